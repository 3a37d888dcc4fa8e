/*
 * Hosts a pager of profile-building pages supplied by ProfileBuildingAdapter and moves between
 * them only from code: goToNext, goToPage, the skip methods and goBack all end in goToItem or a
 * direct setCurrentItem. Every page selection reaches initFragment through the page-change
 * callback. initFragment sets the status bar colour, shows or hides the keyboard for the bio page
 * and refreshes the bedroom pages. A target equal to the adapter's item count ends the flow and
 * returns to MainActivity onboarding. The verification callback stores the request code from
 * VerificationActivity.start, so that onActivityResult can mark liveness passed and move past the
 * verification page.
 */
package co.dorsator.app.ui.editProfile.profileBuilding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentProfileBuildingBinding
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.faceverification.ui.LiveVerificationSignupFrag
import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.hideSoftInputFromWindow
import co.dorsator.app.view.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileBuildingFragment : BaseFragment<ProfileBuildingEvent, ProfileBuildingViewModel>() {

    companion object {
        const val IS_PROFILE_BUILDING = "isProfileBuilding"
    }

    /**
     * The view model is resolved from Koin on first access, not when the fragment is constructed.
     */
    private val lazyViewModel = lazy { getViewModel<ProfileBuildingViewModel>() }
    override val viewModel: ProfileBuildingViewModel by lazyViewModel

    private val binding: FragmentProfileBuildingBinding by lazy {
        FragmentProfileBuildingBinding.inflate(layoutInflater)
    }

    val mAdapter: ProfileBuildingAdapter by lazy {
        ProfileBuildingAdapter(this@ProfileBuildingFragment)
    }
    /**
     * Stays -1 until onStartAction stores the code returned by VerificationActivity.start.
     * onActivityResult acts only on a result that carries this code.
     */
    private var liveVerificationRequestCode: Int = -1

    /**
     * Handed to the verification page. Skip jumps to bedroom onboarding and logs get_started as
     * skip, start launches verification and logs it as true, and back behaves like the fragment's
     * own goBack.
     */
    val liveVerificationSignupCallback = object : LiveVerificationSignupFrag.LiveVerificationSignupCallback {
        override fun onSkipAction() {
            skipLivenessVerification()
        }

        override fun onStartAction() {
            liveVerificationRequestCode = VerificationActivity.start(this@ProfileBuildingFragment, true, true, true)
            viewModel.logFirebaseEventWithProperties("onboarding_verification",
                Bundle().apply {
                    putString("get_started", "true")
                })
        }

        override fun onBackAction() {
            goBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.setHasSeenProfileBuildingOnboarding()

        init()
        return binding.root
    }

    private fun init() {
        binding.vpProfileBuilding.adapter = mAdapter
        // With swiping turned off, pages change only through the navigation methods below.
        binding.vpProfileBuilding.isUserInputEnabled = false
        // Keeps up to 17 pages on each side of the current one alive, so that initFragment can
        // reach into page fragments such as the bio and desire pages.
        binding.vpProfileBuilding.offscreenPageLimit = 17
        // The binding is a fragment-level lazy value that outlives a view recreation, so
        // unregistering first keeps the callback from being added twice.
        binding.vpProfileBuilding.unregisterOnPageChangeCallback(onPageChangeListener)
        binding.vpProfileBuilding.registerOnPageChangeCallback(onPageChangeListener)
    }

    fun goToNext() {
        val current = binding.vpProfileBuilding.currentItem
        val next = current + 1
        logcat("goToNext, current:$current, next:$next, total:${mAdapter.itemCount}", "ProfileBuildingFragment")
        goToItem(next)
    }

    /**
     * The caller works out the target from the current index and the page count. For example, a
     * block that returns current + 2 moves from page 3 to page 5, and a block that returns total
     * ends the flow through goToItem.
     */
    fun goToPage(block: (current: Int, total: Int) -> Int) {
        val current = binding.vpProfileBuilding.currentItem
        val total = mAdapter.itemCount
        logcat("goToPage, current:$current, total:$total", "ProfileBuildingFragment")
        goToItem(block(current, total))
    }

    fun skipProfileBuilding() {
        goToItem(mAdapter.liveVerificationOnboarding)
    }

    fun skipLivenessVerification() {
        logcat("skipLivenessVerification, mAdapter.itemCount:${mAdapter.itemCount} mAdapter.bedroomOnboarding:${mAdapter.bedroomOnboarding}", "ProfileBuildingFragment")
        goToItem(mAdapter.bedroomOnboarding)

        viewModel.logFirebaseEventWithProperties("onboarding_verification",
            Bundle().apply {
                putString("get_started", "skip")
            })
    }

    fun skipBedroomBuilding() {
        logcat("skipBedroomBuilding, mAdapter.itemCount:${mAdapter.itemCount} mAdapter.posChooseASong:${mAdapter.posChooseASong}", "ProfileBuildingFragment")
        goToItem(mAdapter.posChooseASong)
    }

    /**
     * Away from the first page, an open overlay found under any of the listed tags takes priority:
     * the elvis chain stops there and control falls through to popBackStack. Only when no overlay
     * is found does the pager step back and return early.
     */
    fun goBack() {
        // Check if a fragment within ProfileBuildingFragment is showing first and pop that off
        if (binding.vpProfileBuilding.currentItem != 0) {
            activity?.supportFragmentManager?.findFragmentByTag("bedroomLearnMoreFrag")
                ?: activity?.supportFragmentManager?.findFragmentByTag("selectPromptFrag")
                ?: activity?.supportFragmentManager?.findFragmentByTag("selectAnswerTypeFrag")
                ?: activity?.supportFragmentManager?.findFragmentByTag("addTextPromptFrag")
                ?: activity?.supportFragmentManager?.findFragmentByTag("addGifPromptFrag")
                ?: activity?.supportFragmentManager?.findFragmentByTag("addAudioPromptFrag")
                ?: run {
                    val posCurrent = binding.vpProfileBuilding.currentItem
                    val pos = when (posCurrent) {
                        mAdapter.liveVerificationOnboarding -> mAdapter.posBeginning
                        // For example, with bedroom onboarding at 9 and verification at 8, back
                        // goes to 8. If the verification index is negative, back goes to
                        // posCurrent - 1.
                        mAdapter.bedroomOnboarding -> if (mAdapter.liveVerificationOnboarding >= 0) mAdapter.liveVerificationOnboarding else posCurrent - 1
                        // Back from choose-a-song skips the bedroom pages in between, which
                        // mirrors skipBedroomBuilding.
                        mAdapter.posChooseASong -> mAdapter.bedroomOnboarding
                        else -> posCurrent - 1
                    }
                    binding.vpProfileBuilding.setCurrentItem(pos, true)
                    return
                }
        }

        // Reached on the first page, or when an overlay fragment was found.
        activity?.supportFragmentManager?.apply { popBackStack() }
        // Only on the first page does back leave the flow entirely and bring onboarding back.
        if (binding.vpProfileBuilding.currentItem == 0) {
            showOnboarding()
        }
    }

    /**
     * A pos equal to itemCount is one past the last page and means the flow is finished: the back
     * stack is popped and onboarding is shown instead of paging. Any other value goes to the pager
     * unchanged, with animation.
     */
    fun goToItem(pos: Int) {
        logcat("goToItem, pos:$pos total:${mAdapter.itemCount}", "ProfileBuildingFragment")

        if (pos == mAdapter.itemCount) {
            activity?.supportFragmentManager?.popBackStack()
            (activity as? MainActivity)?.showOnBoarding()
            return
        }

        binding.vpProfileBuilding.setCurrentItem(pos, true)
    }

    /**
     * Runs for every selected page, whether it was reached by navigation or by a manual call from
     * onActivityResult.
     */
    private fun initFragment(pos: Int) {
        logcat("initFragment, pos:$pos total:${mAdapter.itemCount}", "ProfileBuildingFragment")

        // Beginning and bedroom onboarding use pink_light_dark, verification uses ic_white_fa, and
        // every other page uses dialog_background.
        val statusBarColorId = when {
            pos == mAdapter.posBeginning || pos == mAdapter.bedroomOnboarding -> R.color.pink_light_dark
            pos == mAdapter.liveVerificationOnboarding -> R.color.ic_white_fa
            else -> R.color.dialog_background
        }

        (activity as? MainActivity)?.run {
            setStatusBarColor(statusBarColorId)
            setNavBarInsets(this@ProfileBuildingFragment.binding.vpProfileBuilding)
        }

        // Any exception raised while reaching into the bio page's binding is caught and only
        // logged, so page selection carries on.
        try {
            if (pos == mAdapter.posAddBio) {
                mAdapter.addBioFragment.binding.etMyBio.requestFocus()
                // The keyboard is toggled 100 ms after focus is requested, from a scope not tied
                // to this fragment.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(100L)
                    val imm: InputMethodManager? = activity?.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            } else {
                // On every other page the keyboard opened for the bio field is hidden.
                hideSoftInputFromWindow(mAdapter.addBioFragment.binding.etMyBio.windowToken)
            }
        } catch (e: Exception) {
            logcat("Error requesting focus on etMyBio", "ProfileBuildingFragment")
        }

        // Refresh the state of the bedroom pages when they are shown
        when(pos) {
            // Bedroom pages re-read their state each time they are shown, for example after
            // liveness has changed.
            mAdapter.bedroomOnboarding -> {
                (binding.vpProfileBuilding.adapter as? ProfileBuildingAdapter)?.apply {
                    bedroomOnboardingFragment?.showLockBedroomOnboarding()
                }
            }
            mAdapter.posReallyInto -> mAdapter.selectDesiresIntoFragment.updateBedroom()
            mAdapter.posOpenTo -> mAdapter.selectDesiresOpenToFragment.updateBedroom()
            mAdapter.posNotInto -> mAdapter.selectDesiresNotIntoFragment.updateBedroom()
        }
    }

    /**
     * Restores the default status bar colour, then shows MainActivity onboarding.
     */
    private fun showOnboarding() {
        (activity as? MainActivity)?.setStatusBarColor()
        (activity as MainActivity).showOnBoarding()
    }

    /**
     * Tells MainActivity each time this fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as? MainActivity)?.onProfileBuildingFragmentExit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        logcat("onActivityResult requestCode:$requestCode, resultCode:$resultCode", "LiveVerificationSignupFrag")

        // Only a successful result for the stored verification request is handled.
        if (requestCode == liveVerificationRequestCode && resultCode == Activity.RESULT_OK) {
            mAdapter.setLivenessPassed(true)
            // This check is read before the jump. If the pager is already on bedroom onboarding,
            // setCurrentItem selects nothing new and onPageSelected does not fire. In that case
            // initFragment is called directly, so the bedroom page picks up the passed liveness.
            val alreadyOnBedroom = binding.vpProfileBuilding.currentItem == mAdapter.bedroomOnboarding
            skipLivenessVerification()
            if (alreadyOnBedroom) initFragment(mAdapter.bedroomOnboarding)
        }
    }

    // *************************** ViewPager2 OnPageChangeCallback functions ****************************

    private val onPageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Every selection, including those made by goToItem and goBack, reruns initFragment
            // for the new position.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logcat("onPageSelected, position:$position", "ProfileBuildingFragment")

                initFragment(position)
            }
        }

}
