/*
 * Shows match-feed profiles one at a time from the users queue, whose first element is the profile
 * being shown. getMatches builds a filter map from the stored FILTER_MAP or from defaults, and
 * MatchFeedViewModel fetches the profiles. The matchesLiveData observer appends users that are not
 * already queued. Like, spark, chat and next go out through the view models; the like response or
 * the next button then calls loadNextProfile(true), which drops the head, rebinds the card,
 * refills the queue when three or fewer remain and preloads photos. Each profile's sections are
 * inflated into fourteen ViewStubs in a fixed order, and infoViews records them so the next
 * profile can deflate them back into stubs first. uiState and profilePhotoLoaded together drive
 * the loading overlay, while a shared-preference listener reacts to changes of the viewer record,
 * blocks, units and paused status.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.data.models.message.Prompt
import co.dorsator.app.databinding.ChipItemCircleBinding
import co.dorsator.app.databinding.FragmentMatchFeedProfileBinding
import co.dorsator.app.databinding.ProfileSpotifyBinding
import co.dorsator.app.faceverification.FaceVerificationRequiredActivity
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.faceverification.ui.LiveVerificationSignupFrag
import co.dorsator.app.faceverification.ui.showFacePhotoRequiredDialog
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.Bedroom
import co.dorsator.app.model.models.DatingPrompt
import co.dorsator.app.model.models.HomeMatchOptions
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.QuickBalance
import co.dorsator.app.model.models.User
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.picURL
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener as BedroomInteractionListener
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener as BedroomOnFragmentInteractionListener
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener as OnBedroomFragmentInteractionListener
import co.dorsator.app.ui.bedroom.landing.BedroomLandingFragment
import co.dorsator.app.ui.dashboard.DashboardViewModel
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailDialog
import co.dorsator.app.ui.deleteAccount.DeleteAccountViewModel
import co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightFragment
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryFragment
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptFragment
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.ui.outOfLikes.OutOfLikesFragment
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.paywall.premium.PremiumActivity
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.spark.outOfSparks.OutOfSparksFragment
import co.dorsator.app.ui.photosDeleted.PhotosDeletedFragment
import co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.ui.profileBottomSheet.ProfileLookingForAdapter
import co.dorsator.app.ui.profileBottomSheet.ProfileLookingForAdapter.LookingForItem
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.reportBlock.block.BlockFragment
import co.dorsator.app.ui.reportBlock.report.ReportFragment
import co.dorsator.app.ui.verificationRequired.VerificationRequiredFragment
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.SharedPreferenceObjectLiveData
import co.dorsator.app.util.extensions.blockedUsers
import co.dorsator.app.util.extensions.dbFieldLat
import co.dorsator.app.util.extensions.dbFieldLon
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.getAppOpenedCount
import co.dorsator.app.util.extensions.getHasSeenFiltersOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionCommentOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionLikeOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionSparkOnboarding
import co.dorsator.app.util.extensions.getIsEmailPending
import co.dorsator.app.util.extensions.getMaxPreviousUserIds
import co.dorsator.app.util.extensions.getPreviousUserIds
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.getShowPromoMatchFeedCard
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.util.extensions.getUseFeetMeasurement
import co.dorsator.app.util.extensions.getUseMilesMeasurement
import co.dorsator.app.util.extensions.getUsersToRemoveFromMatchFeed
import co.dorsator.app.util.extensions.getWinBackOfferProductId
import co.dorsator.app.util.extensions.hasProfileBeenViewed
import co.dorsator.app.util.extensions.hasSeenMatchesOnboarding
import co.dorsator.app.util.extensions.hasSeenRewindsOnboarding
import co.dorsator.app.util.extensions.incrementLikedUsersCount
import co.dorsator.app.util.extensions.intoWithLoader
import co.dorsator.app.util.extensions.isGPSEnabledForFemales
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.lifecycleOwner
import co.dorsator.app.util.extensions.liveData
import co.dorsator.app.util.extensions.matchedUsers
import co.dorsator.app.util.extensions.observeEvent
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.safeLetThree
import co.dorsator.app.util.extensions.safeLetTwo
import co.dorsator.app.util.extensions.saveSparkCount
import co.dorsator.app.util.extensions.setAppOpenedCount
import co.dorsator.app.util.extensions.setHasSeenFiltersOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionCommentOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionLikeOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionSparkOnboarding
import co.dorsator.app.util.extensions.setHasSeenRewindsOnboarding
import co.dorsator.app.util.extensions.setLatestLikedUserId
import co.dorsator.app.util.extensions.setMyLikesNeedsRefresh
import co.dorsator.app.util.extensions.setPreviousUserIds
import co.dorsator.app.util.extensions.setUsersToRemoveFromMatchFeed
import co.dorsator.app.util.extensions.storeStringToList
import co.dorsator.app.util.extensions.viewProfile
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.util.logException
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.PhotoActivity
import co.dorsator.app.view.bottomsheet.ReportOtherBottomSheet
import co.dorsator.app.view.customviews.PlayPauseView
import co.dorsator.app.view.editprofile.EditProfileActivity
import co.dorsator.app.view.matches.ErrorState
import co.dorsator.app.view.matches.MatchFeedViewModel
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import co.dorsator.app.viewmodel.PersonalDetailsViewModel
import co.dorsator.app.viewmodel.ProfileViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.masoudss.lib.WaveformSeekBar
import com.rd.PageIndicatorView
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Date
import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus
import kotlin.UninitializedPropertyAccessException
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.w3c.dom.NodeList
import timber.log.Timber

// Match profile screen; builds the looking-for, vibe and open-to lists and the bedroom section.
/**
 * Profile screen for a match feed entry. It keeps one media player and job per audio prompt slot,
 * so up to three prompts can each hold their own clip.
 *
 * Shows another user's profile in the match feed, built from stacked ViewStub sections.
 *
 * Match feed screen that every tenth profile slides down a prompt for the first unfinished profile
 * step it finds.
 *
 * The second listener shares its simple name with the first, so it is written fully qualified.
 */
class MatchFeedProfileFragment :
    BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    companion object {
        /**
         * Argument key that newInstance writes and isActiveProfiles reads back under the same
         * literal text. Together with NEW_PROFILES it selects the tab: when both are zero,
         * isForYou is true.
         */
        const val ACTIVE_PROFILES = "active_profiles"
        /**
         * Bundle key for the saved search distance. onSaveInstanceState writes the same text, and
         * onCreate reads it back into filtersMap["range"].
         */
        const val DB_FIELD_DISTANCE = "dbFieldDistance"
        const val NEW_PROFILES = "new_profiles"

        /**
         * Stores the two tab flags as arguments. A fragment made with 0 and 0 counts as the
         * for-you tab, so initUI fetches matches at once. Other values wait for a refresh signal
         * from the shared view model, unless the viewer is premium plus.
         */
        fun newInstance(activeProfiles: Int, newProfiles: Int): MatchFeedProfileFragment {
            val fragment = MatchFeedProfileFragment()
            val args = Bundle()
            args.putInt(ACTIVE_PROFILES, activeProfiles)
            args.putInt(NEW_PROFILES, newProfiles)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same text as the tag that openOutOfSparksFragment passes when it shows the out-of-sparks
         * sheet.
         */
        private const val TAG_OUT_OF_SPARKS = "outOfSparksFrag"
    }

    // region properties
    override val viewModel: MatchFeedProfileViewModel by viewModel()
    /**
     * Shared with other screens of the host scope. Its refreshMatches, refreshMatchesIfEmpty and
     * quickBalance LiveData drive refetching and the no-matches distance slider here.
     */
    internal val matchViewModel: MatchViewModel by sharedViewModel()
    /**
     * Carries the fetch, like and dislike calls. Their results come back through matchesLiveData,
     * likeLiveData, dislikeLiveData and the error LiveData observed in addObservers.
     */
    private val matchFeedViewModel: MatchFeedViewModel by viewModel()
    /**
     * Used here only for the profile-completion percentage shown in the dropdown notification.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Its requestBedroom and getProfileSharingLink calls are used here, along with its error,
     * report, block, liveness and bedroom-request LiveData.
     */
    internal val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Unpauses the account; accountUnPausedLiveData and errorLiveData finish the flow that the
     * unpause button starts.
     */
    private val deleteAccountViewModel: DeleteAccountViewModel by viewModel()
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()
    internal val profileInteractionViewModel: ProfileInteractionViewModel by sharedViewModel()

    /**
     * Fourteen stubs in layout order. setupUserMainInfo fills them from index 0 upward, and
     * deflate replaces an entry with a fresh stub, which is why the list is mutable.
     */
    private lateinit var viewStubs: MutableList<ViewStub>
    /**
     * Wrapper blocks that match viewStubs index for index. A block is made visible only when its
     * stub was inflated for the current profile.
     */
    private lateinit var infoLayouts: List<LinearLayout>
    /**
     * Bedroom section of the current profile, set by setupUserMainInfo. While it is null,
     * bindBedroom does nothing, so calls from the preference listener before the first profile
     * change nothing.
     */
    private var bedroomView: View? = null
    /**
     * Stub for the promo card. showPromoCard swaps it for a fresh stub before each new inflation,
     * because a ViewStub can inflate only once.
     */
    private lateinit var fillerViewStub: ViewStub
    /**
     * Inflated promo card. toggleUIState checks isInitialized before touching it, since it exists
     * only after the first promo has been built.
     */
    private lateinit var fillerLayout: View
    /**
     * Reused by the viewed-event check on every scroll change instead of allocating a new Rect
     * each time.
     */
    private val scrollBounds = Rect()

    lateinit var binding: FragmentMatchFeedProfileBinding

    /**
     * The viewer's own profile, parsed from the "spme" preference in onCreateView and again
     * whenever that preference changes. Most section bindings compare the shown user against it to
     * mark shared choices.
     */
    private lateinit var me: Me
    /**
     * Current slide animation of the dropdown notification, kept so that a new notification can
     * cancel the running one first.
     */
    internal var notificationAnimation: ViewPropertyAnimator? = null
    /**
     * Set when the promo card is shown and never cleared here, so the promo appears at most once
     * per fragment instance.
     */
    private var hasShownPromo = false
    /**
     * Whether the dimmed action overlay is showing. toggleActionsVisibility flips it on every
     * call, so calls must come in open/close pairs.
     */
    private var isActionsVisible = false
    /**
     * Reset for each new profile in setupUserUI and set once the viewed event is sent, so each
     * profile is reported at most once per showing.
     */
    private var profileViewTriggered = false
    /**
     * Counts calls to checkShouldShowPromoCard; the promo is considered only when this counter is
     * exactly 5.
     */
    private var profilesSinceQuestionCard = 0
    /**
     * Counts profiles shown since a tooltip. loadNextProfile increments it, and the filters
     * tooltip is tried when it reaches 5. The completion notification check resets it, and so does
     * the rewind tooltip.
     */
    private var profilesSinceTooltip = 0

    val gson = Gson()
    /**
     * Emits the viewer record parsed with Gson from the "spme" preference, so bindSpotify can hide
     * the connect row once the viewer links an account. Being lazy, it first touches viewModel
     * when bindSpotify uses it.
     */
    private val meLiveData: SharedPreferenceObjectLiveData<Me> by lazy {
        liveData(
            viewModel.sharedPrefs,
            "spme",
            null
        ) { jsonString ->
            gson.fromJson(jsonString, Me::class.java)
        }
    }
    private val requestOptions = RequestOptions()
    /**
     * Reports profile views to the server in sendProfileView.
     */
    private val apiInteractor = ProfileApiInteractor()
    //used to preload image
    private var users: MutableList<User> = arrayListOf()
    /**
     * Pairs of (cropped picture URL, original filename) already handed to Glide for preloading.
     * preloadUserImages drops the current user's entries and caps the list at 9.
     */
    private var cachedUrls = mutableListOf<Pair<String?, String?>>()
    /**
     * Search filters sent with every fetch and saved under FILTER_MAP. "range" is in kilometres
     * and is expected to be an Int when it is read back.
     */
    private var filtersMap = HashMap<String, Any>()
    /**
     * Maps each stub index to the section inflated there for the current profile, so
     * setupUserMainInfo can deflate exactly those stubs before laying out the next profile.
     */
    private var infoViews = HashMap<Int, View>()

    /**
     * Starts at -1 so the first loadNextProfile makes it 0. The completion notification then comes
     * at indexes 10, 20 and so on.
     */
    private var profileIndex = -1

    private val overlayClickListener = View.OnClickListener {
        toggleActionsVisibility(true)
    }

    /**
     * One player per prompt slot. initPrompt picks the player from the inflated id of the prompt
     * section, and onDestroy releases all three.
     */
    private val mediaPlayer1 = CustomMediaPlayer()
    private val mediaPlayer2 = CustomMediaPlayer()
    private val mediaPlayer3 = CustomMediaPlayer()
    /**
     * Initial jobs for the three slots. initPrompt copies the matching one into a local variable
     * that its listeners then reassign.
     */
    private var mediaPlayerJob1: Job = Job()
    private var mediaPlayerJob2: Job = Job()
    private var mediaPlayerJob3: Job = Job()

    /**
     * Wanted state of the preview player. Taps on the listening row flip it, and setPreviewPlay
     * uses it as its default argument.
     */
    private var listeningPlaying = false
    /**
     * Onboarding page counter; initNextOnboardingPage increments it before laying out a page.
     */
    private var onboardingPage = 0

    /**
     * Parallel lists from the heights plist: heightIndices[i] is the id whose label is
     * heightsList[i].itemName. Both are rebuilt when the feet preference changes.
     */
    private var heightsList = listOf<ListItem>()
    private var heightIndices = listOf<Int>()
    /**
     * Shows distances in miles when true. It is read from preferences in onCreate and kept current
     * by the preference listener.
     */
    private var useMiles = true

    /**
     * Plays the spotify preview track. bindSpotify sets its source, and setPreviewPlay prepares
     * and starts it.
     */
    private val listeningMediaPlayer = CustomMediaPlayer()

    // endregion properties

    private var uiState = UIState.LOADING

        set(value) {
            // Every assignment recomputes the loading overlay, so toggleUIState needs no separate
            // refresh call.
            field = value
            refreshLoading()
        }

    private var profilePhotoLoaded = false
        set(value) {
            // Also refreshes the overlay. initUserPhotos clears the flag before loading, and
            // photoListener sets it.
            field = value
            refreshLoading()
        }


    // Marks the profile photo as settled whether it loaded or failed, so loading state can refresh
    private val photoListener = object : RequestListener<Drawable> {
        // Logs the failure and marks the photo as settled. Returning false lets Glide go on to its
        // error request or placeholder.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            logcat("onLoadFailed MatchFeedProfileFragment", "initUserPhotos")
            profilePhotoLoaded = true
            return false
        }

        // Returning false leaves it to Glide to set the drawable on the target.
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            logcat("onResourceReady MatchFeedProfileFragment", "initUserPhotos")
            // The listener is attached to every photo request and to their fallbacks, so the first
            // of them to finish, with or without success, lifts the loading overlay.
            profilePhotoLoaded = true
            return false
        }
    }

    // Reacts to stored preference changes that affect the feed
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        when (key) {
            "spKeyExploreArea" -> initNoMatchesUI()
            "spme" -> {
                // Reparses the viewer and rebinds the bedroom of the profile on screen, since its
                // locked and incomplete states depend on the viewer's own bedroom.
                me = gson.fromJson(viewModel.sharedPrefs.getString("spme", ""), Me::class.java)
                users.firstOrNull()?.let { bindBedroom(it, me) }
            }
            "spuserpremium_expire" -> getMatches()
            "spuserblockedusersalt" -> removeUsers(blockedUsers(preferences!!))
            "spKeyUseFeetMeasurement" -> {
                // Reloads the height labels in the unit now chosen: column 2 when feet are used,
                // column 0 otherwise.
                heightsList = PListParser.parseXml(
                    resources,
                    R.raw.updatedheights,
                    PListParser.rootPosition,
                    1,
                    if (getUseFeetMeasurement(viewModel.sharedPrefs)) 2 else 0
                )[PListParser.rootPosition] as List<ListItem>
                heightIndices = heightsList.map { it.indexId }
                // Rebuilds every section of the current profile so its height row shows the new
                // unit.
                users.firstOrNull()?.let { setupUserMainInfo(it) }
            }
            "spMatchedUsers" -> removeUsers(matchedUsers(preferences!!))
            "spuserdeleted" -> {
                // "1" marks the account as paused; any other value is handled as a reactivation.
                if (viewModel.sharedPrefs.getString("spuserdeleted", "") == "1") {
                    toggleUIState(UIState.PAUSED)
                } else {
                    reactivated()
                }
            }
            "spKeyUseMilesMeasurement" -> {
                // The no-matches slider is rebuilt only while it is on screen; otherwise it picks
                // up the unit the next time it is shown.
                useMiles = getUseMilesMeasurement(viewModel.sharedPrefs)
                if (binding.llNoMatches.visibility == View.VISIBLE) {
                    initNoMatchesUI()
                }
            }
        }
    }

    /**
     * Opens photo editing when the view model asks for photos. The context check skips the event
     * once the fragment is detached.
     */
    private val eventObserver = Observer<BaseEvent> { t ->
        if (t is MatchFeedProfileEvent.AddPhotos && context != null) {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra("fromScreen", "photoRules")
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Present only after a recreation. getInt returns 0 if the key was never written.
        savedInstanceState?.let {
            filtersMap["range"] = it.getInt(DB_FIELD_DISTANCE)
        }
        // Heights are parsed here and again in the preference listener. The last argument picks
        // the feet column or the metric column.
        heightsList = PListParser.parseXml(
            resources,
            R.raw.updatedheights,
            PListParser.rootPosition,
            1,
            if (getUseFeetMeasurement(viewModel.sharedPrefs)) 2 else 0
        )[PListParser.rootPosition] as List<ListItem>
        heightIndices = heightsList.map { it.indexId }
        // Read once here; after that, the preference listener keeps it current.
        useMiles = getUseMilesMeasurement(viewModel.sharedPrefs)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Gives the layout's data bindings the view model and a lifecycle owner.
        binding = FragmentMatchFeedProfileBinding.inflate(inflater).apply {
            lifecycleOwner = this@MatchFeedProfileFragment
            viewModel = this@MatchFeedProfileFragment.viewModel
        }
        // Registered on each view creation and removed in onDestroy.
        viewModel.sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)

        // me must be set before initUI, because getMatches reads me.seek when no stored filters
        // exist.
        me = gson.fromJson(viewModel.sharedPrefs.getString("spme", ""), Me::class.java)

        // Limits the overlay's layout transition to its own children, so parent views are not
        // animated along with it.
        binding.clActionsInnerOverlay.layoutTransition.apply {
            setAnimateParentHierarchy(false)
        }
        // Sets the starting state, PAUSED or LOADING. The order below matters: stubs are collected
        // before any binding, and observers are attached before initUI can start a fetch whose
        // result they must receive.
        checkIfUserIsDeleted()
        initInfoViews()
        addObservers()
        initUI()
        return binding.root
    }

    private fun initUI() {

        // Only the for-you tab or a premium-plus viewer fetches on creation; other tabs rely on
        // refreshMatches from the shared view model.
        if (isForYou() || viewModel.sharedPrefs.isPremiumPlusType()) {
            getMatches()
        }

        binding.tvEditFilters.setOnClickListener { openFilters() }
        binding.btnEditFilters.setOnClickListener { openFilters() }
        // Swaps the button for a spinner until the unpause call answers. The error observer puts
        // the button back, and the success observer reactivates the feed.
        binding.unpauseAccBtn.setOnClickListener {
            binding.unpauseAccBtn.visibility = View.GONE
            binding.enableAccountLoading.visibility = View.VISIBLE
            deleteAccountViewModel.pauseAccount(DeleteAccountViewModel.UNPAUSE_ACCOUNT)
        }
        // Opens this app's page in system settings, for example to turn location on from the
        // location-off state.
        binding.openSettingsBtn.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", context?.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        binding.btnReportBlock.setOnClickListener { showReportBlockSheet() }
        binding.btnShareProfile.setOnClickListener { getProfileSharingLink() }

        // The rewind copy in the overlay stays invisible. toggleActionsVisibility only ever shows
        // the like, chat, spark or next copy.
        binding.dummyActionBtns.fabRewind.visibility = View.INVISIBLE
    }

    private fun initInfoViews() {
        // The order here is the order in which sections appear, because setupUserMainInfo takes
        // stubs from index 0 upward.
        viewStubs = mutableListOf(
            binding.root.findViewById(R.id.vs_info_1),
            binding.root.findViewById(R.id.vs_info_2),
            binding.root.findViewById(R.id.vs_info_3),
            binding.root.findViewById(R.id.vs_info_4),
            binding.root.findViewById(R.id.vs_info_5),
            binding.root.findViewById(R.id.vs_info_6),
            binding.root.findViewById(R.id.vs_info_7),
            binding.root.findViewById(R.id.vs_info_8),
            binding.root.findViewById(R.id.vs_info_9),
            binding.root.findViewById(R.id.vs_info_10),
            binding.root.findViewById(R.id.vs_info_11),
            binding.root.findViewById(R.id.vs_info_12),
            binding.root.findViewById(R.id.vs_info_13),
            binding.root.findViewById(R.id.vs_info_14)
        )
        // Must line up index for index with viewStubs, since a block is shown at the same index
        // its stub was inflated at.
        infoLayouts = mutableListOf(
            binding.infoBlockLayout1,
            binding.infoBlockLayout2,
            binding.infoBlockLayout3,
            binding.infoBlockLayout4,
            binding.infoBlockLayout5,
            binding.infoBlockLayout6,
            binding.infoBlockLayout7,
            binding.infoBlockLayout8,
            binding.infoBlockLayout9,
            binding.infoBlockLayout10,
            binding.infoBlockLayout11,
            binding.infoBlockLayout12,
            binding.infoBlockLayout13,
            binding.infoBlockLayout14
        )
        fillerViewStub = binding.root.findViewById(R.id.vs_filler_card)
    }

    // Shrinks the card, moves it off-screen while the next profile (or the promo card)
    // is bound, then restores its size and slides it back into place.
    private fun animateNextProfile(
        user: User? = null,
        showPromo: Boolean = false,
        withEndAction: () -> Unit = {}
    ) {
        val viewAnimation = binding.clMain.animate()
        // Each step starts from the previous step's end action, so the steps run one after
        // another. The visible movement is 200 ms shrinking plus 200 ms sliding back.
        viewAnimation.scaleX(0f).scaleY(0f).setDuration(200).withEndAction {
            // A zero duration moves the shrunken card below the screen at once, so the rebinding
            // below happens out of sight.
            viewAnimation.translationY(resources.displayMetrics.heightPixels.toFloat())
                .setDuration(0).withEndAction {
                    // With a user, the card is rebound. With no user, it is replaced by the promo
                    // card, but only when showPromo is true.
                    user?.also {
                        setupUserUI(user)
                    } ?: run {
                        if (showPromo) {
                            showPromoCard()
                        }
                    }
                    // Size is restored while the card is still off-screen, so it slides back at
                    // full size.
                    viewAnimation.scaleX(1.0f).scaleY(1.0f).setDuration(0).withEndAction {
                        viewAnimation.translationY(0f).setDuration(200).withEndAction {
                            // The caller's action runs only once the card is back in place.
                            withEndAction()
                        }
                    }
                }
        }
    }

    /**
     * Binds one profile in a fixed order. viewModel.init runs before initUserPhotos, which reads
     * viewModel.user for its photo counts. resetUI runs before any section is shown again.
     */
    private fun setupUserUI(user: User) {
        // Lets checkIfUserShouldTriggerViewedEvent report this profile once it is scrolled into
        // view.
        profileViewTriggered = false
        binding.tvName.text = WordUtil.capitalize(user.firstName)
        setActiveStatus(user)
        // Each new profile starts at the top of the scroll view.
        binding.nsvProfile.scrollTo(0, 0)
        resetUI()
        viewModel.init(user, resources.displayMetrics.widthPixels.toFloat())
        initUserPhotos(user)
        toggleIsSparked(user.isSparked == 1)
        setupUserMainInfo(user)
        setupActionButtons()
        setupFloatingActionButtons()

        binding.tvBackToTop.setOnClickListener { binding.nsvProfile.smoothScrollTo(0, 0) }
    }

    /**
     * Premium-plus viewers see an online dot. It is green when the last login was under 20 minutes
     * ago and uses a second colour when it was under one day ago; after that no dot shows. For
     * example, 15 minutes ago gives green and 3 hours ago gives the second colour. A missing or
     * unparseable lastLogin counts as yesterday.
     */
    private fun setActiveStatus(user: User) {
        if (viewModel.sharedPrefs.isPremiumPlusType()) {
            val loginAt = user.lastLogin.parseDateTime() ?: Dates.yesterday
            if (loginAt + 20.minutes > Date()) {
                binding.ivActiveStatus.visibility = View.VISIBLE
                binding.ivActiveStatus.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.active_green
                    )
                )
            } else if (loginAt + 1.day > Date()) {
                binding.ivActiveStatus.visibility = View.VISIBLE
                binding.ivActiveStatus.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.not_so_recently_online
                    )
                )
            } else {
                binding.ivActiveStatus.visibility = View.GONE
            }
        } else {
            binding.ivActiveStatus.visibility = View.GONE
        }
    }

    /**
     * Hides every section that a previous profile may have shown, so only what the new profile
     * fills becomes visible. Photo slots 2 to 5 are hidden through their parent containers, and
     * initUserPhotos shows them again for each photo it binds.
     */
    private fun resetUI() {
        listOf(
            binding.ivProfilePic2.parent as View,
            binding.ivProfilePic3.parent as View,
            binding.ivProfilePic4.parent as View,
            binding.ivProfilePic5.parent as View,
            binding.infoBlockLayout1,
            binding.infoBlockLayout2,
            binding.infoBlockLayout3,
            binding.infoBlockLayout4,
            binding.infoBlockLayout5,
            binding.infoBlockLayout6,
            binding.infoBlockLayout7,
            binding.infoBlockLayout8,
            binding.infoBlockLayout9,
            binding.infoBlockLayout10,
            binding.infoBlockLayout11,
            binding.infoBlockLayout12,
            binding.infoBlockLayout13,
            binding.infoBlockLayout14,
            binding.llVerifiedStatus,
            binding.acmBadge,
            binding.llDesireMatches,
            binding.llFeelsASpark,
            binding.llFeelsASpark
        ).onEach { it.visibility = View.GONE }
        // Restores the card background, which the bedroom block clears when it is filled.
        listOf(
            binding.infoBlockLayout1,
            binding.infoBlockLayout2,
            binding.infoBlockLayout3,
            binding.infoBlockLayout4,
            binding.infoBlockLayout5,
            binding.infoBlockLayout6,
            binding.infoBlockLayout7,
            binding.infoBlockLayout8,
            binding.infoBlockLayout9,
            binding.infoBlockLayout10,
            binding.infoBlockLayout11,
            binding.infoBlockLayout12,
            binding.infoBlockLayout13,
            binding.infoBlockLayout14
        ).onEach { it.setBackgroundResource(R.drawable.profile_card_bg) }
    }

    // Drops the first user's photos from the cache list and preloads up to 9 photos of the following users
    private fun preloadUserImages() {
        // Keeps only cached pairs that do not belong to the head user. The pairs are built exactly
        // as below, so Pair equality matches them.
        val notURLs = cachedUrls.filter {
            !users.first().photos.map { photo -> Pair("${picURL}${photo.croppedFileNameSafe}.jpg", photo.filename) }
                .contains(it)
        }

        cachedUrls = notURLs.toMutableList()

        Timber.d("preloadUserImages cachedUrls:$cachedUrls")
        // The start index 1 skips the first user, and the end index users.size is exclusive, so
        // every later user is considered. With 5 users, users 1 to 4 are preloaded.
        // This needs at least two users.
        loop@ for (nextUser in users.subList(1, users.size)) {
            val urls = nextUser.photos.map { photo -> Pair("${picURL}${photo.croppedFileNameSafe}.jpg", photo.filename) }
            // The per-user limit follows viewModel.user's photo count: 5 when it has three or more
            // photos, otherwise 3.
            val takeAmount = if (viewModel.user.photos.size >= 3) 5 else 3
            val photosPerUser = urls.take(takeAmount)

            for (userPhoto in photosPerUser) {
                // Stops at 9 cached pairs in total. For example, with an empty cache, a limit of 5
                // and two next users with 5 photos each, 5 pairs come from the first user and 4
                // from the second, and then the outer loop ends.
                if (cachedUrls.size < 9)
                    cachedUrls.add(userPhoto)
                else
                    break@loop
            }
        }
        // Downloads run off the main thread, and submit only fills Glide's cache. If the cropped
        // URL fails, the original filename is tried instead.
        CoroutineScope(Dispatchers.IO).launch {
            cachedUrls.forEach { url ->
                Glide.with(this@MatchFeedProfileFragment)
                    .downloadOnly()
                    .load(url.first)
                    .error(
                        Glide.with(this@MatchFeedProfileFragment)
                            .downloadOnly()
                            .load(url.second)
                    )
                    .submit()
            }
        }
    }

    /**
     * Binds up to five photos. photos is used as a queue: each URL binds to photos[0], which is
     * then removed, so the i-th URL lands in the i-th image view.
     */
    private fun initUserPhotos(user: User) {
        var photos = mutableListOf(
            binding.ivProfilePic1,
            binding.ivProfilePic2,
            binding.ivProfilePic3,
            binding.ivProfilePic4,
            binding.ivProfilePic5
        )

        //change sorted photos to sorted filenames
        val sortedUrls = user.photos.sortedBy { it.photo_crop_type }.map {
            Pair(it.croppedFileNameSafe, it.filename)
        }

        // if current 'user' has less than 3p show 3p. Otherwise do max 5.
        val takeAmount = if (viewModel.user.photos.size < 3) {
            3
        } else {
            user.photos.size.coerceAtMost(5)
        }

        val urls = sortedUrls.take(takeAmount)

        logcat("loading:${urls.joinToString()}", tag = "initUserPhotos")

        // Cleared before any request, so the loading overlay stays until photoListener reports the
        // first result.
        profilePhotoLoaded = false
        // With no picture list, the code falls back to profilePhoto, and if that is absent too, to
        // a gender placeholder.
        if (urls.isEmpty()) {
            if (user.profilePhoto != null) {
                Glide.with(this)
                    .load(user.profilePhoto)
                    .apply(requestOptions.defaultPlaceholder(requireContext()))
                    .addListener(photoListener)
                    .into(binding.ivProfilePic1)
                return
            }

            binding.ivProfilePic1.setImageResource(if (user.gender == "m") R.drawable.placeholder_m else R.drawable.placeholder_f)
        } else {
            // Nothing is bound while the fragment has no activity.
            activity?.run {
                urls.forEach { url ->
                    try {
                        // The load has three steps: the cropped picture under picURL, then the
                        // original filename, then the gender placeholder. Each step reports to
                        // photoListener.
                        Glide.with(this@MatchFeedProfileFragment)
                            .load("${picURL}${url.first}.jpg")
                            .addListener(photoListener)
                            .error(
                                Glide.with(this@MatchFeedProfileFragment)
                                    .load(url.second)
                                    .addListener(photoListener)
                                    .error(
                                        Glide.with(this@MatchFeedProfileFragment)
                                            .load(if (user.gender == "m") R.drawable.placeholder_m else R.drawable.placeholder_f)
                                            .addListener(photoListener)
                                    )
                            )
                            .apply(requestOptions.defaultPlaceholder(requireContext()))
                            .into(photos[0])

                        (photos[0].parent as ConstraintLayout).visibility = View.VISIBLE
                        // Tapping opens the gallery for every photo when viewModel.user has three
                        // or more photos; otherwise only the first two open it. The gallery gets
                        // the first 2 or 5 filenames as a list's toString text, such as "[a, b]",
                        // plus the tapped index.
                        if (viewModel.user.photos.size >= 3 || urls.indexOf(url) <= 1)
                            photos[0].let { image ->
                                image.setOnClickListener {
                                    val fNames =
                                        user.photos.map { it.filename }.take(
                                            if (viewModel.user.photos.size < 3) {
                                                2
                                            } else {
                                                5
                                            }
                                        ).toString()
                                    // Opening a photo counts as viewing the profile, which
                                    // sendProfileView reports once per user.
                                    sendProfileView(user)
                                    startActivity(
                                        Intent(context, PhotoActivity::class.java).apply {
                                            putExtra("PhotoActivityExtraImageUrls", fNames.toString())

                                            putExtra("PhotoActivityExtraImageUrlsindex", urls.indexOf(url))
                                            putExtra("isMatch", false)
                                            putExtra("fName", user.firstName)
                                        }
                                    )
                                }
                            }

                        // Consumes the slot just bound. The catch only logs, leaving the remaining
                        // URLs unbound.
                        photos.removeAt(0)
                    } catch (e: IndexOutOfBoundsException) {
                        logcat(e.message, tag = "initUserPhotos")
                    }
                }
            }
        }
    }

    /**
     * Builds the win-back promo in the filler stub. Any earlier promo view is deflated first,
     * since a ViewStub can inflate only once.
     */
    private fun showPromoCard() {
        if (::fillerLayout.isInitialized) {
            fillerViewStub = deflate(fillerViewStub, fillerLayout)
        }
        fillerViewStub.setLayoutResource(R.layout.match_card_promo)
        fillerLayout = fillerViewStub.inflate()
        val winBackOfferProductId = getWinBackOfferProductId(viewModel.sharedPrefs)
        // The three premium product ids get the first image, title and orange background. Every
        // other id, including null, gets the premium-plus variants.
        val promoCardImage = when (winBackOfferProductId) {
            BillingProducts.PRODUCT_PREMIUM_1WEEK,
            BillingProducts.PRODUCT_PREMIUM_3MONTH,
            BillingProducts.PRODUCT_PREMIUM_12MONTH -> R.drawable.desire_butt_stuff
            else -> R.drawable.desire_praise
        }

        val winBackOfferTitle: CharSequence = when (winBackOfferProductId) {
            BillingProducts.PRODUCT_PREMIUM_1WEEK,
            BillingProducts.PRODUCT_PREMIUM_3MONTH,
            BillingProducts.PRODUCT_PREMIUM_12MONTH -> getString(R.string.premium_win_back_promo_match_card_title)
            else -> getString(R.string.premium_plus_win_back_promo_match_card_title)

        }
        // The message names the specific product. Any id not listed, including null, uses the
        // six-month premium-plus text.
        val winBackOfferMessage: CharSequence = getString(
            when (winBackOfferProductId) {
                BillingProducts.PRODUCT_PREMIUM_1WEEK -> R.string.premium_1_week_win_back_promo_match_card
                BillingProducts.PRODUCT_PREMIUM_3MONTH -> R.string.premium_3_month_win_back_promo_match_card
                BillingProducts.PRODUCT_PREMIUM_12MONTH -> R.string.premium_12_month_win_back_promo_match_card
                BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> R.string.premium_plus_1_week_win_back_promo_match_card
                BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH -> R.string.premium_plus_1_month_win_back_promo_match_card
                else -> R.string.premium_plus_6_month_win_back_promo_match_card
            }
        )
        val winBackOfferTextColor = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources,
                R.color.primary_purple,
                null
            )
        )
        val winBackOfferBackgroundColor = ColorStateList.valueOf(
            ResourcesCompat.getColor(resources, when (winBackOfferProductId) {
                BillingProducts.PRODUCT_PREMIUM_1WEEK,
                BillingProducts.PRODUCT_PREMIUM_3MONTH,
                BillingProducts.PRODUCT_PREMIUM_12MONTH -> R.color.desire_orange
                else -> R.color.yellow_light
            }, null)
        )

        fillerLayout.findViewById<TextView>(R.id.tv_time_remaining).visibility = View.GONE

        Glide.with(requireActivity()).load(promoCardImage).into(fillerLayout.findViewById<ImageView>(R.id.iv_special_offer))

        fillerLayout.findViewById<TextView>(R.id.tv_title).text = winBackOfferTitle
        fillerLayout.findViewById<TextView>(R.id.tv_title).textSize = 24f
        fillerLayout.findViewById<TextView>(R.id.tv_subtitle).text = winBackOfferMessage
        fillerLayout.findViewById<LinearLayout>(R.id.ll_content).backgroundTintList = winBackOfferBackgroundColor

        fillerLayout.findViewById<AppCompatButton>(R.id.btn_explore_now).backgroundTintList = winBackOfferTextColor
        // A null product id opens the activity's special offer, and any other id opens the
        // matching paywall. In both cases the feed then moves on.
        fillerLayout.findViewById<AppCompatButton>(R.id.btn_explore_now).setOnClickListener {
            when (winBackOfferProductId) {
                null -> (activity as? MainActivity)?.showSpecialOffer()
                else -> startActivity(
                    Intent(
                        activity,
                        when (winBackOfferProductId) {
                            BillingProducts.PRODUCT_PREMIUM_1WEEK,
                            BillingProducts.PRODUCT_PREMIUM_3MONTH,
                            BillingProducts.PRODUCT_PREMIUM_12MONTH -> PremiumActivity::class.java
                            else -> PremiumPlusActivity::class.java
                        }
                    )
                )
            }

            // The promo took the place of the next profile after an action whose profile was not
            // yet removed, because checkShouldShowPromoCard returned true and the caller skipped
            // loadNextProfile. This call removes that profile and shows the next one.
            loadNextProfile(true)
        }
        fillerLayout.findViewById<TextView>(R.id.btn_skip).setOnClickListener {
            loadNextProfile(true)
        }
        // PROMO_CARD hides the profile scroll view and the floating buttons and shows
        // fillerLayout.
        toggleUIState(UIState.PROMO_CARD)
    }

    private fun sendProfileView(user: User) {
        // The local record is written before the network call, so repeated taps on the same user
        // send the view only once.
        if (!hasProfileBeenViewed(viewModel.sharedPrefs, user.userId)) {
            viewProfile(viewModel.sharedPrefs, user.userId)
            apiInteractor.viewProfile(user.userId)
        }
    }

    /**
     * A sparked profile gets the spark banner and a 6sdp yellow ring on the main photo, with
     * padding equal to the ring width. Ring width and padding both go back to 0 otherwise.
     */
    private fun toggleIsSparked(isSparked: Boolean) {
        binding.llFeelsASpark.visibility = if (isSparked) View.VISIBLE else View.GONE
        binding.ivProfilePic1.strokeColor = if (isSparked) {
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    R.color.secondary_yellow,
                    null
                )
            )
        } else {
            null
        }
        binding.ivProfilePic1.strokeWidth = if (isSparked) resources.getDimension(
            com.intuit.sdp.R.dimen._6sdp
        ) else 0f
        var value = 0
        if (isSparked) {
            value = resources.getDimension(com.intuit.sdp.R.dimen._6sdp).roundToInt()
        }
        binding.ivProfilePic1.setPadding(
            value, value, value, value
        )
    }

    // Replaces an inflated view with a fresh stub at the same position so it can be inflated again.
    private fun deflate(viewStub: ViewStub, view: View): ViewStub {
        // A view without a ViewGroup parent cannot be swapped, so this throws instead of returning
        // a stub.
        val parent = view.parent
        if (parent == null || parent !is ViewGroup) {
            throw IllegalStateException("Inflated View has not a parent")
        }
        val viewGroup = parent
        val index = viewGroup.indexOfChild(view)
        viewGroup.removeView(view)
        val newViewStub = ViewStub(viewStub.context)
        // Copying layoutParams gives the next inflate the same sizing as the removed view. The
        // inflated id is cleared so a different section in this slot does not take it over.
        newViewStub.inflatedId = View.NO_ID
        newViewStub.layoutParams = viewStub.layoutParams
        viewGroup.addView(newViewStub, index)
        // Callers store the returned stub back into their own list or field. The old stub instance
        // has already inflated once and is not used again.
        return newViewStub
    }

    /**
     * Builds the icon rows in a fixed order: age, sexuality, city, pronouns, height, hosting,
     * couple, zodiac, lifestyle preferences and political leaning. Any exception is logged and
     * leaves the list without an adapter.
     */
    private fun initBasicInfo(user: User, rv: RecyclerView) {
        try {
            val items = arrayListOf<ProfileBasicInfoAdapter.BasicInfoItem>()
            items.add(ProfileBasicInfoAdapter.BasicInfoItem(user.age.toString(), R.drawable.ic_cake))
            user.sexuality?.let { items.add(ProfileBasicInfoAdapter.BasicInfoItem(it, R.drawable.ic_sexuality)) }
            if (user.city.length > 0) {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(user.city, R.drawable.ic_location))
            }
            // Shown as subject/object, for example "she/her".
            user.subjectPronouns?.let { items.add(ProfileBasicInfoAdapter.BasicInfoItem("$it/${user.objectPronouns}", R.drawable.ic_pronouns)) }
            // Heights whose id is not in the parsed list are left out. The label comes from
            // heightsList at the same index.
            if (heightIndices.contains(user.height)) {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(heightsList[heightIndices.indexOf(user.height)].itemName, R.drawable.ic_height))
            }
            // 0 means no hosting answer; any other value indexes hosting_options directly.
            if (user.hosting != 0) {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(resources.getStringArray(R.array.hosting_options)[user.hosting], R.drawable.ic_house))
            }

            // Any pairing at all adds the in-a-couple row.
            user.pairings?.firstOrNull()?.let {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(getString(R.string.in_a_couple), R.drawable.ic_in_a_couple))
            }
            user.zodiac?.let {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(it.toString(), R.drawable.ic_star_sign))
            }

            val lifestylePreferences = user.lifestylePrefs
            // Each preference id looks up its label in column 3 and its icon name in column 4.
            // getIdentifier returns 0 for an unknown name, which is still non-null, so the row is
            // added with resource id 0.
            for (lifestyle in lifestylePreferences) {
                // The lifestyle plist is loaded again for every preference.
                val nodeList = XMLLoader.loadXML(resources, R.raw.lifestyle_prefs)
                val key = PListParser.parseXmlToString(nodeList, 0, 3, lifestyle.toInt())
                val iconName = PListParser.parseXmlToString(nodeList, 0, 4, lifestyle.toInt())
                safeLetTwo(
                    key,
                    iconName?.let { value ->
                        resources.getIdentifier(
                            value,
                            "drawable",
                            requireActivity().packageName
                        )
                    }
                ) { string, int ->
                    items.add(ProfileBasicInfoAdapter.BasicInfoItem(string, int))
                }
            }

            // 0 means no answer. Otherwise column 1 gives the label, and a missing label adds no
            // row.
            if (user.politicalLeanings != 0) {
                val nodeList = XMLLoader.loadXML(resources, R.raw.political_leanings)
                PListParser.parseXmlToString(nodeList, 0, 1, user.politicalLeanings)?.let {
                    items.add(ProfileBasicInfoAdapter.BasicInfoItem(it, R.drawable.ic_political_leanings))
                }
            }
            rv.adapter = ProfileBasicInfoAdapter(items)
        } catch (e: Exception) {
            "exc=${e.message}".logcat("initBasicInfo")
        }
    }

    /**
     * Lists looking-for options in plist order, keeping only the ids the user chose. Column 0
     * holds the id, column 1 a drawable name and column 2 the text; safeLetThree drops options
     * that lack any of the three. An option the viewer also chose is marked selected.
     */
    private fun initLookingFor(lookingFor: List<Int>, me: Me, rv: RecyclerView) {

        lateinit var xmlResource: NodeList
        lateinit var lookingForStrings: MutableList<Int>
        var userLookingForInts = mutableListOf<Int>()
        var lookingForItems = mutableListOf<LookingForItem>()
        xmlResource = XMLLoader.loadXML(resources, R.raw.lookingfor)
        lookingForStrings = (PListParser.parseXml(resources, R.raw.lookingfor, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>).map { it.indexId }.toMutableList()
        userLookingForInts = lookingForStrings.filter { lookingFor.contains(it) }.toMutableList()
        for (userInt in userLookingForInts) {
            val id = PListParser.parseXmlToString(xmlResource, 0, 0, userInt.toInt())
            val key = id?.toInt()
            val title = PListParser.parseXmlToString(xmlResource, 0, 1, userInt.toInt())
            val description = PListParser.parseXmlToString(xmlResource, 0, 2, userInt.toInt())
            val imageResource = title?.let { resources.getIdentifier(it, "drawable", requireActivity().packageName) }
            safeLetThree(key, description, imageResource) { lookingForId,description,icon ->
                var selected = false
                try {
                    // The catch treats a null list in me as no shared options.
                    if(me.lookingFor.contains(lookingForId)) selected = true
                }
                catch(e: NullPointerException) {}
                val lookingForItem = LookingForItem(description, icon, selected)
                lookingForItems.add(lookingForItem)
            }
        }
        rv.adapter = ProfileLookingForAdapter(lookingForItems)
    }

    /**
     * Vibes follow the same pattern as initLookingFor and are shown as non-selectable chips in a
     * wrapping row. Columns 0 and 2 must exist for every chosen id, since !! throws otherwise.
     */
    private fun initVibe(vibe: List<Int>, me: Me, rv: RecyclerView) {

        lateinit var xmlResource: NodeList
        lateinit var vibeStrings: MutableList<Int>
        var userVibes = mutableListOf<Int>()
        var vibeItems = mutableListOf<SelectableBasicInfoItem>()
        xmlResource = XMLLoader.loadXML(resources, R.raw.vibe)
        vibeStrings = (PListParser.parseXml(resources, R.raw.vibe, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>).map { it.indexId }.toMutableList()
        userVibes = vibeStrings.filter { vibe.contains(it) }.toMutableList()
        for (userVibe in userVibes) {
            val vibeId = PListParser.parseXmlToString(xmlResource, 0, 0, userVibe.toInt())!!.toInt()
            val title = PListParser.parseXmlToString(xmlResource, 0, 2, userVibe.toInt())!!
            var selected = false
            // A null vibe list in me counts as nothing shared.
            try { if(me.vibe.contains(vibeId)) selected = true }
            catch(e: NullPointerException) {}
            val item = SelectableBasicInfoItem(vibeId, title, isSelected = selected)
            vibeItems.add(item)
        }
        // FlexboxLayoutManager wraps the chips onto new rows, aligned to the start.
        var mFlexboxLayoutManager = FlexboxLayoutManager(context)
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = mFlexboxLayoutManager
        rv.adapter = ChipGroupAdapter(vibeItems, isSelectable = false)
    }

    /**
     * Open-to chips, built like initVibe from columns 0 and 2 of the opento plist; entries the
     * viewer shares are selected.
     */
    private fun initOpenTo(openTo: List<Int>, me: Me, rv: RecyclerView) {

        lateinit var xmlResource: NodeList
        lateinit var openToStrings: MutableList<Int>
        var userOpenToInts = mutableListOf<Int>()
        var openToItems = mutableListOf<SelectableBasicInfoItem>()
        xmlResource = XMLLoader.loadXML(resources, R.raw.opento)
        openToStrings = (PListParser.parseXml(resources, R.raw.opento, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>).map { it.indexId }.toMutableList()
        userOpenToInts = openToStrings.filter { openTo.contains(it) }.toMutableList()
        for (userInt in userOpenToInts) {
            val id = PListParser.parseXmlToString(xmlResource, 0, 0, userInt.toInt())!!.toInt()
            val title = PListParser.parseXmlToString(xmlResource, 0, 2, userInt.toInt())!!
            var selected = false
            try { if(me.openTo.contains(id)) selected = true }
            catch(e: NullPointerException) {}
            val item = SelectableBasicInfoItem(id, title, isSelected = selected)
            openToItems.add(item)
        }
        var mFlexboxLayoutManager = FlexboxLayoutManager(context)
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = mFlexboxLayoutManager
        rv.adapter = ChipGroupAdapter(openToItems, isSelectable = false)
    }

    /**
     * Fills the bedroom card for user as seen by the viewer me. It is also called again when the
     * viewer record changes or a bedroom request succeeds, which is why resetBedroom runs first.
     * It stops early when the viewer's own bedroom is incomplete or the user's is locked.
     */
    private fun bindBedroom(user: User, me: Me) {
        bedroomView?.let { bedroomView ->
            val userName = user.firstName
            val bedroom2 = user.bedroom2

            resetBedroom(bedroomView)

            // Arrange desire match count
            var desireMatchCount = ""
            // Premium viewers see a count. matchedDesiresCount 1 gives the singular text, and 3
            // gives the plural text with 3. A count of 0 with intoOpenToSize 5 falls back to the
            // desires text with 5. Non-premium viewers get an empty string, which hides the row.
            if (viewModel.sharedPrefs.isPremium()) {
                if (user.matchedDesiresCount > 0) {
                    desireMatchCount = getString(
                        if (user.matchedDesiresCount == 1) R.string.one_desire_match else R.string.desire_matches_count,
                        user.matchedDesiresCount
                    )
                } else if ((user.bedroom2?.intoOpenToSize ?: 0) > 0) {
                    desireMatchCount = getString(R.string.desires_count, user.bedroom2?.intoOpenToSize)
                }
            }

            binding.tvDesireMatches.text = desireMatchCount
            binding.llDesireMatches.visibility = if (desireMatchCount.isEmpty()) View.GONE else View.VISIBLE

            // current user is yet to complete their bedroom
            if (me.bedroom2 == null || me.bedroom2?.isComplete != true) {
                bedroomView.findViewById<TextView>(R.id.tv_heading).apply {
                    text = getString(R.string.bedroom_incomplete_title)
                    visibility = View.VISIBLE
                }
                bedroomView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).apply {
                    text = getString(
                        R.string.bedroom_incomplete_body,
                        WordUtil.capitalize(user.firstName)
                    )
                    visibility = View.VISIBLE
                }
                bedroomView.findViewById<AppCompatButton>(R.id.btn_complete_bedroom).apply {
                    setOnClickListener { openEditBedroomScreen() }
                    visibility = View.VISIBLE
                }
                return
            }

            // Profile user has bedroom locked
            if (user.bedroomLocked == 1) {
                bedroomView.findViewById<TextView>(R.id.tv_heading).apply {
                    text = getString(R.string.bedroom_locked_title, WordUtil.capitalize(user.firstName))
                    visibility = View.VISIBLE
                }
                bedroomView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).apply {
                    text = getString(R.string.bedroom_locked_body, WordUtil.capitalize(user.firstName))
                    visibility = View.VISIBLE
                }
                return
            }

            // bind icon
            val bedroomImageView = bedroomView.findViewById<ImageView>(R.id.iv_bedroom)
            // With an archetype, the icon name comes from column 3 of the archetype plist; without
            // one, a random icon is picked from three.
            val avatarIcon: Int =
                if (user.archetype != 0) {
                    val archetypeXml = XMLLoader.loadXML(resources, R.raw.archetype)
                    val iconName = PListParser.parseXmlToString(archetypeXml, 0, 3, user.archetype)
                    resources.getIdentifier(
                        iconName,
                        "drawable",
                        requireActivity().packageName
                    )
                } else {
                    // nextInt(0, 3) excludes 3, so the result is 0, 1 or 2.
                    when (Random.nextInt(0, 3)) {
                        0 -> R.drawable.ic_eye_mask
                        1 -> R.drawable.ic_pillow_rainbow
                        2 -> R.drawable.ic_do_not_disturb
                        else -> {
                            R.drawable.ic_do_not_disturb
                        }
                    }
                }

            bedroomImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, avatarIcon, null))

            // The colour code comes from column 5 for an archetype; otherwise it is a random 1 to
            // 4, since nextInt(1, 5) excludes 5. Codes 1, 2 and 3 have their own colours, and
            // anything else, including a missing code, uses yellow_white.
            val archetypeColour = if (user.archetype != 0) {
                val archetypeXml = XMLLoader.loadXML(resources, R.raw.archetype)
                val colourString =
                    PListParser.parseXmlToString(archetypeXml, 0, 5, user.archetype)
                colourString?.toInt()
            } else {
                Random.nextInt(1, 5)
            }
            bedroomView.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    when {
                        archetypeColour == 1 -> {
                            R.color.pink_light
                        }

                        archetypeColour == 2 -> {
                            R.color.desire_orange
                        }

                        archetypeColour == 3 -> {
                            R.color.secondary_light
                        }

                        else -> {
                            R.color.yellow_white
                        }
                    },
                    null
                )
            )

            val archetypeTitle: String? = if (user.archetype != 0) {
                val archetypeXml = XMLLoader.loadXML(resources, R.raw.archetype)
                PListParser.parseXmlToString(
                    archetypeXml,
                    0,
                    1,
                    user.archetype
                )
            } else {
                null
            }

            // Three cases follow: archetype only, neither bedroom nor archetype, or a bedroom with
            // or without an archetype.
            val isBedroomEmpty = bedroom2 == null || bedroom2.isEmpty
            val userNoArchetype = user.archetype == 0
            val noBedroomAndArchetype = isBedroomEmpty && userNoArchetype

            // show bedroom link unless the user has an empty bedroom and no archetype
            if (!noBedroomAndArchetype) {
                bedroomView.findViewById<Button>(R.id.btn_peek_inside).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        BedroomLandingFragment(user).show(childFragmentManager, "bedroomFragment")
                    }
                }
            }

            // bedroom empty - show ask user to complete
            if (isBedroomEmpty) {
                bedroomView.findViewById<Button>(R.id.btn_ask_complete_bedroom).apply {
                    visibility = View.VISIBLE
                    if (user.bedroomRequestSent != 1) {
                        text = getString(R.string.bedroom_request_btn, WordUtil.capitalize(userName))
                        setOnClickListener {
                            profileViewModel.requestBedroom(user.userId)
                        }
                    } else {
                        text = getString(R.string.bedroom_request_btn_requested)
                        isEnabled = false
                    }
                }
            }

            // show archetype for profile
            if (isBedroomEmpty && !userNoArchetype) {
                bedroomView.findViewById<LinearLayout>(R.id.ll_archetype).visibility = View.VISIBLE
                bedroomView.findViewById<TextView>(R.id.tv_archetype_heading).text = getString(R.string.users_archetype, WordUtil.capitalize(userName))
                val archetypeXml = XMLLoader.loadXML(resources, R.raw.archetype)
                bedroomView.findViewById<TextView>(R.id.tv_archetype).text = PListParser.parseXmlToString(
                    archetypeXml,
                    0,
                    1,
                    user.archetype
                )
            // show no bedroom content for profile
            } else if (noBedroomAndArchetype) {
                bedroomView.findViewById<TextView>(R.id.tv_bedroom_empty).text = getString(R.string.user_bedroom_empty, WordUtil.capitalize(userName))
                bedroomView.findViewById<TextView>(R.id.tv_bedroom_empty).visibility = View.VISIBLE
            } else {
                // heading - archetype title or the user's bedroom
                bedroomView.findViewById<TextView>(R.id.tv_heading).apply {
                    text = archetypeTitle ?: getString(R.string.users_bedroom, WordUtil.capitalize(userName))
                    visibility = View.VISIBLE
                }
                // The heading is the archetype title when there is one, and the icons come from
                // the user's bedroom.
                bedroom2?.let {
                    initBedroomIcons(
                        bedroom = it,
                        bedroomView
                    )
                }
            }


            // desiresMatchCount
            if (viewModel.sharedPrefs.isPremium() && desireMatchCount.isNotEmpty()) {
                bedroomView.findViewById<TextView>(R.id.tv_desire_matches).text = desireMatchCount
                bedroomView.findViewById<LinearLayout>(R.id.ll_desire_matches).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows up to three desire icons. The names come from bedroom.getRandom(3). The bedroom plist
     * is then walked in its own order, and each entry whose column 1 name is among those names
     * adds its column 8 image name.
     */
    private fun initBedroomIcons(bedroom : Bedroom, infoView: View) {
        // Load all bedroom items
        val serviceXMLStream: NodeList = XMLLoader.loadXML(resources, R.raw.bedroom_new)
        val serviceList = PListParser.parseXml(
            resources,
            R.raw.bedroom_new,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>

        val bedroomListID: MutableList<Int> = ArrayList()
        serviceList.forEach { bedroomListID.add(it.indexId) }

        val bedroomNameList = mutableListOf<String>()
        bedroom.getRandom(3).forEach { bedroomNameList.add(it.keyName) }

        val stringDesire = mutableListOf<String>()
        for (itemElement in bedroomListID) {
            val dskName = PListParser.parseXmlToString(serviceXMLStream, 0, 1, itemElement)
            val imageIdString = PListParser.parseXmlToString(serviceXMLStream, 0, 8, itemElement)
            if (imageIdString != null && bedroomNameList.contains(dskName)) {
                stringDesire.add(imageIdString)
            }
        }

        // Index 0 fills the first view, index 1 the second, and any higher index the third.
        for (index in 0 until stringDesire.size) {
            val imageView = when (index) {
                0 -> infoView.findViewById<ImageView>(R.id.iv_desire_1)
                1 -> infoView.findViewById<ImageView>(R.id.iv_desire_2)
                else -> infoView.findViewById<ImageView>(R.id.iv_desire_3)
            }

            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    imageView.resources,
                    imageView.resources.getIdentifier(
                        stringDesire[index],
                        "drawable",
                        requireActivity().packageName
                    ),
                    null
                )
            )
            imageView.visibility = View.VISIBLE
        }
        // The desires row is shown even when no icon matched.
        infoView.findViewById<LinearLayout>(R.id.ll_desires).visibility = View.VISIBLE
    }

    /**
     * Interest chips in plist order, limited to the user's interests. Column 0 gives the id and
     * column 2 the name, and interests the viewer also has are shown selected.
     */
    private fun initInterests(interests : List<Int>, me: Me, rv : RecyclerView) {
        // Load all interests
        val serviceXMLStream: NodeList = XMLLoader.loadXML(resources, R.raw.interests_new)

        // Load all interests and populate the order list
        val serviceList = PListParser.parseXml(
            resources,
            R.raw.interests_new,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>
        val idList: MutableList<Int> = ArrayList()
        serviceList.forEach { idList.add(it.indexId) }

        // Write the interests
        val itemsList = ArrayList<SelectableBasicInfoItem>()

        for (itemElement in idList.filter { interests.contains(it) }) {
            val itemID =
                Integer.parseInt(PListParser.parseXmlToString(serviceXMLStream, 0, 0, itemElement)!!)
            val itemName = PListParser.parseXmlToString(serviceXMLStream, 0, 2, itemElement)!!
            itemsList.add(
                SelectableBasicInfoItem(
                    itemID,
                    itemName,
                    isSelected = me.getInterestList().contains(itemID)
                )
            )
        }

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection =  FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = layoutManager
        rv.adapter = ChipGroupAdapter(itemsList, isSelectable = false)
    }

    /**
     * Language chips, built like interests from columns 0 and 1, each with a speech-bubble prefix;
     * languages the viewer shares are selected.
     */
    private fun initLanguages(languages : List<Int>, me: Me, rv : RecyclerView) {
        // Load all languages
        val serviceXMLStream: NodeList = XMLLoader.loadXML(resources, R.raw.languages)

        // Load all languages and populate the order list
        val serviceList = PListParser.parseXml(
            resources,
            R.raw.languages,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>
        val idList: MutableList<Int> = ArrayList()
        serviceList.forEach { idList.add(it.indexId) }

        // Write the languages
        val itemsList = ArrayList<SelectableBasicInfoItem>()

        for (itemElement in idList.filter { languages.contains(it) }) {
            val itemID =
                Integer.parseInt(PListParser.parseXmlToString(serviceXMLStream, 0, 0, itemElement)!!)
            val itemName = PListParser.parseXmlToString(serviceXMLStream, 0, 1, itemElement)!!
            itemsList.add(
                SelectableBasicInfoItem(
                    itemID,
                    "💬 $itemName",
                    isSelected = me.languageList.contains(itemID)
                )
            )
        }

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection =  FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = layoutManager
        rv.adapter = ChipGroupAdapter(itemsList, isSelectable = false)
    }

    /**
     * Fills one prompt section with text, an image or audio, depending on answerType. id is the
     * section's inflated id and picks which player and job belong to this slot; any id other than
     * the first two uses the third pair.
     */
    private fun initPrompt(prompt: DatingPrompt, infoView: View, id : Int) {
        infoView.findViewById<TextView>(R.id.tv_prompt).text = prompt.question
        val mediaPlayerX = when (id){
            R.id.prompt_1_inflated_view -> { mediaPlayer1 }
            R.id.prompt_2_inflated_view -> { mediaPlayer2 }
            else -> { mediaPlayer3 }
        }
        // A local var captured by the listeners below. The job launched on play is stored here and
        // cancelled from the same view's listeners, while the field keeps its first Job.
        var mediaPlayerXJob = when (id){
            R.id.prompt_1_inflated_view -> { mediaPlayerJob1 }
            R.id.prompt_2_inflated_view -> { mediaPlayerJob2 }
            else -> { mediaPlayerJob3 }
        }

        // "0" is text, "1" is an image loaded with Glide, and any other number is audio. A
        // non-numeric answerType throws from parseInt.
        when (Integer.parseInt(prompt.answerType)) {
            0 -> {
                infoView.findViewById<TextView>(R.id.tv_text_prompt).apply {
                    text = prompt.answer
                    visibility = View.VISIBLE
                }
            }

            1 -> {
                infoView.findViewById<ShapeableImageView>(R.id.iv_gif_prompt).apply {
                    Glide.with(this)
                        .load(prompt.answer)
                        .apply(RequestOptions().defaultPlaceholder(context))
                        .into(this)
                    visibility = View.VISIBLE
                }
            }

            else -> {
                // load the waveform of the audio answer
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
                    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt)
                        .setSampleFrom(picURL + prompt.answer)
                }
                infoView.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                    // The icon is switched before the player state changes: a playing clip shows
                    // the play icon after the tap, and a paused one shows the pause icon.
                    infoView.findViewById<ImageView>(R.id.iv_pause_play).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            if (mediaPlayerX.isPlaying) {
                                R.drawable.ic_play_new
                            } else {
                                R.drawable.ic_pause_new
                            }, null
                        )
                    )
                    if (mediaPlayerX.isPlaying) {
                        mediaPlayerX.pause()
                        try {
                            mediaPlayerXJob!!.cancel()
                        } catch ( e : UninitializedPropertyAccessException){
                        }
                    } else {
                        // A new clip resets and prepares the player and attaches the completion
                        // and error listeners. The same clip starts again on the prepared player
                        // without preparing again.
                        if (mediaPlayerX.dataSource != picURL + prompt.answer) {
                            mediaPlayerX.reset()
                            mediaPlayerX.dataSource = picURL + prompt.answer
                            mediaPlayerX.prepare()
                            // On completion, the icon returns to play, the progress job is
                            // cancelled and the waveform is shown full.
                            mediaPlayerX.setOnCompletionListener {
                                // once clip ends, set play/pause icon to play icon
                                val icon = ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_play_new,
                                    null
                                )
                                infoView.findViewById<ImageView>(R.id.iv_pause_play).setImageDrawable(
                                    icon
                                )
                                // stop the progress routine
                                mediaPlayerX.pause()
                                try {
                                    mediaPlayerXJob!!.cancel()
                                } catch (e: UninitializedPropertyAccessException) {
                                }
                                // fill the waveform
                                infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).progress =
                                    100f
                            }
                            // Returning true marks the error as handled, so the completion
                            // listener is not called for it.
                            mediaPlayerX.setOnErrorListener { _, _, _ ->
                                // do nothing on error
                                true
                            }
                        }
                        // follow the playback on the waveform
                        mediaPlayerXJob = lifecycleScope.launch(Dispatchers.IO) {
                            val seekBar = infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt)
                            var isRunning = true
                            while (isRunning) {
                                val progress = mediaPlayerX.currentPosition * 100f / mediaPlayerX.duration
                                withContext(Dispatchers.Main) { seekBar.progress = progress }
                                delay(10)
                                isRunning = mediaPlayerX.isPlaying
                            }
                        }
                        mediaPlayerX.start()
                    }
                }
                infoView.findViewById<LinearLayout>(R.id.ll_audio_prompt).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Joins status names with commas and formats them into the partner text; for example, ids [2,
     * 5] with names A and B give "A, B". An id missing from the plist makes indexOf return -1, the
     * lookup throws, and the catch leaves the text unset.
     */
    private fun initPartnerRelationshipStatuses(statuses : List<Int>, textView: TextView){
        // Load all partnerRelationshipStatuses
        val relationshipStatus = PListParser.parseXml(resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
        try {
            val relationshipStatusNames: List<String> = relationshipStatus.map { it.itemName }.toList()
            val relationshipStatusIds: List<Int> = relationshipStatus.map { it.indexId }.toList()
            var partnerRelationshipStatusesText = ""
            statuses.forEach {
                // separate the statuses with commas
                partnerRelationshipStatusesText += if (partnerRelationshipStatusesText.isNotEmpty()) ", " else ""
                partnerRelationshipStatusesText += relationshipStatusNames[relationshipStatusIds.indexOf(it)]
            }
            textView.text = getString(R.string.profile_my_partner_relationship_statuses, partnerRelationshipStatusesText)
        } catch (e: Exception) {
            // failed to get the status
        }
    }

    /**
     * Lays out every section of one profile. The previous profile's sections are deflated first.
     * Then each present section takes the next stub in this order: looking for, secondary genders,
     * basic info, intro, partner or relationship status, bedroom, vibe, spotify, open to, prompt
     * 1, interests, prompts 2 and 3, languages. That is at most fourteen sections, one per stub.
     */
    private fun setupUserMainInfo(user: User) {
        val prompts = user.datingPrompts.toMutableList()

        // Turns every stub used last time back into a fresh stub; infoViews is then emptied.
        infoViews.forEach { (i, v) ->
            viewStubs[i] = deflate(viewStubs[i], v)
        }
        infoViews = HashMap()

        if (user.showVDayBadge==1){
            binding.ivVDayBadge.visibility = View.VISIBLE
        } else {
            binding.ivVDayBadge.visibility = View.GONE
        }

        // 1 means verified and 2 pending; any other value leaves the row as resetUI hid it.
        user.isLivenessVerified?.run {
            if(this == 1 || this == 2){
                binding.llVerifiedStatus.visibility = View.VISIBLE
                binding.ivVerifiedStatus.setImageDrawable(ResourcesCompat.getDrawable(resources, if(this == 1) R.drawable.ic_photos_verified else R.drawable.ic_photos_unverified, null))
                binding.tvVerifiedStatus.text = getString(if(this == 1) R.string.verified else R.string.verified_pending)
            }
        }

        if(user.showAcmBadge==1){
            binding.acmBadge.visibility = View.VISIBLE
        } else {
            binding.acmBadge.visibility = View.GONE
        }

        var nextStubIndex = 0
        // lookingFor is handled as text. It is shown only if it holds a digit, and each character
        // is parsed on its own, so "1,3" gives [1, 3]; the commas fail to parse and are skipped.
        user.lookingFor?.run{
            if(this.contains("[0-9]".toRegex())) {
                viewStubs[nextStubIndex].layoutResource = R.layout.profile_looking_for
                val infoView = viewStubs[nextStubIndex].inflate()!!
                infoViews[nextStubIndex] = infoView
                val lookingForList = mutableListOf<Int>()
                forEach {
                    try{
                        lookingForList.add(it.toString().toInt())
                    }catch (ex: NumberFormatException){
                        //do nothing
                    }
                }
                initLookingFor(lookingForList, me, infoView.findViewById(R.id.rv_looking_for))
                val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
                infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                    val content = ProfileContent(lookingfor = lookingForList)
                    // The interaction sheet opens with a snapshot of the section drawn at tap
                    // time. Bitmap.createBitmap throws for a zero width or height, so the section
                    // must have been laid out.
                    ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                        Canvas(this).apply {
                            llContent.draw(this)
                        }
                    }
                    ).show(childFragmentManager, "profileInteraction")
                }
                infoLayouts[nextStubIndex].visibility = View.VISIBLE
                nextStubIndex++
            }

        }
        // "1" shows secondary genders. Ids 10, 38 and 39 are filtered out, and the first one or
        // two remaining are shown by their plist label, or as empty text if the id is not in the
        // plist.
        if(user.sGendersVisible == "1"){
            user.secondaryGenders.filterNot { (it == "10")  || (it == "38") || (it == "39")}.run{
                if(toList().isNotEmpty()) {
                    viewStubs[nextStubIndex].layoutResource = R.layout.profile_secondary_genders
                    val infoView = viewStubs[nextStubIndex].inflate()!!
                    infoViews[nextStubIndex] = infoView
                    val moreGender = PListParser.parseXml(resources, R.raw.moregender, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
                    infoView.findViewById<TextView>(R.id.tv_gender_1).text = moreGender.firstOrNull{moreGenderItem -> moreGenderItem.indexId == this[0].toInt()}?.itemName
                    if (toList().size > 1){
                        infoView.findViewById<TextView>(R.id.tv_gender_2).visibility = View.VISIBLE
                        infoView.findViewById<TextView>(R.id.tv_gender_2).text = moreGender.firstOrNull{moreGenderItem -> moreGenderItem.indexId == this[1].toInt()}?.itemName
                    }
                    infoLayouts[nextStubIndex].visibility = View.VISIBLE
                    nextStubIndex++
                }
            }

        }
        // Basic info is skipped for this one user id.
        if(user.userId != "1385021") {
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_basic_info
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            initBasicInfo(
                user,
                infoView.findViewById(R.id.rv_basic_info)
            )
            infoLayouts[nextStubIndex].visibility = View.VISIBLE
            nextStubIndex++
        }
        // The intro is shown only when it is approved (1) and not empty.
        user.isIntroApproved?.let {
            if(it == 1 && !user.intro.isNullOrEmpty()){
                viewStubs[nextStubIndex].layoutResource = R.layout.profile_intro
                val infoView = viewStubs[nextStubIndex].inflate()!!
                infoViews[nextStubIndex] = infoView
                infoView.findViewById<TextView>(R.id.tv_intro).text = user.intro
                val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
                infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                    val content = ProfileContent(intro = user.intro)
                    ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                        val canvas = Canvas(this)
                        llContent.draw(canvas)
                    }
                    ).show(childFragmentManager, "profileInteraction")
                }
                infoLayouts[nextStubIndex].visibility = View.VISIBLE
                nextStubIndex++
            }
        }
        // The run block ends with nextStubIndex++, which is a non-null Int, so the elvis branch
        // runs only when the user has no pairing.
        user.pairings?.firstOrNull()?.run {
            //coupled, no need to show relationship status [not-coupled, looking to be]
            context?.let {ctx ->
                Glide.with(this@MatchFeedProfileFragment).load(profilePhoto).apply(RequestOptions().defaultPlaceholder(ctx)).into(binding.civPartner)
            }
            binding.tvPartnerName.text = WordUtil.capitalize(fName)
            binding.tvPartnerName.setOnClickListener {
                // Both the header name and the section's button open the partner's profile sheet.
                showOtherUserProfile(userId = userId.toString()!!,fromScreen = "Matches Android")
            }
            binding.llCoupled.visibility = View.VISIBLE
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_my_partner
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView

            infoView.findViewById<TextView>(R.id.tv_my_partner).text = getString(R.string.profile_my_partner_title, WordUtil.capitalize(user.firstName))
            infoView.findViewById<TextView>(R.id.tv_partner_name).text = WordUtil.capitalize(fName)
            context?.let {ctx ->
                Glide.with(this@MatchFeedProfileFragment).load(profilePhoto).apply(RequestOptions().defaultPlaceholder(ctx)).into(infoView.findViewById<ImageView>(R.id.iv_my_partner))
            }
            infoView.findViewById<AppCompatButton>(R.id.btn_view_profile).setOnClickListener {
                showOtherUserProfile(userId = userId.toString()!!,fromScreen = "Matches Android")
                logViewMyPartner()
            }
            if(user.relationshipStatuses.isNotEmpty()) {
                initPartnerRelationshipStatuses(
                    user.relationshipStatuses,
                    infoView.findViewById(R.id.tv_partner_relationship_status)
                )
            }else{
                infoView.findViewById<TextView>(R.id.tv_partner_relationship_status).visibility = View.GONE
            }

            infoLayouts[nextStubIndex].visibility = View.VISIBLE
            nextStubIndex++

        }?: run{
            // Up to three statuses are shown; ids missing from the plist give empty text.
            if(user.relationshipStatuses.isNotEmpty()) {
                viewStubs[nextStubIndex].layoutResource = R.layout.profile_relationship_status
                val infoView = viewStubs[nextStubIndex].inflate()!!
                infoViews[nextStubIndex] = infoView
                val relationshipStatus = PListParser.parseXml(resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
                infoView.findViewById<TextView>(R.id.tv_status_1).text = relationshipStatus.firstOrNull{relationshipStatusItem -> relationshipStatusItem.indexId == user.relationshipStatuses.firstOrNull()}?.itemName
                if (user.relationshipStatuses.size > 1){
                    infoView.findViewById<TextView>(R.id.tv_status_2).visibility = View.VISIBLE
                    infoView.findViewById<TextView>(R.id.tv_status_2).text = relationshipStatus.firstOrNull{relationshipStatusItem -> relationshipStatusItem.indexId == user.relationshipStatuses[1]}?.itemName
                }
                if (user.relationshipStatuses.size > 2){
                    infoView.findViewById<TextView>(R.id.tv_status_3).visibility = View.VISIBLE
                    infoView.findViewById<TextView>(R.id.tv_status_3).text = relationshipStatus.firstOrNull{relationshipStatusItem -> relationshipStatusItem.indexId == user.relationshipStatuses[2]}?.itemName
                }
                infoLayouts[nextStubIndex].visibility = View.VISIBLE
                nextStubIndex++
            }
        }

        // Every profile gets a bedroom section. The fixed inflated id gives the inflated view a
        // known id.
        viewStubs[nextStubIndex].layoutResource = R.layout.profile_bedroom // setup bedroom
        viewStubs[nextStubIndex].inflatedId = R.id.bedroom_inflated_view
        val infoView = viewStubs[nextStubIndex].inflate()!!
        infoViews[nextStubIndex] = infoView

        // bindBedroom reads this field, so it must be set before the call.
        bedroomView = infoView
        bindBedroom(user, me)

        // The bedroom block drops the card background and padding, so the bedroom view's own
        // tinted card shows. resetUI restores the background for the next profile.
        infoLayouts[nextStubIndex].background = null
        infoLayouts[nextStubIndex].setPadding(0,0,0,0)
        infoLayouts[nextStubIndex++].visibility = View.VISIBLE

        if(user.vibe.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_chip_group
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            infoView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_vibe_is)
            // Vibe chips have no interaction button.
            infoView.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
            initVibe(user.vibe, me, infoView.findViewById(R.id.rv))
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
        }
        if(user.spotify?.isFilled() == true){
            logcat("spotify index:$nextStubIndex parent:" + viewStubs[nextStubIndex].parent + " user.spotify: " + user.spotify, "MatchFeedProfileFragment")
            // A ViewStub has no parent once it has inflated. In that case, the view already
            // inflated with spotify_inflated_view is looked up and bound again.
            val spotifyView = if(viewStubs[nextStubIndex].parent != null) {
                viewStubs[nextStubIndex].layoutResource =
                    R.layout.profile_spotify
                viewStubs[nextStubIndex].inflatedId = R.id.spotify_inflated_view
                viewStubs[nextStubIndex].inflate()!!
            } else {
                binding.root.findViewById<View>(R.id.spotify_inflated_view)!!
            }

            bindSpotify(spotifyView, user)
            infoViews[nextStubIndex] = spotifyView
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
        }else{
            // Hides any spotify view left from an earlier profile when this user has nothing to
            // show.
            binding.root.findViewById<View>(R.id.spotify_inflated_view)?.run {
                visibility = View.GONE
            }
        }
        if(!user.openTo.isNullOrEmpty()) {
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_chip_group
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            infoView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.im_open_to)
            initOpenTo(
                user.openTo,
                me,
                infoView.findViewById(R.id.rv)
            )
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE

            val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
            // The open-to interaction passes the user's open-to ids along with a snapshot of the
            // section taken at tap time.
            infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                val content = ProfileContent(opento = user.openTo)
                ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    llContent.draw(canvas)
                }
                ).show(childFragmentManager, "profileInteraction")
            }
        }
        // Prompts are taken from the front, up to three. For example, with two prompts the first
        // goes after open to, the second after interests, and the third block is skipped. Each
        // prompt's inflated id selects its audio player slot.
        if(prompts.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_prompt
            viewStubs[nextStubIndex].inflatedId = R.id.prompt_1_inflated_view
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            val datingPrompt = prompts.first()
            initPrompt(datingPrompt,infoView,viewStubs[nextStubIndex].inflatedId)
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
            val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
            // Each prompt section's button opens the sheet for the prompt it shows.
            infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                openPromptInteraction(datingPrompt, llContent)
            }
            prompts.removeAt(0)
        }
        if(user.interests.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_interests
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            initInterests(
                user.interests,
                me,
                infoView.findViewById(R.id.rv_interests)
            )
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
        }
        if(prompts.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_prompt
            viewStubs[nextStubIndex].inflatedId = R.id.prompt_2_inflated_view
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            val datingPrompt = prompts.first()
            initPrompt(datingPrompt,infoView,viewStubs[nextStubIndex].inflatedId)
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
            val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
            infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                openPromptInteraction(datingPrompt, llContent)
            }
            prompts.removeAt(0)
        }
        if(prompts.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_prompt
            viewStubs[nextStubIndex].inflatedId = R.id.prompt_3_inflated_view
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            val datingPrompt = prompts.first()
            initPrompt(datingPrompt,infoView,viewStubs[nextStubIndex].inflatedId)
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
            val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
            infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                openPromptInteraction(datingPrompt, llContent)
            }
            prompts.removeAt(0)
        }

        if(user.languages.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_languages
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            initLanguages(
                user.languages,
                me,
                infoView.findViewById(R.id.rv_languages)
            )
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
        }
    }

    /**
     * Brings the preview player to the requested state, which defaults to listeningPlaying. The
     * player is left alone when it already matches. Play resets it, reloads the stored source,
     * prepares and starts; pause stops it. tile shows state 1 when playing and 2 otherwise, and
     * errors are logged.
     */
    private fun setPreviewPlay(tile: PlayPauseView? = null, play: Boolean = listeningPlaying) {
        try {
            if (listeningMediaPlayer.isPlaying != play) {
                if (play) {
                    listeningMediaPlayer.reset()
                    listeningMediaPlayer.setDataSource(listeningMediaPlayer.dataSource)
                    listeningMediaPlayer.prepare()
                    listeningMediaPlayer.start()
                } else {
                    listeningMediaPlayer.stop()
                    R.color.primary_purple
                }
            }
            tile?.state = if (play) 1 else 2
        } catch (e: Exception) {
            logerr("setPreviewPlay, play:$play error:${e.message}", "setPreviewPlay")
            e.printStackTrace()
        }
    }

    /**
     * Fills the spotify section, which may be a view bound before. With no spotify data it returns
     * with the view hidden; otherwise it binds listening, artists and playlist. Any exception is
     * logged, and the view is left visible.
     */
    private fun bindSpotify(view: View, user: User) {
        val spotify = user.spotify
        if (spotify == null) {
            view.visibility = View.GONE; return
        }
        view.visibility = View.VISIBLE
        try {
            val binding: ProfileSpotifyBinding? = ProfileSpotifyBinding.bind(view)
            logcat("bindSpotify binding:$binding root:${binding?.root}", "bindSpotify")
            binding?.apply {
                // Listening
                listeningTitle.text = spotify.listening?.firstOrNull()?.name
                // me is lateinit, and the check avoids reading it before onCreateView sets it.
                if (::me.isInitialized) {
                    llConnect.visibility =
                        if (me.spotify != null && me.spotify!!.connected == 1) View.GONE else View.VISIBLE
                }
                // Each call to bindSpotify replaces the observer registered by the previous call.
                meLiveData.removeObservers(this@MatchFeedProfileFragment)
                meLiveData.observe(this@MatchFeedProfileFragment) {
                    logcat(
                        "bindSpotify meLiveData.observe connected:${it?.spotify?.connected} spotify:${it?.spotify}",
                        "bindSpotify"
                    )
                    // The connect row may no longer have a parent; if so, the update is skipped.
                    if (llConnect.parent == null) {
                        logcat("llConnect.parent == null", "bindSpotify"); return@observe
                    }
                    llConnect.visibility =
                        if (it != null && it.spotify != null && it.spotify!!.connected == 1) View.GONE else View.VISIBLE
                }
                btnConnect.setOnClickListener { onSpotifyClick() }
                btnInteract.setOnClickListener {
                    // The interaction content carries an empty artist list, and the screenshot is
                    // taken from the section's root view.
                    val content = ProfileContent(spotify_artists = emptyList())
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Snapshot the Spotify card and open the interaction sheet with it
                        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                        root.draw(Canvas(screenshot))
                        // The bitmap is drawn on Main because views must be drawn on the main
                        // thread. The sheet is shown on Main because fragment transactions must
                        // run on the main thread.
                        withContext(Dispatchers.Main) {
                            ProfileInteractionFragment(user, content, screenshot)
                                .show(childFragmentManager, "profileInteraction")
                        }
                    }
                }
                // flexbox
                flexboxLayout.removeAllViews()
                val artists = spotify.artists
                if (!artists.isNullOrEmpty()) {
                    artists.forEach {
                        val bindingFlex =
                            ChipItemCircleBinding.inflate(
                                LayoutInflater.from(
                                    context
                                )
                            )
                                .apply {
                                    Glide.with(view.context).load(it.images?.firstOrNull()?.url)
                                        .into(icon)
                                    text.text = it.name
                                }
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Each artist chip gets 4 dp vertical and 8 dp horizontal margins.
                        val vertical = bindingFlex.root.context.dpToPx(4)
                        val horizontal = vertical * 2
                        layoutParams.setMargins(horizontal, vertical, horizontal, vertical)
                        bindingFlex.root.layoutParams = layoutParams
                        flexboxLayout.addView(bindingFlex.root)
                    }
                } else this.artists.visibility = View.GONE
                // Listening
                val listening = spotify.listening?.firstOrNull()
                // Without a preview URL, the play button is hidden and taps on the row do nothing.
                if (listening?.previewUrl.isNullOrEmpty()) {
                    playPause.visibility = View.GONE
                    this.listening.setOnClickListener(null)
                } else {
                    playPause.visibility = View.VISIBLE
                    try {
                        // The source is set now; setPreviewPlay prepares and starts it on the
                        // first tap.
                        listeningMediaPlayer.reset()
                        listeningMediaPlayer.setDataSource(listening?.previewUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logerr(
                            "bindSpotify set dataSource error:${e.message}, dataSource:${listening?.previewUrl}",
                            "bindSpotify"
                        )
                    }
                    this.listening.setOnClickListener {
                        // Each tap flips the wanted state and applies it to the player and to the
                        // play/pause view.
                        listeningPlaying = !listeningPlaying
                        setPreviewPlay(playPause)
                    }
                }
                if (listening == null) {
                    this.listening.visibility = View.GONE
                } else {
                    this.listening.visibility = View.VISIBLE
                    listeningTitle.text = listening.name
                    listeningSubtitle.text = listening.artists?.joinToString { it.name }
                    Glide.with(view.context).load(
                        listening.images?.firstOrNull()?.url
                    ).intoWithLoader(listeningImage, listeningLoader)
                }
                // Playlist
                val playlist = user.spotify?.playlists?.firstOrNull()
                if (playlist == null) {
                    this.playlist.visibility = View.GONE
                } else {
                    this.playlist.visibility = View.VISIBLE
                    playlistTitle.text = playlist.name
                    Glide.with(view.context).load(
                        playlist.images?.firstOrNull()?.url
                    ).intoWithLoader(playlistImage, playlistLoader)
                }
            }
        } catch (e: Exception) {
            logException(e, "bindSpotify MatchFeedProfileFragment error:$e")
        }
        // The section stays visible even if binding threw.
        view.visibility = View.VISIBLE
    }

    /**
     * Opens the interaction sheet for a prompt, with a snapshot of its layout. The target is
     * users.first(), the profile on screen. The first Prompt argument is 0, and the prompt's own
     * id is passed last.
     */
    private fun openPromptInteraction(prompt: DatingPrompt, promptView: LinearLayout) {
        var promptContent = ProfileContent(
            prompt = Prompt(
                0,
                prompt.question,
                prompt.answer,
                prompt.answerType.toInt(),
                prompt.id
            )
        )
        val screenshot =
            Bitmap.createBitmap(
                promptView.width,
                promptView.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(screenshot)
        promptView.draw(canvas)
        ProfileInteractionFragment(
            users.first(),
            promptContent,
            screenshot
        ).show(
            childFragmentManager,
            "profileInteraction"
        )
    }

    /**
     * Advances the feed. With isFromUserClick, the head user is dropped and the next one animates
     * in. Without it, the head is bound directly, as after the first fetch or after removeUsers.
     * Any exception switches to the empty state.
     */
    private fun loadNextProfile(
        isFromUserClick: Boolean = false,
        withEndAction: () -> Unit = {}
    ) {
        try {
            // The preview and prompt audio are stopped before the list changes, so audio never
            // carries over to the next profile.
            listeningPlaying = false
            setPreviewPlay(play = false)
            listOf(mediaPlayer1, mediaPlayer2, mediaPlayer3).forEach { if (it.isPlaying) it.pause() }
            // Only a user action removes the head; callers that have already filtered the list
            // pass false.
            if (isFromUserClick) {
                users.removeAt(0)
            }
            // An empty queue calls getMatches, which clears the queue state and fetches again.
            if (users.isEmpty()) {
                getMatches(); return
            } else {
                if (isFromUserClick)
                    animateNextProfile(users.first(), withEndAction = withEndAction) else setupUserUI(
                    users.first()
                )
                viewModel.hidePhotos(users.first().firstName)
                // Refills early. For example, with 4 users a tap leaves 3, so more are fetched
                // while those 3 remain; the matches observer appends them.
                if (users.size <= 3 && isFromUserClick) {
                    getMatchesAndClearPrevIds()
                }
                // preloadUserImages reads users from index 1, so it needs a second user.
                if (users.size > 1) {
                    preloadUserImages()
                }
                // The filters tooltip is tried when the counter is exactly 5 and the viewer has
                // not seen it; otherwise the completion notification check runs.
                profileIndex++
                profilesSinceTooltip++
                if (profilesSinceTooltip == 5 &&
                    viewModel.sharedPrefs.getHasSeenFiltersOnboarding().not()
                ) {
                    (parentFragment as? MatchFragment)?.binding?.ivFilters?.let {
                        showFiltersBalloon(it)
                    }
                } else {
                    checkToShowProfileDropdownNotification()
                }
            }
        } catch (e: Exception) {
            toggleUIState(UIState.EMPTY)
            e.printStackTrace()
            logcat("loadNextProfile exception: ${e.message}", "UIState.EMPTY")
        }
    }

    private fun onPromptLayoutClick1(
        t: MatchFeedProfileFragment,
        prompt: DatingPrompt,
        promptLayout: LinearLayout?,
        view: View
    ) =
        t.openPromptInteraction(prompt, promptLayout!!)

    private fun onPromptLayoutClick2(
        t: MatchFeedProfileFragment,
        prompt: DatingPrompt,
        promptLayout: LinearLayout?,
        view: View
    ) =
        t.openPromptInteraction(prompt, promptLayout!!)

    private fun onPromptLayoutClick3(
        t: MatchFeedProfileFragment,
        prompt: DatingPrompt,
        promptLayout: LinearLayout?,
        view: View
    ) =
        t.openPromptInteraction(prompt, promptLayout!!)

    // ======================= PROFILE COMPLETION NOTIFICATIONS ======================== //

    private fun showProfileDropdownNotificationEndAction(
        targetFragment: BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>,
        binding: FragmentMatchFeedProfileBinding
    ) = Runnable {
        // As soon as the slide down ends, slides the notification back to 0 and records the new
        // animation so a later notification can cancel it.
        binding.notification.animate()
            .translationY(0.0f)
            .withEndAction(null)
            .apply {
                start()
                notificationAnimation = this
            }
    }

    /**
     * Called from loadNextProfile. Only at profileIndex 10, 20, 30 and so on does it pick the
     * first unfinished step of the viewer's profile and slide down a notification that opens that
     * step.
     */
    private fun checkToShowProfileDropdownNotification() {
        logcat(
            "checkToShowProfileDropdownNotification",
            "checkToShowProfileDropdownNotification, index;${profileIndex}"
        )

        if (profileIndex > 0 && profileIndex % 10 == 0) {
            if (context != null && me != null) {

                // Checks run in this order: lifestyle preferences, then liveness, and for a
                // verified viewer bedroom, height, prompts and email. For example, a verified
                // viewer with a bedroom and height 0 gets the height screen, and an unverified
                // viewer goes to verification. When everything is done, the result is null and no
                // notification shows.
                val detailName = when {
                    me?.lifestylePrefs.isNullOrEmpty() -> SelectLifestylePreferencesFragment::class.java.name
                    else -> {
                        when (me?.isLivenessVerified) {
                            1 -> {
                                when {
                                    me?.bedroom2 == null -> EditBedroomOnboardingFragment::class.java.name
                                    me?.height == 0 -> SelectHeightFragment::class.java.name
                                    me?.datingPrompts.isNullOrEmpty() -> SelectPromptFragment::class.java.name
                                    else -> {
                                        when (me?.isEmailVerified) {
                                            1 -> null
                                            else -> EditUserNameEmailDialog::class.java.name
                                        }
                                    }
                                }
                            }
                            else -> LiveVerificationSignupFrag::class.java.name
                        }
                    }
                }

                if (detailName != null) {
                    // Title and message follow the same order of checks as detailName; -1 means no
                    // text.
                    var title: Int = -1
                    var msg: Int = -1
                    when {
                        me?.lifestylePrefs.isNullOrEmpty() -> {
                            title = R.string.matchFragment_completed_profiles_get_more_likes
                            msg = R.string.matchFragment_tell_your_matches_lifestyle_prefs
                        }
                        else -> {
                            when (me?.isLivenessVerified) {
                                1 -> {
                                    when {
                                        me?.bedroom2 == null -> {
                                            title = R.string.matchFragment_completed_profiles_get_more_likes
                                            msg = R.string.matchFragment_tell_your_matches_what_into
                                        }
                                        me?.height == 0 -> {
                                            title = R.string.matchFragment_completed_profiles_get_more_likes
                                            msg = R.string.matchFragment_how_tall_are_you
                                        }
                                        me?.datingPrompts.isNullOrEmpty() -> {
                                            title = R.string.matchFragment_completed_profiles_get_more_likes
                                            msg = R.string.matchFragment_profile_prompts_help_your_matches
                                        }
                                        else -> {
                                            when (me?.isEmailVerified) {
                                                1 -> {}
                                                else -> {
                                                    title = R.string.matchFragment_completed_profiles_get_more_likes
                                                    msg = R.string.matchFragment_get_access_to_news_and_more
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    title = R.string.matchFragment_verify_your_profile_now
                                    msg = R.string.matchFragment_completed_profiles_get_more
                                }
                            }
                        }
                    }

                    val profileUrl = getUserProfileUrl()

                    if (context != null) {
                        val bundle = Bundle().apply {
                            putBoolean("isProfileBuilding", false)
                            if (detailName == EditUserNameEmailDialog::class.java.name) {
                                putString("detailType", "email")
                            }
                        }

                        binding.apply {
                            // Shows the viewer's own photo, or a gender placeholder when there is
                            // none.
                            if (!profileUrl.isNullOrEmpty()) {
                                Glide
                                    .with(requireContext())
                                    .load(profileUrl)
                                    .placeholder(
                                        when (me?.gender) {
                                            "m" -> R.drawable.placeholder_m
                                            else -> R.drawable.placeholder_f
                                        }
                                    )
                                    .apply(requestOptions)
                                    .into(notificationImageView)
                            } else {
                                notificationImageView.setImageResource(
                                    when (me?.gender) {
                                        "m" -> R.drawable.placeholder_m
                                        else -> R.drawable.placeholder_f
                                    }
                                )
                            }
                            // The progress bar shows the viewer's profile completion percentage.
                            pbProfileCompletion.progress =
                                dashboardViewModel.calculateProfileCompletionPercentage()
                            notificationTitle.text = null
                            notificationMsg.text = null
                            if (title != -1) notificationTitle.setText(title)
                            if (msg != -1) notificationMsg.setText(msg)
                            // Routes the tap by the class name chosen above. Verification opens
                            // its activity and email opens the dialog; the other steps add a
                            // fragment over the container.
                            notification.setOnClickListener {
                                when (detailName) {
                                    SelectLifestylePreferencesFragment::class.java.name -> {
                                        openLifestylePrefsScreen()
                                    }
                                    EditBedroomOnboardingFragment::class.java.name -> {
                                        openMyBedroomScreen()
                                    }
                                    SelectHeightFragment::class.java.name -> {
                                        openHeightScreen()
                                    }
                                    SelectPromptFragment::class.java.name -> {
                                        openPromptsScreen()
                                    }
                                    LiveVerificationSignupFrag::class.java.name -> {
                                        VerificationActivity.start(
                                            this@MatchFeedProfileFragment,
                                            false,
                                            true,
                                            true
                                        )

                                    }
                                    EditUserNameEmailDialog::class.java.name -> {
                                        val addEmailDialog =
                                            EditUserNameEmailDialog.newInstance("email")
                                        addEmailDialog.show(
                                            parentFragmentManager,
                                            "AddEmailDialog"
                                        )
                                    }
                                }
                            }
                            // Cancels any running slide, then moves the notification down by its
                            // height plus 20 px; the end action brings it back.
                            notificationAnimation?.cancel()
                            notificationAnimation = notification.animate()
                                .translationY(20.0f + notification.height)
                                .withEndAction(
                                    showProfileDropdownNotificationEndAction(this@MatchFeedProfileFragment, binding)
                                )
                            notificationAnimation?.start()
                        }

                    }
                }
                // Reset even when no notification was shown because every step was done.
                profilesSinceTooltip = 0
            }
        }
    }

    /**
     * Original URL of the viewer's first photo, or null when the viewer has no photos.
     */
    private fun getUserProfileUrl(): String? {
        me?.let {
            return it.photos.firstOrNull()?.originalUrlSafe
        }
        return null
    }

    /**
     * Generic form of the notification for one fragment type T. Tapping it creates T through its
     * no-argument constructor, so T must declare one. arg may add entries to a bundle built here.
     * The slide down and back works as in checkToShowProfileDropdownNotification.
     */
    private inline fun <reified T : Fragment> showProfileDropdownNotification(
        @StringRes messageTitle: Int = -1, @StringRes messageStringResId: Int = -1,
        tag: String = T::class.java.name, noinline arg: ((Bundle) -> Unit)? = null
    ) {
        val imgUrl = getUserProfileUrl()
        context?.let { ctx ->
            val bundle = Bundle()
            bundle.putBoolean("isProfileBuilding", false)
            arg?.invoke(bundle)

            val mBinding = binding

            if (!imgUrl.isNullOrEmpty()) Glide.with(requireContext()).load(imgUrl)
                .placeholder(
                    if (me!!.gender == "m") R.drawable.placeholder_m else R.drawable.placeholder_f
                )
                .apply(requestOptions).into(mBinding.notificationImageView) else {
                mBinding.notificationImageView.setImageResource(
                    if (me!!.gender == "m") R.drawable.placeholder_m else R.drawable.placeholder_f
                )
            }
            mBinding.pbProfileCompletion.progress = dashboardViewModel.calculateProfileCompletionPercentage()

            mBinding.notificationTitle.text = null
            mBinding.notificationMsg.text = null

            if (messageTitle != -1) {
                mBinding.notificationTitle.setText(messageTitle)
            }

            if (messageStringResId != -1) {
                mBinding.notificationMsg.setText(messageStringResId)
            }

            // Tapping the notification opens the screen of the requested fragment type
            mBinding.notification.setOnClickListener {
                openFrag(T::class.java.getDeclaredConstructor().newInstance())
            }

            notificationAnimation?.cancel()
            notificationAnimation = mBinding.notification.animate()
                .translationY(mBinding.notification.height + 20f)
                .withEndAction {
                    notificationAnimation = mBinding.notification.animate().translationY(0f)
                }
            notificationAnimation!!.start()
        }
    }

    /**
     * Adds the screen over R.id.container with a back-stack entry and returns the commit id, or
     * null without an activity. The other open*Screen methods and openFrag work the same way and
     * share the tag addProfileInfoFrags.
     */
    fun openLifestylePrefsScreen() = activity?.supportFragmentManager?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
        )
        ?.add(R.id.container, SelectLifestylePreferencesFragment(), "addProfileInfoFrags")
        ?.addToBackStack("addProfileInfoFrags")
        ?.commit()

    fun openMyBedroomScreen() = activity?.supportFragmentManager?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
        )
        ?.add(R.id.container, EditBedroomSelectCategoryFragment(), "addProfileInfoFrags")
        ?.addToBackStack("addProfileInfoFrags")
        ?.commit()

    /**
     * The same transaction for any fragment instance; nothing happens without an activity.
     */
    private fun openFrag(fragment: Fragment) {
        activity?.supportFragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
            )
            transaction.add(R.id.container, fragment, "addProfileInfoFrags")
            transaction.addToBackStack("addProfileInfoFrags")
            transaction.commit()
        }

    }

    fun openHeightScreen() = activity?.supportFragmentManager?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
        )
        ?.add(R.id.container, SelectHeightFragment(), "addProfileInfoFrags")
        ?.addToBackStack("addProfileInfoFrags")
        ?.commit()

    fun openPromptsScreen() = activity?.supportFragmentManager?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
        )
        ?.add(R.id.container, SelectPromptFragment(), "addProfileInfoFrags")
        ?.addToBackStack("addProfileInfoFrags")
        ?.commit()

    /**
     * The overlay shows while the photo has not settled or the state is LOADING. For example,
     * PRESENTING with profilePhotoLoaded false still shows it.
     */
    private fun refreshLoading() {
        setLoading(!profilePhotoLoaded || uiState == UIState.LOADING)
    }

    /**
     * Content is hidden at once but shown again only 200 ms later. The separate progress bar and
     * the action button are hidden in both cases.
     */
    private fun setLoading(loading: Boolean) = binding.also { mBinding ->
        mBinding.pbLoading.visibility = View.GONE
        if (loading) {
            mBinding.loaderProfile.visibility = View.VISIBLE
            mBinding.ivProfilePic1.visibility = View.INVISIBLE
            mBinding.ivPhotoGradient.visibility = View.GONE
            mBinding.tvName.visibility = View.INVISIBLE
            mBinding.btnAction.visibility = View.GONE
        } else binding.root.postDelayed({
            mBinding.loaderProfile.visibility = View.GONE
            mBinding.ivProfilePic1.visibility = View.VISIBLE
            mBinding.ivPhotoGradient.visibility = View.VISIBLE
            mBinding.tvName.visibility = View.VISIBLE
            checkBottomActionsVisibility()
            mBinding.btnAction.visibility = View.GONE
        }, 200)
    }

    /**
     * uiState is set first, and its setter refreshes the loading overlay. Each branch hides the
     * other containers and shows its own; EMPTY also rebuilds the no-matches distance controls.
     */
    private fun toggleUIState(state: UIState) {
        uiState = state
        when (state) {
            UIState.EMPTY -> {
                binding.apply {
                    nsvProfile.visibility = View.GONE
                    pausedAccountLl.visibility = View.GONE
                    locationServicesOffLl.visibility = View.GONE
                    floatingActionBtns.root.visibility = View.GONE
                    if (::fillerLayout.isInitialized) fillerLayout.visibility = View.GONE
                    llNoMatches.visibility = View.VISIBLE
                }
                initNoMatchesUI()
            }

            UIState.LOADING -> {
                binding.apply {
                    nsvProfile.visibility = View.GONE
                    llNoMatches.visibility = View.GONE
                    pausedAccountLl.visibility = View.GONE
                    locationServicesOffLl.visibility = View.GONE
                    floatingActionBtns.root.visibility = View.GONE
                    if (::fillerLayout.isInitialized) fillerLayout.visibility = View.GONE
                }
            }

            UIState.PRESENTING -> {
                binding.apply {
                    llNoMatches.visibility = View.GONE
                    pausedAccountLl.visibility = View.GONE
                    locationServicesOffLl.visibility = View.GONE
                    if (::fillerLayout.isInitialized) fillerLayout.visibility = View.GONE
                    nsvProfile.visibility = View.VISIBLE
                    floatingActionBtns.root.visibility = View.VISIBLE
                }
            }

            UIState.PAUSED -> {
                binding.apply {
                    nsvProfile.visibility = View.GONE
                    locationServicesOffLl.visibility = View.GONE
                    llNoMatches.visibility = View.GONE
                    pausedAccountLl.visibility = View.GONE
                    floatingActionBtns.root.visibility = View.GONE
                    if (::fillerLayout.isInitialized) fillerLayout.visibility = View.GONE
                    pausedAccountLl.visibility = View.VISIBLE
                }
            }

            UIState.LOCATION_OFF -> {
                binding.apply {
                    nsvProfile.visibility = View.GONE
                    pausedAccountLl.visibility = View.GONE
                    llNoMatches.visibility = View.GONE
                    locationServicesOffLl.visibility = View.GONE
                    floatingActionBtns.root.visibility = View.GONE
                    if (::fillerLayout.isInitialized) fillerLayout.visibility = View.GONE
                    locationServicesOffLl.visibility = View.VISIBLE
                }
            }

            UIState.PROMO_CARD -> {
                binding.apply {
                    nsvProfile.visibility = View.GONE
                    pausedAccountLl.visibility = View.GONE
                    llNoMatches.visibility = View.GONE
                    locationServicesOffLl.visibility = View.GONE
                    floatingActionBtns.root.visibility = View.GONE
                    if (::fillerLayout.isInitialized) fillerLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Adds a layout listener on the main photo that runs once and then removes itself. On that
     * run, a for-you viewer who has not seen the matches onboarding tells MainActivity the feed is
     * ready, and the onboarding starts if the activity was already waiting for it.
     */
    private fun positionActionButton() {
        binding.btnAction.visibility = View.GONE
        binding.ivProfilePic1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isActiveProfiles() + isNewProfiles() == 0 && !viewModel.sharedPrefs.hasSeenMatchesOnboarding) {
                    if (activity is MainActivity) {
                        (activity as MainActivity).apply {
                            matchFeedReadyForOnboarding = true
                            if (isReadyForOnboarding) {
                                showMatchFeedOnboarding()
                                isReadyForOnboarding = false
                                matchFeedReadyForOnboarding = false
                            }
                        }
                    }
                }
                binding.ivProfilePic1.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Pins the overlay action buttons relative to the end of the scroll: the bottom margin is
     * minus the remaining scroll distance plus 24sdp. For example, with content 3000 px, viewport
     * 1800 px and scrollY 600, 600 px remain, so the margin is -600 px plus 24sdp. Side margins
     * are 40sdp on tablets and 12sdp elsewhere.
     */
    private fun positionBottomActionButton() {
        val scrollDistancePx =
            binding.nsvProfile.getChildAt(0).height - binding.nsvProfile.height - binding.nsvProfile.scrollY
        val dummyActionsLayoutParams = binding.dummyActionBtns.root.layoutParams as ConstraintLayout.LayoutParams
        dummyActionsLayoutParams.setMargins(
            resources.getDimension(
                if (resources.getBoolean(R.bool.isTablet))
                    com.intuit.sdp.R.dimen._40sdp
                else com.intuit.sdp.R.dimen._12sdp
            ).roundToInt(), 0,
            resources.getDimension(
                if (resources.getBoolean(R.bool.isTablet))
                    com.intuit.sdp.R.dimen._40sdp
                else com.intuit.sdp.R.dimen._12sdp
            ).roundToInt(),
            -scrollDistancePx + resources.getDimension(com.intuit.sdp.R.dimen._24sdp).roundToInt()
        )
        binding.dummyActionBtns.root.layoutParams = dummyActionsLayoutParams
    }

    /**
     * Builds the no-matches screen. Distances are kept in kilometres, and only the slider and its
     * label use miles when useMiles is set. Returns early while no home profile options are known.
     */
    private fun initNoMatchesUI(quickBalance: QuickBalance? = null) {
        val homeProfileOptions = quickBalance?.homeProfileOptions ?: matchViewModel.quickBalance.value?.homeProfileOptions

        if (homeProfileOptions == null) {
            logerr("homeProfileOptions is null - initNoMatchesUI", "MatchFeedProfileFragment")
            return
        }

        // The stored range rounded to a whole number, or the server default when none is stored.
        val currentDistance = (filtersMap["range"] as? Number)?.toFloat()?.roundToInt() ?: homeProfileOptions.defaultRange
        val minRange = 10f
        val maxRange = homeProfileOptions.maxRange

        var buttonId = R.string.done
        var minDistance = homeProfileOptions.minDistanceIncrement.toFloat()
        var maxDistance = homeProfileOptions.maxDistanceIncrement.toFloat()
        val defaultIncrementKm = homeProfileOptions.defaultIncrement
        val remainingDistance = maxRange - currentDistance.toFloat()

        // The increment bounds become miles for the slider; remainingDistance stays in kilometres.
        if (useMiles) {
            minDistance /= 1.60934f
            maxDistance /= 1.60934f
        }

        // Update filters if range does not exist
        if (!filtersMap.containsKey("range")) {
            filtersMap["range"] = currentDistance
        }

        logcat(
            "initNoMatchesUI min:$minDistance, max:$maxDistance, minRange:$minRange, maxRange:$maxRange, defaultIncrementKm:$defaultIncrementKm, remainingDistance:$remainingDistance",
            "MatchFeedProfileFragment"
        )

        // With too little room left, only the edit-filters button shows. For example, with
        // maxRange 160, current distance 150 and a minimum increment of 10, 10 km remain, which is
        // not more than 20, so the slider is hidden.
        if (currentDistance >= maxRange - 1 || remainingDistance <= homeProfileOptions.minDistanceIncrement * 2) {
            binding.tvChangeFilters.text = getString(R.string.matchFragment_try_change_filters)
            binding.btnEditFilters.isVisible = true
            binding.clIncreaseDistance.isVisible = false
            binding.sbDistance.isVisible = false
            binding.btnDistanceDone.isVisible = false
            binding.tvEditFilters.isVisible = false
        } else {
            binding.tvChangeFilters.text = getString(R.string.matchFragment_try_expand_distance)
            binding.btnEditFilters.isVisible = false
            binding.clIncreaseDistance.isVisible = true
            binding.sbDistance.isVisible = true
            binding.btnDistanceDone.isVisible = true
            binding.tvEditFilters.isVisible = true

            binding.sbDistance.apply {
                this.setMinValue(minDistance)
                // The slider's end and start are given in the unit it shows, as its minimum is.
                this.setMaxValue(if (useMiles) remainingDistance / 1.60934f else remainingDistance)
                // The slider starts halfway between the minimum increment and the remaining
                // distance. For example, (10 + 110) / 2 = 60 km, about 37 mi.
                this.setMinStartValue((homeProfileOptions.minDistanceIncrement + remainingDistance) / 2f / (if (useMiles) 1.60934f else 1f))

                // A default increment larger than the room left changes the button to the
                // further-away text.
                if (defaultIncrementKm > remainingDistance) {
                    buttonId = R.string.matchFragment_see_people_further_away
                }

                // The cast needs an Int. getMatches stores range as an Int, and the branch above
                // writes currentDistance, which is an Int.
                var range = filtersMap["range"] as Int
                val unit = if (useMiles) "mi" else "km"

                // Slider values in miles are converted back to kilometres before they are added.
                // For example, range 50 km and 20 mi on the slider: 20 × 1.60934 = 32.2, rounded
                // to 32, so range becomes 82.
                this.setOnSeekbarChangeListener { incrementRange ->
                    val incrMiles = if (useMiles) (incrementRange.toFloat() * 1.60934f) else incrementRange.toFloat()
                    range = (filtersMap["range"] as Int) + incrMiles.roundToInt()
                    binding.tvExpandDistance.text = "${incrementRange.toInt()}$unit"
                }
                binding.tvExpandDistance.text = "${this.minStartValue.roundToInt()}$unit"
                binding.btnDistanceDone.setOnClickListener {
                    // Apply distance change once we press done on the button; range is already in km.
                    filtersMap["range"] =  range.coerceIn(
                        minRange.toInt(),
                        maxRange.toInt()
                    )
                    // getMatches reads back the saved filters. refreshMatches then reaches the
                    // observer in addObservers, which calls getMatches.
                    SharedPrefUtils.write("FILTER_MAP", gson.toJson(filtersMap))
                    matchViewModel.refreshMatches()
                }
                this.apply()
            }
        }

        // Set last, after buttonId may have changed above.
        binding.btnDistanceDone.setText(buttonId)
    }

    /**
     * Plays feedback for an action. From an action button, the button is tinted and the upper
     * label used. Otherwise the overlay opens with only that action's copy visible, and the bottom
     * label is used. After 300 ms the label hides, the overlay path closes the overlay again, and
     * withEndAction runs.
     */
    private fun playActionAnimation(
        action: Action,
        fab: ImageButton,
        isFromActionButton: Boolean = false,
        withEndAction: (() -> Unit?)? = null,
    ) {
        // Dynamically change background tint color based on pressed button
        if (isFromActionButton) {
            when (action) {
                Action.LIKE -> {
                    fab.backgroundTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.primary_orange,
                                null
                            )
                        )
                    fab.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.pink_light,
                                null
                            )
                        )
                }
                Action.CHAT -> {
                    fab.backgroundTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.primary_purple,
                                null
                            )
                        )
                    fab.imageTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.ic_white, null))
                }
                Action.SPARK -> {
                    fab.backgroundTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.secondary_yellow,
                                null
                            )
                        )
                    fab.imageTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.ic_white, null))
                }
                else -> {
                    fab.backgroundTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.error_red, null))
                    fab.imageTintList =
                        ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.ic_white, null))
                }
            }
        } else {
            toggleActionsVisibility(false, action)
        }

        // Dynamically change button's label text
        if (isFromActionButton) {
            binding.tvAction.text = getString(
                when (action) {
                    Action.LIKE -> {
                        R.string.like
                    }
                    Action.CHAT -> {
                        R.string.chat
                    }
                    Action.SPARK -> {
                        R.string.spark
                    }
                    else -> {
                        R.string.next
                    }
                }
            )
            binding.tvAction.isVisible = true
        } else {
            binding.tvActionBottom.text = getString(
                when (action) {
                    Action.LIKE -> {
                        R.string.like
                    }
                    Action.CHAT -> {
                        R.string.chat
                    }
                    Action.SPARK -> {
                        R.string.spark
                    }
                    else -> {
                        R.string.next
                    }
                }
            )
            binding.tvActionBottom.isVisible = true
        }

        // Play the button animation, then hide the labels and run the end action
        CoroutineScope(Dispatchers.Main).launch {
            // Grows to 1.2 times over 150 ms and shrinks back over 150 ms, which the 300 ms delay
            // below covers.
            fab.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150L).withEndAction {
                fab.animate().scaleX(1f).scaleY(1f).setDuration(150L).start()
            }.start()
            delay(300L)
            if (isFromActionButton) {
                binding.tvAction.isVisible = false
            } else {
                binding.tvActionBottom.isVisible = false
                // This second toggle closes the overlay opened by the toggle above.
                toggleActionsVisibility()
            }
            withEndAction?.invoke()
        }
    }

    /**
     * Sends the viewed event once per profile, as soon as any part of info blocks 3 to 6 is
     * visible in the scroll view.
     */
    private fun checkIfUserShouldTriggerViewedEvent() {
        if (!profileViewTriggered) {
            binding.apply {
                nsvProfile.getHitRect(scrollBounds)
                val views = listOf(
                    infoBlockLayout3,
                    infoBlockLayout4,
                    infoBlockLayout5,
                    infoBlockLayout6
                )
                val viewed = views.any {
                    it.getLocalVisibleRect(scrollBounds)
                }
                if (viewed) {
                    logcat("viewed=${viewed}", "checkIfUserShouldTriggerViewedEvent")
                    users.firstOrNull()?.let {
                        this@MatchFeedProfileFragment.viewModel.triggerProfileView(it.userId)
                        profileViewTriggered = true
                    }
                }
            }
        }
    }

    private fun checkBottomActionsVisibility() {
        binding.btnAction.isVisible = false
    }

    // Toggle main fabs visibility and display tv labels above a fab
    internal fun toggleActionsVisibility(
        isFromActionButton: Boolean = false,
        action: Action? = null
    ) {
        // Each call flips the state. When the overlay opens, only the dummy button for action is
        // visible; with a null action none is. The call also tints the overlay and the activity
        // root, and shows the nav-bar and toolbar overlays. Bindings not yet set in the activity
        // or the parent are caught and logged.
        isActionsVisible = !isActionsVisible
        if (!isActionsVisible) {
            binding.tvAction.isVisible = false
        }
        binding.dummyActionBtns.root.isVisible = isActionsVisible
        binding.dummyActionBtns.fabLike.isInvisible = !(isActionsVisible && action == Action.LIKE)
        binding.dummyActionBtns.fabChat.isInvisible = !(isActionsVisible && action == Action.CHAT)
        binding.dummyActionBtns.fabSpark.isInvisible = !(isActionsVisible && action == Action.SPARK)
        binding.dummyActionBtns.fabDislike.isInvisible = !(isActionsVisible && action == Action.NEXT)

        binding.clActionsOverlay.setBackgroundColor(ResourcesCompat.getColor(
            resources,
            if (isActionsVisible) R.color.actions_overlay else R.color.transparent,
            null
        ))

        try {
            (activity as? MainActivity)?.let {
                it.binding.root.setBackgroundColor(
                    ResourcesCompat.getColor(
                        this.resources,
                        if (isActionsVisible) R.color.actions_overlay else R.color.ic_white_fa,
                        null
                    )
                )
                it.binding.navBarOverlay.isVisible = isActionsVisible
            }
        } catch (e: UninitializedPropertyAccessException) {
            logcat("binding not initialized", "toggleBottomNavOverlay")
        } catch (e: Exception) {
            logcat("exc=${e.message}", "toggleBottomNavOverlay")
        }

        try {
            (parentFragment as? MatchFragment)?.binding?.toolbarActionsOverlay?.isVisible = isActionsVisible
        } catch (e: UninitializedPropertyAccessException) {
            logcat("binding not initialized", "toggleToolbarOverlay")
        } catch (e: Exception) {
            logcat("exc=${e.message}", "toggleToolbarOverlay")
        }
    }

    private fun setupActionButtons() {
        binding.btnAction.isVisible = false
    }

    /**
     * Wires the floating buttons. Next sends the dislike at once, while users.first() is still the
     * current profile, and advances only in the animation's end action 300 ms later, unless the
     * promo card takes over. Like and spark advance through the like response observer instead.
     */
    private fun setupFloatingActionButtons() {
        binding.floatingActionBtns.root.isVisible = true
        binding.floatingActionBtns.fabRewind.setOnClickListener {
            (activity as? MainActivity)?.openRewindsScreen()
        }

        binding.floatingActionBtns.fabDislike.setOnClickListener {
            playActionAnimation(Action.NEXT, it as ImageButton) {
                if (!checkShouldShowPromoCard()) {
                    loadNextProfile(true)
                }
            }
            nextUser()
        }
        binding.floatingActionBtns.fabLike.setOnClickListener {
            playActionAnimation(Action.LIKE, it as ImageButton)
            likeUser()
        }
        binding.floatingActionBtns.fabSpark.setOnClickListener {
            playActionAnimation(Action.SPARK, it as ImageButton)
            sparkUser()
        }
        binding.floatingActionBtns.fabChat.setOnClickListener {
            playActionAnimation(Action.CHAT, it as ImageButton)
            chatUser()
        }
    }

    /**
     * On each scroll, keeps the bottom action hidden and may send the viewed event.
     */
    private fun setupScrollListener() {
        binding.nsvProfile.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            checkBottomActionsVisibility()
            checkIfUserShouldTriggerViewedEvent()
        })
    }

    /**
     * A viewer whose photos were deleted gets the photos-deleted sheet instead. Otherwise the like
     * goes to the head user, and the response observer advances the feed.
     */
    private fun likeUser() {
        me.let {
            if (it.photos.isEmpty()) {
                showPhotosDeleted()
            } else {
                matchFeedViewModel.likeProfile(users.first().userId, isTopProfile = false, isNewProfile = false, isSparkProfile = false)
                logLike(false)
            }
        }
    }

    private fun sparkUser() {
        me.let {
            if (it.photos.isEmpty()) {
                showPhotosDeleted()
            } else {
                // Uses the locally stored spark count; the like response observer lowers it by one
                // when the like was a spark.
                if (viewModel.sharedPrefs.getSparkCount() > 0) {
                    matchFeedViewModel.likeProfile(users.first().userId, isTopProfile = false, isNewProfile = false, isSparkProfile = true)
                    logSpark()
                } else {
                    openOutOfSparksFragment()
                }
            }
        }
    }

    /**
     * Opens a chat with the head user. Fields not known here are sent as zeros or empty text, and
     * userId must parse as a Long.
     */
    private fun chatUser() {
        me.let {
            if (it.photos.isEmpty()) {
                showPhotosDeleted()
            } else {
                startActivity(
                    Intent(context, MessageActivity::class.java)
                        .putExtra(
                            "message_user_parameter",
                            users.first().let { user ->
                                ChatUser(
                                    user.userId.toLong(),
                                    user.firstName,
                                    user.mainPicUrl ?: "",
                                    user.lastLogin ?: "",
                                    "",
                                    user.suspended ?: 0,
                                    user.deleted ?: 0,
                                    0L,
                                    user.deceptive ?: 0,
                                    0.0,
                                    user.isSparked ?: 0,
                                    0,
                                    user.sparkedDate.toString(),
                                    ""
                                )
                            }
                        )
                        .putExtra("Screen_Name", "UserProfile Android")
                        .putExtra("Event_Name", "Click Instant Chat User Profile Android")
                )
            }
        }
    }

    /**
     * Dislikes the head user. The response is only logged; advancing is up to the caller.
     */
    private fun nextUser() {
        matchFeedViewModel.dislikeProfile(
            users.first().userId,
            users.first().firstName,
            false,
            false
        )
    }

    internal fun openOutOfSparksFragment() =
        OutOfSparksFragment().show(
            childFragmentManager, "outOfSparksFrag"
        )

    private fun showPhotosDeleted() =
        PhotosDeletedFragment().show(
            childFragmentManager, "photosDeletedFragment"
        )

    private fun logSpark() {

        val bundle = Bundle().apply {
            putString(
                "Screen_Name",
                "UserProfile Android"
            )
        }

        viewModel.logFirebaseEventWithProperties(
            "Sparked_User",
            bundle
        )
    }

    /**
     * Registers the LiveData observers, mostly tied to the view lifecycle; report and block events
     * use the fragment itself as owner. Four flow collectors are started at the end.
     */
    private fun addObservers() {
        // Every refresh signal calls getMatches, which replaces the queue.
        matchViewModel.refreshMatches.observe(viewLifecycleOwner) {
            getMatches()
        }
        matchViewModel.refreshMatchesIfEmpty.observe(viewLifecycleOwner) {
            if (users.isEmpty()) {
                getMatches()
            }
        }
        matchViewModel.quickBalance.observe(viewLifecycleOwner) { quickBalance ->
            quickBalance?.homeProfileOptions?.let {
                setupHomeMatchOptions(it)
                if (binding.llNoMatches.visibility == View.VISIBLE)
                    initNoMatchesUI(quickBalance)
            }
        }

        // Appends new users, dropping ones already queued by equality. isEmpty is taken before the
        // append, so only a batch arriving into an empty queue binds a profile; later batches just
        // wait in line. For example, 2 queued and 10 received with 1 duplicate gives 11, with no
        // rebind. A queue that is still empty switches to EMPTY.
        matchFeedViewModel.matchesLiveData.observe(viewLifecycleOwner) { newUsers ->
            var nonDuplicateUsers = newUsers.filterNot { newUser ->
                users.contains(newUser)
            }

            // Ids of the newly added users are remembered and sent as previous ids on the next
            // fetch.
            updatePrevUserIds(nonDuplicateUsers.map { user -> user.userId })

            val isEmpty = users.isEmpty()

            if (nonDuplicateUsers.isNotEmpty()) {
                users.addAll(nonDuplicateUsers)
            }

            when {
                users.isEmpty() -> {
                    toggleUIState(UIState.EMPTY)
                }
                isEmpty -> {
                    loadNextProfile()
                }
            }
        }

        matchFeedViewModel.dislikeLiveData.observe(viewLifecycleOwner) { response ->
            logDislike(response.userLikesMe)
        }

        // A like advances the feed unless the promo card is due. It then records the liked id,
        // flags the likes list for refresh and counts the like.
        matchFeedViewModel.likeLiveData.observe(viewLifecycleOwner) { response ->

            if (!checkShouldShowPromoCard())
                loadNextProfile(true)

            logLike(response.isSpark)
            this@MatchFeedProfileFragment.viewModel.sharedPrefs.setLatestLikedUserId(response.userID)

            this@MatchFeedProfileFragment.viewModel.sharedPrefs.setMyLikesNeedsRefresh(true)

            this@MatchFeedProfileFragment.viewModel.sharedPrefs.incrementLikedUsersCount()

            // decrease the spark count from Prefs if liked profile is sparked user
            if (response.isSpark) {
                val remainingSparks = this@MatchFeedProfileFragment.viewModel.sharedPrefs.getSparkCount() - 1
                this@MatchFeedProfileFragment.viewModel.sharedPrefs.saveSparkCount(remainingSparks)
            }
        }

        profileViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            context?.apply {
                Toast.makeText(this, error, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Running out of likes opens the out-of-likes sheet with the error text.
        matchFeedViewModel.errorNoLikesLiveData.observe(viewLifecycleOwner) { error ->
            OutOfLikesFragment.newInstance(error)
                .show(childFragmentManager, "outOfLikesFragment")
        }

        matchFeedViewModel.errorSparkLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireActivity(),
                "You have already Sparked this user",
                Toast.LENGTH_LONG
            )
                .show()
        }

        profileViewModel.reportLiveData.observeEvent(this) {
            context?.apply {
                Toast.makeText(
                    this,
                    getString(R.string.report_success_message),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // The forced liveness signal opens the face-verification activity for a result.
        profileViewModel.showForcedLivenessVerification.observe(viewLifecycleOwner) {
            FaceVerificationRequiredActivity.startActivityForResult(
                this,
                true
            )
        }

        matchFeedViewModel.errorLiveData.observe(viewLifecycleOwner) {
            handleErrorState(it)
        }

        // Adding the id to the blocked list triggers the preference listener, which removes that
        // user from the queue.
        profileViewModel.blockLiveData.observeEvent(this) { response ->
            context?.apply {
                Toast.makeText(
                    this,
                    "User has been blocked",
                    Toast.LENGTH_SHORT
                ).show()
            }
            viewModel.sharedPrefs.storeStringToList(
                "spuserblockedusersalt",
                response
            )
        }

        profileViewModel.bedroomRequestResult.observe(viewLifecycleOwner) {
            if (it.success != 1) {
                Toast.makeText(
                    context,
                    it.error ?: "Something went wrong. Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Only the profile on screen is rebound, as a copy marked requested, so its
                // request button disables.
                val userToRefresh = users.firstOrNull() ?: return@observe
                if (it.userId == userToRefresh.userId) {
                    val copy = userToRefresh.copy(bedroomRequestSent = 1)
                    bindBedroom(copy, me)
                }
            }
        }

        deleteAccountViewModel.accountUnPausedLiveData.observe(viewLifecycleOwner) {
            reactivated()
        }

        deleteAccountViewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(
                context,
                "Something went wrong. Please try again.",
                Toast.LENGTH_SHORT
            ).show()
            binding.enableAccountLoading.visibility = View.GONE
            binding.unpauseAccBtn.visibility = View.VISIBLE
        }

        // Any emission of the first photo's aspect ratio switches to PRESENTING.
        viewModel.photoAspectRatio1.observe(viewLifecycleOwner) {
            toggleUIState(UIState.PRESENTING)
        }

        viewModel.events.observe(viewLifecycleOwner, eventObserver)

        // Each flow collector runs in its own child coroutine of the fragment's lifecycle scope
        lifecycleScope.launch(Dispatchers.Main) {
            launch { collectCheckIsPremium() }
            launch { collectInteractionSuccess() }
            launch { collectRanOutOfSparks() }
            launch { collectProfileSharingLink() }
        }
    }

    /**
     * Appends ids to the stored list and keeps the last N, where N comes from
     * getMaxPreviousUserIds. For example, stored "1,2", new [3, 4] and N 3: "1,2,3,4" becomes
     * "2,3,4". With nothing stored, the joined text starts with a comma, which removePrefix drops.
     */
    private fun updatePrevUserIds(userIds: List<String>) {
        val prev = getPreviousUserIds(viewModel.sharedPrefs)
        val newPrev = (prev + "," + userIds.joinToString(",").removePrefix(","))
            .split(',').takeLast(getMaxPreviousUserIds(viewModel.sharedPrefs)).joinToString(",")
        setPreviousUserIds(viewModel.sharedPrefs, newPrev.removePrefix(","))
    }

    /**
     * Starts a fresh fetch unless the account is paused or the location check fails; in those
     * cases nothing changes here. The queue and preload cache are cleared, filters are read from
     * FILTER_MAP or built from defaults, the tab flags are added, and the filters are saved back
     * before fetching.
     */
    fun getMatches() {
        if (viewModel.sharedPrefs.getString("spuserdeleted", "") != "1") {
            if (requireContext().isGPSEnabledForFemales()) {
                toggleUIState(UIState.LOADING)
                users = arrayListOf<User>()
                cachedUrls = ArrayList()
                val filtersResult = SharedPrefUtils.read("FILTER_MAP", "")!!
                if (filtersResult.isEmpty()) {
                    // Defaults are the viewer's seek values, the server's default range or else
                    // 400, both expand flags on, and an age window built around viewModel.user's
                    // age.
                    filtersMap["seek2"] = me.seek.joinToString(",")
                    filtersMap["range"] = matchViewModel?.quickBalance?.value?.homeProfileOptions?.defaultRange
                        ?: 400
                    filtersMap["expand_age"] = 1
                    filtersMap["expand_range"] = 1
                    filtersMap["agefrom"] = getMinAgeFilter()
                    filtersMap["ageto"] = getMaxAgeFilter()
                } else {
                    filtersMap = gson.fromJson(filtersResult, HashMap<String, Any>().javaClass)
                    // Gson reads every number as Double; store them back as Int, except the
                    // search coordinates
                    filtersMap.forEach {
                        if (it.value is Double && it.key != dbFieldLat && it.key != dbFieldLon) {
                            filtersMap[it.key] = (it.value as Double).toInt()
                        }
                    }
                }

                // The tab flags are written on every fetch, so a stored map never keeps another
                // tab's values.
                filtersMap["active_profiles"] = isActiveProfiles()
                filtersMap["new_profiles"] = isNewProfiles()
                SharedPrefUtils.write("FILTER_MAP", gson.toJson(filtersMap))
                getMatchesAndClearPrevIds()
            }
        }
    }

    /**
     * Sends the ids collected since the last fetch and clears them; the matches observer records
     * the new batch.
     */
    private fun getMatchesAndClearPrevIds() {
        val previousUserIds = getPreviousUserIds(viewModel.sharedPrefs)
        setPreviousUserIds(viewModel.sharedPrefs, "")
        matchFeedViewModel.getMatches(filtersMap, previousUserIds)
    }

    /**
     * viewModel.user's age minus 15, never below 18; 24 is used when the age does not parse. For
     * example, 40 gives 25, and 30 or 24 give 18. Any age outside 18 to 80 gives 18.
     */
    private fun getMinAgeFilter(): Int {
        var myAge = 24

        try {
            myAge = viewModel.user.age.toInt()
        } catch (_: NumberFormatException) {
        }

        val minAge = 18
        val maxAge = 80
        val ageRange = 15
        return if (myAge in minAge..maxAge) {
            val defaultMinAge = myAge - ageRange
            if (defaultMinAge >= minAge) defaultMinAge
            else minAge
        } else minAge
    }

    /**
     * viewModel.user's age plus 15, capped at 80. For example, 40 gives 55 and 70 gives 80. 30
     * gives 45 through the first branch, and any age outside 18 to 80 gives 80.
     */
    private fun getMaxAgeFilter(): Int {
        var myAge = 24

        try {
            myAge = viewModel.user.age.toInt()
        } catch (_: NumberFormatException) {
        }

        val minAge = 18
        val maxAge = 80
        val ageRange = 15
        return if (myAge in minAge..maxAge) {
            if ((myAge - ageRange) < minAge) myAge + ageRange
            else {
                val defaultMaxAge = myAge + ageRange
                if (defaultMaxAge <= maxAge) defaultMaxAge
                else maxAge
            }
        } else maxAge
    }

    /**
     * Called on each advance attempt. At exactly the fifth call, for a non-premium viewer with the
     * promo flag on and no promo shown yet, it shows the promo card and returns true so the caller
     * skips loadNextProfile. Once the counter passes 5 without a promo, it never equals 5 again.
     */
    private fun checkShouldShowPromoCard(): Boolean {
        profilesSinceQuestionCard++

        if (profilesSinceQuestionCard == 5
            && !viewModel.sharedPrefs.isPremium()
            && viewModel.sharedPrefs.getShowPromoMatchFeedCard()
            && !hasShownPromo
        ) {
            hasShownPromo = true
            profilesSinceQuestionCard = 0
            animateNextProfile(null, true)
            return true
        }

        return false
    }

    /**
     * Maps like, dislike and fetch errors to a toast, the empty state, a paywall or a verification
     * flow; any other state is ignored.
     */
    private fun handleErrorState(it: ErrorState) {
        Timber.e("handleErrorState:$it")
        when (it) {
            ErrorState.USER_ALREADY_BEEN_LIKED -> {
                Toast.makeText(requireActivity(), "You have already liked this user", Toast.LENGTH_LONG).show()
            }
            ErrorState.ERROR_USER_LIKED -> {
                Toast.makeText(requireActivity(), R.string.something_went_wrong_toast, Toast.LENGTH_LONG).show()
            }
            ErrorState.ERROR_USER_DISLIKED -> {
                Toast.makeText(requireActivity(), R.string.something_went_wrong_toast, Toast.LENGTH_LONG).show()
            }
            ErrorState.NO_MATCHES_FOUND -> {
                Toast.makeText(activity, getString(R.string.server_busy), Toast.LENGTH_LONG).show()
                toggleUIState(UIState.EMPTY).apply { "NO_MATCHES_FOUND".logcat("UIState.EMPTY") }
            }
            ErrorState.NOT_ALLOWED_TO_LIKE_TOP -> {
                Toast.makeText(
                    requireActivity(),
                    "You are only allowed to like 1 top profile a day",
                    Toast.LENGTH_LONG
                ).show()
                showPremiumPlusScreen()
            }
            ErrorState.NOT_ALLOWED_TO_LIKE_NEW -> {
                Toast.makeText(
                    requireActivity(),
                    "You are only allowed to like 1 new profile a day",
                    Toast.LENGTH_LONG
                ).show()
                showPremiumPlusScreen()
            }
            ErrorState.ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED -> {
                VerificationRequiredFragment
                    .newInstance("like")
                    .show(childFragmentManager, "chatVerifyPhotosFrag")
            }
            ErrorState.ERROR_LIKE_REQUEST_USER_HAS_NO_VERIFIED_FACE_PHOTOS -> context
                ?.let { showFacePhotoRequiredDialog(it) {
                    RegisterPhotosFragment.launch(this, RegisterPhotosFragment.Companion.From.EDIT)
                } }
            else -> {
            }
        }
    }

    /**
     * Premium viewers get the premium-plus upgrade, as a fragment or an activity depending on a
     * stored flag; everyone else gets the paywall host.
     */
    private fun showPremiumPlusScreen() {
        if (viewModel.sharedPrefs.isPremiumType()) {
            if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
                openAdaptyPremiumPlusPaywall()
            } else {
                startActivity(
                    Intent(activity, PremiumPlusActivity::class.java)
                        .putExtra("Screen_Name", "Matches Android")
                        .putExtra("Event_Name", "User Tried To Like Top/New Profile")
                )
            }
        } else {
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.container,
                    PaywallsHostFragment(
                        fromScreen = FromScreen.FROM_MATCHES,
                        event = "User Tried To Like Top/New Profile"
                    ),
                    "paywallsFrag"
                )
                ?.addToBackStack("paywallsFrag")?.commit()
        }
    }

    private fun openAdaptyPremiumPlusPaywall() = activity?.supportFragmentManager?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.slide_in_from_right, R.anim.exit_to_right,
            R.anim.slide_in_from_right, R.anim.exit_to_right
        )
        ?.add(
            R.id.container,
            AdaptyPremiumPlusFragment(),
            "adaptyPremiumPlusFrag"
        )
        ?.addToBackStack("adaptyPremiumPlusFrag")?.commit()

    /**
     * The first state is PAUSED when the deleted flag is "1"; otherwise it is LOADING until a
     * profile is presented.
     */
    private fun checkIfUserIsDeleted() {
        toggleUIState(
            if (viewModel.sharedPrefs.getString(getString(R.string.sp_user_deleted), "") == "1") {
                UIState.PAUSED
            } else {
                UIState.LOADING
            }
        )
    }

    /**
     * Shows the filters sheet only if the activity does not already hold one.
     */
    private fun openFilters() {
        var isMatchFeedFiltersFragAdded = false
        (activity as? MainActivity)?.supportFragmentManager?.fragments?.let {
            it.forEach { isMatchFeedFiltersFragAdded = isMatchFeedFiltersFragAdded || (it is MatchFeedFiltersFragment) }
        }

        if (!isMatchFeedFiltersFragAdded) {
            (activity as? MainActivity)?.supportFragmentManager?.let { MatchFeedFiltersFragment().show(it, "matchFeedFiltersFrag") }
        }
    }

    /**
     * Marks the account active again, then fetches if the location check passes, or shows the
     * location-off state if it fails.
     */
    private fun reactivated() {
        Toast.makeText(activity, "Account successfully reactivated", Toast.LENGTH_SHORT).show()
        viewModel.sharedPrefs.edit().putString("spuserdeleted", "0").apply()
        // ensure gps is on
        if (requireContext().isGPSEnabledForFemales()) {
            getMatches()
        } else {
            toggleUIState(UIState.LOCATION_OFF)
        }
    }

    /**
     * Drops the given ids from the queue. If the head was among them, the new head is bound with
     * loadNextProfile(), which does not drop another user; a queue left empty fetches again there.
     */
    private fun removeUsers(userIds: List<String>) {
        if (users.isNotEmpty()) {
            val userId = users.first().userId
            users = users.filter { !userIds.contains(it.userId) }.toMutableList()
            // Load the next profile if the one on screen was removed
            if (userIds.contains(userId)) {
                loadNextProfile()
            }
        }
    }

    /**
     * Logs a spark or a like, tagged with the screen name.
     */
    private fun logLike(isSparked: Boolean) {
        val bundle = Bundle()
        val values = HashMap<String, Any>()
        bundle.putString("Screen_Name", "Matches Android")
        values["Screen_Name"] = "Matches Android"

        if (isSparked) {
            viewModel.logFirebaseEventWithProperties("Sparked_User", bundle)
        } else {
            viewModel.logFirebaseEventWithProperties("Like", bundle)
        }
    }

    /**
     * After a dislike, shows the rewind tooltip when the disliked user liked the viewer, or when
     * at least 2 profiles have passed and the rewind onboarding has not been seen. The seen flag
     * is then set and the tooltip counter reset.
     */
    private fun logDislike(userLikesMe: Boolean) {
        val bundle = Bundle()
        val values = HashMap<String, Any>()
        bundle.putString("Screen_Name", "Matches Android")
        values["Screen_Name"] = "Matches Android"
        viewModel.logFirebaseEventWithProperties("Dislike", bundle)

        (parentFragment as? MatchFragment)?.let {
            if (userLikesMe || (profilesSinceTooltip >= 2 && !viewModel.sharedPrefs.hasSeenRewindsOnboarding())) {
                showRewindBalloon(it.binding.ivRewind, userLikesMe)
                viewModel.sharedPrefs.setHasSeenRewindsOnboarding()
                profilesSinceTooltip = 0
            }
        }
    }

    /**
     * Tooltip under the rewind button, dismissed after 5 s. Its text depends on whether the
     * skipped user liked the viewer.
     */
    private fun showRewindBalloon(view: View, userLikesMe: Boolean) {
        try {
            val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.pink_tool_tip_balloon)
                .setCornerRadius(24f)
                .setArrowColor(ContextCompat.getColor(requireContext(), R.color.primary_pink))
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColorResource(R.color.transparent)
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setLifecycleOwner(requireActivity().lifecycleOwner)
                .build()

            val text = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip)
            text.text = getString(
                if (userLikesMe) R.string.missed_potential_match else R.string.made_a_mistake_rewind
            )

            balloon.showAlignBottom(view)
            balloon.dismissWithDelay(5000)
        } catch (_: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Filters tooltip under the filters icon, dismissed after 5 s. The seen flag is written only
     * after the tooltip has been shown.
     */
    private fun showFiltersBalloon(view: View) {
        try {
            val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.pink_tool_tip_balloon)
                .setCornerRadius(24f)
                .setArrowColor(ContextCompat.getColor(requireContext(), R.color.primary_pink))
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColorResource(R.color.transparent)
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setLifecycleOwner(requireActivity().lifecycleOwner)
                .build()

            val text = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip)
            text.text = getString(R.string.filter_for_perfect_match)
            balloon.showAlignBottom(view)
            balloon.dismissWithDelay(5000)
            viewModel.sharedPrefs.setHasSeenFiltersOnboarding()
        } catch (_: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Report and block sheet for the head user; this fragment receives its callbacks below.
     */
    private fun showReportBlockSheet() {
        ProfileReportBlockFragment(users.first().userId, null, this, false)
            .show(childFragmentManager, "profileReportBlockFragment")
    }

    /**
     * Decides which container toggleUIState shows and whether refreshLoading shows the overlay.
     */
    enum class UIState {
        LOADING,
        PRESENTING,
        EMPTY,
        PAUSED,
        LOCATION_OFF,
        PROMO_CARD
    }

    /**
     * Asks for a share link for the head user; returns null when the queue is empty.
     */
    private fun getProfileSharingLink(): Job? {
        return users.firstOrNull()?.let {
            profileViewModel.getProfileSharingLink(it.userId.toLong())
        }
    }

    /**
     * Shares the link as plain text through the system chooser.
     */
    fun showShareProfileOptions(profileSharingLink: String?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.profile_sharing_link_message, profileSharingLink)
            )
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * For viewers without premium plus, shows the upsell sheet for the active or the new tab. Does
     * nothing without an activity.
     */
    fun checkIsPremiumPlus() = activity?.let {
        if (!viewModel.sharedPrefs.isPremiumPlusType()) {
            if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
                AdaptyPremiumPlusBottomSheetDialog.newInstance(
                    if (isActiveProfiles() == 1) PremiumPlusFeature.ACTIVE_TAB else PremiumPlusFeature.NEW_TAB
                ).show(it.supportFragmentManager, "premiumPlusDialog")
            } else {
                PremiumPlusBottomSheetDialog.newInstance(
                    if (isActiveProfiles() == 1) PremiumPlusFeature.ACTIVE_TAB else PremiumPlusFeature.NEW_TAB
                )
                    .show(it.supportFragmentManager, "premiumPlusDialog")
            }
        }
    }

    /**
     * Starts account linking through an activity for a result; nothing starts without a context.
     */
    private fun onSpotifyClick() {
        startActivityForResult(
            SpotifyActivity.getStartIntent(context ?: return),
            1338
        )
    }

    override fun onLikeClick() {
        likeUser()
    }

    override fun onSparkClick() {
        sparkUser()
    }

    override fun onChatClick() {
        chatUser()
    }

    /**
     * Dislikes, then advances unless the promo card is due.
     */
    override fun onNextClick() {
        nextUser()
        if (!checkShouldShowPromoCard()) {
            loadNextProfile(true)
        }
    }

    override fun onReportOrBlockClick() {
        showReportBlockSheet()
    }

    override fun onShareProfileClick(): Job? {
        return getProfileSharingLink()
    }

    /**
     * Called after a like, spark or comment made from the interaction sheet. A spark lowers the
     * stored count. The first time of each kind, a success dialog shows, the seen flag is set and
     * the feed advances; on later times the feed is not advanced here.
     */
    fun onInteractionSuccess(fName: String, isSpark: Boolean, hasComment: Boolean) {
        if (isSpark) {
            viewModel.sharedPrefs.saveSparkCount(viewModel.sharedPrefs.getSparkCount() - 1)
        }

        // For example, a first plain like passes the first test, and a later spark with a comment
        // passes only if the comment dialog has never been shown.
        if ((!isSpark && !hasComment && !viewModel.sharedPrefs.getHasSeenProfileInteractionLikeOnboarding()) ||
            (isSpark && !hasComment && !viewModel.sharedPrefs.getHasSeenProfileInteractionSparkOnboarding()) ||
            (hasComment && !viewModel.sharedPrefs.getHasSeenProfileInteractionCommentOnboarding())) {
            if (!isSpark && !hasComment) viewModel.sharedPrefs.setHasSeenProfileInteractionLikeOnboarding()
            else if (isSpark && !hasComment) viewModel.sharedPrefs.setHasSeenProfileInteractionSparkOnboarding()
            else viewModel.sharedPrefs.setHasSeenProfileInteractionCommentOnboarding()

            val dialog = MaterialDialog(requireActivity())
            dialog.customView(R.layout.profile_interaction_success_dialog)
            dialog.show()

            val layout = dialog.getCustomView()
            layout.findViewById<TextView>(R.id.tv_interaction_success).text =
                getString(
                    if (hasComment) R.string.you_chatted_user
                    else if (isSpark) R.string.you_sparked_user
                    else R.string.you_liked_user,
                    WordUtil.capitalize(fName))
            if (hasComment) layout.findViewById<TextView>(R.id.tv_interaction_msg).text =
                getString(R.string.profile_interaction_comment_success_dialog_text)

            layout.findViewById<ImageView>(R.id.iv_interaction_success).apply {
                setImageDrawable(ResourcesCompat.getDrawable(
                    resources, if (hasComment) R.drawable.ic_chat
                    else if (isSpark) R.drawable.ic_spark_stars_white
                    else R.drawable.ic_heart_new, null))
                background = ResourcesCompat.getDrawable(
                    resources, if (hasComment) R.drawable.action_chat_bg
                    else if (isSpark) R.drawable.action_spark_bg
                    else R.drawable.action_like_bg, null)
            }

            layout.findViewById<AppCompatButton>(R.id.btn_keep_exploring).setOnClickListener {
                dialog.dismiss()
            }

            // The dialog sits at the bottom, full screen width, with a 12sdp horizontal margin.
            val window = dialog.window
            val attributes = window?.attributes
            attributes?.gravity = Gravity.BOTTOM
            attributes?.width = resources.displayMetrics.widthPixels
            attributes?.horizontalMargin = resources.getDimension(
                com.intuit.sdp.R.dimen._12sdp)
            window?.attributes = attributes
            loadNextProfile(true)
        }

        // Premium viewers who commented get their profile refreshed.
        if (hasComment && viewModel.sharedPrefs.isPremiumType()) viewModel.refreshProfile()
    }

    private fun showOtherUserProfile(userId: String, fromScreen: String) {
        ProfileBottomSheetFragment.newInstance(
            userId, fromScreen = fromScreen)
            .show(childFragmentManager, "profileBottomSheetFrag")
    }

    /**
     * On each resume, offers the email dialog on the fourth app open if the viewer's email is
     * unverified and not pending, and applies the paused or location-off state again. It then
     * drops users queued for removal by other screens; an empty removal list splits into one empty
     * id and removes nothing.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.sharedPrefs.getAppOpenedCount() == 4
            && me.isEmailVerified == 0 && !viewModel.sharedPrefs.getIsEmailPending()) {
            EditUserNameEmailDialog
                .newInstance(detailType = "email").show(parentFragmentManager, "AddEmailDialog")
            viewModel.sharedPrefs.setAppOpenedCount()
        }

        if (viewModel.sharedPrefs.getString("spuserdeleted", "") == "1") {
            toggleUIState(UIState.PAUSED)
        } else if (!requireContext().isGPSEnabledForFemales()) {
            toggleUIState(UIState.LOCATION_OFF)
        }

        removeUsers(viewModel.sharedPrefs.getUsersToRemoveFromMatchFeed().split(','))
        viewModel.sharedPrefs.setUsersToRemoveFromMatchFeed("")
    }

    /**
     * Releases the players and detaches the observer and listener. Both lateinit fields must be
     * assigned by now, since reading an unset lateinit throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        listeningMediaPlayer.release()
        mediaPlayer1.release()
        mediaPlayer2.release()
        mediaPlayer3.release()
        viewModel.events.removeObserver(eventObserver)
        viewModel.sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    /**
     * Saves the current range for onCreate to restore, or 400 when none is set.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("dbFieldDistance", filtersMap["range"] as Int? ?: 400)
    }

    /**
     * Builds one onboarding balloon. Next dismisses it and builds the next page; close dismisses
     * it and resets the status bar colour. Returns null without a context.
     */
    private fun initOnboardingBalloon() = context?.let {
        Balloon.Builder(it)
            .setLayout(R.layout.balloon_match_feed_onboarding)
            .setWidthRatio(1.0f)
            .setMarginHorizontalResource(com.intuit.sdp.R.dimen._12sdp)
            .setCornerRadiusResource(com.intuit.sdp.R.dimen._8sdp)
            .setArrowColorResource(R.color.ic_white)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setIsVisibleArrow(true)
            .setOverlayColorResource(R.color.actions_overlay)
            .setOverlayPaddingResource(com.intuit.sdp.R.dimen._4sdp)
            .setIsVisibleOverlay(true)
            .setBackgroundColorResource(R.color.transparent)
            .setLifecycleOwner(viewLifecycleOwner)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenOverlayClicked(false)
            .build().apply {
                getContentView().findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener {
                    dismiss()
                    initNextOnboardingPage()
                }

                getContentView().findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                    dismiss()
                    (activity as? MainActivity)?.setStatusBarColor()
                }
            }
    }

    /**
     * Advances onboarding. Pages 1 to 5 lay out a balloon; pages 2 to 5 each highlight one action
     * (like, chat, spark, next) and set the previous button back to white. Past page 5, only the
     * status bar is reset. Page 5 labels the button done.
     */
    fun initNextOnboardingPage(): Unit? = initOnboardingBalloon()?.run {
        onboardingPage++
        if (onboardingPage in 1..5) {
            if (onboardingPage > 1) {
                getContentView().findViewById<ConstraintLayout>(R.id.cl_action_btns)
                    .backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        when (onboardingPage) {
                            2 -> R.color.desire_orange
                            3 -> R.color.secondary_light
                            4 -> R.color.yellow_light
                            else -> R.color.red_light
                        }, null
                    )
                )
                getContentView().findViewById<TextView>(R.id.tv_onboarding_title).text =
                    getString(
                        when (onboardingPage) {
                            2 -> R.string.like
                            3 -> R.string.chat
                            4 -> R.string.spark
                            else -> R.string.next
                        }
                    )

                getContentView().findViewById<TextView>(R.id.tv_onboarding_subtitle).text = getString(
                    when (onboardingPage) {
                        2 -> R.string.match_onboarding_slide_4
                        3 -> R.string.match_onboarding_slide_5
                        4 -> R.string.match_onboarding_slide_6
                        else -> R.string.match_onboarding_slide_7
                    }
                )

                getContentView().findViewById<AppCompatButton>(R.id.btn_next).text =
                    getString(if (onboardingPage == 5) R.string.done else R.string.next)

                // The indicator is zero-based, so page 2 selects dot 1.
                getContentView().findViewById<PageIndicatorView>(R.id.piv_onboarding)
                    .setSelection(onboardingPage - 1)

                when (onboardingPage) {
                    2 -> getContentView().findViewById<ImageButton>(R.id.btn_action_like).apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.primary_orange, null)
                        )
                        imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.ic_white, null)
                        )
                    }
                    3 -> getContentView().findViewById<ImageButton>(R.id.btn_action_like).apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.ic_white, null)
                        )
                        imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.font_black, null)
                        )
                        getContentView().findViewById<ImageButton>(R.id.btn_action_chat).apply {
                            backgroundTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.primary_purple, null)
                            )
                            imageTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.ic_white, null)
                            )
                        }
                    }
                    4 -> getContentView().findViewById<ImageButton>(R.id.btn_action_chat).apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.ic_white, null)
                        )
                        imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.font_black, null)
                        )
                        getContentView().findViewById<ImageButton>(R.id.btn_action_spark).apply {
                            backgroundTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.secondary_yellow, null)
                            )
                            imageTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.ic_white, null)
                            )
                        }
                    }
                    else -> getContentView().findViewById<ImageButton>(R.id.btn_action_chat).apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.ic_white, null)
                        )
                        imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources, R.color.font_black, null)
                        )
                        getContentView().findViewById<ImageButton>(R.id.btn_action_next).apply {
                            backgroundTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.error_red, null)
                            )
                            imageTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.ic_white, null)
                            )
                        }
                    }
                }
            }
        } else (activity as? MainActivity)?.setStatusBarColor()
    }

    private fun logViewMyPartner() {
        viewModel.logFirebaseEventWithProperties("CouplePairing",
            Bundle().apply {
                putString("Screen_Name", "Matches Android")
                putString("Event_Name", "Pairing_View_Linked_Profile Android")
            }
        )
    }

    enum class Action {
        LIKE,
        SPARK,
        CHAT,
        NEXT,
    }

    /**
     * Opens bedroom editing over the container; returns the commit id, or null without an
     * activity.
     */
    fun openEditBedroomScreen(): Int? {
        return activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.slide_in_from_right ,
            R.anim.exit_to_right,R.anim.slide_in_from_right ,R.anim.exit_to_right)
            ?.add(R.id.container, EditBedroomSelectCategoryFragment
                .newInstance(),"EditBedroomSelectCategoryFragment")
            ?.addToBackStack("EditBedroomSelectCategoryFragment")
            ?.commit()
    }

    /**
     * Returns the reused bedroom view to its empty state before each bind; any exception is logged
     * instead of thrown.
     */
    private fun resetBedroom(bedroomView: View) {
        try {
            bedroomView.findViewById<ImageView>(R.id.iv_bedroom).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_do_not_disturb, null))
            bedroomView.findViewById<LinearLayout>(R.id.ll_desire_matches).visibility = View.GONE
            bedroomView.findViewById<TextView>(R.id.tv_heading).visibility = View.GONE
            bedroomView.findViewById<TextView>(R.id.tv_bedroom_empty).visibility = View.GONE
            bedroomView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).visibility = View.GONE
            bedroomView.findViewById<LinearLayout>(R.id.ll_desires).visibility = View.GONE
            bedroomView.findViewById<ShapeableImageView>(R.id.iv_desire_1).visibility = View.GONE
            bedroomView.findViewById<ShapeableImageView>(R.id.iv_desire_2).visibility = View.GONE
            bedroomView.findViewById<ShapeableImageView>(R.id.iv_desire_3).visibility = View.GONE
            bedroomView.findViewById<LinearLayout>(R.id.ll_archetype).visibility = View.GONE
            bedroomView.findViewById<AppCompatButton>(R.id.btn_peek_inside).visibility = View.GONE
            bedroomView.findViewById<AppCompatButton>(R.id.btn_complete_bedroom).visibility = View.GONE
            bedroomView.findViewById<AppCompatButton>(R.id.btn_ask_complete_bedroom).visibility = View.GONE
        }
        catch (e: Exception) {
            logcat("EXP: resetBedroom -> ${e.message}")
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun openReportDialog(userId: String) {
        val fragment: ReportFragment = ReportFragment.newInstance(userId)
        fragment.show(childFragmentManager, "reportDialogFragment")
    }

    override fun openReportOtherDialog(userId: String) {
        val fragment: ReportOtherBottomSheet = ReportOtherBottomSheet.newInstance(userId)
        fragment.show(childFragmentManager, "reportOtherFragment")
    }

    /**
     * Opens the block sheet with the report details. Once a block response arrives, asks
     * MainActivity to dismiss its chat profile sheet.
     */
    override fun openBlockDialog(
        userId: String,
        reportType: Int?,
        email: String?,
        subject: String?,
        message: String?,
        attachments: List<String>?,
        showBlockOnly: Boolean
    ) {
        val fragment: BlockFragment = BlockFragment.newInstance(
            userId,
            fromScreen = "profile",
            reportType = reportType,
            email = email,
            subject = subject,
            message = message,
            attachments = attachments,
            showBlockOnly = showBlockOnly
        )
        fragment.show(childFragmentManager, "blockfrag")

        fragment.blockUserLiveResponseData.observe(this) {
            with(context) {
                if (this is MainActivity) {
                    this.dismissChatUserProfileBottomSheet("block")
                }
            }
        }
    }

    /**
     * Ignores a block for anyone but the profile on screen. Otherwise it shows a toast, adds the
     * id to the blocked list and advances the feed.
     */
    override fun userBlocked(userId: String, fromReport: Boolean) {
        if (users.firstOrNull()?.userId != userId) {
            logerr("error user id mismatch, expected:$userId actual:${users.firstOrNull()?.userId}", "MatchFeedProfileFragment")
        } else {
            val toastText = getString(if (fromReport) {
                R.string.user_blocked_and_reported
            } else {
                R.string.user_blocked
            })
            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()

            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(requireContext())
            sharedPreferences.storeStringToList("spuserblockedusersalt", userId)

            loadNextProfile(true)
        }
    }

    /**
     * For-you means that neither the active flag nor the new flag is set.
     */
    internal fun isForYou() = (isActiveProfiles() + isNewProfiles()) == 0

    /**
     * Reads 0 when there are no arguments, as for a fragment made without newInstance.
     */
    internal fun isActiveProfiles(): Int {
        return arguments?.getInt("active_profiles", 0) ?: 0
    }

    internal fun isNewProfiles(): Int {
        return arguments?.getInt("new_profiles", 0) ?: 0
    }

    private fun setupHomeMatchOptions(homeMatchOptions: HomeMatchOptions) {

    }

    override fun userUnmatched() {

    }
}
