/*
 * Fetches the profile bottom sheet ViewModel through Koin and keeps it in the store from returns,
 * so callers sharing that store get one instance.
 */
package co.dorsator.app.ui.profileBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProfileBottomSheetViewModelProvider(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val from: () -> ViewModelStoreOwner,
        val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The qualifier and parameters go to Koin unchanged on each call.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel(ProfileBottomSheetViewModel::class, qualifier, from, parameters)
}
