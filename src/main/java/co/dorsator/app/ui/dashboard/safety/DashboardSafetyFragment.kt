/*
 * Shows the dashboard's safety page and reacts to the view model's events. A loaded tips list
 * fills a horizontal list, and a tap can ask to open hide-my-contacts, the community guidelines or
 * the contact form. onCreateView ties the binding to the view model and the view lifecycle,
 * registers the event observer and only then calls init, passing whether dark mode is on.
 * Depending on the event, the fragment starts an activity, shows a dialog or adds a fragment.
 */
package co.dorsator.app.ui.dashboard.safety

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentDashboardSafetyBinding
import co.dorsator.app.ui.contactUs.ContactUsFragment
import co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionFragment
import co.dorsator.app.ui.host.HostActivity
import co.dorsator.app.view.CommunityGuidelinesActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dashboard page 1: safety tips from the server, hide my contacts, community guidelines and support.
 */
class DashboardSafetyFragment : BaseFragment<DashboardSafetyEvent, DashboardSafetyViewModel>() {
    override val viewModel: DashboardSafetyViewModel by viewModel()
    /**
     * Created on first access from the fragment's own layoutInflater, not from the inflater passed
     * to onCreateView.
     */
    private val binding by lazy { FragmentDashboardSafetyBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets LiveData used by the layout's expressions update the views while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.rvSafetyTips.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Registered before init, so the events that init triggers already have an observer.
        addObservers()
        viewModel.init(isDarkMode())
        return binding.root
    }

    private fun addObservers() {
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            // Each SafetyTipsLoaded replaces the adapter, and a tapped tip's link opens in
            // whatever app handles ACTION_VIEW for it.
            when (it) {
                is DashboardSafetyEvent.SafetyTipsLoaded ->
                    binding.rvSafetyTips.adapter = SafetyTipsAdapter(it.safetyTips) { link ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    }
                DashboardSafetyEvent.OpenHideMyContacts -> openHideMyContacts()
                DashboardSafetyEvent.OpenCommunityGuidelines ->
                    startActivity(Intent(activity, CommunityGuidelinesActivity::class.java))
                DashboardSafetyEvent.OpenContactForm -> openContactForm()
            }
        }
    }

    /** Same gate as the app settings entry: the contacts permission first, then HostActivity. */
    private fun openHideMyContacts() {
        // Checked on every tap, so a permission granted in the meantime goes straight to
        // HostActivity.
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(activity, HostActivity::class.java))
        } else {
            // Without the permission a dialog fragment asks for it instead; the tag names the
            // dialog in the activity's fragment manager.
            EnableContactsPermissionFragment().show(requireActivity().supportFragmentManager, "contactsPermissionFrag")
        }
    }

    private fun openContactForm() {
        // add, not replace, keeps the current screen beneath ContactUsFragment in R.id.container,
        // and the back-stack entry lets Back remove it, sliding out to the right as the pop exit
        // animation.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_right, R.anim.exit_to_right, R.anim.slide_in_from_right, R.anim.exit_to_right)
            .add(R.id.container, ContactUsFragment.newInstance(), "contactUsFrag")
            .addToBackStack("contactUsFrag")
            .commit()
    }
}
