/*
 * Shows a two-column grid of users the viewer has disliked, loaded page by page from
 * RewindDislikesViewModel, and lets the viewer rewind any of them. LiveData observers feed each
 * page into the adapter and into a lookup map. Once the total count arrives, a scroll listener
 * calls paginate to request further pages. A rewind either passes through a confirmation dialog or
 * goes straight to the view model. Events from the view model remove a user, show a toast, open
 * the paywall or go back, and after a removal the current page is fetched again so its users
 * replace those at that page's offset.
 */
package co.dorsator.app.ui.rewindDislikes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.BriefUser
import co.dorsator.app.databinding.FragmentRewindDislikesBinding
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.SafeGridLayoutManager
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.setMatchFeedNeedsRefreshOnPopBackStack
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.SpaceItemDecorator

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.intuit.sdp.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each comment below describes what the fragment's own code does with the view model's LiveData
 * and the adapter callbacks.
 */
class RewindDislikesFragment : BaseFragment<RewindDislikesEvent, RewindDislikesViewModel>() {
    private lateinit var binding: FragmentRewindDislikesBinding
    /**
     * Set to true when a page arrives and back to false when paginate sends a request, so only one
     * page request is outstanding at a time.
     */
    private var isLoading = false
    private var totalNum = 0
    override val viewModel: RewindDislikesViewModel by viewModel()
    /**
     * The adapter calls the first lambda with a user id to rewind at once, and the second with
     * fName and the id to ask for confirmation first.
     */
    private val adapter =
        RewindDislikesAdapter({ rewindDislike(
            it
        ) },
            { fName, userId: Long -> showConfirmRewind(fName, userId) })
    /**
     * Appended to the adapter just before each page request, as an item with blank text, zero
     * counts and -1 in its fifth field.
     */
    private val footerItem =
        BriefUser(
            "",
            "", 0, 0, -1, "", 0, "", 0, 0, 0, 0
        )
    /**
     * The highest page requested so far, counted from 1. The replacedDislikes observer uses it to
     * find the offset where the replacement starts.
     */
    private var pageNum = 1
    /**
     * Last dislikes page added to the adapter, so a recreated view does not add it again.
     */
    private var lastDislikes: Any? = null
    /**
     * Keyed by the user id as a string, so addUser can put back a user that was shown earlier.
     */
    private val userMap = HashMap<String, BriefUser>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentRewindDislikesBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        init()
        addObservers()
        return binding.root
    }

    private fun init() {
        // Returning CONSUMED stops the insets from going on to child views once the bottom bar
        // inset has become the button's margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnUpgrade) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the bottom system bar inset as a margin to the view.
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.bottomMargin = insets.bottom

            v.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }
        binding.viewModel = viewModel

        binding.rvDislikes.layoutManager =
            SafeGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.rvDislikes.adapter = adapter
        binding.rvDislikes.addItemDecoration(
            SpaceItemDecorator(
                0, 0,
                resources.getDimension(R.dimen._4sdp).toInt(),
                resources.getDimension(R.dimen._8sdp).toInt(),
            )
        )
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is RewindDislikesEvent.GoBack -> activity?.onBackPressed()
                is RewindDislikesEvent.OpenPaywall -> openPaywall()
                is RewindDislikesEvent.ShowToast -> Toast.makeText(
                    context,
                    it.message,
                    Toast.LENGTH_SHORT
                ).show()
                is RewindDislikesEvent.RemoveUser -> removeUser(it.userId)
            }
        }

        viewModel.dislikes.observe(viewLifecycleOwner) {
            // LiveData sends its latest value again to a new view observer, and this identity
            // check keeps that page from being appended twice.
            if (it === lastDislikes) return@observe
            lastDislikes = it
            adapter.addUsers(it)
            for (user in it) {
                userMap[user.userId.toString()] = user
            }
            isLoading = true
        }

        viewModel.replacedDislikes.observe(viewLifecycleOwner) {
            // For example, if pageNum is 3 and PAGE_SIZE is 20, the replacement starts at adapter
            // position 40.
            adapter.replaceUsers(it, (pageNum - 1) * RewindDislikesViewModel.PAGE_SIZE)
            for (user in it) {
                userMap[user.userId.toString()] = user
            }
            isLoading = true

        }

        // The scroll listener is attached here so paginate always has a total to compare against.
        viewModel.totalNum.observe(viewLifecycleOwner) {
            totalNum = it

            addScrollListener()
        }

        viewModel.overlayVisibility.observe(viewLifecycleOwner) {
            (activity as? MainActivity)?.setStatusBarColor(
                if (it == View.VISIBLE) co.dorsator.app.R.color.semi_transparent_black
                else co.dorsator.app.R.color.dialog_background
            )
        }
    }

    private fun openPaywall() {

        // A shared preference decides which of the two paywall sheets is shown. Both are hosted in
        // childFragmentManager.
        if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
            AdaptyPremiumBottomSheetDialog.newInstance(PremiumFeature.REWINDS).show(
                childFragmentManager,
                "premiumPaywall"
            )
        } else {
            PremiumBottomSheetDialog.newInstance(PremiumFeature.REWINDS).show(
                childFragmentManager,
                "premiumDialog"
            )
        }
    }

    /**
     * Removes the user, opens their profile sheet, refetches the current page to fill the gap, and
     * marks the match feed for refresh when the back stack is popped.
     */
    private fun removeUser(userId: Long) {
        adapter.removeUser(userId)
        viewProfile(userId.toString())
        paginate(true)
        viewModel.sharedPrefs.setMatchFeedNeedsRefreshOnPopBackStack(true)
    }

    private fun addScrollListener() {
        binding.rvDislikes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                paginate()
            }
        })
    }

    private fun paginate(isFromRewind: Boolean = false) {
        val layoutManager = binding.rvDislikes.layoutManager as GridLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
        // A request is sent only when no request is pending, more users remain, and the last item
        // is visible. For example, with PAGE_SIZE 20 and totalNum 45, pages 2 and 3 load, but at
        // page 3 the check 60 < 45 fails. The visibility test is also met when the first visible
        // position is 14, 6 items are shown and there are 20 items in all. A rewind skips the
        // visibility test.
        if (isLoading && pageNum * RewindDislikesViewModel.PAGE_SIZE < totalNum &&
            ((visibleItemCount + pastVisibleItems) >= totalItemCount || isFromRewind)
        ) {
            // A rewind keeps pageNum as it is, so the same page is requested again and then
            // replaced in place.
            if (!isFromRewind) pageNum += 1
            isLoading = false
            adapter.addUsers(listOf(footerItem))
            viewModel.getDislikes(pageNum, isFromRewind)
        }
    }

    private fun viewProfile(userId: String) {
        val feature = "rewindDislikes"
        ProfileBottomSheetFragment.newInstance(
            userId, null, feature, false,
        ).show(
            childFragmentManager,
            "Demo"
        )
    }

    /**
     * Any exception thrown while calling revokeDislike is caught and dropped here.
     */
    internal fun rewindDislike(userId: Long) {
        try {
            viewModel.revokeDislike(userId)
        } catch (e: Exception) {
        }
    }

    internal fun showConfirmRewind(fName: String, userId: Long) {
        val dialog = MaterialDialog(requireActivity())
        dialog.customView(co.dorsator.app.R.layout.dialog_rewind_confirm)
        // The dialog is shown before its custom view is searched for the subtitle and buttons.
        dialog.show()
        val view = dialog.getCustomView()
        val tvSubtitle: TextView = view.findViewById(co.dorsator.app.R.id.tv_subtitle)
        tvSubtitle.text = getString(co.dorsator.app.R.string.rewind_dislikes_confirm, fName)
        val btnConfirm: AppCompatButton = view.findViewById(co.dorsator.app.R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            rewindDislike(userId)
        }
        val btnCancel: TextView = view.findViewById(co.dorsator.app.R.id.btn_cancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Does nothing for an id that is not in userMap. Otherwise it passes true as the adapter's
     * second argument and shows the list in place of the empty state.
     */
    fun addUser(userId: String) = userMap[userId]?.let {
        adapter.addUsers(listOf(it), true)
        binding.emptyState.visibility = View.GONE
        binding.rvDislikes.visibility = View.VISIBLE
    }
}
