/*
 * Renders the app settings screen and turns the view model's one-shot events into navigation.
 * onCreateView binds the view model to the layout, sets up the height and distance segmented
 * controls, and then subscribes to events. Each segment tap writes its measurement preference
 * straight to sharedPrefs, while LiveData observers apply the stored value to the buttons. Most
 * destinations are added on top of R.id.container with the same slide animations and a back stack
 * entry named after their tag, so back removes them again. Incognito mode is gated by the
 * premium-plus check and otherwise shows one of two paywall sheets.
 */
package co.dorsator.app.ui.dashboard.settings.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentAppSettingsBinding
import co.dorsator.app.databinding.ListButtonBinding
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesFragment
import co.dorsator.app.ui.dashboard.settings.darkmode.DarkModeSettingsFragment
import co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionFragment
import co.dorsator.app.ui.host.HostActivity
import co.dorsator.app.ui.incognitoMode.IncognitoModeFragment
import co.dorsator.app.ui.loginMethods.LoginMethodsFragment
import co.dorsator.app.ui.notifications.NotificationCenterFragment
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.setUseFeetMeasurement
import co.dorsator.app.util.extensions.setUseMilesMeasurement

/**
 * Implements FragmentInteractionListener so that it can be handed to the Adapty paywall sheet
 * opened from the incognito entry.
 */
class AppSettingsFragment : BaseFragment<AppSettingsEvent, AppSettingsViewModel>(),
    FragmentInteractionListener {

    private lateinit var binding: FragmentAppSettingsBinding

    override val viewModel: AppSettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppSettingsBinding.inflate(layoutInflater)
        // Data binding expressions that read LiveData only refresh the views while a lifecycle
        // owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // initUI reads LiveData values directly. The view model fills them with postValue, so they
        // may still be null here, and the fallback 0 then selects the imperial segment until the
        // observers in initUI apply the stored value.
        initUI()
        addObservers()

        return binding.root
    }

    private fun initUI() {
        initSegmentedControlGroup(
            listButtonBinding = binding.btnHeight,
            initialValue = viewModel.heightSelectedSegmentIndex.value ?: 0
        ) {
            // Segment 0 means feet, so tapping index 0 stores true and index 1 stores false, which
            // the view model turns back into index 1 on its next creation.
            viewModel.sharedPrefs.setUseFeetMeasurement(it == 0)
        }
        // Only the stored preference feeds this LiveData, and taps never post to it, so after a
        // tap the selection is kept by the callback in initSegmentedControlGroup.
        viewModel.heightSelectedSegmentIndex.observe(viewLifecycleOwner) { index ->
            index?.let {
                binding.btnHeight.segmentBtn1.setSelected(it == 0)
                binding.btnHeight.segmentBtn2.setSelected(it == 1)
            }
        }

        initSegmentedControlGroup(
            listButtonBinding = binding.btnDistance,
            initialValue = viewModel.distanceSelectedSegmentIndex.value ?: 0
        ) {
            // Segment 0 means miles, so tapping the second segment stores false and switches
            // distances to the metric unit.
            viewModel.sharedPrefs.setUseMilesMeasurement(it == 0)
        }
        viewModel.distanceSelectedSegmentIndex.observe(viewLifecycleOwner) { index ->
            index?.let {
                binding.btnDistance.segmentBtn1.setSelected(it == 0)
                binding.btnDistance.segmentBtn2.setSelected(it == 1)
            }
        }
    }

    /**
     * Marks one of the two buttons as selected from initialValue, then on every change runs
     * onSelected before mirroring the new index; an index other than 0 or 1 leaves both buttons
     * unselected.
     */
    private fun initSegmentedControlGroup(
        listButtonBinding: ListButtonBinding,
        initialValue: Int,
        onSelected: (Int) -> Unit = {},
    ) {
        listButtonBinding.segmentBtn1.setSelected(initialValue == 0)
        listButtonBinding.segmentBtn2.setSelected(initialValue == 1)

        listButtonBinding.segmentedControlGroup.setOnSelectedOptionChangeCallback {
            onSelected(it)
            listButtonBinding.segmentBtn1.setSelected(it == 0)
            listButtonBinding.segmentBtn2.setSelected(it == 1)
        }
    }

    private fun addObservers() {
        // The observer is tied to viewLifecycleOwner, so events stop being handled once the view
        // is destroyed; the when has one branch for each AppSettingsEvent subtype.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AppSettingsEvent.GoBack -> {
                    // Leaves the screen through the activity's back handling, which also pops any
                    // fragment this screen added to the back stack.
                    requireActivity().onBackPressed()
                }
                is AppSettingsEvent.OpenLoginMethods -> {
                    openLoginMethods()
                }
                is AppSettingsEvent.OpenDarkMode -> {
                    openDarkMode()
                }
                is AppSettingsEvent.OpenNotificationCenter -> {
                    openNotificationCenter()
                }
                is AppSettingsEvent.OpenIncognitoMode -> {
                    openIncognitoMode()
                }
                is AppSettingsEvent.OpenHideMyContacts -> {
                    openHideMyContacts()
                }
                is AppSettingsEvent.OpenBlockedProfiles -> {
                    openBlockedProfiles()
                }
            }
        }
    }

    /**
     * add keeps this fragment underneath instead of replacing it. The last two animations run when
     * the entry is popped, and commit returns the back stack entry id because addToBackStack was
     * called.
     */
    private fun openLoginMethods(): Int {
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(R.id.container, LoginMethodsFragment(), "loginMethodsFrag")
            .addToBackStack("loginMethodsFrag")
            .commit()
    }

    /**
     * Same transaction shape as openLoginMethods, with the dark mode screen under the tag
     * darkModeFrag.
     */
    private fun openDarkMode(): Int {
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(R.id.container, DarkModeSettingsFragment(), "darkModeFrag")
            .addToBackStack("darkModeFrag")
            .commit()
    }

    /**
     * Same transaction shape as openLoginMethods, with the notification center under the tag
     * notificationCenterFrag.
     */
    private fun openNotificationCenter(): Int {
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(R.id.container, NotificationCenterFragment(), "notificationCenterFrag")
            .addToBackStack("notificationCenterFrag")
            .commit()
    }

    /**
     * Premium-plus users get the incognito screen directly. Everyone else gets a paywall sheet,
     * the Adapty one when that preference flag is set, and both sheets use the same tag.
     */
    private fun openIncognitoMode() {
        if (viewModel.sharedPrefs.isPremiumPlusType()) {
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right,
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right
                )
                .add(R.id.container, IncognitoModeFragment(), "incognitoFrag")
                .addToBackStack("incognitoFrag")
                .commit()
        } else if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
            // This fragment is handed to the sheet, and onPurchaseFromIncognitoClick below calls
            // this method again, so the premium-plus check runs a second time instead of the
            // screen opening unconditionally.
            AdaptyPremiumPlusBottomSheetDialog.newInstance(
                PremiumPlusFeature.INCOGNITO_MODE,
                this
            ).show(requireActivity().supportFragmentManager, "premiumPlusDialog")
        } else {
            // This sheet gets no listener, so nothing in this fragment reopens incognito mode
            // after it.
            PremiumPlusBottomSheetDialog.newInstance(PremiumPlusFeature.INCOGNITO_MODE)
                .show(requireActivity().supportFragmentManager, "premiumPlusDialog")
        }
    }

    private fun openHideMyContacts() {
        // Hide my contacts needs READ_CONTACTS: when it is granted, HostActivity is started;
        // otherwise EnableContactsPermissionFragment is shown as a dialog instead.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(activity, HostActivity::class.java)
            requireActivity().startActivity(intent)
        } else {
            EnableContactsPermissionFragment()
                .show(
                    requireActivity().supportFragmentManager,
                    "contactsPermissionFrag"
                )
        }
    }

    /**
     * Same transaction shape as openLoginMethods, with the blocked profiles list under the tag
     * blockedProfilesFrag.
     */
    private fun openBlockedProfiles(): Int {
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(R.id.container, BlockedProfilesFragment(), "blockedProfilesFrag")
            .addToBackStack("blockedProfilesFrag")
            .commit()
    }

    /**
     * Going through openIncognitoMode repeats the premium-plus check, so without that status the
     * user sees a paywall sheet again.
     */
    override fun onPurchaseFromIncognitoClick() {
        openIncognitoMode()
    }
}
