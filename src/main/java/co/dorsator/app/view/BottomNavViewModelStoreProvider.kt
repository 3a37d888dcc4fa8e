/*
 * Returns the activity's ViewModelStore whenever invoked, as a function yielding the store to keep
 * ViewModels in.
 */
package co.dorsator.app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BottomNavViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
