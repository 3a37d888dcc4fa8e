package co.dorsator.app.ui.profileBottomSheet

import co.dorsator.app.base.BaseEvent

/**
 * Sealed event set for the profile bottom sheet, holding one case: AddPhotos.
 */
sealed class ProfileBottomSheetEvent:BaseEvent {
    object AddPhotos:ProfileBottomSheetEvent()
}
