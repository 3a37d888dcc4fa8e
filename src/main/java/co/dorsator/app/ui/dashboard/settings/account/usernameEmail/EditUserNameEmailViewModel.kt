/*
 * Drives a settings screen that edits either the username or the email address, depending on the
 * detail type passed to init. init fills the title, subtitle, hint and input LiveData. For email,
 * it also picks the verified, pending or fresh layout from the user record and shared preferences.
 * Text and checkbox callbacks then store input and re-post visibility, button text and enabled
 * flags, while click handlers validate and post one-shot EditUserNameEmailEvent values. init
 * should run before input arrives, because detailType defaults to username and onInputTextChange
 * skips all email logic for it.
 */
package co.dorsator.app.ui.dashboard.settings.account.usernameEmail

import android.util.Patterns
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.util.extensions.getIsEmailPending
import co.dorsator.app.util.extensions.getPendingEmail
import co.dorsator.app.util.extensions.setPendingEmail

class EditUserNameEmailViewModel(private val resourceProvider: ResourceProvider
): BaseViewModel<EditUserNameEmailEvent>() {

    companion object {
        const val DETAIL_TYPE_USERNAME = "username"
        const val DETAIL_TYPE_EMAIL = "email"
    }

    private val _titleText = MutableLiveData<String>()
    val titleText: LiveData<String> = _titleText

    private val _subtitleText = MutableLiveData<String>()
    val subtitleText: LiveData<String> = _subtitleText

    private val _verificationStatusText = MutableLiveData<String>()
    val verificationStatusText : LiveData<String> = _verificationStatusText

    private val _isEmailVerificationPending = MutableLiveData(false)
    val isEmailVerificationPending: LiveData<Boolean> = _isEmailVerificationPending

    private val _verificationStatusVisibility = MutableLiveData<Int>()
    val verificationStatusVisibility: LiveData<Int> = _verificationStatusVisibility

    private val _confirmEmailVisibility = MutableLiveData<Int>()
    /**
     * View.GONE is passed to mapWithDefault as the default, and the it!! mapping assumes every
     * posted value is non-null.
     */
    val confirmEmailVisibility: LiveData<Int> = _confirmEmailVisibility.mapWithDefault(View.GONE) {
        it!!
    }

    private val _inputDetailText = MutableLiveData<String>()
    val inputDetailText : LiveData<String> = _inputDetailText

    private val _inputDetailHint = MutableLiveData<String>()
    val inputDetailHint : LiveData<String> = _inputDetailHint

    private val _inputConfirmText = MutableLiveData<String>()
    val inputConfirmText : LiveData<String> = _inputConfirmText

    private val _doneBtnVisibility = MutableLiveData<Int>()
    val doneBtnVisibility: LiveData<Int> = _doneBtnVisibility

    private val _emailInputsVisibility = MutableLiveData<Int>()
    val emailInputsVisibility: LiveData<Int> = _emailInputsVisibility.mapWithDefault(View.GONE) {
        it!!
    }

    private val _sendEmailBtnText = MutableLiveData<Int>()
    /**
     * Holds a string resource id rather than text, defaulting to send_email_verification.
     */
    val sendEmailBtnText: LiveData<Int> = _sendEmailBtnText.mapWithDefault(R.string.send_email_verification) {
        it!!
    }

    private val _sendEmailBtnEnabled = MutableLiveData<Boolean>()
    val sendEmailBtnEnabled: LiveData<Boolean> = _sendEmailBtnEnabled

    /**
     * Set only by onTermsCheckBoxChange and read by the verified branch of onInputTextChange to
     * gate the send button.
     */
    private var isTermsAccepted = false
    var detailType = DETAIL_TYPE_USERNAME
    private var inputText = ""
    private var emailConfirmText = ""
    /**
     * Starts true unless isEmailVerified is 1. Only the verified branch of onInputTextChange
     * updates it; the pending branch uses its own local value.
     */
    private var isNewEmail = if (getUser().isEmailVerified == 1) false else true

     /**
      * Used for the username flow, since init hides the done button for email. Any non-empty
      * trimmed input is submitted, and empty input posts UsernameError.
      */
     fun onDoneClick() {
        val event = if (inputText.isNotEmpty()) {
            EditUserNameEmailEvent.SubmitUsername(inputText)
        } else {
            EditUserNameEmailEvent.UsernameError
        }
        postEvent(event)
    }

    fun onBackClick(){
        postEvent(EditUserNameEmailEvent.GoBack)
    }

    fun onInputTextChange(text: CharSequence){
        // Trimmed so that an address with stray spaces compares equal to the stored or pending
        // email.
        this.inputText = text.toString().trim()
        if (detailType != DETAIL_TYPE_EMAIL) return
        if (getUser().isEmailVerified == 1) {
            isNewEmail = (this.inputText.isNotEmpty() && this.inputText != getUser().email)

            _verificationStatusText.postValue(resourceProvider.getString(
                if (isNewEmail) R.string.replace_email else R.string.email_verified,
                getUser().email)
            )

            _sendEmailBtnEnabled.postValue(if (!isNewEmail || !isTermsAccepted) false else true)

            _confirmEmailVisibility.postValue(if (isNewEmail) View.VISIBLE else View.GONE)

        } else if (getIsEmailPending(getSharedPrefs())) {

            // Compares against the pending address in shared preferences. Matching it shows the
            // resend text and status line; a different address switches to send text and shows the
            // confirm field. Button enablement is left unchanged here.
            val isNewEmail =
                (this.inputText.isNotEmpty() && this.inputText != getPendingEmail(getSharedPrefs()))

            _sendEmailBtnText.postValue(
                if (isNewEmail) R.string.send_email_verification else R.string.resend_email_verification)
            _verificationStatusVisibility.postValue(if (isNewEmail) View.GONE else View.VISIBLE)
            _confirmEmailVisibility.postValue(if (isNewEmail) View.VISIBLE else View.GONE)

        }
    }

    fun onConfirmEmailTextChange(text: CharSequence) {
        this.emailConfirmText = text.toString().trim()
    }

    fun onTermsCheckBoxChange(isChecked: Boolean){
        isTermsAccepted = isChecked
        // Send needs both a new address and accepted terms; unchecking disables it at once.
        _sendEmailBtnEnabled.postValue(isNewEmail && isChecked)
    }

    fun onSendEmailClick(){
        // The address is saved as pending before the events are posted, so reopening the screen
        // makes init take the pending layout.
        if (isEmailValid(inputText, emailConfirmText)) {
            setPendingEmail(getSharedPrefs(), inputText)
            postEvent(EditUserNameEmailEvent.SendVerificationEmail(inputText), true)
            postEvent(EditUserNameEmailEvent.GoBack, true)
        } else {
            // Set at once: a second post before delivery would drop the check's toast.
            postEvent(EditUserNameEmailEvent.AnimateShake, true)
        }
    }

    private fun isEmailValid(emailToSubmit: String, emailConfirm: String): Boolean {
        return when {
            emailToSubmit.isEmpty() -> {
                postEvent(EditUserNameEmailEvent.ShowToast("Please enter an email address"))
                false
            }
            emailConfirm.isEmpty() && emailToSubmit != getPendingEmail(getSharedPrefs()) -> {
                postEvent(EditUserNameEmailEvent.ShowToast("Please confirm your email address"))
                false
            }
            !emailToSubmit.matches(Patterns.EMAIL_ADDRESS.toRegex()) -> {
                postEvent(EditUserNameEmailEvent.ShowToast("Please enter a valid email address"))
                false
            }
            emailConfirm != emailToSubmit && emailToSubmit != getPendingEmail(getSharedPrefs()) -> {
                postEvent(EditUserNameEmailEvent.ShowToast("Email addresses do not match"))
                false
            }
            // Rejects re-verifying an address that is already the user's verified email.
            emailToSubmit == getUser().email && getUser().isEmailVerified == 1 -> {
                postEvent(EditUserNameEmailEvent.ShowToast("Email address is already verified"))
                false
            }
            else -> true
        }
    }

    /**
     * The input keeps the verified email that init posted; only the status line changes.
     */
    private fun setIsVerifiedState(){
        _verificationStatusVisibility.postValue(View.VISIBLE)
        _verificationStatusText.postValue(resourceProvider.getString(R.string.email_verified))
    }

    private fun setIsPendingState() {
        // Prefills the input with the pending address so an unchanged re-send matches it in
        // isEmailValid.
        _inputDetailText.postValue(getPendingEmail(getSharedPrefs()))
        _verificationStatusVisibility.postValue(View.VISIBLE)
        _verificationStatusText.postValue(resourceProvider.getString(R.string.verification_email_sent_check_email))
        _isEmailVerificationPending.postValue(true)
        _sendEmailBtnText.postValue(R.string.resend_email_verification)
    }

    fun init(detailType: String ){
        this.detailType = detailType

        _titleText.postValue(
            resourceProvider.getString(
                if (this.detailType == DETAIL_TYPE_USERNAME) R.string.username else R.string.email_verification
            )
        )

        _subtitleText.postValue(
            resourceProvider.getString(
                if (this.detailType == DETAIL_TYPE_USERNAME) R.string.edit_username else R.string.email
            )
        )

        // For email, the input starts empty unless the address is verified. A pending address is
        // filled in later by setIsPendingState.
        _inputDetailText.postValue(
            if (this.detailType == DETAIL_TYPE_USERNAME) getUser().userName else {
                if (getUser().isEmailVerified != 1) {
                    ""
                } else {
                    getUser().email
                }
            }
        )

        _inputDetailHint.postValue(
            resourceProvider.getString(
                if (this.detailType == DETAIL_TYPE_USERNAME) R.string.enter_your_username else R.string.enter_your_email
            )
        )

        // The email layout replaces the done button with the email inputs and send button.
        if (this.detailType == DETAIL_TYPE_EMAIL) {
            _doneBtnVisibility.postValue(View.GONE)
            _emailInputsVisibility.postValue(View.VISIBLE)

            if (getUser().isEmailVerified == 1) {//user has a verified email
                setIsVerifiedState()
            } else { //user has pending status or no status

                if (getIsEmailPending(getSharedPrefs())) {
                    setIsPendingState()
                } else {
                    // With no verified or pending address, the confirm field shows from the start
                    // instead of waiting for onInputTextChange.
                    _confirmEmailVisibility.postValue(View.VISIBLE)
                }
            }
        }
    }
}
