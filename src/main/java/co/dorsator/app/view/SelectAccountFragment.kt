/*
 * Shows the accounts linked to a phone number during sign-in, lets the user pick one, and finishes
 * the login with it. newInstance packs the account list, mobile login code and social tokens into
 * the arguments, and onCreateView unpacks them. onViewCreated gets a fragment-scoped
 * LoginViewModel, builds either the no-accounts layout or two account cards, then observes the
 * connect results. selectAccount and deselectAccount restyle the cards and rebind the select
 * buttons, so a second tap on the selected card's button opens a confirmation dialog. Confirming
 * hands the chosen user id and token to the callback for Facebook or Google logins, or calls
 * safeSignInConnect with the mobile code; success finishes the activity.
 */
package co.dorsator.app.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentSelectAccountBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.UtilApiInteractor
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.MultiAccount
import co.dorsator.app.model.models.RecentlyMessaged
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.ui.loginMethods.LoginMethodsCallback
import co.dorsator.app.util.extensions.agoString
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.displayVPNWarning
import co.dorsator.app.util.extensions.isThisDateMostRecent
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.viewmodel.LoginViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView

/**
 * The callback is held only as a constructor field (a recreated fragment takes it from the login
 * methods screen again); the arguments bundle carries the account list, the mobile login code and
 * the tokens.
 */
class SelectAccountFragment(
    private var callback: LoginMethodsCallback? = null,
    private var fbToken: String? = null,
    private var googleToken: String? = null
) : BaseFragment() {
    /**
     * Set in onCreateView and read by every UI method and observer, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: FragmentSelectAccountBinding
    /**
     * Assigned only inside the arguments block; a missing key gives "". newInstance always sets
     * arguments, so the confirm paths can read it.
     */
    private lateinit var mobileLoginCode: String
    /**
     * Null or empty selects the no-accounts layout. Otherwise only indexes 0 and 1 are read, as
     * cards "a" and "b".
     */
    private var multiAccounts: ArrayList<MultiAccount>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = FragmentSelectAccountBinding.inflate(inflater)
        // Bundle values overwrite the constructor values. A system-recreated fragment has null
        // constructor fields, so the tokens come back from here.
        arguments?.let {
            multiAccounts = it.getParcelableArrayList("multiAccounts")
            mobileLoginCode = it.getString("mobileLoginCode") ?: ""
            fbToken = it.getString("fbToken")
            googleToken = it.getString("googleToken")
        }
        // Recreated by the system without its callback: the login methods screen that passed
        // itself is recreated beside this fragment, so it is taken from there again.
        if (callback == null && (fbToken != null || googleToken != null)) {
            // Picks the first fragment in the parent manager that implements LoginMethodsCallback.
            // If none is found, callback stays null and confirming falls through to
            // safeSignInConnect. The mobile flow has no tokens and never searches.
            callback = parentFragmentManager.fragments.firstNotNullOfOrNull { it as? LoginMethodsCallback }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so its LiveData survive configuration changes but are not
        // shared with the activity or other fragments.
        val vm = ViewModelProvider(this).get(LoginViewModel::class.java)
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        setupUI(vm, sharedPrefs)

        // These observers use the view's lifecycle owner, so they stay active only while this
        // fragment's view exists.
        vm.failedSafeConnectLiveData.observe(viewLifecycleOwner, Observer {
            // Hides the spinner that the confirm paths show before a request starts.
            binding.multiAccountsPb.visibility = View.GONE
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_LONG).show()
        })

        vm.successSafeConnectLiveData.observe(viewLifecycleOwner, Observer {
            onSafeConnectSuccess()
        })

        vm.showVPNWarningLiveData.observe(viewLifecycleOwner, Observer {
            logcat("Show VPN 222222233")
            requireContext().displayVPNWarning()
        })
    }

    /**
     * Chooses the layout from multiAccounts. With accounts present, it fills cards, wires
     * listeners and preselects one card, in that order.
     */
    private fun setupUI(vm: LoginViewModel, sharedPrefs: SharedPreferences) {
        logcat("safeSignInCheck parcelized obj: ${multiAccounts}")
        // If there aren't any existing accounts attached to this phone num
        if (multiAccounts.isNullOrEmpty()) {
            binding.noExistingAccountsCl.visibility = View.VISIBLE
            binding.multiAccountsCl.visibility = View.GONE
            binding.btnConfirm.setOnClickListener {
                // No existing account to choose, so the user id is null. The spinner stays visible
                // until an observer reacts.
                vm.safeSignInConnect(mobileLoginCode, null)
                binding.multiAccountsPb.visibility = View.VISIBLE
            }
        // If there are existing accounts attached to this phone num
        } else {
            binding.noExistingAccountsCl.visibility = View.GONE
            binding.multiAccountsCl.visibility = View.VISIBLE
            // The count is formatted as a string, e.g. a list of 2 gives "2" in the title.
            binding.multiAccountsTitle.text = getString(R.string.multi_accounts_with_this_num, multiAccounts?.size.toString())
            // With a single-entry list, reading index 1 throws. Any exception here shows a toast
            // and, if the host is TeleSignActivity, returns to phone entry. The return skips
            // listeners and preselection.
            try {
                setupAccountCardUI(binding.accountANameTv, binding.accountAMethodTv, binding.accountALoginTv, binding.accountAMembershipTv,
                    binding.accountARecentTv, sharedPrefs, multiAccounts!![0], "a")
                setupAccountCardUI(binding.accountBNameTv, binding.accountBMethodTv, binding.accountBLoginTv, binding.accountBMembershipTv,
                    binding.accountBRecentTv, sharedPrefs, multiAccounts!![1], "b")
            } catch (ex: Exception) {
                Toast.makeText(requireContext(), "Something went wrong, please try again", Toast.LENGTH_LONG).show()
                val activity = (activity as? TeleSignActivity)
                activity?.replaceWithEnterPhoneNumberFragment("isSafeSignIn")
                return
            }
            // Listeners must be set before preselection: selectAccount replaces the selected
            // card's button listener with the dialog one. In the reverse order, that button would
            // only reselect instead of opening the dialog.
            setupAccountCardClickListeners(multiAccounts!!, vm)
            autoSelectMostRecentlyLoggedIn(multiAccounts!!, vm)
        }
    }

    /**
     * Marks one card as selected without calling deselectAccount on the other.
     */
    private fun autoSelectMostRecentlyLoggedIn(multiAccounts: ArrayList<MultiAccount>, vm: LoginViewModel) {
        val dateA = multiAccounts[0].lastLogin
        val dateB = multiAccounts[1].lastLogin
        logcat("dates: ${parseDateTime(dateA)}, ${parseDateTime(dateB)}")

        // The card whose account logged in most recently is marked as selected.
        if (isThisDateMostRecent(dateA, dateB)) {
            logcat("dates: account a is most recent")
            selectAccount("a", vm, multiAccounts)
        } else {
            logcat("dates: account b is most recent")
            selectAccount("b", vm, multiAccounts)
        }
    }

    /**
     * The card outlines keep these listeners for good. The select-button listeners set here are
     * later replaced by selectAccount and deselectAccount.
     */
    private fun setupAccountCardClickListeners(multiAccounts: ArrayList<MultiAccount>, vm: LoginViewModel) {
        binding.accountACardViewOutline.setOnClickListener {
            selectAccount("a", vm, multiAccounts)
            deselectAccount("b", vm, multiAccounts)
        }
        binding.accountBCardViewOutline.setOnClickListener {
            selectAccount("b", vm, multiAccounts)
            deselectAccount("a", vm, multiAccounts)
        }
        binding.accountASelectAccountBtn.setOnClickListener {
            selectAccount("a", vm, multiAccounts)
            deselectAccount("b", vm, multiAccounts)
        }
        binding.accountBSelectAccountBtn.setOnClickListener {
            selectAccount("b", vm, multiAccounts)
            deselectAccount("a", vm, multiAccounts)
        }
    }

    /**
     * accountPos "a" chooses card A's photo view; any other value chooses card B's. The text views
     * are passed in by the caller.
     */
    private fun setupAccountCardUI(
        nameTv: TextView,
        signInMethodTv: TextView,
        loginTypeTv: TextView,
        membershipTv: TextView,
        recentlyMsgdTv: TextView,
        sharedPrefs: SharedPreferences,
        account: MultiAccount,
        accountPos: String
    ) {
        // photo
        setCIVPhoto(if (accountPos == "a") binding.accountAIv else binding.accountBIv, account.profilePhoto, sharedPrefs)

        // name
        nameTv.text = getString(R.string.name, WordUtil.capitalize(account.fName))

        // login type
        if (account.signUpMethod == "2") {
            signInMethodTv.text = getString(R.string.method_fb)
        } else if (account.signUpMethod == "3") {
            signInMethodTv.text = getString(R.string.method_mobile)
        } else {
            signInMethodTv.visibility = View.GONE
        }

        // date last logged in
        account.lastLogin?.let {
            // A result of exactly "just now" is shown as is. Any other value X is shown as "X ago"
            // inside the last_login string.
            val timeAgo = parseDateTime(it)?.agoString()
            val timeString = if (timeAgo != "just now") "$timeAgo ago" else timeAgo
            loginTypeTv.text = getString(R.string.last_login, timeString)
        } ?: run {
            // A null lastLogin hides the line instead of showing an empty date.
            loginTypeTv.visibility = View.GONE
        }

        // membership status
        if (account.is_premium == 1) {
            membershipTv.text = "Membership: Active"
        } else {
            membershipTv.text = "Membership: Inactive"
        }

        // recently chatted up to 3
        if (account.recentlyMessaged.isNotEmpty()) {
            // The label is made visible and up to three photo slots are filled. The empty case
            // keeps the label and appends " None".
            recentlyMsgdTv.visibility = View.VISIBLE
            setRecentlyMessagedPhotos(account.recentlyMessaged, accountPos)
        } else {
            recentlyMsgdTv.text = getString(R.string.recent_chats) + " None"
        }
    }

    /**
     * A null photo leaves the view untouched. The placeholder follows the gender saved in shared
     * preferences: Male gets placeholder_m, and everything else gets placeholder_f.
     */
    private fun setCIVPhoto(civ: CircularImageView, photo: String?, sharedPrefs: SharedPreferences) {
        if (photo != null) {
            Glide.with(requireActivity())
                .load(photo)
                .apply(if (retrieveGender(sharedPrefs) == Gender.Male) requestOptions.placeholder(R.drawable.placeholder_m)
                else requestOptions.placeholder(R.drawable.placeholder_f))
                .into(civ)
        }
    }

    private fun setRecentlyMessagedCIVPhoto(civ: CircularImageView, photo: String?) {
        // Made visible even when photo is null, which leaves an empty circle in that slot.
        civ.visibility = View.VISIBLE
        if (photo != null) {
            Glide.with(requireActivity())
                .load(photo)
                .apply(requestOptions.defaultPlaceholder(requireActivity()))
                .into(civ)
        }
    }

    /**
     * Index 0 fills slot one, 1 fills slot two, and 2 fills slot three. Entries past the third
     * match no branch and are dropped.
     */
    private fun setRecentlyMessagedPhotos(photos: List<RecentlyMessaged>?, account: String) {
        photos?.forEachIndexed { i, it ->
            when (i + 1) {
                1 -> setRecentlyMessagedCIVPhoto(if (account == "a") binding.accountARecentOneCiv else binding.accountBRecentOneCiv, it.profilePhoto)
                2 -> setRecentlyMessagedCIVPhoto(if (account == "a") binding.accountARecentTwoCiv else binding.accountBRecentTwoCiv, it.profilePhoto)
                3 -> setRecentlyMessagedCIVPhoto(if (account == "a") binding.accountARecentThreeCiv else binding.accountBRecentThreeCiv, it.profilePhoto)
            }
        }
    }

    /**
     * Styles the card as enabled and turns its select button into "continue", which opens the
     * confirmation dialog. It also rebinds the other card's button to switch the selection. Any
     * accountPos other than "a" or "b" changes nothing.
     */
    private fun selectAccount(accountPos: String, vm: LoginViewModel, accounts: List<MultiAccount>) {
        if (accountPos == "a") {
            binding.accountACardViewOutline.setImageResource(R.drawable.multi_account_card_outline_enabled)
            binding.accountASelectAccountBtn.text = getString(R.string.continue_with_this_account)
            binding.accountASelectAccountBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_purple))
            binding.accountASelectAccountBtn.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_card_outline_enabled)
            binding.accountASelectAccountBtn.setOnClickListener {
                // if the *other* account is premium, show alert
                if (accounts[1].is_premium == 1) {
                    showAreYouSureDialog(requireContext(), getString(R.string.prem_account_alert), vm, accounts[0])
                } else {
                    showAreYouSureDialog(requireContext(), getString(R.string.non_prem_account_alert), vm, accounts[0])
                }
            }
            binding.accountBSelectAccountBtn.setOnClickListener {
                selectAccount("b", vm, accounts)
                deselectAccount("a", vm, accounts)
            }
        } else if (accountPos == "b") {
            binding.accountBCardViewOutline.setImageResource(R.drawable.multi_account_card_outline_enabled)
            binding.accountBSelectAccountBtn.text = getString(R.string.continue_with_this_account)
            binding.accountBSelectAccountBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_purple))
            binding.accountBSelectAccountBtn.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_card_outline_enabled)
            // Mirrors card A. The alert text depends on whether account A, the one not chosen, is
            // premium.
            binding.accountBSelectAccountBtn.setOnClickListener {
                if (accounts[0].is_premium == 1) {
                    showAreYouSureDialog(requireContext(), getString(R.string.prem_account_alert), vm, accounts[1])
                } else {
                    showAreYouSureDialog(requireContext(), getString(R.string.non_prem_account_alert), vm, accounts[1])
                }
            }
            binding.accountASelectAccountBtn.setOnClickListener {
                selectAccount("a", vm, accounts)
                deselectAccount("b", vm, accounts)
            }
        }
    }

    /**
     * Restores the disabled outline and the select_account label, and rebinds the button so its
     * next tap selects this card and deselects the other.
     */
    private fun deselectAccount(accountPos: String, vm: LoginViewModel, accounts: List<MultiAccount>) {
        if (accountPos == "a") {
            binding.accountACardViewOutline.setImageResource(R.drawable.multi_account_card_outline_disabled)
            binding.accountASelectAccountBtn.text = getString(R.string.select_account)
            binding.accountASelectAccountBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_white))
            binding.accountASelectAccountBtn.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_card_outline)
            binding.accountASelectAccountBtn.setOnClickListener {
                selectAccount("a", vm, accounts)
                deselectAccount("b", vm, accounts)
            }
        } else if (accountPos == "b") {
            binding.accountBCardViewOutline.setImageResource(R.drawable.multi_account_card_outline_disabled)
            binding.accountBSelectAccountBtn.text = getString(R.string.select_account)
            binding.accountBSelectAccountBtn.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_card_outline)
            binding.accountBSelectAccountBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_white))
            binding.accountBSelectAccountBtn.setOnClickListener {
                selectAccount("b", vm, accounts)
                deselectAccount("a", vm, accounts)
            }
        }
    }

    /**
     * Reuses the dislike_dialog layout and shows it before its views are filled. The icon is
     * hidden and both buttons are relabelled.
     */
    private fun showAreYouSureDialog(context: Context, text: String, vm: LoginViewModel, account: MultiAccount) {
        val dialog = MaterialDialog(context).apply {
            customView(R.layout.dislike_dialog)
            show()
        }

        val customView = dialog.getCustomView()
        val titleTv: TextView = customView.findViewById(R.id.title)
        val messageTv: TextView = customView.findViewById(R.id.message)
        val iconIv: ImageView = customView.findViewById(R.id.icon)
        val positiveBtn: Button = customView.findViewById(R.id.positiveButton)
        val negativeButton: Button = customView.findViewById(R.id.negativeButton)

        iconIv.visibility = View.GONE
        titleTv.text = getString(R.string.are_you_sure)
        messageTv.text = text
        negativeButton.text = context.resources.getString(R.string.no_thanks)
        negativeButton.visibility = View.VISIBLE
        positiveBtn.text = context.resources.getString(R.string.confirm)

        positiveBtn.setOnClickListener {
            // Read once: onCreateView may set these fields, so the checks below work on copies.
            val callback = callback
            val fbToken = fbToken
            val googleToken = googleToken

            // A non-null callback means a social login, and the Facebook token wins if both are
            // set. With a callback but neither token, nothing is sent, yet the spinner is still
            // shown.
            if (callback != null) {
                if (fbToken != null) {
                    callback.fbAccountSelected(account.userid.toString(), fbToken)
                } else if (googleToken != null) {
                    callback.googleAccountSelected(account.userid.toString(), googleToken)
                }
            } else {
                // Mobile flow: the result arrives through the success and failure observers set in
                // onViewCreated.
                vm.safeSignInConnect(mobileLoginCode, account.userid)
            }
            // Shown on every confirm path. It is hidden again by the failure observer or by
            // onSafeConnectSuccess.
            binding.multiAccountsPb.visibility = View.VISIBLE
            dialog.dismiss()
        }
        negativeButton.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Runs when successSafeConnectLiveData emits. It notifies the interceptor and refreshes the
     * profile before finishing the host activity, which also ends this fragment.
     */
    private fun onSafeConnectSuccess() {
        logFirebaseEvent("SafeSignIn", "Success")
        binding.multiAccountsPb.visibility = View.GONE
        UtilApiInteractor().notifyInterceptor()
        MyProfileRepository().refreshProfile()
        activity?.finish()
        logcat("safeSignInConnect finish activity")
    }

    companion object {
        /**
         * Callback and tokens go to the constructor and, except the callback, to the arguments.
         * Only the argument copies survive recreation; onCreateView restores them and searches for
         * the callback again.
         */
        fun newInstance(
            multiAccounts: List<MultiAccount>?,
            mobileLoginCode: String? = null,
            callback: LoginMethodsCallback? = null,
            fbToken: String? = null,
            googleToken: String? = null
        ): SelectAccountFragment {
            val frag = SelectAccountFragment(callback, fbToken, googleToken)
            Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList takes one. A null list
                // is stored explicitly, so the key exists and reads back as null.
                if (multiAccounts != null) putParcelableArrayList("multiAccounts", ArrayList(multiAccounts))
                else putParcelableArrayList("multiAccounts", null)
                putString("mobileLoginCode", mobileLoginCode)
                putString("fbToken", fbToken)
                putString("googleToken", googleToken)
                frag.arguments = this
            }
            return frag
        }
    }
}
