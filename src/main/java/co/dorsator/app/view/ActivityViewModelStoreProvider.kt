/*
 * Exposes the activity's ViewModelStore as a no-argument function; each call reads the store from
 * the activity again.
 */
package co.dorsator.app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provider for the ComponentActivity ViewModelStore
 */
class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        activity.viewModelStore

}
