/*
 * Holds the report dialog's click handlers and visibility state. Each reason click posts a
 * ReportEvent, with fixed type codes for the four direct reasons, while the offensive-content
 * click swaps which option group is shown.
 */
package co.dorsator.app.ui.reportBlock.report

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault

class ReportViewModel: BaseViewModel<ReportEvent> () {

    /**
     * Has no initial value; only onOffensiveContentClick sets it, to GONE.
     */
    private val _reportOptionsVisibility = MutableLiveData<Int>()
    val reportOptionsVisibility: LiveData<Int>
        get() = _reportOptionsVisibility

    private val _offensiveContentOptionsVisibility = MutableLiveData<Int>()
    /**
     * Because of the it!!, a null posted to the source would throw; the shown code only posts
     * VISIBLE.
     */
    val offensiveContentOptionsVisibility: LiveData<Int> =
        _offensiveContentOptionsVisibility.mapWithDefault(View.GONE) { it!! }


    fun onOffensiveContentClick() {
        // Hides the top-level reasons and reveals the offensive-content sub-options, staying on
        // this screen without posting an event.
        _reportOptionsVisibility.postValue(View.GONE)
        _offensiveContentOptionsVisibility.postValue(View.VISIBLE)
    }
    fun onNudeProfilePhotosClick() {
        postEvent(ReportEvent.ReportUser(REPORT_TYPE_NUDE_PROFILE_PHOTOS))
    }

    fun onNudeChatPhotosClick() {
        postEvent(ReportEvent.ReportUser(REPORT_TYPE_NUDE_CHAT_PHOTOS))
    }

    fun onScammerClick() {
        postEvent(ReportEvent.ReportUser(REPORT_TYPE_SCAMMER))
    }

    fun onUnderageClick() {
        postEvent(ReportEvent.ReportUser(REPORT_TYPE_UNDERAGE))
    }

    fun onOtherClick() {
        postEvent(ReportEvent.ShowReportOtherScreen)
    }

    /**
     * Cancel also produces an event, so the fragment's observer dismisses the sheet.
     */
    fun onCancelClick() {
        postEvent(ReportEvent.GoBack)
    }

    companion object {
        const val REPORT_TYPE_NUDE_PROFILE_PHOTOS = 1

        const val REPORT_TYPE_NUDE_CHAT_PHOTOS = 2

        const val REPORT_TYPE_SCAMMER = 3

        const val REPORT_TYPE_UNDERAGE = 4

        const val REPORT_TYPE_OTHER = 5
    }

}
