/*
 * Runs the location step of onboarding as a small state machine: a string held in promptState
 * picks which texts, buttons and click handlers setLocationPromptState shows, and every handler
 * moves on by setting promptState and calling it again. Observers on locationHelper's LiveData
 * feed device-location outcomes into that machine, while a Places autocomplete overlay lets the
 * user pick a city by hand, which is geocoded, saved to sharedPrefs and shown before the user
 * confirms. The stored gender decides the way out: for Male the not-now button and denied screen
 * lead to the city picker, and for other genders not-now ends the screen. The activity closes
 * either with RESULT_OK through FINISHED or by finishing plainly once a device location arrives.
 */
package co.dorsator.app.view.permissions

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import co.dorsator.app.R
import co.dorsator.app.databinding.LocationPromptActivityBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.Location
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.util.extensions.saveLatestPickedLocation
import co.dorsator.app.view.BaseActivity
import co.dorsator.app.view.MainActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete
import com.google.gson.Gson
import com.karumi.dexter.PermissionToken
import java.io.IOException
import java.util.Locale

class LocationPromptPermissionActivity: BaseActivity() {
    companion object {
        /**
         * Numeric codes posted on locationStateLiveData, as opposed to the string states below,
         * which are only ever held in promptState.
         */
        const val STATE_LOCATION_PICKER = 343
        const val STATE_LOCATION_HINT = 566

        /**
         * Values for promptState; each one that setLocationPromptState handles has its own branch,
         * and a value with no branch changes nothing on screen.
         */
        const val FINISHED = "finished"
        const val ALL_SET = "allSet"
        const val WHERE_ARE_YOU = "whereAreYou"
        const val WE_NEED_A_LOCATION = "needLocation"
        const val WE_NEED_A_LOCATION_PERM_DENIED = "needLocationDenied"
        const val RETREIVED_LOCATION = "retreivedLocation"
        const val FEMALE_WE_NEED_A_LOCATION_PERM_DENIED = "femaleNeedLocationDenied"

        const val spKeyEnteredLocation = "spKeyEnteredLocation"
    }

    /**
     * City picked and geocoded in onActivityResult; it stays null until a pick succeeds, and the
     * ALL_SET button hands it to locationHelper.
     */
    private var location: Location? = null

    lateinit var gender: Gender
    /**
     * Read from the launching intent's extras; with extras present but no "loginMethod" key,
     * Bundle.getInt gives 0, so 1 survives only when the intent has no extras at all.
     */
    var loginMethod = 1
    var allowToProceed = false
    var isGoogleMapsRequired = false
    /**
     * Starts at WHERE_ARE_YOU; onResume compares against ALL_SET, so that state survives returning
     * to the foreground.
     */
    private var promptState = WHERE_ARE_YOU
    var locationStateLiveData: MutableLiveData<Int> = MutableLiveData()

    private lateinit var binding: LocationPromptActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationPromptActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent.extras
        bundle?.let {
            loginMethod = it.getInt("loginMethod")
        }
        // setupSharedPrefs has to run first: it sets the lateinit gender, which the listeners and
        // the first setLocationPromptState call in setupUI read.
        setupSharedPrefs()
        setupListeners()
        setupUI()
        logLocationPickerLaunched()
    }

    private fun setupSharedPrefs() {
        logcat("is male sharedPrefs = ${retrieveGender(sharedPrefs) == Gender.Male}", "notNow")
        gender = retrieveGender(sharedPrefs)

    }

    private fun setupListeners() {
        logcat("setupListeners LocationPromptPermissionActivity", "locHelper")
        // A non-null location ends the screen through RETREIVED_LOCATION; a null one opens a retry
        // dialog that asks locationHelper to look again.
        locationHelper.locationLiveData.observe(this, Observer {
            logcat("locationLiveData observe", "locHelper")
            it?.let { locationToSave ->
                logcat("locationToSave = ${Gson().toJson(locationToSave)}", "locHelper")
                promptState = RETREIVED_LOCATION
                setLocationPromptState()
                logcat("saveLatestPickedLocation to sharedprefs")
            } ?: showAlertDialog("Location not found","We were unable to retrieve your location","Try Again","Back")
        })

        locationHelper.locationWasTheSameLiveData.observe(this, Observer {
            promptState = RETREIVED_LOCATION
            setLocationPromptState()
        })

        // GPS is switched off, so the system location settings are opened; onResume then re-checks
        // the permission when the user returns.
        locationHelper.askToEnableGPSLiveData.observe(this, Observer {
            openLocationSettings()
        })

        locationHelper.gpsLocationPermissionEnabledLiveData.observe(this, Observer {
            logcat("locationHelper.gpsLocationPermissionEnabledLiveData")
            logLocationPermission(true)

            // The spinner stays up until a location, a same-location signal or
            // locationWasNullLiveData arrives; the last of these hides it again.
            binding.loadingLayout.visibility = View.VISIBLE
        })

        locationHelper.locationWasNullLiveData.observe(this, Observer {
            logcat("locationWasNullLiveData (locationPrompt)", "locHelper")
            binding.loadingLayout.visibility = View.GONE
            Toast.makeText(this, "Unable to retrieve location, please try again.", Toast.LENGTH_LONG).show()
        })

        locationHelper.locationPermissionDeniedLiveData.observe(this, Observer {
            logLocationPermission(false)
            // Male users are offered the city picker next to a Settings shortcut; other genders
            // get only the Settings shortcut under the where-are-you text.
            promptState = if (gender == Gender.Male) WE_NEED_A_LOCATION_PERM_DENIED else FEMALE_WE_NEED_A_LOCATION_PERM_DENIED
            setLocationPromptState()
        })
    }

    override fun onResume() {
        super.onResume()
        // Coming back from settings with the permission now granted swaps a denied screen for the
        // first prompt. Example: in FEMALE_WE_NEED_A_LOCATION_PERM_DENIED the user grants the
        // permission in app settings, returns, and sees WHERE_ARE_YOU again. It also applies to
        // WE_NEED_A_LOCATION, so cancelling the city picker with the permission already granted
        // falls back to WHERE_ARE_YOU.
        if(promptState != ALL_SET && locationHelper.checkSelfLocationPermission()) {
            promptState = WHERE_ARE_YOU
            setLocationPromptState()
        }
    }

    private fun setupUI(){
        promptState = WHERE_ARE_YOU
        setLocationPromptState()

        binding.notNowBtn.setOnClickListener {
            logcat("gender = $gender", "notNow")
            // Only Male users are sent to the city chooser; everyone else leaves at once with
            // RESULT_OK through FINISHED.
            promptState = if(gender == Gender.Male) WE_NEED_A_LOCATION else FINISHED
            setLocationPromptState()
        }

        binding.allowLocationBtn.setOnClickListener {
            locationHelper.checkGPSLocationEnabled()
        }

        // postValue delivers on the main thread later, so observers of locationStateLiveData see
        // STATE_LOCATION_PICKER after onCreate returns.
        locationStateLiveData.postValue(STATE_LOCATION_PICKER)

    }

    /**
     * Rewrites only the views each branch touches, so a view a branch leaves alone keeps whatever
     * the previous state set on it.
     */
    private fun setLocationPromptState() {
        when (promptState) {
            WHERE_ARE_YOU -> {
                logcat("WHERE_ARE_YOU prompt state", "notNow")
                binding.titleTv.text = getString(R.string.location_prompt_text_where_are_you)
                binding.subtitleTv.text = getString(R.string.location_prompt_text_location_must_be_enabled)

                binding.actionButtonsLl.visibility = View.VISIBLE

                binding.allowLocationBtn.text = getString(R.string.registerPermission_location_button)
                // Handlers are re-attached on every entry because other states reuse the same
                // buttons with other actions, such as opening app settings.
                binding.allowLocationBtn.setOnClickListener {
                    locationHelper.checkGPSLocationEnabled()
                }

                // The not-now button is made visible only for Male; for other genders its
                // visibility is left as the layout or an earlier state set it.
                if(gender == Gender.Male) binding.notNowBtn.visibility = View.VISIBLE
                binding.openGmapsLl.visibility = View.GONE
                binding.chooseCityButtonsLl.visibility = View.GONE
            }

            ALL_SET -> {
                binding.titleTv.text = getString(R.string.location_prompt_text_all_set)
                binding.subtitleTv.text = getString(R.string.location_prompt_text_safety_tip)

                binding.actionButtonsLl.visibility = View.GONE
                binding.openGmapsLl.visibility = View.GONE
                binding.chooseCityButtonsLl.visibility = View.VISIBLE

                binding.myCurrentLocBtn.visibility = View.VISIBLE
                binding.myCurrentLocBtn.text = getString(R.string.lets_go)
                // The picked city is copied into locationHelper and, when
                // locationHelper.isLocationDifferent reports a change from its string form, also
                // posted on locationLiveData, whose observer in this class reacts to it as well.
                // FINISHED is then applied at once, without waiting for that post.
                binding.myCurrentLocBtn.setOnClickListener {
                    binding.loadingLayout.visibility = View.VISIBLE
                    locationHelper.location = location
                    logcat("all set location = $location", "locHelper")
                    logcat("all set locationHelper.location = ${locationHelper.location}", "locHelper")

                    if(locationHelper.isLocationDifferent(location.toString())){
                        locationHelper.locationLiveData.postValue(location)
                    }

                    promptState = FINISHED
                    setLocationPromptState()
                }
            }

            WE_NEED_A_LOCATION -> {
                logcat("WE_NEED_A_LOCATION prompt state", "notNow")
                binding.titleTv.text = getString(R.string.location_prompt_text_need_a_location)
                binding.subtitleTv.text = getString(R.string.location_prompt_subtext_need_a_location)

                binding.actionButtonsLl.visibility = View.GONE
                binding.openGmapsLl.visibility = View.GONE
                binding.chooseCityButtonsLl.visibility = View.VISIBLE
                binding.chooseACityCl.setOnClickListener { openLocationChooser() }

                binding.myCurrentLocBtn.text = "My Current Location"
                binding.myCurrentLocBtn.setOnClickListener {
                    locationHelper.checkGPSLocationEnabled()
                }
            }

            // Hands the launching intent back as the result with RESULT_OK.
            FINISHED -> {
                logcat("FINISHED prompt state", "notNow")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // Ends without calling setResult, so the caller receives the default result,
            // RESULT_CANCELED on Android.
            RETREIVED_LOCATION ->{
                finish()
            }

            WE_NEED_A_LOCATION_PERM_DENIED -> {
                binding.titleTv.text = getString(R.string.location_prompt_text_need_a_location)
                binding.subtitleTv.text = getString(R.string.location_prompt_subtext_need_a_location)

                binding.actionButtonsLl.visibility = View.GONE
                binding.openGmapsLl.visibility = View.GONE
                binding.chooseCityButtonsLl.visibility = View.VISIBLE
                binding.chooseACityCl.setOnClickListener { openLocationChooser() }

                binding.myCurrentLocBtn.text = "Settings > Location"
                binding.myCurrentLocBtn.setOnClickListener {
                    openAppSettingsToEnablePermissions()
                }
            }

            FEMALE_WE_NEED_A_LOCATION_PERM_DENIED -> {
                logcat("FEMALE_WE_NEED_A_LOCATION_PERM_DENIED prompt state", "notNow")
                binding.titleTv.text = getString(R.string.location_prompt_text_where_are_you)
                binding.subtitleTv.text = getString(R.string.location_prompt_text_location_must_be_enabled)
                binding.actionButtonsLl.visibility = View.VISIBLE

                binding.allowLocationBtn.text = "Settings > Location"
                binding.allowLocationBtn.setOnClickListener {
                    openAppSettingsToEnablePermissions()
                }

                binding.openGmapsLl.visibility = View.GONE
                binding.chooseCityButtonsLl.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the picked city as locale and country through the city_and_country format string, then
     * moves to ALL_SET so the user can confirm it.
     */
    private fun setCityChosen(location: Location) {
        binding.locationNameTv.text = getString(R.string.city_and_country, location.locale, location.country)
        promptState = ALL_SET
        setLocationPromptState()
    }

    private fun launchMatches() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun showLocationRequiredExplanationDialog(permToken: PermissionToken) {
        promptState = WE_NEED_A_LOCATION
        setLocationPromptState()
    }

    private fun openAppSettingsToEnablePermissions() {
        // Opens this app's own details page by building a package: URI from packageName, where the
        // user can grant the location permission by hand.
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun openLocationSettings() {
        val intent = Intent(ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Request code 1 here must match the check in onActivityResult, which treats every other code
     * as belonging to the superclass.
     */
    private fun openLocationChooser() {
        try {
            val filter = AutocompleteFilter.Builder()
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                .build()
            val intent = PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                .setFilter(filter)
                .build(this)
            startActivityForResult(intent, 1)
        } catch (e: GooglePlayServicesRepairableException) {
            // Both Play Services failures end the same way: a toast, with the prompt state left as
            // it was.
            Toast.makeText(this, getText(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            Toast.makeText(this, getText(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val place = PlaceAutocomplete.getPlace(this, data)

                    try {
                        // Reverse-geocodes the picked place's coordinates and asks for at most one
                        // address, which is then the only entry checked.
                        val geocoder = Geocoder(this, Locale.getDefault())
                        val addresses: List<Address>? = geocoder.getFromLocation(
                            place.latLng.latitude,
                            place.latLng.longitude,
                            1
                        )

                        // With no address found nothing changes: no location is stored and the
                        // screen stays where it was.
                        if (addresses != null && addresses.isNotEmpty()) {
                            val firstAddress: Address = addresses[0]
                            // Missing address parts become empty strings, while latitude and
                            // longitude come from the geocoded address rather than from the picked
                            // place.
                            val locality = firstAddress.locality ?: ""
                            val adminArea = firstAddress.adminArea ?: ""
                            val geocodedLat = firstAddress.latitude
                            val geocodedLng = firstAddress.longitude
                            val mCountryCode = firstAddress.countryCode ?: ""
                            val subLocality = firstAddress.subAdminArea ?: ""
                            location =
                                Location(
                                    mCountryCode,
                                    locality,
                                    adminArea,
                                    subLocality,
                                    geocodedLat,
                                    geocodedLng,
                                    false
                                )

                            locationHelper.location = location

                            val locationToSave = Gson().toJson(location)
                            // The pick is written to sharedPrefs as JSON before the UI moves to
                            // ALL_SET, so it is saved even if the user never confirms.
                            saveLatestPickedLocation(sharedPrefs, locationToSave)
                            setCityChosen(location!!)
                        }
                    } catch (e: IOException) {
                        logcat(e.localizedMessage)
                        Toast.makeText(this, "Unable to retrieve location, please try again.", Toast.LENGTH_LONG).show()
                    }
                }

                // Closing the picker without a choice posts STATE_LOCATION_HINT instead of
                // changing promptState.
                Activity.RESULT_CANCELED -> locationStateLiveData.postValue(STATE_LOCATION_HINT)

                PlaceAutocomplete.RESULT_ERROR -> {
                    val status = PlaceAutocomplete.getStatus(this, data)
                    logcat(status.statusMessage)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        logcat("ALLOW? $allowToProceed")
        // Nothing in this class sets allowToProceed to true, so here back calls finishAffinity,
        // which also closes the activities below this one in the same task.
        if (allowToProceed) {
            finish()
        } else {
            finishAffinity()
        }
    }

    /**
     * Reuses the reset_filters_dialog layout and replaces its title, description and both button
     * labels with the arguments.
     */
    private fun showAlertDialog(title: String, subtitle: String, positiveBtnText: String, negativeBtnText: String) {
        val dialog = MaterialDialog(this).customView(R.layout.reset_filters_dialog)
        dialog.show()

        val customLayout = dialog.getCustomView()
        val yesBtn = customLayout.findViewById<Button>(R.id.btn_yes)
        val noBtn = customLayout.findViewById<Button>(R.id.btn_no)

        val titleTv = customLayout.findViewById<TextView>(R.id.title_tv)
        val descTv = customLayout.findViewById<TextView>(R.id.desc_tv)
        titleTv.text = title
        descTv.text = subtitle
        yesBtn.text = positiveBtnText
        noBtn.text = negativeBtnText

        yesBtn.setOnClickListener {
            dialog.dismiss()
            // Retries only while locationHelper still has no location, turning the spinner on
            // until one of the location observers answers.
            if(locationHelper.location == null) {
                binding.loadingLayout.visibility = View.VISIBLE
                locationHelper.observeLocation()
            }
        }

        noBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sends a fixed event once per onCreate, with the same screen and event names every time.
     */
    private fun logLocationPickerLaunched(){
        val bundle = Bundle()
        bundle.putString("Screen_Name", "Location Permissions Android")
        bundle.putString("Event_Name", "Type In Location Edit Text Android")
        logFirebaseEventWithProperties("Location_Picker_Launched", bundle)
    }

    private fun logLocationPermission(yesAllow: Boolean){
        val bundle = Bundle()
        // Any gender other than NonBinary or Female, Male included, is reported as "Male Android".
        val gender = when(this.gender){
            Gender.NonBinary -> "Non-Binary Android"
            Gender.Female -> "Female Android"
            else -> "Male Android"
        }
        val allow = if(yesAllow) {
            "YES Android"
        }
        else{
            "NO Android"
        }
        // Click_Not_Now is always the opposite of Click_Allow, so one boolean fills both
        // properties: true gives YES/NO and false gives NO/YES.
        val notNow = if(yesAllow) {
            "NO Android"
        }
        else{
            "YES Android"
        }
        bundle.putString("Gender", gender)
        bundle.putString("Click_Allow", allow)
        bundle.putString("Click_Not_Now", notNow)
        logFirebaseEventWithProperties("Track_Location_Allow_Not_Now_Selected", bundle)
    }
}
