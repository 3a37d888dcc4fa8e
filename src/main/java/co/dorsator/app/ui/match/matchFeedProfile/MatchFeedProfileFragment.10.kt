package co.dorsator.app.ui.match.matchFeedProfile

import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.model.models.Me
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightFragment
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryFragment
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.hasSeenMatchesOnboarding
import co.dorsator.app.view.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

class MatchFeedProfileFragment :
    BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(MatchFeedProfileViewModel::class.java),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {
    private val requestOptions =
        RequestOptions()

    private var me: Me? = null
    private var notificationAnimation: ViewPropertyAnimator? = null

    enum class UIState { LOADING, PRESENTING, EMPTY, PAUSED, LOCATION_OFF, PROMO_CARD }

    private var profilePhotoLoaded: Boolean = false

    /**
     * Null when me is not set or has no photos; otherwise the first photo's URL.
     */
    private fun getUserProfileUrl(): String? {
        me?.let {
            return it.photos.firstOrNull()?.originalUrlSafe
        }
        return null
    }

    private inline fun <reified T : Fragment> showProfileDropdownNotification(
        @StringRes messageTitle: Int = -1, @StringRes messageStringResId: Int = -1,
        tag: String = T::class.java.name, arg: ((Bundle) -> Unit)? = null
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

            // Cleared first so that a -1 default leaves the field blank instead of showing the
            // previous message.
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
                // T is created through its no-argument constructor, so it must declare one or this
                // throws on tap.
                openFrag(T::class.java.getDeclaredConstructor().newInstance())
            }

            // Cancels any slide still running, so a second notification does not fight the first
            // over translationY.
            notificationAnimation?.cancel()
            // Slides the banner down by its own height plus 20 px. The end action then animates it
            // back to 0, and that second animator is stored so a later call can cancel it too.
            notificationAnimation = mBinding.notification.animate()
                .translationY(mBinding.notification.height + 20f)
                .withEndAction {
                    notificationAnimation = mBinding.notification.animate().translationY(0f)
                }
            notificationAnimation!!.start()
        }
    }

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

    private fun openFrag(fragment: Fragment) {
        activity?.supportFragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
            )
            // add, not replace, so this fragment stays underneath. All these screens share one tag
            // and back stack name.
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

    private fun refreshLoading() {
        // The loader stays up until the profile photo has loaded and the state has left LOADING.
        setLoading(!profilePhotoLoaded || uiState == UIState.LOADING)
    }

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

    private var uiState: UIState? = null
    private var fillerLayout: View? = null
    private fun toggleUIState(state: UIState) {
        // Each branch hides every other panel before showing its own, so only one panel is visible
        // at a time.
        setUiState(state)
        when (state) {
            UIState.EMPTY -> {
                binding.apply {
                    nsvProfile.visibility = View.GONE
                    pausedAccountLl.visibility = View.GONE
                    locationServicesOffLl.visibility = View.GONE
                    floatingActionBtns.root.visibility = View.GONE
                    fillerLayout?.visibility = View.GONE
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
                    fillerLayout?.visibility = View.GONE
                }
            }

            UIState.PRESENTING -> {
                binding.apply {
                    llNoMatches.visibility = View.GONE
                    pausedAccountLl.visibility = View.GONE
                    locationServicesOffLl.visibility = View.GONE
                    fillerLayout?.visibility = View.GONE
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
                    fillerLayout?.visibility = View.GONE
                    // Set visible after the blanket hide above. Reordering these lines would leave
                    // the panel hidden.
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
                    fillerLayout?.visibility = View.GONE
                    // Same ordering rule: hidden in the list, then shown last.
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
                    fillerLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun positionActionButton() {
        binding.btnAction.visibility = View.GONE
        binding.ivProfilePic1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Onboarding is considered only when both counts sum to zero and the shared
                // preference says it has not been seen.
                if (isActiveProfiles() + isNewProfiles() == 0 && !viewModel.sharedPrefs.hasSeenMatchesOnboarding) {
                    if (activity is MainActivity) {
                        (activity as MainActivity).apply {
                            // Marks the feed as ready. If the activity is also ready, onboarding
                            // shows now and both flags are cleared so it cannot show twice.
                            // Otherwise the flag is left set for the activity to act on.
                            matchFeedReadyForOnboarding = true
                            if (isReadyForOnboarding) {
                                showMatchFeedOnboarding()
                                isReadyForOnboarding = false
                                matchFeedReadyForOnboarding = false
                            }
                        }
                    }
                }
                // Removed after the first layout pass, so the onboarding check runs once for each
                // call rather than on every relayout.
                binding.ivProfilePic1.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun positionBottomActionButton() {
        val scrollDistancePx =
            binding.nsvProfile.getChildAt(0).height - binding.nsvProfile.height - binding.nsvProfile.scrollY
        val dummyActionsLayoutParams = binding.dummyActionBtns.root.layoutParams as ConstraintLayout.LayoutParams
        // Side margins are 40sdp on tablets and 12sdp otherwise.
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
}
