/*
 * Hands out the host activity's default view-model factory, looked up only when invoked, so the
 * fragment must be attached to an activity by then or requireActivity throws.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelProviderFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
