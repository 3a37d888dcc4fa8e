package co.dorsator.app.ui.acm.toggle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewBindingFragment
import co.dorsator.app.databinding.FragAcmToggleBinding
import co.dorsator.app.ui.acm.intro.ACMIntroFrag
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.setStatusNavigationBarColour

import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

class ACMToggleFrag : BaseViewBindingFragment<FragAcmToggleBinding>() {
	private val viewModel: ACMToggleViewModel by lazy {
		getViewModel<ACMToggleViewModel>()
	}

	// Shared instance of the intro fragment that can be reused
	private var introFrag: ACMIntroFrag? = null

	// BottomSheet related properties
	private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
	/**
	 * Main-looper handler, so the bounce runs on the UI thread where peekHeight may be changed.
	 */
	private val handler = Handler(Looper.getMainLooper())
	private var playIdleBounceAnimation: Boolean = false
	private var hasUserInteractedWithBottomSheet: Boolean = false
	private var initialPeekHeight: Int = 0 // Store the initial peek height
	private var bounceAnimator: ValueAnimator? = null // Animator for the bounce effect
	
	/**
	 * Reschedules itself every BOUNCE_INTERVAL_MS until the user touches the sheet or the view is
	 * gone. The delay counts from each run, so a 600 ms bounce leaves about 2400 ms idle.
	 */
	private val bounceRunnable = object : Runnable {
		override fun run() {
			if (!hasUserInteractedWithBottomSheet && view != null) { // Ensure view is still available
				startBounceAnimation()
				handler.postDelayed(this, BOUNCE_INTERVAL_MS)
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		setStatusBarColor()
	}
	
	private fun setStatusBarColor() {
		@Suppress("DEPRECATION")
		val currentStatusBarColor = activity?.window?.statusBarColor
		
		Timber.d("Setting status bar color, current = $currentStatusBarColor")
		
		activity?.let { activity ->
			val color = ContextCompat.getColor(requireContext(), R.color.yellow_light)
			Timber.d("Setting status and navigation bar color to: $color")
			activity.setStatusNavigationBarColour(color)
		}
	}

	override fun setupViews() {
		viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
			Timber.e("Error event received: $event")
			Toast.makeText(requireContext(), event, Toast.LENGTH_LONG).show()
		}
		
		// Get the flag from the arguments
		playIdleBounceAnimation = arguments?.getBoolean(PLAY_IDLE_BOUNCE_ANIMATION, false) ?: false

		// Setup BottomSheetBehavior
		bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet).apply {
			state = BottomSheetBehavior.STATE_COLLAPSED
			isDraggable = true
			isHideable = false
			
			// Set initial peek height
			val context = context ?: return
			peekHeight = 100.dpToPx(context)
		}
		
		with(binding) {
			viewModel = this@ACMToggleFrag.viewModel
			lifecycleOwner = viewLifecycleOwner
			
			// Wait for layout to be measured before setting up peek height
			OneShotPreDrawListener.add(bottomSheet) {
				setStatusBarColor()
				
				// Store the initial peek height before any animations
				initialPeekHeight = 100.dpToPx(requireContext())
				
				// Checked again here because the user may have dragged the sheet before the first
				// draw.
				if (playIdleBounceAnimation && !hasUserInteractedWithBottomSheet) {
					// Add a small delay before starting the bounce to ensure layout is complete
					handler.postDelayed(bounceRunnable, INITIAL_BOUNCE_DELAY_MS)
				}
			}
			
			// Back button listener
			backArrowIv.setOnClickListener {
				Timber.d("onBackArrowClicked")
				activity?.onBackPressedDispatcher?.onBackPressed()
			}
		}

		// Load the ACMIntroFrag, then expand the bottomSheet once the transaction is committed
		with(childFragmentManager) {
			beginTransaction().apply {
				replace(R.id.fragmentHost, acmIntroFrag, "ACMIntroFrag")
				// Sizing to MATCH_PARENT waits until the intro fragment is actually in
				// fragmentHost.
				runOnCommit {
					// Ensure your bottom sheet is styled correctly for this
					with(binding.bottomSheet) {
						layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
						invalidate()
						requestLayout()
					}
					// Ensure your fragment host is also styled to fill
					with(binding.fragmentHost) {
						layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
					}
				}
			}.commit()
		}
		
		setupBottomSheetInteractionListener()
	}

	// Intro fragment, created on first use and reused afterwards
	private val acmIntroFrag: ACMIntroFrag
		get() = introFrag ?: ACMIntroFrag.newInstance(false).also {
			introFrag = it
		}
	
	private fun setupBottomSheetInteractionListener() {
		bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				// Check for user-initiated drags or settles
				// STATE_DRAGGING can be from touch or animation. STATE_SETTLING is often from animation.
				// We primarily care about when the user has initiated a change or is dragging.
				if (!hasUserInteractedWithBottomSheet && (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_SETTLING) ) {
					Timber.d("BottomSheet state changed by user interaction - stopping bounce.")
					hasUserInteractedWithBottomSheet = true
					stopBounceAnimation()
				}
			}
			
			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				// If user is sliding the sheet (not from our animation), stop the bounce animation.
				if (!hasUserInteractedWithBottomSheet && slideOffset > 0.01) { // Small threshold to ignore initial tiny movements
					// Check if the current state is DRAGGING, which it will be during a user drag.
					if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING) {
						Timber.d("BottomSheet sliding by user - stopping bounce.")
						hasUserInteractedWithBottomSheet = true
						stopBounceAnimation()
					}
				}
			}
		})
	}

	private fun startBounceAnimation() {
		// Prevent starting multiple animations or animating if the sheet is being interacted with
		if (bounceAnimator?.isRunning == true || hasUserInteractedWithBottomSheet || view == null || !isAdded) {
			return
		}

		// E.g. at density 2, 100dp = 200 px and 35dp = 70 px, so the sheet peeks 200 → 270 → 200
		// px over 600 ms.
		val bounceTargetPeekHeight = BOUNCE_AMOUNT_DP.dpToPx(requireContext()) + initialPeekHeight

		bounceAnimator = ValueAnimator.ofInt(
			initialPeekHeight, // Start with current peekHeight
			bounceTargetPeekHeight, // Go up
			initialPeekHeight  // Come back down to original peekHeight
		).apply {
			duration = BOUNCE_ANIMATION_DURATION_MS
			interpolator = AccelerateDecelerateInterpolator() // Smooth easing
			addUpdateListener { animator ->
				// Ensure the view is still valid before trying to modify it
				if (view != null && isAdded) {
					// Applied on every frame; this peekHeight change is what moves the collapsed
					// sheet.
					bottomSheetBehavior.peekHeight = animator.animatedValue as Int
				} else {
					// If view is destroyed, cancel to prevent leaks or crashes
					animator.cancel()
				}
			}
			addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationStart(animation: Animator) {
					Timber.d("Bounce animation started. Current peekHeight: ${bottomSheetBehavior.peekHeight}")
				}

				// Also runs after cancel(), so bounceAnimator is always cleared and a later bounce
				// can start.
				override fun onAnimationEnd(animation: Animator) {
					Timber.d("Bounce animation ended.")
					// Ensure the view is still valid
					if (view != null && isAdded && !hasUserInteractedWithBottomSheet) {
						// Explicitly set to the initial peek height to ensure it returns before being nulled.
						bottomSheetBehavior.peekHeight = initialPeekHeight
					}
					// Clear the reference to allow for a new animation to start later.
					bounceAnimator = null
				}
			})
		}
		bounceAnimator?.start()
	}

	private fun stopBounceAnimation() {
		Timber.d("Stopping bounce animation and removing callbacks.")
		handler.removeCallbacks(bounceRunnable)
		bounceAnimator?.cancel() // Stop the current animation immediately
		bounceAnimator = null

		// Ensure the view is still valid before setting the peek height.
		if (view != null && isAdded && initialPeekHeight > 0) {
			bottomSheetBehavior.peekHeight = initialPeekHeight
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The handler outlives the view, so the pending bounce must be removed here or it would
		// keep rescheduling.
		stopBounceAnimation()
	}
	
	companion object {
		private const val BOUNCE_INTERVAL_MS = 3000L
		private const val BOUNCE_AMOUNT_DP = 35          // How many dp to bounce up
		private const val BOUNCE_ANIMATION_DURATION_MS = 600L // Duration of one full bounce cycle (up and down)
		private const val INITIAL_BOUNCE_DELAY_MS = 1500L   // Delay before first bounce

		const val PLAY_IDLE_BOUNCE_ANIMATION = "playIdleBounceAnimation"

		/**
		 * Without the flag the sheet never bounces; setupViews reads it back from the arguments.
		 */
		fun newInstance(idleBounceAnimation: Boolean = false): ACMToggleFrag {
			val fragment = ACMToggleFrag()
			val args = Bundle()
			args.putBoolean(PLAY_IDLE_BOUNCE_ANIMATION, idleBounceAnimation)
			fragment.arguments = args
			return fragment
		}
	}
}
