/*
 * Supplies CreationExtras for a ViewModel lookup, using the given producer's result when one is
 * set and otherwise the activity's default extras.
 */
package co.dorsator.app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainViewModelCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
