/*
 * Builds the selectable star sign list from a raw plist resource and tracks the current choice for
 * the picker screen. The init block parses R.raw.zodiac and reads each entry's id, title and icon
 * name. It marks the user's saved zodiac as selected and posts a BasicInfoAdapter whose click
 * callback is onStarSignSelected. The choice lives in starSign, where 0 means none, and drives
 * whether Done is enabled. The button handlers post SelectStarSignEvent values for the fragment to
 * observe, and setIsProfileBuilding switches the button text and visibility for the onboarding
 * flow.
 */
package co.dorsator.app.ui.editProfile.basicInfo.starSign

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

class SelectStarSignViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<SelectStarSignEvent>() {

    private val _adapter = MutableLiveData<BasicInfoAdapter>()
    val adapter: LiveData<BasicInfoAdapter> = _adapter

    /**
     * Starts from the saved zodiac, so pressing Done without touching the list resubmits it; 0
     * means no sign.
     */
    private var starSign: Int = user.zodiac
    private val _isDoneBtnEnabled = MutableLiveData<Boolean>()
    /**
     * Before any selection the Done button is enabled only when a zodiac has already been saved.
     */
    val isDoneBtnEnabled: LiveData<Boolean> =
        _isDoneBtnEnabled.mapWithDefault(defaultValue = starSign != 0) { it!! }

    private val _isProfileBuilding = MutableLiveData<Unit>()
    /**
     * _isProfileBuilding carries no data: posting Unit once turns visibility from GONE to VISIBLE
     * and the button text from done to next.
     */
    val profileBuildingVisibility: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(defaultValue = View.GONE) { View.VISIBLE }
    val doneBtnText: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(defaultValue = R.string.done) { R.string.next }

    init {
        val zodiacId = R.raw.zodiac
        val resources = resourceProvider.context.resources
        val xml = XMLLoader.loadXML(resources, zodiacId)
        // The root entry is cast to a list of ListItem, and only each item's indexId is used, as
        // the key for reading fields from the loaded xml.
        val list = PListParser.parseXml(
            resources,
            zodiacId,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>
        val indexIds = list.map { it.indexId }
        val items = arrayListOf<SelectableBasicInfoItem>()
        for (index in indexIds) {
            // The values 0, 1 and 2 select the id, title and drawable name of each entry; a
            // missing value makes !! throw, and so does a non-numeric id in toInt, during
            // construction.
            val id = PListParser.parseXmlToString(xml, 0, 0, index)!!.toInt()
            val title = PListParser.parseXmlToString(xml, 0, 1, index)!!
            val iconId = PListParser.parseXmlToString(xml, 0, 2, index)!!

            // Turns the drawable name from the plist into a resource id at runtime.
            val icon = resourceProvider.getIdentifier(iconId, "drawable")
            val isSelected = user.zodiac == id
            val item = SelectableBasicInfoItem(id, title, icon, isSelected)
            items.add(item)
        }
        _adapter.postValue(BasicInfoAdapter(items, ::onStarSignSelected))
    }

    fun onBackPressed() {
        postEvent(SelectStarSignEvent.GoBack)
    }

    fun onDonePressed() {
        // Sends starSign unchanged, which can be 0 after the user clears the selection.
        postEvent(SelectStarSignEvent.SubmitStarSign(starSign))
    }

    fun onSkipPressed() {
        postEvent(SelectStarSignEvent.Skip)
    }

    // region ----- interactions -----
    // Selecting the current sign again clears the selection
    private fun onStarSignSelected(starSign: Int) {
        // With sign 5 chosen, tapping 5 again gives 0 and disables Done, and then tapping 7 gives
        // 7 and enables it; the adapter's items are not updated here.
        this.starSign = if (starSign == this.starSign) 0 else starSign
        _isDoneBtnEnabled.postValue(this.starSign != 0)
    }

    fun setIsProfileBuilding() {
        _isProfileBuilding.postValue(Unit)
    }
    // endregion -----
}
