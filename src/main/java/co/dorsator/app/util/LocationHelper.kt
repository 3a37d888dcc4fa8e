/*
 * Finds the device's current place, turns it into an address and reports the outcome to observers
 * through LiveData fields. checkGPSLocationEnabled checks the system location toggle and then
 * prompts for permissions; on grant, observeLocation asks for one fresh fix and reverse geocodes
 * it. If that chain fails, it falls back to the passive provider's last known fix, and if that
 * geocode fails too, to the network provider's. Each successful geocode overwrites the shared
 * location and locationGPS fields and compares the result with the string stored in shared
 * preferences. All subscriptions are collected in one CompositeDisposable.
 */
package co.dorsator.app.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.logcat
import co.dorsator.app.model.models.GPSLocation
import co.dorsator.app.model.models.Location
import co.dorsator.app.model.models.LocationLatLon
import co.dorsator.app.util.extensions.getLocationAddedToToken
import co.dorsator.app.util.extensions.ioThenMain
import com.google.android.gms.location.LocationRequest
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import java.util.concurrent.TimeUnit

private const val logtag = "locHelper"
/**
 * Applies to each reverse-geocode chain; in observeLocation it also covers the wait for the fix,
 * so that chain errors after 5 s, before the 8 s request expiration.
 */
private const val LOCATION_TIMEOUT_SECONDS = 5
/**
 * 8 seconds, that is 8000 ms, passed to setExpirationDuration of the single-fix request.
 */
private val LOCATION_REQUEST_EXPIRATION_MS = TimeUnit.SECONDS.toMillis(8L)
/**
 * check permission, checkGPS, get LocationGPS (requires new location),
 * compare the found Location with the one in shared preferences
 */
class LocationHelper(
        val context: Context,
        val sharedPreferences: SharedPreferences
    ){
    /**
     * result of the last [checkSelfLocationPermission] done on creation
     */
    var isLocationPermissionEnabled: Boolean = false
    /**
     * set when the location permissions are granted through the prompt
     */
    var isGPSLocationPermissionEnabled: Boolean = false

    /**
     * receives a newly found location that differs from the one in shared preferences
     */
    var locationLiveData = MutableLiveData<Location>()
    // Posted by checkGPSLocationEnabled when the system location toggle is off, instead of
    // prompting for permissions.
    var askToEnableGPSLiveData = MutableLiveData<Unit>()
    // Posted only by getLocationFromPassive when the passive provider has no last known fix,
    // together with failedToGetLocationLiveData.
    var locationWasNullLiveData = MutableLiveData<Unit>()
    // Posted on every dead end: no passive or network fix, a network or coordinate geocode error,
    // or an exception in either fallback.
    var failedToGetLocationLiveData = MutableLiveData<Unit>()
    // Posted when a found location's toString() equals the stored string, so observers can tell
    // "nothing changed" from "failed".
    var locationWasTheSameLiveData = MutableLiveData<Unit>()
    // Only getLocationFromCoordinates posts here, and it skips the shared-preferences comparison.
    private val _locationReset = MutableLiveData<Location>()

    // Read-only view of _locationReset, so outside code can observe but not post.
    val locationReset: LiveData<Location>
        get() =  _locationReset

    // Receives the Dexter token when a rationale should be shown; the request has already been
    // continued before the post.
    var locationPermissionRationalLiveData =  MutableLiveData<PermissionToken>()
    var locationPermissionDeniedLiveData = MutableLiveData<Unit>()
    var gpsLocationPermissionEnabledLiveData = MutableLiveData<Unit>()
    /**
     * holds the location subscriptions
     */
    private val compositeDisposable = CompositeDisposable()

    // Written by every successful geocode path, so it holds whichever lookup finished last; null
    // until the first success.
    var locationGPS: GPSLocation?
    var location: Location?
    var permissionToken : PermissionToken? = null

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    // Only the non-prompting permission check runs at construction; no location lookup starts
    // here.
    init {
        location = null
        locationGPS = null
        // After this, isLocationPermissionEnabled holds a creation-time snapshot. Nothing else
        // shown updates it.
        checkLocationPermission()
    }

    /**
     * check [checkSelfLocationPermission], same as [checkForLocationPermissions] but
     * without prompting user with permission warning
     */
    private fun checkLocationPermission() {
        // Stored once; later grants or revocations are not reflected in the field.
        isLocationPermissionEnabled = checkSelfLocationPermission()
        logcat("isLocationPermissionEnabled = $isLocationPermissionEnabled", logtag)
    }

    /**
     * checks the Location permissions [ACCESS_COARSE_LOCATION] and [ACCESS_FINE_LOCATION]
     * with default [Context]: [context]
     *
     * called from [checkLocationPermission] and before each location lookup
     *
     * @return true if [ACCESS_COARSE_LOCATION] or [ACCESS_FINE_LOCATION] is [PackageManager.PERMISSION_GRANTED]
     */
    fun checkSelfLocationPermission() : Boolean{
        // Either permission is enough. For example, a coarse-only grant returns true even if fine
        // location is denied.
        return ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    // Reads only the system location toggle; it says nothing about whether this app holds location
    // permission.
    fun checkGPSToggleIsEnabled() = LocationManagerCompat.isLocationEnabled(locationManager)


    /**
     * check if location is the same than the one in the shared pref
     *
     * @param newLocation the new location (String) to be compared with current location (shared pref)
     * @return true if newLocation is not the same as the one set on shared preferences
     */
    fun isLocationDifferent(newLocation: String) : Boolean {
        // The comparison is exact string equality against Location.toString(), so a change in any
        // field, including coordinates, makes the location count as different.
        val locationAddedToToken = sharedPreferences.getLocationAddedToToken()
        logcat("isLocationDifferent current = $locationAddedToToken"+
                "\n new = $newLocation", logtag)
        return (newLocation != locationAddedToToken)
    }

    /**
     * Requests a single location update and reverse geocodes it,
     * falls back to the passive provider on error
     */
    @SuppressLint("MissingPermission", "CheckResult")
    fun observeLocation(){
        // Asks for one fix only, at balanced power accuracy, and the request expires after
        // LOCATION_REQUEST_EXPIRATION_MS.
        val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setExpirationDuration(LOCATION_REQUEST_EXPIRATION_MS)
                .setNumUpdates(1)

        // A fresh provider per call; it is handed to the fallbacks so the whole chain of attempts
        // shares it.
        val locationProvider = ReactiveLocationProvider(context)

        // Without permission, the method returns after logging and posts no LiveData, so observers
        // get no signal at all.
        if (checkSelfLocationPermission()) {
            logcat("observeLocation started", logtag)

            // Takes the single fix, asks for at most one address for its coordinates, then times
            // out if no address arrives within LOCATION_TIMEOUT_SECONDS of subscribing.
            val disposable =
                    locationProvider.getUpdatedLocation(locationRequest)
                            .flatMap { location -> locationProvider.getReverseGeocodeObservable(location.latitude, location.longitude, 1) }
                            .timeout(LOCATION_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                            .ioThenMain()
                            .subscribe({ list ->
                                val address = list.firstOrNull()
                                // An empty geocode list gives a null address. Nothing is posted
                                // and no fallback runs, since that is not an error.
                                if (address != null) {
                                    // The argument order differs between the two models.
                                    // GPSLocation takes lat and lon first, then country, admin,
                                    // subAdmin and locality. Location takes country, locality,
                                    // admin and subAdmin, then lat, lon and a flag. Missing
                                    // address parts become empty strings.
                                    locationGPS = GPSLocation(address.latitude, address.longitude,
                                            address.countryCode ?: "",
                                            address.adminArea ?: "",
                                            address.subAdminArea ?: "",
                                            address.locality ?: "")
                                    location = Location(address.countryCode ?: "",
                                            address.locality ?: "",
                                            address.adminArea ?: "",
                                            address.subAdminArea ?: "",
                                            address.latitude, address.longitude, true)
                                    logcat("found location location = $location", logtag)
                                    // Compares the string form just built with the stored one to
                                    // choose between the "changed" and "same" signals.
                                    if (isLocationDifferent(location.toString())) {
                                        logcat("is different, locationLiveData", logtag)
                                        // postValue delivers on the main thread. If several posts
                                        // land before delivery, observers only see the last value.
                                        locationLiveData.postValue(location)
                                    } else {
                                        locationWasTheSameLiveData.postValue(Unit)
                                        logcat("location is the same", logtag)
                                    }
                                }
                            },
                                    { throwable ->
                                        logcat("throwable of subscribe ${throwable.message}", logtag)
                                        // Any error, including the timeout, moves on to the
                                        // passive provider's cached fix with the same provider
                                        // instance.
                                        getLocationFromPassive(locationProvider)
                                    })
            // Kept in compositeDisposable so it can be disposed together with the other lookups.
            disposable.addTo(compositeDisposable)
        } else {
            logcat("checkSelfLocationPermission false", logtag)
        }
    }

    /**
     * Uses the last known location of the passive provider,
     * falls back to the network provider on error
     */
    private fun getLocationFromPassive(locationProvider: ReactiveLocationProvider) {
        logcat("getLocationFromPassive", logtag)
        try {
            if (checkSelfLocationPermission()) {
                // Returns a cached fix without starting a new request, and may be null when none
                // is cached.
                val locationPasive =
                        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                logcat("PASSIVE LOCATION ${locationPasive} ", logtag)
                // With no cached passive fix, the method posts two failure signals and stops; the
                // network fallback is only tried when the passive geocode errors.
                if (locationPasive == null) {
                    failedToGetLocationLiveData.postValue(Unit)
                    locationWasNullLiveData.postValue(Unit)
                } else {
                    // Same geocode-and-compare handling as observeLocation, but with the passive
                    // fix's coordinates. An error here hands off to getLocationFromNetwork.
                    val disposable = locationProvider.getReverseGeocodeObservable(locationPasive.latitude, locationPasive.longitude, 1)
                            .timeout(LOCATION_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                            .ioThenMain()
                            .subscribe({ list ->
                                val address = list.firstOrNull()
                                if (address != null) {
                                    locationGPS = GPSLocation(address.latitude, address.longitude,
                                            address.countryCode ?: "",
                                            address.adminArea ?: "",
                                            address.subAdminArea ?: "",
                                            address.locality ?: "")
                                    location = Location(address.countryCode ?: "",
                                            address.locality ?: "",
                                            address.adminArea ?: "",
                                            address.subAdminArea ?: "",
                                            address.latitude, address.longitude, true)
                                    logcat("found passive location location = $location", logtag)
                                    if (isLocationDifferent(location.toString())) {
                                        logcat("is different, locationLiveData", logtag)
                                        locationLiveData.postValue(location)
                                    } else {
                                        logcat("location is the same", logtag)
                                        locationWasTheSameLiveData.postValue(Unit)
                                    }
                                }
                            },
                                    { throwable ->
                                        getLocationFromNetwork(locationProvider)
                                        // The network fallback has already been started before
                                        // this log line runs.
                                        logcat("no passive location was found" + throwable.message, logtag)
                                    })
                    disposable.addTo(compositeDisposable)
                }
            } else {
                logcat("getLocationFromPassive, checkSelfLocationPermission was false",
                        logtag)
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown synchronously here, for example by
            // getLastKnownLocation; errors inside the Rx chain go to the subscribe error callback
            // instead.
            failedToGetLocationLiveData.postValue(Unit)
        }
    }

    /**
     * reverse geocodes the given coordinates and posts the result to [locationReset]
     */
    fun getLocationFromCoordinates(lat: Double, lon: Double){
        // Creates its own provider, so this lookup does not depend on observeLocation having run.
        val locationProvider = ReactiveLocationProvider(context)
        // Unlike the other paths, this one does not check location permission, since it only
        // geocodes the given coordinates.
        val disposable = locationProvider.getReverseGeocodeObservable(lat, lon, 1)
                .timeout(LOCATION_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                .ioThenMain()
                .subscribe({ list ->
                    val address = list.firstOrNull()
                    // A null address, from an empty list, posts nothing on either LiveData.
                    if (address != null) {
                        locationGPS = GPSLocation(address.latitude, address.longitude,
                                address.countryCode ?: "",
                                address.adminArea ?: "",
                                address.subAdminArea ?: "",
                                address.locality ?: "")
                        location = Location(address.countryCode ?: "",
                                address.locality ?: "",
                                address.adminArea ?: "",
                                address.subAdminArea ?: "",
                                address.latitude, address.longitude, true)
                        logcat("found passive location location = $location", logtag)
                        // Posts without comparing against shared preferences, so the same place is
                        // still delivered every time.
                        _locationReset.postValue(location)
                    }
                }, { throwable ->
                    logcat("getLocationFromCoordinates failed ${throwable.message}", logtag)
                    // Here a geocode error or timeout is a dead end, with no provider fallback.
                    failedToGetLocationLiveData.postValue(Unit)
                })
        disposable.addTo(compositeDisposable)
    }

    /**
     * on passive not found location this try with the network
     * where permission is also needed
     */
    private fun getLocationFromNetwork(locationProvider: ReactiveLocationProvider){
        logcat("getLocationFromNetwork", logtag)
        try {
            // Last fallback: it reads the network provider's cached fix and ends every failure
            // with failedToGetLocationLiveData.
            if (checkSelfLocationPermission()) {
                val locationNetwork =
                        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                logcat("FOUND NETWORK LOCATION ${locationNetwork} ", logtag)
                // Unlike the passive path, a missing network fix posts only
                // failedToGetLocationLiveData, not locationWasNullLiveData.
                if (locationNetwork == null) {
                    failedToGetLocationLiveData.postValue(Unit)
                } else {
                    val disposable = locationProvider.getReverseGeocodeObservable(locationNetwork.latitude, locationNetwork.longitude, 1)
                            .timeout(LOCATION_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                            .ioThenMain()
                            .subscribe({ list ->
                                val address = list.firstOrNull()
                                if (address != null) {
                                    locationGPS = GPSLocation(address.latitude, address.longitude,
                                            address.countryCode ?: "",
                                            address.adminArea ?: "",
                                            address.subAdminArea ?: "",
                                            address.locality ?: "")
                                    location = Location(address.countryCode ?: "",
                                            address.locality ?: "",
                                            address.adminArea ?: "",
                                            address.subAdminArea ?: "",
                                            address.latitude, address.longitude, true)
                                    logcat("network found location location = $location", logtag)
                                    if (isLocationDifferent(location.toString())) {
                                        logcat("is different, locationLiveData", logtag)
                                        locationLiveData.postValue(location)
                                    } else {
                                        logcat("location is the same", logtag)
                                        locationWasTheSameLiveData.postValue(Unit)
                                    }
                                }
                            },
                                    { throwable ->
                                        logcat("not any location was found not network sry of subscribe ${throwable.message}", logtag)
                                        failedToGetLocationLiveData.postValue(Unit)
                                    })

                    disposable.addTo(compositeDisposable)
                }
            } else {
                logcat("getLocationFromNetwork, checkSelfLocationPermission was false",
                        logtag)
            }
        }catch (e: Exception){
            logcat("network try catch, $e", logtag)
            // Reached by exceptions thrown synchronously in this method; no further provider is
            // tried.
            failedToGetLocationLiveData.postValue(Unit)
        }
    }


    // Treats null and the exact point 0.0, 0.0 alike as "no location". For example, lat 0.0 with
    // lon 5.0 returns false.
    fun isLocationZeroZero(location: LocationLatLon?) : Boolean {
        return if (location != null){
            location.lat == 0.0 && location.lon == 0.0
        } else{
            true
        }
    }

    fun checkGPSLocationEnabled() {
        // A toggle that is on leads to the permission prompt; a toggle that is off only posts a
        // request to enable it.
        if(LocationManagerCompat.isLocationEnabled(locationManager)){
            checkForLocationPermissions()
        } else {
            logcat("askToEnableGPSLiveData posValue", logtag)
            askToEnableGPSLiveData.postValue(Unit)
        }
    }

    /**
     * prompts the user for the location permissions and starts [observeLocation] when granted
     */
    private fun checkForLocationPermissions() {
        // Asks for both permissions in one request; the listener below receives the combined
        // report.
        Dexter.withContext(context)
            .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Any granted response counts. For example, coarse granted with fine denied
                    // still sets the flag and starts observeLocation; a null report falls to the
                    // denied branch.
                    if (report?.grantedPermissionResponses?.isNotEmpty() == true) {
                        isGPSLocationPermissionEnabled = true
                        gpsLocationPermissionEnabledLiveData.postValue(Unit)
                        // observeLocation re-checks the permissions itself before it starts the
                        // lookup.
                        observeLocation()
                    } else {
                        locationPermissionDeniedLiveData.postValue(Unit)
                        logcat("onPermissionDenied", logtag)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    logcat("onPermissionRationaleShouldBeShown", logtag)
                    // Continues the request at once, so the system dialog goes ahead while
                    // observers are told that a rationale applies.
                    token?.continuePermissionRequest()
                    locationPermissionRationalLiveData.postValue(token)
                }
            }).check()
    }
}
