/*
 * The main activity hosts the tab pager and the pop-ups laid over it. onCreate wires the bottom
 * buttons to pager pages, starts the start-up checks (update message, strikes, notifications,
 * sign-in check, terms) and routes launch intents from notifications and deep links to the profile
 * sheet or the inbox. addObservers collects view-model flows and LiveData for the whole life of
 * the activity, while MainViewModel's realtime streams are subscribed in onResume and dropped in
 * onPause. Screens opened over the pager go through addScreen onto the back stack, whose listener
 * recolours the root and refreshes the match feed when a stored flag asks for it. On a fresh start
 * showOnboardingOrCheckSpecialOffer picks onboarding or the offer checks.
 */
package co.dorsator.app.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.common.HudUtils
import co.dorsator.app.data.models.SpecialOfferResponse
import co.dorsator.app.data.models.notification.Notification
import co.dorsator.app.data.models.notification.NotificationType
import co.dorsator.app.databinding.ActivityMainBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.apiinteractor.MatchApiInteractor
import co.dorsator.app.model.callback.SpecialOfferResultCallback
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.Notifications
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.WebSocketResult
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryFragment
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.ui.existingUserOnboarding.ExistingUserOnBoardingBottomSheet
import co.dorsator.app.ui.legal.LegalFragment
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.paywall.adapty.AdaptyUseCase
import co.dorsator.app.ui.paywall.premium.trial.AdaptyPremiumTrialFragment
import co.dorsator.app.ui.paywall.premium.trial.PremiumTrialFragment
import co.dorsator.app.ui.paywall.premium.trial.PremiumTrialViewModel
import co.dorsator.app.ui.paywall.spark.outOfSparks.OutOfSparksFragment
import co.dorsator.app.ui.paywall.specialOffer.SpecialOfferFragment
import co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel
import co.dorsator.app.ui.photosDeleted.PhotosDeletedFragment
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.ui.returningUserLogin.ReturningUserLoginFragment
import co.dorsator.app.ui.rewindDislikes.RewindDislikesFragment
import co.dorsator.app.ui.strikes.StrikeWarningBottomSheet
import co.dorsator.app.util.adapter.MainAdapter
import co.dorsator.app.util.extensions.getHasSeenProfileBuildingOnboarding
import co.dorsator.app.util.extensions.getHideFreeTrial
import co.dorsator.app.util.extensions.getInboxCount
import co.dorsator.app.util.extensions.getLatestTosVersion
import co.dorsator.app.util.extensions.getMatchFeedNeedsRefresh
import co.dorsator.app.util.extensions.getMatchFeedNeedsRefreshOnPopBackStack
import co.dorsator.app.util.extensions.getOnboardingVersionShown
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.getSpecialOfferBackgroundColor
import co.dorsator.app.util.extensions.getSpecialOfferExpireTime
import co.dorsator.app.util.extensions.getSpecialOfferImage
import co.dorsator.app.util.extensions.getSpecialOfferPrimaryColor
import co.dorsator.app.util.extensions.getSpecialOfferTitle
import co.dorsator.app.util.extensions.getUserIdsChatRequests
import co.dorsator.app.util.extensions.getUserIdsInbox
import co.dorsator.app.util.extensions.getUserIdsViewedMe
import co.dorsator.app.util.extensions.hasSafeSignInBeenEnabled
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.setHasSeenMatchesOnboarding
import co.dorsator.app.util.extensions.setInboxCount
import co.dorsator.app.util.extensions.setMatchFeedNeedsRefresh
import co.dorsator.app.util.extensions.setMatchFeedNeedsRefreshOnPopBackStack
import co.dorsator.app.util.extensions.setOnboardingVersionShown
import co.dorsator.app.util.extensions.setSpecialOfferBackgroundColor
import co.dorsator.app.util.extensions.setSpecialOfferExpireTime
import co.dorsator.app.util.extensions.setSpecialOfferImage
import co.dorsator.app.util.extensions.setSpecialOfferPrimaryColor
import co.dorsator.app.util.extensions.setSpecialOfferSubtitle
import co.dorsator.app.util.extensions.setSpecialOfferTitle
import co.dorsator.app.util.websocket.WebSocketRepo
import co.dorsator.app.view.viewedme.ViewedMeViewModel
import co.dorsator.app.viewmodel.BottomNavViewModel
import co.dorsator.app.viewmodel.InboxViewModel
import co.dorsator.app.viewmodel.MainViewModel
import co.dorsator.app.viewmodel.MyProfileViewModel
import co.dorsator.app.viewmodel.NotificationsViewModel
import co.dorsator.app.viewmodel.ProfileViewModel
import com.google.gson.Gson
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: a four-tab pager (match feed, activity, inbox, dashboard) under a bottom bar,
 * with the sheets and pop-ups the tabs open on top of it in R.id.container.
 */
class MainActivity : BaseActivity(), SpecialOfferResultCallback {
    /**
     * Set in onCreate; reading it earlier throws, as the lateinit is still unset.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Each ViewModelLazy takes a store, a factory and a creation-extras provider; the first access
     * creates the model in that store, or returns the one already there.
     */
    val viewModel: MainViewModel by ViewModelLazy(MainViewModel::class,
        MainViewModelStoreProvider(this),
        MainViewModelFactoryProvider(this),
        MainViewModelCreationExtrasProvider(null, this))
    /**
     * With the providers shown this resolves to the activity's own store, its default factory and,
     * since no extras producer is passed, its default extras.
     */
    val bottomNavViewModel: BottomNavViewModel by ViewModelLazy(BottomNavViewModel::class,
        BottomNavViewModelStoreProvider(this),
        BottomNavViewModelFactoryProvider(this),
        BottomNavViewModelCreationExtrasProvider(null, this))
    val notificationsViewModel: NotificationsViewModel by ViewModelLazy(NotificationsViewModel::class,
        NotificationsViewModelStoreProvider(this),
        NotificationsViewModelFactoryProvider(this),
        NotificationsViewModelCreationExtrasProvider(null, this))
    private val viewedMeViewModel: ViewedMeViewModel by ViewModelLazy(ViewedMeViewModel::class,
        ViewedMeViewModelStoreProvider(this),
        ViewedMeViewModelFactoryProvider(this),
        ViewedMeViewModelCreationExtrasProvider(null, this))
    private val myProfileViewModel: MyProfileViewModel by ViewModelLazy(MyProfileViewModel::class,
        MyProfileViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
        MyProfileViewModelCreationExtrasProvider(null, this))
    private val inboxViewModel: InboxViewModel by ViewModelLazy(InboxViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(null, this))
    /**
     * Koin's viewModel() also scopes these to this activity and creates each on first access.
     */
    private val profileViewModel: ProfileViewModel by viewModel()
    private val matchViewModel: MatchViewModel by viewModel()
    private val premiumTrialViewModel: PremiumTrialViewModel by viewModel()
    private val specialOfferViewModel: SpecialOfferViewModel by viewModel()
    /**
     * inject resolves from Koin lazily, on first use.
     */
    private val adaptyUseCase by inject<AdaptyUseCase>()
    private val webSocketRepo by inject<WebSocketRepo>()

    // Balloon state, read and written by showNotificationBalloonAfterDelay
    var notificationPrefs: Notifications? = null
    var notificationBalloon: Balloon? = null
    var currentNotificationType: NotificationType? = null
    /**
     * Queue of notifications waiting for a balloon; showNextNotification takes the oldest first.
     */
    val notifications = mutableListOf<Notification>()
    /**
     * Holds only the onResume subscriptions, kept apart from compositeDisposable, which
     * getUserForChat uses, so onPause can clear them alone.
     */
    private val notificationDisposables = CompositeDisposable()

    /**
     * Comma-separated viewer ids; setActivityViewedMeCount counts those not in the stored seen
     * list.
     */
    var userIdsViewedMe = ""
    private var activityViewedMeCount = 0

    // The match-feed onboarding shows once both the feed and this activity are ready for it
    var matchFeedReadyForOnboarding = false
    var isReadyForOnboarding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list order is the page order, so index 2 is the inbox that navigateToTab(2) opens
        // elsewhere.
        val navBtns = listOf(binding.ivHome, binding.ivActivity, binding.ivInbox, binding.ivDashboard)
        binding.mainVp.adapter = MainAdapter(this)
        // With swiping off, pages change only through the bottom buttons and navigateToTab.
        binding.mainVp.isUserInputEnabled = false
        // A limit of four keeps all four pages alive once created, so switching tabs does not
        // rebuild them.
        binding.mainVp.offscreenPageLimit = navBtns.size
        binding.mainVp.registerOnPageChangeCallback(NavPageChangeCallback(navBtns, this))
        navBtns.forEachIndexed { index, btn -> btn.setOnClickListener { navigateToTab(index) } }
        // Runs after every push and pop on the back stack.
        supportFragmentManager.addOnBackStackChangedListener {
            setStatusBarColor()
            // A screen left (rewinds, blocked profiles) may have changed whom the feed shows
            if (sharedPrefs.getMatchFeedNeedsRefreshOnPopBackStack()) {
                // Cleared before the refresh, so one pop causes one refresh.
                sharedPrefs.setMatchFeedNeedsRefreshOnPopBackStack(false)
                matchViewModel.refreshMatches()
            }
        }

        addObservers()
        viewModel.checkUpdateAppMessage()
        // Stores the server's toggles the main screen reads, the free-trial popup's among them
        ApiInteractor().getSettingsToggles()
        // The answer arrives through threeStrikesFlow, collected in addObservers.
        inboxViewModel.checkThreeStrikeStatus()
        // The result lands in notificationsLiveData, whose observer stores it in
        // notificationPrefs.
        notificationsViewModel.getNotifications()
        // The check runs only when safe sign-in is enabled; when the server requires it, an
        // activity is started with the safeSignIn extra.
        if (sharedPrefs.hasSafeSignInBeenEnabled()) viewModel.checkIfSafeSignInRequired(
            object : ApiInteractor.MyProfileCallBack<Any> {
                override fun multiPhotoUploadSuccess() {}
                override fun safeSignInRequired() {
                    startActivity(Intent(this@MainActivity, TeleSignActivity::class.java)
                        .putExtra("safeSignIn", "isSafeSignIn"))
                }
            })
        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch { performIntegrityCheck(this@MainActivity) }

        // Terms accepted in an older version must be accepted again before the app can be used
        val me = Gson().fromJson(sharedPrefs.getString("spme", null), Me::class.java)
        // A stored tosVersion of 3 against a latest of 4 shows the legal sheet.
        if (me != null && me.tosVersion < sharedPrefs.getLatestTosVersion()) {
            LegalFragment().show(supportFragmentManager, "legalFrag")
        }
        // Only on a fresh start: after recreation the sheets and back stack are restored and the
        // intent was already handled, so repeating would show them twice.
        if (savedInstanceState == null) {
            // A returning user gets the login sheet instead of onboarding and offers.
            if (intent.getBooleanExtra("isReturningUser", false)) {
                ReturningUserLoginFragment().show(supportFragmentManager, "returningUserLoginFrag")
            } else showOnboardingOrCheckSpecialOffer()
            handleIntent(intent)
        }
        RootPostDelayedAction(this).invoke()
    }

    /**
     * A launch that reaches the running activity delivers its intent here instead of onCreate, so
     * it is routed the same way.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // -1 marks a missing extra; any other id opens the profile sheet.
        intent.getLongExtra("showprofilefromnotif", -1L).takeIf { it != -1L }
            ?.let { openProfileWithUserId(it.toString()) }
        // A reveal notification carries the chat user; the reveal is made from the inbox, whose
        // messages page opens the chat once it collects the user
        intent.getParcelableExtra<ChatUser>("chatUser")?.let { user ->
            navigateToTab(2)
            // The callback removes itself at the first resumed message-threads fragment, so the
            // user is set once; true also watches child fragments, which is how a page inside the
            // pager is seen.
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    if (f !is InboxMessageThreadsFragment) return
                    supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    inboxViewModel.setChatUser(user)
                }
            }, true)
        }
        // The last path segment of the deep link is sent off; the resolved id comes back through
        // sharedProfileUserId.
        intent.getParcelableExtra<Uri>("deeplink")?.lastPathSegment
            ?.let { profileViewModel.getSharedUserId(it) }
    }

    /**
     * Every collector runs in lifecycleScope and every observer is bound to this activity, so all
     * of them stop when it is destroyed.
     */
    private fun addObservers() {
        lifecycleScope.launch {
            // Nulls are dropped, so only resolved ids reach the collector.
            profileViewModel.sharedProfileUserId.filterNotNull().collect(ProfileIdCollector(this@MainActivity))
        }
        lifecycleScope.launch {
            profileViewModel.profileSharingLinkError.filterNotNull()
                .collect(SharingLinkErrorCollector(this@MainActivity))
        }
        lifecycleScope.launch { viewedMeViewModel.viewedMeList.collect(ViewedMeCollector(this@MainActivity)) }
        lifecycleScope.launch {
            // Level 1 shows the first-strike sheet; any other level shows the final one.
            inboxViewModel.threeStrikesFlow.collect {
                val unreadId = it.warningUnread!!.unreadId
                if (it.warningStrikeLevel == 1) StrikeWarningBottomSheet.firstStrike(unreadId, supportFragmentManager)
                else StrikeWarningBottomSheet.finalStrike(unreadId, supportFragmentManager)
            }
        }
        lifecycleScope.launch {
            // A warning strike pushed over the socket triggers the same status check as start-up,
            // so its sheet comes through threeStrikesFlow above.
            webSocketRepo.eventsFlow.filter { (it as? WebSocketResult.Success)?.event is Event.WarningStrike }
                .collect { inboxViewModel.checkThreeStrikeStatus() }
        }
        // The count is recomputed from the stored seen ids before the badge shows it.
        bottomNavViewModel.updateActivityLiveData.observe(this) {
            setActivityViewedMeCount()
            updateActivityNotificationCount()
        }
        // setInboxCount stores the unseen total first and the badge reads it back; a total of 0
        // hides the badge.
        bottomNavViewModel.updateInboxLiveData.observe(this) {
            setInboxCount()
            binding.tvInboxCount.showCount(sharedPrefs.getInboxCount())
        }
        // true becomes an EmailSent balloon carrying the stored first name; false shows the
        // noErrorMsg toast.
        viewModel.emailSentLiveData.observe(this) { sent ->
            if (sent) showNotificationBalloon(Notification(NotificationType.EmailSent,
                fName = Gson().fromJson(sharedPrefs.getString("spme", null), Me::class.java)?.fName))
            else Toast.makeText(this, R.string.noErrorMsg, Toast.LENGTH_SHORT).show()
        }
        premiumTrialViewModel.premiumTrialData.observe(this) {
            addScreen(PremiumTrialFragment.newInstance(it.offerProductCode, it.offerProductTitle, it.offerHeader,
                it.offerSubheader, it.offerButtonTitle), "premiumTrialFrag")
        }
        notificationsViewModel.notificationsLiveData.observe(this) { notificationPrefs = it }
        // Only a non-empty list opens the sheet; checkForDeletedPhotos starts the request.
        myProfileViewModel.deletedPhotosListLiveData.observe(this) {
            if (it.isNotEmpty()) PhotosDeletedFragment().show(supportFragmentManager, "photosDeletedFragment")
        }
        // An update that is available shows the sheet with dismiss and update callbacks;
        // OpenPlayStore opens its link with whatever handles a VIEW intent; any other result does
        // nothing.
        viewModel.showAppUpdateMessage.observe(this) { result ->
            when (result) {
                is co.dorsator.app.model.models.UpdateAppMessageResult.UpdateAppMessage ->
                    if (result.updateAvailable) co.dorsator.app.view.mainactivity.AppUpdateMessageBottomSheet()
                        .show(supportFragmentManager, result, { viewModel.onDismissAppUpdateMessage() },
                            { viewModel.onAppMessageUpdateClicked(result.buttonLink) })
                is co.dorsator.app.model.models.UpdateAppMessageResult.OpenPlayStore ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.link)))
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A setting changed on another screen (who the user is interested in) changes the feed
        if (sharedPrefs.getMatchFeedNeedsRefresh()) {
            // Cleared before the refresh, so a later resume does not refresh again.
            sharedPrefs.setMatchFeedNeedsRefresh(false)
            matchViewModel.refreshMatches()
        }
        // Realtime events become balloons only while this screen is in front
        viewModel.likes.onMain().subscribe { lifecycleScope.launch { showLikeNotificationAfterDelay(this@MainActivity, it) } }
            .addTo(notificationDisposables)
        viewModel.matches.onMain().subscribe { showNotificationBalloon(Notification(NotificationType.Match, it.userId, it.fName)) }
            .addTo(notificationDisposables)
        // mediaType 1 gives a photo message, 3 a video message, any other value a plain message;
        // requiresReveal is true only for requiresReveal 1 together with isConnectionRevealed 0.
        viewModel.messages.onMain().subscribe {
            showNotificationBalloon(Notification(
                when (it.mediaType) { 1 -> NotificationType.PhotoMessage; 3 -> NotificationType.VideoMessage; else -> NotificationType.Message },
                it.userId, it.fName, requiresReveal = it.requiresReveal == 1 && it.isConnectionRevealed == 0))
        }.addTo(notificationDisposables)
        viewModel.requests.onMain().subscribe { showNotificationBalloon(Notification(NotificationType.Message, it.userId, it.fName)) }
            .addTo(notificationDisposables)
        viewModel.userViewedYou.onMain().subscribe { showNotificationBalloon(Notification(NotificationType.ViewedYou, it.userId, it.firstName)) }
            .addTo(notificationDisposables)
        viewModel.bedroomRequests.onMain().subscribe { showNotificationBalloon(Notification(NotificationType.BedroomRequest)) }
            .addTo(notificationDisposables)
        viewModel.bedroomFilled.onMain().subscribe { showNotificationBalloon(Notification(NotificationType.BedroomFilled, it.userid, it.fname)) }
            .addTo(notificationDisposables)
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the onResume subscriptions but keeps the container usable, so the next
        // onResume can subscribe again.
        notificationDisposables.clear()
    }

    fun navigateToTab(tabPos: Int) {
        // false switches pages without the scroll animation.
        binding.mainVp.setCurrentItem(tabPos, false)
    }

    /**
     * An explicit colour wins; otherwise dialog_background while a screen is on the back stack and
     * ic_white_fa when none is.
     */
    fun setStatusBarColor(colorId: Int? = null) = binding.root.setBackgroundColor(
        ResourcesCompat.getColor(
            resources,
            colorId ?: if (supportFragmentManager.backStackEntryCount > 0) R.color.dialog_background else R.color.ic_white_fa,
            null
        )
    )

    fun setStatusBarColor(background: Drawable) {
        binding.root.background = background
    }

    /**
     * Pads the bottom by the system bars' bottom inset and returns the insets unconsumed, so child
     * views still receive them.
     */
    fun setNavBarInsets(view: View) = ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        insets
    }

    fun showBottomProfileDialog(userId: String, preview: Boolean, fromScreen: String) {
        ProfileBottomSheetFragment.newInstance(userId, null, fromScreen, preview)
            .show(supportFragmentManager, PROFILE_SHEET_TAG)
    }

    /**
     * Opens the sheet with preview false and mainActivity as the source screen.
     */
    fun openProfileWithUserId(userId: String) = showBottomProfileDialog(userId, false, "mainActivity")

    /**
     * Looks the sheet up by the tag it was shown with; when none is showing, nothing happens.
     */
    fun dismissChatUserProfileBottomSheet(reason: String) {
        logcat("dismissChatUserProfileBottomSheet reason:$reason", "MainActivity")
        (supportFragmentManager.findFragmentByTag(PROFILE_SHEET_TAG) as? ProfileBottomSheetFragment)?.dismiss()
    }

    /**
     * Returns the back-stack entry id that commit gives for the pushed screen.
     */
    fun openRewindsScreen(): Int = addScreen(RewindDislikesFragment(), "rewindDislikesFrag")

    fun openEditBedroomScreen() {
        addScreen(EditBedroomSelectCategoryFragment.newInstance(startAdaptyTimerOnClose = true),
            EditBedroomSelectCategoryFragment.TAG)
    }

    fun openOutOfSparksFragment() = OutOfSparksFragment().show(supportFragmentManager, "outOfSparksFrag")

    /**
     * Adds the fragment over the pager in R.id.container and pushes it under the same tag, so back
     * pops it with the exit animation and the back-stack listener recolours the root. The result
     * is the entry's back-stack id.
     */
    private fun addScreen(fragment: androidx.fragment.app.Fragment, tag: String): Int =
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_right, R.anim.exit_to_right, R.anim.slide_in_from_right, R.anim.exit_to_right)
            .add(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()

    /**
     * A new sign-up builds its profile first; an existing user sees what is new in this version
     * once; everyone else goes straight to the offers.
     */
    fun showOnboardingOrCheckSpecialOffer() {
        val version = with(HudUtils) { getVersionNumber() }
        when {
            // The version is stored before opening profile building, so the what's-new sheet does
            // not follow for this version.
            intent.getIntExtra("loginMethod", 0) == 1 && !sharedPrefs.getHasSeenProfileBuildingOnboarding() -> {
                sharedPrefs.setOnboardingVersionShown(version)
                addScreen(ProfileBuildingFragment(), "profileBuildingFrag")
            }
            // On this path the offer checks are not started here.
            sharedPrefs.getOnboardingVersionShown() != version ->
                ExistingUserOnBoardingBottomSheet().show(supportFragmentManager, "existingUserOnboardingFrag")
            else -> updateReceiptsAndCheckForOffer()
        }
    }

    /**
     * Leaving profile building runs the offer checks that showOnboardingOrCheckSpecialOffer
     * skipped for a new sign-up.
     */
    fun onProfileBuildingFragmentExit() {
        setStatusBarColor()
        viewModel.refreshProfile()
        updateReceiptsAndCheckForOffer()
    }

    /**
     * The slides appear only once matchFeedReadyForOnboarding is also true; both flags are then
     * cleared, so one pair of signals shows them once.
     */
    fun showOnBoarding() {
        isReadyForOnboarding = true
        if (matchFeedReadyForOnboarding) {
            showMatchFeedOnboarding()
            isReadyForOnboarding = false
            matchFeedReadyForOnboarding = false
        }
    }

    /**
     * Two slides over the feed; a tap moves to the second, the next tap closes them for good.
     */
    fun showMatchFeedOnboarding() {
        // Each call starts again from the first slide.
        binding.llOnboardingSlide1.visibility = View.VISIBLE
        binding.llOnboardingSlide2.visibility = View.GONE
        binding.llMatchesOnboarding.visibility = View.VISIBLE
        binding.llMatchesOnboarding.setOnClickListener {
            if (binding.llOnboardingSlide1.visibility == View.VISIBLE) {
                binding.llOnboardingSlide1.visibility = View.GONE
                binding.llOnboardingSlide2.visibility = View.VISIBLE
            } else {
                binding.llMatchesOnboarding.visibility = View.GONE
                // Recorded only on the second tap; leaving while the first slide shows keeps the
                // onboarding unseen.
                sharedPrefs.setHasSeenMatchesOnboarding()
            }
        }
    }

    /**
     * Restores purchases so the premium state is current, then lets the intro offer timer decide
     * whether to show its paywall, and asks the server for a special offer.
     */
    fun updateReceiptsAndCheckForOffer() {
        viewModel.init()
        adaptyUseCase.startTimerForIntroPromoOffer(this)
        // this activity is passed as the callback, so the answer arrives in
        // specialOfferDataRetrieved or onError.
        lifecycleScope.launch { specialOfferViewModel.getSpecialOffer(this@MainActivity) }
    }

    /** Stores the offer the server gives (its expiry comes in seconds) and shows it. */
    override fun specialOfferDataRetrieved(specialOffer: SpecialOfferResponse) {
        // Any show_offer other than 1 leaves the stored offer as it was.
        if (specialOffer.show_offer != 1) return
        sharedPrefs.setSpecialOfferImage(specialOffer.image)
        sharedPrefs.setSpecialOfferPrimaryColor(specialOffer.color1)
        sharedPrefs.setSpecialOfferBackgroundColor(specialOffer.backgroundColor)
        sharedPrefs.setSpecialOfferTitle(specialOffer.header)
        sharedPrefs.setSpecialOfferSubtitle(specialOffer.subheader_1)
        // expires is in seconds and is stored in milliseconds to compare with currentTimeMillis:
        // 90 becomes 90000.
        sharedPrefs.setSpecialOfferExpireTime(specialOffer.expires * 1000)
        showSpecialOffer()
    }

    /**
     * A failure is only logged; no offer is shown.
     */
    override fun onError(reason: String) = logcat("getSpecialOffer failed: $reason", "MainActivity")

    /**
     * Shows the stored special offer while it has not expired. Only its colour and background are
     * stored: the texts on its colour are white, those on the background black.
     */
    fun showSpecialOffer() {
        val expireTime = sharedPrefs.getSpecialOfferExpireTime()
        // An expiry at or before now shows nothing, as for an offer that ran out while the app was
        // closed.
        if (expireTime <= System.currentTimeMillis()) return
        val color = sharedPrefs.getSpecialOfferPrimaryColor()
        // The primary colour fills two colour slots, and white and black go as hex strings of
        // their ARGB ints, eight digits for an opaque colour.
        SpecialOfferFragment.newInstance(
            sharedPrefs.getSpecialOfferImage(), "", color, color, sharedPrefs.getSpecialOfferBackgroundColor(),
            Integer.toHexString(getColor(R.color.ic_white)), Integer.toHexString(getColor(R.color.ic_black)),
            sharedPrefs.getSpecialOfferTitle(), expireTime, "", ""
        ).show(supportFragmentManager, "specialOfferFrag")
    }

    fun checkToShowPremiumTrialPopup() {
        // Nothing is shown while the free trial is hidden or the user is premium.
        if (sharedPrefs.getHideFreeTrial() || sharedPrefs.isPremium()) return
        // The stored toggle picks the screen: either that paywall opens at once, or trial data is
        // fetched and the premiumTrialData observer opens PremiumTrialFragment.
        if (sharedPrefs.getShowAdaptyPaywalls()) addScreen(AdaptyPremiumTrialFragment(), "premiumTrialFrag")
        else premiumTrialViewModel.getPremiumTrialData()
    }

    fun checkForDeletedPhotos() = myProfileViewModel.getDeletedPhotos()

    /**
     * A null token and null extra values are left out: token null with extra {a=x, b=null} sends
     * only {a=x}.
     */
    fun updateAndroidToken(token: String?, extra: Map<String, String?> = emptyMap()) {
        val values = HashMap<String, Any>()
        token?.let { values["token"] = it }
        extra.forEach { (key, value) -> if (value != null) values[key] = value }
        viewModel.updateAndroidToken(values)
    }

    /**
     * Counts the viewers not yet seen on the activity tab.
     */
    fun setActivityViewedMeCount() {
        // Viewers "5,8,9" with seen "8" give 2; empty segments, such as from an empty string, are
        // not counted.
        val seen = sharedPrefs.getUserIdsViewedMe().split(",")
        activityViewedMeCount = userIdsViewedMe.split(",").count { it.isNotEmpty() && it !in seen }
    }

    fun updateActivityNotificationCount() = binding.tvActivityCount.showCount(activityViewedMeCount)

    /**
     * Stores how many chats and chat requests the inbox tab has not shown yet.
     */
    fun setInboxCount() = sharedPrefs.setInboxCount(
        unseenCount(inboxViewModel.inboxUserIds.value, sharedPrefs.getUserIdsInbox()) +
            unseenCount(inboxViewModel.chatRequestsUserIds.value, sharedPrefs.getUserIdsChatRequests()))

    /**
     * Matching is by whole comma-separated id, so 1 does not match a seen 12; a null list counts
     * 0.
     */
    private fun unseenCount(ids: List<Long>?, seen: String) = ids.orEmpty().count { it.toString() !in seen.split(",") }

    /**
     * The number is always written, but the view hides at 0.
     */
    private fun TextView.showCount(count: Int) {
        text = count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun showNotificationBalloon(notification: Notification) {
        // Each call starts its own coroutine; the delay and the showing happen in
        // showNotificationBalloonAfterDelay.
        lifecycleScope.launch { showNotificationBalloonAfterDelay(notification) }
    }

    fun showNextNotification() {
        // Takes the oldest queued notification; an empty queue does nothing.
        if (notifications.isNotEmpty()) showNotificationBalloon(notifications.removeAt(0))
    }

    fun showProfileSharingLinkErrorBalloon(error: String) {
        // Bound to the activity's lifecycle so it goes away with it, and it closes by itself after
        // 5000 ms.
        Balloon.Builder(this)
            .setLayout(R.layout.error_alert_balloon)
            .setWidthRatio(0.95f)
            .setBackgroundColorResource(R.color.dialog_background)
            .setIsVisibleArrow(false)
            .setCornerRadius(23f)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(this)
            .build().apply {
                // A layout without tv_desc still shows, only without the error text.
                getContentView().findViewById<TextView>(R.id.tv_desc)?.text = error
                showAlignTop(binding.root)
                dismissWithDelay(5000)
            }
    }

    /**
     * A chat needing a reveal is opened from the inbox; any other opens with the sender's brief
     * profile.
     */
    fun getUserForChat(userId: Long, requiresReveal: Boolean) {
        if (requiresReveal) {
            navigateToTab(2)
            return
        }
        // The brief profile is fetched on the IO scheduler and handled on the main thread; only
        // the first user is used, an empty list opens nothing, and errors are only logged.
        MatchApiInteractor().getBriefProfile(userId.toString())
            .subscribeOn(Schedulers.io()).onMain()
            .subscribe({ users ->
                users.firstOrNull()?.let {
                    startActivity(Intent(this, MessageActivity::class.java).putExtra("message_user_parameter", it))
                }
            }, { logcat("getUserForChat failed: ${it.message}", "MainActivity") })
            .addTo(compositeDisposable)
    }

    /**
     * Chat requests are accepted or declined on the inbox tab.
     */
    fun resolveChatRequest(userId: Long) {
        logcat("resolveChatRequest userId:$userId", "MainActivity")
        navigateToTab(2)
    }

    override fun onDestroy() {
        // dispose, unlike clear in onPause, leaves the container unable to take new subscriptions.
        notificationDisposables.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by showBottomProfileDialog and dismissChatUserProfileBottomSheet so the sheet can
         * be found again.
         */
        private const val PROFILE_SHEET_TAG = "profileBottomSheet"
    }
}
