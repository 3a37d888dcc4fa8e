/*
 * Resolves MatchFeedFiltersViewModel through Koin for the given lifecycle owner, forwarding an
 * optional qualifier and lazy parameters.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MatchFeedFiltersViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel?> {
    /**
     * The override narrows the declared nullable ViewModel? to non-null, so calls through this
     * class always get an instance.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(
            MatchFeedFiltersViewModel::class,
            qualifier,
            parameters
        )
    }
}
