package co.dorsator.app.ui.incognitoMode

import co.dorsator.app.base.BaseEvent

/**
 * events to be observed by IncognitoModeFragment.
 */
sealed class IncognitoModeEvent : BaseEvent {
    /**
     * Shown by IncognitoModeFragment as a short toast.
     */
    data class ShowToast(val message: String) : IncognitoModeEvent()
    /**
     * Routed to the callback if one is set, otherwise to the activity's back press.
     */
    object GoBack : IncognitoModeEvent()
}
