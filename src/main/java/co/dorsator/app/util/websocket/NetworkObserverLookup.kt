/*
 * Resolves a NetworkConnectionObserver from a Koin scope on each call, using the stored qualifier
 * and parameter supplier then rather than when the lookup is constructed.
 */
package co.dorsator.app.util.websocket

import co.dorsator.app.util.network.NetworkConnectionObserver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class NetworkObserverLookup(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> NetworkConnectionObserver {
    override fun invoke(): NetworkConnectionObserver =
        scope.get(NetworkConnectionObserver::class, qualifier, parameters)
}
