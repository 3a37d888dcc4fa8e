/*
 * Shows one user's profile, which may be the viewer's own, in a full-height bottom sheet that
 * cannot be dragged, loading the user through ProfileViewModel and filling photos, badges and a
 * fixed pool of fourteen ViewStub slots with profile sections. onCreate reads the arguments and
 * the height table, and onCreateDialog inflates the binding and reads the viewer record stored
 * under "spme". onResume then calls bindVM, which reloads the user on every call but registers its
 * observers and collectors only once. Like, spark, dislike, block and report results come back
 * through LiveData observers. They write removal lists and refresh flags to shared preferences
 * according to fromScreen, then dismiss the sheet; dismissal waits while the 400 ms action
 * animation runs. A preference listener keeps the viewer record current and rebinds when it
 * changes, and onDestroy releases the four media players and unregisters that listener.
 */
package co.dorsator.app.ui.profileBottomSheet

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.data.models.message.Prompt
import co.dorsator.app.databinding.ChipItemCircleBinding
import co.dorsator.app.databinding.FragmentProfileBottomNewBinding
import co.dorsator.app.databinding.ProfileSpotifyBinding
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.faceverification.FaceVerificationRequiredActivity
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.apiinteractor.ErrorCode
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.Bedroom
import co.dorsator.app.model.models.DatingPrompt
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.picURL
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener as BedroomFragmentInteractionListener
import co.dorsator.app.ui.bedroom.landing.BedroomLandingFragment
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesFragment
import co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryFragment
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import co.dorsator.app.ui.paywall.spark.outOfSparks.OutOfSparksFragment
import co.dorsator.app.ui.photosDeleted.PhotosDeletedFragment
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.reportBlock.block.BlockFragment
import co.dorsator.app.ui.reportBlock.report.ReportFragment
import co.dorsator.app.ui.rewindDislikes.RewindDislikesFragment
import co.dorsator.app.ui.verificationRequired.VerificationRequiredFragment
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.EventObserver
import co.dorsator.app.util.extensions.SharedPreferenceObjectLiveData
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionCommentOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionLikeOnboarding
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionSparkOnboarding
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.util.extensions.getUseFeetMeasurement
import co.dorsator.app.util.extensions.getUserIdsLikedMe
import co.dorsator.app.util.extensions.getUserIdsMatches
import co.dorsator.app.util.extensions.getUserIdsViewedMe
import co.dorsator.app.util.extensions.getUsersToRemoveFromMatchFeed
import co.dorsator.app.util.extensions.hasProfileBeenViewed
import co.dorsator.app.util.extensions.incrementLikedUsersCount
import co.dorsator.app.util.extensions.intoWithLoader
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.isUserAMatch
import co.dorsator.app.util.extensions.liveData
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.safeLetThree
import co.dorsator.app.util.extensions.safeLetTwo
import co.dorsator.app.util.extensions.saveSparkCount
import co.dorsator.app.util.extensions.setAllActivityNeedsRefresh
import co.dorsator.app.util.extensions.setAllActivityRecorded
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionCommentOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionLikeOnboarding
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionSparkOnboarding
import co.dorsator.app.util.extensions.setLikedMeNeedsRefresh
import co.dorsator.app.util.extensions.setMatchesNeedsRefresh
import co.dorsator.app.util.extensions.setMyLikesNeedsRefresh
import co.dorsator.app.util.extensions.setUserIdsLikedMe
import co.dorsator.app.util.extensions.setUserIdsMatches
import co.dorsator.app.util.extensions.setUserIdsViewedMe
import co.dorsator.app.util.extensions.setUserToBlockOnInbox
import co.dorsator.app.util.extensions.setUserToRemoveFromDashboardLikedViewedYou
import co.dorsator.app.util.extensions.setUsersToRemoveFromMatchFeed
import co.dorsator.app.util.extensions.setViewedMeNeedsRefresh
import co.dorsator.app.util.extensions.setViewedRecorded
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
import co.dorsator.app.viewmodel.ChatRequestsViewModel
import co.dorsator.app.viewmodel.ProfileViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.masoudss.lib.WaveformSeekBar
import com.skydoves.balloon.Balloon
import java.util.Date
import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Bottom sheet that shows one user's profile and reacts to the stored "spme" record.
 *
 * Bottom sheet for a user's profile. Like, dislike, block and report results are written to shared
 * preferences so the screen named by fromScreen refreshes or drops that user.
 *
 * Bottom sheet that shows a user's profile. It listens for interactions from both the report/block
 * flow and the bedroom section.
 */
class ProfileBottomSheetFragment :
    BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener{

    /**
     * Id of the profile to show, read from the arguments in onCreate. bindVM converts it with !!
     * and toLong, so the sheet must be created through newInstance with a numeric id. Comparing it
     * with the stored own id decides isMe.
     */
    private var userId: String? = null
    /**
     * Match date passed through to the ChatUser built in chatUser; when it is null, an empty
     * string is sent instead.
     */
    private var matchedDate: String? = null
    /**
     * Name of the screen that opened the sheet. The when blocks compare it against string literals
     * equal to the FROM_ constants, so renaming a constant's value also needs those literals
     * changed. It chooses which refresh flag or removal entry is written after a dislike or block,
     * and which saved id list is extended.
     */
    private var fromScreen: String? = null
    /**
     * Makes setupFloatingActionButtons a one-time setup, because setupUserUI can run again for the
     * same sheet.
     */
    private var isBtnsInitialised = false
    /**
     * Whether the dimmed action overlay is showing. Every toggleActionsVisibility call flips it,
     * so calls must come in pairs: playActionAnimation flips it when it starts and flips it back
     * after its delay.
     */
    private var isActionsVisible  = false
    /**
     * Preview mode shows the intro even if it has not been approved yet.
     */
    private var preview = false
    /**
     * Set from user.isSparked on every user load; the like observer reads it to log an extra event
     * when the viewer answers a spark with a like.
     */
    private var hasSparkedYou = false
    /**
     * True when the profile is the viewer's own. bindVM computes it before requesting the user, so
     * userObserver and setupUserUI see the right value. It hides the action buttons, the interact
     * buttons and the looking-for highlighting.
     */
    private var isMe = false
    /**
     * Wanted play state of the Spotify preview. Each tap on the listening row flips it, and
     * setPreviewPlay uses it as its default argument.
     */
    private var listeningPlaying = false
    /**
     * Viewer record parsed from the "spme" JSON in onCreateDialog and replaced by spListener
     * whenever that entry changes. likeUser, sparkUser and chatUser read me.photos, so it has to
     * be set before any action button can be tapped.
     */
    private lateinit var me: Me
    /**
     * onPause dismisses this balloon and resets the button's scale to 1, so an onboarding
     * highlight does not stay on screen after the sheet is paused.
     */
    private var onboardingBalloon: Balloon? = null
    private var onboardingButton: View? = null
    /**
     * Height labels parsed in onCreate. heightIndices holds the indexId of each entry in the same
     * order, so indexOf(user.height) gives the matching label position; for example, indices [150,
     * 151] and height 151 give heightsList[1].itemName.
     */
    private var heightsList: List<ListItem> = listOf()
    private var heightIndices: List<Int> = listOf()

    /**
     * Activity-scoped view model; a like resolves the user's pending chat request as accepted,
     * while a dislike or block resolves it as declined.
     */
    private val chatRequestsViewModel: ChatRequestsViewModel by sharedViewModel()

    /**
     * Activity-scoped, so uiReady, events and the loaded user are shared with other screens of the
     * same activity.
     */
    override val viewModel: ProfileBottomSheetViewModel by sharedViewModel()

    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Created in onCreateDialog. spListener and onResume check isInitialized before they use it.
     */
    lateinit var binding: FragmentProfileBottomNewBinding

    /**
     * Default shared preferences, assigned in onCreateDialog. Most refresh flags and removal lists
     * are written here, and spListener is registered on it.
     */
    private lateinit var sharedPrefs: SharedPreferences


    /**
     * Parses the JSON stored under "spme" into Me, both directly and inside meLiveData.
     */
    val gson = Gson()

    /**
     * One RequestOptions instance reused for the placeholder on the photo loads.
     */
    private val requestOptions = RequestOptions()

    /**
     * MainActivity's root background, captured in onStart. toggleActionsVisibility gives it back
     * to the status bar when it is not null.
     */
    private var statusBarColor: Drawable? = null

    // Set when a like/dislike happens before the initial animation has finished, so the sheet is dismissed afterwards
    private var shouldDismiss = false

    /**
     * Set only by userObserver. Code that can run before the first load, such as spListener and
     * the uiReady collector, checks isInitialized first.
     */
    lateinit var user: User

    /**
     * Lazily created LiveData over the "spme" entry. bindSpotify observes it to hide the connect
     * row once the viewer's Spotify account shows as connected.
     */
    private val meLiveData: SharedPreferenceObjectLiveData<Me> by lazy {
        viewModel.sharedPrefs.liveData("spme", null) { gson.fromJson(it, Me::class.java) }
    }

    /**
     * False while the action animation of a like, spark or dislike is still running. The like and
     * dislike observers set shouldDismiss instead of dismissing while it is false, and the
     * animation coroutine dismisses when it finishes.
     */
    private var animationEnded = true

    /**
     * One-time guard: the first bindVM call sets it and registers all observers, and later calls
     * only reload the user.
     */
    private var isVmBound = false

    /**
     * Put on the actions overlay only while the overlay is showing, so tapping the dimmed area
     * hides it again.
     */
    private val overlayClickListener = View.OnClickListener {
        toggleActionsVisibility(true)
    }

    /**
     * One player for each prompt slot. initPrompt picks the player from the inflatedId of the
     * slot's stub, so three audio prompts never share a player.
     */
    private val mediaPlayer1 = CustomMediaPlayer()
    private val mediaPlayer2 = CustomMediaPlayer()
    private val mediaPlayer3 = CustomMediaPlayer()
    /**
     * Starting job for each prompt slot. initPrompt copies the slot's value into a local variable
     * and reassigns that local as progress loops start or stop.
     */
    private var mediaPlayerJob1: Job = Job()
    private var mediaPlayerJob2: Job = Job()
    private var mediaPlayerJob3: Job = Job()
    /**
     * Player for the Spotify track preview, set up in bindSpotify and started or stopped by
     * setPreviewPlay.
     */
    private val listeningMediaPlayer = CustomMediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Field injection runs before the arguments are read. If applicationComponent returns
        // null, the safe call skips injection.
        DependencyInjector.applicationComponent()?.inject(this)
        // The keys here are the private constants whose values newInstance writes as literal
        // strings.
        arguments?.let {
            userId = it.getString(USER_ID)
            matchedDate = it.getString(USER_MATCH_DATE)
            fromScreen = it.getString(FROM_SCREEN)
            preview = it.getBoolean(PREVIEW)
        }
        // The last argument is 2 when the feet-measurement preference is on and 0 otherwise, so
        // the parsed labels depend on that setting. The root entry is cast to List<ListItem>.
        heightsList =
            PListParser.parseXml(resources, R.raw.updatedheights, PListParser.rootPosition, 1, when {
                viewModel.sharedPrefs.getUseFeetMeasurement() -> 2
                else -> 0
            }
            )[PListParser.rootPosition] as List<ListItem>
        // A parallel list of ids, so a user's height value can be mapped to a label position
        // without scanning the ListItems.
        heightIndices = heightsList.map {
            it.indexId
        }.toList()
    }

    override fun onStart() {
        super.onStart()
        // Lets the dialog window lay out past the screen's decor limits, so the sheet can reach
        // under the system bars.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Saved so toggleActionsVisibility can restore the host's status bar background after the
        // overlay has tinted it.
        statusBarColor = (activity as? MainActivity)?.binding?.root?.background
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here instead of in onCreateView, because the dialog takes the
        // root view directly as its content.
        binding = FragmentProfileBottomNewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // theme comes from getTheme, which returns BottomSheetDialogThemeSquare.
        val dialog =
            BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)
        // Once the dialog is on screen, its internal design_bottom_sheet view is made full height,
        // expanded and made non-draggable, so it can only be closed by back or by code.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(
                    bottomSheet
                )
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }

        // The listener is registered before me is parsed, so a change to "spme" written from then
        // on reaches spListener. The record must exist under "spme" for the parse to give a
        // viewer.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
        me = gson.fromJson(sharedPrefs.getString("spme", ""), Me::class.java)
        // initUI runs after binding is set, because its insets listener changes the margins of
        // views in the binding.
        initUI(dialog)
        return dialog
    }

    /**
     * SharedPreferences keeps its change listeners through weak references, so this listener is
     * held in a field to stay registered. Only the "spme" key is handled. It re-parses the viewer,
     * calls bindVM (which reloads the user) and redraws the bedroom if a user has already been
     * loaded.
     */
    private val spListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            when (changedKey) {
                "spme" -> {
                    me = gson.fromJson(viewModel.sharedPrefs.getString("spme", ""), Me::class.java)
                    if(::binding.isInitialized) {
                        bindVM()
                        if (::user.isInitialized) bindBedroom(user, me)
                    }
                }
            }
        }

    private fun initUI(dialog: BottomSheetDialog) {
        // Configure edge-to-edge
        val window = dialog.window
        if (window != null) {
            // Content is laid out behind the status and navigation bars, so the insets listener
            // below has to apply the bar sizes itself.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT

            // Disable contrast enforcement for Android Q+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q the system can add a contrast scrim to transparent bars; turning
                // enforcement off keeps them fully transparent.
                window.isStatusBarContrastEnforced = false
                window.isNavigationBarContrastEnforced = false
            }

            // Handle window insets
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Keep bottom-anchored views above the navigation bar
                binding.floatingActionBtns.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Each bottom-anchored view gets the navigation bar height as its bottom
                    // margin. With a 48 px bar, the two button rows and the container are lifted
                    // 48 px, and the scrim is 48 px tall.
                    bottomMargin = systemBars.bottom
                }
                binding.dummyActionBtns.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemBars.bottom
                }
                binding.profileContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemBars.bottom
                }
                binding.navBarScrim.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = systemBars.bottom
                }

                // Returning CONSUMED stops child views from applying the same insets a second
                // time.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Only AddPhotos is acted on: it opens EditProfileActivity with fromScreen "photoRules". The
     * context check avoids starting the activity after the fragment is detached. The observer is
     * added in bindVM and removed in onDestroy.
     */
    private val eventObserver = Observer<BaseEvent> {
        when (it) {
            is ProfileBottomSheetEvent.AddPhotos -> {
                context?.let { _ ->
                    val intent = Intent(context, EditProfileActivity::class.java)
                    intent.putExtra(FROM_SCREEN, "photoRules")
                    startActivity(intent)
                }
            }
            else -> {}
        }
    }

    /**
     * Used only by sendProfileView, which reports a view the first time a photo of this user is
     * opened.
     */
    private val apiInteractor: ProfileApiInteractor = ProfileApiInteractor()

    /**
     * Runs on every user load, including reloads from onResume and spListener. It stores the user,
     * updates the spark flag and initialises the shared view model with the screen width. Photos
     * are hidden unless the viewer is looking at their own profile or at a match, and the id is
     * added to the saved list of the source screen.
     */
    private var userObserver: Observer<User> = Observer {
        user = it
        hasSparkedYou = it.isSparked == 1
        viewModel.init(user, screenWidth = resources.displayMetrics.widthPixels.toFloat())
        if (!isMe && (user.isMatch != 1))
            viewModel.hidePhotos(user.firstName)
        updateSavedIdsForNotification(user)
    }

    /**
     * Fragment-scoped, unlike the shared view models, so its LiveData observers end with this
     * sheet.
     */
    val profileViewModel: ProfileViewModel by viewModel()

    val profileInteractionViewModel: ProfileInteractionViewModel by sharedViewModel()

    companion object {
        // Same value as the tag openOutOfSparksFragment uses when it shows the out-of-sparks
        // sheet.
        private const val TAG_OUT_OF_SPARKS = "outOfSparksFrag"
        // Argument keys and fromScreen values. The when blocks and newInstance repeat these values
        // as literals, so they must stay equal.
        const val FROM_SCREEN = "fromScreen"
        const val PREVIEW = "preview"
        private const val USER_ID = "userId"
        private const val USER_MATCH_DATE = "userMatchDate"
        const val FROM_ALL_ACTIVITY_SCREEN = "allActivity"
        const val FROM_BLOCKED = "blockedProfiles"
        const val FROM_DASHBOARD_LIKED_YOU_SCREEN = "dashboardLikedYou"
        const val FROM_DASHBOARD_SCREEN = "dashboardScreen"
        const val FROM_DASHBOARD_VIEWED_YOU_SCREEN = "dashboardViewedYou"
        const val FROM_LIKED_YOU_SCREEN = "likedYou"
        const val FROM_MATCH_SCREEN = "matchFragment"
        const val FROM_MESSAGE_SCREEN = "messageActivity"
        const val FROM_MY_LIKES_SCREEN = "myLikes"
        const val FROM_MY_PARTNER = "myPartner"
        const val FROM_REWINDS = "rewindDislikes"
        const val FROM_VIEWED_YOU_SCREEN = "viewedYou"
        const val FROM_YOUR_MATCHES_SCREEN = "yourMatchesFrag"

        private fun onUserPhotoLoaded(
            iv: ShapeableImageView,
            fragment: ProfileBottomSheetFragment,
            isPlaceholder: Boolean,
            isSuccess: Boolean
        ) {
            // Only the main picture's load result is logged
            if (iv == fragment.binding.ivProfilePic1 && !isPlaceholder) {
                if (isSuccess) {
                    logcat("ProfileBottomSheet: Main profile picture loaded successfully from photos array", "ProfileActionButtons")
                } else {
                    logcat("ProfileBottomSheet: Main profile picture failed to load from photos array", "ProfileActionButtons")
                }
            }

            fragment.binding.ivPhotoGradient.visibility = when (isPlaceholder) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }

        // Builds the arguments bundle onCreate reads. The literal keys equal the private
        // constants, a null matchedDate is stored as null, and preview defaults to false.
        @JvmStatic
        fun newInstance(
            userId: String,
            matchedDate: String? = null,
            fromScreen: String,
            preview: Boolean = false
        ) = ProfileBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putString("userMatchDate", matchedDate)
                putString("fromScreen", fromScreen)
                putBoolean("preview", preview)
            }
        }
    }

    private fun bindVM() {
        // Returns when the fragment is not attached to an activity, because getString, observers
        // and view-model lookups below need a host.
        if (activity == null || !isAdded) return
        // Compares the shown id with the viewer's own id stored under the sp_user_id resource key.
        isMe = userId == sharedPrefs.getString(getString(R.string.sp_user_id), "")
        // Added only on the first binding, and only for other users' profiles, since the floating
        // buttons it toggles exist only there.
        if (!isMe && !isVmBound) addBackstackObserver()
        // This local shadows the me field. The uiReady collector and the bedroom handler below read
        // the field, which the preference listener keeps current.
        val me: Me? = gson.fromJson(sharedPrefs.getString("spme", ""), Me::class.java)

        // Reloads on every call, so each onResume and each change to "spme" refreshes the user
        // through userObserver. A missing or non-numeric userId fails here.
        profileViewModel.getUser(userId!!.toLong())

        // Observers and collectors are registered only once; later calls just reload the user.
        if (isVmBound) return
        // Set before anything is registered, so a second call that arrives before this block
        // finishes returns early and does not add duplicate observers.
        isVmBound = true

        // Observed with the fragment itself as lifecycle owner, since the dialog content has no
        // separate view lifecycle here.
        profileViewModel.userLiveData.observe(this, userObserver)

        // Runs until lifecycleScope is cancelled. For each uiReady emission after a user has
        // loaded, it first marks the view for the viewedYou or allActivity lists, with any failure
        // swallowed by runCatching. It then hands the current me field to onMeUiReady.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.uiReady.collect {
                if (isAdded && ::user.isInitialized) {
                    if (fromScreen != null) {
                        runCatching {
                            if (fromScreen == "viewedYou") {
                                setViewedRecorded(sharedPrefs, userId)
                            } else if (fromScreen == "allActivity") {
                                setAllActivityRecorded(sharedPrefs, userId)
                            }
                        }
                    }

                    onMeUiReady(this@ProfileBottomSheetFragment.me)
                }
            }
        }

        // Dislike result. The id is appended with a trailing comma to the match-feed removal list,
        // so "12,34," becomes "12,34,56,". The shared view model is told, the source screen's flag
        // or dashboard removal is set, and the sheet is dismissed or marked to dismiss. A hosting
        // RewindDislikesFragment gets the id, and any chat request is declined. The id must be
        // non-null and numeric.
        profileViewModel.dislikeLiveData.observe(this) { userId ->
            // Append this user to the comma-separated list of users to remove from the match feed
            setUsersToRemoveFromMatchFeed(sharedPrefs, "${getUsersToRemoveFromMatchFeed(sharedPrefs)}${userId},")
            logcat("profileBottomSheet disliked clicked $userId")
            viewModel.userDisliked(userId!!)

            // Dashboard screens get the user removed directly, while list screens get a refresh
            // flag. yourMatchesFrag and messageActivity are not handled on a dislike.
            if (fromScreen != null) {
                when (fromScreen) {
                    "viewedYou" -> setViewedMeNeedsRefresh(sharedPrefs, true)
                    "allActivity" -> setAllActivityNeedsRefresh(sharedPrefs, true)
                    "dashboardViewedYou" -> setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
                    "dashboardLikedYou" -> setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
                    "likedYou" -> setLikedMeNeedsRefresh(sharedPrefs, true)
                    "myLikes" -> setMyLikesNeedsRefresh(sharedPrefs, true)
                    else -> {
                    }
                }
            }

            // While the action animation is running, dismissal is left to its coroutine, which
            // checks shouldDismiss after its 400 ms delay.
            if (animationEnded) dismissAllowingStateLoss() else shouldDismiss = true
            // Pass the disliked user on to the Rewind Dislikes screen when it hosts this sheet
            (parentFragment as? RewindDislikesFragment)?.addUser(userId)

            // Remove request from chat requests lists
            chatRequestsViewModel.resolveRequest(userId.toLong(), accepted = false)
        }

        // Block result. It toasts, adds the id to the list under "spuserblockedusersalt" and
        // appends it to the match-feed removal list. It then sets the source screen's flag,
        // dismissing at once without waiting for an animation, and passes the id to a hosting
        // BlockedProfilesFragment. Unlike a dislike, it also covers the matches screen and the
        // message inbox.
        profileViewModel.blockLiveData.observe(this,
            EventObserver { userId ->
                logcat("profileViewModel.blockLiveData", "sdfsfsfsfdsdgg")
                context?.let { Toast.makeText(it, "User has been blocked", Toast.LENGTH_SHORT).show() }
                storeStringToList(sharedPrefs, "spuserblockedusersalt", userId)

                setUsersToRemoveFromMatchFeed(sharedPrefs, "${getUsersToRemoveFromMatchFeed(sharedPrefs)}${userId},")
                logcat("blockLiveData FROM SCREEN $fromScreen")
                if (fromScreen != null) {
                    when (fromScreen) {
                        "viewedYou" -> setViewedMeNeedsRefresh(sharedPrefs, true)
                        "allActivity" -> setAllActivityNeedsRefresh(sharedPrefs, true)
                        "yourMatchesFrag" -> setMatchesNeedsRefresh(sharedPrefs, true)
                        "messageActivity" -> setUserToBlockOnInbox(sharedPrefs, userId)
                        "dashboardViewedYou" -> setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
                        "dashboardLikedYou" -> setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
                        "likedYou" -> setLikedMeNeedsRefresh(sharedPrefs, true)
                        "myLikes" -> setMyLikesNeedsRefresh(sharedPrefs, true)
                        else -> {
                        }
                    }
                }
                dismissAllowingStateLoss()
                (parentFragment as? BlockedProfilesFragment)?.addUser(userId)
            })

        // Like or spark result as a pair. A spark logs "Spark". A like logs "LikeRequest",
        // preceded by "User_Returns_Like_To_Spark" when the other user had sparked the viewer;
        // both events share one bundle, so in that case LikeRequest is logged with the "Like" key
        // as well. After that, it accepts the chat request, always flags My Likes for refresh and
        // counts the like.
        profileViewModel.likeLiveData.observe(this) {
            val (userId, isSpark) = it
            setUsersToRemoveFromMatchFeed(sharedPrefs, "${getUsersToRemoveFromMatchFeed(sharedPrefs)}${userId},")
            logcat("profileBottomSheet liked clicked")
            val bundle = Bundle()
            if (isSpark) {
                bundle.putString("Spark", "Sparked user from Profile screen")
                viewModel.logFirebaseEventWithProperties("Spark", bundle)
            } else {
                if (hasSparkedYou) {
                    bundle.putString("Like", "Like user from Profile screen")
                    viewModel.logFirebaseEventWithProperties("User_Returns_Like_To_Spark", bundle)
                }
                bundle.putString("LikeRequest", "LikeRequest user from Profile screen")
                viewModel.logFirebaseEventWithProperties("LikeRequest", bundle)
            }
            viewModel.userLiked(userId, isSpark)
            // Remove request from chat requests lists
            chatRequestsViewModel.resolveRequest(userId.toLong(), accepted = true)

            setMyLikesNeedsRefresh(sharedPrefs, true)
            // Same deferral as the dislike path: dismiss now, or leave it to the running
            // animation.
            if (animationEnded) dismissAllowingStateLoss() else shouldDismiss = true

            incrementLikedUsersCount(viewModel.sharedPrefs)
        }
        // Any error message is toasted and the sheet is closed.
        profileViewModel.errorLiveData.observe(this) {
            context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() }
            dismissAllowingStateLoss()
        }
        // Only the liveness-verification code is handled: it shows the verification sheet of type
        // "like" over this sheet. Any other code is ignored.
        profileViewModel.errorCode.observe(this) {
            when (it) {
                ErrorCode.LikesError.ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED.code -> {
                    val likeVerificationFragment = VerificationRequiredFragment.newInstance(
                        type = "like"
                    )
                    likeVerificationFragment.show(childFragmentManager, "chatVerifyPhotosFrag")
                }
                else -> {

                }
            }
        }

        // Report result: toast, pass the reported id (the pair's first value) to the shared view
        // model, then close.
        profileViewModel.reportLiveData.observe(this,
            EventObserver { data ->
                logcat("profileBottomSheet report clicked", "sdfsfsfsfdsdgg")
                context?.let { Toast.makeText(it, getString(R.string.report_success_message), Toast.LENGTH_LONG).show() }
                viewModel.userReported(data.first)
                dismissAllowingStateLoss()
            })

        // Opens face verification with dismissal turned off whenever the view model asks for
        // forced liveness checks.
        profileViewModel.showForcedLivenessVerification.observe(this) {
            FaceVerificationRequiredActivity.startActivityForResult(this@ProfileBottomSheetFragment, allowDismiss = false)
        }

        // Bedroom
        profileViewModel.bedroomRequestResult.observe(this) { result ->
            when (result.success) {
                // A successful bedroom request redraws the section from a copy with
                // bedroomRequestSent = 1, so the ask button shows the disabled "requested" label.
                // The user field keeps its old value, so a later bindBedroom(user, me) from
                // spListener draws from the stored user. Any other result toasts the server error
                // or a fixed fallback message.
                1 -> {
                    // Mark the bedroom request as sent on a fresh copy of the user
                    val freshCopy = user.copy(bedroomRequestSent = 1)
                    // Uses the current me field.
                    bindBedroom(freshCopy, this@ProfileBottomSheetFragment.me)
                }
                else ->
                    Toast.makeText(
                        context,
                        result.error ?: "Something went wrong. Please try again.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
            }
        }

        // Removed again in onDestroy, because the activity-scoped view model's events can outlive
        // this sheet.
        viewModel.events.observe(this, eventObserver)

        // The three collectors are started once as sibling coroutines and are cancelled with
        // lifecycleScope.
        lifecycleScope.launch(Dispatchers.Main) {
            launch { collectInteractionSuccess() }
            launch { collectRanOutOfSparks() }
            launch { collectProfileSharingLink() }
        }
    }

    /**
     * Fills the header and all sections for the loaded user, so user must already be set. Floating
     * actions, report/block and the server view record apply only to other users' profiles.
     */
    internal fun setupUserUI(me: Me) {
        binding.tvName.text = WordUtil.capitalize(user.firstName)
        setActiveStatus()
        binding.pbLoading.visibility = View.GONE
        binding.btnShareProfile.visibility = View.VISIBLE

        initUserPhotos()

        // The spark ring and the "feels a spark" banner follow the user's isSparked flag.
        toggleIsSparked(user.isSparked == 1)

        setupUserMainInfo(user, me)

        if (!isMe) {
            setupFloatingActionButtons()
            setupOptionButtons()
            // Records the profile view on the server through the fragment-scoped view model, for
            // other users only.
            profileViewModel.viewProfile(user.userId)
        }

        binding.btnBack.setOnClickListener { dismiss() }

        // The lambda only reads the profileSharingLink property; its getter starts
        // getProfileSharingLink for this user and returns the Job.
        binding.btnShareProfile.setOnClickListener { profileSharingLink }


        // For this one user id, the next, like and spark buttons are hidden. setupUserMainInfo
        // also leaves out the basic-info block for the same id.
        if (user.userId == "1385021") {
            binding.llActionBtns.apply {
                btnNext.visibility = View.GONE
                btnLike.visibility = View.GONE
                btnSpark.visibility = View.GONE
            }
        }

        binding.tvBackToTop.visibility = View.VISIBLE
        // Scrolls the profile back to the top smoothly.
        binding.tvBackToTop.setOnClickListener { binding.nsvProfile.smoothScrollTo(0, 0) }
    }

    // Appends the user's id to the saved id list of the screen the profile was opened from
    private fun updateSavedIdsForNotification(user: User) {
        when(fromScreen) {
            "likedYou" -> {
                // Skips ids already in the comma-separated list. With ",12,34" stored, id 34
                // returns early, while id 56 stores ",12,34,56". The viewedYou and matches
                // branches below work the same way on their own lists.
                if (getUserIdsLikedMe(sharedPrefs).split(",").contains(user.userId)) return

                val saveStr = "${getUserIdsLikedMe(sharedPrefs)},${user.userId}"
                setUserIdsLikedMe(sharedPrefs, saveStr)
            }
            "viewedYou" -> {
                if (getUserIdsViewedMe(sharedPrefs).split(",").contains(user.userId)) return

                val saveStr = "${getUserIdsViewedMe(sharedPrefs)},${user.userId}"
                setUserIdsViewedMe(sharedPrefs, saveStr)
            }
            "yourMatchesFrag" -> {
                if (getUserIdsMatches(sharedPrefs).split(",").contains(user.userId)) return

                val saveStr = "${getUserIdsMatches(sharedPrefs)},${user.userId}"
                setUserIdsMatches(sharedPrefs, saveStr)
            }
        }
    }

    /**
     * Only premium-plus viewers see the activity dot. A missing or unparseable lastLogin falls
     * back to Dates.yesterday.
     */
    private fun setActiveStatus() {
        if (isPremiumPlusType(viewModel.sharedPrefs)) {
            val userLastLogin = parseDateTime(user.lastLogin) ?: Dates.yesterday

            // A login within the last 20 minutes gives the green dot and one within a day the
            // second colour; older logins hide the dot. For example, 10 minutes ago is green, 5
            // hours ago uses not_so_recently_online, and 2 days ago hides it.
            if ((userLastLogin + 20.minutes).after(Date())) {
                binding.ivActiveStatus.apply {
                    visibility = View.VISIBLE
                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.active_green))
                }
            } else if ((userLastLogin + 1.day).after(Date())) {
                binding.ivActiveStatus.apply {
                    visibility = View.VISIBLE
                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.not_so_recently_online))
                }
            } else {
                binding.ivActiveStatus.visibility = View.GONE
            }
        } else binding.ivActiveStatus.visibility = View.GONE
    }

    /**
     * Places the action button once the main picture has a measured height. The bottom margin is
     * the screen height minus the picture height minus 48sdp; with a 2000 px screen, a 1500 px
     * picture and 48sdp at 144 px, that gives 356 px. The listener removes itself, so the
     * placement runs once per call.
     */
    private fun positionActionButton() {
        logcat("ProfileBottomSheet: Setting up position listener for HUD flame button", "ProfileActionButtons")
        // Set up a listener to position the button when the image is laid out
        binding.ivProfilePic1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                logcat("ProfileBottomSheet: Profile picture loaded, positioning HUD flame button", "ProfileActionButtons")
                // Position at bottom
                val params = binding.btnAction.layoutParams as ConstraintLayout.LayoutParams
                // Position at bottom with margin
                params.setMargins(
                    0,
                    0,
                    resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt(), // Right margin
                    resources.displayMetrics.heightPixels - binding.ivProfilePic1.height - resources.getDimension(com.intuit.sdp.R.dimen._48sdp).toInt() // Bottom margin
                )
                binding.btnAction.layoutParams = params
                logcat("ProfileBottomSheet: HUD flame button positioned, visibility: ${binding.btnAction.visibility}", "ProfileActionButtons")
                // Remove the listener
                binding.ivProfilePic1.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun positionBottomActionButton() {
        // Calculate the offset based on the scroll view's scroll position
        val offset = binding.nsvProfile.getChildAt(0).height - binding.nsvProfile.height - binding.nsvProfile.scrollY

        val params: ConstraintLayout.LayoutParams = binding.dummyActionBtns.root.layoutParams as ConstraintLayout.LayoutParams


        // Calculate the bottom margin to maintain button positioning with offset
        var bottomMargin = resources.getDimension(com.intuit.sdp.R.dimen._24sdp).roundToInt()
        bottomMargin += -offset

        val leftRightPadding = resources.getDimension(if (resources.getBoolean(R.bool.isTablet)) {
            com.intuit.sdp.R.dimen._40sdp
        } else com.intuit.sdp.R.dimen._12sdp).roundToInt()

        // Update button's margins
        params.setMargins(
            leftRightPadding, // Left margin
            0, // Top margin
            leftRightPadding, // Right margin
            bottomMargin // Bottom margin
        )

        binding.dummyActionBtns.root.layoutParams = params
    }

    private fun initUserPhotos() {
        // Picture and loader pairs in screen order. Each photo loaded takes the head pair and
        // removes it, so photos fill the slots from the first one on.
        val photoModelList = listOf(
            binding.ivProfilePic1 to binding.loaderProfilePic1,
            binding.ivProfilePic2 to binding.loaderProfilePic2,
            binding.ivProfilePic3 to binding.loaderProfilePic3,
            binding.ivProfilePic4 to binding.loaderProfilePic4,
            binding.ivProfilePic5 to binding.loaderProfilePic5
        ).toMutableList()

        // Photos are sorted by filename and paired as (cropped name, original filename). When
        // viewModel.user has fewer than three photos, take(3) simply keeps them all; otherwise at
        // most five are kept. For example, seven photos give five, and two photos give two.
        val filenamePairs = user.photos.sortedBy { it.filename }.map { it.croppedFileNameSafe to it.filename }.take(if (viewModel.user.photos.size < 3) 3 else user.photos.size.coerceAtMost(5))

        // With no photos, the single profilePhoto URL is loaded into the main picture, or a gender
        // placeholder is shown when that field is also null. The per-slot loop is then skipped.
        if (filenamePairs.isEmpty()) {
            val profilePhoto = user.profilePhoto
            if (profilePhoto != null) {
                logcat("ProfileBottomSheet: Starting to load profile photo from profilePhoto field", "ProfileActionButtons")
                Glide.with(this)
                    .load(profilePhoto)
                    .apply(requestOptions.defaultPlaceholder(requireContext()))
                    .intoWithLoader(
                        binding.ivProfilePic1,
                        binding.loaderProfilePic1
                    ) { isLoadingFinished, isImageLoaded ->
                        if (!isLoadingFinished && isImageLoaded) {
                            logcat("ProfileBottomSheet: Profile photo loaded successfully from profilePhoto field", "ProfileActionButtons")
                        } else if (!isLoadingFinished && !isImageLoaded) {
                            logcat("ProfileBottomSheet: Profile photo failed to load from profilePhoto field", "ProfileActionButtons")
                        }
                        binding.llName.visibility = if (isLoadingFinished) View.INVISIBLE else View.VISIBLE
                        binding.ivPhotoGradient.visibility = if (isLoadingFinished) View.GONE else View.VISIBLE
                    }
            } else {
                logcat("ProfileBottomSheet: Using placeholder image for profile photo", "ProfileActionButtons")
                binding.ivProfilePic1.setImageResource(
                    if (user.gender == "m") R.drawable.placeholder_m else
                        R.drawable.placeholder_f
                )
            }
            return
        }

        // The loop runs only while the fragment has an activity, since Glide and click intents
        // below need one.
        activity?.let { activity ->
            filenamePairs.forEach { pair ->
                try {
                    // Always index 0, because the slot used is removed at the end of each pass.
                    photoModelList[0].let { (photoView, loaderView) ->
                        // Log when starting to load profile picture
                        if (photoView == binding.ivProfilePic1) {
                            logcat("ProfileBottomSheet: Starting to load main profile picture from photos array", "ProfileActionButtons")
                        }

                        // Three-step load: the cropped image at picURL + name + ".jpg", then the
                        // original filename if that fails, then the gender placeholder.
                        Glide.with(this)
                            .load("${picURL}${pair.first}.jpg")
                            .error(Glide.with(this).load(pair.second)
                                .error(Glide.with(this).load(
                                    if (user.gender == "m") R.drawable.placeholder_m else
                                        R.drawable.placeholder_f))
                            )
                            .apply(requestOptions.defaultPlaceholder(requireContext()))
                            .intoWithLoader(photoView, loaderView) { isLoadingFinished, isImageLoaded ->
                                if (isLoadingFinished) {
                                    if (isImageLoaded) {
                                        logcat("ProfileBottomSheet: Profile picture load completed successfully, photo view: ${if (photoView == binding.ivProfilePic1) "main" else "other"}", "ProfileActionButtons")
                                    } else {
                                        logcat("ProfileBottomSheet: Profile picture load failed, photo view: ${if (photoView == binding.ivProfilePic1) "main" else "other"}", "ProfileActionButtons")
                                    }
                                }
                                
                                // Only the main picture's result changes the name row and
                                // gradient. Once the main picture finishes, the action button is
                                // positioned against its height.
                                if (photoView == binding.ivProfilePic1) {
                                    binding.llName.visibility = if (isLoadingFinished) View.INVISIBLE else View.VISIBLE
                                    binding.ivPhotoGradient.visibility = if (isLoadingFinished) View.GONE else View.VISIBLE
                                    
                                    // Position the HUD flame button once the main profile picture is done
                                    if (isLoadingFinished) {
                                        logcat("ProfileBottomSheet: About to position HUD flame button, current visibility: ${binding.btnAction.visibility}", "ProfileActionButtons")
                                        positionActionButton()
                                        logcat("ProfileBottomSheet: HUD flame button already visible, visibility: ${binding.btnAction.visibility}", "ProfileActionButtons")
                                        
                                        // Log the button's visibility again after a short delay
                                        Handler(binding.btnAction.context.mainLooper).postDelayed({
                                            logcat("ProfileBottomSheet: HUD flame visibility after delay: ${binding.btnAction.visibility}", "ProfileActionButtons")
                                        }, 100)
                                    }
                                }
                            }
                        (photoView.parent as ConstraintLayout).visibility = View.VISIBLE

                        // With three or more photos, every shown photo opens the viewer; otherwise
                        // only positions 0 and 1 do. The URL list is sent as a List.toString
                        // string such as "[a.jpg, b.jpg]". The start index comes from indexOf, so
                        // for identical pairs it is the first one's position.
                        if (viewModel.user.photos.size >= 3 || filenamePairs.indexOf(pair) <= 1) {
                            photoView.setOnClickListener {
                                val imageUrls =
                                    user.photos.map { it.filename }
                                        .take(if (viewModel.user.photos.size < 3) 2 else 5)
                                        .toString()
                                // Reports a profile view at most once per user before the
                                // full-screen viewer opens.
                                sendProfileView(sharedPrefs, user, apiInteractor)
                                val intent = Intent(this@ProfileBottomSheetFragment.context, PhotoActivity::class.java)
                                intent.putExtra("PhotoActivityExtraImageUrls", imageUrls)
                                intent.putExtra(
                                    "PhotoActivityExtraImageUrlsindex",
                                    filenamePairs.indexOf(pair)
                                )
                                // isMatch is sent as true only when viewing another user who is a
                                // match.
                                intent.putExtra("isMatch", !isMe && user.isMatch == 1)
                                intent.putExtra("fName", user.firstName)

                                requireActivity().startActivity(intent)
                            }
                        }
                        photoModelList.removeAt(0)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    return@forEach
                }
            }
        }
    }

    private fun sendProfileView(sharedPrefs: SharedPreferences, user: User, apiInteractor: ProfileApiInteractor) {
        // A local mark per user id keeps the API call to the first photo opened, for as long as
        // the stored mark stays.
        if (sharedPrefs.hasProfileBeenViewed(user.userId)) {
            logcat("SharedPreferences.viewProfile: true, already been viewed")
        } else {
            sharedPrefs.viewProfile(user.userId)
            apiInteractor.viewProfile(user.userId)
            logcat("SharedPreferences.viewProfile: false, not viewed call api")
        }
    }

    /**
     * The spark styling adds a yellow stroke 6sdp wide and an equal 6sdp padding on every side, so
     * the image sits inside the stroke. Turning it off removes the stroke and clears all padding.
     */
    private fun toggleIsSparked(isSparked: Boolean) {
        binding.llFeelsASpark.visibility = if (isSparked) View.VISIBLE else View.GONE
        binding.ivProfilePic1.strokeColor =
            if (isSparked) ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    co.dorsator.app.R.color.secondary_yellow,
                    null
                )
            ) else null
        binding.ivProfilePic1.strokeWidth =
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp) else 0f
        binding.ivProfilePic1.setPadding(
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                .roundToInt() else 0,
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                .roundToInt() else 0,
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                .roundToInt() else 0,
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                .roundToInt() else 0
        )
    }

    private fun initBasicInfo(user: User, rv: RecyclerView) {
        // Chips are added in a fixed order: age first, then sexuality, city, pronouns, height,
        // hosting, couple, zodiac, lifestyle preferences and political leaning. Any exception
        // while building is logged and leaves the list without an adapter.
        try{
            val basicInfoList = arrayListOf<co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem>()

            basicInfoList.add(
                co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                    "${user.age}",
                    co.dorsator.app.R.drawable.ic_cake
                )
            )

            user.sexuality?.let {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        it,
                        co.dorsator.app.R.drawable.ic_sexuality
                    )
                )
            }

            if (user.city.isNotEmpty()) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        user.city,
                        co.dorsator.app.R.drawable.ic_location
                    )
                )
            }

            if (user.subjectPronouns != null) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        "${user.subjectPronouns}/${user.objectPronouns}",
                        co.dorsator.app.R.drawable.ic_pronouns
                    )
                )
            }

            // Only heights present in the table appear. The label is found through the parallel id
            // list built in onCreate.
            if (heightIndices.contains(user.height)) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        heightsList[heightIndices.indexOf(user.height)].itemName,
                        co.dorsator.app.R.drawable.ic_height
                    )
                )
            }

            // A hosting value of 0 adds no chip. Otherwise the value indexes hosting_options
            // directly, so hosting = 2 shows hosting_options[2].
            if (user.hosting != 0) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        resources.getStringArray(co.dorsator.app.R.array.hosting_options)[user.hosting],
                        co.dorsator.app.R.drawable.ic_house
                    )
                )
            }

            // One couple chip is shown whenever the user has at least one pairing.
            if (user.pairings?.firstOrNull() != null) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        getString(co.dorsator.app.R.string.in_a_couple),
                        co.dorsator.app.R.drawable.ic_in_a_couple
                    )
                )
            }

            user.zodiac
                ?.let {
                    basicInfoList.add(
                        co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                            it.toString(),
                            co.dorsator.app.R.drawable.ic_star_sign
                        )
                    )
                }

            // For each lifestyle id, the plist is loaded again and the label (column 3) and
            // drawable name (column 4) are looked up. The drawable name is resolved with
            // getIdentifier, and safeLetTwo adds the chip only when both values are non-null.
            with(user.lifestylePrefs) {
                this.forEach {
                    val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.lifestyle_prefs)
                    PListParser.parseXmlToString(nodes, 0, 3, it.toInt()).safeLetTwo(
                        PListParser.parseXmlToString(nodes, 0, 4, it.toInt())?.let { icon ->
                            resources.getIdentifier(
                                icon,
                                "drawable",
                                requireActivity().packageName
                            )
                        }
                    ) { pref, icon ->
                        basicInfoList.add(
                            co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                                pref,
                                icon
                            )
                        )
                    }
                }
            }

            // A value of 0 adds nothing; otherwise the label comes from column 1 of
            // political_leanings for that value.
            if (user.politicalLeanings != 0) {
                val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.political_leanings)
                PListParser.parseXmlToString(nodes, 0, 1, user.politicalLeanings)?.let {
                    basicInfoList.add(
                        co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                            it,
                            co.dorsator.app.R.drawable.ic_political_leanings
                        )
                    )
                }
            }

            rv.adapter = co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter(basicInfoList)
        }catch (e: Exception){
            logcat("exc=${e.message}","initBasicInfo")
        }
    }

    private fun initLookingFor(lookingFor: List<Int>, me: Me, rv: RecyclerView) {
        // The plist is read twice: once as nodes for lookups by id, and once as ListItems to get
        // ids in plist order. Items therefore follow the plist order, not the user's order; for
        // example, user ids [3, 1] with plist order [1, 2, 3] show 1 and then 3.
        val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.lookingfor)
        val indexIds: List<Int> = PListParser.parseXml(
            resources,
            co.dorsator.app.R.raw.lookingfor,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition].run {
            this as List<ListItem>
        }.map { listItem -> listItem.indexId }

        val lookingForList = ArrayList<co.dorsator.app.ui.profileBottomSheet.ProfileLookingForAdapter.LookingForItem>()

        indexIds.filter { indexId -> lookingFor.contains(indexId) }.forEach {
            // safeLetThree adds an item only when id, description and icon are all non-null. An
            // item is highlighted when the viewer also looks for that id, and never on the
            // viewer's own profile.
            PListParser.parseXmlToString(nodes, 0, 0, it)?.toInt().safeLetThree(
                PListParser.parseXmlToString(nodes, 0, 2, it),
                PListParser.parseXmlToString(nodes, 0, 1, it)?.let { icon ->
                    resources.getIdentifier(
                        icon,
                        "drawable",
                        requireActivity().packageName
                    )
                }
            ) { lookingForId, description, icon ->
                ProfileLookingForAdapter.LookingForItem(
                    description,
                    icon,
                    if (isMe) false else me.lookingFor.contains(lookingForId)
                ).let {
                    lookingForList.add(it)
                }
            }
        }

        rv.adapter =
            co.dorsator.app.ui.profileBottomSheet.ProfileLookingForAdapter(lookingForList)
    }

    private fun initVibe(vibe: List<Int>, me: Me, rv: RecyclerView) {
        val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.vibe)
        val indexIds: List<Int> = PListParser.parseXml(
            resources,
            co.dorsator.app.R.raw.vibe,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition].run {
            this as List<ListItem>
        }.map { listItem -> listItem.indexId }

        val vibeList = ArrayList<SelectableBasicInfoItem>()

        // Items follow the plist order. A missing id or label in the plist throws from the !!
        // calls, while a missing entry during the selection check only counts as not selected.
        indexIds.filter { indexId -> vibe.contains(indexId) }.forEach {
            SelectableBasicInfoItem(
                PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt(),
                PListParser.parseXmlToString(nodes, 0, 2, it)!!,
                isSelected = try {
                    me.vibe.contains(PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt())
                }catch (_:NullPointerException){
                    false
                }
            ).also(vibeList::add)
        }

        // A row-direction flexbox wraps chips onto new lines, aligned to the start. The chips are
        // display-only, since the adapter is built with isSelectable false.
        rv.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        rv.adapter = ChipGroupAdapter(vibeList, isSelectable = false)
    }

    private fun initOpenTo(openTo: List<Int>, me: Me, rv: RecyclerView) {
        val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.opento)
        val indexIds: List<Int> = PListParser.parseXml(
            resources,
            co.dorsator.app.R.raw.opento,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition].run {
            this as List<ListItem>
        }.map { listItem -> listItem.indexId }

        val openToList = ArrayList<SelectableBasicInfoItem>()

        // Same build as the vibe list, but against the open-to plist and the viewer's openTo list
        // for highlighting.
        indexIds.filter { indexId -> openTo.contains(indexId) }.forEach {
            SelectableBasicInfoItem(
                PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt(),
                PListParser.parseXmlToString(nodes, 0, 2, it)!!,
                isSelected = try {
                    me.openTo.contains(PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt())
                }catch (_:NullPointerException){
                    false
                }
            ).also(openToList::add)
        }

        rv.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        rv.adapter = ChipGroupAdapter(openToList, isSelectable = false)
    }

    private fun bindBedroom(user: User, me: Me) {
        // Every optional part of the bedroom card is cleared first, so a repeat call from
        // spListener or the request observer shows only what the current branch turns on.
        resetBedroom()

        // Found through the inflatedId that setupUserMainInfo gives the bedroom stub, so this must
        // run after that stub has been inflated.
        val infoView = binding.root.findViewById<View>(R.id.bedroom_inflated_view)

        // DESIRE MATCHES
        var desireMatchesText = ""
        // The desire summary is shown to premium viewers and on one's own profile. A match count
        // of 1 uses the singular string, 4 uses the count string with 4; a count of 0 with 7
        // desires in the into/open-to set uses desires_count with 7; if both are 0, nothing is
        // shown.
        if (sharedPrefs.isPremium() || isMe) {
            desireMatchesText =
                if (user.matchedDesiresCount > 0) getString(
                    if (user.matchedDesiresCount == 1) R.string.one_desire_match
                    else R.string.desire_matches_count,
                    user.matchedDesiresCount
                )
                else if ((user.bedroom2?.intoOpenToSize ?: 0) > 0) getString(
                    R.string.desires_count,
                    user.bedroom2?.intoOpenToSize
                )
                else ""
        }
        binding.tvDesireMatches.text = desireMatchesText
        binding.llDesireMatches.isGone = desireMatchesText.isEmpty()

        // UNLESS WE ARE MATCHED, SHOW THE LOCKED VIEW IF OUR BEDROOM IS INCOMPLETE OR THEIRS IS LOCKED
        val isMatched = user.isMatch == 1
        // Matched users skip both locked views. Otherwise, if the viewer's own bedroom is not
        // complete (a missing bedroom counts as incomplete), a prompt with a button to the editor
        // is shown. If the other user's bedroom is locked, a locked message is shown. Both cases
        // return before the normal card is drawn.
        if (!isMatched && me.bedroom2?.isComplete != true) {
            // LOCKED VIEW
            infoView.findViewById<TextView>(R.id.tv_heading).apply {
                text = getString(R.string.bedroom_incomplete_title)
                isVisible = true
            }

            // LOCKED VIEW
            infoView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).apply {
                text = getString(R.string.bedroom_incomplete_body, WordUtil.capitalize(user.firstName))
                isVisible = true
            }

            // LOCKED VIEW OPEN EDIT BEDROOM SCREEN BUTTON
            infoView.findViewById<AppCompatButton>(R.id.btn_complete_bedroom).apply {
                setOnClickListener { openEditBedroomScreen() }
                isVisible = true
            }

            return
        } else if (!isMatched && user.bedroomLocked == 1) {
            // LOCKED VIEW
            infoView.findViewById<TextView>(R.id.tv_heading).apply {
                text = getString(R.string.bedroom_locked_title, WordUtil.capitalize(user.firstName))
                isVisible = true
            }

            // LOCKED VIEW
            infoView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).apply {
                text = getString(R.string.bedroom_locked_body, WordUtil.capitalize(user.firstName))
                isVisible = true
            }
            return
        }

        // BACKGROUND IMAGE OF BEDROOM

        infoView.findViewById<ImageView>(R.id.iv_bedroom).setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (user.archetype != 0) {
                    // With an archetype, the background drawable name comes from column 3 of the
                    // archetype plist. Without one, one of three drawables is picked at random on
                    // each call, so a redraw can change it.
                    resources.getIdentifier(
                        PListParser.parseXmlToString(
                            XMLLoader.loadXML(resources, R.raw.archetype),
                            0,
                            3,
                            user.archetype
                        ),
                        "drawable",
                        requireActivity().packageName
                    )
                } else when (Random.nextInt(0, 3)) {
                    0 -> R.drawable.ic_eye_mask
                    1 -> R.drawable.ic_pillow_rainbow
                    else -> R.drawable.ic_do_not_disturb
                },
                null
            )
        )

        // The colour number is column 5 of the archetype entry, or a random 1 to 4 when there is
        // none (nextInt's upper bound is exclusive). 1 maps to pink, 2 to orange, 3 to
        // secondary_light, and 4 or a null value to yellow_white.
        val randomColor = if (user.archetype != 0) PListParser.parseXmlToString(
            XMLLoader.loadXML(resources, R.raw.archetype),
            0,
            5,
            user.archetype
        )?.toInt()
        else
            Random.nextInt(1, 5)


        // BACKGROUND COLOR OF BEDROOM
        infoView.backgroundTintList =
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    when (randomColor) {
                        1 -> R.color.pink_light
                        2 -> R.color.desire_orange
                        3 -> R.color.secondary_light
                        else -> R.color.yellow_white
                    },
                    null
                )
            )

        val archetypeName = if (user.archetype != 0)
            PListParser.parseXmlToString(
                XMLLoader.loadXML(resources, R.raw.archetype),
                0,
                1,
                user.archetype
            ) else null

        // The user is asked to open up when bedroom2 is null or its isEmpty is not false. Filled
        // bedroom: peek button, heading and icons. Empty with an archetype: peek and ask buttons
        // plus the archetype view. Empty without an archetype: ask button and empty text only,
        // with no peek button.
        var shouldAskForPeek = user.bedroom2 == null || user.bedroom2?.isEmpty != false
        val showArchetype = user.archetype != 0
        val isEmptyState = (shouldAskForPeek && !showArchetype)

        // PEEK INSIDE BUTTON UNLESS IN EMPTY STATE
        if (!isEmptyState) {
            infoView.findViewById<Button>(R.id.btn_peek_inside).apply {
                isVisible = true
                setOnClickListener {
                    BedroomLandingFragment(user).show(childFragmentManager, "bedroomFragment")
                }
            }
        }

        if (shouldAskForPeek) {
            infoView.findViewById<Button>(R.id.btn_ask_complete_bedroom).apply {
                isVisible = true
                // A request already sent shows the disabled "requested" label. Otherwise a tap
                // sends the request, and the bedroomRequestResult observer redraws with the sent
                // flag on success.
                if (user.bedroomRequestSent == 1) {
                    text = getString(R.string.bedroom_request_btn_requested)
                    isEnabled = false
                } else {
                    text =
                        getString(R.string.bedroom_request_btn, WordUtil.capitalize(user.firstName))
                    setOnClickListener {
                        profileViewModel.requestBedroom(user.userId)
                    }
                }
            }
        }

        // ARCHETYPE VIEW
        if (shouldAskForPeek && showArchetype) {
            // The archetype name comes from column 1 of the archetype plist, the same value read
            // above as archetypeName.
            infoView.findViewById<LinearLayout>(R.id.ll_archetype).isVisible = true

            infoView.findViewById<TextView>(R.id.tv_archetype_heading).text =
                getString(R.string.users_archetype, WordUtil.capitalize(user.firstName))

            infoView.findViewById<TextView>(R.id.tv_archetype).text =
                PListParser.parseXmlToString(
                    XMLLoader.loadXML(resources, R.raw.archetype),
                    0,
                    1,
                    user.archetype
                )
        } else if (isEmptyState) {
            // BEDROOM EMPTY STATE
            infoView.findViewById<TextView>(R.id.tv_bedroom_empty).text =
                getString(R.string.user_bedroom_empty, WordUtil.capitalize(user.firstName))
            infoView.findViewById<TextView>(R.id.tv_bedroom_empty).isVisible = true
        } else {
            // BEDROOM TEXT HEADING
            infoView.findViewById<TextView>(R.id.tv_heading).text =
                archetypeName ?: getString(R.string.users_bedroom, WordUtil.capitalize(user.firstName))
            infoView.findViewById<TextView>(R.id.tv_heading).isVisible = true


            // SHOW BEDROOM ICONS IF WE'RE NOT IN EMPTY STATE
            user.bedroom2?.let { bedroom -> initBedroomIcons(bedroom, infoView) }

        }

        // This inner summary row needs premium, while the outer row also appears on one's own
        // profile.
        if (viewModel.sharedPrefs.isPremium() && desireMatchesText.isNotEmpty()) {
            infoView.findViewById<TextView>(R.id.tv_desire_matches).text = desireMatchesText
            infoView.findViewById<LinearLayout>(R.id.ll_desire_matches).isVisible = true
        }
    }

    private fun initBedroomIcons(bedroom: Bedroom, infoView: View) {
        // Up to three random desires are matched by key name (column 1) to image names (column 8).
        // Images follow the plist order, not the random order, and entries with no image are
        // dropped.
        val doc = XMLLoader.loadXML(resources, R.raw.bedroom_new)
        val indexes = (PListParser.parseXml(
            resources,
            R.raw.bedroom_new,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }
        val desires = bedroom.getRandom(3).map { it.keyName }
        val listOfImages = indexes.map {
            val keyName = PListParser.parseXmlToString(doc, 0, 1, it)
            val desireUrl = PListParser.parseXmlToString(doc, 0, 8, it)
            Pair(keyName, desireUrl)
        }.filter { desires.contains(it.first) && it.second != null }.map { it.second!! }

        // Positions 0 and 1 go to the first two views, and any later index goes to the third.
        // Names are resolved with getIdentifier.
        for (i in listOfImages.indices) {
            val imageView = infoView.findViewById<ImageView>(
                when (i) {
                    0 -> R.id.iv_desire_1
                    1 -> R.id.iv_desire_2
                    else -> R.id.iv_desire_3
                }
            )
            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    imageView.resources,
                    imageView.resources.getIdentifier(
                        listOfImages[i],
                        "drawable",
                        requireActivity().packageName
                    ),
                    null
                )
            )
            imageView.isVisible = true
        }
        infoView.findViewById<LinearLayout>(R.id.ll_desires).isVisible = true
    }

    private fun initInterests(interests: List<Int>, me: Me, rv: RecyclerView) {
        val interestsXml = XMLLoader.loadXML(resources, R.raw.interests_new)
        val indexes = (PListParser.parseXml(
            resources,
            R.raw.interests_new,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }
        // The sequence filters plist ids down to the user's interests, keeping plist order. Each
        // chip is highlighted when the viewer's own interest list has the same id, and a missing
        // plist field throws from !!.
        val interestItems = indexes.asSequence()
            .filter { interests.contains(it) }
            .map { index ->
                val interest = SelectableBasicInfoItem(
                    PListParser.parseXmlToString(interestsXml, 0, 0, index)!!.toInt(),
                    PListParser.parseXmlToString(interestsXml, 0, 2, index)!!,
                    isSelected = me.getInterestList().contains(
                        PListParser.parseXmlToString(interestsXml, 0, 0, index)!!.toInt()
                    )
                )
                interest
            }.toList()

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = layoutManager

        rv.adapter =
            ChipGroupAdapter(
                interestItems,
                isSelectable = false,
            )
    }

    private fun initLanguages(languages: List<Int>, me: Me, rv: RecyclerView) {
        val languageXml = XMLLoader.loadXML(resources, R.raw.languages)
        val indexes = (PListParser.parseXml(
            resources,
            R.raw.languages,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }
        // Same build as interests, using the languages plist. Labels come from column 1 with a
        // fixed prefix character, and highlighting comes from the viewer's language list.
        val languageItems = indexes.asSequence()
            .filter { languages.contains(it) }
            .map { index ->
                val language = SelectableBasicInfoItem(
                    PListParser.parseXmlToString(languageXml, 0, 0, index)!!.toInt(),
                    "\uD83D\uDCAC " + PListParser.parseXmlToString(languageXml, 0, 1, index)!!,
                    isSelected = me.languageList.contains(
                        PListParser.parseXmlToString(languageXml, 0, 0, index)!!.toInt()
                    )
                )
                language
            }.toList()

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = layoutManager

        rv.adapter =
            ChipGroupAdapter(
                languageItems,
                isSelectable = false,
            )
    }

    private fun initPrompt(prompt: DatingPrompt, infoView: View, inflatedId: Int) {
        infoView.findViewById<TextView>(R.id.tv_prompt).text = prompt.question
        // The slot's player and job are chosen by inflatedId: prompt 1 and prompt 2 get their own,
        // and any other id, in practice prompt 3, uses the third.
        var mp = if (inflatedId == R.id.prompt_1_inflated_view) this@ProfileBottomSheetFragment.mediaPlayer1
        else if (inflatedId == R.id.prompt_2_inflated_view) this@ProfileBottomSheetFragment.mediaPlayer2
        else this@ProfileBottomSheetFragment.mediaPlayer3
        var job = if (inflatedId == R.id.prompt_1_inflated_view) mediaPlayerJob1
        else if (inflatedId == R.id.prompt_2_inflated_view) mediaPlayerJob2
        else mediaPlayerJob3
        // Answer type 1 loads a GIF or image through Glide, 0 shows text, and any other value is
        // treated as an audio answer.
        when (prompt.answerType.toInt()) {
            1 -> {
                infoView.findViewById<ShapeableImageView>(R.id.iv_gif_prompt).run {
                    Glide.with(this)
                        .load(prompt.answer)
                        .apply(RequestOptions().defaultPlaceholder(context))
                        .into(this)
                    visibility = View.VISIBLE
                }
            }
            0 -> {
                infoView.findViewById<TextView>(R.id.tv_text_prompt).run {
                    text = prompt.answer
                    visibility = View.VISIBLE
                }
            }
            else -> {
                // Audio answer: load the waveform in the background and wire up play/pause
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
                    // Waveform samples are read on an IO coroutine whose handler swallows every
                    // exception, so a failed load just leaves the waveform empty.
                    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).run {
                        setSampleFrom("${picURL}${prompt.answer}")
                    }
                }

                // The icon is switched from the state before the toggle: while playing, it shows
                // play, otherwise pause. Pausing also cancels the progress job held in the local
                // variable.
                infoView.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                    infoView.findViewById<ImageView>(R.id.iv_pause_play).run {
                        setImageDrawable(
                            ResourcesCompat.getDrawable(
                                this@ProfileBottomSheetFragment.resources,
                                if (mp.isPlaying) R.drawable.ic_play_new else R.drawable.ic_pause_new,
                                null
                            )
                        )
                    }
                    try {
                        if (mp.isPlaying) {
                            mp.pause()
                            try {
                                job?.cancel()
                            } catch (e: UninitializedPropertyAccessException) { }
                        } else {
                            // The player is only reset and prepared when the source changes, so
                            // resuming a paused answer keeps its position. prepareAsync() loads
                            // the file off the main thread and playback starts once it is ready.
                            if (mp.dataSource != "${picURL}${prompt.answer}") {
                                mp.reset()
                                mp.setDataSource("${picURL}${prompt.answer}")
                                // Playback and its progress loop start only once async preparation
                                // ends, because the loop stops as soon as the player is not
                                // playing.
                                mp.setOnPreparedListener {
                                    mp.start()
                                    job = trackPromptProgress(mp, infoView)
                                }
                                mp.prepareAsync()
                                // When playback ends, the icon shows play again, the progress job
                                // is cancelled and the waveform is set to 100 percent.
                                mp.setOnCompletionListener {
                                    infoView.findViewById<ImageView>(R.id.iv_pause_play).run {
                                        setImageDrawable(
                                            ResourcesCompat.getDrawable(
                                                this@ProfileBottomSheetFragment.resources,
                                                R.drawable.ic_play_new,
                                                null
                                            )
                                        )
                                    }
                                    mp.pause()
                                    try {
                                        job?.cancel()
                                    } catch (e: UninitializedPropertyAccessException) { }
                                    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).setProgress(100.0F)
                                }
                                // Returning true marks the error as handled; per the Android
                                // MediaPlayer contract, the completion listener is then not called
                                // for that error.
                                mp.setOnErrorListener { _, _, _ ->
                                    return@setOnErrorListener true
                                }
                            } else mp.start()
                        }
                        // A loop is started after every play or pause tap. On a fresh source it
                        // exits after one pass, because the player is not playing yet; the
                        // onPrepared callback starts the real loop.
                        job = trackPromptProgress(mp, infoView)
                    } catch (untracedThrowable: Throwable){ logerr("initPrompt error:${untracedThrowable.message}", "initPrompt") }
                }
                infoView.findViewById<LinearLayout>(R.id.ll_audio_prompt).visibility = View.VISIBLE
            }
        }
    }

    // Polls on the main thread in lifecycleScope, so the loop is cancelled before onDestroy
    // releases the player and never reads a released one.
    private fun trackPromptProgress(mp: CustomMediaPlayer, infoView: View): Job =
        lifecycleScope.launch {
            do {
                if (mp.isPlaying) {
                    // Percent played from position and duration. For example, 15000 ms of 60000 ms
                    // gives 25, and values are clamped to the range 1 to 100.
                    var progress = mp.currentPosition / 1000.0f / (mp.duration / 1000.0f) * 100.0f
                    if (progress > 100) progress = 100f else if (1 > progress) progress = 1f
                    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).setProgress(progress)
                }
                // Polls every 10 ms. The do-while runs the body at least once and stops as soon as
                // the player is not playing.
                delay(10)
            } while (mp.isPlaying)
        }

    private fun setPreviewPlay(playPause: PlayPauseView, play: Boolean = listeningPlaying) {
        try {
            // Acts only when the player's state differs from the wanted one. Playing resets the
            // player, sets the same source again, prepares it synchronously and starts from the
            // beginning; not playing stops it.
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
            // The PlayPauseView gets state 1 for playing and 2 otherwise, even when the player was
            // already in the wanted state.
            playPause.state = if (play) 1 else 2
        } catch (e: Exception) {
            logerr("setPreviewPlay, play:$play error:${e.message}", "setPreviewPlay")
            e.printStackTrace()
        }
    }

    private fun bindSpotify(view: View, user: User) {
        val spotify = user.spotify
        logcat("bindSpotify spotify:$spotify, view.parent:${view.parent}", "bindSpotify")
        // A user with no Spotify data hides the view and returns.
        spotify ?: return view.setVisibility(View.GONE)
        view.visibility = View.VISIBLE
        try {
            val binding = ProfileSpotifyBinding.bind(view)
            logcat("bindSpotify binding:$binding root:${binding?.root}", "bindSpotify")
            binding?.run {
                listeningTitle.text = spotify.listening?.firstOrNull()?.name
                // The interact button is hidden on one's own profile and once the user has already
                // been liked or disliked.
                btnInteract.visibility = if (isMe || user.isLiked == 1 || user.isDisliked == 1) View.GONE else View.VISIBLE
                if (this@ProfileBottomSheetFragment::me.isInitialized) {
                    llConnect.visibility = if (me?.spotify?.connected == 1) View.GONE else View.VISIBLE
                }
                // Keeps the connect row in step with the viewer's record, and skips views that
                // have already been detached from their parent.
                meLiveData.observe(this@ProfileBottomSheetFragment) {
                    logcat("bindSpotify meLiveData.observe connected:${it?.spotify?.connected} spotify:${it?.spotify}", "bindSpotify")
                    if (llConnect.parent == null) {
                        logcat("llConnect.parent == null", "bindSpotify")
                        return@observe
                    }
                    llConnect.visibility = if (it?.spotify?.connected == 1) View.GONE else View.VISIBLE
                }

                btnConnect.setOnClickListener {
                    onSpotifyClick()
                }
                // The interaction snapshot is built on the Default dispatcher by
                // bindSpotifyBitmap.
                btnInteract.setOnClickListener {
                    val profileContent = ProfileContent()
                    lifecycleScope.launch(Dispatchers.Default) {
                        bindSpotifyBitmap(binding, user, profileContent)
                    }
                }
                flexboxLayout.removeAllViews()
                // takeIf turns an empty artist list into null, so the artists row is hidden when
                // the list is null or empty. Each chip gets margins of two units sideways and one
                // unit up and down, where a unit is 4dp in pixels; at 3x density that is 24, 12,
                // 24 and 12 px.
                spotify.artists?.takeIf { it.isNotEmpty() }?.forEach {
                    val chipBinding = ChipItemCircleBinding.inflate(LayoutInflater.from(context))
                    Glide.with(view.context).load(it.images?.firstOrNull()?.url).into(chipBinding.icon)
                    chipBinding.text.text = it.name
                    chipBinding.root.run {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            context.dpToPx(4).let {
                                setMargins(2 * it, it, 2 * it, it)
                            }
                        }
                        flexboxLayout.addView(this)
                    }
                } ?: run {
                    artists.setVisibility(View.GONE)
                }

                val track = spotify.listening?.firstOrNull()
                // The preview is prepared asynchronously only when its URL differs from the
                // current source, so rebinding the same track does not reload it. Each tap flips
                // the wanted state and applies it.
                if (!track?.previewUrl.isNullOrEmpty()) {
                    playPause.setVisibility(View.VISIBLE)
                    if (listeningMediaPlayer.dataSource != track?.previewUrl) {
                        listeningMediaPlayer.reset()
                        listeningMediaPlayer.setDataSource(track?.previewUrl)
                        listeningMediaPlayer.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                        )
                        listeningMediaPlayer.prepareAsync()
                    }
                    listening.setOnClickListener {
                        listeningPlaying = !listeningPlaying
                        setPreviewPlay(playPause)
                    }
                } else {
                    playPause.setVisibility(View.GONE)
                    listening.setOnClickListener(null)
                }
                // With no current track the listening row is hidden. Otherwise its artists are
                // joined with the default ", " separator, giving for example "A, B".
                if (track == null) {
                    listening.setVisibility(View.GONE)
                } else {
                    listening.setVisibility(View.VISIBLE)
                    listeningTitle.text = track.name
                    listeningSubtitle.text = track.artists?.joinToString { it.name }
                    Glide.with(view.context)
                        .load(track.images?.firstOrNull()?.url)
                        .intoWithLoader(listeningImage, listeningLoader)
                }
                val playList = user.spotify?.playlists?.firstOrNull()
                if (playList == null) {
                    playlist.setVisibility(View.GONE)
                } else {
                    playlist.setVisibility(View.VISIBLE)
                    playlistTitle.text = playList.name
                    Glide.with(view.context)
                        .load(playList.images?.firstOrNull()?.url)
                        .intoWithLoader(playlistImage, playlistLoader)
                }
            }
        } catch (e: Exception) { logException(e, "bindSpotify ProfileBottomSheetFragment error:${e.message}") }
        // Runs after the try, so the section stays visible even when binding it threw.
        view.visibility = View.VISIBLE
    }

    private fun initPartnerRelationshipStatuses(partnerRelationshipStatuses: List<Int>, lookingFor: TextView) {
        // Names and ids from the relationship plist are kept as parallel lists. Statuses [2, 5]
        // become "<name of 2>, <name of 5>". An id not in the plist gives index -1, the lookup
        // throws, the catch swallows it, and the text is left unchanged.
        val relationshipStatuses = PListParser.parseXml(resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
        var statuses = ""
        try {
            val names = relationshipStatuses.map { it.itemName }
            val ids = relationshipStatuses.map { it.indexId }
            partnerRelationshipStatuses.forEachIndexed { index, user -> statuses = statuses.run { if(length > 0) "$this, " else this } + names[ids.indexOf(user)] }
            lookingFor.text = getString(R.string.profile_my_partner_relationship_statuses, statuses)
        } catch (_: Exception) { }
    }

    private fun setupUserMainInfo(user: User, me: Me) {
        Timber.d("setupUserMainInfo user:${user.userId}, me:${me.userId}, isMe:$isMe, user:${user.showAcmBadge} me.acm:${me.acm} me.acmBadge:${me.acmBadge}")

        // The badge appears only when showVDayBadge is 1.
        binding.ivVDayBadge.visibility = if (user.showVDayBadge == 1) View.VISIBLE else View.GONE

        with(user) {
            // The verified row is shown for liveness-verified users, with the verified icon, or
            // for verification status 2, with the pending icon and text.
            if (isLivenessVerified == 1 || verificationStatus == 2) {
                binding.llVerifiedStatus.visibility = View.VISIBLE
                binding.ivVerifiedStatus.setImageDrawable(ResourcesCompat.getDrawable(resources, if (isLivenessVerified == 1) R.drawable.ic_photos_verified else R.drawable.ic_photos_unverified, null))
                binding.tvVerifiedStatus.text = getString(if (isLivenessVerified == 1) R.string.verified else R.string.verified_pending)
            }
        }


        // On one's own profile the badge needs both acmBadge and acm to be 1 on the viewer record;
        // for others it follows showAcmBadge.
        val showAppleBadge = if (user.userId == me.userId.toString()) (me.acmBadge == 1 && me.acm == 1) else (user.showAcmBadge == 1)

        binding.acmBadge.visibility = if (showAppleBadge) View.VISIBLE else View.GONE

        // Fourteen stubs and fourteen layouts are consumed in step with removeAt(0). Sections
        // therefore appear in a fixed order: looking for, genders, basic info, intro, partner or
        // relationship status, bedroom, vibe, Spotify, open to, prompt, interests, prompt, prompt,
        // languages. Once inflated, a stub leaves the hierarchy, so on a repeat call findViewById
        // gives null; the null checks then skip the section while it still uses its slot.
        val viewStubs = mutableListOf(binding.root.findViewById<ViewStub>(R.id.vs_info_1),//0
                binding.root.findViewById<ViewStub>(R.id.vs_info_2),
                binding.root.findViewById<ViewStub>(R.id.vs_info_3),
                binding.root.findViewById<ViewStub>(R.id.vs_info_4),
                binding.root.findViewById<ViewStub>(R.id.vs_info_5),
                binding.root.findViewById<ViewStub>(R.id.vs_info_6),
                binding.root.findViewById<ViewStub>(R.id.vs_info_7),
                binding.root.findViewById<ViewStub>(R.id.vs_info_8),
                binding.root.findViewById<ViewStub>(R.id.vs_info_9),
                binding.root.findViewById<ViewStub>(R.id.vs_info_10),
                binding.root.findViewById<ViewStub>(R.id.vs_info_11),
                binding.root.findViewById<ViewStub>(R.id.vs_info_12),
                binding.root.findViewById<ViewStub>(R.id.vs_info_13),
                binding.root.findViewById<ViewStub>(R.id.vs_info_14))//13

        val viewLayouts = mutableListOf(binding.infoBlockLayout1,//0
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
                binding.infoBlockLayout14)

        val prompts = user.datingPrompts.toMutableList()

        // Each digit character becomes its own id, and other characters are skipped: "1,3" gives
        // [1, 3], and "12" gives [1, 2].
        if (user.lookingFor != null && user.lookingFor!!.contains("[0-9]".toRegex())) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_looking_for
                val lookingForLayout = viewStubs[0].inflate()
                val intList: MutableList<Int> = ArrayList()
                for (char in user.lookingFor!!) {
                    try {
                        intList.add(char.toString().toInt())
                    } catch (e: NumberFormatException) {
                        // non-digit characters are skipped
                    }
                }
                initLookingFor(intList, me, lookingForLayout.findViewById<View>(R.id.rv_looking_for) as RecyclerView)
                // For other users who have not been liked or disliked yet, tapping interact draws
                // the section's content into an ARGB_8888 bitmap of its current size. That bitmap
                // is passed to the interaction sheet with the selected content.
                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = lookingForLayout.findViewById<LinearLayout>(R.id.ll_content)
                    lookingForLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(lookingfor = intList)
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    lookingForLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Genders are shown only when sGendersVisible is "1". Three fixed ids are left out, at
        // most two names are shown, and the slot is used even if none remain.
        if (user.sGendersVisible == "1") {
            val secondaryGenders = user.secondaryGenders.filter { it != "10" && it != "38" && it != "39" }
            if (viewStubs[0] != null && secondaryGenders.isNotEmpty()) {
                viewStubs[0].layoutResource = R.layout.profile_secondary_genders
                val genderLayout = viewStubs[0].inflate()
                val moreGenders = PListParser.parseXml(resources, R.raw.moregender, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
                genderLayout.findViewById<TextView>(R.id.tv_gender_1).text =
                        moreGenders.find { it.indexId == secondaryGenders[0].toInt() }?.itemName

                if (secondaryGenders.size > 1) {
                    genderLayout.findViewById<TextView>(R.id.tv_gender_2).visibility = View.VISIBLE
                    genderLayout.findViewById<TextView>(R.id.tv_gender_2).text =
                            moreGenders.find { it.indexId == secondaryGenders[1].toInt() }?.itemName
                }

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Every user except this one id gets the basic-info chips block.
        if (user.userId != "1385021") {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_basic_info
                val profileInfo = viewStubs[0].inflate()
                val basicInfoRecyclerView = profileInfo.findViewById<View>(R.id.rv_basic_info) as RecyclerView
                initBasicInfo(user, basicInfoRecyclerView)
                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        //intro
        if ((user.isIntroApproved == 1 || preview) && !user.intro.isNullOrEmpty()) {
            // The intro appears when it is approved or in preview mode, and only if it is not
            // empty.
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_intro
                val introInfo = viewStubs[0].inflate()
                introInfo.findViewById<TextView>(R.id.tv_intro).text = user.intro

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = introInfo.findViewById<LinearLayout>(R.id.ll_content)
                    introInfo.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(intro = user.intro)
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    introInfo.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        user.pairings?.firstOrNull()?.let { partner ->
            context?.let {
                // The header shows the first partner's photo and name. Tapping the name opens that
                // partner's profile as a nested sheet.
                Glide.with(this).load(partner.profilePhoto).apply(RequestOptions().defaultPlaceholder(it)).into(binding.civPartner)
            }
            binding.tvPartnerName.text = WordUtil.capitalize(partner.fName)
            binding.tvPartnerName.setOnClickListener { showOtherUserProfile(partner.userId.toString(), "UserProfile Android") }

            binding.llCoupled.visibility = View.VISIBLE

            // Partner card with the title, the partner's name and photo, and a button that opens
            // the partner's profile and logs the pairing-view event.
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_my_partner
                val inflatedView = viewStubs[0].inflate()
                inflatedView.findViewById<TextView>(R.id.tv_my_partner).text = getString(R.string.profile_my_partner_title, WordUtil.capitalize(user.firstName))
                inflatedView.findViewById<TextView>(R.id.tv_partner_name).text = WordUtil.capitalize(partner.fName)
                context?.let {
                    Glide.with(this).load(partner.profilePhoto).apply(RequestOptions().defaultPlaceholder(it)).into(inflatedView.findViewById<ImageView>(R.id.iv_my_partner))
                }
                inflatedView.findViewById<AppCompatButton>(R.id.btn_view_profile).setOnClickListener {
                    showOtherUserProfile(partner.userId.toString(), "UserProfile Android")
                    logViewMyPartner()
                }

                // Statuses become one comma-separated line; without any, the line is hidden.
                if (user.relationshipStatuses.isNotEmpty()) initPartnerRelationshipStatuses(user.relationshipStatuses, inflatedView.findViewById(R.id.tv_partner_relationship_status))
                else inflatedView.findViewById<TextView>(R.id.tv_partner_relationship_status).visibility = View.GONE

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        } ?: run {
            // Without a partner, up to three relationship statuses are shown by plist lookup. The
            // slot is used only when this block inflates.
            val relationshipStatuses = user.relationshipStatuses
            relationshipStatuses.let {
                if (viewStubs[0] != null && user.relationshipStatuses.isNotEmpty()) {
                    viewStubs[0].layoutResource = R.layout.profile_relationship_status
                    val inflatedView = viewStubs[0].inflate()
                    val relationshipStatusList = PListParser.parseXml(resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>

                    inflatedView.findViewById<TextView>(R.id.tv_status_1).text =
                            relationshipStatusList.firstOrNull { it.indexId == relationshipStatuses.firstOrNull() }?.itemName

                    if (relationshipStatuses.size > 1) {
                        inflatedView.findViewById<TextView>(R.id.tv_status_2).visibility = View.VISIBLE
                        inflatedView.findViewById<TextView>(R.id.tv_status_2).text =
                                relationshipStatusList.firstOrNull { it.indexId == relationshipStatuses[1] }?.itemName
                    }

                    if (relationshipStatuses.size > 2) {
                        inflatedView.findViewById<TextView>(R.id.tv_status_3).visibility = View.VISIBLE
                        inflatedView.findViewById<TextView>(R.id.tv_status_3).text =
                                relationshipStatusList.firstOrNull { it.indexId == relationshipStatuses[2] }?.itemName
                    }
                    viewLayouts[0].visibility = View.VISIBLE
                    viewStubs.removeAt(0)
                    viewLayouts.removeAt(0)
                }
            }
        }

        //bedroom
        if (viewStubs[0] != null) {
            // The bedroom slot is always used when its stub is present. It is given the inflatedId
            // that bindBedroom and resetBedroom look up, and its layout loses background and
            // padding because the card draws its own.
            viewStubs[0].layoutResource = R.layout.profile_bedroom
            viewStubs[0].inflatedId = R.id.bedroom_inflated_view
            viewStubs[0].inflate()

            bindBedroom(user, me)

            viewLayouts[0].background = null
            viewLayouts[0].setPadding(0, 0, 0, 0)
            viewLayouts[0].visibility = View.VISIBLE
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        //vibe
        if (user.vibe.isNotEmpty()) {
            // Vibe chips never get an interact button.
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_chip_group
                val vibeLayout = viewStubs[0].inflate()
                vibeLayout.findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_vibe_is)
                vibeLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                initVibe(user.vibe, me, vibeLayout.findViewById<View>(R.id.rv) as RecyclerView)

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // A Spotify view already inflated by an earlier call is reused, and a stub is used only
        // when there is none yet. Either way, bindSpotify fills it again.
        if (user.spotify?.isFilled() == true) {
            var spotifyView = binding.root.findViewById<View>(R.id.spotify_inflated_view)
            logcat("existing spotifyView=$spotifyView, viewStubs[0]:${viewStubs[0]}", "spotifyView")
            if (spotifyView == null && viewStubs[0] != null) {
                // The slot is marked visible and removed before inflate(); the captured stub
                // reference is still inflated afterwards.
                spotifyView = viewStubs[0].let { viewStub ->
                    with(viewStub) {
                        layoutResource = R.layout.profile_spotify
                        inflatedId = R.id.spotify_inflated_view
                        viewLayouts[0].visibility = View.VISIBLE
                        viewStubs.removeAt(0)
                        viewLayouts.removeAt(0)
                        inflate()
                    }
                }
            }
            spotifyView?.let { bindSpotify(it, user) }
        }

        // open to
        if (!user.openTo.isNullOrEmpty()) {
            // Open-to chips, with the same interact snapshot as the other sections, passing the
            // openTo ids as content.
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_chip_group
                val openToLayout = viewStubs[0].inflate()
                openToLayout.findViewById<TextView>(R.id.tv_title).text = getString(R.string.im_open_to)
                initOpenTo(user.openTo, me, openToLayout.findViewById<View>(R.id.rv) as RecyclerView)

                viewLayouts[0].visibility = View.VISIBLE

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = openToLayout.findViewById<LinearLayout>(R.id.ll_content)
                    openToLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(opento = user.openTo)
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    openToLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // The first of up to three prompts. Each prompt stub gets its own inflatedId, which
        // initPrompt uses to pick that slot's media player. Prompts past the third are not shown.
        if (prompts.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_prompt
                viewStubs[0].inflatedId = R.id.prompt_1_inflated_view
                val promptLayout = viewStubs[0].inflate()
                val prompt = prompts.first()
                // inflatedId is read from the stub after inflation; the stub object still holds
                // the value set above.
                initPrompt(prompt, promptLayout, viewStubs[0].inflatedId)
                viewLayouts[0].visibility = View.VISIBLE

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = promptLayout.findViewById<LinearLayout>(R.id.ll_content)
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        openPromptInteraction(prompt, llContent)
                    }
                } else {
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
            }
            // The prompt is removed even when the stub was null, so the next prompt block takes
            // the next prompt.
            prompts.removeAt(0)
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        //interests
        if (user.interests.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_interests
                val interestsLayout = viewStubs[0].inflate()
                val interestsRv = interestsLayout.findViewById<View>(R.id.rv_interests) as RecyclerView
                initInterests(user.interests, me, interestsRv)
                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Second prompt, placed after interests.
        if (prompts.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_prompt
                viewStubs[0].inflatedId = R.id.prompt_2_inflated_view
                val promptLayout = viewStubs[0].inflate()
                val prompt = prompts.first()
                initPrompt(prompt, promptLayout, viewStubs[0].inflatedId)
                viewLayouts[0].visibility = View.VISIBLE

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = promptLayout.findViewById<LinearLayout>(R.id.ll_content)
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        openPromptInteraction(prompt, llContent)
                    }
                } else {
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
            }
            prompts.removeAt(0)
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Third prompt, using the prompt_3 id, so initPrompt gives it the third player.
        if (prompts.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_prompt
                viewStubs[0].inflatedId = R.id.prompt_3_inflated_view
                val promptLayout = viewStubs[0].inflate()
                val prompt = prompts.first()
                initPrompt(prompt, promptLayout, viewStubs[0].inflatedId)
                viewLayouts[0].visibility = View.VISIBLE

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = promptLayout.findViewById<LinearLayout>(R.id.ll_content)
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        openPromptInteraction(prompt, llContent)
                    }
                } else {
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
            }
            prompts.removeAt(0)
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        //languages
        if (user.languages.isNotEmpty()) {
            // Languages always come last among the slot sections.
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_languages
                val languagesLayout = viewStubs[0].inflate()
                initLanguages(user.languages, me, languagesLayout.findViewById<View>(R.id.rv_languages) as RecyclerView)

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }
    }

    // Opens the interaction sheet for a prompt, passing a snapshot of the prompt's view
    private fun openPromptInteraction(prompt: DatingPrompt, promptView: LinearLayout) {
        // The dating prompt is converted to the message Prompt model, with its answer type turned
        // into an Int.
        val content = ProfileContent(
            prompt = Prompt(
                question = prompt.question,
                answer = prompt.answer,
                answer_type = prompt.answerType.toInt(),
                id = prompt.id
            )
        )
        // The bitmap has the view's current size, so the view must be laid out, as it is once the
        // user can tap it.
        val bitmap = Bitmap.createBitmap(promptView.width, promptView.height, Bitmap.Config.ARGB_8888)
        promptView.draw(Canvas(bitmap))
        ProfileInteractionFragment(user, content, bitmap).show(childFragmentManager, "profileInteraction")
    }

    private fun setupFloatingActionButtons() {

        // Set up once per sheet, because setupUserUI can run again.
        if (isBtnsInitialised) {
            return
        }
        isBtnsInitialised = true

        logcat("ProfileBottomSheet: Floating action buttons are loading up","ProfileActionButtons")

        // Rewind is always hidden. Like and spark are hidden once the user is liked, and dislike
        // once the user is disliked, on both the real row and the overlay row so the two line up.
        binding.floatingActionBtns.fabRewind.visibility = View.GONE
        binding.dummyActionBtns.fabRewind.visibility = View.GONE

        if (user.isLiked==1) {
            binding.floatingActionBtns.fabLike.visibility = View.GONE
            binding.floatingActionBtns.fabSpark.visibility = View.GONE
            binding.dummyActionBtns.fabLike.visibility = View.GONE
            binding.dummyActionBtns.fabSpark.visibility = View.GONE
        }

        if (user.isDisliked==1) {
            binding.floatingActionBtns.fabDislike.visibility = View.GONE
            binding.dummyActionBtns.fabDislike.visibility = View.GONE
        }


        binding.floatingActionBtns.root.visibility = View.VISIBLE

        // The animation starts before the action, so animationEnded is already false when the like
        // or dislike result arrives, and dismissal waits for the animation.
        binding.floatingActionBtns.fabDislike.setOnClickListener { v->
            playActionAnimation(Action.NEXT, v as ImageButton)
            nextUser()
        }
        binding.floatingActionBtns.fabLike.setOnClickListener { v->
            playActionAnimation(Action.LIKE, v as ImageButton)
            likeUser()
        }
        binding.floatingActionBtns.fabSpark.setOnClickListener { v->
            playActionAnimation(Action.SPARK, v as ImageButton)
            sparkUser()
        }
        binding.floatingActionBtns.fabChat.setOnClickListener { v->
            playActionAnimation(Action.CHAT, v as ImageButton)
            chatUser()
        }

        logcat("ProfileBottomSheet: Floating action buttons loaded successfully","ProfileActionButtons")
    }

    private fun setupOptionButtons() {
        // The report/block entry is shown only for other users, since only setupUserUI's non-self
        // branch calls this.
        binding.btnReportBlock.visibility = View.VISIBLE
        binding.btnReportBlock.setOnClickListener {
            showReportBlockSheet()
        }
    }

    private fun setupActionButtons() {
        binding.llActionBtns.root.visibility = View.GONE
        binding.dummyActionBtns.root.visibility = View.GONE

        binding.llActionBtns.btnNext.setOnClickListener { v->
            playActionAnimation(Action.NEXT, v as ImageButton)
            nextUser()
        }

        binding.llActionBtns.btnLike.setOnClickListener { v ->
            playActionAnimation(Action.LIKE, v as ImageButton)
            likeUser()
        }

        binding.llActionBtns.btnSpark.setOnClickListener { v ->
            playActionAnimation(Action.SPARK, v as ImageButton)
            sparkUser()
        }

        binding.llActionBtns.btnChat.setOnClickListener { v ->
            playActionAnimation(Action.CHAT, v as ImageButton) {
                chatUser()
            }
        }

        // HUD flame button is always hidden
        logcat("ProfileBottomSheet: Hiding HUD flame button in setupActionButtons","ProfileActionButtons")
        binding.btnAction.visibility = View.GONE
        logcat("ProfileBottomSheet: HUD flame button visibility set to GONE","ProfileActionButtons")
    }

    private fun isBottomActionsVisible(): Boolean {
        val scrollBounds = Rect()
        binding.nsvProfile.getHitRect(scrollBounds)
        return binding.llActionBtns.root.getLocalVisibleRect(scrollBounds)
    }

    private fun playActionAnimation(action: Action, button: ImageButton,
                                    isFromActionButton:Boolean = false, withEndAction: (()->Unit)? = null){

        // Chat leaves animationEnded true, so it never holds back a dismissal.
        if (action != Action.CHAT)
            animationEnded = false

        // Every call in this class uses the default false, so the overlay path runs: the overlay
        // shows only the tapped action's button, with its label underneath.
        if(isFromActionButton) {
            when(action){
                Action.LIKE->{
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.primary_orange, null)
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.pink_light, null)
                    )
                }
                Action.CHAT->{
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.primary_purple, null)
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.ic_white, null)
                    )
                }
                Action.SPARK->{
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.secondary_yellow, null)
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.ic_white, null)
                    )
                }
                else->{
                    button.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.error_red, null)
                    )
                    button.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.ic_white, null)
                    )
                }
            }
        }else{
            toggleActionsVisibility(action=action)
        }

        if (isFromActionButton)
            binding.tvAction.text = getString(
                when(action){
                    Action.LIKE-> R.string.like
                    Action.CHAT-> R.string.chat
                    Action.SPARK-> R.string.spark
                    else-> R.string.next
                }
            )
        else
            binding.tvActionBottom.text = getString(
                when(action){
                    Action.LIKE-> R.string.like
                    Action.CHAT-> R.string.chat
                    Action.SPARK-> R.string.spark
                    else-> R.string.next
                }
            )

        if (isFromActionButton)
            binding.tvAction.visibility = View.VISIBLE
        else
            binding.tvActionBottom.visibility = View.VISIBLE

        // After 400 ms the coroutine marks the animation finished, hides the label and performs
        // any dismissal that was held back. It then restores the button tint when needed, flips
        // the overlay back and runs the end action. It is cancelled with lifecycleScope.
        lifecycleScope.launch(Dispatchers.Main){

            delay(400)

            animationEnded = true

            if (isFromActionButton)
                binding.tvAction.visibility = View.GONE
            else
                binding.tvActionBottom.visibility = View.GONE

            if (shouldDismiss)
                dismissAllowingStateLoss()

            if (isFromActionButton) {
                button.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.ic_white, null)
                )
                button.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.font_black, null)
                )
            }

            // Passing the boolean as the first parameter leaves action null, so every overlay
            // button goes back to its hidden or gone state.
            toggleActionsVisibility(isFromActionButton)

            withEndAction?.invoke()
        }
    }

    private fun toggleActionsVisibility(isFromActionButton: Boolean = false, action: Action?=null){

        // Flips the state, so the caller's position in the show/hide pair decides the result.
        isActionsVisible = !isActionsVisible

        binding.clActionsOverlay.setBackgroundColor(
            ResourcesCompat.getColor( resources, if(isActionsVisible) R.color.actions_overlay else R.color.transparent,null)
        )

        if (!isActionsVisible)
            binding.tvAction.visibility = View.GONE

        binding.dummyActionBtns.root.visibility = if(isActionsVisible) View.VISIBLE else View.GONE

        // While visible, only the current action's overlay button shows. The others are INVISIBLE
        // to keep their space, so the row lines up with the real buttons, or GONE where the real
        // button was removed after a previous like or dislike.
        binding.dummyActionBtns.fabLike.visibility = if(isActionsVisible&&action==Action.LIKE) View.VISIBLE
        else {
            if (user.isLiked==1) View.GONE else View.INVISIBLE
        }
        binding.dummyActionBtns.fabChat.visibility = if(isActionsVisible&&action==Action.CHAT) View.VISIBLE else View.INVISIBLE
        binding.dummyActionBtns.fabSpark.visibility = if(isActionsVisible&&action==Action.SPARK) View.VISIBLE
        else {
            if (user.isLiked==1) View.GONE else View.INVISIBLE
        }
        binding.dummyActionBtns.fabDislike.visibility = if(isActionsVisible&&action==Action.NEXT) View.VISIBLE
        else {
            if (user.isDisliked==1) View.GONE else View.INVISIBLE
        }

        // The overlay takes taps only while visible, and a tap hides it again through
        // overlayClickListener.
        binding.clActionsOverlay.setOnClickListener(if(isActionsVisible) overlayClickListener else null)
        binding.clActionsOverlay.isClickable = isActionsVisible

        // When a background was captured in onStart and the host is MainActivity, that background
        // is restored in both states. Otherwise the status bar gets the overlay colour while
        // visible and white otherwise.
        val sbColor = statusBarColor
        if (sbColor!=null && activity is MainActivity)
            (activity as MainActivity).setStatusBarColor(sbColor)
        else
            (activity as? MainActivity)?.setStatusBarColor(
                if (isActionsVisible) R.color.actions_overlay
                else R.color.ic_white_fa
            )
    }

    private fun likeUser() {
        // A viewer with no photos gets the photos-deleted sheet instead of a like. The like result
        // comes back through likeLiveData.
        if (me.photos.isEmpty()){
            showPhotosDeleted()
            return
        }
        profileViewModel.like(user.userId,false)
    }

    private fun chatUser() {
        if (me.photos.isEmpty()) {
            showPhotosDeleted()
            return
        }

        // Opened from a chat, the sheet just closes and returns to that conversation instead of
        // opening a second one.
        val isInMessageActivity = fromScreen == "messageActivity"

        if (isInMessageActivity) {
            dismiss()
            return
        }

        // The chat target is built from the loaded user. Null fields become empty strings or 0,
        // and the id must be numeric.
        val intent = Intent(context, MessageActivity::class.java)
        intent.putExtra(
            "message_user_parameter",
            ChatUser(
                (user.userId).toLong(),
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
                matchedDate ?: ""
            )
        ).putExtra("Screen_Name", "UserProfile Android")
            .putExtra("Event_Name", "Click Instant Chat User Profile Android")
        startActivity(intent)
    }

    private fun sparkUser() {
        if (me.photos.isEmpty()) {
            showPhotosDeleted()
            return
        }

        // A spark is sent only while the stored spark count is above 0; otherwise the
        // out-of-sparks sheet opens. The count is lowered in onInteractionSuccess, not here.
        if (getSparkCount(sharedPrefs) > 0) {
            profileViewModel.like(user.userId, true)
            logSpark()
        } else {
            openOutOfSparksFragment()
        }
    }

    private fun nextUser() {
        // Dislike has no photo check, unlike like, spark and chat.
        profileViewModel.dislike(user.userId.toLong())
    }

    fun openOutOfSparksFragment() {
        val outOfSparksFragment = OutOfSparksFragment()
        outOfSparksFragment.show(childFragmentManager, "outOfSparksFrag")
    }

    private fun showPhotosDeleted() {
        val photosDeletedFrag = PhotosDeletedFragment()
        photosDeletedFrag.show(childFragmentManager, "photosDeletedFragment")
    }

    private fun logSpark() {
        val bundle = Bundle()
        bundle.putString("Screen_Name", "UserProfile Android")
        viewModel.logFirebaseEventWithProperties(
            "Sparked_User",
            bundle
        )
    }

    /**
     * onCreateDialog builds the BottomSheetDialog with this theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeSquare
    }

    private fun showReportBlockSheet() {
        // This sheet is passed as the listener, so report and block choices come back to
        // openReportDialog, openReportOtherDialog and openBlockDialog.
        val reportBlockFragment = ProfileReportBlockFragment(
            user.userId,
            user.firstName,
            this,
            false,
            isUserAMatch(sharedPrefs, user.userId)
        )
        reportBlockFragment.show(childFragmentManager, "profileReportBlockFragment")
    }

    /**
     * Every read of this property starts a new sharing-link request and returns its Job.
     */
    private val profileSharingLink: Job
        get() = profileViewModel.getProfileSharingLink(user.userId.toLong())

    override fun openReportDialog(userId: String) {
        childFragmentManager.let {
            val reportDialogFragment = ReportFragment.newInstance(userId)
            reportDialogFragment.show(it, "reportDialogFragment")
        }
    }

    override fun openReportOtherDialog(userId: String) {
        childFragmentManager.let {
            ReportOtherBottomSheet.newInstance(userId).show(it, "reportOtherFragment")
        }
    }

    /**
     * Shows the block sheet for this user with source "profile", forwarding any report details.
     * When that sheet reports a block and the context is MainActivity, the activity is asked to
     * dismiss its chat-user profile sheet.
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
        childFragmentManager.let {
            val blockFrag = BlockFragment.newInstance(
                userId,
                "profile",
                reportType,
                email,
                subject,
                message,
                attachments,
                showBlockOnly
            )
            blockFrag.show(it, "blockfrag")
            blockFrag.blockUserLiveResponseData.observe(
                this
            ) {
                if (context is MainActivity) {
                    (context as MainActivity).dismissChatUserProfileBottomSheet("block")
                }
            }
        }
    }

    /**
     * Block finished from the report/block flow. It toasts, saves the id to the blocked list and
     * updates the source screen. From a chat, it tells the shared view model the user was
     * disliked. It then declines any chat request, closes the sheet and informs a hosting
     * BlockedProfilesFragment.
     */
    override fun userBlocked(userId: String, fromReport: Boolean) {
        val msg = if (fromReport) {
            R.string.user_blocked_and_reported
        } else {
            R.string.user_blocked
        }
        Toast.makeText(context, getString(msg), Toast.LENGTH_SHORT).show()

        // save the blocked user to sp
        storeStringToList(
            PreferenceManager.getDefaultSharedPreferences(requireContext()),
            "spuserblockedusersalt",
            userId
        )

        logcat("blockLiveData FROM SCREEN $fromScreen")

        when (fromScreen) {
            "viewedYou" -> {
                setViewedMeNeedsRefresh(sharedPrefs, true)
            }

            "allActivity" -> {
                setAllActivityNeedsRefresh(sharedPrefs, true)
            }

            "yourMatchesFrag" -> {
                setMatchesNeedsRefresh(sharedPrefs, true)
            }

            "messageActivity" -> viewModel.userDisliked(userId)

            "dashboardViewedYou" -> {
                setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
            }

            "dashboardLikedYou" -> {
                setUserToRemoveFromDashboardLikedViewedYou(sharedPrefs, userId)
            }

            "likedYou" -> {
                setLikedMeNeedsRefresh(sharedPrefs, true)
            }

            "myLikes" -> {
                setMyLikesNeedsRefresh(sharedPrefs, true)
            }
        }

        chatRequestsViewModel.resolveRequest(userId.toLong(), false)
        dismissAllowingStateLoss()
        (parentFragment as? BlockedProfilesFragment)?.addUser(userId)
    }

    override fun userUnmatched() {
        dismiss()
    }

    private fun onSpotifyClick() {
        context?.let { startActivityForResult(SpotifyActivity.getStartIntent(it), 1338) }
    }

    /**
     * The bedroom callbacks call the actions directly without the action animation. animationEnded
     * stays true, so like and dislike results close the sheet at once.
     */
    override fun onLikeClick() {
        likeUser()
    }

    override fun onSparkClick() {
        sparkUser()
    }

    override fun onChatClick() {
        chatUser()
    }

    override fun onNextClick() {
        nextUser()
    }

    override fun onReportOrBlockClick() {
        showReportBlockSheet()
    }

    override fun onShareProfileClick(): Job {
        return profileSharingLink
    }

    fun onInteractionSuccess(
        fName: String,
        isSpark: Boolean,
        hasComment: Boolean
    ) {
        // Closes first, then lowers the spark count by one for a spark; for example, 3 becomes 2.
        dismiss()
        if (isSpark) {
            saveSparkCount(viewModel.sharedPrefs, getSparkCount(viewModel.sharedPrefs) - 1)
        }
        // the success dialog is shown only the first time for each kind of interaction
        val hasSeenOnboarding =
            (!isSpark && !hasComment && getHasSeenProfileInteractionLikeOnboarding(sharedPrefs)) ||
                (isSpark && !hasComment && getHasSeenProfileInteractionSparkOnboarding(sharedPrefs)) ||
                (hasComment && getHasSeenProfileInteractionCommentOnboarding(sharedPrefs))

        // The success dialog is shown only the first time for each kind. A comment takes priority,
        // so a spark with a comment counts as a comment and gets the chat text and icon.
        if (!hasSeenOnboarding) {
            if (!isSpark && !hasComment) {
                setHasSeenProfileInteractionLikeOnboarding(sharedPrefs)
            } else if (isSpark && !hasComment) {
                setHasSeenProfileInteractionSparkOnboarding(sharedPrefs)
            } else {
                setHasSeenProfileInteractionCommentOnboarding(sharedPrefs)
            }

            val dialog = MaterialDialog(requireActivity())
            dialog.customView(R.layout.profile_interaction_success_dialog)
            dialog.show()
            val customView = dialog.getCustomView()

            customView.findViewById<TextView>(R.id.tv_interaction_success)
                .apply {
                    val stringId = when {
                        hasComment -> {
                            R.string.you_chatted_user
                        }
                        isSpark -> {
                            R.string.you_sparked_user
                        }
                        else -> {
                            R.string.you_liked_user
                        }
                    }
                    text = getString(stringId, WordUtil.capitalize(fName))
                }

            if (hasComment) {
                customView.findViewById<TextView>(R.id.tv_interaction_msg)
                    .text = getString(R.string.profile_interaction_comment_success_dialog_text)
            }

            customView.findViewById<ImageView>(R.id.iv_interaction_success)
                .apply {
                    val drawableRes = when {
                        hasComment -> {
                            R.drawable.ic_chat
                        }
                        isSpark -> {
                            R.drawable.ic_spark_stars_white
                        }
                        else -> {
                            R.drawable.ic_heart_new
                        }
                    }
                    setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null))
                    val background = if (hasComment) {
                        R.drawable.action_chat_bg
                    } else if (isSpark) {
                        R.drawable.action_spark_bg
                    } else {
                        R.drawable.action_like_bg
                    }
                    setBackground(
                        ResourcesCompat.getDrawable(
                            resources,
                            background,
                            null
                        )
                    )
                }

            customView.findViewById<AppCompatButton>(R.id.btn_keep_exploring)
                .setOnClickListener { dialog.dismiss() }

            // set margins
            dialog.window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = resources.displayMetrics.widthPixels
                horizontalMargin = resources.getDimension(com.intuit.sdp.R.dimen._12sdp)
            }?.also { dialog.window?.attributes = it }
        }

        // premium users get their profile refreshed after a comment
        if (hasComment && isPremiumType(viewModel.sharedPrefs)) {
            // A comment from a premium-type viewer also refreshes the profile through the shared
            // view model.
            viewModel.refreshProfile()
        }
    }

    private fun showOtherUserProfile(
        userId: String,
        fromScreenOtherParam: String
    ) {
        // The nested sheet is shown in this sheet's child manager. Its fromScreen value matches
        // none of the when branches, so no screen flags are written from it.
        newInstance(
            userId = userId,
            fromScreen = fromScreenOtherParam

        ).show(childFragmentManager, "profileBottomSheetFrag")
    }

    /**
     * Shares the link as plain text through a chooser with no title.
     */
    fun showShareProfileOptions(profileSharingLink: String) {
        var shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.profile_sharing_link_message, profileSharingLink)
        )
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun logViewMyPartner() {
        viewModel.logFirebaseEventWithProperties(
            "CouplePairing",
            bundleOf(
                "Screen_Name" to "UserProfile Android",
                "Event_Name" to "Pairing_View_Linked_Profile Android"
            )
        )
    }

    /**
     * The editor is added into profile_container and put on the child back stack. The back-stack
     * listener then hides the floating buttons while it is open, and back returns to the profile.
     */
    fun openEditBedroomScreen() =
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(
                R.id.profile_container,
                EditBedroomSelectCategoryFragment.newInstance(),
                "EditBedroomSelectCategoryFragment"
            )
            .addToBackStack("EditBedroomSelectCategoryFragment")
            .commit()

    private fun resetBedroom() {
        // Every optional piece of the bedroom card is hidden and the image reset, so each
        // bindBedroom branch shows only what it turns on.
        val view = binding.root.findViewById<View>(R.id.bedroom_inflated_view)
        view.findViewById<ImageView>(R.id.iv_bedroom).setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_do_not_disturb,
                null
            )
        )
        view.findViewById<LinearLayout>(R.id.ll_desire_matches).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_heading).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_bedroom_empty).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_desires).visibility = View.GONE
        view.findViewById<ShapeableImageView>(R.id.iv_desire_1).visibility = View.GONE
        view.findViewById<ShapeableImageView>(R.id.iv_desire_2).visibility = View.GONE
        view.findViewById<ShapeableImageView>(R.id.iv_desire_3).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_archetype).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btn_peek_inside).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btn_complete_bedroom).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btn_ask_complete_bedroom).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Binding again on every resume refreshes the user after returning from photo, chat or
        // edit screens.
        if (::binding.isInitialized) {
            bindVM()
        }
    }

    override fun onPause() {
        super.onPause()
        onboardingBalloon?.dismiss()
        // reset the onboarding button scale
        onboardingButton?.scaleX = 1.0f
        onboardingButton?.scaleY = 1.0f
    }

    override fun onDestroy() {
        super.onDestroy()
        // The players are released after super.onDestroy; the progress loops belong to
        // lifecycleScope, which is cancelled at destroy. The preference listener registered in
        // onCreateDialog is removed here.
        listeningMediaPlayer.release()
        mediaPlayer1.release()
        mediaPlayer2.release()
        mediaPlayer3.release()
        viewModel.events.removeObserver(eventObserver)
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    private fun addBackstackObserver() {
        // The floating buttons show only while no child fragment, such as the bedroom editor, is
        // on the child back stack.
        childFragmentManager.addOnBackStackChangedListener {
            binding.floatingActionBtns.root.visibility =
                if (childFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * NEXT is the dislike action; CHAT is the only one that does not hold back dismissal.
     */
    enum class Action {
        LIKE, SPARK, CHAT, NEXT
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // instance state is not saved
    }
}
