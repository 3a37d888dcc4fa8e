/*
 * Shows the account settings screen and turns each AccountSettingsEvent from the view model into a
 * screen change: a dialog, a new activity, a fragment added over R.id.container, or a back press.
 * The binding gets the view model and the view's lifecycle owner, so the layout can call its click
 * methods and follow its LiveData. Those methods post events, which addObservers watches for as
 * long as the view lives. The upgrade path picks one of three paywalls from values read through
 * viewModel.sharedPrefs.
 */
package co.dorsator.app.ui.dashboard.settings.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentAccountSettingsBinding
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailDialog
import co.dorsator.app.ui.deleteAccount.DeleteAccountActivity
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.view.LogoutFragment
import co.dorsator.app.view.RestorePurchasesDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSettingsFragment : BaseFragment<AccountSettingsEvent, AccountSettingsViewModel>() {

    override val viewModel: AccountSettingsViewModel by viewModel()
    private lateinit var binding: FragmentAccountSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentAccountSettingsBinding.inflate(layoutInflater)
        // Data binding only updates LiveData-backed expressions in the layout when a lifecycle
        // owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        addObservers()

        return binding.root
    }

    private fun addObservers() {
        // Every subtype of AccountSettingsEvent has its own branch; a new event needs one here
        // too, or it is silently ignored.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is AccountSettingsEvent.GoBack -> requireActivity().onBackPressed()
                is AccountSettingsEvent.OpenDeleteAccount -> openDeleteAccount()
                is AccountSettingsEvent.OpenEditUsername -> openEditUsername()
                is AccountSettingsEvent.OpenEmailVerification -> openEmailVerification()
                is AccountSettingsEvent.OpenLogout -> openLogout()
                is AccountSettingsEvent.OpenRestorePurchases -> openRestorePurchases()
                is AccountSettingsEvent.OpenUpgradeMembership -> openUpgradeMembership()
            }
        }
    }

    private fun openEmailVerification() {
        // The "email" and "username" arguments select the same dialog's mode; the two tags keep
        // the instances apart in parentFragmentManager.
        val dialog = EditUserNameEmailDialog.newInstance("email")
        dialog.show(parentFragmentManager, "AddEmailDialog")
    }

    /**
     * Three outcomes: premium type with the Adapty flag on opens the Adapty fragment; premium type
     * with the flag off starts PremiumPlusActivity with two string extras; any other user gets
     * PaywallsHostFragment.
     */
    private fun openUpgradeMembership() {
        if (viewModel.sharedPrefs.isPremiumType) {
            if (getShowAdaptyPaywalls(viewModel.sharedPrefs)) {
                openAdaptyPremiumPlusPaywall()
            } else {
                startActivity(
                    Intent(activity, PremiumPlusActivity::class.java)
                        .putExtra("Screen_Name", "Settings Android")
                        .putExtra("Event_Name", "Settings Diamond Membership Tap Android")
                )
            }
        } else {
            // The paywall is added over the current content rather than replacing it, and the back
            // stack entry lets back remove it and return here.
            requireActivity().supportFragmentManager.beginTransaction().add(
                R.id.container,
                PaywallsHostFragment(
                    fromScreen = FromScreen.FROM_SETTINGS,
                    event = "Upgrade Membership From Settings Android"
                ),
                "paywallsFrag"
            ).addToBackStack("paywallsFrag").commit()
        }

    }

    /**
     * Each step is null-safe, so when the fragment is detached and activity is null nothing
     * happens and the result is null. The same slide animations are set for entering and for
     * popping.
     */
    private fun openAdaptyPremiumPlusPaywall() = activity?.supportFragmentManager?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right
        )
        ?.add(R.id.container, AdaptyPremiumPlusFragment(), "adaptyPremiumPlusFrag")
        ?.addToBackStack("adaptyPremiumPlusFrag")
        ?.commit()

    private fun openRestorePurchases() {
        // Shown through the activity's fragment manager, like the logout dialog, unlike the two
        // edit dialogs, which use parentFragmentManager.
        RestorePurchasesDialog.newInstance()
            .show(requireActivity().supportFragmentManager, "restoreDialog")
    }

    private fun openEditUsername() {
        val dialog = EditUserNameEmailDialog.newInstance("username")
        dialog.show(parentFragmentManager, "AddUsernameDialog")
    }

    private fun openLogout() {
        LogoutFragment().show(requireActivity().supportFragmentManager, "logoutfrag")
    }

    private fun openDeleteAccount() {
        // Deletion runs in its own activity; this screen stays below it on the task.
        requireActivity().startActivity(
            Intent(activity, DeleteAccountActivity::class.java)
        )
    }
}
