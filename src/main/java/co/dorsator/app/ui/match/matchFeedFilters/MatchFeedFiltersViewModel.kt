/*
 * Turns a saved match-feed filter map into screen state: a chip list adapter and a visibility flag
 * for each filter category, two checkbox states and two location strings, all exposed as LiveData.
 * init(filters) reads each category's comma-separated index string, resolves each index against
 * that category's raw XML resource, and posts the resulting adapter and visibility. Some parts are
 * shown only for premium-plus users: the bedroom list, the verified and acm checkboxes, and both
 * locations. Clicks on filters go through onPremiumFilterClick, which checks the user's premium
 * level and gender read from sharedPrefs, then emits either an open-filter event or a paywall
 * event. A shared-preferences listener re-runs user updates or asks the screen to rebuild when the
 * matching keys change.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.model.models.Gender
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import timber.log.Timber

/**
 * Takes a ResourceProvider, which supplies the Context used to load the raw XML lists and to turn
 * drawable names into resource ids.
 */
class MatchFeedFiltersViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel<MatchFeedFiltersEvent>() {

    /**
     * These values are the positions that onPremiumFilterClick compares against; only
     * TYPE_LOOKING_FOR has a private setter, and the rest are read-only.
     */
    var TYPE_LOOKING_FOR = 0
        private set
    val TYPE_OPEN_TO = 1
    val TYPE_SEXUAL_ORIENTATION = 2
    val TYPE_ZODIAC = 3
    val TYPE_VIBES = 5
    val TYPE_LIFESTYLE_PREFERENCES = 6
    val TYPE_POLITICAL_LEANINGS = 7
    /**
     * Declared out of order: bedroom desires is position 4, between zodiac (3) and vibes (5).
     */
    val TYPE_BEDROOM_DESIRES = 4
    /**
     * Search location and worldwide are positions 8 and 9; they have no adapter here, only the
     * location strings further down.
     */
    val TYPE_SEARCH_LOCATION = 8
    val TYPE_GO_WORLDWIDE = 9

    /**
     * Kept in a field so the same instance can be unregistered in onCleared; SharedPreferences
     * does not hold listeners strongly, so a listener that nothing else references could be
     * collected. Keys not named in the when are ignored.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "spKeyIsVerified",
            "spme" -> updateUser()
            "spuserpremium_expire" -> postEvent(MatchFeedFiltersEvent.InitUI)
        }
    }

    //region LiveData - VISIBILITY
    private val _lookingForVisibility = MutableLiveData<Int>()
    /**
     * Starts as View.GONE until init posts a value; the `it!!` means a null must never be posted,
     * and init only posts View.VISIBLE or View.GONE.
     */
    val lookingForVisibility = _lookingForVisibility.mapWithDefault(View.GONE) { it!! }

    private val _openToVisibility = MutableLiveData<Int>()
    val openToVisibility = _openToVisibility.mapWithDefault(View.GONE) { it!! }

    private val _vibesVisibility = MutableLiveData<Int>()
    val vibesVisibility = _vibesVisibility.mapWithDefault(View.GONE) { it!! }

    private val _sexualOrientationVisibility = MutableLiveData<Int>()
    val sexualOrientationVisibility =
        _sexualOrientationVisibility.mapWithDefault(View.GONE) { it!! }

    private val _lifestylePrefsVisibility = MutableLiveData<Int>()
    val lifestylePrefsVisibility =
        _lifestylePrefsVisibility.mapWithDefault(View.GONE) { it!! }

    private val _zodiacVisibility = MutableLiveData<Int>()
    val zodiacVisibility = _zodiacVisibility.mapWithDefault(View.GONE) { it!! }

    private val _bedroomDesiresVisibility = MutableLiveData<Int>()
    val bedroomDesiresVisibility =
        _bedroomDesiresVisibility.mapWithDefault(View.GONE) { it!! }

    private val _politicalLeaningsVisibility = MutableLiveData<Int>()
    val politicalLeaningsVisibility =
        _politicalLeaningsVisibility.mapWithDefault(View.GONE) { it!! }

    //endregion

    //region LiveData - ADAPTERS

    private val _lookingForAdapter = MutableLiveData<PremiumFiltersAdapter>()
    /**
     * Each adapter is replaced with a new PremiumFiltersAdapter on every init call rather than
     * updated in place, so observers must rebind whenever the value changes.
     */
    val lookingForAdapter: LiveData<PremiumFiltersAdapter> = _lookingForAdapter

    private val _openToAdapter = MutableLiveData<PremiumFiltersAdapter>()
    val openToAdapter: LiveData<PremiumFiltersAdapter> = _openToAdapter

    private val _vibesAdapter = MutableLiveData<PremiumFiltersAdapter>()
    val vibesAdapter: LiveData<PremiumFiltersAdapter> = _vibesAdapter

    private val _sexualOrientationAdapter = MutableLiveData<PremiumFiltersAdapter>()
    val sexualOrientationAdapter: LiveData<PremiumFiltersAdapter> = _sexualOrientationAdapter

    private val _lifestylePrefsAdapter = MutableLiveData<PremiumFiltersAdapter>()
    val lifestylePrefsAdapter: LiveData<PremiumFiltersAdapter> = _lifestylePrefsAdapter

    private val _zodiacAdapter = MutableLiveData<PremiumFiltersAdapter>()
    val zodiacAdapter: LiveData<PremiumFiltersAdapter> = _zodiacAdapter

    private val _bedroomDesiresAdapter = MutableLiveData<PremiumFiltersAdapter>()
    val bedroomDesiresAdapter: LiveData<PremiumFiltersAdapter> = _bedroomDesiresAdapter

    private val _politicalLeaningsAdapter = MutableLiveData<PremiumFiltersAdapter>()
    val politicalLeaningsAdapter: LiveData<PremiumFiltersAdapter> = _politicalLeaningsAdapter

    //endregion

    private val _verifiedProfilesIsChecked = MutableLiveData<Boolean>()
    /**
     * Both checkbox states are true only for premium-plus users whose filter value is the string
     * "1"; see the end of init.
     */
    val verifiedProfilesIsChecked: LiveData<Boolean> = _verifiedProfilesIsChecked

    private val _acmIsChecked = MutableLiveData<Boolean>()
    val acmIsChecked: LiveData<Boolean> = _acmIsChecked

    private val _searchingLocation = MutableLiveData<String>()
    val searchingLocation: LiveData<String> = _searchingLocation
    /**
     * Derived from the location text: "" gives GONE and any other text gives VISIBLE, so posting
     * "" through a reset also hides the row. A null would make `it!!` throw.
     */
    val searchingLocationVisibility: LiveData<Int> = _searchingLocation.mapWithDefault(View.GONE) {
        if (it!!.isEmpty()) View.GONE else View.VISIBLE
    }

    private val _goWorldWideLocation = MutableLiveData<String>()
    val goWorldWideLocation: LiveData<String> = _goWorldWideLocation
    /**
     * Follows the same rule as searchingLocationVisibility: an empty string hides the row and any
     * other text shows it.
     */
    val goWorldWideLocationVisibility: LiveData<Int> = _goWorldWideLocation.mapWithDefault(View.GONE) {
        if (it!!.isEmpty()) View.GONE else View.VISIBLE
    }


    init {
        // Registered for the whole life of the ViewModel and paired with the unregister in
        // onCleared; without that call the preferences would keep notifying a cleared ViewModel.
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    override fun onCleared() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
        super.onCleared()
    }


    //region Events part
    fun onBackClick() {
        postEvent(MatchFeedFiltersEvent.GoBack)
    }

    /**
     * Worked cases: position 4 (bedroom) for a premium-plus user gives OpenPremiumFilter(4), and
     * for anyone else OpenPaywall(true). Position 3 (zodiac) gives OpenPremiumFilter(3) when
     * canUsePremium() is true, otherwise OpenPaywall(false).
     */
    fun onPremiumFilterClick(position: Int) {
        // Positions 4, 8 and 9 form the group that needs premium-plus; every other position,
        // including unknown ones, falls into the canUsePremium group.
        val dialogType = when (position) {
            TYPE_BEDROOM_DESIRES,
            TYPE_SEARCH_LOCATION,
            TYPE_GO_WORLDWIDE -> true
            else -> false
        }
        // A dialog-type position only opens for premium-plus users. Other positions open for
        // anyone who passes canUsePremium, so a premium-plus user who fails canUsePremium still
        // gets the paywall for them.
        val canOpen = when {
            isPremiumPlusType(sharedPrefs) && dialogType -> true
            canUsePremium() && !dialogType -> true
            else -> false
        }
        postEvent(
            when (canOpen) {
                // The paywall event carries dialogType, so the screen can tell which paywall to
                // show.
                true -> MatchFeedFiltersEvent.OpenPremiumFilter(position)
                else -> MatchFeedFiltersEvent.OpenPaywall(dialogType)
            }
        )
    }

    /**
     * postValue may be called off the main thread; if several posts arrive before the main thread
     * runs, only the last one is delivered.
     */
    fun updateSearchingLocation(reset: Boolean = false) {
        _searchingLocation.postValue(
            when (reset) {
                true -> ""
                // Reads the stored city with "" as the fallback, so a missing entry hides the row,
                // just as a reset does.
                false -> SharedPrefUtils.read("FILTER_DATA_CITY", "")
            }
        )
    }

    /**
     * Priority is reset, then an explicit cityName, then the user's own city. For example,
     * ("Lyon", false) posts "Lyon", and ("Lyon", true) posts "".
     */
    fun updateGoWorldWideLocation(cityName: String? = null, reset: Boolean = false) {
        _goWorldWideLocation.postValue(
            when {
                reset -> ""
                cityName != null -> cityName
                else -> user.city
            }
        )
    }
    //endregion

    //region Validation + helper functions
    fun canUsePremium(): Boolean {
        // Returns true for any premium user or any user whose stored gender is not Male; only a
        // non-premium Male gets false.
        return when {
            isPremium(sharedPrefs) -> true
            retrieveGender(sharedPrefs) != Gender.Male -> true
            else -> false
        }
    }

    //endregion

    //region Initialization part

    fun init(filters: HashMap<String, Any?>) {
        // Every category below follows one pattern: a missing, non-String or empty value posts
        // GONE. Otherwise the value is split on commas, pieces that are not integers are skipped,
        // and each integer is used as an index into that category's XML list. The adapter is
        // posted before VISIBLE.
        Timber.d("Initializing MatchFeedFiltersViewModel with filters: $filters")

        val lookingForValue = filters["lookingfor"] as? String
        if (lookingForValue != null) {
            if (lookingForValue.isNotEmpty()) {
                val xmlFile = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.lookingfor)
                val lookingForDataList = mutableListOf<FilterItem>()

                // The map result is discarded; the lambda is run only for the side effect of
                // adding to the list. For example, "1,x,3" yields two chips and "1," yields one,
                // because "x" and "" fail toIntOrNull.
                lookingForValue.split(",")
                    .map { value ->
                        value.toIntOrNull()?.let {
                            lookingForDataList.add(FilterItem(
                                name = PListParser.parseXmlToString(xmlFile, 0, 2, it),
                                type = FilterItem.TYPE_PINK_CHIP
                            ))
                        }
                    }

                _lookingForAdapter.postValue(PremiumFiltersAdapter(lookingForDataList))
                _lookingForVisibility.postValue(View.VISIBLE)
            }
            else _lookingForVisibility.postValue(View.GONE)
        }
        else _lookingForVisibility.postValue(View.GONE)

        val openToValue = filters["opento"] as? String
        if (openToValue != null) {
            if (openToValue.isNotEmpty()) {
                val xmlFile = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.opento)
                val openToDataList = mutableListOf<FilterItem>()

                openToValue.split(",")
                    .map { value ->
                        value.toIntOrNull()?.let {
                            // Open-to is the first category that marks chips as selected: a chip
                            // is selected when the user's own openTo list contains the same index.
                            val title = PListParser.parseXmlToString(xmlFile, 0, 2, it)

                            var isChecked = false
                            // Any exception while reading user.openTo leaves the chip unselected
                            // instead of aborting init.
                            try {
                                isChecked = user.openTo.contains(it)
                            } catch (e: Exception) {}

                            openToDataList.add(FilterItem(
                                name = title,
                                isSelected = isChecked,
                                type = FilterItem.TYPE_PURPLE_CHIP
                            ))
                        }
                    }

                _openToAdapter.postValue(PremiumFiltersAdapter(openToDataList))
                _openToVisibility.postValue(View.VISIBLE)
            }
            else _openToVisibility.postValue(View.GONE)
        }
        else _openToVisibility.postValue(View.GONE)

        val vibesValue = filters["vibes"] as? String
        if (vibesValue != null) {
            if (vibesValue.isNotEmpty()) {
                val xmlFile = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.vibe)

                val vibesDataList = mutableListOf<FilterItem>()
                vibesValue.split(",")
                    .map { value ->
                        value.toIntOrNull()?.let {
                            val title = PListParser.parseXmlToString(xmlFile, 0, 2, it)

                            var isChecked = false
                            try {
                                // Same selection rule as open-to, checked against the user's vibe
                                // list; any exception again leaves the chip unselected.
                                isChecked = user.vibe.contains(it)
                            } catch (e: java.lang.Exception) {}

                            vibesDataList.add(FilterItem(name = title, isSelected = isChecked, type = FilterItem.TYPE_PURPLE_CHIP))
                        }
                    }

                _vibesAdapter.postValue(PremiumFiltersAdapter(vibesDataList))
                _vibesVisibility.postValue(View.VISIBLE)
            }
            else _vibesVisibility.postValue(View.GONE)
        }
        else _vibesVisibility.postValue(View.GONE)

        val sexualOrientationValue = filters["sex_o"] as? String
        if (sexualOrientationValue != null) {
            if (sexualOrientationValue.isNotEmpty()) {
                val xmlFile = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.sexual_orientation)

                val sexualOrientationDataList = mutableListOf<FilterItem>()
                sexualOrientationValue.split(",")
                    .map { value ->
                        value.toIntOrNull()?.let {
                            // Sexual orientation passes 1 as the third lookup argument where
                            // looking-for, open-to and vibes pass 2.
                            sexualOrientationDataList.add(FilterItem(
                                name = PListParser.parseXmlToString(xmlFile, 0, 1, it),
                                type = FilterItem.TYPE_PINK_CHIP
                            ))
                        }
                    }

                _sexualOrientationAdapter.postValue(PremiumFiltersAdapter(sexualOrientationDataList))
                _sexualOrientationVisibility.postValue(View.VISIBLE)
            }
            else _sexualOrientationVisibility.postValue(View.GONE)
        }
        else _sexualOrientationVisibility.postValue(View.GONE)

        val zodiacValue = filters["zodiac"] as? String
        if (zodiacValue != null) {
            if (zodiacValue.isNotEmpty()) {
                val xmlFile = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.zodiac)

                val zodiacsDataList = mutableListOf<FilterItem>()
                zodiacValue.split(",")
                    .map { value ->
                        value.toIntOrNull()?.let {
                            // Each zodiac chip takes its name and a drawable name from the same
                            // XML entry; getIdentifier turns the drawable name into a resource id
                            // for the icon chip.
                            zodiacsDataList.add(FilterItem(
                                name = PListParser.parseXmlToString(xmlFile, 0, 1, it),
                                icon = resourceProvider.getIdentifier(
                                    PListParser.parseXmlToString(xmlFile, 0, 2, it),
                                    "drawable"
                                ),
                                type = FilterItem.TYPE_ICON
                            ))
                        }
                    }

                _zodiacAdapter.postValue(PremiumFiltersAdapter(zodiacsDataList))
                _zodiacVisibility.postValue(View.VISIBLE)
            }
            else _zodiacVisibility.postValue(View.GONE)
        }
        else _zodiacVisibility.postValue(View.GONE)

        // Lifestyle prefs
        val lifestyleValue = filters["lifestyle"] as? String
        if (lifestyleValue != null) {
            if (lifestyleValue.isNotEmpty()) {
                val xmlFile = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.lifestyle_prefs)

                val lifestyleDataList = mutableListOf<FilterItem>()
                lifestyleValue.split(",")
                    .map { value ->
                        value.toIntOrNull()?.let {
                            lifestyleDataList.add(FilterItem(
                                name = PListParser.parseXmlToString(xmlFile, 0, 2, it),
                                type = FilterItem.TYPE_PURPLE_CHIP
                            ))
                        }
                    }

                _lifestylePrefsAdapter.postValue(PremiumFiltersAdapter(lifestyleDataList))
                _lifestylePrefsVisibility.postValue(View.VISIBLE)
            }
            else _lifestylePrefsVisibility.postValue(View.GONE)
        }
        else _lifestylePrefsVisibility.postValue(View.GONE)

        // Political leanings
        val politicalValue = filters["political_leanings"] as? String
        if (politicalValue != null) {
            if (politicalValue.isNotEmpty()) {
                val xmlFile = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.political_leanings)

                val politicalDataList = mutableListOf<FilterItem>()
                politicalValue.split(",")
                    .map { value ->
                        value.toIntOrNull()?.let {
                            politicalDataList.add(FilterItem(
                                name = PListParser.parseXmlToString(xmlFile, 0, 2, it),
                                type = FilterItem.TYPE_PINK_CHIP
                            ))
                        }
                    }

                _politicalLeaningsAdapter.postValue(PremiumFiltersAdapter(politicalDataList))
                _politicalLeaningsVisibility.postValue(View.VISIBLE)
            }
            else _politicalLeaningsVisibility.postValue(View.GONE)
        }
        else _politicalLeaningsVisibility.postValue(View.GONE)

        // Bedroom desires are built only for premium-plus users; for everyone else the row is
        // hidden whatever the filter holds.
        if (isPremiumPlusType(sharedPrefs)) {
            // Bedroom desires
            val bedroomValue = filters["bedroom"] as? String
            if (bedroomValue != null) {
                if (bedroomValue.isNotEmpty()) {
                    val xmlFile = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.bedroom_new)

                    val bedroomDataList = mutableListOf<FilterItem>()
                    // Unlike the other categories, these values are matched by title text, not
                    // parsed as integers, and the pieces are not trimmed, so " A" does not match
                    // "A".
                    bedroomValue.split(",")
                        .map { value ->
                            val bedroomItemsList = (PListParser.parseXml(
                                resourceProvider.context.resources,
                                R.raw.bedroom_new,
                                PListParser.rootPosition,
                                0,
                                1
                            )[PListParser.rootPosition] as List<ListItem>)
                            // Look up the index whose title matches the stored value, -1 if none does
                            val index = bedroomItemsList.map { it.indexId }.firstOrNull { i ->
                                PListParser.parseXmlToString(xmlFile, 0, 1, i) == value
                            } ?: -1

                            // Each bedroom chip has only an icon, taken from the matched entry;
                            // when no title matched, index is -1 and that is the value passed to
                            // the lookup.
                            bedroomDataList.add(
                                FilterItem(
                                    icon = resourceProvider.getIdentifier(
                                        PListParser.parseXmlToString(xmlFile, 0, 8, index),
                                        "drawable"
                                    ),
                                    type = FilterItem.TYPE_BEDROOM_DESIRE
                                )
                            )
                        }

                    _bedroomDesiresAdapter.postValue(PremiumFiltersAdapter(bedroomDataList))
                    _bedroomDesiresVisibility.postValue(View.VISIBLE)
                } else _bedroomDesiresVisibility.postValue(View.GONE)
            } else _bedroomDesiresVisibility.postValue(View.GONE)
        } else _bedroomDesiresVisibility.postValue(View.GONE)

        // Comparing with the String "1" means that a value stored as the Int 1 or as "true" gives
        // false, because the safe cast yields null or a different string.
        _verifiedProfilesIsChecked.postValue(isPremiumPlusType(sharedPrefs) && (filters["is_liveness_verified"] as? String == "1"))

        // Uses the same premium-plus and "1" rule as the verified flag, and logs the result before
        // posting it.
        val isACMEnabledFilter = isPremiumPlusType(sharedPrefs) && (filters["acm"] as? String == "1")
        Timber.d("ACM is " + if (isACMEnabledFilter) "ON" else "OFF")
        _acmIsChecked.postValue(isACMEnabledFilter)

        // Locations are loaded only for premium-plus users; for others both strings keep their
        // earlier value, or none, so their visibility stays at its default.
        if (isPremiumPlusType(sharedPrefs)) {
            updateSearchingLocation()
            // Skips the update when the user has no city, so the no-argument call never falls
            // through to posting a null city.
            if (user.city != null)
                updateGoWorldWideLocation()
        }
    }
    //endregion
}
