/*
 * Shows the blocked profiles, backed by a Koin view model and a data-bound layout. onCreateView
 * inflates the binding, connects the adapter, then observes view model state. An unblock tap goes
 * to the view model, whose RemoveUser event removes the row, opens the profile sheet and records
 * the id. addUser reverses that for any id from the loaded list, and the match-feed refresh flag
 * stays set only while some unblocked id is still recorded.
 */
package co.dorsator.app.ui.blockedProfiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.BriefUser
import co.dorsator.app.databinding.FragmentBlockedProfilesBinding
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.extensions.setMatchFeedNeedsRefreshOnPopBackStack
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.OnFragmentInteractionListener
import co.dorsator.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockedProfilesFragment(
    private val callback: OnFragmentInteractionListener? = null
) : BaseFragment<BlockedProfilesEvent, BlockedProfilesViewModel>() {

    private lateinit var binding: FragmentBlockedProfilesBinding
    override val viewModel: BlockedProfilesViewModel by viewModel()

    private val adapter = BlockedProfilesAdapter(::unblockProfile)
    /**
     * Every loaded user keyed by id string, so addUser can rebuild a row after it was removed;
     * entries are only added, never removed.
     */
    private val userMap: HashMap<String, BriefUser> = hashMapOf()

    private var unblockedList: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockedProfilesBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        init()
        addObservers()
        return binding.root
    }

    private fun init() {
        binding.viewModel = viewModel
        binding.rvBlocked.adapter = adapter
        binding.tvNoData.setOnClickListener(null)
        // Returning true consumes every touch on the no-data text, so views beneath it never
        // receive them.
        binding.tvNoData.setOnTouchListener { v, event -> true }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BlockedProfilesEvent.GoBack -> callback?.goBack() ?: requireActivity().onBackPressed()
                is BlockedProfilesEvent.RemoveUser -> {
                    adapter.removeUser(event.userId)
                    viewProfile(event.userId)
                    unblockedList.add(event.userId)
                    viewModel.sharedPrefs.setMatchFeedNeedsRefreshOnPopBackStack(true)
                }
                is BlockedProfilesEvent.ShowToast -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.blockedProfiles.observe(viewLifecycleOwner) { list ->
            adapter.setUsers(list)
            list.forEach { user -> userMap[user.userId.toString()] = user }
        }

        viewModel.overlayVisibility.observe(viewLifecycleOwner) {
            (activity as? MainActivity)?.setStatusBarColor(
                if (it == View.VISIBLE) R.color.semi_transparent_black else R.color.dialog_background
            )
        }
    }

    private fun unblockProfile(userId: String) {
        viewModel.unblockProfile(userId)
    }

    private fun viewProfile(userId: String) {
        ProfileBottomSheetFragment.newInstance(userId, null, "blockedProfiles", false).show(childFragmentManager, "Demo")
    }

    /**
     * Returns null and changes nothing when the id was never loaded; otherwise the user goes back
     * at the top. It reads binding, so it must not run before onCreateView.
     */
    fun addUser(userId: String): Unit? =
        userMap[userId]?.let { user ->
            adapter.addUser(user)
            unblockedList.remove(userId)
            // The flag is cleared only once every recorded unblock has been re-added: unblock A
            // and B, re-add A and the flag stays set; re-add B and it is cleared.
            if (unblockedList.isEmpty()) {
                viewModel.sharedPrefs.setMatchFeedNeedsRefreshOnPopBackStack(false)
            }

            binding.tvNoData.visibility = View.GONE
            binding.rvBlocked.visibility = View.VISIBLE
        }
}
