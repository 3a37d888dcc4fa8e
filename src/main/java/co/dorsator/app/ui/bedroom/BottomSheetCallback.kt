/*
 * Callbacks for a profile bottom sheet: slide offset, scrolling, sharing, report or block, and
 * opening desire details.
 */
package co.dorsator.app.ui.bedroom

import co.dorsator.app.ui.bedroom.inAndOut.Desire
import kotlinx.coroutines.Job

interface BottomSheetCallback {
    fun onBottomSheetSlide(slideOffset: Float)
    fun onShareProfileClick(): Job?
    fun onScrollChange()
    fun showReportOrBlock()
    fun openLearnMore(desire: Desire): Int?
}
