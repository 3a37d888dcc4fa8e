/*
 * Defers resolving MatchFeedProfileViewModel through Koin for owner until this object is invoked
 * as a function.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MatchFeedProfileViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * MatchFeedProfileViewModel lives in this same package, so it needs no import; each invoke
     * repeats the Koin lookup.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(MatchFeedProfileViewModel::class, qualifier, parameters)
}
