/*
 * Acts as a lazy factory function: each invocation asks Koin, reached through the given component
 * callbacks, for a BillingUsecase from the root scope, passing the optional qualifier and
 * parameters.
 */
package co.dorsator.app.view

import android.content.ComponentCallbacks
import co.dorsator.app.billing.BillingUsecase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.rootScope

class BillingUsecaseProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BillingUsecase {

    override operator fun invoke(): BillingUsecase =
        componentCallbacks.getKoin().rootScope.get(BillingUsecase::class, qualifier, parameters)
}
