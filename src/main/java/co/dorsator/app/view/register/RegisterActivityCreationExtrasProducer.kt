/*
 * Supplies ViewModel CreationExtras, using the given producer when there is one and otherwise the
 * activity's defaults.
 */
package co.dorsator.app.view.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RegisterActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The defaults are also used when the producer exists but returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
