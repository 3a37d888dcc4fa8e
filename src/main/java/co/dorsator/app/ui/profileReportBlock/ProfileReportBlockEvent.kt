/*
 * The four one-off actions that the report/block sheet's view model posts and its fragment turns
 * into dialogs or dismissal.
 */
package co.dorsator.app.ui.profileReportBlock

import co.dorsator.app.base.BaseEvent

sealed class ProfileReportBlockEvent : BaseEvent {
    object ShowReportDialog : ProfileReportBlockEvent()
    object ShowBlockDialog : ProfileReportBlockEvent()
    object ShowUnmatchDialog : ProfileReportBlockEvent()
    object GoBack : ProfileReportBlockEvent()
}
