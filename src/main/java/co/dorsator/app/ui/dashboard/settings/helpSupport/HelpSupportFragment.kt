/*
 * Shows the help and support menu and turns each event from HelpSupportViewModel into navigation.
 * The binding gets the view model for the layout to use, and onCreateView starts observing its
 * events. Each event either starts an activity through an Intent or adds a fragment over
 * R.id.container and puts it on the back stack. The app-improvement entry reuses the contact-us
 * form, passing 1 instead of the default 0.
 */
package co.dorsator.app.ui.dashboard.settings.helpSupport

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentHelpSupportBinding
import co.dorsator.app.ui.contactUs.ContactUsFragment
import co.dorsator.app.ui.downloadMyData.DownloadMyDataFragment
import co.dorsator.app.view.CommunityGuidelinesActivity
import co.dorsator.app.view.FAQActivity
import co.dorsator.app.view.PrivacyActivity
import co.dorsator.app.view.TOSActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpSupportFragment : BaseFragment<HelpSupportEvent, HelpSupportViewModel>() {

    private lateinit var binding: FragmentHelpSupportBinding
    override val viewModel: HelpSupportViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpSupportBinding.inflate(layoutInflater)
        // Lets LiveData expressions in the layout update with the view's lifecycle and stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get a second handler for each event.
        addObservers()

        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                HelpSupportEvent.GoBack -> requireActivity().onBackPressed()
                HelpSupportEvent.OpenFAQs -> openFAQs()
                HelpSupportEvent.OpenCommunityGuidelines -> openCommunityGuidelines()
                HelpSupportEvent.OpenSafetyCentre -> openSafetyFAQ()
                HelpSupportEvent.OpenContactUsForm -> openContactUsForm()
                HelpSupportEvent.OpenPrivacyPolicy -> openPrivacyPolicy()
                HelpSupportEvent.OpenTermsConditions -> openTermsConditions()
                HelpSupportEvent.OpenDownloadMyData -> openDownloadMyData()
                // There is no separate improvement screen: the contact-us form opens with
                // isImprovement = 1, while OpenContactUsForm uses the default 0.
                HelpSupportEvent.OpenAppImprovementForm -> openContactUsForm(1)
            }
        }
    }

    private fun openFAQs() {
        // The safe call on activity means nothing happens if the fragment is no longer attached
        // when the event arrives.
        activity?.startActivity(Intent(activity, FAQActivity::class.java))
    }

    private fun openCommunityGuidelines() {
        activity?.startActivity(Intent(activity, CommunityGuidelinesActivity::class.java))
    }

    private fun openSafetyFAQ() {
        activity?.let {
            val intent = Intent(activity, FAQActivity::class.java)
            // Opens the same FAQActivity as openFAQs, and the "faq_link" extra is the only
            // difference between the two.
            intent.putExtra("faq_link", "https://support.example/hc/en-us/articles/23608226845209-Keeping-Safe-Online")
            it.startActivity(intent)
        }
    }

    private fun openDownloadMyData() {
        // Uses add rather than replace, so this screen stays underneath. The back-stack entry lets
        // Back pop the new fragment, and it reuses the slide animations for the pop.
        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.slide_in_from_right, R.anim.exit_to_right, R.anim.slide_in_from_right, R.anim.exit_to_right
        )?.add(R.id.container, DownloadMyDataFragment(), "downloadMyDataFrag")?.addToBackStack("downloadMyDataFrag")?.commit()
    }

    /**
     * Callers pass 0 for a plain contact request or 1 for app-improvement feedback. The value goes
     * unchanged into ContactUsFragment.newInstance.
     */
    private fun openContactUsForm(isImprovement: Int = 0) {
        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.slide_in_from_right, R.anim.exit_to_right, R.anim.slide_in_from_right, R.anim.exit_to_right
        )?.add(R.id.container, ContactUsFragment.newInstance(isImprovement), "contactUsFrag")?.addToBackStack("contactUsFrag")?.commit()
    }

    private fun openPrivacyPolicy() {
        activity?.startActivity(Intent(activity, PrivacyActivity::class.java))
    }

    private fun openTermsConditions() {
        activity?.startActivity(Intent(activity, TOSActivity::class.java))
    }
}
