/*
 * Runs the flow for leaving the app. The user either pauses the account or opens a second panel
 * and picks a reason, which shows a detail fragment. Pausing goes through
 * DeleteAccountViewModel.pauseAccount, and the results come back on its paused, deleted and error
 * LiveData. Each result has a handler that updates the UI, shared preferences or the session.
 * Reason taps go from ReasonAdapter into the same ViewModel and return through
 * reasonSelectedLiveData to launchFragmentDialog. The two panels are switched by visibility, and
 * the back button's listener is swapped to match whichever panel is showing.
 */
package co.dorsator.app.ui.deleteAccount

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseActivity
import co.dorsator.app.databinding.DeactivateActivityBinding
import co.dorsator.app.util.extensions.logOut
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.ReasonForDeactivateFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountActivity : BaseActivity<DeleteAccountEvent, DeleteAccountViewModel>() {

    private lateinit var binding: DeactivateActivityBinding
    private val deleteAccountViewModel by viewModel<DeleteAccountViewModel>()
    override val viewModel: DeleteAccountViewModel
        get() = deleteAccountViewModel
    /**
     * This string is both the fragment tag and the back-stack entry name, so every reason fragment
     * shares one name.
     */
    private val reasonFragTag = "reasonForDeactivationDialogFragTag"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeactivateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        addObservers()
        // The preferences are read at each click rather than once here, so a value written after
        // onCreate is still seen by the check below.
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        binding.deleteAccActivityBtn.setOnClickListener {
            setupSorryToSeeYouGo()
        }

        binding.pauseAccActivityBtn.setOnClickListener {
            // A stored "1" blocks pausing and shows a toast. A missing key defaults to "", which
            // lets pausing go ahead.
            if (preferences.getString(getString(R.string.sp_user_deleted), "") != "1") {
                // The button is replaced by a spinner until pausedAccount or errorOccurred swaps
                // them back, which also prevents repeated taps while the request runs.
                binding.pauseAccountLoading.visibility = View.VISIBLE
                binding.pauseAccActivityBtn.visibility = View.GONE
                val bundle = Bundle().apply {
                    putString("Pause_Account", "Deactivate account")
                }
                viewModel.logFirebaseEventWithProperties("Pause_Account", bundle)
                viewModel.pauseAccount(DeleteAccountViewModel.PAUSE_ACCOUNT)
            } else {
                Toast.makeText(this, "Account is already paused", Toast.LENGTH_LONG).show()
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun setupSorryToSeeYouGo() {
        binding.sorryToSeeYouGoCl.visibility = View.GONE
        binding.whyLeavingCl.visibility = View.VISIBLE
        // Back now returns to the first panel instead of closing the screen, then re-arms itself
        // to finish. Two back taps from the reason panel therefore leave the activity.
        binding.btnBack.setOnClickListener {
            binding.sorryToSeeYouGoCl.visibility = View.VISIBLE
            binding.whyLeavingCl.visibility = View.GONE
            binding.btnBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun setupUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        val navBarMargin = binding.container
        // Each view's bottom margin is set to the system-bar bottom inset, so a 48 px navigation
        // bar gives 48 px margins and keeps the buttons and reason list above it. Returning
        // CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(navBarMargin) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            listOf(view, binding.buttonsLl, binding.whyLeavingCl).forEach { v ->
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
            }
            WindowInsetsCompat.CONSUMED
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }
        val reasonItemsList = arrayListOf(
            ReasonItem(
                getString(R.string.deactivate_activity_button_i_need_break),
                NEED_BREAK
            ),
            ReasonItem(
                getString(R.string.deactivate_activity_button_fresh_start),
                FRESH_START
            ),
            ReasonItem(
                getString(R.string.deactivate_activity_button_someth_is_broken),
                SOMETHING_BROKEN
            ),
            ReasonItem(
                getString(R.string.deactivate_activity_button_met_someone),
                MET_SOMEONE
            ),
            ReasonItem(getString(R.string.deactivate_activity_button_other), OTHER)
        )
        // The adapter receives the ViewModel, so a tapped reason is reported there and comes back
        // through reasonSelectedLiveData below.
        binding.listOfReasons.adapter = ReasonAdapter(reasonItemsList, viewModel)
        viewModel.reasonSelectedLiveData.observe(this) {
            // Each known reason opens the dialog with that same value, and any other string is
            // ignored.
            when (it) {
                NEED_BREAK -> launchFragmentDialog(NEED_BREAK)
                FRESH_START -> launchFragmentDialog(FRESH_START)
                SOMETHING_BROKEN -> launchFragmentDialog(SOMETHING_BROKEN)
                MET_SOMEONE -> launchFragmentDialog(MET_SOMEONE)
                OTHER -> launchFragmentDialog(OTHER)
            }
        }
    }

    /**
     * Adds the reason fragment over the container with slide animations for enter, exit and
     * back-stack pop, so back removes it. The returned back-stack id from commit is ignored by the
     * caller.
     */
    private fun launchFragmentDialog(reason: String): Int {
        return supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(R.id.container, ReasonForDeactivateFragment(reason), reasonFragTag)
            .addToBackStack(reasonFragTag)
            .commit()
    }

    private fun addObservers() {
        viewModel.accountPausedLiveData.observe(this) {
            pausedAccount()
        }
        viewModel.accountDeletedLiveData.observe(this) {
            // A null message becomes an empty string, so a toast is still shown.
            deactivated(it.orEmpty())
        }
        viewModel.errorLiveData.observe(this) {
            errorOccurred()
        }
    }

    private fun goToMatchesScreen() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun deactivated(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        // The one-second delay lets the toast appear before logOut runs.
        Handler(Looper.getMainLooper()).postDelayed({
            this@DeleteAccountActivity.logOut()
        }, 1000)
    }

    private fun pausedAccount() {
        Toast.makeText(
            this,
            getString(R.string.deactivate_activity_toast_account_succ_paused),
            Toast.LENGTH_LONG
        ).show()

        // Records the pause under this literal key before moving to MainActivity.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit().putString("spuserdeleted", "1").apply()

        // This activity is not finished, so it stays beneath MainActivity. The delayed reset below
        // restores the pause button for when the user comes back.
        goToMatchesScreen()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.pauseAccountLoading.visibility = View.GONE
            binding.pauseAccActivityBtn.visibility = View.VISIBLE
        }, 1000)
    }

    /**
     * Ends the loading state started by the pause click and shows a generic toast. It runs for any
     * emission on the ViewModel's error LiveData.
     */
    fun errorOccurred() {
        binding.pauseAccountLoading.visibility = View.GONE
        binding.pauseAccActivityBtn.visibility = View.VISIBLE
        Toast.makeText(this, getString(R.string.something_went_wrong_toast), Toast.LENGTH_LONG)
            .show()
    }

    companion object {
        /**
         * These strings are both the labels' identifiers and the values passed through ReasonItem,
         * the ViewModel and ReasonForDeactivateFragment, so editing one changes what each of them
         * receives.
         */
        const val NEED_BREAK = "I need a break"
        const val FRESH_START = "I want a fresh start"
        const val SOMETHING_BROKEN = "Somethings broken"
        const val MET_SOMEONE = "I've met someone"
        const val OTHER = "Other"
    }
}

/**
 * Null keeps that side's current margin. The parent must be a ConstraintLayout, or the cast
 * throws.
 */
fun LinearLayout.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        setMargins(left ?: leftMargin, top ?: topMargin, right ?: rightMargin, bottom ?: bottomMargin)
        // Changing the existing params in place does not schedule a layout pass, so the new
        // margins take effect only after this request.
        requestLayout()
    }
}
