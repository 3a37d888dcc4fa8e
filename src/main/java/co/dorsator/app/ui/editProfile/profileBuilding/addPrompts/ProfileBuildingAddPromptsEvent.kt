/*
 * Events that the add-prompts step of profile building can emit; as a sealed hierarchy, a `when`
 * over them can be exhaustive.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.addPrompts

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.data.models.myprofile.DatingPrompt

sealed class ProfileBuildingAddPromptsEvent : BaseEvent {

    data class GoToNext(val skipped: Boolean) : ProfileBuildingAddPromptsEvent()

    object GoToPrevious : ProfileBuildingAddPromptsEvent()

    data class ShowToast(val message: String) : ProfileBuildingAddPromptsEvent()

    /**
     * The prompts list is nullable, so handlers must treat null separately from an empty list.
     */
    data class LoadPrompts(val prompts: List<DatingPrompt>?) : ProfileBuildingAddPromptsEvent()
}
