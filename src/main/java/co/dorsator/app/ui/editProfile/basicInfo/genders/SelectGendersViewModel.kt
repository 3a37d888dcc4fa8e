/*
 * Supplies the gender screen's displayed state from the current user and turns UI actions into
 * SelectGendersEvent posts. At construction it loads a raw XML gender table once. From the user it
 * derives the primary gender label, the secondary gender names and the visibility switch.
 * Secondary genders are held as index lists and resolved to names through that table, both at
 * start and whenever the fragment forwards a new selection.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader

class SelectGendersViewModel(
    resourceProvider: ResourceProvider
) : BaseViewModel<SelectGendersEvent>() {

    /**
     * Loaded once per view model and reused for every index lookup in updateSecGenders.
     */
    private val gendersList = XMLLoader.loadXML(
        resourceProvider.context.resources,
        R.raw.moregender
    )

    private val _primaryGender = MutableLiveData<String>()
    val primaryGender: LiveData<String>
        get() = _primaryGender

    private val _secondaryGenders = MutableLiveData<List<String>>()
    val secondaryGenders: LiveData<List<String>>
        get() = _secondaryGenders

    private val _showGendersSwitchChecked = MutableLiveData<Boolean>()
    val showGendersSwitchChecked: LiveData<Boolean>
        get() = _showGendersSwitchChecked

    init {
        // Any gender code other than "m" or "f" shows as non-binary; for example "x" gives the
        // non_binary string.
        _primaryGender.postValue(
            resourceProvider.getString(
                when(user.gender) {
                    "m" -> R.string.man
                    "f" -> R.string.woman
                    else -> R.string.non_binary
                }
            )
        )

        user.sgenders?.let {
            updateSecGenders(it)
        }

        // Only the value 1 checks the switch; 0 or any other value leaves it off.
        _showGendersSwitchChecked.postValue(user.sgenders_visible == 1)
    }

    fun onBackPressed() {
        postEvent(SelectGendersEvent.GoBack)
    }

    fun onAddMoreGendersPressed() {
        postEvent(SelectGendersEvent.OpenMoreGenderOptions)
    }

    /**
     * Done behaves exactly like back; no extra save step happens here.
     */
    fun onDonePressed() {
        postEvent(SelectGendersEvent.GoBack)
    }

    fun onShowGenderSwitched(isChecked: Boolean) {
        postEvent(SelectGendersEvent.ToggleGendersVisible(isChecked))
    }

    /**
     * Resolves each index through the loaded table, and the !! makes a lookup that returns null
     * throw instead of showing a blank entry. postValue allows calls off the main thread, with the
     * list applied later on the main thread.
     */
    fun updateSecGenders(genders: List<Int>) {
        _secondaryGenders.postValue(
            genders.map {
                PListParser.parseXmlToString(
                    gendersList,
                    0,
                    1,
                    it
                )!!
            })
    }

}
