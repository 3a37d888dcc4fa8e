/*
 * A collector that writes each Me value, null included, to the debug log.
 */
package co.dorsator.app.billing

import co.dorsator.app.model.models.Me
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object MeChangeLogger : FlowCollector<Me?> {
    override suspend fun emit(value: Me?) {
        Timber.d("MeChangeRegistry updated: $value")
    }
}
