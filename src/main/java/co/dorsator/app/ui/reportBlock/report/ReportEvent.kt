/*
 * Declares the one-shot actions that the report view model sends to the report dialog.
 */
package co.dorsator.app.ui.reportBlock.report

import co.dorsator.app.base.BaseEvent

sealed class ReportEvent : BaseEvent {
    data class ReportUser(val reportType: Int) : ReportEvent()
    object ShowReportOtherScreen : ReportEvent()
    object GoBack : ReportEvent()
}
