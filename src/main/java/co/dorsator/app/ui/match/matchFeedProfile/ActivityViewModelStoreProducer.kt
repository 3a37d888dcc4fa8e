/*
 * Returns the host activity's view-model store on each call, so view models obtained through it
 * are held by the activity instead of the fragment.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
