/*
 * Supplies the activity's ViewModelStore on each call, so ViewModels are scoped to the activity.
 */
package co.dorsator.app.view.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RegisterActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
