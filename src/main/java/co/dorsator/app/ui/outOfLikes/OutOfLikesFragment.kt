/*
 * Shows a bottom-sheet dialog telling the user they are out of likes, with an optional countdown
 * to when their like window resets. A caller passes a NoMoreLikesError to newInstance, which
 * flattens it into the arguments bundle. onCreateDialog rebuilds the error from that bundle, fills
 * the heading, description and countdown text, and starts observing the view model's events. When
 * the view model posts OpenPremiumPaywall, the fragment shows one of two paywall dialogs, chosen
 * by a shared-preferences flag, and then dismisses itself. The running CountDownTimer is the only
 * mutable state, and onDestroyView cancels it.
 */
package co.dorsator.app.ui.outOfLikes

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.FrameLayout
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentOutOfLikesBinding
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.view.matches.errors.NoMoreLikesError
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.concurrent.TimeUnit

class OutOfLikesFragment : BaseBottomSheetDialog<OutOfLikesEvent, OutOfLikesViewModel>() {

    override val viewModel by viewModel<OutOfLikesViewModel>()

    /**
     * Inflated lazily on first access in onCreateDialog, so one binding backs both the dialog's
     * content view and every later text update.
     */
    internal val binding by lazy {
        FragmentOutOfLikesBinding.inflate(layoutInflater)
    }

    private var countdownTimer: CountDownTimer? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The lifecycle owner lets the layout's bound expressions follow the view model, which is
        // exposed to the layout on the next line.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return BottomSheetDialog(requireContext(), theme).apply {
            setContentView(binding.root)
            window?.setDimAmount(0.6f)
            // The sheet view can only be found once the dialog is shown, so expansion is forced
            // here. skipCollapsed stops a drag from settling at the collapsed height, and clearing
            // the sheet's background leaves only the content's own drawing visible.
            setOnShowListener {
                val dialog = it as? BottomSheetDialog
                val bottomSheet =
                    dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    sheet.setBackgroundResource(android.R.color.transparent)
                }
            }
        }.also {
            // Runs right after apply returns, so the text and observers are set up before the
            // dialog is shown.
            bindNoMoreLikesData(getNoMoreLikesErrorArg())
            addObservers()
        }
    }

    override fun onDestroyView() {
        // Cancelling stops onTick from writing to the binding after the view is destroyed.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    private fun addObservers() {
        viewModel.events.observe(this) { event ->
            when (event) {
                // The paywall is opened first, and then this sheet is dismissed.
                OutOfLikesEvent.OpenPremiumPaywall -> {
                    openPremiumPaywall()
                    dismiss()
                }
            }
        }
    }

    private fun openPremiumPaywall() {
        // The flag picks between two paywalls. The first is shown on this sheet's child fragment
        // manager and the second on the activity's fragment manager.
        val useAdaptyPaywalls = viewModel.sharedPrefs.getShowAdaptyPaywalls()
        if (useAdaptyPaywalls) {
            AdaptyPremiumBottomSheetDialog
                .newInstance(PremiumFeature.OUT_OF_LIKES)
                .show(childFragmentManager, "premiumPaywall")
        } else {
            PremiumBottomSheetDialog.newInstance("outOfLikes")
                .show(requireActivity().supportFragmentManager, "premiumDialog")
        }
    }

    private fun getNoMoreLikesErrorArg(): NoMoreLikesError? {
        val currentArguments = arguments ?: return null
        // newInstance writes all four keys or none, so a missing remaining-seconds key means no
        // error was passed and the generic text is shown.
        if (!currentArguments.containsKey(ARG_LIKE_WINDOW_SECONDS_REMAINING)) return null

        // If the error text was stored as null, orEmpty turns it into an empty string.
        return NoMoreLikesError(
            error = currentArguments.getString(ARG_ERROR).orEmpty(),
            errorCode = currentArguments.getInt(ARG_ERROR_CODE),
            freeNonSparkLikesAllocation = currentArguments.getInt(ARG_FREE_NON_SPARK_LIKES_ALLOCATION),
            likeWindowSecondsRemaining = currentArguments.getInt(ARG_LIKE_WINDOW_SECONDS_REMAINING)
        )
    }

    private fun bindNoMoreLikesData(noMoreLikesError: NoMoreLikesError?) {
        // With no error data, the generic heading and description are shown and the countdown
        // stays at 00:00:00 with no timer started.
        if (noMoreLikesError == null) {
            binding.tvHeading.setText(co.dorsator.app.R.string.outOfLikesFragment_heading)
            binding.tvDescription.setText(co.dorsator.app.R.string.outOfLikesFragment_desc)
            binding.tvCountdown.text = formatCountdown(0)
            return
        }

        binding.tvHeading.setText(co.dorsator.app.R.string.out_of_likes_popup_title)
        // The allocation fills the description's format argument, so an allocation of 25 appears
        // as that number in the text.
        binding.tvDescription.text = getString(
            co.dorsator.app.R.string.out_of_likes_popup_desc,
            noMoreLikesError.freeNonSparkLikesAllocation
        )
        startCountdown(noMoreLikesError.likeWindowSecondsRemaining)
    }

    private fun startCountdown(seconds: Int) {
        // Cancelling any earlier timer keeps two timers from writing to the same text view.
        countdownTimer?.cancel()
        // Negative input is clamped to zero, so -5 shows 00:00:00 and returns without starting a
        // timer.
        var remainingSeconds = seconds.coerceAtLeast(0)
        binding.tvCountdown.text = formatCountdown(remainingSeconds)
        if (remainingSeconds <= 0) return

        // Counts down in one-second ticks. The 1000L factor makes the product a Long, so large
        // second counts cannot overflow Int.
        countdownTimer = object : CountDownTimer(remainingSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so a tick with 89999 ms left shows 89 seconds, which is
                // 00:01:29.
                remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
                binding.tvCountdown.text = formatCountdown(remainingSeconds)
            }

            override fun onFinish() {
                // The last tick can leave a value above zero, so the finish callback forces
                // 00:00:00.
                binding.tvCountdown.text = formatCountdown(0)
            }
        }.start()
    }

    /**
     * Splits total seconds into hours, minutes and seconds, so 3725 formats as 01:02:05. Hours are
     * not capped, so 90000 seconds shows 25:00:00.
     */
    internal fun formatCountdown(secondsTotal: Int): String {
        val hours = secondsTotal / 3600
        val minutes = (secondsTotal % 3600) / 60
        val seconds = secondsTotal % 60
        // Locale.US keeps the digits and zero padding the same on every device locale.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    companion object {
        private const val ARG_ERROR = "arg_error"
        private const val ARG_ERROR_CODE = "arg_error_code"
        private const val ARG_FREE_NON_SPARK_LIKES_ALLOCATION =
            "arg_free_non_spark_likes_allocation"
        private const val ARG_LIKE_WINDOW_SECONDS_REMAINING =
            "arg_like_window_seconds_remaining"

        fun newInstance(noMoreLikesError: NoMoreLikesError? = null): OutOfLikesFragment {
            return OutOfLikesFragment().apply {
                // An empty bundle is still set when no error is given, and getNoMoreLikesErrorArg
                // reads it as the generic case.
                arguments = Bundle().apply {
                    noMoreLikesError?.let {
                        putString(ARG_ERROR, it.error)
                        putInt(ARG_ERROR_CODE, it.errorCode)
                        putInt(
                            ARG_FREE_NON_SPARK_LIKES_ALLOCATION,
                            it.freeNonSparkLikesAllocation
                        )
                        putInt(
                            ARG_LIKE_WINDOW_SECONDS_REMAINING,
                            it.likeWindowSecondsRemaining
                        )
                    }
                }
            }
        }
    }
}
