/*
 * Resolves an Aws3Uploader from a Koin scope on demand; each invocation performs a new scope
 * lookup with the stored qualifier and parameters.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.util.Aws3Uploader

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class Aws3UploaderResolver(
  private val scope: Scope,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> Aws3Uploader {
  override fun invoke(): Aws3Uploader = scope.get(qualifier, parameters)
}
