/*
 * Function0 that looks up a BillingApiInteractor in the stored Koin scope, passing the stored
 * qualifier and parameters through, and repeats the lookup on every invoke() call.
 */
package co.dorsator.app.ui.paywall.adapty

import co.dorsator.app.model.apiinteractor.BillingApiInteractor
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AdaptyUseCaseBillingInteractorGetter(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<BillingApiInteractor?> {
    override fun invoke(): BillingApiInteractor? {
        return scope.get(
            clazz = BillingApiInteractor::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
