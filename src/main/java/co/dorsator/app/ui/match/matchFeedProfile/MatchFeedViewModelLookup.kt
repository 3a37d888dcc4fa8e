/*
 * Holds the owner, an optional qualifier and an optional parameter factory, which it uses to fetch
 * MatchFeedViewModel from Koin whenever this function object is called.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.dorsator.app.view.matches.MatchFeedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MatchFeedViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The parameters lambda is handed to Koin without being invoked, so Koin decides when it runs.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(MatchFeedViewModel::class, qualifier, parameters)
}
