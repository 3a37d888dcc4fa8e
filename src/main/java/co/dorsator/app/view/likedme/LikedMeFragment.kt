/*
 * Shows the users who liked the current user as a grid, and switches behaviour on the shared
 * MatchesLikesViewModel's displayType. Premium users open a tapped profile, while other types get
 * a paywall. onCreateView binds the layout, registers a SharedPreferences listener, then calls
 * setupUI, which builds the adapter and may start observing likes, and finally setupObservers.
 * Preference changes either rebuild the UI or ask the view model to refresh, and updateUI switches
 * between the grid and the empty layout from likedUsersCount. A Braze flag picks between the
 * premium and premium plus paywalls, and a preference picks the Adapty dialog variant.
 */
package co.dorsator.app.view.likedme

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentLikedMeBinding
import co.dorsator.app.model.State
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.ui.activity.ActivityViewModel
import co.dorsator.app.ui.activity.OnPageVisibilityChange
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.braze.BrazeFeatureFlags
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.hasProfileBeenViewed
import co.dorsator.app.util.extensions.isGPSEnabledForFemales
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.likedMeNeedsRefresh
import co.dorsator.app.util.extensions.setLikedMeNeedsRefresh
import co.dorsator.app.util.extensions.viewProfile
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MatchesLikesViewModel
import co.dorsator.app.view.SpaceItemDecorator
import co.dorsator.app.viewmodel.ProfileViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements OnPageVisibilityChange so the host can tell it when its page becomes visible, which
 * resets the scroll.
 */
class LikedMeFragment : BaseFragment(), OnPageVisibilityChange {

    companion object {
        /**
         * Counted in rows, not items: with 2 columns the paywall threshold is position 12, with 3
         * columns it is 18.
         */
        private const val AUTO_SHOW_PREMIUM_ROW = 6
        private const val TAG = "LikedMeFragment"
    }

    private lateinit var binding: FragmentLikedMeBinding
    private lateinit var likesListAdapter: LikedMeAdapter
    /**
     * Activity-scoped, so the likes list and its state are shared with other fragments of the same
     * activity.
     */
    private val viewModel: MatchesLikesViewModel by activityViewModels()
    private val profileViewModel: ProfileViewModel by viewModel()
    private val activityViewModel: ActivityViewModel by sharedViewModel()
    /**
     * Assigned from the view model in onCreateView before setupUI, because updateUI reads it.
     */
    private lateinit var likedUsersCount: LiveData<Int>
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Starts at 2 and is raised to 3 in setupAdapter on wide screens; nothing sets it back to 2.
     */
    private var spanCount = 2
    /**
     * Holds the last threshold result, so the paywall opens only when scrolling crosses from below
     * the threshold to above it, not on every scroll stop.
     */
    private var paywallShowedFromScrolling: Boolean = false
    /**
     * Highest page number reported with State.DONE; pull-to-refresh resets it to 0.
     */
    private var pagesLoaded = 0
    /**
     * Size of the last list submitted to the adapter; only updateUI's log line reads it.
     */
    private var whoLikedMeCount = 0
    private var isDiamond = false

    // Listener di cambiamento delle SharedPrefs
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        when (key) {
            "spuserpremium_expire" -> {
                // The premium expiry changed, so the plus type is re-read and setupUI rebuilds the
                // adapter and decides again whether likes are loaded.
                isDiamond = isPremiumPlusType(prefs)
                setupUI()
            }
            "spKeyLikedMeSortBy" -> viewModel.refreshLikedMe()
            "spKeyLikedMeNeedsRefresh" -> {
                // Writing false at the next line fires this listener again with the same key, and
                // this check stops that write from causing a second refresh.
                if (likedMeNeedsRefresh(sharedPrefs)) {
                    viewModel.refreshLikedMe()
                    setLikedMeNeedsRefresh(sharedPrefs, false)
                }
            }
        }
    }

    // Onclick dell'utente mostrato nella griglia
    val viewProfile: (MatchLikeView) -> Unit = { user ->
        if (viewModel.displayType != LikedMeDisplayType.Premium) {
            triggerPaywall()
        } else {
            if (context is MainActivity) {
                (context as MainActivity).showBottomProfileDialog(user.userId.toString(), false, "likedYou")
            } else {
                showBottomProfileDialog(user)
            }
        }
    }

    /**
     * Quando la pagina diventa visibile riporto la lista in cima.
     */
    override fun onPageVisible() {
        Timber.d("onPageVisible ${this.javaClass.simpleName}")
        // post waits until the RecyclerView's pending layout has run, so the scroll is applied to
        // the laid-out list.
        binding.likedYouRv.post { binding.likedYouRv.scrollToPosition(0)}
    }

    /**
     * Creo il binding della UI e alzo gli observer sul VM
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // servono dei valori base per la UI, quindi devo avere un VM pronto
        likedUsersCount = viewModel.likedUsersCount
        binding = FragmentLikedMeBinding.inflate(layoutInflater)
        binding.also {
            it.activityViewModel = activityViewModel
            it.activityTypeString = getString(co.dorsator.app.R.string.likes_text)
            // Gives the binding the view lifecycle, so LiveData used in the layout expressions
            // updates only while the view exists.
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Unregistered in onDestroy.
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
        isDiamond = isPremiumPlusType(sharedPrefs)
        // The new view loads the current list anyway, so a pending refresh flag is cleared; only a
        // later write of true triggers a refresh.
        setLikedMeNeedsRefresh(sharedPrefs, false)
        setupUI()
        setupObservers()
        return binding.root
    }

    private fun setupUI() {
        // The upgrade text and button show only for the blurred-profile display type.
        val upgradeSwitch = if (viewModel.displayType == LikedMeDisplayType.NonePremiumTypeBlurredProfile) View.VISIBLE else View.GONE

        binding.also {
            it.upgradeToPremiumTv.visibility = upgradeSwitch
            it.openPremiumBtn.visibility = upgradeSwitch
            it.openPremiumBtn.setOnClickListener { triggerPaywall() }
        }
        val currentDisplayType = viewModel.displayType
        setupAdapter(currentDisplayType)

        // Likes are observed for female users, premium users or the blurred type; for anyone else
        // only updateUI runs, choosing between grid and empty layout from the count.
        if (viewModel.isUserFemale || isPremium(sharedPrefs) || currentDisplayType == LikedMeDisplayType.NonePremiumTypeBlurredProfile) {
            // ok, li posso avere
            retrieveLikes()
        } else {
            updateUI()
        }
    }

    private fun setupAdapter(currentDisplayType: LikedMeDisplayType) {
        // The display type is passed as a lambda, so the adapter reads the current value each time
        // it asks rather than a copy taken here.
        likesListAdapter = LikedMeAdapter(
            { viewModel.retryLikes() },
            requireActivity(),
            requestOptions,
            { viewModel.displayType },
            viewProfile
        )

        // Configuro l'adapter con spanCount = 3 per tablet, spanCount = 2 per smartphone
        val config = requireActivity().resources.configuration
        // For example a width of 800dp gives 3 columns, while 411dp keeps the default 2.
        if (config.screenWidthDp > 700) {
            spanCount = 3
        }
        layoutManager = GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false)

        binding.likedYouRv.apply {
            layoutManager = this@LikedMeFragment.layoutManager
            adapter = likesListAdapter

            // Aggiungo un po' di spazio tra gli item
            // Prendo le 2 dimensioni 4sdp e 8sdp
            val itemSpacing = this.resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt()
            val itemSpacingLast = this.resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()
            addItemDecoration(SpaceItemDecorator(0, 0, itemSpacing, itemSpacingLast))

            // Per gli NPU e per le utenti femmine ascolto lo scrolling della lista.
            if (currentDisplayType == LikedMeDisplayType.NonePremiumTypeBlurredProfile || viewModel.isUserFemale) {
                // onScrollStateChanged runs only when the scroll state changes, such as when
                // scrolling stops, not for each scrolled pixel.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        val lm = recyclerView.layoutManager as? GridLayoutManager
                        lm?.let { manager ->
                            val numberColumns = manager.spanCount
                            val lastVisibleItem = manager.findLastVisibleItemPosition()
                            if (viewModel.isUserFemale) {
                                // Per le utenti femmine segno come visto l'ultimo profilo visibile.
                                val fid = likesListAdapter.getItemId(lastVisibleItem)
                                // A -1 id is treated as having no user to mark as viewed.
                                if (fid != -1L) {
                                    sendProfileView(fid)
                                }
                            }
                            if (currentDisplayType == LikedMeDisplayType.NonePremiumTypeBlurredProfile) {
                                // Per gli NPU il paywall si apre dopo AUTO_SHOW_PREMIUM_ROW righe.
                                val doInvokeOnUpgradeListener =
                                    ((lastVisibleItem >= numberColumns * AUTO_SHOW_PREMIUM_ROW) && !viewModel.isUserFemale)
                                if (doInvokeOnUpgradeListener != paywallShowedFromScrolling && currentDisplayType == LikedMeDisplayType.NonePremiumTypeBlurredProfile) {
                                    paywallShowedFromScrolling = doInvokeOnUpgradeListener
                                    if (doInvokeOnUpgradeListener) {
                                        triggerPaywall()
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The local preference record is checked first, so each user id is reported to
     * profileViewModel once; it is recorded locally before the request.
     */
    private fun sendProfileView(userId: Long) {
        if (!viewModel.sharedPrefs.hasProfileBeenViewed(userId.toString())) {
            viewModel.sharedPrefs.viewProfile(userId.toString())
            profileViewModel.viewProfile(userId.toString())
        }
    }

    private fun retrieveLikes() {
        // Each new list goes to the adapter and then updateUI refreshes the layout. If a
        // pull-to-refresh spinner is active, the list scrolls back to the top and the spinner
        // stops.
        viewModel.likesList.observe(viewLifecycleOwner) { list ->
            likesListAdapter.submitList(list)
            whoLikedMeCount = list.size
            // Questo aggiornamento consente l'uscita del messaggio di "Lista vuota"
            updateUI()

            if (binding.likedMeRefreshLayout.isRefreshing) {
                layoutManager.smoothScrollToPosition(binding.likedYouRv, RecyclerView.State(), 0)
                binding.likedMeRefreshLayout.isRefreshing = false
            }
        }

        // The pair holds a State, where null counts as DONE, and a page number. It is applied only
        // when the view model reports a non-empty list.
        viewModel.stateLikes.observe(viewLifecycleOwner) { stateAndPageLoaded ->
            if (!viewModel.likeListIsEmpty()) {
                likesListAdapter.setState(stateAndPageLoaded.first ?: State.DONE)
                binding.progressBar.visibility = View.GONE

                val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The list returns to the top only when the first visible position is 0, 1 or 2,
                // so a user scrolled further down keeps their place.
                if (firstCompletelyVisibleItemPosition <= 2) {
                    layoutManager.smoothScrollToPosition(binding.likedYouRv, RecyclerView.State(), 0)
                }
                // pagesLoaded only grows: DONE with page 3 while it holds 2 stores 3, and a later
                // DONE with page 2 is ignored.
                if (stateAndPageLoaded.first == State.DONE && stateAndPageLoaded.second > pagesLoaded) {
                    pagesLoaded = stateAndPageLoaded.second
                }
            }
        }
    }

    private fun setupObservers() {
        // Any change in the count re-runs the choice between grid and empty layout.
        likedUsersCount.observe(viewLifecycleOwner) { updateUI() }

        // Se viene richiesto un like, poi refreshLikedMe()
        viewModel.likeLiveData.observe(viewLifecycleOwner) {
            viewModel.refreshLikedMe()
        }
        // Se viene richiesto un dislike, poi refreshLikedMe()
        viewModel.dislikeLiveData.observe(viewLifecycleOwner) {
            viewModel.refreshLikedMe()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Each error reported by the view model is shown as a short toast.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        binding.likedMeRefreshLayout.setOnRefreshListener {
            viewModel.refreshLikedMe()
            // Reset so the pages counted after the refresh start from zero again.
            pagesLoaded = 0
        }
    }

    private fun showGPSDisabledDialog(context: Context) {
        val dialog = MaterialDialog(context)
        // The custom view is set before show, and its buttons are looked up from getCustomView
        // afterwards.
        dialog.customView(R.layout.location_services_dialog)
        dialog.show()
        val dialogLayout = dialog.getCustomView()
        val openSettingsButton = dialogLayout.findViewById<AppCompatButton>(R.id.open_settings_btn)
        val noThanksButton = dialogLayout.findViewById<AppCompatButton>(R.id.no_thanks_btn)

        noThanksButton.setOnClickListener { dialog.dismiss() }
        openSettingsButton.setOnClickListener {
            // Opens the system settings page for this app's package. NEW_TASK is added because the
            // context passed in may not be an activity.
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri: Uri = Uri.fromParts("package", context.packageName, null)
                    data = uri
                }
            context.startActivity(intent)
            dialog.dismiss()
        }
    }

    /**
     * Aggiorno la UI
     */
    private fun updateUI() {
        // A null count counts as empty.
        val isEmpty = (likedUsersCount.value ?: 0) == 0
        Timber.d("whoLikedMeCount:${whoLikedMeCount} likedUsersCount.value:${likedUsersCount.value} viewModel.likesList:${viewModel.likesList.value?.size}, isEmpty:${isEmpty} likesListAdapter.itemCount:${likesListAdapter.itemCount}")
        if (isEmpty) {
            binding.likedYouRv.visibility = View.GONE
            binding.noLikesLayout.root.visibility = View.VISIBLE
            // The empty state hides both upgrade prompts; the non-empty branch brings back only
            // the button, and only for the blurred type.
            binding.upgradeToPremiumTv.visibility = View.GONE
            binding.openPremiumBtn.visibility = View.GONE
        } else {
            binding.likedYouRv.visibility = View.VISIBLE
            binding.noLikesLayout.root.visibility = View.GONE
            if (viewModel.displayType == LikedMeDisplayType.NonePremiumTypeBlurredProfile) {
                binding.openPremiumBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun showBottomProfileDialog(user: MatchLikeView) {
        // The profile sheet opens only when isGPSEnabledForFemales allows it; otherwise the
        // location dialog offers the app settings.
        if (requireContext().isGPSEnabledForFemales()) {
            val bottomSheet =
                ProfileBottomSheetFragment.newInstance(user.userId.toString(), null, "likedYou", false)
            bottomSheet.show(requireActivity().supportFragmentManager, "Demo")
        } else {
            showGPSDisabledDialog(requireContext())
        }
    }

    private fun canShowPopup() : Boolean {
        // Controllo che il fragment manager non abbia lo stato salvato
        // E che il display sia in uno stato attivo
        return  when {
            // A fragment transaction such as showing a dialog after the state is saved throws
            // IllegalStateException, so false is returned instead.
            childFragmentManager.isStateSaved -> {
                Timber.w("FragmentManager state is saved.")
                false
            }
            // Also false while the lifecycle is below STARTED, meaning the fragment is not on
            // screen.
            !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                Timber.w("Fragment is not started.")
                false
            }
            else -> true
        }
    }

    private fun triggerPaywall() {
        // A Braze feature flag decides whether the default paywall is premium plus or premium.
        if (BrazeFeatureFlags.IsDefaultPremiumPlusPaywall.isEnable()) {
            openPremiumPlusPaywall()
        } else {
            openPremiumPaywall()
        }
    }

    /**
     * feature is passed only to the non-Adapty dialog; the Adapty dialog always gets
     * PremiumFeature.LIKED_ME. Both use the child fragment manager with the same tag.
     */
    private fun openPremiumPaywall(feature: String = "likedMe") {
        if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
            AdaptyPremiumBottomSheetDialog.newInstance(PremiumFeature.LIKED_ME).show(
                childFragmentManager,
                "premiumPaywall"
            )
        } else {
            PremiumBottomSheetDialog.newInstance(feature).show(
                childFragmentManager,
                "premiumPaywall"
            )
        }

    }

    /**
     * Same choice as openPremiumPaywall, using the premium plus dialogs and
     * PremiumPlusFeature.LIKED_ME.
     */
    private fun openPremiumPlusPaywall(feature: String = "likedMe") {
        if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
            AdaptyPremiumPlusBottomSheetDialog.newInstance(PremiumPlusFeature.LIKED_ME).show(
                childFragmentManager,
                "premiumPlusPaywall"
            )
        } else {
            PremiumPlusBottomSheetDialog.newInstance(feature).show(
                childFragmentManager,
                "premiumPlusPaywall"
            )
        }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView, so the listener stops calling into this
        // fragment once it is destroyed.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }
}
