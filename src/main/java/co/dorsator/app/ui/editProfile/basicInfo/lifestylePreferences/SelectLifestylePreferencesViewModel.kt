/*
 * Builds the state for a lifestyle-preference chip screen. It reads the available options from a
 * raw plist resource and marks those already in the user's saved list. It exposes a flexbox layout
 * manager and a chip adapter through LiveData. Chip taps toggle ids in a working copy of the
 * user's list, and that list decides whether the done button is enabled. Once setIsProfileBuilding
 * posts, the mapped lambdas yield VISIBLE and R.string.next.
 */
package co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences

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

class SelectLifestylePreferencesViewModel(
    resourceProvider: ResourceProvider
) : BaseViewModel<SelectLifestylePreferencesEvent>() {
    /**
     * A working copy that chip taps edit, while user.lifestylePrefs is only read to set the
     * initial selected flags and done state.
     */
    private val lifestylePrefs = user.lifestylePrefs.toMutableList()

    private val _layoutManager = MutableLiveData<FlexboxLayoutManager>()
    val layoutManager: LiveData<FlexboxLayoutManager> = _layoutManager

    private val _adapter = MutableLiveData<ChipGroupAdapter>()
    val adapter: LiveData<ChipGroupAdapter> = _adapter

    private val _isDoneBtnEnabled = MutableLiveData<Boolean>()
    val isDoneBtnEnabled: LiveData<Boolean> = _isDoneBtnEnabled.mapWithDefault(true) { it!! }

    private val _isProfileBuilding = MutableLiveData<Unit>()
    val profileBuildingVisibility: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(View.GONE) { View.VISIBLE }

    val doneBtnText: LiveData<Int> =
        _isProfileBuilding.mapWithDefault(R.string.done) { R.string.next }

    init {
        // A user with no saved preferences starts with done disabled until a chip is selected.
        _isDoneBtnEnabled.postValue(user.lifestylePrefs.isNotEmpty())

        val lifestylePreferencesXml =
            XMLLoader.loadXML(resourceProvider.context.resources, R.raw.lifestyle_prefs)

        // The root entry of the plist holds the list of available preferences
        @Suppress("UNCHECKED_CAST")
        val lifestylePreferences =
            PListParser.parseXml(
                resourceProvider.context.resources,
                R.raw.lifestyle_prefs,
                PListParser.rootPosition,
                0,
                1
            )[PListParser.rootPosition] as List<ListItem>

        // Each indexId is the last argument of both parseXmlToString lookups below, one per
        // available preference.
        val lifestylePreferenceIds = lifestylePreferences.map { it.indexId }
        val items = mutableListOf<SelectableBasicInfoItem>().apply {
            lifestylePreferenceIds.forEach { id ->
                val preferenceId = PListParser.parseXmlToString(lifestylePreferencesXml, 0, 0, id)!!.toInt()
                add(
                    SelectableBasicInfoItem(
                        preferenceId,
                        PListParser.parseXmlToString(lifestylePreferencesXml, 0, 2, id)!!,
                        isSelected = user.lifestylePrefs.contains(preferenceId)
                    )
                )
            }
        }

        // Chips are laid out in a row starting from the left edge.
        FlexboxLayoutManager(resourceProvider.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            _layoutManager.postValue(this)
        }

        _adapter.postValue(
            ChipGroupAdapter(
                items,
                this::onLifestylePrefsSelected
            )
        )
    }

    fun onBackPressed() {
        postEvent(SelectLifestylePreferencesEvent.GoBack)
    }

    /**
     * Ids are joined in selection order, so choosing 7 and then 3 gives "7,3".
     */
    fun onDonePressed() {
        postEvent(SelectLifestylePreferencesEvent.SubmitLifestylePrefs(
            lifestylePrefs.joinToString(",")
        ))
    }

    fun onSkipPressed() {
        postEvent(SelectLifestylePreferencesEvent.Skip)
    }

    /**
     * This toggles the id: with [3, 7], a tap on 7 leaves [3] and a second tap gives [3, 7] again;
     * an empty list disables done.
     */
    private fun onLifestylePrefsSelected(interest: Int) {
        if (lifestylePrefs.contains(interest)) {
            lifestylePrefs.remove(interest)
        } else {
            lifestylePrefs.add(interest)
        }
        _isDoneBtnEnabled.postValue(lifestylePrefs.isNotEmpty())
    }

    fun setIsProfileBuilding() {
        _isProfileBuilding.postValue(Unit)
    }
}
