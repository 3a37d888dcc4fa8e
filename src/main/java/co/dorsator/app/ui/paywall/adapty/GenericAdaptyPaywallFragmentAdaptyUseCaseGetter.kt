/*
 * Function0 that resolves an AdaptyUseCase from the root scope of the Koin instance reachable
 * through the given ComponentCallbacks. GenericAdaptyPaywallFragment passes itself with a null
 * qualifier and null parameters, and calls this lazily.
 */
package co.dorsator.app.ui.paywall.adapty

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.rootScope

class GenericAdaptyPaywallFragmentAdaptyUseCaseGetter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<AdaptyUseCase> {
    override fun invoke(): AdaptyUseCase {
        return callbacks.getKoin().rootScope.get<AdaptyUseCase>(
            clazz = AdaptyUseCase::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
