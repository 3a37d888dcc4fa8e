/*
 * Declares how a screen is told which Facebook or Google account was chosen.
 */
package co.dorsator.app.ui.loginMethods

interface LoginMethodsCallback {
    fun fbAccountSelected(userId: String, token: String)
    fun googleAccountSelected(userId: String, token: String)
}
