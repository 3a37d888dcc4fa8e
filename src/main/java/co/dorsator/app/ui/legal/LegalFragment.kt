/*
 * Shows a full-screen white dialog that the user must accept before continuing; closing it any
 * other way finishes the hosting activity. The layout binds to LegalViewModel, whose click
 * handlers post LegalEvents. The observer set up in onCreateView turns those events into activity
 * launches, toasts or an acceptance. Only a TosResponse whose success is 1 sets isAccepted before
 * dismissing, and onDismiss reads that flag to choose between a normal dismissal and closing the
 * app.
 */
package co.dorsator.app.ui.legal

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import co.dorsator.app.base.BaseDialogFragment
import co.dorsator.app.databinding.FragmentLegalBinding
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.PrivacyActivity
import co.dorsator.app.view.TOSActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class LegalFragment : BaseDialogFragment<LegalEvent, LegalViewModel>() {

    private lateinit var binding: FragmentLegalBinding
    override val viewModel: LegalViewModel by viewModel()

    /**
     * Set only by handleResponse, so any dismissal without a successful response finishes the
     * activity.
     */
    private var isAccepted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLegalBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                LegalEvent.OpenTermsAndConditions -> openTermsConditions()
                LegalEvent.OpenPrivacyPolicy -> openPrivacyPolicy()
                is LegalEvent.TosResponse -> handleResponse(it.success)
                is LegalEvent.ShowToast -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleResponse(success: Int) {
        // Any other value, such as 0, keeps the dialog open and leaves isAccepted false.
        if (success == 1) {
            isAccepted = true
            dismiss()
        }
    }

    private fun openPrivacyPolicy() {
        val activity = activity ?: return
        activity.startActivity(Intent(activity, PrivacyActivity::class.java))
    }

    private fun openTermsConditions() {
        val activity = activity ?: return
        activity.startActivity(Intent(activity, TOSActivity::class.java))
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (isAccepted) {
            super.onDismiss(dialog)
        } else {
            // Closing the dialog without accepting the terms closes the app
            val activity = activity as MainActivity
            activity.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, to stretch it to fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }
}
