/*
 * Builds the sexual-orientation picker. Init reads the options from a raw plist resource, marks
 * the one matching the stored user, and posts an adapter whose click callback is
 * onSexualitySelected. That callback toggles the pending value and whether Done is enabled. Done,
 * Back and Skip each post one event. setIsProfileBuilding switches the button label to next and
 * makes profileBuildingVisibility VISIBLE.
 */
package co.dorsator.app.ui.editProfile.basicInfo.sexuality

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader

class SelectSexualityViewModel(
    resourceProvider: ResourceProvider
) : BaseViewModel<SelectSexualityEvent>() {
    /**
     * Pending choice, seeded from the stored user; 0 means nothing is selected and is what a
     * deselect writes back.
     */
    private var sexuality = getUser().sexualOrientation

    private val _adapter = MutableLiveData<BasicInfoAdapter>()
    val adapter: LiveData<BasicInfoAdapter>
        get() = _adapter

    private val _isDoneBtnEnabled = MutableLiveData<Boolean>()
    val isDoneBtnEnabled: LiveData<Boolean> = _isDoneBtnEnabled.mapWithDefault(true) { it!! }

    private val _isProfileBuilding = MutableLiveData<Unit>()
    val profileBuildingVisibility: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(View.GONE) { View.VISIBLE }

    // While the profile is being built the button reads "next" instead of "done"
    val doneBtnText: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(R.string.done) { R.string.next }

    init {
        // Done starts enabled only if the user already has a non-zero orientation.
        _isDoneBtnEnabled.postValue(getUser().sexualOrientation != 0)

        val xml = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.sexual_orientation)
        // Only each item's indexId is used below; the cast assumes the root entry is a list.
        val items = PListParser.parseXml(
            resourceProvider.context.resources,
            R.raw.sexual_orientation,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>

        val list = items.map { it.indexId }.map {
            // The indexId locates the entry in the loaded XML; the third argument selects the id
            // (0) or the title (1), and a missing value throws on !!.
            val id = PListParser.parseXmlToString(xml, 0, 0, it)!!.toInt()
            val title = PListParser.parseXmlToString(xml, 0, 1, it)!!
            val isSelected = getUser().sexualOrientation == id
            SelectableBasicInfoItem(id, title, isSelected = isSelected)
        }

        _adapter.postValue(BasicInfoAdapter(list, ::onSexualitySelected))
    }

    fun onBackPressed() {
        postEvent(SelectSexualityEvent.GoBack)
    }

    fun onDonePressed() {
        postEvent(SelectSexualityEvent.SubmitSexuality(sexuality))
    }

    fun onSkipPressed() {
        postEvent(SelectSexualityEvent.Skip)
    }

    // Selecting the current value again clears the selection
    private fun onSexualitySelected(sexuality: Int) {
        // With 3 pending, tapping 3 gives 0 and disables Done, while tapping 5 gives 5 and enables
        // it.
        val newSexuality = if (sexuality == this.sexuality) 0 else sexuality
        this.sexuality = newSexuality
        _isDoneBtnEnabled.postValue(newSexuality != 0)
    }

    fun setIsProfileBuilding() {
        _isProfileBuilding.postValue(Unit)
    }
}
