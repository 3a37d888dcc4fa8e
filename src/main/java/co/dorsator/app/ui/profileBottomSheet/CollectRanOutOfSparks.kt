/*
 * Opens the out-of-sparks screen on each ranOutOfSparks emission and ignores the emitted value.
 */
package co.dorsator.app.ui.profileBottomSheet

internal suspend fun ProfileBottomSheetFragment.collectRanOutOfSparks() {
    profileInteractionViewModel.ranOutOfSparks.collect {
        openOutOfSparksFragment()
    }
}
