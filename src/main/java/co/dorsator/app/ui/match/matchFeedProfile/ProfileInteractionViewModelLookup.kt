/*
 * Fetches ProfileInteractionViewModel through Koin as a shared view model, kept in the store that
 * from supplies rather than in the fragment's own store.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Unlike the sibling lookups, this takes a Fragment plus a from supplier of the
 * ViewModelStoreOwner.
 */
class ProfileInteractionViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Fragments whose from returns the same store owner can share one instance; from is passed to
     * Koin without being evaluated here.
     */
    override fun invoke(): ViewModel =
        fragment.getSharedViewModel(
            ProfileInteractionViewModel::class,
            qualifier,
            from,
            parameters
        )
}
