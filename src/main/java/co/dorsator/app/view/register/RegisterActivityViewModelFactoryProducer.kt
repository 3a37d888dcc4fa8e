/*
 * Supplies the activity's default ViewModel factory, reading it on each invoke rather than at
 * construction.
 */
package co.dorsator.app.view.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RegisterActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
