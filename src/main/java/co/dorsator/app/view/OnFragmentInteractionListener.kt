/*
 * Declares one goBack callback that an implementing host provides for backward navigation.
 */
package co.dorsator.app.view

interface OnFragmentInteractionListener {
   fun goBack()
}
