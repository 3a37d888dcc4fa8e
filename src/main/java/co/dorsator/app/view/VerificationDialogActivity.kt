/*
 * Shows one of seven full-screen dialog layouts, chosen by a string extra, and closes itself when
 * the user acts. onCreate reads the PHOTO_VERIFICATION extra and maps it to a DialogType.
 * showDialogForVerification picks the string resources for that type and logs analytics for three
 * of them. buildDialog fills the views, adds a clickable span for two types and wires both
 * buttons, again switching on the same DialogType. A missing or unknown extra falls back to
 * ADDNEWPHOTO.
 */
package co.dorsator.app.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import co.dorsator.app.R
import co.dorsator.app.databinding.ActivityVerificationDialogBinding
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.ui.contactUs.ContactUsBottomSheetDialog
import co.dorsator.app.util.SharedPrefUtils

class VerificationDialogActivity : BaseActivity() {

    private lateinit var binding: ActivityVerificationDialogBinding

    /**
     * Both showDialogForVerification and the positive-button listener list every value explicitly,
     * so a new value needs a branch in each.
     */
    enum class DialogType {
        CONGRATS, UNSUCCESS, REJECTED, ADDNEWPHOTO,
        SUBMITTED, UNDELETABLE, AT_LEAST_ONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVerificationDialogBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Portrait is locked on every API level except exactly 26; 25 and 27+ are both locked.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)

        // Tapping the backdrop layout closes the activity without running either button's action.
        binding.dialogLayoutTranspCl.setOnClickListener {
            finish()
        }
        // Stays null when there are no extras or the key is absent, which leads to the ADDNEWPHOTO
        // default below.
        var verificationType: String? = null
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            verificationType = bundle.getString(PHOTO_VERIFICATION)
        }
        if (verificationType != null) {
            // Every matched branch returns, so the fallback call below runs only for null or
            // unmatched values. For example "verification_submitted" gives SUBMITTED, while
            // "verification_done" gives ADDNEWPHOTO.
            when (verificationType) {
                VERIFICATION_REDO -> {
                    showDialogForVerification(DialogType.UNSUCCESS)
                    return
                }
                LAST_VERIFIED -> {
                    showDialogForVerification(DialogType.AT_LEAST_ONE)
                    return
                }
                VERIFICATION_REJECTED -> {
                    showDialogForVerification(DialogType.REJECTED)
                    return
                }

                HAS_FACE_PHOTO -> {
                    showDialogForVerification(DialogType.UNDELETABLE)
                    return
                }

                ADDING_PHOTO -> {
                    showDialogForVerification(DialogType.ADDNEWPHOTO)
                    return
                }

                VERIFICATION_SUCCESS -> {
                    showDialogForVerification(DialogType.CONGRATS)
                    return
                }

                "verification_submitted" -> {
                    showDialogForVerification(DialogType.SUBMITTED)
                    return
                }
                else -> {}
            }

        }

        showDialogForVerification(DialogType.ADDNEWPHOTO)
    }

    /**
     * Callers pass "" as negativeBtn for UNDELETABLE, SUBMITTED, CONGRATS and AT_LEAST_ONE, which
     * hides the negative button for those types.
     */
    private fun buildDialog(
        dialogType: DialogType,
        title: String,
        message: String,
        positiveBtn: String,
        negativeBtn: String
    ) {
        binding.dialogTitleTv.text = title

        if (negativeBtn == ""){
            binding.dialogNegativeBtn.visibility = View.GONE
        } else{
            binding.dialogNegativeBtn.visibility = View.VISIBLE
        }

        when (dialogType){
            DialogType.REJECTED -> {
                val clickableTag = SpannableString(message)
                val textClick: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        startActivity(
                            Intent(
                                this@VerificationDialogActivity,
                                CommunityGuidelinesActivity::class.java
                            )
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }

                // The span covers characters 44 up to 64 of the message, so the linked words must
                // sit at exactly those offsets in every translation of
                // photos_dont_follow_guidelines. A message shorter than 64 characters makes
                // setSpan throw IndexOutOfBoundsException.
                clickableTag.setSpan(textClick, 44, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod the TextView does not route taps to ClickableSpan,
                // and the link would do nothing.
                binding.dialogMessageTv.movementMethod = LinkMovementMethod.getInstance()
                binding.dialogMessageTv.text = clickableTag
            }
            DialogType.UNDELETABLE -> {
                val clickableTag = SpannableString(message)
                val textClick: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        ContactUsBottomSheetDialog.newInstance()
                            .show(supportFragmentManager, "contactUsFragment")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }

                // The offsets work out to 108 and 115, a 7-character link, so
                // you_need_at_least_one_face_photo must be at least 115 characters long, with the
                // link text at that position.
                clickableTag.setSpan(textClick, 80.plus(28), 87.plus(28), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.dialogMessageTv.movementMethod = LinkMovementMethod.getInstance()
                binding.dialogMessageTv.text = clickableTag
            }

            else -> {
                // Other types get plain text and no movement method, so nothing in their message
                // is clickable.
                binding.dialogMessageTv.text = message
            }
        }
        binding.dialogNegativeBtn.text = negativeBtn
        binding.dialogPositiveBtn.text = positiveBtn

        // REJECTED and UNSUCCESS open PhotoVerificationActivity, then start VerificationActivity,
        // then close this screen. All other types only close it.
        binding.dialogPositiveBtn.setOnClickListener {
            when (dialogType){
                DialogType.REJECTED -> {
                    startActivity(Intent(this, PhotoVerificationActivity::class.java))
                    VerificationActivity.start(this, false, true, true)
                    finish()
                }
                DialogType.UNDELETABLE -> finish()
                DialogType.SUBMITTED -> finish()
                DialogType.CONGRATS -> finish()
                DialogType.UNSUCCESS -> {
                    startActivity(Intent(this, PhotoVerificationActivity::class.java))
                    VerificationActivity.start(this, false, true, true)
                    finish()
                }
                DialogType.AT_LEAST_ONE -> finish()
                DialogType.ADDNEWPHOTO -> finish()
            }
        }

        binding.dialogNegativeBtn.setOnClickListener {
            when (dialogType){
                DialogType.ADDNEWPHOTO -> {
                    // Only ADDNEWPHOTO's negative button, labelled with dont_ask_again, stores
                    // "ADD_PHOTO_DIALOG" as "1" before closing. For every other type the negative
                    // button just finishes.
                    SharedPrefUtils.write("ADD_PHOTO_DIALOG", "1")
                    finish()
                }
                else -> finish()
            }
        }
    }

    /**
     * The bundle is filled and logged only for REJECTED, CONGRATS and UNSUCCESS, each under an
     * event name equal to its single key. The other four types log nothing.
     */
    private fun showDialogForVerification(dialogType: DialogType) {
        val bundle = Bundle()
        when (dialogType) {
            DialogType.UNDELETABLE -> {
                buildDialog(
                    DialogType.UNDELETABLE,
                    "${getString(R.string.error)}", getString(R.string.you_need_at_least_one_face_photo),
                    "${getString(R.string.okay)}", "",
                )
            }
            // Failed  verification
            DialogType.REJECTED -> {
                buildDialog(
                    DialogType.REJECTED,
                    "${getString(R.string.rejected)}",
                    "${getString(R.string.photos_dont_follow_guidelines)}",
                    "${getString(R.string.try_again)}",
                    "${getString(R.string.cancel)}",
                )
                bundle.putString("Verification_Rejected", "Rejected photo")
                firebaseAnalytics.logEvent("Verification_Rejected", bundle)
            }

            DialogType.SUBMITTED -> {
                buildDialog(
                    DialogType.SUBMITTED,
                    getString(R.string.submitted),
                    getString(R.string.your_photo_verification_submitted),
                    getString(R.string.continue_text),
                    ""
                )
            }
            DialogType.CONGRATS -> {
                buildDialog(
                    DialogType.CONGRATS,
                    "${getString(R.string.congratulations)}",
                    "${getString(R.string.photos_have_been_verified)}",
                    "${getString(R.string.complete)}",
                    "",
                )
                bundle.putString("Verification_Success", "Successfully Verified photos")
                firebaseAnalytics.logEvent("Verification_Success", bundle)
            }
            // Failed Validation
            DialogType.UNSUCCESS -> {
                buildDialog(
                    DialogType.UNSUCCESS,
                    "${getString(R.string.Unsuccessful)}",
                    "${getString(R.string.retake_photo)}",
                    "${getString(R.string.retake)}", "${getString(R.string.cancel)}",
                )
                bundle.putString("Verification_Not_Successful", "Something went wrong verifying photos")
                firebaseAnalytics.logEvent("Verification_Not_Successful", bundle)
            }
            DialogType.AT_LEAST_ONE -> {
                buildDialog(
                    DialogType.AT_LEAST_ONE,
                    "${getString(R.string.error)}", getString(R.string.you_need_at_least_one_verified),
                    "${getString(R.string.okay)}", "",
                )
            }

            DialogType.ADDNEWPHOTO -> {
                buildDialog(
                    DialogType.ADDNEWPHOTO,
                    "${getString(R.string.photo_verif)}", getString(R.string.add_photos_requires_reverification),
                    "${getString(R.string.done)}", "${getString(R.string.dont_ask_again)}",
                )
            }

        }
    }


    override fun onPause() {
        super.onPause()
        // Passing zero for both animations removes the transition when this activity goes away or
        // is covered.
        overridePendingTransition(0, 0)
    }

    /**
     * PHOTO_VERIFICATION is the extra key that onCreate reads, and the other constants are the
     * values it matches. The submitted case is matched by a literal string and has no constant
     * here.
     */
    companion object {
        const val PHOTO_VERIFICATION = "PHOTO_VERIFICATION"

        const val VERIFICATION_REDO = "verification_redo"
        const val LAST_VERIFIED = "last_verified"
        const val VERIFICATION_REJECTED = "verification_rejected"
        const val HAS_FACE_PHOTO = "has_face"
        const val ADDING_PHOTO = "add_photo"
        const val VERIFICATION_SUCCESS = "verification_success"
    }
}
