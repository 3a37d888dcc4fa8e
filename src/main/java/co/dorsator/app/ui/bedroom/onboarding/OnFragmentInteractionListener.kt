/*
 * Callback for asking the host to step backward or forward.
 */
package co.dorsator.app.ui.bedroom.onboarding

interface OnFragmentInteractionListener {
    fun goBack()
    fun goToNext()
}
