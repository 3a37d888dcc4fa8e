/*
 * Lets a selection screen ask its host to hide a row's badge.
 */
package co.dorsator.app.ui.editProfile.basicInfo

interface OnFragmentInteractionListener {

    fun hideNewBadgeAtPosition(position: Int)

}
