/*
 * Returns the host activity's default view model factory, used instead of the fragment's own
 * factory.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looked up lazily at each invoke; throws when the fragment is detached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
