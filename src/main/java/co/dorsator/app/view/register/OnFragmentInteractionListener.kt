/*
 * Receives an added mobile token and sets the OTP disclaimer's visibility.
 */
package co.dorsator.app.view.register

interface OnFragmentInteractionListener {
    fun onMobileTokenAdded(mobileToken: String)
    fun toggleOTPDisclaimerVisibility(visibility: Int)
}
