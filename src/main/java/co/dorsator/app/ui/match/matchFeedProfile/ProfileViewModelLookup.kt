/*
 * Turns a Koin request for ProfileViewModel into a no-argument function that returns it, scoped to
 * owner and shaped by an optional qualifier and parameters.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.dorsator.app.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Returns the instance as a plain ViewModel, so callers that need ProfileViewModel members
     * must cast it.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(ProfileViewModel::class, qualifier, parameters)
}
