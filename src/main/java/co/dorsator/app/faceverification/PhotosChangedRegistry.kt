package co.dorsator.app.faceverification

import co.dorsator.app.model.models.Photo
import java.lang.ref.WeakReference

/**
 * An object that helps to notify interested parties for any
 * update of the photos list.
 */
object PhotosChangedRegistry {

    // A list of callbacks to be invoked when data set has changed
    private val listeners = ArrayList<WeakReference<PhotosChangedCallback>>()

    private var photos = ArrayList<Photo>()

    /**
     * Called when photos have been changed.
     */
    fun updatePhotos(photos: List<Photo>) {
        // List equality compares elements in order, so an equal list notifies nobody.
        if (this.photos == photos) return
        // Notify before replacing, so callbacks still receive the previous list as old.
        notifyPhotoChanged(this.photos, photos)
        // Stored as a copy, so later changes to the caller's list cannot alter it.
        this.photos = ArrayList(photos)
    }

    /**
     * Registers a callback to be invoked when a photo has been changed.
     */
    fun registerPhotosChangedCallback(callback: PhotosChangedCallback) {
        // Removing first keeps one entry per callback, so re-registering never notifies it twice.
        unregisterPhotoChangedCallback(callback)
        listeners.add(WeakReference(callback))
    }

    /**
     * Un-registers a previous callback
     */
    fun unregisterPhotoChangedCallback(callback: PhotosChangedCallback) {
        // Iterates backwards so removeAt does not shift entries not yet visited.
        for (i in listeners.indices.reversed()) {
            val callbackRef = listeners[i].get()
            // Also drops entries whose callback has been garbage collected.
            if (callbackRef == null || callback == callbackRef) {
                listeners.removeAt(i)
            }
        }
    }

    /**
     * Clears all the previously registered callbacks.
     */
    fun clearPhotosChangedCallbacks() {
        listeners.clear()
    }

    private fun notifyPhotoChanged(old: List<Photo>, list: List<Photo>) {
        // Collected references are skipped here, not removed.
        for (ref in listeners) {
            val callbackRef = ref.get()
            callbackRef?.onPhotosChanged(old, list)
        }
    }

    interface PhotosChangedCallback {

        /**
         * Will be invoked when photos in the list have changed
         */
        fun onPhotosChanged(old: List<Photo>, list: List<Photo>)
    }
}
