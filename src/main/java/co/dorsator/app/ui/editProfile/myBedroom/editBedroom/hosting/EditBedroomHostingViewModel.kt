/*
 * Holds the selected hosting option and the button text, visibility and step counter that differ
 * between standalone and profile-building mode. Button callbacks only post events for the fragment
 * to act on.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider

class EditBedroomHostingViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<EditBedroomHostingEvent>() {
    private val _selectedIndex: MutableLiveData<Int> = MutableLiveData(getUser().hosting)
    val selectedIndex: LiveData<Int> = _selectedIndex
    private var isProfileBuilding = false
    val submitBtnText = MutableLiveData(resourceProvider.getString(R.string.done))
    val profileBuildingVisibility = MutableLiveData<Int>()
    val stepCount = MutableLiveData<String>()

    companion object {
        // Hosting option codes; 0, which onHostingOptionSelected posts when a selection is
        // cleared, matches none of them.
        const val HOSTING_CAN = 1
        const val HOSTING_CANT = 2
        const val HOSTING_MAYBE = 3
    }

    // Selecting the already selected option clears the selection
    fun onHostingOptionSelected(index: Int) {
        // Example: with 2 selected, tapping 2 posts 0 and tapping 3 posts 3.
        _selectedIndex.postValue(if (index == selectedIndex.value) 0 else index)
    }

    fun onSubmitPressed(index: Int) {
        // Sends the index passed in by the caller rather than reading selectedIndex, so the caller
        // decides which value is submitted.
        postEvent(EditBedroomHostingEvent.SubmitHosting(index))
    }

    fun onBackPressed() {
        postEvent(EditBedroomHostingEvent.GoBack)
    }

    fun onSkipPressed() {
        postEvent(EditBedroomHostingEvent.GoToNext)
    }

    fun init(isProfileBuilding: Boolean) {
        this.isProfileBuilding = isProfileBuilding
        profileBuildingVisibility.postValue(if (isProfileBuilding) View.VISIBLE else View.GONE)
        submitBtnText.postValue(resourceProvider.getString(if (isProfileBuilding) R.string.finish else R.string.done))
        if (isProfileBuilding) {
            // Only profile building gets a step counter, formatted with 5 and 5; standalone leaves
            // stepCount without a value.
            stepCount.postValue(resourceProvider.getString(R.string.step_counter, 5, 5))
        }
    }
}
