package co.dorsator.app.view.register.photos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.logcat
import co.dorsator.app.logerr

class RegisterPhotosSinglePhotoAdapter(frag: Fragment) : FragmentStateAdapter(frag) {
    private var itemCount: Int = 0
    private val fragmentManager: FragmentManager = frag.childFragmentManager
    private var itemIds: List<Long> = emptyList()

    fun setItems(items: List<RegisterPhotosViewModel.SingleImageView>) {
        itemCount = items.size
        itemIds = items.mapIndexed { position, item -> (item.id shl 32) or position.toLong() }
        "RegisterPhotosEditSingleImageViewAdapter setItems: $itemCount".logcat("RegisterPhotosEditSingleImageViewAdapter")
        // Refreshes every page, and pages whose ids are no longer in itemIds are dropped through
        // containsItem.
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemCount

    override fun createFragment(position: Int): Fragment {
        // The page receives only its position, not its item id.
        val fragment = RegisterPhotosSinglePhotoFragment.newInstance(position)
        "RegisterPhotosEditSingleImageViewAdapter createFragment: $position".logcat("RegisterPhotosEditSingleImageViewAdapter")
        return fragment
    }

    // region Fragment Management
    override fun getItemId(position: Int): Long {
        // Ids pair each item with its position, so an item that moves gets a new page made for
        // its new position instead of keeping one bound to the old. A position outside the
        // current list throws.
        return itemIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must agree with getItemId, or fragments for removed items are kept.
        return itemIds.contains(itemId)
    }

    /**
     * Looks up the fragment at [position] by the "f" + item id tag that FragmentStateAdapter
     * assigns to its fragments.
     */
    fun getFragment(position: Int): Fragment? {
        val tag = "f${getItemId(position)}"
        val fragment = fragmentManager.findFragmentByTag(tag)
        // A page that has not been created yet has no fragment, so null is logged and returned.
        if (fragment == null) tag.also { logerr("unable to get fragment at position $position, tag: $it") }
        return fragment
    }
    // endregion
}
