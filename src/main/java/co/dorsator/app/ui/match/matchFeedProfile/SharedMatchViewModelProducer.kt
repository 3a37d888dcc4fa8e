/*
 * Resolves MatchViewModel through Koin's getSharedViewModel, passing on the qualifier, store-owner
 * producer and parameters this producer was built with.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import co.dorsator.app.ui.match.MatchViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SharedMatchViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val _from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> MatchViewModel {
    /**
     * Koin is asked again on every call; _from chooses the store owner, so callers that pass the
     * same owner get the same view model instance.
     */
    override fun invoke(): MatchViewModel =
        fragment.getSharedViewModel(MatchViewModel::class, qualifier, _from, parameters)
}
