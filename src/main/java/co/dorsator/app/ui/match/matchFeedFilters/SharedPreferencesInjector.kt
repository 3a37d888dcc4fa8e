/*
 * Looks up SharedPreferences from a Koin scope when invoked, forwarding the optional qualifier and
 * parameter producer.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class SharedPreferencesInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Result is typed Any?, so callers must cast; Koin throws if no matching definition
        // exists.
        return this.scope.get(
            SharedPreferences::class,
            this.qualifier,
            this.parameters
        )
    }
}
