package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import co.dorsator.app.R
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentMatchFeedProfileBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.dashboard.DashboardViewModel
import co.dorsator.app.ui.deleteAccount.DeleteAccountViewModel
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.SharedPreferenceObjectLiveData
import co.dorsator.app.util.extensions.blockedUsers
import co.dorsator.app.util.extensions.getUseFeetMeasurement
import co.dorsator.app.util.extensions.getUseMilesMeasurement
import co.dorsator.app.util.extensions.liveData
import co.dorsator.app.util.extensions.matchedUsers
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.view.editprofile.EditProfileActivity
import co.dorsator.app.view.matches.MatchFeedViewModel
import co.dorsator.app.viewmodel.PersonalDetailsViewModel
import co.dorsator.app.viewmodel.ProfileViewModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchFeedProfileFragment :
    BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    companion object {
        const val ACTIVE_PROFILES = "active_profiles"
        const val DB_FIELD_DISTANCE = "dbFieldDistance"
        const val NEW_PROFILES = "new_profiles"

        /**
         * The counts go in the arguments bundle so they survive the fragment being recreated by
         * the system.
         */
        fun newInstance(activeProfiles: Int, newProfiles: Int): MatchFeedProfileFragment {
            val fragment = MatchFeedProfileFragment()
            val args = Bundle()
            args.putInt(ACTIVE_PROFILES, activeProfiles)
            args.putInt(NEW_PROFILES, newProfiles)
            fragment.arguments = args
            return fragment
        }

        private const val TAG_OUT_OF_SPARKS = "outOfSparksFrag"
    }

    // region properties
    override val viewModel: MatchFeedProfileViewModel by viewModel()
    internal val matchViewModel: MatchViewModel by sharedViewModel()
    private val matchFeedViewModel: MatchFeedViewModel by viewModel()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    internal val profileViewModel: ProfileViewModel by viewModel()
    private val deleteAccountViewModel: DeleteAccountViewModel by viewModel()
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()
    internal val profileInteractionViewModel: ProfileInteractionViewModel by sharedViewModel()

    private var viewStubs: List<ViewStub>? = null
    private var infoLayouts: List<LinearLayout>? = null
    private var bedroomView: View? = null
    private var fillerViewStub: ViewStub? = null
    private var fillerLayout: View? = null
    private val scrollBounds = Rect()

    lateinit var binding: FragmentMatchFeedProfileBinding

    private lateinit var me: Me
    private var notificationAnimation: ViewPropertyAnimator? = null
    private var hasShownPromo = false
    private var isActionsVisible = false
    private var profileViewTriggered = false
    private var profilesSinceQuestionCard = 0
    private var profilesSinceTooltip = 0

    val gson = Gson()
    /**
     * Deferred with lazy because viewModel.sharedPrefs is only reachable once the Koin view model
     * can be resolved, not at construction time.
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
    private val apiInteractor = ProfileApiInteractor()
    private var users: List<User> = arrayListOf()
    private var cachedUrls: List<Pair<String, String>> = arrayListOf()
    private var filtersMap = HashMap<String, Any>()
    private var infoViews = HashMap<Int, View>()

    private var profileIndex = -1

    private val overlayClickListener = View.OnClickListener {
        toggleActionsVisibility(true)
    }

    private val mediaPlayer1 = CustomMediaPlayer()
    private val mediaPlayer2 = CustomMediaPlayer()
    private val mediaPlayer3 = CustomMediaPlayer()
    private var mediaPlayerJob1: Job = Job()
    private var mediaPlayerJob2: Job = Job()
    private var mediaPlayerJob3: Job = Job()

    private var listeningPlaying = false
    private var onboardingPage = 0

    private var heightsList = listOf<ListItem>()
    private var heightIndices = listOf<Int>()
    private var useMiles = true

    private val listeningMediaPlayer = CustomMediaPlayer()

    // endregion properties

    private var uiState = UIState.LOADING

        set(value) {
            field = value
            refreshLoading()
        }

    private var profilePhotoLoaded = false
        set(value) {
            field = value
            refreshLoading()
        }

    enum class UIState {
        LOADING, PRESENTING, EMPTY, PAUSED, LOCATION_OFF, PROMO_CARD
    }

    // Marks the profile photo as settled whether it loaded or failed, so loading state can refresh
    private val photoListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            logcat("onLoadFailed MatchFeedProfileFragment", "initUserPhotos")
            profilePhotoLoaded = true
            // Returning false leaves Glide's own handling in place, so the target still gets its
            // error drawable.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            logcat("onResourceReady MatchFeedProfileFragment", "initUserPhotos")
            profilePhotoLoaded = true
            // Returning false lets Glide set the drawable on the target as usual.
            return false
        }
    }

    // Reacts to stored preference changes that affect the feed
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        when (key) {
            "spKeyExploreArea" -> initNoMatchesUI()
            "spme" -> {
                // The cached me is replaced from the stored JSON, and only the first user's
                // bedroom is rebound with it.
                me = gson.fromJson(viewModel.sharedPrefs.getString("spme", ""), Me::class.java)
                users.firstOrNull()?.let { bindBedroom(it, me) }
            }
            "spuserpremium_expire" -> getMatches()
            "spuserblockedusersalt" -> removeUsers(blockedUsers(preferences!!))
            "spKeyUseFeetMeasurement" -> {
                // Heights are re-parsed with the column picked by the feet preference, so the
                // first user's height shows in the new unit.
                heightsList = PListParser.parseXml(
                    resources,
                    R.raw.updatedheights,
                    PListParser.rootPosition,
                    1,
                    if (getUseFeetMeasurement(viewModel.sharedPrefs)) 2 else 0
                )[PListParser.rootPosition] as List<ListItem>
                heightIndices = heightsList.map { it.indexId }
                users.firstOrNull()?.let { setupUserMainInfo(it) }
            }
            "spMatchedUsers" -> removeUsers(matchedUsers(preferences!!))
            "spuserdeleted" -> {
                // Only the exact value "1" pauses the feed; any other value, including a missing
                // key, calls reactivated.
                if (viewModel.sharedPrefs.getString("spuserdeleted", "") == "1") {
                    toggleUIState(UIState.PAUSED)
                } else {
                    reactivated()
                }
            }
            "spKeyUseMilesMeasurement" -> {
                useMiles = getUseMilesMeasurement(viewModel.sharedPrefs)
                // The no-matches view is redrawn only while it is visible; otherwise it picks up
                // useMiles the next time it is built.
                if (binding.llNoMatches.visibility == View.VISIBLE) {
                    initNoMatchesUI()
                }
            }
        }
    }

    private val eventObserver = Observer<BaseEvent> { t ->
        if (t is MatchFeedProfileEvent.AddPhotos && context != null) {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra("fromScreen", "photoRules")
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved distance is restored into the filters only when the fragment is being
        // recreated.
        savedInstanceState?.let {
            filtersMap["range"] = it.getInt(DB_FIELD_DISTANCE)
        }
        // Parsed here as well as in the listener so the list matches the unit setting before any
        // view is built.
        heightsList = PListParser.parseXml(
            resources,
            R.raw.updatedheights,
            PListParser.rootPosition,
            1,
            if (getUseFeetMeasurement(viewModel.sharedPrefs)) 2 else 0
        )[PListParser.rootPosition] as List<ListItem>
        heightIndices = heightsList.map { it.indexId }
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
        binding = FragmentMatchFeedProfileBinding.inflate(inflater).apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout update on their
            // own.
            lifecycleOwner = this@MatchFeedProfileFragment
            viewModel = this@MatchFeedProfileFragment.viewModel
        }
        // Registered before me is read, so changes made from here on reach spListener.
        viewModel.sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)

        // me is lateinit, so it has to be assigned before initUI and the observers touch it.
        me = gson.fromJson(viewModel.sharedPrefs.getString("spme", ""), Me::class.java)

        binding.clActionsInnerOverlay.layoutTransition.apply {
            // Transitions in the overlay animate only its own children, not the parent views.
            setAnimateParentHierarchy(false)
        }
        checkIfUserIsDeleted()
        initInfoViews()
        addObservers()
        initUI()
        return binding.root
    }

}
