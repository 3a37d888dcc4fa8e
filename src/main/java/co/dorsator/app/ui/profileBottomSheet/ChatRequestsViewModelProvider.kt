/*
 * Fetches the chat requests ViewModel through Koin and keeps it in the store that from returns, so
 * screens on that store share one instance.
 */
package co.dorsator.app.ui.profileBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import co.dorsator.app.viewmodel.ChatRequestsViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChatRequestsViewModelProvider(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val from: () -> ViewModelStoreOwner,
        val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * Each call asks Koin again, passing the qualifier and parameters through unchanged.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel(ChatRequestsViewModel::class, qualifier, from, parameters)
}
