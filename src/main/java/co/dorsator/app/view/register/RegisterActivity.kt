/*
 * Runs a paged sign-up wizard in which each page reports its input back through a listener
 * callback, and the activity stores it in fields and LiveData. Every stored change calls
 * checkValues, which enables or disables the Next and Done buttons for the current page. As soon
 * as the core fields and a mobile or Google token are all present, checkValues also starts account
 * creation. An AtomicBoolean ensures only one creation request is in flight, and it is cleared
 * again when the view model reports an error. onCreate must read the intent extras before setupUI,
 * because the registration type decides which page set the adapter gets. setupListeners runs last,
 * once the adapter exists, because its observers call checkValues, which reads the adapter.
 */
package co.dorsator.app.view.register

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import co.dorsator.app.R
import co.dorsator.app.common.OnBackPressedListener
import co.dorsator.app.data.models.SuspendedUserError
import co.dorsator.app.databinding.ActivityRegisterBinding
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.FullGender
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.Location
import co.dorsator.app.model.models.RegisterData
import co.dorsator.app.model.models.RegisterDate
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.ui.deleteAccount.DeactivatedActivity
import co.dorsator.app.ui.register.addPhotos.Photo
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.NetworkStateReceiver
import co.dorsator.app.util.adapter.RegisterAdapter
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.displayVPNWarning
import co.dorsator.app.util.extensions.getSignUpMethod
import co.dorsator.app.util.extensions.hasGPSCheckBeenEnabled
import co.dorsator.app.util.extensions.setIsEmailPending
import co.dorsator.app.util.extensions.setPendingEmail
import co.dorsator.app.util.extensions.setRegisterPhotosToAddForNewCroppedPhotos
import co.dorsator.app.util.extensions.setTextIfNotNull
import co.dorsator.app.util.extensions.safeLet
import co.dorsator.app.util.network.UpdateSharedPreference
import co.dorsator.app.view.BaseActivity
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.SuspendReasonDialogFragment
import co.dorsator.app.view.register.photos.OnRegisterPhotoUploadCallback
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import co.dorsator.app.viewmodel.LoginViewModel
import co.dorsator.app.viewmodel.RegisterViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * Implements the listener interface of every page so that each fragment can push its values here.
 * It also implements the photo-upload, network-state, suspend-dialog and permission-screen
 * callbacks that feed the same flow.
 */
class RegisterActivity : BaseActivity(), OnFragmentInteractionListener,
    RegisterNameFragment.OnFragmentInteractionListener,
    RegisterAgeFragment.OnFragmentInteractionListener,
    RegisterGenderFragment.OnFragmentInteractionListener,
    RegisterEmailInteractionListener,
    OnPronounsFragmentInteractionListener,
    RegisterSeekFragment.OnFragmentInteractionListener,
    RegisterLookingForFragment.OnFragmentInteractionListener, AWS3UploadUtil.AWSPhotoUploadCallback,
    NetworkStateReceiver.NetworkStateReceiverListener,
    SuspendReasonDialogFragment.DismissCallback, OnRegisterPhotoUploadCallback,
    PermissionScreenCallback {

    /**
     * A page that implements this interface configures the shared toolbar each time it becomes
     * selected. onSkipClicked returns true to consume the skip tap. If it returns false, the
     * toolbar's right text falls through to a Next click.
     */
    interface RegisterToolbarCallback {
        val title: String?
            get() = null

        val showSkip: Boolean
            get() = false

        val rightToolbarView: View?
            get() = null

        val middleToolbarView: View?
            get() = null

        val allowBack: Boolean
            get() = true

        fun onSkipClicked(): Boolean {
            return false
        }
    }

    /**
     * onPageSelected calls onPageUnfocused on the page being left, then onPageFocused on the newly
     * selected page.
     */
    interface RegisterPagerCallback {
        fun onPageFocused() {}
        fun onPageUnfocused() {}

    }


    /**
     * Read from the intent extras. A Google registration with this flag false gets the ten-page
     * set in setupUI; with it true, the Google registration gets the nine-page set.
     */
    private var googleSignInSkipOtp = false
    var gender: FullGender? = null
    private var seek: String? = null
    var isGenderVisibleOnProfile: Boolean = false
    private lateinit var sharedPreferences: SharedPreferences
    lateinit var adapter: RegisterAdapter
    lateinit var awsUploadHelper: AWS3UploadUtil
    /**
     * Index of the page most recently reached through scrollToNextPage or a place pick.
     * checkValues enables Next on pages without their own rule only when this is greater than the
     * current item, for example progCounter 4 with currentItem 3.
     */
    var progCounter = 0
    var age: RegisterDate? = null
    /**
     * Whole years passed in by onBirthdayPicked. The age page and the account-creation check both
     * require at least 18.
     */
    var ageYears = 0
    private var location: Location? = null
    private var googleToken: String? = null
    private var mobileToken: String? = null
    private var firstName: String? = null
    private var facebookToken: String? = null
    private var isFacebookReg = false
    private var isGoogleReg = false
    private var networkStateReceiver: NetworkStateReceiver? = null
    private var doesHaveConnection: Boolean = false
    /**
     * Applied as the ViewPager bottom margin only when the photos page is selected.
     */
    private var vpBottomInset = 0
    /**
     * Set while a keyboard inset animation is running. During that time onProgress sets the button
     * margins every frame and the plain insets listener skips its update, so the two don't
     * overwrite each other.
     */
    private var insetsAnimating = false

    /**
     * Holds a pair of pronoun codes (subject, object). It is filled from the chosen gender or from
     * the pronouns page, and exposed read-only through pronouns.
     */
    private val pronounsLiveData = MutableLiveData<Pair<Int, Int>>()
    override val pronouns: LiveData<Pair<Int, Int>>
        get() = pronounsLiveData

    private var locationFragmentPresent: Boolean = false
    private var snackbar: Snackbar? = null
    private var signupMethod: String? = ""
    /**
     * onCreateUserAccount(data) flips this with getAndSet, so only the first caller reaches the
     * view model. It is set back to false on every error path so that a later checkValues or Done
     * tap can retry.
     */
    private val accountRegistered = AtomicBoolean(false)

    /**
     * Cached app version name. It stays empty until getVersion succeeds.
     */
    private var version: String = ""
    val viewModel: RegisterViewModel by viewModels()
    lateinit var binding: ActivityRegisterBinding
    /**
     * Looks the version up only while the cache is empty. A failure or a null versionName leaves
     * it as an empty string, so the next call tries again.
     */
    private fun getVersion(): String {
        if (version.isEmpty()) {
            try {
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                val version = pInfo.versionName
                this.version = version ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return version
    }

    val locationLiveData = MutableLiveData<Location?>()
    val firstNameLiveData = MutableLiveData<String?>()

    /**
     * Holds the typed email text and whether the email page judged it valid. It stays null until
     * the user first types there.
     */
    val emailLiveData = MutableLiveData<Pair<String?, Boolean>?>(null)
    val seekLiveData = MutableLiveData<String?>()
    override val lookingForLiveData = MutableLiveData<Set<Int>>()

    val genderLiveData = MutableLiveData<FullGender?>()
    val restoreAgeLiveData = MutableLiveData<RegisterDate?>()
    val mobileTokenFbLiveData = MutableLiveData<String?>()
    /**
     * checkValues needs this to be non-empty before it shows the Done button on the last page.
     */
    var registerPhotos: List<Photo> = ArrayList()

    /**
     * Deliberately left empty: the email arrives through onEmailTyping instead.
     */
    override fun onEmailFilled(email: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras are read before setupUI runs, because isFacebookReg and isGoogleReg pick the page
        // set there.
        intent.getExtras()?.apply {
            googleSignInSkipOtp = this.getBoolean(REGISTER_GOOGLE_SKIP_OTP, false)
            facebookToken = this.getString(REGISTER_FACEBOOK_TOKEN)
            googleToken = this.getString(REGISTER_GOOGLE_TOKEN)
            mobileToken = this.getString(REGISTER_MOBILE_TOKEN)

            // The registration type follows only from which token extra is present. When both are
            // present, setupUI and the analytics branch both check Facebook first.
            if (facebookToken != null) {
                isFacebookReg = true
            }
            if (googleToken != null) {
                isGoogleReg = true
            }
            firstName = this.getString(REGISTER_FIRST_NAME)
            facebookURLs = this.getString(REGISTER_FACEBOOK_PHOTOS)
        }

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // signupMethod chooses the analytics event names in logRegistrationEvent. A value not
        // matched there logs nothing.
        signupMethod = sharedPreferences.getSignUpMethod()

        val vm = viewModel
        val loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        awsUploadHelper = AWS3UploadUtil(this@RegisterActivity)
        // Created once with an indefinite duration. The network callbacks show and dismiss it.
        snackbar = Snackbar.make(
            binding.registerVp,
            getString(R.string.registerActivity_noConnection_text),
            Snackbar.LENGTH_INDEFINITE
        )
        // doesHaveConnection starts false and becomes true only when the receiver reports a
        // connection, so a Done tap made before that shows the network dialog.
        setNetworkStateReceiver()

        // On success, the button state is re-evaluated, then the balance and profile preferences
        // are refreshed. The name page subscription is disposed after the nested balance call
        // returns, and an analytics event named after the registration type is logged.
        vm.accountCreated.subscribeBy(
            onNext = {
                checkValues(binding.registerVp.currentItem)
                BrazeInteractor.logEvent(BrazeEvent.signupStatusStarted)
                val temp = UpdateSharedPreference()
                temp.getUserBalance(callBack = {})
                temp.updateProfileSharedPreference(callBack = {
                    temp.getUserBalance(callBack = {
                        adapter.nameFragment.subscription?.dispose()
                    })
                    val bundle = Bundle()
                    if (isFacebookReg) {
                        // Facebook is checked before Google, matching the precedence used for the
                        // page set in setupUI.
                        bundle.putString("Login_Facebook", "User created an account")
                        firebaseAnalytics.logEvent("Account_Created_Facebook", bundle)
                    } else if (isGoogleReg) {
                        bundle.putString("Account_Created_Google", "User created an account")
                        firebaseAnalytics.logEvent("Account_Created_Google", bundle)
                    } else {
                        bundle.putString("Account_Created_Mobile", "User created an account")
                        firebaseAnalytics.logEvent("Account_Created_Mobile", bundle)
                    }
                })
            },
            onError = {
                accountRegistered.set(false)
                showErrorToast("Account created " + it.localizedMessage)
                binding.creatingAccountCl.visibility = View.GONE
            }
        ).addTo(compositeDisposable)




        // Both the error stream and a failure of the stream itself clear accountRegistered and
        // hide the creating-account overlay, which leaves the flow open for another attempt.
        vm.accountCreatedErrors.subscribeBy(
            onNext = {
                BrazeInteractor.logEvent(BrazeEvent.SignupStatusStarted(RuntimeException("Account created error: ${it.message}")))
                accountRegistered.set(false)
                binding.creatingAccountCl.visibility = View.GONE
                it.message?.let { message ->
                    showErrorToast("Account created error:" + message)
                }
            },
            onError = {
                BrazeInteractor.logEvent(BrazeEvent.SignupStatusStarted(it))
                accountRegistered.set(false)
                binding.creatingAccountCl.visibility = View.GONE
                showErrorToast("Account errors " + it.localizedMessage)
            }
        ).addTo(compositeDisposable)




        // The current page gets the first chance to handle the skip tap. If it doesn't consume it,
        // the tap behaves exactly like Next.
        binding.toolbarRightTv.setOnClickListener {
            val currentItem = binding.registerVp.currentItem
            val fragment = adapter.getItem(currentItem)
            if ((fragment as? RegisterToolbarCallback)?.onSkipClicked() == true) {
                return@setOnClickListener
            }

            binding.btnNext.performClick()
        }

        // The analytics event for the page being left is logged first. A gender page that is
        // choosing a secondary gender advances inside the fragment rather than moving the pager.
        // The phone page without a mobile or Google token forwards the tap to its own button, and
        // only while that button is visible. The email page must pass validation before the pager
        // moves one step and the keyboard is hidden.
        binding.btnNext.setOnClickListener {
            val currentItem = binding.registerVp.currentItem
            val fragment = adapter.getItem(currentItem)
            logRegistrationEvent(binding.registerVp.currentItem)
            if (fragment is RegisterGenderFragment
                && fragment.isSelectingSecondaryGender()) {
                    fragment.onGenderSelected()
            } else if (fragment is RegisterPhoneVerificationFragment
                && mobileToken == null && googleToken == null) {
                if (binding.btnPhoneVerifNext.visibility == View.VISIBLE) {
                    binding.btnPhoneVerifNext.performClick()
                }

            } else {
                // Validation runs only when the email page is resumed, so a page that is not yet
                // started is never asked to show an error.
                if (fragment is RegisterEmailFragment && fragment.isResumed) {
                    if (!fragment.validateEmailOrShowError()) {
                        return@setOnClickListener
                    }
                }

                binding.registerVp.setCurrentItem(binding.registerVp.currentItem + 1, true)
                hidInputMethod()
            }
        }

        binding.registerPrevBtn.setOnClickListener {
            onNaviBack()
        }

        // Done hides and disables itself and shows the overlay before the coroutine runs. The
        // account is created only when checkAgeMinor reports no restriction. Without a connection
        // only the dialog is shown.
        binding.registerSubmitBtn.setOnClickListener {
            if (doesHaveConnection) {
                turnOffDoneButton()
                binding.creatingAccountCl.visibility = View.VISIBLE
                lifecycleScope.launch {
                    if (!checkAgeMinor()) {
                        onCreateUserAccount()
                    }
                }
            } else {
                showNetworkErrorDialog()
            }
        }

        binding.registerVp.disableScroll(true)

        // Next and Done both start disabled, and checkValues turns them on as input arrives.
        turnOffNextButtons()
        turnOffDoneButton()
        setupUI(true)
        setupListeners(loginViewModel)
    }

    /**
     * Every message gets an "Error: " prefix and a short duration.
     */
    fun showErrorToast(s: String) {
        Toast.makeText(this, "Error: " + s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Acts only when some view holds focus, because hiding the keyboard needs that view's window
     * token.
     */
    private fun hidInputMethod() {
        currentFocus?.let {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Returns null when no date is stored or any part is not an integer. For example, day "5",
     * month "3", year "2000" becomes 5 March 2000, keeping the current time of day from
     * getInstance. A lenient Calendar rolls out-of-range days into the next month.
     */
    private fun getAgeToCalender(age: RegisterDate? = this.age): Calendar? {
        if (age == null) return null
        val date = age.day.toIntOrNull()
        val month = age.month.toIntOrNull()
        val year = age.year.toIntOrNull()
        if (date == null || month == null || year == null) return null
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            // RegisterDate months are 1-based, Calendar months are 0-based
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, date)
        }
    }

    /**
     * Returns false when the birthday is missing or can't be parsed. Otherwise the decision is
     * left to AgeRestrictionActivity with the birth time in milliseconds, and true there stops the
     * account from being created.
     */
    private fun checkAgeMinor(age: RegisterDate? = this.age): Boolean {
        if (age == null) return false
        val cal = getAgeToCalender(age) ?: return false
        return AgeRestrictionActivity.checkToShowAgeRestriction(this, cal.timeInMillis)
    }

    /**
     * The flag only picks between the location and no-location page configurations. The window,
     * inset and page-change setup is the same for both.
     */
    private fun setupUI(includeLocationFragment: Boolean) {
        // Content draws behind the system bars, so the bottom buttons must get their margins from
        // insets by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = 0
        window.navigationBarColor = 0

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //disables forced transparent backgrounds in android 10+
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // The margin is the larger of the navigation-bar and keyboard insets. For example, a bar
        // of 48 with a keyboard of 800 gives 800, and with the keyboard hidden (0) it gives 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!insetsAnimating) {
                val bottomMargin = max(
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                )
                listOf(binding.btnNext, binding.btnPhoneVerifNext).forEach { view ->
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.bottomMargin = bottomMargin }
                }
            }
            insets
        }
        // With DISPATCH_MODE_CONTINUE_ON_SUBTREE, child views still receive these animation
        // callbacks after the root has handled them.
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    insetsAnimating = true
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    insetsAnimating = false
                }

                // Called for each animation frame, so both bottom buttons track the keyboard as it
                // slides rather than jumping at the end.
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: List<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                    val bottomMargin = max(systemInsets.bottom, imeInsets.bottom)
                    listOf(binding.btnNext, binding.btnPhoneVerifNext).forEach { view ->
                        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            this.bottomMargin = bottomMargin
                        }
                    }
                    return insets
                }
            }
        )

        // Four variants are possible. A Facebook registration, or a Google registration without
        // the OTP skip, gets the FACEBOOK configuration with 10 pages. Every other registration
        // gets the NO_FACEBOOK configuration with 9 pages. includeLocationFragment picks between
        // the LOCATION and NO_NEED_LOCATION constants.
        adapter = if (includeLocationFragment) {
            if (isFacebookReg) {
                RegisterAdapter(
                    supportFragmentManager, RegisterNameFragment.newInstance(intent.extras?.getString(
                        REGISTER_FIRST_NAME)), SIGN_UP_LOCATION_FACEBOOK, 10)
            } else if (isGoogleReg && !googleSignInSkipOtp) {
                RegisterAdapter(
                    supportFragmentManager, RegisterNameFragment.newInstance(intent.extras?.getString(
                        REGISTER_FIRST_NAME)), SIGN_UP_LOCATION_FACEBOOK, 10)
            } else {
                RegisterAdapter(
                    supportFragmentManager, RegisterNameFragment.newInstance(intent.extras?.getString(
                        REGISTER_FIRST_NAME)), SIGN_UP_LOCATION_NO_FACEBOOK, 9)
            }
        } else {
            if (isFacebookReg) {
                RegisterAdapter(
                    supportFragmentManager, RegisterNameFragment.newInstance(intent.extras?.getString(
                        REGISTER_FIRST_NAME)), SIGN_UP_NO_NEED_LOCATION_FACEBOOK, 10)
            } else if (isGoogleReg && !googleSignInSkipOtp) {
                RegisterAdapter(
                    supportFragmentManager, RegisterNameFragment.newInstance(intent.extras?.getString(
                        REGISTER_FIRST_NAME)), SIGN_UP_NO_NEED_LOCATION_FACEBOOK, 10)
            } else {
                RegisterAdapter(
                    supportFragmentManager, RegisterNameFragment.newInstance(intent.extras?.getString(
                        REGISTER_FIRST_NAME)), SIGN_UP_NO_NEED_LOCATION_NO_FACEBOOK, 9)
            }
        }
        this.adapter.notifyDataSetChanged()
        binding.registerVp.adapter = adapter
        // Keeps up to eight pages on each side of the current one alive, so typed values and
        // fragment state survive paging back and forth.
        binding.registerVp.offscreenPageLimit = 8
        locationFragmentPresent = includeLocationFragment
        binding.registerVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Starts at -1 because no page has been selected yet.
            private var previousIndex = -1
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                checkValues(position)
                val binding = this@RegisterActivity.binding
                val adapter = this@RegisterActivity.adapter
                (adapter.getItemOrNull(previousIndex) as? RegisterPagerCallback)?.onPageUnfocused()
                (adapter.getItemOrNull(position) as? RegisterPagerCallback)?.onPageFocused()
                previousIndex = position
                // A page without the toolbar callback gets neither a title nor the skip text.
                val registerToolbarCallback = adapter.currentFragment as? RegisterToolbarCallback
                if (registerToolbarCallback == null) {
                    binding.toolbarTitle.isGone = true
                    binding.toolbarRightTv.isGone = true
                } else {
                    binding.toolbarTitle.setTextIfNotNull(registerToolbarCallback.title)
                    binding.toolbarRightTv.isGone = !registerToolbarCallback.showSkip
                }

                // Extra views are detached from any previous parent before being added, because a
                // view added while it still has a parent throws IllegalStateException.
                binding.toolbarRightContainer.removeAllViews()
                registerToolbarCallback?.rightToolbarView?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)

                    binding.toolbarRightContainer.addView(view)
                }

                binding.toolbarMiddleContainer.removeAllViews()
                registerToolbarCallback?.middleToolbarView?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    binding.toolbarMiddleContainer.addView(view)
                }



                // The last two pages hide Next. With a count of 10, that is positions 8 and 9;
                // Done takes over on the final page.
                if (position >= adapter.count - 2) {
                    turnOffNextButtons(true)
                    binding.btnNext.isGone = true
                } else {
                    binding.btnNext.isGone = false
                }

                // A page without the callback allows going back by default.
                val preButtonVisible = registerToolbarCallback?.allowBack ?: true
                    logcat("preButtonVisible:$preButtonVisible position:$position, registerToolbarCallback:$registerToolbarCallback", "preButtonVisible")
                if (preButtonVisible) {
                    turnOnPrevButton()
                } else {
                    turnOffPrevButton()
                }

                // Only the photos page changes the pager's bottom margin; the return ends the
                // callback there.
                if (adapter.getItemOrNull(position) is RegisterPhotosFragment) {
                    binding.registerVp.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = vpBottomInset
                    }
                    return
                }
            }
        })
    }

    /**
     * A stored deleted flag of "1" together with a "spme" preference sends the user to the
     * deactivated screen in a fresh task, and this activity finishes. Any other state goes to the
     * main screen with login method 1.
     */
    private fun finishSignupStartMainActivity() {
        //check for account has been reactivated or not
        if (sharedPreferences.getString(getString(R.string.sp_user_deleted), "") == "1" &&
            sharedPreferences.contains("spme")
        ) {
            val intent = Intent(this, DeactivatedActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(32768)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            startMainActivity(1)
        }
    }

    /**
     * There are three phases. The core fields (age of 18 or more, gender, a non-empty seek,
     * looking-for, first name, and a mobile or Google token) trigger account creation once; email,
     * location and photos are not needed for that. Adding photos unlocks page navigation and the
     * Done button. Without all of these, a per-page rule decides Next.
     */
    fun checkValues(position: Int) {
        val value = lookingForLiveData.value
        if (age != null && ageYears >= 18 && gender != null && seek != null && seek != "" && value != null &&
            firstName != null && (mobileToken != null || googleToken != null)
        ) {
            if (!accountRegistered.get()) {
                logcat("registering account")
                onCreateUserAccount()
            }
        }
        if (age != null && ageYears >= 18 && gender != null && seek != null && seek != ""
            && value != null && firstName != null && (mobileToken != null || googleToken != null) &&
            registerPhotos.isNotEmpty()
        ) {
            // Middle pages only: position 0 and the last page keep their own button handling.
            if (position > 0 && position + 1 < adapter.count) {
                binding.registerPrevBtn.animate().alpha(1.0f)
                turnOnNextButtons()
                turnOffDoneButton()
            }
            logcat("position $position" + "   and adapter count " + adapter.count)
            // With a count of 10, only position 9 gets Done, and only while no photo-guide
            // fragment is showing.
            if (position + 1 == adapter.count) {
                if (supportFragmentManager.findFragmentByTag("photoGuideFrag") == null) {
                    turnOnDoneButton()
                    turnOffNextButtons(true)
                }
            } else {
                turnOffDoneButton()
                logcat("DONE checkValues other item position but all data exists}")
            }
        } else {
            logcat("DONE checkValues first, frag:${this.adapter.currentFragment?.javaClass?.simpleName}")
            // In the incomplete state the last page is left as it is.
            if (position + 1 < adapter.count) {

                if (adapter.getItem(position) is RegisterNameFragment) {
                    if (firstName != null && firstName!!.isNotEmpty()) {
                        turnOnNextButtons()
                    } else {
                        turnOffNextButtons()
                    }
                } else if (adapter.getItem(position) is RegisterAgeFragment) {
                    if (age != null && ageYears >= 18) {
                        turnOnNextButtons()
                    } else {
                        turnOffNextButtons()
                    }
                } else if (adapter.getItem(position) is RegisterGenderFragment) {
                    if (gender?.gender != null) {
                        turnOnNextButtons()
                    } else {
                        turnOffNextButtons()
                    }
                } else if (adapter.getItem(position) is RegisterPronounsFragment){
                    turnOnNextButtons()
                } else if (adapter.getItem(position) is RegisterSeekFragment) {
                    if (seek != null && seek != "") {
                        turnOnNextButtons()
                    } else {
                        turnOffNextButtons()
                    }
                } else if (adapter.getItem(position) is RegisterLookingForFragment) {
                    // An empty set counts as no choice made, just like null.
                    if (value.isNullOrEmpty()) {
                        turnOffNextButtons()
                    } else {
                        turnOnNextButtons()
                    }
                } else if (adapter.getItem(position) is RegisterEmailFragment) {
                    // Requires the validity flag from onEmailTyping; email text alone is not
                    // enough.
                    val emailFilled = emailLiveData.value?.second == true
                    if (emailFilled) {
                        turnOnNextButtons()
                    } else {
                        turnOffNextButtons()
                    }
                } else if (progCounter > binding.registerVp.currentItem) {
                    turnOnNextButtons()
                } else {
                    turnOffNextButtons()
                }
            }
        }
    }

    private fun setupListeners(loginViewModel: LoginViewModel) {

        // Each stored-value LiveData re-runs checkValues for the page currently shown.
        firstNameLiveData.observe(this, Observer {
            checkValues(binding.registerVp.currentItem)
        })

        // The GPS check mode decides whether a location is needed. Mode 0 always needs one, mode 1
        // needs one only for male users, and any other mode ignores it. When the required values
        // are present the pager advances by itself. onActivityResult assigns location before this
        // posted value is delivered, so the check sees the new place.
        locationLiveData.observe(this, Observer {

            checkValues(binding.registerVp.currentItem)
            logcat("LOCATIONE $location")
            if (hasGPSCheckBeenEnabled(sharedPreferences) == 0) {
                if (firstName != null && age != null && location != null) {
                    turnOnNextButtons()
                    scrollToNextPage()
                } else {
                    turnOffNextButtons()
                }
            } else if (hasGPSCheckBeenEnabled(sharedPreferences) == 1) {
                if (gender?.gender == Gender.Male) {
                    if (firstName != null && age != null && location != null) {
                        turnOnNextButtons()
                        scrollToNextPage()
                    } else {
                        turnOffNextButtons()
                    }
                } else {
                    if (firstName != null && age != null) {
                        turnOnNextButtons()
                        scrollToNextPage()
                    } else {
                        turnOffNextButtons()
                    }
                }
            } else {
                if (firstName != null && age != null) {
                    turnOnNextButtons()
                    scrollToNextPage()
                } else {
                    turnOffNextButtons()
                }
            }
        })

        genderLiveData.observe(this, Observer {
            checkValues(binding.registerVp.currentItem)
        })
        seekLiveData.observe(this, Observer { checkValues(binding.registerVp.currentItem) })
        lookingForLiveData.observe(this, Observer {
            checkValues(binding.registerVp.currentItem)
        })

        // Tokens are posted only when non-empty by onMobileTokenAdded, which is the only place
        // that posts one.
        mobileTokenFbLiveData.observe(this, Observer { token ->
            loginViewModel.mobileLogin(token!!)
        })

        // The login view model can continue a Facebook registration; this enables Next and
        // advances.
        loginViewModel.continueFacebookRegisterLiveData.observe(this, Observer() {
            turnOnNextButtons()
            scrollToNextPage()
        })
        loginViewModel.showVPNWarningLiveData.observe(this, Observer {
            logcat("SHOW VPN WARN")
            this.displayVPNWarning()
        })
        // A successful mobile login means the phone number belongs to an existing account. The
        // overlay replaces the form. A Facebook registration then links that token through account
        // creation; any other registration opens the main screen with login method 2 after 4000
        // ms.
        loginViewModel.successfulMobileLoginLiveData.observe(this, Observer {
            binding.loginToExistingAccCl.visibility = View.VISIBLE
            binding.registerActivity.visibility = View.INVISIBLE

            val bundle = Bundle()
            bundle.putString("Login_Mobile", "User logged in via Mobile")
            firebaseAnalytics.logEvent("Login_Mobile", bundle)

            val email = emailLiveData.value?.first

            val data = RegisterData.linkWithFacebook(
                firstName,
                email,
                mobileToken,
                facebookToken,
                getVersion()
            )
            if (isFacebookReg) {
                onCreateUserAccount(data)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    startMainActivity(2)
                }, 4000)
            }

        })

        loginViewModel.onLoginAccSuspendedErrorLiveData.observe(this, Observer { error ->
            showAccountSuspendedPopUp(error!!)
        })
    }


    /**
     * The dialog gets this activity as its dismiss callback, whose handler is empty.
     */
    private fun showAccountSuspendedPopUp(it: SuspendedUserError) {

        SuspendReasonDialogFragment(this, it).show(supportFragmentManager, "")

    }

    /**
     * finishAffinity closes this activity and those below it in the task before the main screen
     * starts, so back does not return into sign-up.
     */
    private fun startMainActivity(loginMethod: Int) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("loginMethod", loginMethod)
        finishAffinity()
        startActivity(intent)
        logcat("register activity finished when starting main Activity")
    }

    /**
     * The uploaded photos are saved to preferences for the cropped-photo step, then the wizard
     * moves on.
     */
    override fun onPhotoUploadSuccess(photos: List<UserProfilePhoto>) {
        logcat("onPhotoUploadSuccess, photos:${photos.joinToString { it.toString() }}")
        setRegisterPhotosToAddForNewCroppedPhotos(sharedPreferences, photos)
        scrollToNextPage()
    }

    /**
     * Throws if the name page reports null, because of the non-null assertion.
     */
    override fun onNameFilled(name: String?) {

        firstName = name
        firstNameLiveData.postValue(name!!)
        logFirebaseEventSimple("Signup_name", "User entered first name")
    }

    /**
     * Names of 1 to 42 characters are stored and posted. An empty name, or one of 43 or more
     * characters, only disables Next.
     */
    override fun onNameTyping(name: String) {
        if (name.length in 1..42) {
            firstName = name
            firstNameLiveData.postValue(name)
        } else {
            turnOffNextButtons()
        }
    }

    /**
     * Typing events that arrive while another page is current are ignored. setValue is used
     * instead of postValue, so checkValues sees the new pair at once.
     */
    override fun onEmailTyping(email: String?, isValid: Boolean) {
        if (adapter.currentFragment !is RegisterEmailFragment) {
            return
        }
        emailLiveData.value = email to isValid
        checkValues(binding.registerVp.currentItem)

    }

    /**
     * Stores the date as unpadded strings with a 1-based month. For example, Calendar month 0 on 7
     * January 2001 gives "7", "1", "2001".
     */
    override fun onBirthdayPicked(date: Date, age: Int) {
        logcat("registerActivity onBirthdayPicked = $date age", "onBirthdayPicked")
        val c = Calendar.getInstance()
        c.time = date
        val month = c.get(Calendar.MONTH) + 1
        this.age = RegisterDate(
            c.get(Calendar.DAY_OF_MONTH).toString(),
            month.toString(),
            c.get(Calendar.YEAR).toString()
        )
        ageYears = age
        checkValues(binding.registerVp.currentItem)
        logFirebaseEventSimple("Signup_dob", "User entered birthday")
    }

    override fun onGenderPicked(gender: FullGender) {
        logcat("registerActivity onGenderPicked = $gender", "onGenderPicked")
        this.gender = gender
        genderLiveData.postValue(gender)
        logFirebaseEventSimple("Signup_gender", "User entered gender")
        // Each main gender sets matching default pronouns: Male gives 1 to 1, Female 2 to 2,
        // NonBinary 3 to 3. Any other value returns from the whole method, so earlier pronouns
        // stay in place.
        val pronouns = when (gender.gender) {
            Gender.Male -> 1 to 1
            Gender.Female -> 2 to 2
            Gender.NonBinary -> 3 to 3
            else -> return
        }
        pronounsLiveData.postValue(pronouns)
    }

    override fun onGenderVisibilityOn(isGenderVisible: Boolean) {
        logcat("isGenderVISIBLE $isGenderVisible $gender")
        isGenderVisibleOnProfile = isGenderVisible
    }

    /**
     * Manual pronoun choices overwrite the defaults set from the gender.
     */
    override fun onPronounsFilled(pronouns: Int, objectPronouns: Int) {
        pronounsLiveData.postValue(pronouns to objectPronouns)
    }

    override fun onSeekFilled(seek: String) {
        this.seek = seek
        seekLiveData.postValue(seek)
        logFirebaseEventSimple("Signup_interested_in", "User entered interested in")
    }

    /**
     * An empty token is still stored and still advances the page, but it never triggers the mobile
     * login. checkValues counts it as present because it is not null.
     */
    override fun onMobileTokenAdded(mobileToken: String) {
        this.mobileToken = mobileToken
        if (mobileToken.isNotEmpty()) {
            mobileTokenFbLiveData.postValue(mobileToken)
        }
        scrollToNextPage()
    }

    /**
     * The phone page controls the disclaimer under the pager through this call.
     */
    override fun toggleOTPDisclaimerVisibility(visibility: Int) {
        binding.tvDisclaimer.visibility = visibility
    }


    /**
     * The permission screen is the final step, so finishing it leaves sign-up.
     */
    override fun onPermissionScreenFinished() {
        logcat("onPermissionScreenFinished", "RegisterActivity")
        finishSignupStartMainActivity()
    }

    /**
     * Builds RegisterData from the seven values safeLet hands to the block; location, email and
     * tokens may still be null. A non-blank email is stored as pending in preferences before the
     * request is sent.
     */
    override fun onCreateUserAccount() {
        logcat("creating user account", "RegisterActivity")
        safeLet(
            firstName,
            gender,
            pronouns.value,
            seek,
            lookingForLiveData.value,
            age,
            isGenderVisibleOnProfile
        ) { f, g, pronouns, se, lf, a, z ->
            emailLiveData.value?.first.let {
                if (!it.isNullOrBlank()) {
                    sharedPreferences.setPendingEmail(it)
                    sharedPreferences.setIsEmailPending(true)
                }
            }
            onCreateUserAccount(
                RegisterData(
                    f,
                    location,
                    g,
                    pronouns.first,
                    pronouns.second,
                    se,
                    lf,
                    a,
                    z,
                    emailLiveData.value?.first,
                    mobileToken,
                    facebookToken,
                    googleToken,
                    getVersion()
                )
            )
        }
    }

    /**
     * Only the caller that flips the flag from false sends the request. If createAccount throws,
     * the flag is cleared so a retry is possible. The analytics event is logged in either case.
     */
    private fun onCreateUserAccount(data: RegisterData) {
        if (!accountRegistered.getAndSet(true)) {
            logcat("Register Date $data")
            try {
                viewModel.createAccount(data)
            } catch (e: Exception) {
                logerr(
                    "Account already registered, unable to proceed with data:$data, $e",
                    "RegisterActivity"
                )
                accountRegistered.set(false)

            }
            val bundle = Bundle()
            bundle.putString("Signup_complete", "User clicked done")
            firebaseAnalytics.logEvent("Signup", bundle)
        } else {
            logerr("Account already registered, unable to proceed with data:$data")
        }

    }


    private fun turnOnNextButtons() {
        binding.btnNext.isEnabled = true
    }

    /**
     * Only disables Next; the caller hides the view separately where needed.
     */
    fun turnOffNextButtons(hide: Boolean = false) {
        binding.btnNext.isEnabled = false
    }

    private fun turnOnDoneButton() {
        binding.registerSubmitBtn.visibility = View.VISIBLE
        binding.registerSubmitBtn.isEnabled = true
    }

    /**
     * INVISIBLE rather than GONE keeps Done's space in the layout.
     */
    fun turnOffDoneButton() {
        binding.registerSubmitBtn.visibility = View.INVISIBLE
        binding.registerSubmitBtn.isEnabled = false
    }

    /**
     * The back button fades in; it is enabled straight away, without waiting for the animation.
     */
    fun turnOnPrevButton() {
        binding.registerPrevBtn.animate().alpha(1f)
        binding.registerPrevBtn.isEnabled = true
    }

    fun turnOffPrevButton() {
        binding.registerPrevBtn.animate().alpha(0f)
        binding.registerPrevBtn.isEnabled = false
    }

    /**
     * ViewPager updates currentItem inside setCurrentItem, so progCounter records the page just
     * reached.
     */
    fun scrollToNextPage() {
        binding.registerVp.setCurrentItem(binding.registerVp.currentItem + 1, true)
        progCounter = binding.registerVp.currentItem
    }

    /**
     * Only the place-autocomplete request is handled here; every other request code goes to the
     * superclass. A cancelled result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val place = PlaceAutocomplete.getPlace(this, data)

                        val geoCoder = Geocoder(this, Locale.getDefault())

                        // The first geocoder result is turned into a Location, with an empty
                        // string for each missing field. A geocoder IOException is only logged,
                        // and no location is stored.
                        try {
                            val addresses =
                                geoCoder.getFromLocation(
                                    place.getLatLng().latitude,
                                    place.getLatLng().longitude,
                                    1
                                ) // 1 is the max number of results returned

                            if (addresses != null && addresses.size > 0) {
                                val address = addresses[0]
                                val tempLoc = Location(
                                    address.countryCode ?: "",
                                    address.locality ?: "",
                                    address.adminArea ?: "",
                                    address.subAdminArea ?: "",
                                    address.latitude,
                                    address.longitude,
                                    false
                                )
                                locationLiveData.postValue(tempLoc)
                                location = tempLoc
                                logcat("Autocompl")
                                // Marks the current page as passed, so checkValues keeps Next
                                // enabled when the user returns to it.
                                progCounter = binding.registerVp.currentItem
                            }

                        } catch (e: IOException) {
                            logcat(e.localizedMessage)
                        }
                    }
                    PlaceAutocomplete.RESULT_ERROR -> {
                        val status = PlaceAutocomplete.getStatus(this, data)
                        logcat(status.statusMessage)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        onNaviBack()
    }

    /**
     * The current page may consume back itself. Otherwise back moves one page earlier, and on the
     * first page it leaves the activity.
     */
    private fun onNaviBack() {
        val currentItem = binding.registerVp.currentItem
        val currentFragment = adapter.getItem(currentItem)
        if (currentFragment is OnBackPressedListener && currentFragment.onBackPressed()) {
            return
        }

        if (currentItem > 0) {
            binding.registerVp.setCurrentItem(currentItem - 1, true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Listens for connectivity broadcasts on the application context. onDestroy unregisters the
     * receiver and drops it.
     */
    private fun setNetworkStateReceiver() {
        networkStateReceiver = NetworkStateReceiver(this)
        networkStateReceiver!!.addListener(this)
        ContextCompat.registerReceiver(
            applicationContext,
            networkStateReceiver!!,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
            4
        )
    }

    override fun onDestroy() {
        networkStateReceiver?.let { applicationContext.unregisterReceiver(it) }
        networkStateReceiver = null
        super.onDestroy()
    }

    override fun onNetworkAvailable() {
        snackbar?.dismiss()
        doesHaveConnection = true
    }

    /**
     * Losing the connection hides the creating-account overlay, and the dialog is skipped if the
     * activity is already finishing.
     */
    override fun onNetworkUnavailable() {
        snackbar?.show()
        doesHaveConnection = false
        if (binding.creatingAccountCl.visibility == View.VISIBLE) {
            binding.creatingAccountCl.visibility = View.GONE
        }
        if (!isFinishing) {
            showNetworkErrorDialog()
        }
    }

    /**
     * Reuses a two-button dialog layout: its title and message are replaced, and only the OK
     * button remains, which just dismisses.
     */
    private fun showNetworkErrorDialog() {
        val dialog = MaterialDialog(this).customView(R.layout.dislike_dialog)
        dialog.show()
        val customView = dialog.getCustomView()

        val dislike_list = customView.findViewById<TextView>(R.id.title)
        val tellUsMore = customView.findViewById<TextView>(R.id.message)
        val save = customView.findViewById<Button>(R.id.positiveButton)
        val cancel = customView.findViewById<Button>(R.id.negativeButton)
        dislike_list.setText("Check your network")
        tellUsMore.setText("The internet connection may be offline")
        cancel.visibility = View.GONE
        save.text = resources.getString(R.string.ok_button)

        save.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * The event name is picked from the page type and the sign-up method. For example, the phone
     * method on the age page logs "Phone_Age_Registration". Other pages and unknown methods log
     * nothing.
     */
    private fun logRegistrationEvent(position: Int) {

        val fragment = adapter.getItem(position)
        var eventName = ""

        if (fragment is RegisterNameFragment) {
            eventName = when (signupMethod) {
                "SignUp_Facebook" -> "Facebook_FirstName_Registration"
                "SignUp_Phone" -> "Phone_FirstName_Registration"
                "SignUp_Google" -> "Google_FirstName_Registration"
                else -> ""
            }
        } else if (fragment is RegisterAgeFragment) {
            eventName = when (signupMethod) {
                "SignUp_Facebook" -> "Facebook_Age_Registration"
                "SignUp_Phone" -> "Phone_Age_Registration"
                "SignUp_Google" -> "Google_Age_Registration"
                else -> ""
            }
        } else if (fragment is RegisterGenderFragment) {
            eventName = when (signupMethod) {
                "SignUp_Facebook" -> "Facebook_Select_Gender"
                "SignUp_Phone" -> "Phone_Select_Gender"
                "SignUp_Google" -> "Google_Select_Gender"
                else -> ""
            }
        } else if (fragment is RegisterPronounsFragment) {
            eventName = when (signupMethod) {
                "SignUp_Facebook" -> "Facebook_Select_Pronouns"
                "SignUp_Phone" -> "Phone_Select_Pronouns"
                "SignUp_Google" -> "Google_Select_Pronouns"
                else -> ""
            }
        } else if (fragment is RegisterSeekFragment) {
            eventName = when (signupMethod) {
                "SignUp_Facebook" -> "Facebook_Select_Interested_In"
                "SignUp_Phone" -> "Phone_Select_Interested_In"
                "SignUp_Google" -> "Google_Select_Interested_In"
                else -> ""
            }
        } else if (fragment is RegisterLookingForFragment) {
            eventName = when (signupMethod) {
                "SignUp_Facebook" -> "Facebook_Select_Looking_For"
                "SignUp_Phone" -> "Phone_Select_Looking_For"
                "SignUp_Google" -> "Google_Select_Looking_For"
                else -> ""
            }
        }

        if (eventName.isNotEmpty()) {
            logFirebaseEventBoolean(eventName, true)
        }
    }

    /**
     * gender?.gender.toString() yields "null" when no gender is set, and onRestoreInstanceState
     * checks for exactly that text. A missing pronoun pair is saved as 2 and 2, and a missing seek
     * as an empty string.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("firstName", firstName)
        outState.putString("gender", gender?.gender.toString())
        outState.putIntArray("sgenders", gender?.secondaryGenders?.toIntArray())
        outState.putString("seek", seek ?: "")
        outState.putInt("pronouns", pronounsLiveData.value?.first ?: 2)
        outState.putInt("objectPronouns", pronounsLiveData.value?.second ?: 2)
        outState.putIntArray("lookingFor", lookingForLiveData.value?.toIntArray())
        outState.putString("day", age?.day)
        outState.putString("month", age?.month)
        outState.putString("year", age?.year)
        outState.putString("facebookURLs", facebookURLs)
        outState.putInt("progCounter", progCounter)

        outState.putString("mobileToken", mobileToken)
        outState.putString("facebookToken", facebookToken)
        outState.putString("googleToken", googleToken)

    }

    /**
     * A stored gender of "male" or "female" maps to that gender, any other text apart from "null"
     * becomes NonBinary, and the secondary genders default to an empty list.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        firstName = savedInstanceState.getString("firstName")
        gender = if (!savedInstanceState.getString("gender").equals("null")) {
            FullGender(
                if (savedInstanceState.getString("gender")
                        .equals("male")
                ) Gender.Male else if (savedInstanceState.getString("gender")
                        .equals("female")
                ) Gender.Female else Gender.NonBinary, savedInstanceState.getIntArray("sgenders")
                    ?.toList() ?: emptyList()
            )
        } else {
            null
        }
        // postValue delivers later on the main thread, so observers see the restored pronouns and
        // looking-for set after this method returns.
        pronounsLiveData.postValue(
            savedInstanceState.getInt("pronouns")
                    to savedInstanceState.getInt("objectPronouns")
        )
        seek = savedInstanceState.getString("seek")

        lookingForLiveData.postValue(
            savedInstanceState.getIntArray("lookingFor")?.toSet()
                ?: emptySet()
        )

        val day = savedInstanceState.getString("day")
        val month = savedInstanceState.getString("month")
        val year = savedInstanceState.getString("year")
        // The age is rebuilt only when day, month and year are all non-empty, and then the age
        // page is told through restoreAgeLiveData.
        age = if (!day.isNullOrEmpty() && !month.isNullOrEmpty() && !year.isNullOrEmpty()) {
            RegisterDate(day, month, year)
        } else null
        age?.let {
            restoreAgeLiveData.postValue(it)
        }


        facebookURLs = savedInstanceState.getString("facebookURLs")
        // A missing progCounter restores as 0.
        progCounter = savedInstanceState.getInt("progCounter")

        mobileToken = savedInstanceState.getString("mobileToken")
        facebookToken = savedInstanceState.getString("facebookToken")
        googleToken = savedInstanceState.getString("googleToken")

    }


    override fun photoUploadState(state: TransferState) {

    }

    /**
     * Sends the same data as onCreateUserAccount, except that no pending email is stored. The
     * accountRegistered flag inside the overload stops a repeated upload from creating the account
     * again. The Signup event is logged here in addition to the one inside the overload.
     */
    override fun onPhotoUploaded(path: Uri, type: Int) {
        safeLet(firstName,
            gender,
            pronouns.value,
            seek,
            lookingForLiveData.value,
            age,
            isGenderVisibleOnProfile) { f, g, pronouns, se, lf, a, z ->
            onCreateUserAccount(
                RegisterData(
                    f,
                    location,
                    g,
                    pronouns.first,
                    pronouns.second,
                    se,
                    lf,
                    a,
                    z,
                    emailLiveData.value?.first,
                    mobileToken,
                    facebookToken,
                    googleToken,
                    getVersion()
                )
            )
            val bundle = Bundle()
            bundle.putString("Signup_complete", "User clicked done")
            firebaseAnalytics.logEvent("Signup", bundle)
        }


    }

    override fun suspendDialogDismissed() {

    }

    private var facebookURLs: String? = null

    /**
     * The string constants serve as intent-extra and Bundle keys. PLACE_AUTOCOMPLETE_REQUEST_CODE
     * is the request code matched in onActivityResult.
     */
    companion object {
        const val PERMISSION_LOCATION_REQUEST_CODE: Int = 2
        private const val FADED_ALPHA = 0.3F
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE: Int = 1
        const val REGISTER_FACEBOOK_TOKEN = "90adfaskf91jf8j82jsk"
        const val REGISTER_GOOGLE_TOKEN = "90adfaskf91jf8j82js3435245k"
        const val REGISTER_MOBILE_TOKEN = "fsa9fa0jfa8aj1j13jf8j"
        const val REGISTER_FIRST_NAME = "SAJFASFf9f91j81kdafklasjfk"
        const val REGISTER_GOOGLE_SKIP_OTP = "googleSkipOtp"
        const val REGISTER_FACEBOOK_PHOTOS = ""
        const val REGISTER_GOOGLE_PHOTOS = "dfdf"
        /**
         * The four SIGN_UP constants are passed to RegisterAdapter to select a page configuration,
         * as chosen in setupUI.
         */
        const val SIGN_UP_LOCATION_FACEBOOK = 140
        const val SIGN_UP_LOCATION_NO_FACEBOOK = 141
        const val SIGN_UP_NO_NEED_LOCATION_FACEBOOK = 142
        const val SIGN_UP_NO_NEED_LOCATION_NO_FACEBOOK = 143
    }
}
