/*
 * Builds the open-to chip picker. In init it reads option orders and labels from a raw plist
 * resource, marks those already in the user's openTo, and posts a flexbox layout manager and a
 * chip adapter as LiveData. Chip taps toggle values in openTo and re-post whether the done button
 * is enabled, so an empty selection disables it. The done, skip and back handlers each post one
 * SelectOpenToEvent, and done carries openTo. Calling setIsProfileBuilding switches the visibility
 * and button-label LiveData.
 */
package co.dorsator.app.ui.editProfile.basicInfo.openTo

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SelectOpenToViewModel(resourceProvider: ResourceProvider) : BaseViewModel<SelectOpenToEvent>() {
    /**
     * A mutable copy of the user's saved values, so taps edit this list and not the user's.
     */
    var openTo = getUser().openTo.toMutableList()

    private val _layoutManager = MutableLiveData<FlexboxLayoutManager>()
    val layoutManager: LiveData<FlexboxLayoutManager> = _layoutManager

    private val _adapter = MutableLiveData<ChipGroupAdapter>()
    val adapter: LiveData<ChipGroupAdapter> = _adapter

    private val _isDoneBtnEnabled = MutableLiveData<Boolean>()
    val isDoneBtnEnabled = _isDoneBtnEnabled.mapWithDefault(true) { it!! }

    private val _isProfileBuilding = MutableLiveData<Unit>()
    /**
     * The posted Unit is ignored, so any call to setIsProfileBuilding yields VISIBLE here and the
     * next label below.
     */
    val profileBuildingVisibility =
        _isProfileBuilding.mapWithDefault(View.GONE) { View.VISIBLE }
    val doneBtnText =
        _isProfileBuilding.mapWithDefault(R.string.done) { R.string.next }

    init {
        _isDoneBtnEnabled.postValue(getUser().openTo.isNotEmpty())

        val xml = XMLLoader.loadXML(
            resourceProvider.context.resources,
            R.raw.opento
        )

        val list = (PListParser.parseXml(
            resourceProvider.context.resources,
            R.raw.opento,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }

        // Field 0 of each entry is parsed as the integer order and field 2 is the label. With
        // saved values [2, 5], the item of order 5 starts selected.
        val selectableItems = list.map {
            val element = PListParser.parseXmlToString(xml, 0, 0, it)
            val order = element!!.toInt()
            val text = PListParser.parseXmlToString(xml, 0, 2, it)!!
            val isActive = order in getUser().openTo
            SelectableBasicInfoItem(order, text, isSelected = isActive)
        }


        val layoutManager = FlexboxLayoutManager(resourceProvider.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        _layoutManager.postValue(layoutManager)
        _adapter.postValue(ChipGroupAdapter(selectableItems, this::onOpenToSelected))

    }

    /**
     * Toggles by value: with [3], tapping 3 leaves [] and disables done, while tapping 1 gives [3,
     * 1].
     */
    private fun onOpenToSelected(openToOrder: Int) {
        if (openToOrder in openTo) {
            openTo.remove(openToOrder)
        } else {
            openTo.add(openToOrder)
        }
        _isDoneBtnEnabled.postValue(openTo.isNotEmpty())
    }

    fun onDonePressed() {
        postEvent(SelectOpenToEvent.SubmitOpenTo(openTo))
    }

    fun onSkipPressed() {
        postEvent(SelectOpenToEvent.Skip)
    }

    fun onBackPressed() {
        postEvent(SelectOpenToEvent.GoBack)
    }

    fun setIsProfileBuilding() {
        _isProfileBuilding.postValue(Unit)
    }
}
