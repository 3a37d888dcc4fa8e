/*
 * Function-typed wrapper that fetches a Context from a Koin scope when invoked, using the stored
 * qualifier and parameter definition for the lookup.
 */
package co.dorsator.app.faceverification

import android.content.Context

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ContextResolver(
  private val scope: Scope,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> Context {
  override fun invoke(): Context = scope.get(qualifier, parameters)
}
