/*
 * Supplies SharedPreferences on demand: each call resolves them from the held Koin scope with the
 * stored qualifier and parameters, at call time rather than at construction.
 */
package co.dorsator.app.ui.paywall.adapty

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class SharedPreferencesInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        scope.get(SharedPreferences::class, qualifier, parameters)
}
