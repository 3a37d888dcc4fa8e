package co.dorsator.app.ui.profileBottomSheet

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.databinding.FragmentProfileBottomNewBinding
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.SharedPreferenceObjectLiveData
import co.dorsator.app.util.extensions.liveData
import co.dorsator.app.util.extensions.getUseFeetMeasurement
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.editprofile.EditProfileActivity
import co.dorsator.app.viewmodel.ChatRequestsViewModel
import co.dorsator.app.viewmodel.ProfileViewModel
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that shows one user's profile and reacts to the stored "spme" record.
 */
class ProfileBottomSheetFragment :
    BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener{

    private var userId: String? = null
    private var matchedDate: String? = null
    private var fromScreen: String? = null
    private var isBtnsInitialised = false
    private var isActionsVisible  = false
    private var preview = false
    private var hasSparkedYou = false
    private var isMe = false
    private var listeningPlaying = false
    private lateinit var me: Me
    private var onboardingBalloon: Balloon? = null
    private var onboardingButton: View? = null
    private var heightsList: List<ListItem> = listOf()
    private var heightIndices: List<Int> = listOf()

    private val chatRequestsViewModel: ChatRequestsViewModel by sharedViewModel()

    override val viewModel: ProfileBottomSheetViewModel by sharedViewModel()

    lateinit var bottomSheetDialog: BottomSheetDialog

    lateinit var binding: FragmentProfileBottomNewBinding

    private lateinit var sharedPrefs: SharedPreferences


    val gson = Gson()

    private val requestOptions = RequestOptions()

    private var statusBarColor: Drawable? = null

    private var shouldDismiss = false

    lateinit var user: User

    private val meLiveData: SharedPreferenceObjectLiveData<Me> by lazy {
        viewModel.sharedPrefs.liveData("spme", null) { gson.fromJson(it, Me::class.java) }
    }

    private var animationEnded = true

    private val overlayClickListener = View.OnClickListener {
        toggleActionsVisibility(true)
    }

    private val mediaPlayer1 = CustomMediaPlayer()
    private val mediaPlayer2 = CustomMediaPlayer()
    private val mediaPlayer3 = CustomMediaPlayer()
    /**
     * Each job starts as a plain Job, so it can be cancelled or replaced without a null check.
     */
    private var mediaPlayerJob1: Job = Job()
    private var mediaPlayerJob2: Job = Job()
    private var mediaPlayerJob3: Job = Job()
    private val listeningMediaPlayer = CustomMediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DependencyInjector.applicationComponent()?.inject(this)
        // Flags missing from the arguments are read as false, and missing strings as null.
        arguments?.let {
            userId = it.getString(USER_ID)
            matchedDate = it.getString(USER_MATCH_DATE)
            fromScreen = it.getString(FROM_SCREEN)
            preview = it.getBoolean(PREVIEW)
        }
        // Column 2 is read when feet are preferred, otherwise column 0. The result at rootPosition
        // is cast to a list of ListItem without a check.
        heightsList =
            PListParser.parseXml(resources, R.raw.updatedheights, PListParser.rootPosition, 1, when {
                viewModel.sharedPrefs.getUseFeetMeasurement() -> 2
                else -> 0
            }
            )[PListParser.rootPosition] as List<ListItem>
        // indexId values are kept in the same order as heightsList, so a position in one list
        // matches the same position in the other.
        heightIndices = heightsList.map {
            it.indexId
        }.toList()
    }

    override fun onStart() {
        super.onStart()
        // Lets the dialog window extend past the screen bounds, under the status bar.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // This is null when the host is not a MainActivity.
        statusBarColor = (activity as? MainActivity)?.binding?.root?.background
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentProfileBottomNewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val dialog =
            BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)
        // Runs once the sheet is laid out, when the design_bottom_sheet view exists. The sheet is
        // stretched to full height, opened expanded and made non-draggable, so a downward swipe
        // cannot collapse or dismiss it.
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

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
        me = gson.fromJson(sharedPrefs.getString("spme", ""), Me::class.java)
        initUI(dialog)
        return dialog
    }

    /**
     * Only the "spme" key matters. This can fire before the dialog is built or before any user has
     * been delivered, so binding and user are checked before rebinding.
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
            // Content is drawn behind the status and navigation bars, which are then made
            // transparent.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT

            // Disable contrast enforcement for Android Q+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isStatusBarContrastEnforced = false
                window.isNavigationBarContrastEnforced = false
            }

            // Handle window insets
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Keep bottom-anchored views above the navigation bar
                binding.floatingActionBtns.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemBars.bottom
                }
                binding.dummyActionBtns.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemBars.bottom
                }
                binding.profileContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemBars.bottom
                }
                // The scrim is exactly as tall as the navigation bar and fills the strip the other
                // views now leave clear.
                binding.navBarScrim.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = systemBars.bottom
                }

                WindowInsetsCompat.CONSUMED
            }
        }
    }

    private val eventObserver = Observer<BaseEvent> {
        when (it) {
            is ProfileBottomSheetEvent.AddPhotos -> {
                // Skips the launch when the fragment is no longer attached to a context.
                context?.let { _ ->
                    val intent = Intent(context, EditProfileActivity::class.java)
                    intent.putExtra(FROM_SCREEN, "photoRules")
                    startActivity(intent)
                }
            }
            else -> {}
        }
    }

    private val apiInteractor: ProfileApiInteractor = ProfileApiInteractor()

    private var userObserver: Observer<User> = Observer {
        user = it
        // isSparked is an integer flag, and only 1 counts as sparked.
        hasSparkedYou = it.isSparked == 1
        viewModel.init(user, screenWidth = resources.displayMetrics.widthPixels)
        // Photos are hidden unless this is the viewer's own profile or the two users have matched
        // (isMatch == 1).
        if (!isMe && (user.isMatch != 1))
            viewModel.hidePhotos(user.firstName)
        updateSavedIdsForNotification(user)
    }

    val profileViewModel: ProfileViewModel by viewModel()

    val profileInteractionViewModel: ProfileInteractionViewModel by sharedViewModel()

    companion object {
        private const val TAG_OUT_OF_SPARKS = "outOfSparksFrag"
        // The FROM_* values are sent under the FROM_SCREEN key.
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
    }
}
