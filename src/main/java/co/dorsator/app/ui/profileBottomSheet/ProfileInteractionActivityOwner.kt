/*
 * Returns the fragment's activity as the store owner; the cast throws if the fragment has no
 * activity yet.
 */
package co.dorsator.app.ui.profileBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ProfileInteractionActivityOwner(val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
