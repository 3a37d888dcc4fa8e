/*
 * Hosts the profile editing screen, which stacks section fragments into eight numbered containers
 * inside a scroll view. onCreate reads the cached user as JSON from shared preferences and may act
 * on a "fromScreen" extra by scrolling to a section or opening another screen. Overlay screens are
 * added over R.id.container with a back stack entry. A back stack listener recolours the root and,
 * once the stack is empty, refreshes the profile the same way onResume does. The couples fragment
 * is found by tag from the attach step, the scroll listener and the back stack listener, so its
 * balloon onboarding is hidden while an overlay is open and can be checked again afterwards.
 */
package co.dorsator.app.view.editprofile

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.databinding.ActivityEditProfileBinding
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.model.models.Me
import co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoFragment
import co.dorsator.app.ui.editProfile.couples.EditProfileCouplesFragment
import co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryFragment
import co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioFragment
import co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicFrag
import co.dorsator.app.ui.editProfile.photos.EditProfilePhotosFragment
import co.dorsator.app.ui.editProfile.profilePrompts.EditProfilePromptsFragment
import co.dorsator.app.ui.editProfile.valentinesDayBadge.ValentinesDayBadgeFragment
import co.dorsator.app.util.extensions.getHasSeenCouplesOnboarding
import co.dorsator.app.util.extensions.getHasSeenGetVerifiedDialog
import co.dorsator.app.util.extensions.getHasSeenRelationshipStatusOnboarding
import co.dorsator.app.util.extensions.getIsVDayBadgeToggleVisible
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.setHasSeenCouplesOnboarding
import co.dorsator.app.util.extensions.setHasSeenGetVerifiedDialog
import co.dorsator.app.view.BaseActivity
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import co.dorsator.app.viewmodel.InterestsViewModel
import co.dorsator.app.viewmodel.LanguagesViewModel
import co.dorsator.app.viewmodel.MyProfileViewModel
import co.dorsator.app.viewmodel.PersonalDetailsViewModel
import co.dorsator.app.viewmodel.PhotoUploadViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class EditProfileActivity : BaseActivity() {
    /**
     * Each view model is created lazily on first access and scoped to this activity; this class
     * only subscribes to their error and photo streams, apart from the profile refresh calls.
     */
    private val viewModelMyProfile: MyProfileViewModel by viewModels()
    private val viewModelPhotoUpload: PhotoUploadViewModel by viewModels()
    private val viewModelPersonalDetails : PersonalDetailsViewModel by viewModels()
    private val viewModelLanguages : LanguagesViewModel by viewModels()
    private val viewModelInterests : InterestsViewModel by viewModels()

    /**
     * Assigned in onCreate before initUI, setStatusBarColor and scrollToId run, all of which read
     * it.
     */
    lateinit var binding: ActivityEditProfileBinding

    /**
     * Parsed in onCreate and read by initUI for isLivenessVerified and pairings, so it must be set
     * before initUI.
     */
    private lateinit var user: Me
    /**
     * Holds the result of couplesFragment.hideBalloon() from when an overlay opened while the
     * couples section was visible; when the back stack empties and this is true, the onboarding
     * check runs again.
     */
    private var showBalloonOnResume = false
    /**
     * The current refreshErrors subscription, kept so refreshThings can drop it before subscribing
     * again and repeated resumes don't stack subscribers.
     */
    private var refreshErrorsDisposable: Disposable? = null

    /**
     * Looks up the tag first so that after recreation the fragment restored by the FragmentManager
     * is reused; on a fresh start a new instance is made, which attachFragments then adds under
     * that same tag.
     */
    private val couplesFragment: EditProfileCouplesFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_COUPLES) as? EditProfileCouplesFragment
            ?: EditProfileCouplesFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val string = sharedPrefs.getString("spme", "")
        user = Gson().fromJson(string, Me::class.java)

        val bundle = intent.extras
        // Extras are handled only on first creation, so a configuration change doesn't reopen the
        // bedroom overlay or scroll again; an overlay transaction from here is committed before
        // the section transactions in attachFragments.
        if (savedInstanceState == null) bundle?.apply {
            getString(FROM_SCREEN)?.let(::handleFromScreen)
        }
        initUI()
        setStatusBarColor()
        addBackstackListener()
        // After recreation the FragmentManager restores the sections itself; container 2 is hidden
        // again if no badge fragment came back, matching what attachFragments did when the toggle
        // was off.
        if (savedInstanceState == null) attachFragments()
        else if (supportFragmentManager.findFragmentById(R.id.me_container_2) == null) binding.meContainer2.visibility = View.GONE
        initObservers()
    }

    private fun initUI() {
        //for the edge to edge view cutout
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // This will make the status bar transparent
        window.statusBarColor = Color.TRANSPARENT
        // This will make the navigation bar transparent
        window.navigationBarColor = Color.TRANSPARENT
        // These contrast flags exist from API 29; clearing them keeps the system from drawing a
        // scrim behind the transparent bars.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // The bottom margin equals the system bars' bottom inset, so content ends above the
        // navigation bar while still drawing under the status bar; returning CONSUMED stops the
        // insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = systemBarsInsets.bottom
            }
            WindowInsetsCompat.CONSUMED
        }
            binding.btnBack.setOnClickListener {
                finish()
            }

        // Offered whenever the flag is anything other than exactly 1; showVerifyYourselfDialog
        // also returns early once the dialog has been seen.
        if (user.isLivenessVerified != 1) {
            showVerifyYourselfDialog()
        }
        // A user who already has pairings counts as having seen the couples onboarding, which can
        // let the check below skip the scroll listener.
        if (!user.pairings.isNullOrEmpty()){
            setHasSeenCouplesOnboarding(sharedPrefs)
        }
        // The listener is attached when either onboarding flag is unset; for example, couples seen
        // but relationship status not seen still attaches it.
        if (getHasSeenCouplesOnboarding(sharedPrefs) && getHasSeenRelationshipStatusOnboarding(sharedPrefs)) { // if the user has seen both onboardings, the listener is not needed
        } else binding.meSv.setOnScrollChangeListener(scrollChangeListener)
    }
    /**
     * Runs on every scroll of meSv until the tagged couples fragment exists and is visible, then
     * checks its onboarding once and swaps itself for a no-op listener, so the check happens at
     * most once per attachment.
     */
    private val scrollChangeListener = View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        val taggedFragment = supportFragmentManager.findFragmentByTag(TAG_COUPLES) // only trigger the balloon onboarding if the couples fragment is visible
        if (taggedFragment != null && taggedFragment.isVisible) {
                couplesFragment.checkToShowOnboarding()
                binding.meSv.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
        }
    }

    /**
     * Injection runs in the initializer, before onCreate; if applicationComponent() returns null
     * the safe call skips it.
     */
    init {
        DependencyInjector.applicationComponent()?.inject(this)
    }

    private fun initObservers() {
        // Upload and replace results arrive as strings; any value other than "success" is shown to
        // the user with the value appended, while stream errors are only logged.
        viewModelPhotoUpload.uploadErrors.observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it != "success")  Toast.makeText(this, "Photo upload failed: $it" , Toast.LENGTH_LONG).show()
        }, { logcat ( "UploadErrors2" + it.message) }
        ).addTo(compositeDisposable)

        viewModelPhotoUpload.replaceErrors.observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it != "success") Toast.makeText(this, "Photo upload failed: $it" , Toast.LENGTH_LONG).show()
        }, { logcat ( "ReplaceErrors" + it.message) }
        ).addTo(compositeDisposable)

        // Delete results are only logged, never shown.
        viewModelPhotoUpload.deleteErrors.onMain().subscribe({
            logcat ("Success")
        }, { logcat ( it.message) }
        ).addTo(compositeDisposable)

        // Personal details and languages toast only when the emitted value is an Error instance,
        // whereas the interests stream below toasts on every emission regardless of value.
        viewModelPersonalDetails.submissionErrors.onMain().subscribe({
            if (it is Error) Toast.makeText(this, "An error occurred. Please try again." , Toast.LENGTH_SHORT).show()
        }, { logcat ( it.message) }
        ).addTo(compositeDisposable)

        viewModelLanguages.submissionErrors.onMain().subscribe({
            if (it is Error) Toast.makeText(this, "An error occurred. Please try again." , Toast.LENGTH_SHORT).show()
        }, { logcat ( it.message) }
        ).addTo(compositeDisposable)

        viewModelInterests.submissionErrors.onMain().subscribe({
            Toast.makeText(this, "An error occurred. Please try again." , Toast.LENGTH_SHORT).show()
        }, { logcat ( it.message) }
        ).addTo(compositeDisposable)

        // Values are ignored; this only keeps a subscriber on photos for as long as
        // compositeDisposable holds it.
        viewModelPhotoUpload.photos.onMain().subscribe {
            // do nothing
        }.addTo(compositeDisposable)
    }

    /**
     * Each section goes in its own transaction, committed in container order 1 to 8; only the
     * couples fragment is given a tag, which is how the scroll and back stack listeners find it.
     * Container 2 is hidden when the badge toggle is off so it takes no space.
     */
    private fun attachFragments(){
        supportFragmentManager.beginTransaction()
            .add(R.id.me_container_1, EditProfilePhotosFragment())
            .commit()

        if (getIsVDayBadgeToggleVisible(sharedPrefs)){
            supportFragmentManager.beginTransaction()
                .add(R.id.me_container_2, ValentinesDayBadgeFragment())
                .commit()
        } else{
            binding.meContainer2.visibility = View.GONE
        }

        supportFragmentManager.beginTransaction()
            .add(R.id.me_container_3, EditProfileMyBioFragment())
            .commit()

        supportFragmentManager.beginTransaction()
            .add(R.id.me_container_4, EditProfileMyBedroomFragment())
            .commit()

        supportFragmentManager.beginTransaction()
            .add(R.id.me_container_5, EditProfileBasicInfoFragment())
            .commit()

        supportFragmentManager.beginTransaction()
            .add(R.id.me_container_6, EditProfilePromptsFragment())
            .commit()

        supportFragmentManager.beginTransaction()
            .add(R.id.me_container_7, couplesFragment, TAG_COUPLES)
            .commit()

        supportFragmentManager.beginTransaction()
            .add(R.id.me_container_8, EditProfileMyMusicFrag())
            .commit()
    }
    /**
     * Called from onResume and whenever the back stack empties. Each call replaces the earlier
     * refreshErrors subscription before refreshing.
     */
    fun refreshThings() {
        // CompositeDisposable.remove also disposes the removed subscription, so the old subscriber
        // stops receiving.
        refreshErrorsDisposable?.let { compositeDisposable.remove(it) }
        refreshErrorsDisposable = viewModelMyProfile.refreshErrors.subscribe({
            // Refresh errors are logged only; nothing is shown to the user.
            logcat(it.error.message)
        },{
            logcat(it.message)
        }).addTo(compositeDisposable)
        logcat("refreshed profile")
        // Requested after subscribing so errors emitted by this refresh can reach the new
        // subscriber.
        viewModelMyProfile.refreshProfile()
        viewModelMyProfile.updateBalance()
    }

    /**
     * Both bedroom values open the category overlay, only archetype onboarding asking for the
     * quiz; edit bio scrolls to container 3; photos deleted opens the separate photo editor.
     * FROM_PHOTO_RULES and unknown values do nothing.
     */
    private fun handleFromScreen(fromScreen: String) {
        when (fromScreen) {
            FROM_ARCHETYPE_ONBOARDING -> {
                openMyBedroomScreen(true)
                return
            }

            FROM_OTHER_BEDROOM -> {
                openMyBedroomScreen()
                return
            }

            FROM_ONBOARDING_EDIT_BIO -> scrollToId(R.id.me_container_3)
            FROM_PHOTOS_DELETED -> openEditPhotosScreen()
        }
    }

    /**
     * Waits 300 ms, then scrolls at once if the root is laid out with no layout pending, otherwise
     * defers to the next layout pass through a one-shot listener.
     */
    private fun scrollToId(@IdRes id: Int) = binding.root.apply {
        postDelayed({
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so later layout passes don't scroll again.
                        v?.removeOnLayoutChangeListener(this)
                        // An id that isn't in the hierarchy makes this a no-op.
                        val view = findViewById<View?>(id) ?: return
                        // view.top is relative to the view's parent, so the scroll lands on the
                        // container when that parent is the scroll view's content.
                        val y = view.top
                        logcat("scrolling to y position: $y", "EditProfileActivity")
                        binding.meSv.smoothScrollTo(0, y)
                    }
                })
            } else {
                val view = findViewById<View?>(id) ?: return@postDelayed
                val y = view.top
                logcat("scrolling to y position: $y", "EditProfileActivity")
                binding.meSv.smoothScrollTo(0, y)
            }
        }, 300L)
    }

    /**
     * The overlay is added rather than replacing anything, so the sections stay underneath; the
     * class simple name serves as both tag and back stack name, and the new entry makes the
     * background switch to dialog_background.
     */
    private fun openMyBedroomScreen(goToArchetypeQuiz: Boolean = false) =
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
            )
            .add(
                R.id.container,
                EditBedroomSelectCategoryFragment.newInstance(goToArchetypeQuiz),
                EditBedroomSelectCategoryFragment::class.java.simpleName

            )
            .addToBackStack(EditBedroomSelectCategoryFragment::class.java.simpleName)
            .commit()

    /**
     * Photo editing runs in SingleFragmentActivity, which receives the fragment's fully qualified
     * class name, a tag and a bundle marking the EDIT origin; when the user returns, onResume
     * refreshes the profile.
     */
    private fun openEditPhotosScreen() {
        val fragmentBundle = RegisterPhotosFragment.setFrom(RegisterPhotosFragment.Companion.From.EDIT)
        val fragName = RegisterPhotosFragment::class.java.name
        Timber.d("getIntent fragName: $fragName")
        val intent = Intent(this, SingleFragmentActivity::class.java)
            .putExtra("fragment", fragName)
            .putExtra("tag", "editPhotos")
            .putExtra("fragBundle", fragmentBundle)
        startActivity(intent)
    }

    /**
     * Dismissal by any route sets the seen flag, so the dialog appears until first dismissed.
     * Confirm starts verification and stores the returned request code; dismissal resets it to -1
     * and clears the stored dialog.
     */
    private fun showVerifyYourselfDialog() {
        if (getHasSeenGetVerifiedDialog(sharedPrefs)) return
        MaterialDialog(this).apply {
            customView(R.layout.dialog_get_verified)
        }.show {
            getCustomView().apply {
                findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
                    livenessRequestCode = VerificationActivity.start(this@EditProfileActivity, false, true, true)
                }
                findViewById<AppCompatButton>(R.id.btn_cancel).setOnClickListener {
                    this@show.dismiss()
                }
            }
            livenessRejectionDialog = this
            onDismiss {
                livenessRequestCode = -1
                livenessRejectionDialog = null
                setHasSeenGetVerifiedDialog(sharedPrefs)
            }
        }
    }

    /**
     * An explicit colorId wins; otherwise one or more back stack entries give dialog_background
     * and an empty stack gives ic_white_fa.
     */
    fun setStatusBarColor(colorId: Int? = null) = binding.root.setBackgroundColor(
        ResourcesCompat.getColor(
            resources,
            colorId ?: if (supportFragmentManager.backStackEntryCount > 0) R.color.dialog_background else R.color.ic_white_fa,
            null
        )
    )

    /**
     * On every change the root is recoloured. An empty stack triggers a refresh and possibly the
     * couples onboarding check. A non-empty stack with the couples section visible hides the
     * balloon and stores hideBalloon's result for later.
     */
    private fun addBackstackListener() {
        supportFragmentManager.addOnBackStackChangedListener {
            setStatusBarColor()
            if (supportFragmentManager.backStackEntryCount == 0){
                refreshThings()
                if (showBalloonOnResume) couplesFragment.checkToShowOnboarding()
            }

            val taggedFragment = supportFragmentManager.findFragmentByTag(TAG_COUPLES) // if couples fragment is visible, hide balloon onboarding
            if (supportFragmentManager.backStackEntryCount > 0 && taggedFragment != null && taggedFragment.isVisible) {
                showBalloonOnResume = couplesFragment.hideBalloon()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and also when the back stack empties; both paths replace the
        // previous refreshErrors subscription.
        refreshThings()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls see the new extras, but fromScreen is only read in onCreate, so a
        // new intent is not acted on here.
        setIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    companion object {
        /**
         * Only TAG_COUPLES is read in this class, by the lazy lookup, attachFragments and both
         * listeners.
         */
        const val TAG_COUPLES = "couplesFrag"
        const val TAG_SELECT_PROMPT = "selectPromptFrag"
        const val TAG_EDIT_BIO = "editBioFrag"
        const val TAG_RELATIONSHIP_STATUS = "relationshipStatusFrag"
        const val TAG_HOSTING = "hostingFrag"
        const val TAG_BEDROOM_LEARN_MORE = "bedroomLearnMoreFrag"
        const val TAG_BEDROOM_SELECT_CATEGORY = "bedroomSelectCategoryFrag"
        const val TAG_BEDROOM_ONBOARDING = "bedroomOnboardingFrag"
        const val TAG_MY_PARTNER = "myPartnerFrag"

        /**
         * The intent extra key read in onCreate; the values below are matched in handleFromScreen.
         */
        const val FROM_SCREEN = "fromScreen"
        const val FROM_ONBOARDING_EDIT_BIO = "onboardingEditBio"
        const val FROM_OTHER_BEDROOM = "otherUsersBedroom"
        const val FROM_ARCHETYPE_ONBOARDING = "archetypeOnboarding"
        const val FROM_PHOTO_RULES = "photoRules"
        const val FROM_PHOTOS_DELETED = "photosDeleted"
    }
}
