/*
 * Supplies ViewModel creation extras to lazy ViewModel lookups, preferring a caller-given producer
 * over the activity's own defaults.
 */
package co.dorsator.app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provider for the ComponentActivity ViewModel creation extras
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras, read fresh on each call.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
