/*
 * Returns the host activity cast to ViewModelStoreOwner, read when invoked; the cast throws if the
 * fragment has no activity at that moment.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class SharedViewModelOwnerProducer(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
