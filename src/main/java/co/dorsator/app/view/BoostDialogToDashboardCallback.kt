/*
 * Lets the boost dialog ask its host screen to open the boost paywall; the nullable Unit return
 * allows a safe-call expression body.
 */
package co.dorsator.app.view

interface BoostDialogToDashboardCallback {
    fun openBoostPaywall(): Unit?
}
