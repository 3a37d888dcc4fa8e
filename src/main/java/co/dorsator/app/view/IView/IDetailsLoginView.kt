/*
 * Callbacks reporting credential-login outcomes: success, suspension, wrong details and field
 * errors.
 */
package co.dorsator.app.view.IView

interface IDetailsLoginView {
  fun onIncorrectDetails()
  fun onLoginSuccess(deleted: Boolean)
  fun onSuspendedAccount(message: String)
  fun onPasswordError()
  fun onUserNameError()
}
