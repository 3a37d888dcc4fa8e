/*
 * Shows the user's matches in a grid RecyclerView fed by the activity-scoped
 * MatchesLikesViewModel, and switches between the grid, a loading spinner, an error layout and an
 * empty layout. onCreateView binds the views, registers a SharedPreferences listener, builds the
 * adapter and grid, and then starts observing the match list and its state LiveData.
 * Pull-to-refresh, the retry button and some preference changes all call refreshMatches. The list
 * observer stores the match user ids and records the count that updateUI uses, while the state
 * observer stops the spinner, tracks the highest page reached and hands the layout choice to
 * setScreenState.
 */
package co.dorsator.app.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentMatchesBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.State
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.ui.activity.ActivityViewModel
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.adapter.MatchesAdapter
import co.dorsator.app.util.extensions.isGPSEnabledForFemales
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.matchesNeedsRefresh
import co.dorsator.app.util.extensions.setMatchesNeedsRefresh
import co.dorsator.app.util.extensions.storeMatches

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MatchesFragment : BaseFragment() {
    // view binding
    private lateinit var binding: FragmentMatchesBinding

    /**
     * Size of the last list the observer received; updateUI reads only this, so it stays 0 until
     * the first emission and the empty layout shows.
     */
    private var matchesCount = 0
    /**
     * Highest page number seen in a DONE state pair; a swipe refresh resets it to 0.
     */
    private var pagesLoaded = 0
    private var isPremium = false
    /**
     * Grid column count, 2 by default; setupMatchesAdapter raises it to 3 on wide screens and
     * nothing lowers it again.
     */
    private var spanCount: Int = 2

    // view models
    private val viewModel: MatchesLikesViewModel by activityViewModels()
    /**
     * Koin view model scoped to the hosting activity, so other fragments of that activity share
     * this instance.
     */
    private val activityViewModel: ActivityViewModel by sharedViewModel(owner = { this.activity as ViewModelStoreOwner })

    // RecyclerView layout manager
    private lateinit var layoutManager: GridLayoutManager

    // recyclerView adapter
    private lateinit var matchesListAdapter: MatchesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater without attaching to container, as the
        // system adds the returned root itself.
        binding = FragmentMatchesBinding.inflate(layoutInflater)
        // set up databinding
        binding.activityViewModel = activityViewModel
        binding.activityTypeString = getString(R.string.matches_text)
        binding.lifecycleOwner = viewLifecycleOwner
        isPremium = sharedPrefs.isPremium()
        // Held in a property so that the same listener object can be unregistered in onDestroy.
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
        // setupUI must run before retrieveMatches, because the observers use the lateinit adapter
        // and layout manager it creates.
        setupUI()
        retrieveMatches()
        return binding.root
    }

    private fun setupUI() {
        setupMatchesAdapter()
        binding.matchesRefreshLayout.setOnRefreshListener {
            binding.matchesRefreshLayout.isRefreshing = true
            viewModel.refreshMatches()
            // Reset so that the next DONE state's page number is recorded again from scratch.
            pagesLoaded = 0
        }
    }

    /**
     * Reacts to only three keys; changes to any other key are ignored.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        when (key) {
            "spKeyMatchesLikesNeedsRefresh" -> {
                if (sharedPrefs.matchesNeedsRefresh()) {
                    viewModel.refreshMatches()
                    // Clearing the flag writes the same key and fires this listener again, but the
                    // flag now reads false, so no second refresh happens.
                    sharedPrefs.setMatchesNeedsRefresh(false)
                }
            }
            "spKeyMatchesSortBy" -> {
                viewModel.refreshMatches()
            }
            "spuserpremium_expire" -> {
                isPremium = preferences.isPremium()
                // Rebuilds the adapter so that it picks up the current premium-plus value from
                // preferences.
                setupUI()
            }
        }
    }

    // show the profile bottom sheet of the clicked match, or the GPS dialog if location is disabled
    private fun showBottomProfileDialog(user: MatchLikeView) {
        // The profile sheet opens only when this check passes; otherwise the user is asked to turn
        // on location.
        if (requireContext().isGPSEnabledForFemales()) {
            ProfileBottomSheetFragment.newInstance(
                user.userId.toString(),
                null,
                "yourMatchesFrag",
                false
            )
                .show(requireActivity().supportFragmentManager, "Demo")
        } else {
            requireContext().showGPSDisabledDialog()
        }
    }

    // dialog asking the user to enable location services in the app settings
    private fun Context.showGPSDisabledDialog() {
        // Keeps the receiver context so the button listeners below can use it for packageName and
        // startActivity.
        val context = this
        val materialDialog: MaterialDialog = MaterialDialog(context).apply {
            customView(R.layout.location_services_dialog)
            show()
        }

        // The custom layout is inflated by customView, so its buttons can be looked up only after
        // that call.
        val view = materialDialog.getCustomView()
        val openSettingsBtn = view.findViewById<AppCompatButton>(R.id.open_settings_btn)
        val negativeBtn = view.findViewById<AppCompatButton>(R.id.no_thanks_btn)

        negativeBtn.setOnClickListener {
            materialDialog.dismiss()
        }

        openSettingsBtn.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // NEW_TASK is needed because the receiver may be any Context, not just an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A package URI opens this app's own details page in system settings.
            val uri: Uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
            materialDialog.dismiss()
        }
    }

    // open the profile bottom sheet of the clicked match by its userId
    private val showBottomProfileSheet: (MatchLikeView) -> Unit = { user: MatchLikeView ->

        if (context is MainActivity) {
            // When the host is MainActivity, the activity's dialog method is used; any other host
            // falls back to this fragment's GPS-gated version.
            logcat("FROM SCREEN yourMatchesFrag showBottomProfileSheet function")
            (context as MainActivity).showBottomProfileDialog(
                user.userId.toString(),
                false,
                "yourMatchesFrag"
            )
        } else {
            showBottomProfileDialog(user)
        }
    }

    // set up the matches adapter and the grid layout of the RecyclerView

    private fun setupMatchesAdapter() {
        // The premium-plus flag is read once, when the adapter is built, and each cell click calls
        // showBottomProfileSheet.
        matchesListAdapter =
            MatchesAdapter(
                requireActivity(),
                sharedPrefs.isPremiumPlusType(),
                showBottomProfileSheet
            )
        val configuration = requireActivity().resources.configuration

        // For example, an 800dp-wide screen gets 3 columns and a 600dp one keeps 2.
        if (configuration.screenWidthDp > 700)
            spanCount = 3

        layoutManager =
            GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false)

        binding.matchesRv.let {
            it.layoutManager = layoutManager
            it.adapter = matchesListAdapter
            // The sdp dimensions come back in pixels as floats and are truncated to whole pixels
            // for the decorator.
            val sdp4 = resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt()
            val sdp8 = resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()
            it.addItemDecoration(SpaceItemDecorator(0, 0, sdp4, sdp8))
        }
    }

    // observe the matches list and its loading state

    private fun retrieveMatches() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again with a new view.
        viewModel.matchList.observe(viewLifecycleOwner) { matchesList ->
            logcat("observe match list ${matchesList}, count = ${matchesList.size}", "retrieveMatches")
            matchesListAdapter.submitList(matchesList)
            matchesCount = matchesList.size
            // save the user Ids locally
            val userIdList = matchesList.map { it.userId }
            // Storing is skipped when the fragment is no longer attached to an activity.
            if (activity != null) {
                sharedPrefs.storeMatches(userIdList.toMutableList())
            }

            // Every new list is laid out as DONE, whatever stateMatches currently reports.
            setScreenState(State.DONE)
        }

        // The state is a pair: first a nullable State, second a page number compared with
        // pagesLoaded.
        viewModel.stateMatches.observe(viewLifecycleOwner) { state ->
            logcat("getStateMatches = ${state.first}", "retrieveMatches")
            if (state.first == State.DONE)
                binding.matchesRefreshLayout.isRefreshing = false

            // With an empty list only the screen layout reacts; otherwise the adapter also gets
            // the state, with null treated as DONE.
            if (viewModel.matchListIsEmpty()) {
                setScreenState(state.first)
            } else {
                matchesListAdapter.state = state.first ?: State.DONE
                // scroll to the top of the list when we get more items
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

                val topPosition = 2 // you can adjust this value based on your layout

                // Scrolls to the top only when the user is already near it: at position 1 the list
                // scrolls to 0, but at position 10 it stays put.
                if (firstVisiblePosition <= topPosition) {
                    layoutManager.smoothScrollToPosition(binding.matchesRv, RecyclerView.State(), 0)
                }
                setScreenState(state.first)

                // update pagesLoaded
                if (state.first == State.DONE && state.second > pagesLoaded) {
                    // Keeps the maximum: with pagesLoaded at 2, a DONE for page 3 sets 3, while a
                    // DONE for page 1 leaves 2.
                    pagesLoaded = state.second
                }
            }
        }
    }

    // check the screen state to show corresponding layout

    private fun setScreenState(state: State?) {
        // A null state falls into the else branch along with DONE and shows the grid or the empty
        // layout.
        when (state) {
            State.ERROR -> showErrorState()
            State.LOADING -> showLoadingState()
            else -> {
                updateUI()
            }
        }
    }

    private fun showLoadingState() {
        binding.errorFetchingDataLayout.apply {
            root.visibility = View.GONE
        }
        // Loading keeps the current list visible under the spinner and leaves the empty layout as
        // it is.
        binding.matchesRv.visibility = View.VISIBLE
        binding.matchesRefreshLayout.isRefreshing = true
    }

    private fun showErrorState() {
        binding.noLikesLayout.root.visibility = View.GONE
        binding.matchesRv.visibility = View.GONE
        binding.errorFetchingDataLayout.apply {
            root.visibility = View.VISIBLE
            errorTitleTv.text = getString(R.string.activityFragment_couldnt_fetch_data, "matches")
            // Retry hides the error and shows the spinner, and the grid stays hidden until a later
            // state reaches updateUI.
            retryBtn.setOnClickListener {
                viewModel.refreshMatches()
                root.visibility = View.GONE
                binding.matchesRefreshLayout.isRefreshing = true
            }
        }
    }

    // show the RecyclerView if there are matches, otherwise the empty layout

    private fun updateUI() {
        // The two layouts are always opposite: with matchesCount 0 only the empty layout shows.
        binding.matchesRv.visibility =
            if (matchesCount > 0) View.VISIBLE else View.GONE
        binding.noLikesLayout.root.visibility =
            if (matchesCount > 0) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener stays registered after the view is destroyed and is removed only when the
        // fragment itself is destroyed.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }
}
