/*
 * Builds the selectable list of relationship statuses from a raw plist resource and tracks which
 * ones the user picks, up to MAX_SELECTIONS. The init block reads each entry's id and name and
 * marks ids already in user.relationshipStatuses as selected. It then posts a BasicInfoAdapter
 * whose clicks call onStatusSelected. Picks build up in a private copy of the stored list.
 * onDoneClick posts that list in a submit event, and onBackClick posts a back event.
 */
package co.dorsator.app.ui.editProfile.couples.relationshipStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.ui.editProfile.basicInfo.BasicInfoAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader

class SelectRelationshipStatusViewModel(resourceProvider: ResourceProvider) :
    BaseViewModel<SelectRelationshipStatusEvent>() {

    companion object {
        private const val MAX_SELECTIONS = 3
    }

    /**
     * A mutable copy, so toggling a status leaves user.relationshipStatuses itself untouched.
     */
    private var relationshipStatuses = user.relationshipStatuses?.toMutableList() ?: mutableListOf()

    private val _adapter = MutableLiveData<BasicInfoAdapter>()
    val adapter: LiveData<BasicInfoAdapter> = _adapter

    init {
        val xml = XMLLoader.loadXML(resourceProvider.context.resources,
            R.raw.relationship_status)
        val array = PListParser.parseXml(resourceProvider.context.resources,
            R.raw.relationship_status,
            PListParser.rootPosition,
            0,
            1)[PListParser.rootPosition] as List<ListItem>
        val index = array.map { it.indexId }.flatMap {
            // An entry with no id string is dropped by returning an empty list, and a missing name
            // becomes blank.
            val id = PListParser.parseXmlToString(xml, 0, 0, it)?.toInt() ?: return@flatMap listOf()
            val name = PListParser.parseXmlToString(xml, 0, 1, it) ?: ""
            listOf(SelectableBasicInfoItem(id,
                name,
                isSelected = user.relationshipStatuses?.contains(id) ?: false,
                isMultiSelect = true))
        }.toMutableList()
        _adapter.postValue(BasicInfoAdapter(index, this::onStatusSelected, MAX_SELECTIONS))
    }

    fun onBackClick() {
        postEvent(SelectRelationshipStatusEvent.GoBack)
    }

    fun onDoneClick() {
        postEvent(SelectRelationshipStatusEvent.SubmitRelationshipStatus(relationshipStatuses))
    }

    /**
     * Tapping a selected id removes it, and a new id is added only while under the cap. For
     * example, with [2, 5, 7], tapping 4 changes nothing and tapping 5 leaves [2, 7].
     */
    internal fun onStatusSelected(status: Int) {
        if (relationshipStatuses.contains(status)) {
            relationshipStatuses.remove(status)
            return
        }
        if (relationshipStatuses.size < MAX_SELECTIONS)
            relationshipStatuses.add(status)
    }
}
