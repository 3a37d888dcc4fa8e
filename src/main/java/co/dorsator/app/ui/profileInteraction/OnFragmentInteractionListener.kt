/*
 * Callbacks reporting a finished interaction's kind and comment, or exhausted sparks.
 */
package co.dorsator.app.ui.profileInteraction

interface OnFragmentInteractionListener {
    fun onInteractionSuccess(isSpark: Boolean, hasComment: Boolean)
    fun onRanOutOfSparks()
}
