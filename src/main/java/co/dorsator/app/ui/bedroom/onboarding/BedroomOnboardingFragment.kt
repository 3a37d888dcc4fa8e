/*
 * Hosts the bedroom onboarding pager and moves it only in code, through the
 * OnFragmentInteractionListener calls. Those calls step one page forward or back, close the screen
 * on the last page and ask for confirmation before leaving from the first. After each move,
 * initFragment tells the newly current desire page to refresh its bedroom data and sets the status
 * bar color for that page. Desire pages are reached through the adapter's getters, so the refresh
 * goes to the instances the pager keeps.
 */
package co.dorsator.app.ui.bedroom.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentBedroomExistingUserOnboardingBinding
import co.dorsator.app.view.editprofile.EditProfileActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import kotlinx.coroutines.delay

import org.koin.androidx.viewmodel.ext.android.viewModel

class BedroomOnboardingFragment : BaseFragment<BedroomOnboardingEvent, BedroomOnboardingViewModel>(),
    OnFragmentInteractionListener {

    override val viewModel: BedroomOnboardingViewModel by viewModel()

    /**
     * Inflated once per fragment instance, and the same root is returned from onCreateView.
     */
    private val binding: FragmentBedroomExistingUserOnboardingBinding by lazy {
        FragmentBedroomExistingUserOnboardingBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        init()
        return binding.root
    }

    private fun init() {
        binding.vpBedroomOnboarding.adapter = BedroomOnboardingAdapter(this)
        // With five pages, a limit of 4 keeps every page on either side of the current one created
        // and retained.
        binding.vpBedroomOnboarding.offscreenPageLimit = 4
        // Swiping is disabled, so pages change only through goToNext and goBack.
        binding.vpBedroomOnboarding.isUserInputEnabled = false

        // Sets the first page's status bar color 200 ms after the fragment reaches the created
        // state.
        lifecycleScope.launchWhenCreated {
            delay(200L)
            setStatusBarColor(R.color.pink_light_dark)
        }
    }

    override fun goToNext() {

        // the last page closes the onboarding
        if(binding.vpBedroomOnboarding.currentItem == 4)
            activity?.onBackPressed()
        else
            binding.vpBedroomOnboarding.setCurrentItem(binding.vpBedroomOnboarding.currentItem + 1, true)

        // Runs after the page change, because setCurrentItem updates currentItem at once, so the
        // refresh targets the new page. If the last page has just closed the screen, the isAdded
        // check stops it.
        initFragment()
    }

    override fun goBack() {
        if (binding.vpBedroomOnboarding.currentItem == 0) {
            // On the first page, going back shows a warning instead of stepping back.
            showWarningDialog()
        } else {
            binding.vpBedroomOnboarding.setCurrentItem(binding.vpBedroomOnboarding.currentItem - 1, true)
        }

        initFragment()
    }

    private fun setStatusBarColor(colorRes: Int) =
        (activity as? EditProfileActivity)?.setStatusBarColor(colorRes)


    private fun initFragment() {
        // Does nothing once the fragment is no longer added to its activity.
        if (!isAdded) {
            return
        }

        // Only desire pages 1 to 3 are refreshed; the intro and archetype pages are left as they
        // are.
        when (binding.vpBedroomOnboarding.currentItem) {

            BedroomOnboardingAdapter.POS_REALLY_INTO -> {
                (binding.vpBedroomOnboarding.adapter as BedroomOnboardingAdapter).intoFragment.updateBedroom()
            }

            BedroomOnboardingAdapter.POS_OPEN_TO -> {
                (binding.vpBedroomOnboarding.adapter as BedroomOnboardingAdapter).openToFragment.updateBedroom()
            }

            BedroomOnboardingAdapter.POS_NOT_INTO -> {
                (binding.vpBedroomOnboarding.adapter as BedroomOnboardingAdapter).notIntoFragment.updateBedroom()
            }

        }

        // Page 0 gets the same color that was set at startup, and every other page gets the dialog
        // background color.
        setStatusBarColor(
            if (binding.vpBedroomOnboarding.currentItem == 0) R.color.pink_light_dark
            else R.color.dialog_background
        )
    }

    /**
     * The update-now button only dismisses the dialog. The update-later button dismisses it and
     * pops the activity's back stack, which leaves the onboarding.
     */
    private fun showWarningDialog() {
        val dialog = MaterialDialog(requireActivity())
        dialog.customView(R.layout.dialog_bedroom_existing_user_onboarding_warning)
        dialog.show()

        dialog.getCustomView().apply {
            val closeDialog: AppCompatButton = findViewById(R.id.btn_update_now)
            closeDialog.setOnClickListener {
                dialog.dismiss()
            }

            val skipButton: TextView =
                findViewById(R.id.btn_update_later)
            skipButton.setOnClickListener {
                dialog.dismiss()
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
}
