/*
 * Builds the rows of a profile's basic-info editor by reading option tables from raw plist
 * resources, turning the user's stored ids into display names, and posting all twelve rows in one
 * LoadBasicInfo event. Any field that is unset or cannot be resolved shows the "add" string
 * instead. A separate LiveData reports whether all required fields are filled. Construction runs
 * the completeness check, then the row build, then registers a preference listener; a change to
 * key "spme" refreshes the user and repeats both steps, and onCleared removes the listener.
 */
package co.dorsator.app.ui.editProfile.basicInfo

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.extensions.useFeetMeasurement
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader

/**
 * resourceProvider supplies both the Resources used to open the raw tables and every label string
 * shown in the rows.
 */
class EditProfileBasicInfoViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<EditProfileBasicInfoEvent>() {

    /**
     * Each constant is the position given to one row; the rows are added in this same order, so
     * position 0 through 11 also matches list order.
     */
    companion object {
        const val INDEX_GENDER = 0
        const val INDEX_PRONOUNS = 1
        const val INDEX_INTERESTED_IN = 2
        const val INDEX_LOOKING_FOR = 3
        const val INDEX_OPEN_TO = 4
        const val INDEX_SEXUALITY = 5
        const val INDEX_LANGUAGES = 6
        const val INDEX_HEIGHT = 7
        const val INDEX_POLITICAL_LEANINGS = 8
        const val INDEX_LIFESTYLE_PREFS = 9
        const val INDEX_ZODIAC = 10
        const val INDEX_VIBE = 11
    }

    /**
     * Written only through postValue, so the new value reaches observers on the main thread after
     * the current work ends, whichever thread posted it.
     */
    private val _basicInfoComplete = MutableLiveData<Boolean>()
    val basicInfoComplete: LiveData<Boolean>
        get() = _basicInfoComplete

    /**
     * Parses every table again on each call. Each parseXml result is looked up by rootPosition and
     * force-unwrapped outside any try, so a table with no root entry throws NullPointerException
     * out of this method. Per-field lookups below are wrapped in try blocks instead.
     */
    private fun getUserInfo() {
        val resources = resourceProvider.context.resources

        // The names come from value column 2, while the ids that pair with them are parsed from
        // column 1 of the same file further down. The two lists are matched purely by list index,
        // so both parses must yield entries in the same order.
        val lookingForNames: List<String> = PListParser.parseXml(
            resources,
            R.raw.lookingfor,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 2
        )[PListParser.rootPosition]!!.map { it.itemName }
        val openToNames: List<String> = PListParser.parseXml(
            resources,
            R.raw.opento,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!.map { it.itemName }
        // Picks which value column holds the height label, 2 when feet are preferred and 0
        // otherwise. Because column 1 is the key, the stored height id resolves to a label in the
        // chosen unit system.
        val heightIndex = if (sharedPrefs.useFeetMeasurement) 2 else 0
        val heightList = PListParser.parseXml(
            resources,
            R.raw.updatedheights,
            PListParser.rootPosition,
            indexKeyPosition = 1,
            valuePosition = heightIndex
        )[PListParser.rootPosition]!!
        // Kept parallel to heightList, so an index found here selects the label at the same index
        // there.
        val heightIds = heightList.map { it.indexId }
        val sexualityNames: List<String> = PListParser.parseXml(
            resources,
            R.raw.sexual_orientation,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!.map { it.itemName }
        val genders = PListParser.parseXml(
            resources,
            R.raw.moregender,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!
        val subjectPronouns = PListParser.parseXml(
            resources,
            R.raw.subject_pronouns,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!.map { it.itemName }
        val objectPronouns = PListParser.parseXml(
            resources,
            R.raw.object_pronouns,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!.map { it.itemName }
        val zodiacNames = PListParser.parseXml(
            resources,
            R.raw.zodiac,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!.map { it.itemName }
        val politicalLeaningNames = PListParser.parseXml(
            resources,
            R.raw.political_leanings,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!.map { it.itemName }
        val languageNames = PListParser.parseXml(
            resources,
            R.raw.languages,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!.map { it.itemName }
        // Kept as raw nodes rather than a name list, because each vibe id is resolved one at a
        // time through parseXmlToString below.
        val vibeNodes = XMLLoader.loadXML(resources, R.raw.vibe)
        val lifestylePrefNames = PListParser.parseXml(
            resources,
            R.raw.lifestyle_prefs,
            PListParser.rootPosition,
            indexKeyPosition = 0,
            valuePosition = 1
        )[PListParser.rootPosition]!!.map { it.itemName }

        // Used as the row value whenever a field is unset or its lookup fails.
        val addString = resourceProvider.getString(R.string.add)

        // indexOf returns -1 for an unknown id, and heightList[-1] throws
        // IndexOutOfBoundsException, which is caught. For example, height 0 with no matching id
        // shows the add string.
        val height = try {
            val indexHeight = heightIds.indexOf(user.height)
            heightList[indexHeight].itemName
        } catch (e: Exception) {
            addString
        }

        // Stored ids are 1-based, so 1 selects the first name. The unset value 0 gives index -1,
        // which throws and falls back to the add string.
        val sexuality = try {
            sexualityNames[user.sexualOrientation - 1]
        } catch (e: Exception) {
            addString
        }

        val zodiac = try {
            zodiacNames[user.zodiac - 1]
        } catch (e: Exception) {
            addString
        }

        val politics = try {
            politicalLeaningNames[user.politicalLeanings - 1]
        } catch (e: Exception) {
            addString
        }

        // e.g. He/him
        val pronouns = try {
            "${subjectPronouns[user.pronouns - 1]}/${objectPronouns[(user.objectPronouns
                ?: user.pronouns) - 1]}"
        } catch (e: Exception) {
            // Reached when either index is out of range, for example pronouns 0. A null
            // objectPronouns reuses pronouns as the object index, so pronouns 2 takes the second
            // entry of both lists.
            addString
        }

        // Ids 10, 38 and 39 are left out before counting; with none left only the gender label
        // shows, with one left the label is followed by the name of that remaining id.
        val genderStr = if (user.sgenders != null) {
            // The count of ids left after this filter chooses among the three cases below.
            val nonBinary = user.sgenders!!.filter { it != 10 && it != 38 && it != 39 }
            when (nonBinary.size) {
                // With nothing left, the label follows user.gender: "f" gives woman, "m" gives
                // man, and any other value, including null, gives non-binary.
                0 -> when (user.gender) {
                    "f" -> resourceProvider.getString(R.string.woman)
                    "m" -> resourceProvider.getString(R.string.man)
                    else -> resourceProvider.getString(R.string.non_binary)
                }
                // With exactly one id left, that id's name from the moregender table is appended
                // after the label.
                1 -> when (user.gender) {
                    "f" -> resourceProvider.getString(R.string.woman)
                    "m" -> resourceProvider.getString(R.string.man)
                    else -> resourceProvider.getString(R.string.non_binary)
                } + ", " + genders.firstOrNull { nonBinary[0] == it.indexId }?.itemName
                else -> "${genders.firstOrNull { user.sgenders!![0] == it.indexId }?.itemName}, ${genders.firstOrNull { user.sgenders!![1] == it.indexId }?.itemName}"
            }
        } else {
            // A null sgenders list shows the add string, even when user.gender is set.
            addString
        }

        val vibeStr = if (user.vibe.isNotEmpty()) {
            user.vibe.mapNotNull {
                try {
                    PListParser.parseXmlToString(vibeNodes, 0, 1, it)
                } catch (e: Exception) {
                    null
                }
            }.joinToString(", ")
        } else ""
        val vibe = if (vibeStr.isNotEmpty()) vibeStr else addString

        // languages is a comma-separated string of 1-based ids, for example "2,5", which gives the
        // 2nd and 5th names joined with ", ". Every toInt runs before any name is appended, so one
        // unparsable part leaves an empty value rather than the add string. An id that is out of
        // range stops the fold but keeps the names already appended.
        val languages = if (user.languages.isNotEmpty()) {
            val language = StringBuilder()
            try {
                user.languages.split(",").map { it.toInt() }
                    .fold(language) { sb, i ->
                        if (sb.isNotEmpty()) sb.append(", ")
                        sb.append(languageNames[i - 1])
                    }
            } catch (e: Exception) {
                // keep what was built so far
            }
            language.toString()
        } else addString

        // The collection is joined with the default ", " separator, split again and converted to
        // Ints. Each id is found by its position in lookingForIds, and the name at that position
        // is used. For example, lookingFor [3, 1] with ids [1, 2, 3] gives names[2] and then
        // names[0]. An unknown id gives index -1, which throws and keeps the names added before
        // it.
        val lookingFor = if (user.lookingFor.isNotEmpty()) {
            val lookingFor = StringBuilder()
            try {
                // Reparsed on every call, and only when the user has at least one lookingFor
                // entry.
                val lookingForIds: List<Int> = PListParser.parseXml(
                    resources,
                    R.raw.lookingfor,
                    PListParser.rootPosition,
                    indexKeyPosition = 0,
                    valuePosition = 1
                )[PListParser.rootPosition]!!.map { it.indexId }
                user.lookingFor.joinToString { it.toString() }
                    .split(", ")
                    .map { it.toInt() }
                    .fold(lookingFor) { sb, i ->
                        if (sb.isNotEmpty()) sb.append(", ")
                        sb.append(lookingForNames[lookingForIds.indexOf(i)])
                    }
            } catch (e: Exception) {
                // keep what was built so far
            }
            lookingFor.toString()
        } else addString

        // Resolved the same way as lookingFor above, but against the opento table: an id's
        // position in openToIds picks the name at that position.
        val openTo = if (user.openTo.isNotEmpty()) {
            val openTo = StringBuilder()
            try {
                val openToIds: List<Int> = PListParser.parseXml(
                    resources,
                    R.raw.opento,
                    PListParser.rootPosition,
                    indexKeyPosition = 0,
                    valuePosition = 1
                )[PListParser.rootPosition]!!.map { it.indexId }
                user.openTo.joinToString { it.toString() }
                    .split(", ")
                    .map { it.toInt() }
                    .fold(openTo) { sb, i ->
                        if (sb.isNotEmpty()) sb.append(", ")
                        sb.append(openToNames[openToIds.indexOf(i)])
                    }
            } catch (e: Exception) {
                // keep what was built so far
            }
            openTo.toString()
        } else addString

        // Unlike lookingFor and openTo, these ids index the name list directly as 1-based
        // positions, with no id table in between.
        val lifestylePrefs = if (user.lifestylePrefs.isNotEmpty()) {
            val lifestyelPrefs = StringBuilder()
            try {
                user.lifestylePrefs.joinToString { it.toString() }
                    .split(", ")
                    .map { it.toInt() }
                    .fold(lifestyelPrefs) { sb, i ->
                        if (sb.isNotEmpty()) sb.append(", ")
                        sb.append(lifestylePrefNames[i - 1])
                    }
            } catch (e: Exception) {
                // keep what was built so far
            }
            lifestyelPrefs.toString()
        } else addString

        // The order of the add calls sets the order of the rows, and each position equals its
        // INDEX constant.
        val basicInfoItems = mutableListOf<BasicInfoItem>().apply {
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.my_account_fragment_text_gender),
                    value = genderStr,
                    position = INDEX_GENDER
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.pronouns),
                    value = pronouns,
                    position = INDEX_PRONOUNS
                )
            )
            // seekStr is a getter, so it is computed again each time the rows are built.
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.my_account_fragment_text_interested_in),
                    value = seekStr,
                    position = INDEX_INTERESTED_IN
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.lookingfor),
                    value = lookingFor,
                    position = INDEX_LOOKING_FOR
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.opento),
                    value = openTo,
                    position = INDEX_OPEN_TO
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.sexuality),
                    value = sexuality,
                    position = INDEX_SEXUALITY
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.languages),
                    value = languages,
                    position = INDEX_LANGUAGES
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.height),
                    value = height,
                    position = INDEX_HEIGHT
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.political_leanings),
                    value = politics,
                    position = INDEX_POLITICAL_LEANINGS
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.lifestyle_preferences),
                    value = lifestylePrefs,
                    position = INDEX_LIFESTYLE_PREFS
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.star_sign),
                    value = zodiac,
                    position = INDEX_ZODIAC
                )
            )
            add(
                BasicInfoItem(
                    title = resourceProvider.getString(R.string.my_vibe),
                    value = vibe,
                    position = INDEX_VIBE
                )
            )
        }

        // All twelve rows go out together in a single event.
        postEvent(EditProfileBasicInfoEvent.LoadBasicInfo(basicInfoItems))
    }

    /**
     * Labels appear in the fixed order non-binary, women, men, couples, whatever order the codes
     * are stored in. For example, a seek holding "f" and "c" gives the women label, then the
     * couples label. The else branch is reached when only couples matches, and also when none of
     * the four codes match.
     */
    private val seekStr: String
        get() {
            val nonBinary = user.seek.contains("nb")
            val woman = user.seek.contains("f")
            val man = user.seek.contains("m")
            val couples = user.seek.contains("c")

            val nonBinaryStr = resourceProvider.getString(R.string.non_binary)
            val womanStr = resourceProvider.getString(R.string.women)
            val manStr = resourceProvider.getString(R.string.men)
            val couplesStr = resourceProvider.getString(R.string.couples)

            return when {
                nonBinary && woman && man && couples -> "$nonBinaryStr, $womanStr, $manStr, $couplesStr"
                nonBinary && woman && man -> "$nonBinaryStr, $womanStr, $manStr"
                nonBinary && woman && couples -> "$nonBinaryStr, $womanStr, $couplesStr"
                nonBinary && man && couples -> "$nonBinaryStr, $manStr, $couplesStr"
                woman && man && couples -> "$womanStr, $manStr, $couplesStr"
                nonBinary && woman -> "$nonBinaryStr, $womanStr"
                nonBinary && man -> "$nonBinaryStr, $manStr"
                nonBinary && couples -> "$nonBinaryStr, $couplesStr"
                woman && man -> "$womanStr, $manStr"
                woman && couples -> "$womanStr, $couplesStr"
                man && couples -> "$manStr, $couplesStr"
                nonBinary -> nonBinaryStr
                woman -> womanStr
                man -> manStr
                else -> couplesStr
            }
        }

    /**
     * Complete only when all ten checks pass. A null objectPronouns does not equal 0, so it
     * passes. sgenders and seek are not checked.
     */
    private val isBasicInfoComplete: Boolean
        get() = when {
            user.lookingFor.isEmpty() -> false
            user.openTo.isEmpty() -> false
            user.sexualOrientation == 0 -> false
            user.height == 0 -> false
            user.pronouns == 0 || user.objectPronouns == 0 -> false
            user.zodiac == 0 -> false
            user.politicalLeanings == 0 -> false
            user.lifestylePrefs.isEmpty() -> false
            user.vibe.isEmpty() -> false
            user.languages.isEmpty() -> false
            else -> true
        }

    /**
     * The flag is posted before the rows are built, so it is still updated even if getUserInfo
     * throws.
     */
    private fun init() {
        _basicInfoComplete.postValue(isBasicInfoComplete)
        getUserInfo()
    }

    /**
     * Responds only to key "spme". updateUser runs first so that init reads the refreshed user.
     * The listener is held in a field because SharedPreferences does not keep a strong reference
     * to a registered listener.
     */
    private val spListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "spme" -> {
                    updateUser()
                    init()
                }
            }
        }

    /**
     * Initializers run in declaration order, so _basicInfoComplete and spListener are already set
     * here. Moving this block above them would leave them null at this point.
     */
    init {
        init()
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    /**
     * Removes the same listener instance that was registered at construction.
     */
    override fun onCleared() {
        super.onCleared()
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    /**
     * showNewBadge is the only mutable field. It starts false and is not changed anywhere in this
     * class.
     */
    data class BasicInfoItem(
        val title: String,
        val value: String,
        val position: Int,
        var showNewBadge: Boolean = false
    )
}
