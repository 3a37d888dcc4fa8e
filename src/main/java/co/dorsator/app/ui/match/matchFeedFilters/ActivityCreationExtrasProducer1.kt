/*
 * Supplies CreationExtras for a view model tied to the fragment's host activity, trying a
 * caller-given producer first.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer1(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity defaults when the producer is absent or returns null;
        // requireActivity throws while detached.
        return this.extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
