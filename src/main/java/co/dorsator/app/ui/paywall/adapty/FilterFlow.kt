/*
 * Wraps a string flow so that collecting it delivers only values equal to the intro promo offer
 * key.
 */
package co.dorsator.app.ui.paywall.adapty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(FilterCollector(collector))
    }
}
