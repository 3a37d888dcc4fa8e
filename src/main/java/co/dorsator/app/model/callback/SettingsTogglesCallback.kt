/*
 * Signals completion only, carrying neither a result nor an error.
 */
package co.dorsator.app.model.callback

interface SettingsTogglesCallback {
    fun onComplete()
}
