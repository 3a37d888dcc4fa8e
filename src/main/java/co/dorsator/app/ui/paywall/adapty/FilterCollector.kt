package co.dorsator.app.ui.paywall.adapty

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the intro promo offer timer key downstream.
internal class FilterCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Any other key is dropped; the match is exact and case-sensitive.
        if (value == "show_intro_promo_offer") {
            collector.emit(value)
        }
    }
}
