/*
 * Function0 that resolves a GlobalTimerManager from the stored Koin scope on every invoke() call,
 * using the qualifier and parameters given at construction, either of which may be null.
 */
package co.dorsator.app.ui.paywall.adapty

import co.dorsator.app.util.alarm.GlobalTimerManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AdaptyUseCaseGlobalTimerManagerGetter(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<GlobalTimerManager> {
    override fun invoke(): GlobalTimerManager {
        return scope.get(
            clazz = GlobalTimerManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
