/*
 * Shows a dialog of fixed pause lengths and reports the user's choice through an optional callback
 * before closing itself. onCreateView inflates the layout, clears the window background and wires
 * the buttons in setupUI. Every duration button goes through setPauseTime, which passes the
 * minutes to onOptionSelected and then dismisses. When no callback is given, every button still
 * dismisses the dialog.
 */
package co.dorsator.app.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.dorsator.app.databinding.FragmentPauseOptionsBinding

class NotificationPauseOptionsDialogFragment(val callback: PauseOptionsCallback? = null) :
    BaseDialogFragment() {

    private lateinit var binding:FragmentPauseOptionsBinding

    interface PauseOptionsCallback {
        fun cancelPressed()
        fun onOptionSelected(pauseAmount: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPauseOptionsBinding.inflate(layoutInflater)
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupUI()
        return binding.root
    }

    private fun setupUI(){
        binding.pauseCancelBtn.setOnClickListener {
            callback?.cancelPressed()
            dismiss()
        }
        // Values are minutes: 15, 60 for one hour, 120, 240 and 480 for eight hours.
        binding.pauseFifteenMinBtn.setOnClickListener { setPauseTime(15) }
        binding.pauseOneHourBtn.setOnClickListener { setPauseTime(60) }
        binding.pauseTwoHourBtn.setOnClickListener { setPauseTime(120) }
        binding.pauseFourHourBtn.setOnClickListener { setPauseTime(240) }
        binding.pauseEightHourBtn.setOnClickListener { setPauseTime(480) }
    }

    /**
     * The callback runs before dismiss, so it gets the value while the dialog is still attached.
     */
    private fun setPauseTime(time: Int) {
        callback?.onOptionSelected(time)
        dismiss()
    }
}
