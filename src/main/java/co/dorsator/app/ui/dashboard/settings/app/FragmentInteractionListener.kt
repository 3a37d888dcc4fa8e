/*
 * Callback that the settings fragment implements and passes to the Adapty paywall sheet for
 * incognito mode.
 */
package co.dorsator.app.ui.dashboard.settings.app

interface FragmentInteractionListener {
    fun onPurchaseFromIncognitoClick()
}
