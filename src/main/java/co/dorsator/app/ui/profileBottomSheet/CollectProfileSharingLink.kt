package co.dorsator.app.ui.profileBottomSheet

/**
 * Suspends while collecting; each emitted link shows the share options again.
 */
suspend fun ProfileBottomSheetFragment.collectProfileSharingLink() {
    // Listen for the success state
    profileViewModel.profileSharingLink.collect { link ->
        showShareProfileOptions(link)
    }
}
