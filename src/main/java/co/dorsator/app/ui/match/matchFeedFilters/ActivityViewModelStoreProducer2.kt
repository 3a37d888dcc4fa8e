/*
 * Gives the activity-level ViewModelStore, letting fragments of one activity share view models.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer2(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws before attachment.
        return this.fragment.requireActivity().viewModelStore
    }
}
