/*
 * Holds the chosen height as a list entry's indexId and converts between that id and the picker
 * position. The list is parsed from R.raw.updatedheights in feet or metric form, depending on
 * sharedPrefs. Button presses are turned into SelectHeightEvent values for the fragment to act on.
 */
package co.dorsator.app.ui.editProfile.basicInfo.height

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.util.extensions.useFeetMeasurement
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser

class SelectHeightViewModel(resourceProvider: ResourceProvider) :
    BaseViewModel<SelectHeightEvent>() {

    companion object {
        private const val DEFAULT_HEIGHT = 174
    }

    /**
     * The unit is chosen once, when the view model is built.
     */
    private val heights: List<ListItem> =
        PListParser.parseXml(
            resourceProvider.context.resources,
            R.raw.updatedheights,
            PListParser.rootPosition,
            1,
            if (sharedPrefs.useFeetMeasurement) 2 else 0
        )[PListParser.rootPosition] as List<ListItem>

    private val heightsDistinct = heights.map { it.itemName }.distinct()

    /**
     * A stored height of 0 counts as unset and falls back to DEFAULT_HEIGHT.
     */
    private var height: Int = if (user.height != 0) user.height else DEFAULT_HEIGHT

    private val _heightIndex = MutableLiveData<Int>()
    val heightIndex: LiveData<Int> = _heightIndex

    private val _maxIndex = MutableLiveData<Int>()
    val maxIndex: LiveData<Int> = _maxIndex

    private val _isProfileBuilding = MutableLiveData<Unit>()

    val profileBuildingVisibility: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(View.GONE) { View.VISIBLE }

    val doneBtnText: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(R.string.done) { R.string.next }

    init {
        // If no entry has an indexId equal to height, a fixed label is used instead. indexOf
        // returns -1 if that label is also missing.
        val itemName = heights.firstOrNull { it.indexId == height }?.itemName ?: run {
            if (sharedPrefs.useFeetMeasurement) "5'8\"" else "174 cm"
        }
        _heightIndex.postValue(heightsDistinct.indexOf(itemName))
        // The maximum is fixed per unit rather than taken from heightsDistinct.size.
        _maxIndex.postValue(if (sharedPrefs.useFeetMeasurement) 48 else 122)
    }

    fun onBackPressed() {
        postEvent(SelectHeightEvent.GoBack)
    }

    fun onDonePressed() {
        postEvent(SelectHeightEvent.SubmitHeight(height))
    }

    fun onSkipPressed() {
        postEvent(SelectHeightEvent.Skip)
    }

    /**
     * newValue indexes heightsDistinct. When several entries share that label, the first one's
     * indexId wins. For example, entries with ids 170 and 171 sharing a label both give 170.
     */
    fun onValueChange(newValue: Int) {
        height =
            heights.first { it.itemName == heightsDistinct[newValue] }.indexId
    }

    fun setIsProfileBuilding() {
        // postValue delivers the value later on the main thread, and that switches the visibility
        // and the button text.
        _isProfileBuilding.postValue(Unit)
    }
}
