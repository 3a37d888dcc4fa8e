/*
 * Lazily resolves the profile bottom sheet ViewModel through Koin, tied to the given lifecycle
 * owner.
 */
package co.dorsator.app.view

import androidx.lifecycle.LifecycleOwner

import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provider for the ProfileBottomSheetViewModel
 */
class ProfileBottomSheetViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<ProfileBottomSheetViewModel> {
    /**
     * Passes the stored qualifier and parameter definition straight to Koin; null for either means
     * the default definition or no parameters.
     */
    override fun invoke(): ProfileBottomSheetViewModel {
        return owner.getViewModel(
            ProfileBottomSheetViewModel::class,
            qualifier,
            function
        )
    }
}
