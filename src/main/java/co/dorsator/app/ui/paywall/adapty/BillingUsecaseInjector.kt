/*
 * Supplies a BillingUsecase on demand: each call resolves it from the held Koin scope with the
 * stored qualifier and parameters, at call time rather than at construction.
 */
package co.dorsator.app.ui.paywall.adapty

import co.dorsator.app.billing.BillingUsecase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class BillingUsecaseInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BillingUsecase {
    override fun invoke(): BillingUsecase =
        scope.get(BillingUsecase::class, qualifier, parameters)
}
