/*
 * Lets BoostViewModel report back to the dialog which of three outcomes a boost request had.
 */
package co.dorsator.app.view

interface BoostDialogCallback {
    fun useBoostSuccess()
    fun boostAlreadyActive()
    fun noBoostCredits()
}
