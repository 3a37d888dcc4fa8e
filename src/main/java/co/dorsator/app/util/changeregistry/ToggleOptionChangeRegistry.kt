/*
 * Singleton change registry for AndroidToggles. On first access, its init block registers one
 * callback, and that callback only writes the old and new values to the debug log.
 */
package co.dorsator.app.util.changeregistry

import co.dorsator.app.model.AndroidToggles
import co.dorsator.app.util.ObjectChangeRegistry
import timber.log.Timber

object ToggleOptionChangeRegistry : ObjectChangeRegistry<AndroidToggles>() {
    init {
        registerObjectChangedCallback(object : ObjectChangedCallback<AndroidToggles> {
            override fun onObjectChanged(old: AndroidToggles?, new: AndroidToggles?) {
                Timber.d("ToggleOptionChangeRegistry: onObjectChanged called. Old: $old, New: $new")
            }
        })
    }
}
