/*
 * Shows a one-to-five-star rating screen after a video call and sends the chosen rating, the typed
 * review and the two ids from the launching intent to VideoChatViewModel.rateCall. Star taps
 * update the star icons and label, then animate the title text size and the review box height from
 * the previous rating's state to the new one. currentRating must change only after those
 * animations start, because both animation helpers read it as the previous rating. The submit
 * result comes back through callRatingSubmittedLiveData, which either closes the screen with a
 * thank-you toast or shows an error toast.
 */
package co.dorsator.app.view

import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import co.dorsator.app.R
import co.dorsator.app.databinding.VideoCallQualityPopupBinding
import co.dorsator.app.viewmodel.VideoChatViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoCallQualityReviewActivity : BaseActivity() {

    private lateinit var binding: VideoCallQualityPopupBinding
    private val viewModel by viewModel<VideoChatViewModel>()

    /**
     * Both ids keep these defaults until onCreate reads the intent extras; the submit listener
     * reads them only when clicked, so they are filled in by then.
     */
    private var otherUserId: Long = 0L
    private var callUserId: String = "0"
    /**
     * Starts at 3, which is the value sent if the user submits without tapping any star.
     */
    private var currentRating = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portrait lock is skipped only when the device runs exactly API 26; every other
        // version is forced to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = VideoCallQualityPopupBinding.inflate(layoutInflater)

        // Shows the keyboard on entry and resizes the window so the review box stays visible above
        // it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(binding.root)
        setupUI(viewModel)

        // getLong returns 0 when the key is missing, but if the intent has no extras bundle at
        // all, the !! throws a NullPointerException.
        otherUserId = intent?.extras?.getLong("otherUserId", 0)!!

        callUserId = intent?.extras?.getString("callUserId", "0")!!
    }

    private fun setupUI(viewModel: VideoChatViewModel) {

        currentRating = 3
        var initialSize = resources.getDimension(R.dimen._6sdp)
        var endSize = resources.getDimension(R.dimen._6sdp)
        // Runs a 1 ms animation from _6sdp to _6sdp, which sets the title to the full size that
        // matches the default rating of 3.
        sizeScaleAnimation(binding.ratingTitleTv, initialSize, endSize, 1)

        chooseARating()
        binding.submitRatingBtn.setOnClickListener {
            val message = binding.reviewEt.text.toString()
            // otherUserId is narrowed with toInt, which keeps only the low 32 bits of the Long.
            submitRating(viewModel, currentRating, otherUserId.toInt(), callUserId, message)
        }

        binding.notNowBtn.setOnClickListener {
            onBackPressed()
        }

        // A null value fails the == true check, so it gets the error toast just as false does.
        viewModel.callRatingSubmittedLiveData.observe(this, Observer {
            if (it == true){
                Toast.makeText(this, "Thanks for your feedback!", Toast.LENGTH_LONG).show()
                onBackPressed()
            } else {
                Toast.makeText(this, "Oops, something went wrong.", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Animates the text size over the given duration; the value from getDimension is passed
     * unchanged to the textSize setter.
     */
    private fun sizeScaleAnimation(
        textView: TextView,
        startSize: Float,
        endSize: Float,
        durationInMilliSec: Long
    ) {
        val animator = ValueAnimator.ofFloat(startSize, endSize)
        animator.duration = durationInMilliSec

        animator.addUpdateListener {
            val animatedValue = animator.animatedValue as Float
            textView.textSize = animatedValue
        }

        animator.start()
    }

    /**
     * Same pattern for the review box, but each frame sets the view height, cut to a whole number
     * by toInt.
     */
    private fun sizeScaleAnimation(view: EditText, startScale: Float, endScale: Float, durationInMilliSec: Long){
        val animator = ValueAnimator.ofFloat(startScale, endScale)
        animator.duration = durationInMilliSec
        animator.addUpdateListener {
            val animatedValue = animator.animatedValue as Float
            view.height = animatedValue.toInt()
        }
        animator.start()
    }

    /**
     * The start size comes from the rating before the tap. For example, going from 1 star to 4
     * calls this with true and currentRating still 1, so the title grows from _4sdp to _6sdp.
     * Going from 3 to 5 animates _6sdp to _6sdp, so nothing visibly changes.
     */
    private fun animateTitle(scale: Boolean){
        if (scale){
            val initialSize = when (currentRating) {
                1, 2 -> {
                    resources.getDimension(R.dimen._4sdp)
                }else -> {
                    resources.getDimension(R.dimen._6sdp)
                }
            }

            val endSize = resources.getDimension(R.dimen._6sdp)
            sizeScaleAnimation(binding.ratingTitleTv, initialSize, endSize, 200)
        } else {
            val initialSize = when (currentRating) {
                3, 4, 5 -> {
                    resources.getDimension(R.dimen._6sdp)
                }else -> {
                    resources.getDimension(R.dimen._4sdp)
                }
            }

            val endSize = resources.getDimension(R.dimen._4sdp)
            sizeScaleAnimation(binding.ratingTitleTv, initialSize, endSize, 200)
        }
    }

    /**
     * Also keyed on the previous rating. With scale true, the box shrinks from _82sdp to 0 only if
     * the old rating was 1 or 2; otherwise it animates from 0 to 0. With scale false, it grows to
     * _82sdp, starting from 0 when the old rating was 3 to 5.
     */
    private fun animateEditTextBox(scale: Boolean){
        var initialSize : Float
        var endSize = 0F
        if (scale){
            initialSize = when (currentRating) {
                1, 2 -> {
                    resources.getDimension(R.dimen._82sdp)
                }else -> {
                    0F
                }
            }

            sizeScaleAnimation(binding.reviewEt, initialSize, endSize, 200)
        } else {
            initialSize = when (currentRating) {
                3, 4, 5 -> {
                    0F
                }else -> {
                    resources.getDimension(R.dimen._82sdp)
                }
            }

            val endSize = resources.getDimension(R.dimen._82sdp)
            sizeScaleAnimation(binding.reviewEt, initialSize, endSize, 200)
        }
    }

    /**
     * Each listener fills every star up to and including the tapped one, outlines the rest and
     * sets the label. It calls the animations with false for ratings 1 and 2, and with true for 3
     * to 5, then stores the new rating last.
     */
    private fun chooseARating(){
        binding.oneStar.setOnClickListener {
            binding.oneStar.setImageResource(R.drawable.ic_star_solid)
            binding.twoStar.setImageResource(R.drawable.ic_star_outline)
            binding.threeStar.setImageResource(R.drawable.ic_star_outline)
            binding.fourStar.setImageResource(R.drawable.ic_star_outline)
            binding.fiveStar.setImageResource(R.drawable.ic_star_outline)
            binding.ratingTv.setText("Poor")
            animateTitle(false)
            animateEditTextBox(false)
            currentRating = 1
        }
        binding.twoStar.setOnClickListener {
            binding.oneStar.setImageResource(R.drawable.ic_star_solid)
            binding.twoStar.setImageResource(R.drawable.ic_star_solid)
            binding.threeStar.setImageResource(R.drawable.ic_star_outline)
            binding.fourStar.setImageResource(R.drawable.ic_star_outline)
            binding.fiveStar.setImageResource(R.drawable.ic_star_outline)
            binding.ratingTv.setText("Ok")
            animateTitle(false)
            animateEditTextBox(false)
            currentRating = 2
        }
        binding.threeStar.setOnClickListener {
            binding.oneStar.setImageResource(R.drawable.ic_star_solid)
            binding.twoStar.setImageResource(R.drawable.ic_star_solid)
            binding.threeStar.setImageResource(R.drawable.ic_star_solid)
            binding.fourStar.setImageResource(R.drawable.ic_star_outline)
            binding.fiveStar.setImageResource(R.drawable.ic_star_outline)
            binding.ratingTv.setText("Good")
            animateTitle(true)
            animateEditTextBox(true)
            currentRating = 3
        }
        binding.fourStar.setOnClickListener {
            binding.oneStar.setImageResource(R.drawable.ic_star_solid)
            binding.twoStar.setImageResource(R.drawable.ic_star_solid)
            binding.threeStar.setImageResource(R.drawable.ic_star_solid)
            binding.fourStar.setImageResource(R.drawable.ic_star_solid)
            binding.fiveStar.setImageResource(R.drawable.ic_star_outline)
            binding.ratingTv.setText("Great")
            animateTitle(true)
            animateEditTextBox(true)
            currentRating = 4
        }
        binding.fiveStar.setOnClickListener {
            binding.oneStar.setImageResource(R.drawable.ic_star_solid)
            binding.twoStar.setImageResource(R.drawable.ic_star_solid)
            binding.threeStar.setImageResource(R.drawable.ic_star_solid)
            binding.fourStar.setImageResource(R.drawable.ic_star_solid)
            binding.fiveStar.setImageResource(R.drawable.ic_star_solid)
            binding.ratingTv.setText("Awesome")
            animateTitle(true)
            animateEditTextBox(true)
            currentRating = 5
        }
    }

    /**
     * Only forwards the values to rateCall; the outcome arrives later through the LiveData
     * observer registered in setupUI.
     */
    private fun submitRating(viewModel: VideoChatViewModel, rating: Int, otherUserId: Int, callUserId: String, message: String){
        viewModel.rateCall(rating, otherUserId, callUserId, message)
    }
}
