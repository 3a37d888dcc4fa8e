/*
 * Holds the state of the archetype selection screen, starting from the current user's archetype
 * key, where 0 means none. Every change to the key reposts whether the done button is enabled. The
 * button handlers turn taps into events, and the submit event carries the current key.
 * setIsProfileBuilding switches the screen into its profile-building presentation and fills the
 * step counter.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault

class EditBedroomArchetypeViewModel(private val resourceProvider: ResourceProvider) : BaseViewModel<EditBedroomArchetypeEvent>() {

    /**
     * The value 0 stands for no archetype, both when the user has none and after a deselect.
     */
    private var archetype = getUser().archetype ?: 0
    private val _isDoneBtnEnabled = MutableLiveData<Boolean>()
    val isDoneBtnEnabled: LiveData<Boolean> = _isDoneBtnEnabled

    private val _isProfileBuilding = MutableLiveData<Unit>()
    /**
     * Both values derive from _isProfileBuilding, so only setIsProfileBuilding changes them.
     */
    val profileBuildingVisibility = _isProfileBuilding.mapWithDefault(View.GONE) { View.VISIBLE }
    val doneBtnText = _isProfileBuilding.mapWithDefault(R.string.done) { R.string.next }

    private val _selectArchetypeTitle = MutableLiveData<String>()
    val selectArchetypeTitle: LiveData<String> = _selectArchetypeTitle

    val stepCount = MutableLiveData<String>()

    init {
        // postValue delivers later on the main thread, so observers receive these initial values
        // asynchronously.
        _isDoneBtnEnabled.postValue(archetype != 0)
        _selectArchetypeTitle.postValue(
            resourceProvider.getString(
                if (archetype == 0)
                    R.string.select_your_archetype
                else R.string.selected_archetype
            )
        )
    }

    fun onBackPressed() {
        postEvent(EditBedroomArchetypeEvent.GoBack)
    }

    fun onDonePressed() {
        postEvent(EditBedroomArchetypeEvent.SubmitArchetype(archetype))
    }

    fun onSkipPressed() {
        postEvent(EditBedroomArchetypeEvent.Skip)
    }

    fun onDiscoverYourArchetypeClick() {
        postEvent(EditBedroomArchetypeEvent.StartArchetypeQuiz)
    }

    /**
     * Rereads the key from the stored user, which replaces any pending selection made in the list.
     */
    fun updateArchetype() {
        archetype = getUser().archetype ?: 0
        _isDoneBtnEnabled.postValue(archetype != 0)
    }

    /**
     * Acts as a toggle. If the current key is 3, passing 3 gives 0 and disables done, while
     * passing 5 gives 5 and enables it.
     */
    fun updateArchetype(archetype: Int) {
        this.archetype = if (archetype == this.archetype) {
            0
        } else {
            archetype
        }
        _isDoneBtnEnabled.postValue(this.archetype != 0)
    }

    fun setIsProfileBuilding() {
        _isProfileBuilding.postValue(Unit)
        // The string resource step_counter is formatted with the fixed arguments 4 and 5.
        stepCount.postValue(resourceProvider.getString(R.string.step_counter, 4, 5))
    }

    /**
     * One row of the list. isSelected is a var so the adapter can flip it in place, and key is the
     * value sent to updateArchetype.
     */
    data class ArchetypeItem(
        val key: Int,
        val name: String,
        val description: String,
        @DrawableRes val image: Int,
        @DrawableRes val icon: Int,
        @ColorRes val colorCode: Int,
        val tag1: String,
        val tag2: String,
        var isSelected: Boolean
    )
}
