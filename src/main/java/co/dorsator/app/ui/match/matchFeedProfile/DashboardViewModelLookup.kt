/*
 * Wraps a Koin lookup of DashboardViewModel as a no-argument function object, so the view model is
 * resolved only when it is invoked.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.dorsator.app.ui.dashboard.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DashboardViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Each call asks Koin again; the result is typed only as ViewModel, so callers must cast it to
     * use DashboardViewModel members.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(DashboardViewModel::class, qualifier, parameters)
}
