/*
 * Callback contract through which a child screen hands back chosen secondary gender indices.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders

interface FragmentInteractionListener {
    fun onGendersSelected(genders: List<Int>)
}
