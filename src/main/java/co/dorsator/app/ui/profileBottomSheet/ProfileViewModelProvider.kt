/*
 * Fetches the profile ViewModel through Koin, scoped to the given owner itself rather than shared
 * through an activity.
 */
package co.dorsator.app.ui.profileBottomSheet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import co.dorsator.app.viewmodel.ProfileViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(
        val owner: LifecycleOwner,
        val qualifier: Qualifier?,
        val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The qualifier and parameters go straight to Koin.
     */
    override fun invoke(): ViewModel = owner.getViewModel(ProfileViewModel::class, qualifier, parameters)
}
