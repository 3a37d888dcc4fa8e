/*
 * Builds a chip list of every language from a raw plist resource and marks the ones already in
 * user.languageList as selected. Chip taps toggle ids in the mutable languages list and update
 * whether Done is enabled. Layout manager, adapter, button state, profile-building visibility and
 * button text are all exposed as LiveData for data binding. Button presses become events for the
 * fragment to handle.
 */
package co.dorsator.app.ui.editProfile.basicInfo.languages

import android.view.View

import androidx.annotation.StringRes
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

class SelectLanguagesViewModel(resourceProvider: ResourceProvider) :
    BaseViewModel<SelectLanguagesEvent>() {
    private val _layoutManager = MutableLiveData<FlexboxLayoutManager>()
    val layoutManager: LiveData<FlexboxLayoutManager> = _layoutManager

    private val _adapter = MutableLiveData<ChipGroupAdapter>()
    val adapter: LiveData<ChipGroupAdapter> = _adapter

    /**
     * Starts as a copy of the saved ids, and onLanguageSelected toggles entries in it. The same
     * list object is handed to SubmitLanguages.
     */
    var languages = user.languageList.toMutableList()

    private val _isDoneBtnEnabled = MutableLiveData<Boolean>()
    /**
     * Until a value is posted, Done reads as enabled.
     */
    val isDoneBtnEnabled: LiveData<Boolean> = _isDoneBtnEnabled.mapWithDefault(true) { it!! }

    private val _isProfileBuilding = MutableLiveData<Unit>()
    /**
     * _isProfileBuilding carries no data: posting anything flips visibility from GONE to VISIBLE
     * and the button text from done to next.
     */
    val profileBuildingVisibility = _isProfileBuilding.mapWithDefault(View.GONE) { View.VISIBLE }

    @StringRes
    val doneBtnText = _isProfileBuilding.mapWithDefault(R.string.done) { R.string.next }

    init {
        // Done starts disabled when the user has no saved languages.
        _isDoneBtnEnabled.postValue(user.languageList.isNotEmpty())

        val doc = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.languages)

        // The parsed result is looked up at rootPosition and cast to a list of entries, whose
        // indexIds drive the per-language lookups below.
        val root = PListParser.parseXml(
            resourceProvider.context.resources,
            R.raw.languages,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>
        val languageIds = root.map {
            it.indexId
        }
        val answers = arrayListOf<SelectableBasicInfoItem>().apply {
            languageIds.forEach { languageId ->
                val compositeLanguageId = PListParser.parseXmlToString(doc, 0, 0, languageId)!!.toInt()
                val languageLabel =
                    "💬 ${PListParser.parseXmlToString(
                        doc,
                        0,
                        1,
                        languageId
                    )!!}"
                val isSelected = user.languageList.contains(compositeLanguageId)

                add(SelectableBasicInfoItem(compositeLanguageId, languageLabel, isSelected = isSelected))
            }
        }

        // The adapter calls onLanguageSelected with an item's id when its chip is tapped.
        _adapter.postValue(
            ChipGroupAdapter(
                answers,
                ::onLanguageSelected
            )
        )

        val manager = FlexboxLayoutManager(resourceProvider.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        _layoutManager.postValue(manager)
    }

    fun onBackPressed() = postEvent(SelectLanguagesEvent.GoBack)

    fun onDonePressed() = postEvent(SelectLanguagesEvent.SubmitLanguages(languages))

    fun onSkipPressed() = postEvent(SelectLanguagesEvent.Skip)

    fun setIsProfileBuilding() = _isProfileBuilding.postValue(Unit)

    /**
     * Toggles the id. For example, with languages [3], tapping 3 leaves [] and disables Done,
     * while tapping 5 gives [3, 5] and keeps Done enabled.
     */
    private fun onLanguageSelected(language: Int) {
        when {
            languages.contains(language) -> languages.remove(language)
            else -> languages.add(language)
        }

        _isDoneBtnEnabled.postValue(languages.isNotEmpty())
    }
}
