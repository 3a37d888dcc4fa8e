/*
 * Collects a phone number and asks the LoginViewModel to send a one-time code. The number can be
 * typed into phoneNumEt with a country from ccp, or picked through the Play Services phone number
 * hint. Both routes post a Phonenumber.PhoneNumber to countryCodeLiveData, and its observer writes
 * the country and national number back into the widgets. Next is a button owned by the host
 * TeleSignActivity: it checks the input and calls requestOTP. The requestOTPLiveData result then
 * sends the host to the OTP or reCAPTCHA screen, or shows the message.
 */
package co.dorsator.app.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentEnterPhoneNumberBinding
import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.StringUtil
import co.dorsator.app.util.extensions.displayVPNWarning
import co.dorsator.app.util.extensions.getSignUpMethod
import co.dorsator.app.viewmodel.LoginViewModel
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale
import kotlin.math.min
import timber.log.Timber

/**
 * The Next button lives in the activity's binding, so each lookup goes through a safe cast to
 * TeleSignActivity and does nothing under any other host.
 */
class EnterPhoneNumberFragment : BaseFragment(),
    TeleSignActivity.ChildViewOnFocusListener {

    private lateinit var binding: FragmentEnterPhoneNumberBinding
    private lateinit var viewModel: LoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without the container and its root is returned as this
        // fragment's view.
        binding = FragmentEnterPhoneNumberBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the LoginViewModel to this fragment, not to the activity.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        val bundle = arguments
        if (bundle != null) {
            // safeSignIn is replaced only when the argument is present; newInstance(null) stores
            // null, so the field keeps its initial value.
            if (bundle.getString("safeSignIn") != null) {
                safeSignIn = bundle.getString("safeSignIn")!!
            }
        }

        // onFocus wires the listeners and posts the current input; observe then registers the
        // observers on viewLifecycleOwner, so they receive that latest posted value once the view
        // lifecycle is active.
        onFocus()
        observe()
        smsTask()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Running in onStart rather than onCreateView means the hint request is made on every
        // start, not only on first creation.
        requestHint()
    }

    /**
     * Also the ChildViewOnFocusListener entry point: it reattaches listeners and re-posts whatever
     * the fields currently hold.
     */
    override fun onFocus() {
        setupUI(viewModel, safeSignIn)
        onNumberChanged()
    }

    /**
     * Matched in onActivityResult to recognise the hint picker's result.
     */
    private val CREDENTIAL_PICKER_REQUEST = 1
    /**
     * The value "isSafeSignIn" changes the title and skips the code-request analytics event.
     */
    private var safeSignIn: String = ""
    /**
     * Kept so setupUI can detach the previous watcher before adding a new one; otherwise repeated
     * onFocus calls would stack watchers and run onNumberChanged several times per edit.
     */
    private var phoneNumWatcher: TextWatcher? = null

    private fun requestHint() {
        val request: GetPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest.builder().build()

        Identity.getSignInClient(requireActivity())
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result: PendingIntent ->
                try {
                    // Starting from the fragment sends the result to this fragment's
                    // onActivityResult under CREDENTIAL_PICKER_REQUEST.
                    startIntentSenderForResult(result.intentSender, CREDENTIAL_PICKER_REQUEST, null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    logcat("Could not start hint picker Intent " + e)
                }
            }
            .addOnFailureListener {
                logcat("Failed to get phone number hint: " + it)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or any other request code is ignored.
        if (requestCode == CREDENTIAL_PICKER_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    val phoneNumber: String = Identity.getSignInClient(requireActivity()).getPhoneNumberFromIntent(data)

                    // Get user's current locale
                    val countryCode = Locale.getDefault().country
                    // Get an instance of PhoneNumberUtil
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()

                    // The locale's region is only used when the picked number lacks a leading "+";
                    // an international number parses to its own country code whatever the locale.
                    try {
                        // Parse the phone number using the country code
                        val phoneNumberProto = phoneNumberUtil.parse(phoneNumber, countryCode)

                        // Posting here fills ccp and phoneNumEt through the countryCodeLiveData
                        // observer.
                        viewModel.countryCodeLiveData.postValue(phoneNumberProto)
                    } catch (e: NumberParseException) {
                        System.err.println("NumberParseException was thrown: $e")
                    }
                } catch (e: Exception) {
                    logcat("Failed to get phone number from intent: " + e)
                }
            }
        }
    }

    private fun smsTask() {
        val client = SmsRetriever.getClient(requireActivity())
        // With a null sender the consent request is not limited to one sender; this method only
        // logs whether listening started.
        val task = client.startSmsUserConsent(null)
        task.addOnCompleteListener { msg ->
            if (msg.isSuccessful) {
                logcat( "smsTask SUCCESSFUL")
            }else{
                msg.exception!!.printStackTrace()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setupUI(viewModel: LoginViewModel, safeSignIn: String) = with(binding) {
        phoneNumEt.requestFocus()
        (activity as? TeleSignActivity)?.binding?.btnNext?.let { next ->
            next.visibility = View.VISIBLE

            // Only the title differs between safe sign-in and ordinary sign-in.
            if (safeSignIn == "isSafeSignIn") {
                enterPhoneNumTitle.text = getString(R.string.safe_sign_in)
            }

            // Removing before adding keeps exactly one watcher attached across repeated setupUI
            // calls.
            phoneNumWatcher?.let { phoneNumEt.removeTextChangedListener(it) }
            phoneNumWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onNumberChanged()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            phoneNumEt.addTextChangedListener(phoneNumWatcher)

            // Changing country re-runs the enable check and re-posts the number with the new code.
            binding.ccp.setOnCountryChangeListener {
                onNumberChanged()
            }

            next.setOnClickListener {
                val countryCode = ccp.selectedCountryCode
                val phoneNumber = phoneNumEt.text.toString()

                // Both parts must be digits only, from start to end; "5551234" passes, "555 1234"
                // fails with the whitespace message, and "555-1234" fails with the generic one.
                val isValid = countryCode!!.matches(REGEX_DIGITS) && phoneNumber.matches(REGEX_DIGITS)
                val containsWhitespace = phoneNumber.contains(WHITESPACE_REGEX)
                Timber.d("countryCode: $countryCode, phoneNumber: $phoneNumber, isValid: $isValid")

                if (!isValid) {
                    val errorMessage = if (containsWhitespace) {
                        "invalid phone number, please make sure there isn't any whitespace"
                    } else {
                        "invalid phone number, please check again"
                    }

                    Toast.makeText(
                        requireContext(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                // The analytics event is logged only outside safe sign-in.
                if (safeSignIn != "isSafeSignIn") {
                    logCodeRequest()
                }

                // The progress bar is hidden again by the requestOTPLiveData observer when a
                // result arrives.
                requestOtpPb.visibility = View.VISIBLE
                viewModel.requestOTP(
                    ccp.selectedCountryCode, binding.phoneNumEt.text.toString()
                )

            }

            binding.backArrowIv.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Enables Next when ccp has a code and the text holds at least one digit, then posts a
     * PhoneNumber built from the digits. For example, code "44" and "7700 900123" post countryCode
     * 44 and nationalNumber 7700900123. The observer then writes "7700900123" back, because that
     * text differs from the field.
     */
    private fun onNumberChanged() {
        val countryCode = binding.ccp.selectedCountryCode
        val phoneNumber = binding.phoneNumEt.text.toString()
        val isEmpty = countryCode.isNullOrEmpty() || StringUtil.removeNonDigits(phoneNumber).isEmpty()

        (activity as? TeleSignActivity)?.binding?.btnNext?.let { next ->
            next.isEnabled = !isEmpty
            if (!isEmpty) {
                // If the digits overflow Long, toLongOrNull returns null and nothing is posted,
                // but Next stays enabled.
                val countryCodeInt = countryCode!!.toIntOrNull()
                val phoneNumberLong = StringUtil.removeNonDigits(phoneNumber).toLongOrNull()
                if (countryCodeInt != null && phoneNumberLong != null) {
                    val phoneNumber = Phonenumber.PhoneNumber().apply {
                        this.countryCode = countryCodeInt
                        this.nationalNumber = phoneNumberLong
                    }
                    viewModel.countryCodeLiveData.postValue(phoneNumber)
                }
            }
        }
    }

    private fun observe() = with(viewModel) {
        (activity as? TeleSignActivity)?.binding?.btnNext?.let { next ->

            requestOTPLiveData.observe(viewLifecycleOwner) { msg ->

                if (!isVisible) {
                    return@observe
                }

                binding.requestOtpPb.visibility = View.GONE

                // "success" leads to the OTP screen and "captcha" to the reCAPTCHA screen; any
                // other string is shown to the user as the error text.
                if (msg == "success") {
                    // Next is disabled before navigating to the OTP screen.
                    next.isEnabled = false
                    (activity as? TeleSignActivity)?.replaceWithOTPFragment(
                        viewModel.countryPrefix,
                        viewModel.number,
                        safeSignIn,
                    )
                } else if (msg == "captcha") {
                    (activity as? TeleSignActivity)?.replaceWithRecaptchaFragment(
                        viewModel.countryPrefix,
                        viewModel.number,
                        safeSignIn,
                    )
                } else {
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_LONG).show()
                }

            }

            // Widgets are written only when their value differs. This ends the loop in which
            // setText fires the watcher, which calls onNumberChanged, which posts the same number
            // again.
            countryCodeLiveData.observe(viewLifecycleOwner) { number ->
                val countryCode = number.countryCode
                val phoneNumber = number.nationalNumber.toString()

                binding.let {
                    if (countryCode.toString() != it.ccp.selectedCountryCode) {
                        it.ccp.setCountryForPhoneCode(countryCode)
                    }
                    if (phoneNumber != it.phoneNumEt.text.toString()) {
                        if (phoneNumber.isEmpty()) {
                            it.phoneNumEt.setText(phoneNumber)
                            it.phoneNumEt.setSelection(phoneNumber.length)
                        } else {
                            // The old selection is clamped to the new length. For example, a caret
                            // at 11 in "7700 900123" becomes 10 for "7700900123".
                            val startPos = min(it.phoneNumEt.selectionStart, phoneNumber.length)
                            val endPos = min(it.phoneNumEt.selectionEnd, phoneNumber.length)
                            it.phoneNumEt.setText(phoneNumber)
                            it.phoneNumEt.setSelection(startPos, endPos)
                        }
                    }
                }
            }

            showVPNWarningLiveData.observe(viewLifecycleOwner) {
                logcat("Show VPN 232")
                requireContext().displayVPNWarning()
            }

            onLoginAccSuspendedErrorLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(
                    requireContext(),
                    it.error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Maps the stored sign-up method to an analytics label; an unrecognised method logs no event.
     */
    private fun logCodeRequest() {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val signupMethod = getSignUpMethod(sharedPrefs)
        val codeRequestLbl = when (signupMethod) {
            "SignUp_Phone" -> "Phone_Requested_Code"
            "SignUp_Facebook" -> "Facebook_Requested_Code"
            "SignUp_Google" -> "Google_Requested_Code"
            else -> ""
        }
        if (codeRequestLbl.length > 0) {
            logFirebaseEventBoolean(codeRequestLbl, true)
        }
    }

    companion object {
        /**
         * The value becomes the "safeSignIn" argument read in onCreateView.
         */
        fun newInstance(safeSignIn: String?) = EnterPhoneNumberFragment().apply {
            arguments = Bundle().apply {
                putString("safeSignIn", safeSignIn)
            }
        }

        /**
         * Matches a whole string of one or more digits, so an empty string fails.
         */
        val REGEX_DIGITS = Regex("^\\d+$")
        /**
         * Matches any single whitespace character anywhere in the text.
         */
        val WHITESPACE_REGEX = Regex("[\\s]")
    }
}
