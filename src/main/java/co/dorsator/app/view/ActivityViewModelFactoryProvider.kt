/*
 * Hands out the activity's default ViewModel factory as a no-argument function, so it fits where a
 * factory-producing lambda is expected.
 */
package co.dorsator.app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provider for the ComponentActivity ViewModel factory
 */
class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
