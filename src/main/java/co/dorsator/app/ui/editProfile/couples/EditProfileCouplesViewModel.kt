/*
 * Supplies the two summary texts for the couples section of profile editing and turns taps into
 * navigation events. Both texts are built at construction and rebuilt when the "spme" preference
 * key changes. The listener is registered in init and removed in onCleared. The partner text
 * depends on whether user has pairings. The status text maps stored status ids to titles read from
 * a raw plist resource, or falls back to the "add" string.
 */
package co.dorsator.app.ui.editProfile.couples

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser

class EditProfileCouplesViewModel(private val resourceProvider: ResourceProvider) : BaseViewModel<EditProfileCouplesEvent>() {

    /**
     * Only the "spme" key triggers work; updateUser runs before both text updates, so they read
     * whatever user it leaves.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        when (s) {
            "spme" -> {
                updateUser()
                updateMyPartnerText()
                updateRelationshipStatusText()
            }
        }
    }

    private val _myPartnerText = MutableLiveData<String>()
    val myPartnerText: LiveData<String> = _myPartnerText

    private val _relationShipStatusText = MutableLiveData<String>()
    val relationShipStatusText: LiveData<String> = _relationShipStatusText

    init {
        updateMyPartnerText()
        updateRelationshipStatusText()
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    fun onMyPartnerClick() {
        postEvent(EditProfileCouplesEvent.OpenMyPartner)
    }

    fun onRelationShipStatusClick() {
        postEvent(EditProfileCouplesEvent.OpenRelationShipStatus)
    }

    private fun updateMyPartnerText() {
        // A null or empty pairings list shows the invitation to pair; any pairing at all shows the
        // partner label.
        _myPartnerText.postValue(
                resourceProvider.getString(if (!user.pairings.isNullOrEmpty()) R.string.my_partner else R.string.pair_with_my_partner)
        )
    }

    private fun updateRelationshipStatusText() {

        // The plist is parsed again on every call; its root entry is cast to a list of ListItem.
        val data = PListParser.parseXml(resourceProvider.context.resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>

        var text = ""

        if (!user.relationshipStatuses.isNullOrEmpty()) {

            try {

                // titles and filterValues share positions, so an index found in one selects from
                // the other.
                val titles = data.map { it.itemName }.toList()

                val filterValues = data.map { it.indexId }.toList()

                user.relationshipStatuses?.forEach {

                    // Each stored status is matched by indexId. For example, status "3" shows the
                    // title whose indexId is 3. With no match, indexOf gives -1 and the lookup
                    // throws before a separator is added.
                    val title = titles[filterValues.indexOf(it.toInt())]

                    if (text.isNotEmpty())
                        text += ", "

                    text += title

                }

            } catch (e: Exception) {
                // An unknown status stops the list; what was built so far is shown
            }

            // Reached when the first stored status is unknown, since the catch then leaves text
            // empty.
            if (text.isEmpty())
                text = resourceProvider.getString(R.string.add)
        } else
            text = resourceProvider.getString(R.string.add)

        _relationShipStatusText.postValue(text)

    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering here stops the preferences from calling back into a cleared view model.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

}
