/*
 * Prefetches every placement id concurrently in the caller's scope, capped at maxConcurrency
 * running on the IO pool, and merges the results into one map.
 */
package co.dorsator.app.ui.paywall.adapty

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adapty.utils.AdaptyResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class PrefetchPaywallsBody(
    private val maxConcurrency: Int,
    private val placementIds: Array<String>,
    private val useCase: AdaptyUseCase,
    private val strategy: AdaptyPlacementFetchPolicy
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Map<String, AdaptyResult<AdaptyPaywall>> {
        // maxConcurrency must be at least 1, because limitedParallelism rejects smaller values.
        val dispatcher = Dispatchers.IO.limitedParallelism(maxConcurrency)
        return placementIds.map {
            scope.async(dispatcher) {
                // Yields a pair for toMap; a duplicate id keeps the later result, and one failed
                // fetch makes awaitAll throw.
                useCase.prefetchPaywallResult(it, strategy)
            }
        }.awaitAll().toMap()
    }
}
