/*
 * Fetches the profile interaction ViewModel through Koin into the store from returns, so screens
 * on that store share it.
 */
package co.dorsator.app.ui.profileBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProfileInteractionViewModelProvider(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val from: () -> ViewModelStoreOwner,
        val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The qualifier and parameters pass through; Koin creates the instance only if that store
     * lacks one.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel(ProfileInteractionViewModel::class, qualifier, from, parameters)
}
