/*
 * Keeps the switch state, starting from the user's stored flag, and turns each toggle into a 1 or
 * 0 event.
 */
package co.dorsator.app.ui.editProfile.valentinesDayBadge

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel

class ValentinesDayBadgeViewModel : BaseViewModel<ValentinesDayBadgeEvent>() {

    /**
     * Starts true only when the stored flag equals 1; any other value shows the badge as off.
     */
    val isVDayBadgeEnabled : MutableLiveData<Boolean> = MutableLiveData(user.isVDayBadgeEnabled == 1)

    fun onVDayBadgeToggled(isEnabled: Boolean) {
        postEvent(ValentinesDayBadgeEvent.ToggleVDayBadge(
            if (isEnabled) 1
            else 0
        ))
    }
}
