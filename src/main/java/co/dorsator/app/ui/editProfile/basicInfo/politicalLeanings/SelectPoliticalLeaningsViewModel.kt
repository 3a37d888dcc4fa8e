/*
 * Drives a single-choice political leanings picker. At construction it reads options from a raw
 * plist resource into adapter items, marks the user's saved value, and enables Done only if that
 * value is nonzero. Row taps toggle the current choice and recompute Done. The button handlers
 * post back, skip or submit events carrying that choice.
 */
package co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings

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

class SelectPoliticalLeaningsViewModel(
    resourceProvider: ResourceProvider
) : BaseViewModel<SelectPoliticalLeaningsEvent>() {
    /**
     * Current choice, where 0 means nothing is selected; it starts from the user's saved value.
     */
    private var politicalLeaning: Int = user.politicalLeanings
    private val _adapter = MutableLiveData<BasicInfoAdapter>()
    val adapter: LiveData<BasicInfoAdapter> = _adapter
    private val _isDoneBtnEnabled = MutableLiveData<Boolean>()
    val isDoneBtnEnabled: LiveData<Boolean> = _isDoneBtnEnabled.mapWithDefault(false) {
        it!!
    }
    private val _isProfileBuilding = MutableLiveData<Unit>()
    /**
     * This and doneBtnText change once setIsProfileBuilding posts: the view becomes visible and
     * the button text switches from done to next.
     */
    val profileBuildingVisibility: LiveData<Int> = _isProfileBuilding.mapWithDefault(View.GONE) {
        View.VISIBLE
    }
    val doneBtnText: LiveData<Int> = _isProfileBuilding.mapWithDefault(R.string.done) {
        R.string.next
    }

    init {
        _isDoneBtnEnabled.postValue(user.politicalLeanings != 0)

        // The same resource is loaded once as a document for per-index lookups and is parsed again
        // below for the list of index ids.
        val politicalLeaningsDoc = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.political_leanings)
        _adapter.postValue(BasicInfoAdapter(((PListParser.parseXml(
            resourceProvider.context.resources,
            R.raw.political_leanings,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map {
            it.indexId
        }).map {
            val intIndexId = it
            // The id is the string at field 0 for this index, parsed to Int; the label is the
            // string at field 2.
            val id =
                PListParser.parseXmlToString(politicalLeaningsDoc, 0, 0, intIndexId)!!.toInt()
            SelectableBasicInfoItem(
                id,
                PListParser.parseXmlToString(politicalLeaningsDoc, 0, 2, intIndexId)!!,
                isSelected = (user.politicalLeanings == id)
            )
        }, {
            // Taps return to onOptionSelected with the Int the adapter passes.
            onOptionSelected(it)
        }))
    }

    fun onBackPressed() = postEvent(SelectPoliticalLeaningsEvent.GoBack)

    fun onDonePressed() = postEvent(SelectPoliticalLeaningsEvent.SubmitPoliticalLeanings(politicalLeaning))

    fun onSkipPressed() = postEvent(SelectPoliticalLeaningsEvent.Skip)

    fun setIsProfileBuilding() = _isProfileBuilding.postValue(Unit)

    private fun onOptionSelected(politicalLeaning: Int) {
        // Choosing the current value again clears it. With 3 selected, tapping 3 sets 0 and
        // disables Done, while tapping 5 sets 5 and enables it.
        this@SelectPoliticalLeaningsViewModel.politicalLeaning =
            if (politicalLeaning == this.politicalLeaning) {
                0
            } else {
                politicalLeaning
            }
        _isDoneBtnEnabled.postValue(this.politicalLeaning != 0)
    }
}
