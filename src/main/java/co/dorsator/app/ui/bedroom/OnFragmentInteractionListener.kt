/*
 * Click callbacks for profile actions; sharing may return a coroutine Job or null.
 */
package co.dorsator.app.ui.bedroom

import kotlinx.coroutines.Job

interface OnFragmentInteractionListener {
    fun onLikeClick()
    fun onSparkClick()
    fun onNextClick()
    fun onShareProfileClick(): Job?
    fun onChatClick()
    fun onReportOrBlockClick()
}
