/*
 * Notified with the file name once a photo deletion succeeds.
 */
package co.dorsator.app.view.register.photos

interface PhotoDeletedListener {
    fun onDeleteSuccess(fileName: String)
}
