/*
 * Logs that the member is ready, then builds the user UI from it.
 */
package co.dorsator.app.ui.profileBottomSheet

import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me

internal fun ProfileBottomSheetFragment.onMeUiReady(me: Me?) {
    logcat("ProfileBottomSheetFragment uiReady collected, calling setupUserUI", "ProfileActionButtons")
    // Runs only while attached and with a user set. The member must then be non-null, since me!!
    // throws otherwise.
    if (activity != null && isAdded && user != null) setupUserUI(me!!)
}
