/*
 * Deferred WebSocketRepo lookup: each call to invoke asks the Koin scope for an instance matching
 * the stored qualifier and parameters.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.util.websocket.WebSocketRepo

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class WebSocketRepoResolver(
  private val scope: Scope,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> WebSocketRepo {
  override fun invoke(): WebSocketRepo = scope.get(qualifier, parameters)
}
