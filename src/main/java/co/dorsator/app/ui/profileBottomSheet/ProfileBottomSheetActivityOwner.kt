/*
 * Gives the fragment's activity as the store owner; a detached fragment has none and the cast
 * throws.
 */
package co.dorsator.app.ui.profileBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ProfileBottomSheetActivityOwner(val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
