/*
 * Turns a user's desire lists into observable display state for one profile section, using a
 * desire catalogue loaded from the raw XML resource `bedroom_new` when the view model is built.
 * `init(user)` must run before the view has anything to show; every value is set through
 * `postValue`, so observers get updates asynchronously. Each list, `into` and `openTo`, fills up
 * to three `Desire` slots. Each slot's text, drawable, colour, key and blog path come from the
 * catalogue, looked up by the desire's `index`. The click handlers and the callbacks placed inside
 * each `Desire` only post `BedroomInEvent`s for the screen to handle.
 */
package co.dorsator.app.ui.bedroom.inAndOut.`in`

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.model.models.BedroomItem
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.inAndOut.Desire
import co.dorsator.app.ui.bedroom.inAndOut.DesireCategory
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil

/**
 * Holds a title plus three nullable desire slots per list, along with visibility flags for the
 * interaction button and the report or block block. `sharedPrefs` and `postEvent` are used here
 * but not declared in this class.
 */
class BedroomInViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<BedroomInEvent>() {

    /**
     * Parsed once, synchronously, on whichever thread creates the view model; every `getDesire*`
     * lookup reads from this node list.
     */
    private val desireNodeList = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.bedroom_new)

    private val _interactionButtonVisibility = MutableLiveData<Int>()
    val interactionButtonVisibility: LiveData<Int> = _interactionButtonVisibility

    private val _reportBlockVisibility = MutableLiveData<Int>()
    val reportBlockVisibility: LiveData<Int> = _reportBlockVisibility

    private val _reallyIntoTitle = MutableLiveData<CharSequence>()
    val reallyIntoTitle: LiveData<CharSequence> = _reallyIntoTitle
    /**
     * Follows the title: `init` posts an empty title when the user has no `into` entries, which
     * turns this into `View.GONE`.
     */
    val reallyIntoVisibility = _reallyIntoTitle.mapWithDefault(View.GONE) { if (it.isEmpty()) View.GONE else View.VISIBLE }

    private val _reallyIntoDesire1 = MutableLiveData<Desire?>()
    val reallyIntoDesire1: LiveData<Desire?> = _reallyIntoDesire1

    private val _reallyIntoDesire2 = MutableLiveData<Desire?>()
    val reallyIntoDesire2: LiveData<Desire?> = _reallyIntoDesire2

    private val _reallyIntoDesire3 = MutableLiveData<Desire?>()
    val reallyIntoDesire3: LiveData<Desire?> = _reallyIntoDesire3


    private val _openToTitle = MutableLiveData<CharSequence>()
    val openToTitle: LiveData<CharSequence> = _openToTitle
    /**
     * Same rule as `reallyIntoVisibility`, driven by the open-to title.
     */
    val openToVisibility = _openToTitle.mapWithDefault(View.GONE) { if (it.isEmpty()) View.GONE else View.VISIBLE }

    private val _openToDesire1 = MutableLiveData<Desire?>()
    val openToDesire1: LiveData<Desire?> = _openToDesire1

    private val _openToDesire2 = MutableLiveData<Desire?>()
    val openToDesire2: LiveData<Desire?> = _openToDesire2

    private val _openToDesire3 = MutableLiveData<Desire?>()
    val openToDesire3: LiveData<Desire?> = _openToDesire3

    /**
     * The three click handlers have no state of their own; each only posts its matching event.
     */
    fun onScrollToTopClick() {
        postEvent(BedroomInEvent.ScrollToTop)
    }

    fun onReportOrBlockClick() {
        postEvent(BedroomInEvent.OpenReportOrBlock)
    }

    fun onShareProfileClick() {
        postEvent(BedroomInEvent.GetProfileSharingLink)
    }

    fun init(user: User) {
        // Visible only when the profile belongs to someone else and has not been liked. A `userId`
        // that differs from the stored id with `isLiked` 0 gives `VISIBLE`; `isLiked` 1 or the
        // viewer's own id gives `GONE`. The stored id defaults to "" when missing.
        _interactionButtonVisibility.postValue(
            if (user.userId != sharedPrefs.getString(resourceProvider.getString(R.string.sp_user_id), "")) {
                if (user.isLiked == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
        )

        // Shown for any profile whose id differs from the stored user id, so report or block is
        // hidden on the viewer's own profile.
        _reportBlockVisibility.postValue(
            if (user.userId != sharedPrefs.getString(resourceProvider.getString(R.string.sp_user_id), ""))
                View.VISIBLE
            else
                View.GONE
        )

        // The title is filled only when `intoNotEmpty()` returns true. A null `bedroom2` or a
        // false result posts "", which hides the section.
        _reallyIntoTitle.postValue(
            if (user.bedroom2?.intoNotEmpty() == true) {
                resourceProvider.getText(R.string.users_really_into, WordUtil.capitalize(user.firstName))
            } else {
                ""
            }
        )

        // Slot 1 is built from `into[0]`. `0x00` through `0x05` give each of the six slots a
        // distinct value, and the `false` here and `true` in the open-to slots mark which list a
        // desire came from. A desire counts as matched when `matchedDesires.into` contains its
        // `keyName` wrapped in double quotes.
        if ((user.bedroom2?.into?.size ?: 0) > 0) {
            user.bedroom2?.into?.get(0)?.let { desire ->
                _reallyIntoDesire1.postValue(
                    Desire(
                        getDesireName(desire.index),
                        desire.index,
                        getDesireDescription(desire.index),
                        getDesireShortDescription(desire.index),
                        getDesireDrawable(desire.index),
                        0x00,
                        false,
                        desire.into,
                        getDesireGivingReceivingText(desire, DesireCategory.REALLY_INTO),
                        getDesireColorCode(desire.index),
                        user.matchedDesires.into?.contains("\"${desire.keyName}\"") == true,
                        getDesireKeyName(desire.index),
                        getDesireBlogPath(desire.index),
                        onLearnMoreClick = { desire -> postEvent(BedroomInEvent.OpenLearnMore(desire)) },
                        onInteractionClick = { desire -> postEvent(BedroomInEvent.OpenProfileInteraction(desire)) }
                    )
                )
            }
        }

        // Slot 2 needs at least two entries; with fewer it is set to null below.
        if ((user.bedroom2?.into?.size ?: 0) > 1) {
            user.bedroom2?.into?.get(1)?.let { desire ->
                _reallyIntoDesire2.postValue(
                    Desire(
                        getDesireName(desire.index),
                        desire.index,
                        getDesireDescription(desire.index),
                        getDesireShortDescription(desire.index),
                        getDesireDrawable(desire.index),
                        0x01,
                        false,
                        desire.into,
                        getDesireGivingReceivingText(desire, DesireCategory.REALLY_INTO),
                        getDesireColorCode(desire.index),
                        user.matchedDesires.into?.contains("\"${desire.keyName}\"") == true,
                        getDesireKeyName(desire.index),
                        getDesireBlogPath(desire.index),
                        onLearnMoreClick = { desire -> postEvent(BedroomInEvent.OpenLearnMore(desire)) },
                        onInteractionClick = { desire -> postEvent(BedroomInEvent.OpenProfileInteraction(desire)) }
                    )
                )
            }
        } else {
            // Posting null clears any desire left from an earlier call, so the view can hide this
            // slot.
            _reallyIntoDesire2.postValue(null)
        }

        // Slot 3 needs at least three entries; any entries after the third are never shown.
        if ((user.bedroom2?.into?.size ?: 0) > 2) {
            user.bedroom2?.into?.get(2)?.let { desire ->
                _reallyIntoDesire3.postValue(
                    Desire(
                        getDesireName(desire.index),
                        desire.index,
                        getDesireDescription(desire.index),
                        getDesireShortDescription(desire.index),
                        getDesireDrawable(desire.index),
                        0x02,
                        false,
                        desire.into,
                        getDesireGivingReceivingText(desire, DesireCategory.REALLY_INTO),
                        getDesireColorCode(desire.index),
                        user.matchedDesires.into?.contains("\"${desire.keyName}\"") == true,
                        getDesireKeyName(desire.index),
                        getDesireBlogPath(desire.index),
                        onLearnMoreClick = { desire -> postEvent(BedroomInEvent.OpenLearnMore(desire)) },
                        onInteractionClick = { desire -> postEvent(BedroomInEvent.OpenProfileInteraction(desire)) }
                    )
                )
            }
        } else {
            _reallyIntoDesire3.postValue(null)
        }

        // Mirrors the really-into title, keyed on `openToNotEmpty()` and the open-to string.
        _openToTitle.postValue(
            if (user.bedroom2?.openToNotEmpty() == true) {
                resourceProvider.getText(R.string.users_open_to, WordUtil.capitalize(user.firstName))
            } else {
                ""
            }
        )

        // Open-to slots use `desire.openTo`, the `OPEN_TO` role text and `matchedDesires.openTo`
        // instead of the `into` fields.
        if ((user.bedroom2?.openTo?.size ?: 0) > 0) {
            user.bedroom2?.openTo?.get(0)?.let { desire ->
                _openToDesire1.postValue(
                    Desire(
                        getDesireName(desire.index),
                        desire.index,
                        getDesireDescription(desire.index),
                        getDesireShortDescription(desire.index),
                        getDesireDrawable(desire.index),
                        0x03,
                        true,
                        desire.openTo,
                        getDesireGivingReceivingText(desire, DesireCategory.OPEN_TO),
                        getDesireColorCode(desire.index),
                        user.matchedDesires.openTo?.contains("\"${desire.keyName}\"") == true,
                        getDesireKeyName(desire.index),
                        getDesireBlogPath(desire.index),
                        onLearnMoreClick = { desire -> postEvent(BedroomInEvent.OpenLearnMore(desire)) },
                        onInteractionClick = { desire -> postEvent(BedroomInEvent.OpenProfileInteraction(desire)) }
                    )
                )
            }
        }

        // Cleared to null below when the open-to list has fewer than two entries.
        if ((user.bedroom2?.openTo?.size ?: 0) > 1) {
            user.bedroom2?.openTo?.get(1)?.let { desire ->
                _openToDesire2.postValue(
                    Desire(
                        getDesireName(desire.index),
                        desire.index,
                        getDesireDescription(desire.index),
                        getDesireShortDescription(desire.index),
                        getDesireDrawable(desire.index),
                        0x04,
                        true,
                        desire.openTo,
                        getDesireGivingReceivingText(desire, DesireCategory.OPEN_TO),
                        getDesireColorCode(desire.index),
                        user.matchedDesires.openTo?.contains("\"${desire.keyName}\"") == true,
                        getDesireKeyName(desire.index),
                        getDesireBlogPath(desire.index),
                        onLearnMoreClick = { desire -> postEvent(BedroomInEvent.OpenLearnMore(desire)) },
                        onInteractionClick = { desire -> postEvent(BedroomInEvent.OpenProfileInteraction(desire)) }
                    )
                )
            }
        } else {
            _openToDesire2.postValue(null)
        }

        // Cleared to null below when the open-to list has fewer than three entries.
        if ((user.bedroom2?.openTo?.size ?: 0) > 2) {
            user.bedroom2?.openTo?.get(2)?.let { desire ->
                _openToDesire3.postValue(
                    Desire(
                        getDesireName(desire.index),
                        desire.index,
                        getDesireDescription(desire.index),
                        getDesireShortDescription(desire.index),
                        getDesireDrawable(desire.index),
                        0x05,
                        true,
                        desire.openTo,
                        getDesireGivingReceivingText(desire, DesireCategory.OPEN_TO),
                        getDesireColorCode(desire.index),
                        user.matchedDesires.openTo?.contains("\"${desire.keyName}\"") == true,
                        getDesireKeyName(desire.index),
                        getDesireBlogPath(desire.index),
                        onLearnMoreClick = { desire -> postEvent(BedroomInEvent.OpenLearnMore(desire)) },
                        onInteractionClick = { desire -> postEvent(BedroomInEvent.OpenProfileInteraction(desire)) }
                    )
                )
            }
        } else {
            _openToDesire3.postValue(null)
        }
    }

    /**
     * All the catalogue getters call `parseXmlToString` with the same first two arguments and the
     * desire's index. Only the third argument changes, picking the field: 1 key name, 2 name, 3
     * description, 4 short description, 7 drawable name, 9 colour, 10 blog path.
     */
    private fun getDesireName(index: Int) = PListParser.parseXmlToString(desireNodeList, 0, 2, index)
    private fun getDesireDescription(index: Int) = PListParser.parseXmlToString(desireNodeList, 0, 3, index)
    private fun getDesireShortDescription(index: Int) = PListParser.parseXmlToString(desireNodeList, 0, 4, index)
    /**
     * Turns the catalogue's drawable name into a resource id through `getIdentifier`.
     */
    private fun getDesireDrawable(index: Int) = resourceProvider.getIdentifier(PListParser.parseXmlToString(desireNodeList, 0, 7, index), "drawable")

    // Roles are stored as quoted strings: "1" means giving, "2" means receiving.
    private fun getDesireGivingReceivingText(desire: BedroomItem, desireCategory: DesireCategory): String = when (desireCategory) {
        // The combined check must come first, because either single check would otherwise match
        // first. Roles "1" and "2" give `giving_receiving`, only "2" gives `receiving`, and a null
        // or unmatched value gives "".
        DesireCategory.REALLY_INTO -> {
            when {
                desire.into?.contains("\"1\"") == true && desire.into?.contains("\"2\"") == true -> {
                    resourceProvider.getString(R.string.giving_receiving)
                }
                desire.into?.contains("\"1\"") == true -> {
                    resourceProvider.getString(R.string.giving)
                }
                desire.into?.contains("\"2\"") == true -> {
                    resourceProvider.getString(R.string.receiving)
                }
                else -> ""
            }
        }
        else -> {
            // Every category other than `REALLY_INTO` reads `openTo`, using the same three-way
            // order.
            when {
                desire.openTo?.contains("\"1\"") == true && desire.openTo?.contains("\"2\"") == true -> {
                    resourceProvider.getString(R.string.giving_receiving)
                }
                desire.openTo?.contains("\"1\"") == true -> {
                    resourceProvider.getString(R.string.giving)
                }
                desire.openTo?.contains("\"2\"") == true -> {
                    resourceProvider.getString(R.string.receiving)
                }
                else -> ""
            }
        }
    }

    /**
     * The colour field is parsed as a decimal Int. A null from the parser stays null, while
     * non-numeric text makes `toInt` throw `NumberFormatException` out of `init`.
     */
    private fun getDesireColorCode(index: Int) = PListParser.parseXmlToString(desireNodeList, 0, 9, index)?.toInt()
    /**
     * Read from the catalogue by index, separately from `BedroomItem.keyName`, which the match
     * check uses.
     */
    private fun getDesireKeyName(index: Int) = PListParser.parseXmlToString(desireNodeList, 0, 1, index)
    /**
     * Stored in each `Desire` as read from the catalogue, with no change.
     */
    private fun getDesireBlogPath(index: Int) = PListParser.parseXmlToString(desireNodeList, 0, 10, index)
}
