/*
 * Packages a Koin lookup of DeleteAccountViewModel for owner as a no-argument function that
 * resolves the view model only when invoked.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.dorsator.app.ui.deleteAccount.DeleteAccountViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeleteAccountViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Qualifier and parameters pass through unchanged, with null meaning none was given; the
     * return has the plain ViewModel type and needs a cast.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(DeleteAccountViewModel::class, qualifier, parameters)
}
