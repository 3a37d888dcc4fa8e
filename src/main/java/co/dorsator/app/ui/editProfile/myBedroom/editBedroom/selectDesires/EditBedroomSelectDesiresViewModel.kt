/*
 * Backs a screen where the user marks desires for one category (really into, open to, not into)
 * and saves them. init picks the category and whether the screen is part of profile building,
 * which drives the title, tooltip, step counter and done-button text. Each updateKink call edits
 * an in-memory Bedroom copied from the user: it reads the item for a key, toggles a value in the
 * chosen category's list and writes the item back. Nothing reaches the server until onDonePressed
 * sends the whole Bedroom, stores the returned one in shared preferences and posts a navigation
 * event.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires

import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.Bedroom
import co.dorsator.app.data.models.BedroomItem
import co.dorsator.app.data.models.UpdateBedroomRequest

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditBedroomSelectDesiresViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<EditBedroomSelectDesiresEvent>() {

    /**
     * Set only by init; it chooses which navigation event onDonePressed posts after a successful
     * save.
     */
    private var isProfileBuilding = false
    /**
     * Category whose list updateKink edits; any value other than "reallyInto" or "openTo" is
     * treated as the not-into list, both here and in init.
     */
    private var desireCategory = "reallyInto"

    // This is the item that we update when we're saving so we can send back to the server
    private var userBedroom = user.bedroom2?.toMoshiBedroom() ?: Bedroom()

    private val _titleText = MutableLiveData<CharSequence>()
    val titleText: LiveData<CharSequence> = _titleText

    private val _tooltipText = MutableLiveData<String>()
    val tooltipText: LiveData<String> = _tooltipText

    /**
     * Holds null until a Unit is posted, by init in profile-building mode or by
     * setIsProfileBuilding; the two mapped values start at GONE and the done label, then become
     * VISIBLE and the next label once Unit arrives.
     */
    private val _isProfileBuilding = MutableLiveData<Unit?>()
    val profileBuildingVisibility = _isProfileBuilding.mapWithDefault(View.GONE) { View.VISIBLE }
    val stepCount = MutableLiveData<String>()
    val doneBtnText = _isProfileBuilding.mapWithDefault(R.string.done) { R.string.next }

    /* Interactivity functions */

    fun onBackPressed() {
        postEvent(EditBedroomSelectDesiresEvent.GoBack())
    }

    /**
     * Posts GoToNext(true) without sending anything, so edits held in userBedroom are not saved.
     */
    fun onSkipPressed() {
        postEvent(EditBedroomSelectDesiresEvent.GoToNext(true))
    }

    /**
     * Any exception from the request or the save is caught by the handler and shows the same
     * generic toast as a failed response, and no navigation event follows.
     */
    fun onDonePressed(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
        postEvent(
            EditBedroomSelectDesiresEvent.ShowToast(
                resourceProvider.getString(
                    R.string.noErrorMsg
                )
            )
        )
    }) {
        val updatedBedroom =
            apiContract.updateBedroom(authHeaders, UpdateBedroomRequest(userBedroom))

        // A response counts as a success only when success is exactly 1 and it carries a bedroom;
        // otherwise the toast shows and the stored user stays as it was.
        if (updatedBedroom.success != 1 || updatedBedroom.bedroom == null) {
            postEvent(
                EditBedroomSelectDesiresEvent.ShowToast(
                    resourceProvider.getString(
                        R.string.noErrorMsg
                    )
                )
            )
            return@launch
        }

        // The server's returned bedroom, not the local userBedroom, is converted to its Gson form
        // and written into a copy of user under the "spme" key; apply writes asynchronously.
        sharedPrefs.edit()
            .putString("spme", gson.toJson(user.copy(bedroom2 = updatedBedroom.bedroom!!.toGsonBedroom())))
            .apply()

        // In profile building the flow moves forward; otherwise GoBack(true) returns to the
        // previous screen.
        if (isProfileBuilding) {
            postEvent(EditBedroomSelectDesiresEvent.GoToNext())
        } else {
            postEvent(EditBedroomSelectDesiresEvent.GoBack(true))
        }
    }

    fun updateKink(key: String, value: String) {
        // A missing item reads as null and is replaced by a new BedroomItem further down.
        val item = userBedroom.itemFor(key)
        // Some keys get no empty list when the stored one is missing
        val list = item.listFor(desireCategory)
            ?: if (key in keysWithoutEmptyFallback) null else mutableListOf()

        // "0" yields an empty list only when there was no list, otherwise null
        val updatedList = if (value == "0") {
            // Example: for "submission" with no stored item, list is null, so "0" sets an empty
            // list; for "teasing" the fallback makes list non-null, so "0" sets null and clears
            // the category.
            if (list == null) mutableListOf() else null
        } else {
            // Any other value toggles membership: with a stored list of ["giving"], value "giving"
            // leaves [] and "receiving" leaves ["giving", "receiving"].
            list?.apply { if (contains(value)) remove(value) else add(value) }
        }

        // Only the active category's list is replaced; the item's other lists are copied as they
        // were.
        val updated = (item ?: BedroomItem()).let { existing ->
            when (desireCategory) {
                "reallyInto" -> existing.copy(into = updatedList)
                "openTo" -> existing.copy(openTo = updatedList)
                else -> existing.copy(notInto = updatedList)
            }
        }
        // Writes back into the in-memory Bedroom only; onDonePressed is what sends it.
        userBedroom.putItem(key, updated)
    }

    fun setIsProfileBuilding() {
        // Only switches the visibility and done-button text; isProfileBuilding, which decides
        // navigation after a save, is left unchanged.
        _isProfileBuilding.postValue(Unit)
    }

    fun updateBedroom() {
        // Runs before the rebuild so userBedroom is read from user as it stands after updateUser;
        // any edits not yet saved are dropped.
        updateUser()
        userBedroom = user.bedroom2?.toMoshiBedroom() ?: Bedroom()
    }

    /* Initialization */

    fun init(category: String, isProfileBuilding: Boolean) {
        // Must run before updateKink so that edits go to the chosen category's list.
        desireCategory = category

        _titleText.postValue(
            resourceProvider.getText(
                when (category) {
                    "reallyInto" -> R.string.really_into_title
                    "openTo" -> R.string.open_to_title
                    else -> R.string.not_into_title
                }
            )
        )

        _tooltipText.postValue(
            resourceProvider.getString(
                when (desireCategory) {
                    "reallyInto" -> R.string.really_into_tooltip
                    "openTo" -> R.string.desire_open_to_tooltip
                    else -> R.string.not_into_tooltip
                }
            )
        )
        this.isProfileBuilding = isProfileBuilding

        if (isProfileBuilding) {
            _isProfileBuilding.postValue(Unit)
            // Formats the step counter with the category's position and the total, for example
            // "openTo" passes 2 and 5.
            stepCount.postValue(
                resourceProvider.getString(
                    R.string.step_counter,
                    when (desireCategory) {
                        "reallyInto" -> 1
                        "openTo" -> 2
                        else -> 3
                    }, 5
                )
            )
        }
    }

    /* Local functions and data classes */

    private fun Bedroom.itemFor(key: String) = when (key) {
        "whipping" -> impactPlay
        "submission" -> submission
        "threesome" -> threesome
        "erotic_humiliation" -> eroticHumiliation
        "group_fun" -> groupFun
        "teasing" -> teasing
        "biting" -> biting
        "nylons" -> nylons
        "praise" -> praise
        "dress_up" -> dressUp
        "peeping" -> voyeurism
        "pegging" -> pegging
        "water_sports" -> goldenShowers
        "whispering" -> whispering
        "gagging" -> gagging
        "butt_stuff" -> buttStuff
        "wax" -> waxPlay
        "bdsm" -> bdsm
        "feet" -> feet
        "toys" -> toys
        "leather" -> leather
        "latex" -> latex
        "vanilla" -> vanilla
        "role_play" -> rolePlay
        "blindfolding" -> blindFolding
        "pet_play" -> petPlay
        "choking" -> breathPlay
        "tenderness" -> tenderness
        "massage" -> massage
        "dominance" -> dominance
        "hair_pulling" -> hairPulling
        "dirty_talk" -> dirtyTalk
        "tie_me_up" -> bondage
        "the_outdoors" -> outdoors
        "tickling" -> tickling
        "eye_contact" -> eyeContact
        else -> intimacy
    }

    /**
     * Must list the same keys mapping to the same fields as itemFor, so a key read by updateKink
     * is written back to the same field; as in itemFor, any unlisted key lands in intimacy.
     */
    private fun Bedroom.putItem(key: String, item: BedroomItem) {
        when (key) {
            "whipping" -> impactPlay = item
            "submission" -> submission = item
            "threesome" -> threesome = item
            "erotic_humiliation" -> eroticHumiliation = item
            "group_fun" -> groupFun = item
            "teasing" -> teasing = item
            "biting" -> biting = item
            "nylons" -> nylons = item
            "praise" -> praise = item
            "dress_up" -> dressUp = item
            "peeping" -> voyeurism = item
            "pegging" -> pegging = item
            "water_sports" -> goldenShowers = item
            "whispering" -> whispering = item
            "gagging" -> gagging = item
            "butt_stuff" -> buttStuff = item
            "wax" -> waxPlay = item
            "bdsm" -> bdsm = item
            "feet" -> feet = item
            "toys" -> toys = item
            "leather" -> leather = item
            "latex" -> latex = item
            "vanilla" -> vanilla = item
            "role_play" -> rolePlay = item
            "blindfolding" -> blindFolding = item
            "pet_play" -> petPlay = item
            "choking" -> breathPlay = item
            "tenderness" -> tenderness = item
            "massage" -> massage = item
            "dominance" -> dominance = item
            "hair_pulling" -> hairPulling = item
            "dirty_talk" -> dirtyTalk = item
            "tie_me_up" -> bondage = item
            "the_outdoors" -> outdoors = item
            "tickling" -> tickling = item
            "eye_contact" -> eyeContact = item
            else -> intimacy = item
        }
    }

    /**
     * Returns a copy via toMutableList, so toggling in updateKink does not change the stored item
     * before putItem; a null item or an absent list gives null.
     */
    private fun BedroomItem?.listFor(category: String): MutableList<String>? = when (category) {
        "reallyInto" -> this?.into
        "openTo" -> this?.openTo
        else -> this?.notInto
    }?.toMutableList()


    /**
     * Display model for one desire: resource ids and text for its card, plus nine mutable flags,
     * one overall, one giving and one receiving selection for each of the three categories.
     */
    data class DesireItem(
        val key: String,
        val name: String,
        val description: String,
        @DrawableRes val image: Int,
        @DrawableRes val icon: Int,
        val colorCode: Int,
        val blogPath: String,
        val showOptions: Boolean,
        // What state is this item in?
        var isIntoSelected: Boolean,
        var isIntoGivingSelected: Boolean,
        var isIntoReceivingSelected: Boolean,
        var isOpenToSelected: Boolean,
        var isOpenToGivingSelected: Boolean,
        var isOpenToReceivingSelected: Boolean,
        var isNotIntoSelected: Boolean,
        var isNotIntoGivingSelected: Boolean,
        var isNotIntoReceivingSelected: Boolean
    )

    companion object {
        // Consulted only by updateKink; these 13 keys keep a null list when none is stored, which
        // changes what "0" and toggles do for them.
        private val keysWithoutEmptyFallback = setOf(
            "submission",
            "threesome",
            "group_fun",
            "dress_up",
            "peeping",
            "bdsm",
            "feet",
            "vanilla",
            "role_play",
            "pet_play",
            "dominance",
            "tie_me_up",
            "the_outdoors"
        )
    }
}
