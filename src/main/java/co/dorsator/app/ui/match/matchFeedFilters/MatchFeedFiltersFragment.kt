/*
 * A bottom sheet that loads the saved filter map and binds it to the gender buttons, seek bars and
 * switches. Each edit goes through setFilter, which records whether anything really changed.
 * Premium sub-filters open a child SelectPremiumFiltersFragment, which returns a whole new map
 * through PremiumFilterUpdated. Location choices go through the Places city picker and a geocoder.
 * Nothing is saved until onDestroyView. Only if a change was recorded does it store the map and
 * age bounds, send the ages to the server and refresh the shared MatchViewModel.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentMatchFeedFiltersBinding
import co.dorsator.app.model.apiinteractor.MatchApiInteractor
import co.dorsator.app.model.models.Location
import co.dorsator.app.model.models.LocationCoords
import co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.match.matchFeedFilters.selectPremium.PremiumFiltersInteractionListener
import co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersFragment
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.openPremiumPaywall
import co.dorsator.app.ui.paywall.openPremiumPlusPaywall
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.dbFieldAcmOn
import co.dorsator.app.util.extensions.dbFieldAgeFrom
import co.dorsator.app.util.extensions.dbFieldAgeTo
import co.dorsator.app.util.extensions.dbFieldDistance
import co.dorsator.app.util.extensions.dbFieldExpandAge
import co.dorsator.app.util.extensions.dbFieldExpandRange
import co.dorsator.app.util.extensions.dbFieldHeightFrom
import co.dorsator.app.util.extensions.dbFieldHeightTo
import co.dorsator.app.util.extensions.dbFieldIsVerified
import co.dorsator.app.util.extensions.dbFieldLat
import co.dorsator.app.util.extensions.dbFieldLon
import co.dorsator.app.util.extensions.dbFieldSeek
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.getUseMilesMeasurement
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.saveFiltersAgeFrom
import co.dorsator.app.util.extensions.saveFiltersAgeTo
import co.dorsator.app.util.extensions.setIsUserUsingGoWorldwide
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The match feed filters sheet. It edits the filter map the feed sends with home_matches (stored
 * as FILTER_MAP) and asks the feed to reload when it closes after a change.
 */
class MatchFeedFiltersFragment : BaseBottomSheetDialog<MatchFeedFiltersEvent, MatchFeedFiltersViewModel>(),
    PremiumFiltersInteractionListener, GoWorldwideViewModel.GoWorldwideCallback {

    companion object {
        private const val OPEN_PREMIUM = "openPremium"
        private const val OPEN_PREMIUM_PLUS = "openPremiumPlus"
        private const val OPEN_WORLD_WIDE = "openWorldWide"
        /**
         * onActivityResult uses these request codes to tell a search-location pick from a Go
         * Worldwide pick; it ignores any other code.
         */
        private const val REQUEST_SEARCH_LOCATION = 201
        private const val REQUEST_GO_WORLDWIDE = 202
        /**
         * Bounds of the age bar and also the defaults when the map has no age, so an unset age
         * filter reads as 18–80.
         */
        private const val MIN_AGE = 18
        private const val MAX_AGE = 80
        /**
         * Height bounds in centimetres; when the full 100–222 range is selected, no height filter
         * is stored.
         */
        private const val MIN_HEIGHT = 100
        private const val MAX_HEIGHT = 222
        /**
         * Used only for display: distances are stored in km and shown in miles when that setting
         * is on.
         */
        private const val KM_PER_MILE = 1.60934f

        /**
         * At most one flag takes effect: onViewCreated checks Go Worldwide first, then Premium
         * Plus, then Premium.
         */
        fun newInstance(openPremium: Boolean = false, openPremiumPlus: Boolean = false, openWorldWide: Boolean = false) =
            MatchFeedFiltersFragment().apply {
                arguments = bundleOf(OPEN_PREMIUM to openPremium, OPEN_PREMIUM_PLUS to openPremiumPlus, OPEN_WORLD_WIDE to openWorldWide)
            }
    }

    override val viewModel: MatchFeedFiltersViewModel by viewModel()
    private val matchViewModel: MatchViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, unlike matchViewModel, which is shared with the activity's feed.
     */
    private val goWorldwideViewModel: GoWorldwideViewModel by viewModel()
    private lateinit var binding: FragmentMatchFeedFiltersBinding
    /**
     * Working copy of the filters; reset and the premium sub-screen replace it wholesale, and it
     * is saved only in onDestroyView.
     */
    private var filters = HashMap<String, Any?>()
    /**
     * Set by any real edit; initUI restores its earlier value after re-binding, so showing stored
     * values never counts as a change.
     */
    private var filtersChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMatchFeedFiltersBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Read before initUI so the controls start from the saved values.
        filters = readFilters()
        addObservers()
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: return
        when {
            args.getBoolean(OPEN_WORLD_WIDE) -> viewModel.onPremiumFilterClick(viewModel.TYPE_GO_WORLDWIDE)
            // post() waits for layout, so the section's top offset is known before the scroll.
            args.getBoolean(OPEN_PREMIUM_PLUS) -> binding.nsv.post { binding.nsv.smoothScrollTo(0, binding.llPremiumPlus.top) }
            args.getBoolean(OPEN_PREMIUM) -> binding.nsv.post { binding.nsv.smoothScrollTo(0, binding.llPremium.top) }
        }
    }

    private fun readFilters(): HashMap<String, Any?> {
        // A missing or empty saved map gives an empty filter set, so every control falls back to
        // its default.
        val saved = SharedPrefUtils.read("FILTER_MAP", "")
        if (saved.isNullOrEmpty()) return HashMap()
        // Gson reads every number as Double; the feed sends them as Int.
        return viewModel.gson.fromJson(saved, HashMap<String, Any?>().javaClass)
            .mapValuesTo(HashMap()) { (k, v) -> if (v is Double && k != dbFieldLat && k != dbFieldLon) v.toInt() else v }
    }

    /**
     * Accepts any Number; a missing or non-numeric value gives the default.
     */
    private fun intFilter(key: String, default: Int) = (filters[key] as? Number)?.toInt() ?: default

    private fun setFilter(key: String, value: Any?) {
        // Equal values are ignored, so listeners that fire during setup, or a re-pick of the same
        // value, do not mark the sheet changed.
        if (filters[key] != value) {
            filters[key] = value
            filtersChanged = true
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MatchFeedFiltersEvent.InitUI -> initUI()
                is MatchFeedFiltersEvent.GoBack -> dismiss()
                is MatchFeedFiltersEvent.OpenPaywall -> openPaywall(event.isPremiumPlus)
                is MatchFeedFiltersEvent.OpenPremiumFilter -> when (event.filterType) {
                    // Both location types skip the premium sub-screen and open the Places city
                    // picker; the request code tells their results apart.
                    viewModel.TYPE_SEARCH_LOCATION -> pickPlace(REQUEST_SEARCH_LOCATION)
                    viewModel.TYPE_GO_WORLDWIDE -> pickPlace(REQUEST_GO_WORLDWIDE)
                    else -> childFragmentManager.beginTransaction()
                        .add(R.id.filters_container, SelectPremiumFiltersFragment(event.filterType, filters, this), "selectPremiumFiltersFrag")
                        .addToBackStack("selectPremiumFiltersFrag").commit()
                }
            }
        }
    }

    private fun initUI() {
        // Showing the stored values is no change.
        val changed = filtersChanged
        // Lets the view model refresh its own bound state from the map before the controls are
        // set.
        viewModel.init(filters)
        // With no saved seek filter, the user's own seek list is the starting selection; blank
        // pieces are dropped, so an empty string selects nothing.
        val seek = (filters[dbFieldSeek] as? String ?: viewModel.user.seek.joinToString(",")).split(",").filter { it.isNotEmpty() }.toMutableList()
        listOf(binding.btnFilterFemales to "f", binding.btnFilterMales to "m", binding.btnFilterNonBinary to "nb", binding.btnFilterCouples to "c")
            .forEach { (button, code) ->
                button.isSelected = code in seek
                button.setOnClickListener {
                    // The last selected gender stays selected.
                    if (code in seek && seek.size == 1) return@setOnClickListener
                    // remove() returns false when the code was absent, so this one line toggles: a
                    // present code is removed and an absent one is added.
                    if (!seek.remove(code)) seek.add(code)
                    button.isSelected = code in seek
                    setFilter(dbFieldSeek, seek.joinToString(","))
                }
            }

        // Builder-style setup; the bounds and start values take effect at apply() below.
        binding.sbAge.setMinValue(MIN_AGE.toFloat()).setMaxValue(MAX_AGE.toFloat())
            .setMinStartValue(intFilter(dbFieldAgeFrom, MIN_AGE).toFloat()).setMaxStartValue(intFilter(dbFieldAgeTo, MAX_AGE).toFloat())
        binding.sbAge.setOnRangeSeekbarChangeListener { min, max ->
            binding.tvAgeRange.text = "${min.toInt()} - ${max.toInt()}"
            setFilter(dbFieldAgeFrom, min.toInt())
            setFilter(dbFieldAgeTo, max.toInt())
        }
        binding.sbAge.apply()
        // A missing value defaults to on; the map stores the expand switches as 1 or 0 rather than
        // booleans.
        binding.expandAgeSwitch.isChecked = intFilter(dbFieldExpandAge, 1) == 1
        binding.expandAgeSwitch.setOnCheckedChangeListener { _, checked -> setFilter(dbFieldExpandAge, if (checked) 1 else 0) }

        val options = matchViewModel.quickBalance.value?.homeProfileOptions
        // Uses the stored range, else the server's default, else 400 km.
        val range = intFilter(dbFieldDistance, options?.defaultRange ?: 400)
        binding.sbDistance.valueFrom = MatchViewModel.MIN_MATCH_RANGE.toFloat()
        // The upper bound is the largest of the server maximum, the current range and one above
        // the minimum. That keeps the value within bounds and the bounds apart. Example: maxRange
        // 300 with a stored 500 gives valueTo 500.
        binding.sbDistance.valueTo = maxOf(options?.maxRange ?: range, range, MatchViewModel.MIN_MATCH_RANGE + 1).toFloat()
        // Raised to the minimum, so a stored range below it cannot fall outside the slider's
        // bounds.
        binding.sbDistance.value = range.coerceAtLeast(MatchViewModel.MIN_MATCH_RANGE).toFloat()
        showDistance(range)
        // Slider listeners accumulate, and reset re-runs initUI; clearing them first stops one
        // change from being handled twice.
        binding.sbDistance.clearOnChangeListeners()
        binding.sbDistance.addOnChangeListener { _, value, _ ->
            showDistance(value.roundToInt())
            setFilter(dbFieldDistance, value.roundToInt())
        }
        binding.exploreAreaSwitch.isChecked = intFilter(dbFieldExpandRange, 1) == 1
        binding.exploreAreaSwitch.setOnCheckedChangeListener { _, checked -> setFilter(dbFieldExpandRange, if (checked) 1 else 0) }

        // Hidden without premium access, but still configured from the map below.
        binding.sbHeight.isVisible = viewModel.canUsePremium()
        binding.tvHeightRange.isVisible = viewModel.canUsePremium()
        binding.sbHeight.setMinValue(MIN_HEIGHT.toFloat()).setMaxValue(MAX_HEIGHT.toFloat())
            .setMinStartValue(intFilter(dbFieldHeightFrom, MIN_HEIGHT).toFloat()).setMaxStartValue(intFilter(dbFieldHeightTo, MAX_HEIGHT).toFloat())
        binding.sbHeight.setOnRangeSeekbarChangeListener { min, max ->
            binding.tvHeightRange.text = "${min.toInt()} - ${max.toInt()} cm"
            // The full range is no height filter.
            setFilter(dbFieldHeightFrom, min.toInt().takeIf { it > MIN_HEIGHT || max.toInt() < MAX_HEIGHT })
            setFilter(dbFieldHeightTo, max.toInt().takeIf { min.toInt() > MIN_HEIGHT || it < MAX_HEIGHT })
        }
        binding.sbHeight.apply()

        // These switches store "1" or "0" strings, unlike the 1/0 ints of the expand switches.
        initPremiumPlusSwitch(binding.switchVerifiedProfiles, dbFieldIsVerified)
        initPremiumPlusSwitch(binding.switchAcm, dbFieldAcmOn)
        binding.btnReset.setOnClickListener { resetFilters() }
        // Restores the flag captured at the start. After a reset, which set it true beforehand, it
        // stays true.
        filtersChanged = changed
    }

    /**
     * Premium Plus switches: without Premium Plus the switch falls back off and the paywall opens.
     */
    private fun initPremiumPlusSwitch(switch: androidx.appcompat.widget.SwitchCompat, key: String) {
        switch.setOnCheckedChangeListener { view, checked ->
            if (checked == (filters[key] == "1")) return@setOnCheckedChangeListener
            // Only turning a switch on needs Premium Plus; turning it off is always stored.
            if (checked && !viewModel.sharedPrefs.isPremiumPlusType()) {
                view.isChecked = false
                openPaywall(true)
            } else setFilter(key, if (checked) "1" else "0")
        }
    }

    private fun showDistance(rangeKm: Int) {
        val useMiles = viewModel.sharedPrefs.getUseMilesMeasurement()
        // Example: 160 km with miles on shows 99, since 160 / 1.60934 ≈ 99.4 rounds to 99.
        binding.tvDistanceValue.text = if (useMiles) "${(rangeKm / KM_PER_MILE).roundToInt()} ${getString(R.string.settings_miles)}"
        else "$rangeKm ${getString(R.string.settings_km)}"
    }

    private fun resetFilters() {
        // Empties the map and forces a change, so closing the sheet saves an empty map and every
        // control shows its default.
        filters = HashMap()
        filtersChanged = true
        // Clears the saved search-location city name along with the filters.
        SharedPrefUtils.write("FILTER_DATA_CITY", "")
        viewModel.updateSearchingLocation(reset = true)
        initUI()
    }

    private fun openPaywall(isPremiumPlus: Boolean) {
        // The same prefs flag picks the paywall style for both tiers.
        val adapty = viewModel.sharedPrefs.getShowAdaptyPaywalls()
        if (isPremiumPlus) openPremiumPlusPaywall(PremiumPlusFeature.PREMIUM_PLUS_FILTERS, showAdapty = adapty)
        else openPremiumPaywall(PremiumFeature.PREMIUM_FILTERS, showAdapty = adapty)
    }

    override fun PremiumFilterUpdated(updateData: HashMap<String, Any?>) {
        // Takes the sub-screen's map as the new working copy and marks a change without comparing.
        filters = updateData
        filtersChanged = true
        // Only the view model is refreshed here; this sheet's controls are not re-bound.
        viewModel.init(filters)
    }

    private fun pickPlace(requestCode: Int) {
        // Restricts autocomplete suggestions to cities.
        val filter = AutocompleteFilter.Builder().setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES).build()
        startActivityForResult(PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).setFilter(filter).build(requireActivity()), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and unrelated request codes are ignored.
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_SEARCH_LOCATION && requestCode != REQUEST_GO_WORLDWIDE)) return
        val latLng = PlaceAutocomplete.getPlace(requireContext(), data)?.latLng ?: return
        // A geocoder that can't be reached (no network) leaves the place unnamed, as one that finds no address does.
        val address = try {
            // Asks for a single address; a null or empty result leaves address null.
            Geocoder(requireContext(), Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        // The first non-null of locality, admin area and country name is used, else an empty
        // string.
        val city = address?.locality ?: address?.adminArea ?: address?.countryName ?: ""
        if (requestCode == REQUEST_SEARCH_LOCATION) {
            // Coordinates are stored as Doubles, which readFilters keeps unrounded the next time
            // the sheet opens.
            setFilter(dbFieldLat, latLng.latitude)
            setFilter(dbFieldLon, latLng.longitude)
            SharedPrefUtils.write("FILTER_DATA_CITY", city)
            viewModel.updateSearchingLocation()
        } else {
            // Go Worldwide leaves the filter map alone and hands the place to its own view model;
            // with this fragment as callback, success returns through
            // updateGoWorldwideLocationSuccess.
            goWorldwideViewModel.updateGoWorldwideLocation(
                Location(address?.countryCode ?: "", city, address?.adminArea, address?.subAdminArea, latLng.latitude, latLng.longitude, true),
                this
            )
        }
    }

    override fun updateGoWorldwideLocationSuccess(location: Location) {
        // Marking a change here makes closing the sheet save and reload the feed after a Go
        // Worldwide move.
        viewModel.sharedPrefs.setIsUserUsingGoWorldwide(true)
        goWorldwideViewModel.updateUserCity(location.locale)
        viewModel.updateGoWorldWideLocation(location.locale)
        filtersChanged = true
    }

    /**
     * Callback members this screen has no use for.
     */
    override fun retrieveCountryAndCity(city: String, country: String, lat: Double, lon: Double) {}

    override fun noCountryAndCityFound() {}

    override fun retrieveLocationHistory(locationHistory: ArrayList<LocationCoords>) {}

    override fun onDestroyView() {
        // Saves once per view, then clears the flag so a later onDestroyView does not repeat it.
        if (filtersChanged) {
            SharedPrefUtils.write("FILTER_MAP", viewModel.gson.toJson(filters))
            viewModel.sharedPrefs.saveFiltersAgeFrom(intFilter(dbFieldAgeFrom, MIN_AGE))
            viewModel.sharedPrefs.saveFiltersAgeTo(intFilter(dbFieldAgeTo, MAX_AGE))
            // Sends the age bounds, defaults included; neither the reply nor an error reaches the
            // sheet.
            MatchApiInteractor().updateAgeFilters(hashMapOf(dbFieldAgeFrom to intFilter(dbFieldAgeFrom, MIN_AGE), dbFieldAgeTo to intFilter(dbFieldAgeTo, MAX_AGE)))
                .subscribe({}, {})
            // Asks the shared feed view model to reload with the saved filters.
            matchViewModel.refreshMatches()
            filtersChanged = false
        }
        super.onDestroyView()
    }
}
