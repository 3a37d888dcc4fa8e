/*
 * Runs a sign-up step that pages through permission screens in a ViewPager2 with swiping turned
 * off, so every page move goes through swipePage. When the adapter is built, it drops each
 * permission screen whose checkEnabled returns true. An empty list makes the step finish once its
 * page is focused. Child pages move the pager by giving swipePage a function of the current index.
 * An index past the last page ends the step through PermissionScreenCallback, or finishes the
 * activity if no callback was attached. The host activity drives back, skip and focus through the
 * implemented interfaces, and face verification results arrive through onActivityResult.
 */
package co.dorsator.app.view.register

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.R
import co.dorsator.app.common.OnBackPressedListener
import co.dorsator.app.databinding.FragmentRegisterPermissionBinding
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.faceverification.ui.LiveVerificationSignupFrag
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.Gender
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.view.BaseFragment

class RegisterPermissionFragment : BaseFragment(), OnBackPressedListener,
    RegisterActivity.RegisterToolbarCallback, RegisterActivity.RegisterPagerCallback {

    /**
     * Set in onAttach only when the host context implements PermissionScreenCallback; when null,
     * moving past the last page finishes the activity instead.
     */
    var permissionScreenCallback: PermissionScreenCallback? = null
    private lateinit var viewPager: ViewPager2
    private lateinit var mAdapter: Adapter
    /**
     * Handed to the adapter as the start action of the verification intro page.
     */
    private val launchFaceVerificationAction: () -> Unit = { VerificationActivity.start(this, false, true, true) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The pager is the whole view, and it must exist before the Adapter is built because the
        // adapter receives it.
        viewPager = ViewPager2(inflater.context)
        // While this constructor runs, mAdapter is still unassigned. A forward move that the
        // adapter's init requests for an empty list therefore stops at the isInitialized guard in
        // swipePage, and onPageFocused handles that empty case later.
        mAdapter = Adapter(
            frag = this,
            viewPager = viewPager,
            pageController = ::swipePage,
            onLaunchLivenessVerification = launchFaceVerificationAction,
            items = PERMISSION_TYPES,
        )
        viewPager.adapter = mAdapter
        // User swipes are disabled so pages change only through swipePage, letting each page
        // decide when the user may advance.
        viewPager.isUserInputEnabled = false
        return viewPager
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PermissionScreenCallback) {
            permissionScreenCallback = context
            logcat("onAttach: context is PermissionScreenCallback", TAG)
        } else {
            logerr("onAttach: context is not PermissionScreenCallback, it's ${context::class.simpleName}", tag = TAG)
        }
    }

    override fun onPageFocused() {
        super.onPageFocused()
        // The visibility and initialization checks keep this from acting before onCreateView or
        // while hidden. With no pages left, the forward move sees index 1 against count 0 and
        // finishes the step at once.
        if (isVisible && ::mAdapter.isInitialized) {
            logcat("mAdapter.itemCount: ${mAdapter.itemCount}", RegisterPermissionFragment.TAG)
            if (mAdapter.itemCount == 0) {
                swipeForward()
            }
        }
    }

    override fun onPageUnfocused() {
        super.onPageUnfocused()
        logcat("onPageUnfocused", RegisterPermissionFragment.TAG)
    }

    private fun swipeForward() {
        swipePage { it + 1 }
    }

    private fun swipeBackward() {
        swipePage { it -1 }
    }

    /**
     * Example: on page 0 of 1, it + 1 gives 1, which is not below count 1, so the step finishes;
     * it - 1 gives -1, which is below count and is coerced to 0.
     */
    private fun swipePage(pageChanger: (currentPageIndex: Int) -> Int) {
        if (!::mAdapter.isInitialized) return
        val currentIndex = viewPager.currentItem
        val count = mAdapter.itemCount
        val newIndex = pageChanger(currentIndex)
        logcat("swipePage: current:$currentIndex, count:$count, newIndex:$newIndex")
        // No change was requested, so the pager stays put and the step does not finish.
        if (currentIndex == newIndex) return
        if (newIndex < count) {
            // The upper bound already holds here, so the coercion only pulls negative results up
            // to page 0; going back from the first page lands on page 0 again.
            val newestIndex = newIndex.coerceIn(0, count - 1)
            viewPager.setCurrentItem(newestIndex, true)
        } else {
            logcat("swipePage has reached the last page", RegisterPermissionFragment.TAG)
            // Any index at or past count ends the step, including a skip of +2 from the
            // second-to-last page.
            permissionScreenCallback?.onPermissionScreenFinished() ?: activity?.finish()
        }
    }

    /**
     * True only when the current page is a PermissionScreen with allowSkip. Every screen in
     * PERMISSION_TYPES sets allowSkip to false, so it is false for all of them. It reads mAdapter
     * without an initialization check, so it relies on onCreateView having run.
     */
    override val showSkip: Boolean
        get() {
            val count = mAdapter.itemCount
            val currentIndex = viewPager.currentItem
            return if (count != 0 && currentIndex < count) {
                when (val item = mAdapter.getItem(currentIndex)) {
                    is PermissionScreenType.PermissionScreen -> item.data.allowSkip
                    else -> false
                }
            } else {
                false
            }
        }

    /**
     * Returns whether the skip was handled, moving forward one page when it was.
     */
    override fun onSkipClicked(): Boolean =
        if (showSkip) {
            swipeForward()
            true
        } else {
            false
        }

    /**
     * Returns true when the back press was consumed by moving to the previous page; on the first
     * page it returns false so the caller handles back.
     */
    override fun onBackPressed(): Boolean {
        return when {
            // Before onCreateView, the interface's default answer is used.
            !::viewPager.isInitialized -> super<OnBackPressedListener>.onBackPressed()
            viewPager.currentItem > 0 -> {
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                true
            }
            else -> false
        }
    }

    /**
     * Only RESULT_OK under request code 999 advances the pager; any other result leaves the user
     * on the same page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code of the face verification screen
            999 -> {
                logcat("VerificationActivity.REQUEST_CODE", TAG)
                when (resultCode) {
                    AppCompatActivity.RESULT_OK -> {
                        logcat("VerificationActivity.RESULT_OK", TAG)
                        swipeForward()
                    }
                }
            }
        }
    }

    override val allowBack: Boolean
        get() = false

    // ViewPager 2

    private class Adapter(
        val frag: Fragment,
        val viewPager: ViewPager2,
        val pageController: (pageChanger: (currentPageIndex: Int) -> Int) -> Unit,
        val onLaunchLivenessVerification: () -> Unit,
        items: List<PermissionScreenType> = emptyList(),
    ) : FragmentStateAdapter(frag) {
        /**
         * Starts empty and is replaced in init. Inside init, the constructor parameter of the same
         * name shadows this property, so the filter reads the passed list.
         */
        private var items: List<PermissionScreenType> = emptyList()
        init {
            // Without a context the permission checks cannot run, so the pager gets no pages.
            if (frag.context == null) {
                logerr("Adapter: unable to get context from the fragment", TAG)
                setItems(emptyList())
            } else {
                // Screens whose checkEnabled returns true are dropped. Location is dropped only
                // when coarse or fine location is already granted; Tracking and Notification are
                // always dropped because their check returns true. Intro screens are always kept.
                val filtered = items.filterNot {
                    when (it) {
                        is PermissionScreenType.PermissionScreen -> it.data.checkEnabled(frag)
                        else -> false
                    }
                }
                logcat("Adapter: init size:${filtered.size}")
                setItems(filtered)
            }
        }

        /**
         * An empty list requests a forward move instead of a refresh. Whether that finishes the
         * step depends on swipePage's guard, which returns early while the owning fragment is
         * still constructing this adapter.
         */
        fun setItems(items: List<PermissionScreenType>) {
            logcat("Adapter: setItems size:${items.size}", tag = TAG)
            this.items = items
            if (items.isEmpty()) {
                pageController { it + 1 }
            } else {
                notifyDataSetChanged()
            }
        }

        /**
         * Gives each of the two page kinds its own view type.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is PermissionScreenType.PermissionScreen -> 0
            is PermissionScreenType.IntroScreen -> 1
            else -> super.getItemViewType(position)
        }

        /**
         * Throws for a position outside items, so callers check itemCount first, as showSkip does.
         */
        fun getItem(position: Int): PermissionScreenType = items[position]

        private fun fragType(position: Int): Class<*> = getItem(position)::class.java

        override fun getItemCount(): Int = items.size

        /**
         * Each page gets callbacks that move the pager through pageController rather than setting
         * viewPager's item directly, so finishing past the last page is handled in one place.
         */
        override fun createFragment(position: Int): Fragment = when(val item = getItem(position)) {
            is PermissionScreenType.PermissionScreen ->
                RegisterPermissionContentFragment(item) { pageController { it + 1 } }
            is PermissionScreenType.IntroScreen -> {
                // Both intro screens use the same fragment class; only the callback attached below
                // differs.
                val fragment = LiveVerificationSignupFrag.newInstance(item, true)
                when (item) {
                    is PermissionScreenType.IntroScreen.VerificationIntroScreen -> {
                        fragment.callback = (
                            object : LiveVerificationSignupFrag.LiveVerificationSignupCallback {
                                override fun onSkipAction() {
                                    // Skipping verification just moves to the next page.
                                    pageController { it + 1 }
                                }

                                override fun onStartAction() {
                                    onLaunchLivenessVerification()
                                }

                                override fun onBackAction() {
                                    pageController { it - 1 }
                                }
                            }
                        )
                    } else -> {
                        fragment.callback = (
                            object : LiveVerificationSignupFrag.LiveVerificationSignupCallback {
                                override fun onSkipAction() {
                                    // Skip also jumps over the following page; if that goes past
                                    // the last page, swipePage ends the step.
                                    pageController { it + 2 }
                                }

                                override fun onStartAction() {
                                    // For a non-verification intro, start simply advances one
                                    // page.
                                    pageController { it + 1 }
                                }

                                override fun onBackAction() {
                                    pageController { it - 1 }
                                }
                            }
                        )
                    }
                }
                fragment
            }
        }

        /**
         * Screen types are singleton objects, so the hashCode id is the same for the same screen
         * each time. FragmentStateAdapter uses these ids to match saved fragments to pages.
         */
        override fun getItemId(position: Int): Long {
            return getItem(position).hashCode().toLong()
        }

        /**
         * Must agree with getItemId so FragmentStateAdapter can tell whether a stored fragment
         * still has a page after a data change.
         */
        override fun containsItem(itemId: Long): Boolean {
            if (items.isEmpty()) return false
            return items.any { it.hashCode().toLong() == itemId }
        }
    }

    /**
     * The two default-null parameters with JvmOverloads give a no-argument constructor. An
     * instance built that way has no permissionType or forward action, so its button does nothing
     * and no location observers are registered.
     */
    class RegisterPermissionContentFragment @JvmOverloads constructor(
        var permissionType: PermissionScreenType.PermissionScreen? = null,
        var onSwipeForwardAction: (() -> Unit)? = null,
        ) : BaseFragment() {

            private lateinit var binding: FragmentRegisterPermissionBinding

            override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?,
            ): View {
                // The binding must exist before initUI, which reads btnEnable from it.
                binding = FragmentRegisterPermissionBinding.inflate(inflater, container, false)
                initUI()
                return binding.root
            }

            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // Observers are registered here, after the view exists, because they are tied to
                // viewLifecycleOwner.
                onBind()
            }

            private fun onBind(): FragmentRegisterPermissionBinding = binding.apply {
                btnEnable.setOnClickListener {
                    // Without a screen type the click is ignored.
                    val type: PermissionScreenType.PermissionScreen = permissionType ?: return@setOnClickListener
                    // Location returns false here, so its forward move waits for the location
                    // observers below; other types advance at once.
                    if (requestPermission(type)) {
                        onSwipeForwardAction?.invoke()
                        logcat("permission granted for type:$type", TAG)
                    }
                }

                // Location is the only type whose result arrives later, through locationHelper's
                // LiveData.
                permissionType?.takeIf { it == PermissionScreenType.PermissionScreen.Location }?.let {
                    // When locationHelper asks for GPS to be enabled, the system location settings
                    // screen opens.
                    locationHelper.askToEnableGPSLiveData.observe(viewLifecycleOwner) {
                        openLocationSettings()
                    }

                    locationHelper.gpsLocationPermissionEnabledLiveData.observe(viewLifecycleOwner) {
                        logcat("locationHelper.gpsLocationPermissionEnabledLiveData", TAG)
                        logLocationPermission(true)
                        // A granted result is logged and then advances the pager.
                        onSwipeForwardAction?.invoke()
                    }

                    locationHelper.locationPermissionDeniedLiveData.observe(viewLifecycleOwner) {
                        logcat("locationHelper.locationPermissionDeniedLiveData", TAG)
                        // A denial is logged but the page stays, and the button remains active for
                        // another try.
                        logLocationPermission(false)
                    }
                }
            }

            private fun initUI() {
                // The listener is installed on the activity's decor view, so the button margin
                // follows the whole window's system bar inset.
                activity?.window?.decorView?.let { v ->
                    ViewCompat.setOnApplyWindowInsetsListener(v) { view, windowInsets ->
                        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        // Apply the bottom system bar inset as the button's bottom margin.
                        binding.btnEnable.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            bottomMargin = insets.bottom
                        }

                        // Consume the insets so they don't pass down to descendant views.
                        WindowInsetsCompat.CONSUMED
                    }
                }
            }

            private fun requestPermission(permissionType: PermissionScreenType.PermissionScreen): Boolean =
                when (permissionType) {
                    PermissionScreenType.PermissionScreen.Location -> {
                        // The outcome is reported later through the LiveData observed in onBind.
                        locationHelper.checkGPSLocationEnabled()
                        false
                    }
                    else -> true
                }

            private fun openLocationSettings() {
                val intent = Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }
                startActivity(intent)
            }

            /**
             * Sends one analytics event whose Click_Allow and Click_Not_Now values are always
             * opposite. A stored gender other than Female or NonBinary is reported as male.
             */
            private fun logLocationPermission(allow: Boolean) {
                context?.let { context ->
                    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                    val bundle = Bundle()
                    val params = HashMap<String, String>()
                    val gender = when (prefs.retrieveGender()) {
                        Gender.Female -> "Female Android"
                        Gender.NonBinary -> "Non-Binary Android"
                        else -> "Male Android"
                    }
                    val allowText = when {
                        allow -> "YES Android"
                        else -> "NO Android"
                    }
                    val notNowText = when {
                        allow -> "NO Android"
                        else -> "YES Android"
                    }
                    bundle.apply {
                        putString("Gender", gender)
                        putString("Click_Allow", allowText)
                        putString("Click_Not_Now", notNowText)
                    }
                    params.apply {
                        put("Gender", gender)
                        put("Click_Allow", allowText)
                        put("Click_Not_Now", notNowText)
                    }

                    logFirebaseEventWithProperties("Track_Location_Allow_Not_Now_Selected", bundle)
                }
            }
        }

    companion object {
        /**
         * List order is page order. After the Adapter's filtering, only Location can remain, and
         * only when neither location permission is granted.
         */
        val PERMISSION_TYPES: List<PermissionScreenType> = listOf(
            PermissionScreenType.PermissionScreen.Location,
            PermissionScreenType.PermissionScreen.Tracking,
            PermissionScreenType.PermissionScreen.Notification,
        )

        /**
         * Returns true when either coarse or fine location is already granted, and false without a
         * context. Used as a checkEnabled, true removes the Location screen.
         */
        internal fun shouldRequestLocationPermission(frag: Fragment): Boolean =
            frag.context?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(
                            it,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
            } ?: false

        /**
         * PermissionScreen pages are shown by RegisterPermissionContentFragment and IntroScreen
         * pages by LiveVerificationSignupFrag.
         */
        sealed class PermissionScreenType {
            sealed class PermissionScreen(val data: RegisterPermissionData) : PermissionScreenType() {
                object Location : PermissionScreen(
                    RegisterPermissionData(
                        allowSkip = false,
                        headingRes = R.string.registerPermission_location_heading,
                        titleRes = R.string.registerPermission_location_heading2,
                        descriptionRes = R.string.registerPermission_location_heading3,
                        imageRes = R.drawable.register_permission_location,
                        enableButtonRes = R.string.registerPermission_location_button,
                        checkEnabled = ::shouldRequestLocationPermission
                    )
                )

                object Tracking : PermissionScreen(
                    RegisterPermissionData(
                        allowSkip = false,
                        headingRes = R.string.registerPermission_tracking_heading,
                        titleRes = R.string.registerPermission_tracking_heading2,
                        descriptionRes = R.string.registerPermission_tracking_heading3,
                        imageRes = R.drawable.register_permission_tracking,
                        enableButtonRes = R.string.registerPermission_tracking_button,
                        checkEnabled = { true }
                    )
                )

                object Notification : PermissionScreen(
                    RegisterPermissionData(
                        allowSkip = false,
                        headingRes = R.string.registerPermission_notification_heading,
                        titleRes = R.string.registerPermission_notification_heading2,
                        descriptionRes = R.string.registerPermission_notification_heading3,
                        imageRes = R.drawable.register_permission_notification,
                        enableButtonRes = R.string.registerPermission_notification_button,
                        checkEnabled = { true }
                    )
                )
            }

            /**
             * Title, message and status bar colour may be null, while the skip and start button
             * texts have defaults.
             */
            sealed class IntroScreen(
                @DrawableRes val imageRes: Int,
                @StringRes val titleRes: Int? = null,
                @StringRes val msgRes: Int? = null,
                @StringRes val skipBtnRes: Int = R.string.i_will_do_this_later,
                @StringRes val startBtnRes: Int = R.string.getStartedFragment_get_started_text,
                @ColorRes val statusBarColourRes: Int? = null,
            ) : PermissionScreenType() {

                object SignupIntroScreen1 : IntroScreen(
                    imageRes = R.drawable.intro_rainbow,
                    titleRes = R.string.signup_intro_1,
                )

                object VerificationIntroScreen : IntroScreen(
                    imageRes = R.drawable.verification_shield,
                    titleRes = R.string.liveness_signup_title,
                    msgRes = R.string.liveness_signup_description,
                    statusBarColourRes = R.color.ic_white_fa,
                )
            }
        }

        /**
         * A checkEnabled that returns true keeps the screen out of the pager; allowSkip feeds
         * showSkip.
         */
        data class RegisterPermissionData(
            val allowSkip: Boolean,
            @StringRes val headingRes: Int,
            @StringRes val titleRes: Int,
            @StringRes val descriptionRes: Int,
            @DrawableRes val imageRes: Int,
            @StringRes val enableButtonRes: Int,
            val checkEnabled: (Fragment) -> Boolean
        )

        /**
         * Shared by the log calls of the outer and nested classes.
         */
        private const val TAG = "RegisterPermissionFragment"
    }
}
