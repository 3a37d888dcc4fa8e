/*
 * Runs a batch paywall prefetch through the use case, then passes the resulting map to an optional
 * callback on the main dispatcher; without a callback the map is discarded.
 */
package co.dorsator.app.ui.paywall.adapty

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adapty.utils.AdaptyResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrefetchPaywallsAsyncBody(
    private val placementIds: Array<String>,
    private val useCase: AdaptyUseCase,
    private val strategy: AdaptyPlacementFetchPolicy,
    private val maxConcurrency: Int,
    private val onLoaded: ((Map<String, AdaptyResult<AdaptyPaywall>>) -> Unit)?
) {
    suspend operator fun invoke() {
        // copyOf hands the callee a fresh array, leaving the stored ids untouched.
        val produced = useCase.prefetchPaywalls(placementIds.copyOf(), strategy, maxConcurrency)
        onLoaded?.let {
            withContext(Dispatchers.Main) {
                it(produced)
            }
        }
    }
}
