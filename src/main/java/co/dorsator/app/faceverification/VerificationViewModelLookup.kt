/*
 * A zero-argument function object that asks the Koin root scope, reached through the given
 * ComponentCallbacks, for a VerificationViewModel, passing the optional qualifier and parameter
 * supplier through.
 */
package co.dorsator.app.faceverification

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.rootScope

/**
 * Resolves the [VerificationViewModel] from the Koin root scope.
 */
class VerificationViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Lookup runs on every call and nothing is cached here; Koin's definition decides whether
        // the instance is shared.
        return callbacks.getKoin().rootScope.get(VerificationViewModel::class, qualifier, parameters)
    }
}
