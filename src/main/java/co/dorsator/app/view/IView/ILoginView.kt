/*
 * Callbacks reporting general login outcomes, including a Facebook new-user hand-off and VPN
 * warning.
 */
package co.dorsator.app.view.IView

interface ILoginView {
  fun onLoginSuccess()
  fun onLoginError(error: String)
  fun onFacebookNewUser(fbToken: String, mobile: Boolean)
  fun showVPNWarning()
}
