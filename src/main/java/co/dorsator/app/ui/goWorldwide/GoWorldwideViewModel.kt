/*
 * Serves the location-choosing screen. Location updates and history requests go to an
 * ApiInteractor, whose results come back through the GoWorldwideCallback the caller passes in, and
 * button clicks become GoWorldwideEvent posts. A changed city is written into the cached user
 * profile in shared preferences. checkToResetGoWorldwide switches the mode off on the server for
 * users without Premium Plus, clears the local flag and publishes the returned signup coordinates.
 */
package co.dorsator.app.ui.goWorldwide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.logcat
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.models.GPSLocation
import co.dorsator.app.model.models.Location
import co.dorsator.app.model.models.LocationCoords
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.isUserUsingGoWorldwide
import co.dorsator.app.util.extensions.setIsUserUsingGoWorldwide

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class GoWorldwideViewModel(private val apiContract: ApiContract) : BaseViewModel<GoWorldwideEvent>() {

    /**
     * Receives the results of the ApiInteractor calls below, since those methods return nothing.
     */
    interface GoWorldwideCallback {
        fun retrieveCountryAndCity(city: String, country: String, lat: Double, lon: Double)
        fun noCountryAndCityFound()
        fun updateGoWorldwideLocationSuccess(location: Location)
        fun retrieveLocationHistory(locationHistory: ArrayList<LocationCoords>)
    }

    private val apiInteractor = ApiInteractor()

    /**
     * Public and mutable, so the view can both post and observe these; nothing in this class
     * writes them.
     */
    val pickedLocationLiveData = MutableLiveData<Location>()
    val pickedRecentLocationLiveData = MutableLiveData<LocationCoords>()
    val addLocToAdapterLiveData = MutableLiveData<LocationCoords>()
    val gpsLocationLiveData = MutableLiveData<GPSLocation>()
    val getRecentLocationsLiveData = MutableLiveData<ArrayList<LocationCoords>>()

    fun updateGPSLocation(gpsLocation: GPSLocation) {
        apiInteractor.updateGpsLocation(gpsLocation.latGps, gpsLocation.longGps, gpsLocation.countryGps, gpsLocation.adminL1Gps, gpsLocation.adminL2Gps, gpsLocation.localeGps)
    }

    fun updateGoWorldwideLocation(location: Location, callback: GoWorldwideCallback) {
        apiInteractor.updateGoWorldwideLocation(location, callback)
    }

    fun getLocationFromMyProfile(callback: GoWorldwideCallback) {
        apiInteractor.updateLocationSuccess(callback)
    }

    fun getRecentLocations(callback: GoWorldwideCallback) {
        apiInteractor.getRecentLocations(callback)
    }

    fun setRecentLocations(locationHistory: JsonObject, callback: GoWorldwideCallback) {
        apiInteractor.setRecentLocations(locationHistory, callback)
    }

    fun onBackClick() {
        postEvent(GoWorldwideEvent.GoBack)
    }

    fun onAddLocationClick() {
        postEvent(GoWorldwideEvent.AddLocation)
    }

    fun onResetLocationClick() {
        postEvent(GoWorldwideEvent.ResetLocation)
    }

    fun onClearMostRecentClick() {
        postEvent(GoWorldwideEvent.ClearRecentLocations)
    }

    fun onFinishedClearingClick() {
        postEvent(GoWorldwideEvent.FinishedClearingLocations)
    }

    fun updateUserCity(city: String) {
        // The right side still reads the inherited user, because the local name only takes effect
        // after this line.
        val user = user.copy(city = city)
        // apply writes the new JSON under "spme" asynchronously.
        sharedPrefs.edit()
            .putString("spme", gson.toJson(user))
            .apply()
    }

    fun checkToResetGoWorldwide() {
        // Only users who have the mode on but lack Premium Plus are reset; otherwise nothing is
        // launched.
        if (isUserUsingGoWorldwide(sharedPrefs) && !isPremiumPlusType(sharedPrefs)) {
            // Logs any failure of the request, so a network error neither crashes the app nor
            // changes the local flag.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                logcat(
                    "resetGoWorldwide exc=${exception.message}",
                    "checkToResetGoWorldwide"
                )
            }
            viewModelScope.launch(exceptionHandler) {
                val response = apiContract.resetGoWorldwideLocation(authHeaders)
                // Any value other than 1 leaves the flag set, so the next call tries the reset
                // again.
                if (response.success == 1) {
                    setIsUserUsingGoWorldwide(sharedPrefs, false)
                    // The signup latitude is the pair's first value and longitude its second.
                    _updateLocationInAndroidToken.postValue(
                        Pair(
                            response.signup_location.lat,
                            response.signup_location.lon
                        )
                    )
                }
            }
        }
    }

    /**
     * Declared below the method but initialised with the object, before any method can run.
     */
    private val _updateLocationInAndroidToken = MutableLiveData<Pair<Double, Double>>()
    val updateLocationInAndroidToken: LiveData<Pair<Double, Double>>
        get() = _updateLocationInAndroidToken
}
