/*
 * Events for the drink, drugs and smoke profile step: submit a howOften value, go back, or move to
 * the next step.
 */
package co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke

import co.dorsator.app.base.BaseEvent

sealed class SelectDrinkDrugsSmokeEvent : BaseEvent {
    data class SubmitDrinkDrugsSmoke(val howOften: Int) : SelectDrinkDrugsSmokeEvent()
    object GoBack : SelectDrinkDrugsSmokeEvent()
    object GoToNext : SelectDrinkDrugsSmokeEvent()
}
