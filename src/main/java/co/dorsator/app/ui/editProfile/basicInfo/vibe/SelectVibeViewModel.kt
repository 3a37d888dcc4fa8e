/*
 * Backs the vibe picker: it builds chip items from the raw vibe plist, pre-selects the ids already
 * in the user's profile, and hands them to a chip adapter on a flexbox layout. Chip taps toggle
 * ids in a working list and re-check whether Done is enabled. Button presses become
 * SelectVibeEvent values, and setIsProfileBuilding switches the screen to its profile-building
 * look.
 */
package co.dorsator.app.ui.editProfile.basicInfo.vibe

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

class SelectVibeViewModel(resourceProvider: ResourceProvider) : BaseViewModel<SelectVibeEvent>() {

    /**
     * toMutableList makes a new list, so toggling here leaves the user's own list unchanged.
     */
    private val vibe = getUser().vibe.toMutableList()

    private val _layoutManager = MutableLiveData<FlexboxLayoutManager>()
    val layoutManager: LiveData<FlexboxLayoutManager> = _layoutManager

    private val _adapter = MutableLiveData<ChipGroupAdapter>()
    val adapter: LiveData<ChipGroupAdapter> = _adapter

    private val _isDoneBtnEnabled = MutableLiveData<Boolean>()
    val isDoneBtnEnabled = _isDoneBtnEnabled.mapWithDefault(true) { it }

    /**
     * Carries no data; its first emission flips the two values below from hidden and Done to
     * visible and Next.
     */
    private val _isProfileBuilding = MutableLiveData<Unit>()
    val profileBuildingVisibility  = _isProfileBuilding.mapWithDefault(View.GONE){
        View.VISIBLE
    }
    val doneBtnText = _isProfileBuilding.mapWithDefault(R.string.done) {
        R.string.next
    }

    init {
        // Done starts enabled only if the user already has at least one vibe.
        _isDoneBtnEnabled.postValue(getUser().vibe.isNotEmpty())
        val nodes = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.vibe)
        // Inside the mapping, this.vibe is the selection property that the local vibe shadows;
        // each entry's indexId is resolved against the loaded nodes into an id and a label, and
        // the chip starts selected if that id is already chosen.
        @Suppress("UNCHECKED_CAST")
        val vibe = (PListParser.parseXml(resourceProvider.context.resources, R.raw.vibe, PListParser.rootPosition, 0, 1)
                [PListParser.rootPosition] as List<ListItem>)
                .map { it.indexId }
                .map {
                    val id = PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt()
                    SelectableBasicInfoItem(
                            id,
                            PListParser.parseXmlToString(nodes, 0, 2, it)!!,
                            isSelected = this.vibe.contains(id)
                    )
                }

        val flexBoxLayout = FlexboxLayoutManager(resourceProvider.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        _layoutManager.postValue(flexBoxLayout)
        // The adapter reports chip taps through onVibeSelected.
        _adapter.postValue(ChipGroupAdapter(vibe, ::onVibeSelected))
    }


    fun onBackPressed() {
        postEvent(SelectVibeEvent.GoBack)
    }

    fun onDonePressed() {
        // Ids go out in selection order, so [3, 7] becomes "3,7".
        postEvent(SelectVibeEvent.SubmitVibe(vibe.joinToString(",")))
    }

    fun onSkipPressed(){
        postEvent(SelectVibeEvent.Skip)
    }

    /**
     * Toggles one id: with [3, 7], tapping 7 leaves [3] and tapping 5 gives [3, 5]; removing the
     * last id disables Done.
     */
    internal fun onVibeSelected(vibe: Int) {
        if (this.vibe.contains(vibe)) {
            this.vibe.remove(vibe)
        } else {
            this.vibe += vibe
        }
        _isDoneBtnEnabled.postValue(this.vibe.isNotEmpty())
    }

    fun setIsProfileBuilding() {
        _isProfileBuilding.postValue(Unit)
    }
}
