/*
 * Shows a bottom sheet whose continue button dismisses it and whose toggle sets a "don't show"
 * choice. onCreateView inflates the binding, gets the default SharedPreferences and passes them to
 * setupUI, which wires both listeners. Each toggle tap flips the dontShow field and writes the new
 * value through disableUnsendExplanation.
 */
package co.dorsator.app.view

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.PreferenceManager

import co.dorsator.app.databinding.FragmentUnsendExplanationBinding
import co.dorsator.app.util.extensions.disableUnsendExplanation
import co.dorsator.app.view.customviews.BaseBottomSheetDialog

import com.google.android.material.bottomsheet.BottomSheetDialog

class UnsendExplanationBottomSheetFragment :
    BaseBottomSheetDialog() {

    private lateinit var binding: FragmentUnsendExplanationBinding
    /**
     * Starts false on every new instance and is never read back from preferences, so the first tap
     * always writes true.
     */
    var dontShow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUnsendExplanationBinding.inflate(layoutInflater)
        val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())

        setupUI(defaultSharedPreferences)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a BottomSheetDialog built with this fragment's theme rather than relying on the
        // base class.
        return BottomSheetDialog(requireContext(), theme)
    }

    private fun setupUI(sharedPrefs: SharedPreferences) {
        binding.btnContinue.setOnClickListener {
            dismiss()
        }

        binding.dontShowRb.setOnClickListener {
            if (!dontShow) {
                dontShow = true
                sharedPrefs.disableUnsendExplanation(true)
            } else {
                dontShow = false
                sharedPrefs.disableUnsendExplanation(false)
            }

            // Sets the checked state from dontShow so that what is shown matches the value just
            // written.
            binding.dontShowRb.isChecked = dontShow
        }
    }

}
