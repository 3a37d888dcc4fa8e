/*
 * Hands back the activity's default ViewModelProvider.Factory whenever invoked, for code that
 * expects a function producing the factory.
 */
package co.dorsator.app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BottomNavViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
