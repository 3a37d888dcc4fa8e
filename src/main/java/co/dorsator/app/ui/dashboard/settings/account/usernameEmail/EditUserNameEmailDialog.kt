/*
 * Bottom-sheet dialog that edits either the username or the email, chosen by a type string passed
 * in its arguments. onCreate reads that type and hands it to the dialog's own view model.
 * onCreateDialog then builds the view and registers observers, so the type is set before anything
 * reads it. The view model's events are routed to activity-scoped view models, either to send a
 * verification email or to submit a username. The profile-update result from MyDetailsViewModel
 * shows a toast and closes the dialog on success.
 */
package co.dorsator.app.ui.dashboard.settings.account.usernameEmail

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.DialogEditUsernameEmailBinding
import co.dorsator.app.viewmodel.MainViewModel
import co.dorsator.app.viewmodel.MyDetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditUserNameEmailDialog : BaseBottomSheetDialog<EditUserNameEmailEvent, EditUserNameEmailViewModel>() {

    override val viewModel: EditUserNameEmailViewModel by viewModel()
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Set in onCreate from the arguments and read later when a profile-update result arrives, to
     * pick which toast text applies.
     */
    lateinit var detailType: String
    private lateinit var binding: co.dorsator.app.databinding.DialogEditUsernameEmailBinding

    companion object {
        private const val DETAIL_TYPE = "detailType"
        const val DETAIL_TYPE_EMAIL = "email"
        const val DETAIL_TYPE_USERNAME = "username"

        @JvmStatic
        fun newInstance(detailType: String) = EditUserNameEmailDialog().apply {
            arguments = Bundle().apply {
                putString(DETAIL_TYPE, detailType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing type falls back to email mode, and the view model gets the same value.
            detailType = it.getString(DETAIL_TYPE) ?: DETAIL_TYPE_EMAIL
            viewModel.init(it.getString(DETAIL_TYPE) ?: DETAIL_TYPE_EMAIL)
        } ?: dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated from the activity's inflater and set as the dialog content
        // directly, because no separate fragment view is created.
        binding = DialogEditUsernameEmailBinding.inflate(requireActivity().layoutInflater)
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        // Called after the binding is assigned, because the coroutine it starts reads
        // binding.etDetail after its delay.
        showSoftKeyboard()

        val d = BottomSheetDialog(requireContext(), theme)
        d.setContentView(binding.root)

        // The sheet view only exists once the dialog is shown, so tinting and sizing are done
        // here.
        d.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                if (isDarkMode()) {
                    it.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.background_light,
                            null
                        )
                    )
                    dialog.window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.background_light, null)
                }

                // The sheet is made full height and forced to expanded, so it opens at full size
                // rather than partly collapsed.
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        addObservers()
        return d
    }

    private fun addObservers() {
        // GoBack and the submit events are handled here; the network-side work belongs to the
        // activity-scoped view models.
        viewModel.events.observe(this) {
            when (it) {
                is EditUserNameEmailEvent.GoBack -> dismissDelayed()
                is EditUserNameEmailEvent.AnimateShake -> animateShake()
                is EditUserNameEmailEvent.UsernameError -> binding.etDetail.error = getString(R.string.invalid_username)
                is EditUserNameEmailEvent.SendVerificationEmail -> mainViewModel.sendVerificationEmail(it.address)
                is EditUserNameEmailEvent.SubmitUsername -> myDetailsViewModel.submitUsername(it.username)
                is EditUserNameEmailEvent.ShowToast -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Each emission is a success flag for the last profile update.
            myDetailsViewModel.profileUpdateLiveData.collect {
                val context: FragmentActivity? = activity
                // Results that arrive while the fragment is detached are dropped, because
                // getString and the toast both need an attached activity.
                if (context == null) return@collect

                // For example, in username mode a false result shows username_taken and leaves the
                // dialog open, while in email mode false shows noErrorMsg.
                val res = if (detailType == DETAIL_TYPE_USERNAME)
                    if (it) R.string.username_updated else R.string.username_taken
                else
                    if (it) R.string.email_updated else R.string.noErrorMsg

                Toast.makeText(
                    context,
                    getString(res),
                    Toast.LENGTH_SHORT,
                ).show()

                // Only a successful update closes the dialog, so the user can correct the input
                // after a failure.
                if (it)
                    dismissDelayed()
            }
        }
    }

    /**
     * Both the detail field and the confirm field shake with the same animation resource.
     */
    private fun animateShake() {
        binding.etDetail.startAnimation(
            AnimationUtils.loadAnimation(
                requireActivity(),
                R.anim.shake
            )
        )
        binding.etConfirm.startAnimation(
            AnimationUtils.loadAnimation(
                requireActivity(),
                R.anim.shake
            )
        )
    }

    private fun showSoftKeyboard() = lifecycleScope.launch(Dispatchers.Main) {
        // The short wait lets the dialog window attach before the keyboard is requested for the
        // field.
        delay(100)
        val keyboard =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(binding.etDetail, 0)
    }

    /**
     * It uses the send button's window token and safe casts, so a missing activity simply skips
     * hiding.
     */
    private fun hideSoftKeyboard() = lifecycleScope.launch(Dispatchers.Main) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            binding.btnSendEmail.windowToken,
            0
        )
    }

    private fun dismissDelayed() {
        lifecycleScope.launch(Dispatchers.Main) {
            hideSoftKeyboard()
            // hideSoftKeyboard launches its own coroutine and is not awaited, so this pause gives
            // it time to run before the dialog is dismissed.
            delay(100)
            dismiss()
        }
    }

}
