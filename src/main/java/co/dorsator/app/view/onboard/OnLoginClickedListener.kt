/*
 * Lets a screen report which LoginType the user chose to sign in with.
 */
package co.dorsator.app.view.onboard

import co.dorsator.app.viewmodel.LoginViewModel

internal interface OnLoginClickedListener {
    fun onLoginClicked(loginType: LoginViewModel.Companion.LoginType)
}
