/*
 * Passes each collected interaction result's fName, isSpark and hasComment to
 * onInteractionSuccess.
 */
package co.dorsator.app.ui.profileBottomSheet

internal suspend fun ProfileBottomSheetFragment.collectInteractionSuccess() {
    profileInteractionViewModel.interactionSuccess.collect {
        onInteractionSuccess(
            it.fName,
            it.isSpark,
            it.hasComment
        )
    }
}
