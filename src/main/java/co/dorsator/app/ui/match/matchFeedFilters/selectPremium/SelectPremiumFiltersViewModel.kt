/*
 * Builds one premium match-filter picker screen from a bundled plist resource and records the
 * user's picks as comma-joined strings in a shared map. A caller first runs init with a filter
 * type and the map. Init chooses the map key, layout manager, title and raw file, turns each plist
 * entry into a FilterItem, and posts an adapter wired to this ViewModel's toggle and learn-more
 * callbacks. Toggles then edit the map entry under the chosen key, and Done posts that same map
 * back as an UpdateFilters event. If a required column is missing while items are built, a toast
 * and GoBack are posted instead of an adapter.
 */
package co.dorsator.app.ui.match.matchFeedFilters.selectPremium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.ui.bedroom.learnMore.DesireDetails
import co.dorsator.app.ui.match.matchFeedFilters.FilterItem
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.util.HashMap
import org.w3c.dom.NodeList

class SelectPremiumFiltersViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel<SelectPremiumFiltersEvent>() {

    /**
     * Filter type codes accepted by init. Any value without its own branch in init's when blocks
     * takes the else branches, which select the bedroom key, title and file.
     */
    companion object {
        const val TYPE_LOOKING_FOR = 0
        const val TYPE_OPEN_TO = 1
        const val TYPE_SEXUAL_ORIENTATION = 2
        const val TYPE_ZODIAC = 3
        const val TYPE_BEDROOM_DESIRES = 4
        const val TYPE_VIBES = 5
        const val TYPE_LIFESTYLE_PREFERENCES = 6
        const val TYPE_POLITICAL_LEANINGS = 7
        const val TYPE_SEARCH_LOCATION = 8
        const val TYPE_GO_WORLDWIDE = 9
    }

    /**
     * Init replaces this with the caller's map itself, not a copy, so every toggle also changes
     * the caller's map, and onDonePressed hands back that same object.
     */
    private var updateData: HashMap<String, Any?> = HashMap()
    /**
     * Key inside updateData that toggles edit. It stays "lookingfor" until init picks one from the
     * type.
     */
    private var dbField: String = "lookingfor"

    private val _layoutManager = MutableLiveData<RecyclerView.LayoutManager>()
    val layoutManager: LiveData<RecyclerView.LayoutManager> = _layoutManager

    private val _adapter = MutableLiveData<SelectPremiumFiltersAdapter>()
    val adapter: LiveData<SelectPremiumFiltersAdapter> = _adapter

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    fun onBackPressed() {
        postEvent(SelectPremiumFiltersEvent.GoBack)
    }

    fun onDonePressed() {
        postEvent(SelectPremiumFiltersEvent.UpdateFilters(updateData))
    }

    /**
     * Toggles itemId in the comma-separated string stored under dbField. For a stored "a,b",
     * toggling "b" stores "a" and toggling "c" stores "a,b,c". When the last id is removed, the
     * key is deleted and the method returns the removed string; otherwise it returns Unit.
     */
    private fun onToggleSelected(itemId: String): Any {
        val current = updateData[dbField] as? String
        if (current != null) {
            val items = current.split(",").toMutableList()
            if (items.contains(itemId)) {
                items.remove(itemId)
            } else {
                items.add(itemId)
            }
            val result = if (items.isNotEmpty()) {
                updateData[dbField] = items.joinToString(",")
                Unit
            } else {
                updateData.remove(dbField)
            }
            if (result != null) {
                return result
            }
        }
        // Starts a fresh selection. A value stored under the key that is not a String is
        // overwritten.
        updateData[dbField] = itemId
        return Unit
    }

    private fun onLearnMoreClick(details: DesireDetails?) {
        postEvent(SelectPremiumFiltersEvent.OpenLearnMore(details))
    }

    /**
     * Sets up the whole screen for one filter type. Until it runs, no adapter or title is posted,
     * and toggles write into an empty private map under "lookingfor".
     */
    fun init(type: Int, updateData: HashMap<String, Any?>) {
        this.updateData = updateData
        dbField = when (type) {
            TYPE_LOOKING_FOR -> "lookingfor"
            TYPE_OPEN_TO -> "opento"
            TYPE_ZODIAC -> "zodiac"
            TYPE_VIBES -> "vibes"
            TYPE_LIFESTYLE_PREFERENCES -> "lifestyle"
            TYPE_POLITICAL_LEANINGS -> "political_leanings"
            TYPE_SEXUAL_ORIENTATION -> "sex_o"
            else -> "bedroom"
        }
        // Vibes and lifestyle lay items out in Flexbox rows packed from the start. Every other
        // type uses a vertical list.
        val layoutManager = if (type == TYPE_LIFESTYLE_PREFERENCES || type == TYPE_VIBES) {
            FlexboxLayoutManager(resourceProvider.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        } else {
            LinearLayoutManager(resourceProvider.context, LinearLayoutManager.VERTICAL, false)
        }
        // PostValue delivers on the main thread, so init may run off it. If several posts land
        // before delivery, only the last reaches observers.
        _layoutManager.postValue(layoutManager)
        _title.postValue(resourceProvider.getString(when (type) {
            TYPE_LOOKING_FOR -> R.string.looking_for_title
            TYPE_OPEN_TO -> R.string.add_what_you_are_open_to
            TYPE_ZODIAC -> R.string.select_zodiac_signs
            TYPE_VIBES -> R.string.add_vibe
            TYPE_LIFESTYLE_PREFERENCES -> R.string.add_lifestyle_preferences
            TYPE_POLITICAL_LEANINGS -> R.string.add_political_leanings
            TYPE_SEXUAL_ORIENTATION -> R.string.select_sexual_orientation
            else -> R.string.select_desires_into
        }))

        val file = when (type) {
            TYPE_LOOKING_FOR -> R.raw.lookingfor
            TYPE_OPEN_TO -> R.raw.opento
            TYPE_ZODIAC -> R.raw.zodiac
            TYPE_VIBES -> R.raw.vibe
            TYPE_LIFESTYLE_PREFERENCES -> R.raw.lifestyle_prefs
            TYPE_POLITICAL_LEANINGS -> R.raw.political_leanings
            TYPE_SEXUAL_ORIENTATION -> R.raw.sexual_orientation
            else -> R.raw.bedroom_new
        }
        // The same raw file is read twice: as a DOM NodeList for column lookups, and through
        // parseXml for the entry list whose indexId values set which entries appear and in what
        // order. Both loads sit outside the try, so their failures are not caught below.
        val lookingFor: NodeList = XMLLoader.loadXML(resourceProvider.context.resources, file)
        val list = PListParser.parseXml(resourceProvider.context.resources, file, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
        val positions = list.map { it.indexId }

        // Every !! below throws NullPointerException when a required column is empty, which
        // abandons the whole list through the catch.
        try {
            // Column indices of the plist entries differ per filter type
            val items = positions.map { position: Int ->
                val displayIndex = if (type == TYPE_BEDROOM_DESIRES) 1 else 0
                // Column 1 holds the id for bedroom desires and column 0 for every other type.
                // This id is also what selection is matched against.
                val title = PListParser.parseXmlToString(lookingFor, 0, displayIndex, position)!!
                // Only bedroom desires carry learn-more details, read from columns 2, 3, 7, 9
                // (parsed as an Int) and 10.
                val desireDetails: DesireDetails? = if (type == TYPE_BEDROOM_DESIRES) {
                    val desireTitle = PListParser.parseXmlToString(lookingFor, 0, 2, position)
                    DesireDetails(
                        desireTitle!!,
                        PListParser.parseXmlToString(lookingFor, 0, 3, position)!!,
                        resourceProvider.getIdentifier(
                            PListParser.parseXmlToString(lookingFor, 0, 7, position),
                            "drawable"
                        ),
                        PListParser.parseXmlToString(lookingFor, 0, 9, position)!!
                            .toInt(),
                        PListParser.parseXmlToString(lookingFor, 0, 10, position)!!
                    )
                } else {
                    null
                }
                // Six types show column 2 as their label, while zodiac, sexual orientation and
                // other values show column 1. A missing label stays null rather than failing.
                val displayTitle =
                    if (type == TYPE_LOOKING_FOR || type == TYPE_OPEN_TO || type == TYPE_BEDROOM_DESIRES || type == TYPE_VIBES || type == TYPE_LIFESTYLE_PREFERENCES || type == TYPE_POLITICAL_LEANINGS) PListParser.parseXmlToString(lookingFor, 0, 2, position) else PListParser.parseXmlToString(lookingFor, 0, 1, position)
                // Image names are turned into drawable ids: column 1 for looking-for, column 2 for
                // zodiac, and column 8 for bedroom desires and other unlisted types. The remaining
                // types show no image.
                val displayImage: Int? = when (type) {
                    TYPE_LOOKING_FOR -> {
                        val imageName = PListParser.parseXmlToString(lookingFor, 0, 1, position)
                        imageName?.let { resourceProvider.getIdentifier(it, "drawable") }
                    }
                    TYPE_OPEN_TO, TYPE_SEXUAL_ORIENTATION -> null
                    TYPE_ZODIAC -> {
                        val imageName = PListParser.parseXmlToString(lookingFor, 0, 2, position)
                        imageName?.let { resourceProvider.getIdentifier(it, "drawable") }
                    }
                    TYPE_VIBES, TYPE_LIFESTYLE_PREFERENCES, TYPE_POLITICAL_LEANINGS -> {
                        null
                    }
                    else -> {
                        val imageName = PListParser.parseXmlToString(lookingFor, 0, 8, position)
                        imageName?.let { resourceProvider.getIdentifier(it, "drawable") }
                    }
                }

                // Marks an item selected when its id appears as a whole entry in the stored
                // string. For "a,b", id "a" matches but "ab" does not.
                val isSelected = (updateData[dbField] as? String)?.split(",")?.contains(title) ?: false
                // Row layout variant used by the adapter
                val state = when (type) {
                    TYPE_LOOKING_FOR -> 1
                    TYPE_OPEN_TO -> 4
                    TYPE_SEXUAL_ORIENTATION -> 1
                    TYPE_ZODIAC -> 0
                    TYPE_VIBES, TYPE_LIFESTYLE_PREFERENCES -> 2
                    TYPE_POLITICAL_LEANINGS -> 1
                    else -> {
                        3
                    }
                }
                FilterItem(title, displayTitle, displayImage, isSelected, state, desireDetails)
            }
            // Method references hand this ViewModel's callbacks to the adapter, so row actions
            // edit updateData and post learn-more events here.
            _adapter.postValue(SelectPremiumFiltersAdapter(items, this::onToggleSelected, this::onLearnMoreClick))
        } catch (e: NullPointerException) {
            val msg = resourceProvider.getString(R.string.noErrorMsg)
            postEvent(SelectPremiumFiltersEvent.ShowToast(msg), true)
            postEvent(SelectPremiumFiltersEvent.GoBack)
        }

    }
}
