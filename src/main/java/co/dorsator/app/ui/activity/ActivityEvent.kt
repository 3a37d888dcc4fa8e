/*
 * Sealed event set for the activity UI: open the boost dialog with its state, or open sort
 * options.
 */
package co.dorsator.app.ui.activity

import co.dorsator.app.base.BaseEvent

sealed class ActivityEvent : BaseEvent {
    data class OpenBoostDialog(
        val showBoostDialog: Boolean,
        val boostCredits: Int,
        val isBoosting: Boolean
    ) : ActivityEvent()

    object OpenSortBy : ActivityEvent()
}
