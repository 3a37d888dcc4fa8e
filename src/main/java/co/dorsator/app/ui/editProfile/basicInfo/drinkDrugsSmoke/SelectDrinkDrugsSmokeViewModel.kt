/*
 * Holds the chosen frequency for one habit and exposes LiveData bound by the layout. init seeds
 * the choice from the user's stored value, and onOptionPressed toggles it. The button handlers
 * post events that the fragment acts on. A value of 0 means nothing is selected and keeps the done
 * button disabled.
 */
package co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.common.ResourceProvider

class SelectDrinkDrugsSmokeViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<SelectDrinkDrugsSmokeEvent>() {
    companion object {
        const val DRINK = "drink"
        const val DRUGS = "drugs"
        const val SMOKE = "smoke"
    }

    /**
     * 0 means no option is chosen.
     */
    private var howOften = 0
    private val _selectedOption = MutableLiveData<Int>()
    val selectedOption: LiveData<Int> = _selectedOption
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _doneBtnEnabled = MutableLiveData<Boolean>()
    val doneBtnEnabled: LiveData<Boolean> = _doneBtnEnabled
    /**
     * Posted only as a signal; its value carries nothing.
     */
    private val _isProfileBuilding = MutableLiveData<Unit>()
    /**
     * Before any signal these read GONE and R.string.done; the signal turns them into VISIBLE and
     * R.string.next.
     */
    val profileBuildingVisibility: LiveData<Int> = _isProfileBuilding.mapWithDefault(View.GONE) { View.VISIBLE }
    val doneBtnText: LiveData<Int> = _isProfileBuilding.mapWithDefault(R.string.done) { R.string.next }

    fun onBackPressed() {
        postEvent(SelectDrinkDrugsSmokeEvent.GoBack)
    }

    fun onDonePressed() {
        postEvent(SelectDrinkDrugsSmokeEvent.SubmitDrinkDrugsSmoke(howOften))
    }

    fun onSkipPressed() {
        postEvent(SelectDrinkDrugsSmokeEvent.GoToNext)
    }

    fun onOptionPressed(howOften: Int) {
        // Pressing the selected option again clears it: with howOften 2, pressing 2 gives 0 and
        // pressing 3 gives 3.
        this.howOften = if (this.howOften == howOften) 0 else howOften
        _selectedOption.postValue(this.howOften)
        _doneBtnEnabled.postValue(this.howOften != 0)
    }

    /**
     * Must run before any option is pressed so the toggle compares against the stored value; the
     * fragment calls it from onCreate.
     */
    fun init(type: String, isProfileBuilding: Boolean) {
        howOften =
            if (type == DRINK) user.drink else if (type == DRUGS) user.drugs
            else user.smoke
        _selectedOption.postValue(howOften)
        _title.postValue(
                resourceProvider.getString(
                        if (type == DRINK) R.string.how_often_drink
                        else if (type == DRUGS) R.string.how_often_drugs else R.string.how_often_smoke
                )
        )
        _doneBtnEnabled.postValue(howOften != 0)
        // Posts only when true, so outside profile building the derived defaults stay in place.
        if (isProfileBuilding) _isProfileBuilding.postValue(Unit)
    }
}
