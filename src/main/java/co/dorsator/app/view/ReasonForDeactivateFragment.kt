/*
 * Drives the account-deletion flow for a single reason chosen before the fragment opens. It shows
 * a reason-specific first step, then an are-you-sure panel, then a confirm dialog. Confirming logs
 * an analytics event, shows a spinner dialog and asks DeleteAccountViewModel to delete the
 * account. The view model reports back through three LiveData observers: pausing marks the account
 * paused in shared preferences and opens MainActivity, deletion wipes the local database and logs
 * out, and errors restore the spinner and pause controls. The same shared preferences decide
 * whether pause options are offered at all.
 */
package co.dorsator.app.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentReasonForDeactivatingBinding
import co.dorsator.app.model.repository.BaseRepository
import co.dorsator.app.ui.deleteAccount.DeleteAccountEvent
import co.dorsator.app.ui.deleteAccount.DeleteAccountViewModel
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.logOut
import co.dorsator.app.view.IView.IReportView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * reasonLayout selects the flow and must equal one of the companion constants; any other value,
 * including null, leaves every panel hidden because setupUI matches no branch.
 */
class ReasonForDeactivateFragment(
    private var reasonLayout: String? = null
) : BaseFragment<DeleteAccountEvent, DeleteAccountViewModel>(), IReportView {

    /**
     * reasonLayout is compared against these exact strings, so callers must pass one of them
     * verbatim.
     */
    companion object {
        const val MET_SOMEONE = "I've met someone"
        const val NEED_BREAK = "I need a break"
        const val FRESH_START = "I want a fresh start"
        const val SOMETHING_BROKEN = "Somethings broken"
        const val OTHER = "Other"
        private const val KEY_REASON_LAYOUT = "reasonLayout"
    }

    override val viewModel: DeleteAccountViewModel by viewModel()
    lateinit var binding: FragmentReasonForDeactivatingBinding
    /**
     * Kept so onDestroy can dismiss the confirm dialog if it is still showing.
     */
    private var deletingDialog: MaterialDialog? = null
    /**
     * Kept so errorOccurred and onDestroy can close the spinner after a delete request.
     */
    private var spinnerDialog: MaterialDialog? = null

    /**
     * Set by setupUI to the label of the chosen reason.
     */
    private var reasonEventKey = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReasonForDeactivatingBinding.inflate(layoutInflater)
        // Read once here and passed down, so every setup step and the back button check the same
        // paused flag.
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity as Context)
        setupUI(sharedPrefs)
        addObservers()

        binding.backBtn.setOnClickListener {
            // Only these flows have an earlier step before the are-you-sure panel. Hiding the
            // panel and rerunning setupUI shows that step again; every other case leaves the
            // screen.
            if (((reasonLayout == NEED_BREAK && !isAccountPaused(sharedPrefs)) || reasonLayout == SOMETHING_BROKEN || reasonLayout == OTHER)
                && binding.areYouSureCl.isVisible
            ) {
                binding.areYouSureCl.isGone = true
                setupUI(sharedPrefs)
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        return binding.root
    }

    private fun setupUI(sharedPrefs: SharedPreferences) {
        when (reasonLayout) {
            MET_SOMEONE -> {
                reasonEventKey = "I've met someone"
                binding.areYouSureCl.isVisible = true
                // Each branch passes its own fixed reason code, which ends up as the reason
                // argument of deleteAccount and the analytics event.
                setupAreYouSure("8", "", "[]", sharedPrefs)
            }
            NEED_BREAK -> {
                reasonEventKey = "I need a break"

                // A paused account skips the delete-or-pause choice because pausing is no longer
                // offered.
                if (isAccountPaused(sharedPrefs)) {
                    binding.areYouSureCl.isVisible = true
                    setupAreYouSure("4", "", "[]", sharedPrefs)
                } else {
                    binding.needABreakCl.isVisible = true
                    binding.needABreakDeleteBtn.setOnClickListener {
                        binding.needABreakCl.isGone = true
                        setupAreYouSure("4", "", "[]", sharedPrefs)
                    }
                    binding.needABreakPauseBtn.setOnClickListener {
                        // The loading view replaces the button until pausedAccount navigates away
                        // or errorOccurred swaps them back.
                        binding.needBreakPauseAccountLoading.isVisible = true
                        binding.needABreakPauseBtn.isInvisible = true
                        viewModel.pauseAccount(DeleteAccountViewModel.PAUSE_ACCOUNT)
                    }
                }
            }
            FRESH_START -> {
                reasonEventKey = "I want a fresh start"
                binding.areYouSureCl.isVisible = true
                setupAreYouSure("5", "", "[]", sharedPrefs)
            }
            SOMETHING_BROKEN -> {
                reasonEventKey = "Somethings broken"
                setupSomethingsBroken(sharedPrefs)
            }
            OTHER -> {
                reasonEventKey = "Other"
                setupOther(sharedPrefs)
            }
        }
    }

    private fun setupSomethingsBroken(sharedPrefs: SharedPreferences) {
        binding.somethingsBrokenCl.isVisible = true
        // Captured by the listeners below so the next button always reads the latest checkbox
        // state. It starts from whatever the radio buttons already hold.
        var secondaryReasons = getSecondaryReasons(binding.rbCrashes.isChecked, binding.rbMatches.isChecked)

        binding.mcvCrashes.setOnClickListener {
            binding.rbCrashes.isChecked = !binding.rbCrashes.isChecked
            secondaryReasons = getSecondaryReasons(binding.rbCrashes.isChecked, binding.rbMatches.isChecked)
        }
        binding.mcvMatches.setOnClickListener {
            binding.rbMatches.isChecked = !binding.rbMatches.isChecked
            secondaryReasons = getSecondaryReasons(binding.rbCrashes.isChecked, binding.rbMatches.isChecked)
        }

        binding.tellUsMoreNextBtn.setOnClickListener {
            val message = binding.editTextReasonSomethingBroken.text.toString()
            // At least one input is required. For example, empty text with only matches checked
            // gives "[2]" and passes; empty text with nothing checked is rejected.
            if (message.isEmpty() && secondaryReasons == "[]") {
                Toast.makeText(
                    requireActivity(),
                    "Please fill out one or more areas of the form.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                hideKeyboard(binding.editTextReasonSomethingBroken)
                binding.somethingsBrokenCl.isGone = true
                setupAreYouSure("1", message, secondaryReasons, sharedPrefs)
            }
        }

        binding.btnSomethingWrongSkip.setOnClickListener {
            binding.somethingsBrokenCl.isGone = true
            // Skipping sends an empty message and an empty string for secondary reasons, not "[]".
            setupAreYouSure("1", "", "", sharedPrefs)
        }
    }

    /**
     * Any exception is swallowed, including findFocus returning null when the field has no focus,
     * so the keyboard just stays open.
     */
    private fun hideKeyboard(viewInFocus: EditText) {
        try {
            val inputManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                viewInFocus.findFocus()!!.windowToken, 0
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Encodes the two checkboxes as a bracketed list. Crashes maps to 1 and matches to 2, so both
     * checked gives "[1,2]" and neither gives "[]".
     */
    private fun getSecondaryReasons(option1: Boolean, option2: Boolean): String = when {
        option1 && option2 -> "[1,2]"
        option1 -> "[1]"
        option2 -> "[2]"
        else -> "[]"
    }

    private fun setupAreYouSure(
        reason: String,
        message: String,
        secondaryReasons: String,
        sharedPrefs: SharedPreferences
    ) {
        // Made visible here as well, so callers that only hid their own panel still reach this
        // step.
        binding.areYouSureCl.isVisible = true
        binding.areYouSureDeleteBtn.setOnClickListener {
            showDeleteDialog(binding.areYouSureCl, reason, message, secondaryReasons)
        }

        // isInvisible keeps the button's layout space, so the delete button does not shift when
        // pausing is unavailable.
        if (isAccountPaused(sharedPrefs)) {
            binding.areYouSurePauseBtn.isInvisible = true
        } else {
            binding.areYouSurePauseBtn.isVisible = true
            binding.areYouSurePauseBtn.setOnClickListener {
                binding.areYouSurePauseLoading.isVisible = true
                binding.areYouSurePauseBtn.isInvisible = true
                viewModel.pauseAccount(DeleteAccountViewModel.PAUSE_ACCOUNT)
            }
        }
    }

    private fun setupOther(sharedPrefs: SharedPreferences) {
        binding.clOther.isVisible = true

        binding.otherNextBtn.setOnClickListener {
            val message = binding.editTextOtherReason.text.toString()
            // Unlike the something's-broken form, this step requires text; only the skip button
            // can proceed without it.
            if (message.isEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    "Please provide a description of the issue you faced.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                hideKeyboard(binding.editTextOtherReason)
                binding.clOther.isGone = true
                setupAreYouSure("7", message, "[]", sharedPrefs)
            }
        }

        binding.btnOtherSkip.setOnClickListener {
            binding.clOther.isGone = true
            setupAreYouSure("7", "", "[]", sharedPrefs)
        }
    }

    private fun showDeleteDialog(
        layout: ConstraintLayout,
        reason: String,
        message: String,
        secondaryReasons: String
    ) {
        // The panel is hidden while the dialog shows. onDismiss below brings it back for both
        // cancel and confirm, because confirm also calls dismiss.
        layout.isGone = true
        MaterialDialog(requireActivity()).show {
            customView(R.layout.delete_confirm_dialog)
        }.apply {
            // Stored so onDestroy can close it.
            deletingDialog = this
            val titleDeleteAccountTv = getCustomView().findViewById<TextView>(R.id.title_del_acc)
            val messageDeleteAccountTv =
                getCustomView().findViewById<TextView>(R.id.message_del_acc)
            val positiveButton = getCustomView().findViewById<Button>(R.id.positiveButton)
            val negativeButton = getCustomView().findViewById<Button>(R.id.negativeButton)

            titleDeleteAccountTv.text = getString(R.string.settings_fragment_title_delete_my_account)
            messageDeleteAccountTv.text =
                getString(R.string.delete_confirm_dialog_text_tap_on_the_confirm_button_to_permanently_delete_your_account)
            negativeButton.text = getString(R.string.cancel)
            positiveButton.text = getString(R.string.confirm)
            positiveButton.setOnClickListener {
                //Send event before logging out
                BrazeInteractor.logEvent(BrazeEvent.DeleteAccountStarted(reason))
                // The spinner opens before the request so it covers the panel that onDismiss
                // restores behind it.
                showDeletingAccountDialog()
                viewModel.deleteAccount(reason, message, secondaryReasons)
                dismiss()
            }
            negativeButton.setOnClickListener { dismiss() }
            onDismiss { layout.isVisible = true }
        }
    }

    private fun showDeletingAccountDialog() {
        val deletingAccountDialog = MaterialDialog(requireActivity())
            .customView(R.layout.spinner_text_top_dialog)
        deletingAccountDialog.show()
        spinnerDialog = deletingAccountDialog
        // Rotates the spinner image to 360 degrees every 2000 ms, forever, with linear timing for
        // a constant speed. It is cancelled on dismiss so the animator does not keep running.
        val rotate = ObjectAnimator.ofFloat(
            deletingAccountDialog.getCustomView().findViewById<View>(
                R.id.iv_spinner
            ), "rotation", 360f
        )
        rotate.duration = 2000
        rotate.repeatCount = ObjectAnimator.INFINITE
        rotate.interpolator = LinearInterpolator()
        rotate.start()
        deletingAccountDialog.onDismiss { rotate.cancel() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment is built without arguments, so reasonLayout would be null; it
        // is restored here before onCreateView runs setupUI.
        savedInstanceState?.getString(KEY_REASON_LAYOUT)?.let { reasonLayout = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_REASON_LAYOUT, reasonLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any dialogs still showing so they do not outlive the fragment.
        deletingDialog?.dismiss()
        deletingDialog = null
        spinnerDialog?.dismiss()
        spinnerDialog = null
    }

    /**
     * Checks if account is paused
     *
     * @param sharedPrefs: SharedPreferences
     * @return Boolean
     */
    private fun isAccountPaused(sharedPrefs: SharedPreferences): Boolean =
        sharedPrefs.getString(
            getString(R.string.sp_user_deleted),
            ""
        ) == "1"

    /**
     * Starts MainActivity on top of the current activity.
     */
    private fun goToMatchesScreen() {
        startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun reportSuccessful() {
        val toast = Toast.makeText(
            requireActivity(),
            getString(R.string.deactivate_reason_fragment_toast_thanks_for_the_feedback),
            Toast.LENGTH_LONG
        )
        // The third argument of setGravity is the vertical offset, held here in a local named
        // context.
        val vGravity = 48
        val context = 20
        toast.setGravity(vGravity, 0, context)
        toast.show()
    }

    override fun messageTooLong() {
        Toast.makeText(
            requireActivity(),
            getString(R.string.deactivate_reason_fragment_toast_msg_too_long),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun messageEmpty() {
        Toast.makeText(
            requireActivity(),
            getString(R.string.deactivate_reason_fragment_toast_pls_fill_out_required_fields),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun reportError() {
        Toast.makeText(activity, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
    }

    fun onError() {
        Toast.makeText(activity, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
        // Unlike reportError, this also hides the progress bar.
        binding.progressBar.isGone = true
    }

    /**
     * Required by IReportView; nothing to do in this screen.
     */
    override fun titleEmpty() {}

    override fun emailEmpty() {}

    private fun deactivated(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        // The callable runs as soon as the chain is subscribed, on the io scheduler. delay only
        // postpones its success signal by 1000 ms, and subscribe has no handlers.
        val disposable = Single.fromCallable {
            BaseRepository().wipeDB()
            requireActivity().logOut()
        }.delay(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        val subscriptions = CompositeDisposable()
        disposable.addTo(subscriptions)
    }

    private fun pausedAccount() {
        Toast.makeText(
            requireActivity(),
            R.string.deactivate_activity_toast_account_succ_paused,
            Toast.LENGTH_LONG
        ).show()

        // isAccountPaused reads the key named by R.string.sp_user_deleted and treats "1" as
        // paused.
        PreferenceManager.getDefaultSharedPreferences(activity as Context)
            .edit().putString(
                "spuserdeleted",
                "1"
            ).apply() //Mark user account as paused
        goToMatchesScreen()
    }

    private fun errorOccurred() {
        Toast.makeText(
            requireActivity(),
            R.string.something_went_wrong_toast,
            Toast.LENGTH_LONG
        ).show()
        // Closes the spinner when a delete request fails; the are-you-sure panel is already
        // visible again from the confirm dialog's onDismiss.
        spinnerDialog?.dismiss()
        spinnerDialog = null
        // Only the pause control whose loading view is showing is restored, after 1000 ms. The
        // break panel is checked first; after a failed delete neither is visible, so nothing else
        // changes.
        when {
            binding.needBreakPauseAccountLoading.isVisible -> Handler(Looper.getMainLooper()).postDelayed({
                binding.needBreakPauseAccountLoading.isGone = true
                binding.needABreakPauseBtn.isVisible = true
            }, 1000)
            binding.areYouSurePauseLoading.isVisible -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.areYouSurePauseLoading.isGone = true
                    binding.areYouSurePauseBtn.isVisible = true
                }, 1000)
            }
        }
    }

    /** Observers setup */
    private fun addObservers() {
        /** Account has been paused */
        viewModel.accountPausedLiveData.observe(this) {
            pausedAccount()
        }

        // The view model must post a non-null message, otherwise the non-null assertion throws.
        viewModel.accountDeletedLiveData.observe(this) {
            deactivated(it!!)
        }

        viewModel.errorLiveData.observe(this) {
            // The error value itself is ignored; only the generic toast and control reset happen.
            errorOccurred()
        }
    }
}
