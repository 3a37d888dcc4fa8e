/*
 * Reports that the permission screen has finished and asks for the user account to be created.
 */
package co.dorsator.app.view.register

interface PermissionScreenCallback {
    fun onPermissionScreenFinished()
    fun onCreateUserAccount()
}
