/*
 * Builds a selectable list of extra gender options from the raw plist resource moregender, marking
 * those already stored in user.sgenders, and exposes it as an adapter plus a row-wise flexbox
 * layout manager through LiveData. Item clicks toggle ids in a private working list, and Done
 * posts that list in a SelectGenders event. Back and contact actions post their own events.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import org.w3c.dom.NodeList

class SelectMoreGenderOptionsViewModel(resourceProvider: ResourceProvider) :
    BaseViewModel<SelectMoreGenderOptionsEvent>() {

    /**
     * A separate mutable list from user.sgenders, so clicks change only this list until Done; a
     * null sgenders starts it empty.
     */
    private var genders: MutableList<Int> = user.sgenders?.toMutableList() ?: mutableListOf()
    private val _layoutManager: MutableLiveData<FlexboxLayoutManager> = MutableLiveData<FlexboxLayoutManager>()
    val layoutManager: LiveData<FlexboxLayoutManager> = _layoutManager

    private val _adapter: MutableLiveData<SelectMoreGenderOptionsAdapter> =
        MutableLiveData<SelectMoreGenderOptionsAdapter>()
    val adapter: LiveData<SelectMoreGenderOptionsAdapter> = _adapter

    init {
        val rootStringXML: NodeList =
            XMLLoader.loadXML(resourceProvider.context.resources, R.raw.moregender)
        @Suppress("UNCHECKED_CAST")
        val listItemsXML: List<ListItem> =
            PListParser.parseXml(
                resourceProvider.context.resources,
                R.raw.moregender,
                PListParser.rootPosition,
                0,
                1
            )[PListParser.rootPosition] as List<ListItem>
        // Each parsed item's indexId picks the entry whose id (argument 1 = 0) and display name
        // (argument 1 = 1) are read below.
        val indices: List<Int> = listItemsXML.map { it.indexId }
        val items = indices.map {
            // The !! and toInt throw if the lookup returns null or non-numeric text.
            val indice = PListParser.parseXmlToString(rootStringXML, 0, 0, it)!!.toInt()
            val gender = PListParser.parseXmlToString(rootStringXML, 0, 1, it)!!
            GenderItem(
                name = gender,
                value = indice,
                isSelected = user.sgenders?.contains(indice) == true
            )
        }
        // postValue delivers the value asynchronously on the main thread.
        _adapter.postValue(
            SelectMoreGenderOptionsAdapter(
                items = items,
                onGenderItemClick = ::onGenderItemClick
            )
        )
        val layoutManagerTmp = FlexboxLayoutManager(resourceProvider.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        _layoutManager.postValue(layoutManagerTmp)
    }

    fun onBackPressed() {
        postEvent(SelectMoreGenderOptionsEvent.GoBack)
    }

    fun onHowCanWeImprovePressed() {
        postEvent(SelectMoreGenderOptionsEvent.OpenContactUsScreen)
    }

    fun onDonePressed() {
        postEvent(SelectMoreGenderOptionsEvent.SelectGenders(genders))
    }

    /**
     * Toggles membership: with genders [3], clicking 3 leaves [] and clicking 5 then gives [5].
     */
    private fun onGenderItemClick(gender: Int) {
        if (genders.contains(gender)) genders.remove(gender)
        else genders.add(gender)
    }
}
