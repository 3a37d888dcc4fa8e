/*
 * Runs the phone step of registration: the user types or picks a number, LoginViewModel is asked
 * to send an OTP, and the six-digit code is typed or filled in from a consented SMS, then swapped
 * for a mobile login code that goes to the host. A number picked from the hint picker goes through
 * setPhoneNumber into the country picker and the field; a Next click calls requestOTP, and on
 * "success" the entry panel is hidden and the country code and number are posted to
 * prefixAndNumberLiveData. An SMS broadcast leads to the consent dialog, onActivityResult,
 * otpCodeLiveData, the code field and its watcher, then submitOTP, swapOTPForCode and
 * mobileLoginCodeLiveData. The host must implement OnFragmentInteractionListener and be a
 * RegisterActivity, and the SMS receiver lives from onCreateView to onDestroyView.
 */
package co.dorsator.app.view.register

import android.app.Activity.RESULT_OK
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.databinding.FragmentRegisterPhoneNumberBinding
import co.dorsator.app.util.KeyboardUtils
import co.dorsator.app.util.extensions.StringUtil
import co.dorsator.app.util.extensions.getFallbackSignupMethodDelay
import co.dorsator.app.util.extensions.getOtpResendDelay
import co.dorsator.app.util.extensions.getSignUpMethod
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.TeleSignActivity
import co.dorsator.app.viewmodel.LoginViewModel

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements RegisterToolbarCallback so the activity can ask, through showSkip, whether the
 * toolbar skip action may be shown for this page.
 */
class RegisterPhoneVerificationFragment : BaseFragment(), RegisterActivity.RegisterToolbarCallback {

    companion object {
        @JvmStatic
        fun newInstance(): RegisterPhoneVerificationFragment {
            return RegisterPhoneVerificationFragment()
        }
    }

    private var listener: OnFragmentInteractionListener? = null
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Becomes true only when initSkipOTPTimer's delay has run out; showSkip returns it.
     */
    private var isSkipVisible = false
    /**
     * Stops the hint picker from reopening on every onStart of this instance; it is not stored in
     * a Bundle, so a recreated fragment shows the picker again.
     */
    private var hintRequested = false

    lateinit var binding: FragmentRegisterPhoneNumberBinding

    private lateinit var btnNext: TextView
    private lateinit var btnPhoneVerifNext: TextView
    /**
     * The two request codes tell the hint picker result apart from the SMS consent result in
     * onActivityResult.
     */
    private val CREDENTIAL_PICKER_REQUEST = 1
    private val SMS_CONSENT_REQUEST = 2

    /**
     * Gets the broadcast from the consent listener started in smsTask. SUCCESS opens the consent
     * dialog, whose result comes back under SMS_CONSENT_REQUEST; TIMEOUT is only logged, and any
     * other status is ignored.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
                return
            }
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    try {
                        logcat("otp sms on receive")

                        // Start activity to show consent dialog to user
                        startActivityForResult(consentIntent!!, SMS_CONSENT_REQUEST)
                    } catch (e: Exception) {
                        logcat("Error SMS_CONSENT_REQUEST exception: $e")
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    logcat("otc timeout")
                }
            }
        }
    }

    /**
     * Holds the code taken from a consented SMS; it is set with postValue and observed in
     * setupOTP. The value is an empty string when the message has no six-digit run.
     */
    private val otpCodeLiveData = MutableLiveData<String>()
    /**
     * Holds the country code and number as they were when Next was clicked, posted once the OTP
     * request succeeds, so submitOTP uses the numbers the code was sent to.
     */
    private val prefixAndNumberLiveData = MutableLiveData<Pair<String, String>>()

    /**
     * This runs on the first onStart only. The picker result returns to this fragment under
     * CREDENTIAL_PICKER_REQUEST.
     */
    private fun requestHint() {
        val request: GetPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest.builder().build()

        Identity.getSignInClient(requireActivity())
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result: PendingIntent ->
                try {
                    // Starting the sender through the fragment sends the result to this fragment's
                    // onActivityResult, not to the activity's.
                    startIntentSenderForResult(
                        result.intentSender,
                        CREDENTIAL_PICKER_REQUEST,
                        null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    logcat("Could not start hint picker Intent $e")
                }
            }
            .addOnFailureListener { e: Exception ->
                logcat("Failed to get phone number hint: $e")
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterPhoneNumberBinding.inflate(inflater)

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is exported so Play services can deliver the broadcast, and only senders
        // holding SmsRetriever.SEND_PERMISSION can reach it.
        ContextCompat.registerReceiver(requireActivity(), smsVerificationReceiver, intentFilter,
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons live in the host's layout, so the host must be a RegisterActivity; setupUI
        // and setupOTP use these fields, which is why they are assigned first.
        btnNext = (activity as RegisterActivity).binding.btnNext
        btnPhoneVerifNext = (activity as RegisterActivity).binding.btnPhoneVerifNext
        smsTask()
        setupUI()
        setupOTP()
    }

    override fun onStart() {
        super.onStart()
        if (!hintRequested) {
            hintRequested = true
            requestHint()
        }
    }

    override fun onDestroyView() {
        // Matches the registration in onCreateView, so each view creation registers the receiver
        // once and unregisters it once.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The extracted code is posted for the setupOTP observer, which puts it in the
                // field; the field watcher then submits it.
                val otpCode = getOTPCodeFromMessage(message!!)
                otpCodeLiveData.postValue(otpCode)
            } else {
                logcat("otp no consent")
            }
        }

        // The picked number is parsed with the device locale's country as the default region; that
        // region only matters for numbers written without a leading plus and country code.
        if (requestCode == CREDENTIAL_PICKER_REQUEST && resultCode == RESULT_OK && data != null) {
            try {
                val phoneInfo =
                    Identity.getSignInClient(requireActivity()).getPhoneNumberFromIntent(data)
                // After the user selects a number, an autocomplete intent returns

                val country: String = Locale.getDefault().country
                val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                val phoneProto: Phonenumber.PhoneNumber
                try {
                    phoneProto = phoneUtil.parse(phoneInfo, country)
                    setPhoneNumber(phoneProto)
                } catch (e: NumberParseException) {
                    System.err.println("NumberParseException was thrown: $e")
                }
            } catch (e: Exception) {
                logcat("Failed to get phone number from intent: $e")
            }
        }
    }

    /**
     * Writes only the parts that differ from what is shown. setText fires the field watcher, which
     * runs onNumberChanged and calls this method again; the equality checks end that loop. Because
     * nationalNumber is a Long, leading zeros are dropped: typing "0770" rebuilds the number as
     * 770 and rewrites the field to "770".
     */
    private fun setPhoneNumber(phoneNumber: Phonenumber.PhoneNumber) {
        val countryCode = phoneNumber.countryCode
        val nationalNumber = phoneNumber.nationalNumber.toString()

        if (countryCode.toString() != binding.ccp.selectedCountryCode) {
            binding.ccp.setCountryForPhoneCode(countryCode)
        }

        if (nationalNumber != binding.phoneNumEt.text.toString()) {
            if (nationalNumber.isEmpty()) {
                binding.phoneNumEt.setText(nationalNumber)
                binding.phoneNumEt.setSelection(nationalNumber.length)
            } else {
                // The old selection is clamped to the new length: a caret at 12 with a ten-digit
                // number goes to 10.
                val selStart =
                    Math.min(binding.phoneNumEt.selectionStart, nationalNumber.length)
                val selEnd =
                    Math.min(binding.phoneNumEt.selectionEnd, nationalNumber.length)

                binding.phoneNumEt.setText(nationalNumber)
                binding.phoneNumEt.setSelection(selStart, selEnd)
            }
        }

    }

    /**
     * Returns the first run of six digits: "Code 123456 expires" gives "123456", and "12345678"
     * gives "123456". If no six digits occur in a row, it returns "".
     */
    private fun getOTPCodeFromMessage(message: String): String {
        val p: Pattern = Pattern.compile("([0-9]{6})")
        val m: Matcher = p.matcher(message)

        if (m.find()) {
            return m.group(1) as String
        }

        return ""
    }

    private fun smsTask() {
        val smsRetriever: SmsRetrieverClient = SmsRetriever.getClient(requireActivity())
        // A null sender means SMS from any number is accepted during the listening window; a
        // matching message arrives through smsVerificationReceiver.
        val task = smsRetriever.startSmsUserConsent(null)
        task.addOnCompleteListener { listener ->
            if (listener.isSuccessful) {
                logcat("smsTask SUCCESSFUL")
            } else {
                listener.exception!!.printStackTrace()
            }
        }
    }

    private fun onNumberChanged() {
        val countryCode = binding.ccp.selectedCountryCode
        val number = binding.phoneNumEt.text.toString()
        val formattedPhoneNumber = StringUtil.removeNonDigits(number)

        // Next stays disabled while the country code or the digit-only number is empty; this code
        // only runs when the host is a TeleSignActivity whose binding has btnNext.
        val shouldDisableNext = countryCode.isNullOrEmpty() || formattedPhoneNumber.isEmpty()
        (activity as? TeleSignActivity)?.binding?.btnNext?.let { teleSignBtnNext ->
            teleSignBtnNext.setEnabled(!shouldDisableNext)

            if (!shouldDisableNext) {
                // Text that is not a valid number, such as more digits than a Long holds, turns
                // into null here, and then the field is not rewritten.
                val countryCodeInt = countryCode.toIntOrNull()
                val numberLong = formattedPhoneNumber.toLongOrNull()
                if (countryCodeInt != null && numberLong != null) {
                    val phoneNumber = Phonenumber.PhoneNumber()
                    phoneNumber.countryCode = countryCodeInt
                    phoneNumber.nationalNumber = numberLong

                    setPhoneNumber(phoneNumber)
                }
            }
        }
    }

    /**
     * Throws at attach time if the host does not implement the listener, so later listener calls
     * don't quietly do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setupUI() {
        binding.phoneNumEt.requestFocus()
        btnNext.visibility = View.GONE
        btnPhoneVerifNext.visibility = View.VISIBLE

        // The click listener captures these values and the requestOTPLiveData observer reads them,
        // so the posted pair matches the number the code was requested for.
        var numberCountry = ""
        var number = ""

        binding.phoneNumEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_white))

        binding.phoneNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //no-op
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabling depends only on the field being non-empty; onNumberChanged then applies
                // the country-code check to the host's other button.
                btnPhoneVerifNext.isEnabled = s?.isNotEmpty() ?: false
                onNumberChanged()
            }
        })

        binding.ccp.setOnCountryChangeListener {
            onNumberChanged()
        }

        btnPhoneVerifNext.setOnClickListener {
            logCodeRequest()

            //Request OTP
            KeyboardUtils.forceCloseKeyboard(binding.phoneNumEt)
            binding.requestOtpPb.visibility = View.VISIBLE

            numberCountry = binding.ccp.selectedCountryCode
            number = binding.phoneNumEt.text.toString()

            loginViewModel.requestOTP(
                binding.ccp.selectedCountryCode,
                binding.phoneNumEt.text.toString(),
            )
        }

        // The resend button also fills this LiveData. The visibility check skips any result that
        // arrives after the OTP panel is shown, so the timers and the panel switch run only on the
        // first success. Any result other than "success" is shown as the toast text.
        loginViewModel.requestOTPLiveData.observe(viewLifecycleOwner) { result ->
            binding.requestOtpPb.visibility = View.GONE

            // Only handle the result while the phone number entry is shown
            if (binding.enterPhoneNumCl.visibility != View.VISIBLE)
                return@observe

            if (result == "success") {
                initResendOtpTimer()
                initSkipOTPTimer()
                binding.enterPhoneNumCl.visibility = View.GONE
                btnPhoneVerifNext.visibility = View.GONE
                binding.enterOtpCl.visibility = View.VISIBLE
                (activity as? RegisterActivity)?.binding?.btnNext?.visibility = View.GONE
                binding.otpEntryEditText.requestFocus()
                prefixAndNumberLiveData.postValue(Pair(numberCountry, number))
                listener?.toggleOTPDisclaimerVisibility(visibility = View.GONE)
            } else {
                Toast.makeText(requireActivity(), result, Toast.LENGTH_LONG).show()
            }
        }
        // The disclaimer is shown while the number is entered; the success branch above hides it.
        listener?.toggleOTPDisclaimerVisibility(visibility = View.VISIBLE)
    }

    private fun setupOTP() {
        var prefix = ""
        var number = ""

        // setText triggers the code field's watcher, so an extracted six-digit code is submitted
        // without a tap, and an empty result just clears the field.
        otpCodeLiveData.observe(viewLifecycleOwner) { otpCode ->
            if (otpCode != null) {
                binding.otpEntryEditText.setText(otpCode)
                KeyboardUtils.forceCloseKeyboard(binding.otpEntryEditText)
            } else {
                logcat("otp auto fail")
            }
        }

        prefixAndNumberLiveData.observe(viewLifecycleOwner) { pair ->
            if (pair != null) {
                prefix = pair.first
                number = pair.second
            } else {
                prefix = ""
                number = ""
            }
        }

        binding.otpEntryEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //no-op
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // Submits as soon as the field holds exactly six characters, whether typed or
                // filled from the SMS.
                if (s?.length == 6) {
                    submitOTP(prefix, number)
                }
            }
        })

        // Restarts the countdown and sends a new request. The toast shows the current field text,
        // not the captured number.
        binding.btnResendCode.setOnClickListener {
            initResendOtpTimer()

            logCodeRequest()

            //Request OTP again
            Toast.makeText(
                requireActivity(),
                "Security code re-sent to ${binding.phoneNumEt.text}",
                Toast.LENGTH_LONG
            )
                .show()

            loginViewModel.requestOTP(
                binding.ccp.selectedCountryCode,
                binding.phoneNumEt.text.toString()
            )
        }

        // Only the value "error" counts as a failed swap; any other value is ignored.
        loginViewModel.onSwapOTPFailLiveData.observe(viewLifecycleOwner) {
            if (it == "error") {
                onLoginFail()
            }
        }

        // A null code is treated as a failure. A non-null code switches to the success panel,
        // shows the host's Next button and hands the code to the listener.
        loginViewModel.mobileLoginCodeLiveData.observe(viewLifecycleOwner) { mobileLoginCode ->
            if (mobileLoginCode != null) {
                logCodeReceived()

                binding.requestOtpPb.visibility = View.GONE
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                logcat("mobileLoginCodeLiveData received")
                binding.enterOtpCl.visibility = View.GONE
                binding.phoneNumRegisteredSuccessCl.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE
                listener?.onMobileTokenAdded(mobileLoginCode)
            } else {
                onLoginFail()
            }
        }

        loginViewModel.onLoginAccSuspendedErrorLiveData.observe(viewLifecycleOwner) {

            Toast.makeText(requireContext(), "Error: ${it.error}", Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * The length check keeps swapOTPForCode from running on anything but six characters; otherwise
     * the progress bar is hidden again and the user is asked for the code.
     */
    private fun submitOTP(prefix: String, number: String) {
        KeyboardUtils.forceCloseKeyboard(binding.otpEntryEditText)

        binding.requestOtpPb.visibility = View.VISIBLE

        val text = binding.otpEntryEditText.text.toString()

        if (text.length == 6) {
            loginViewModel.swapOTPForCode(
                text,
                prefix,
                number
            )
        } else {
            binding.requestOtpPb.visibility = View.GONE
            Toast.makeText(requireActivity(), "Please enter code", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Counts down once a second from the stored delay. With 30, the label shows 30, 29 and so on
     * down to 0, then hides and shows the resend button. A delay of 0 or less skips the loop and
     * shows the button at once.
     */
    private fun initResendOtpTimer() {
        var seconds = sharedPrefs.getOtpResendDelay()
        binding.tvResendCountDown.text = getString(R.string.resend_code_in, seconds)

        binding.tvResendCountDown.visibility = View.VISIBLE
        binding.btnResendCode.visibility = View.GONE
        lifecycleScope.launch {
            while (seconds > 0) {
                delay(1000)
                seconds--
                binding.tvResendCountDown.text = getString(R.string.resend_code_in, seconds)
            }
            binding.tvResendCountDown.visibility = View.INVISIBLE
            binding.btnResendCode.visibility = View.VISIBLE
        }
    }

    /**
     * After the fallback delay (20 becomes 20000 ms) the skip flag is set; the toolbar text is
     * shown only if this fragment is still the adapter's current page, and otherwise showSkip
     * exposes the flag later.
     */
    private fun initSkipOTPTimer() {
        lifecycleScope.launch {
            val seconds = sharedPrefs.getFallbackSignupMethodDelay()
            delay(seconds * 1000L)
            isSkipVisible = true
            val registerActivity = activity as? RegisterActivity
            if (registerActivity != null &&
                registerActivity.adapter.currentFragment == this@RegisterPhoneVerificationFragment
            ) {
                registerActivity.binding.toolbarRightTv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps the stored sign-up method to a "requested code" analytics event; an unknown method logs
     * nothing.
     */
    private fun logCodeRequest() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val signUpMethod = sharedPref.getSignUpMethod()
        val event = when (signUpMethod) {
            "SignUp_Google" -> {
                "Google_Requested_Code"
            }
            "SignUp_Phone" -> {
                "Phone_Requested_Code"
            }
            "SignUp_Facebook" -> {
                "Facebook_Requested_Code"
            }
            else -> {
                ""
            }
        }
        if (event.isNotEmpty())
            (requireActivity() as RegisterActivity).logFirebaseEventBoolean(event, true)
    }

    /**
     * Same mapping as logCodeRequest, with "finished code" events sent when a login code arrives.
     */
    private fun logCodeReceived() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val signUpMethod = sharedPref.getSignUpMethod()
        val event = when (signUpMethod) {
            "SignUp_Google" -> {
                "Google_Finished_Code"
            }
            "SignUp_Phone" -> {
                "Phone_Finished_Code"
            }
            "SignUp_Facebook" -> {
                "Facebook_Finished_Code"
            }
            else -> {
                ""
            }
        }
        if (event.isNotEmpty())
            (requireActivity() as RegisterActivity).logFirebaseEventBoolean(event, true)
    }

    /**
     * Shared failure path for a failed swap and a null login code: it hides the progress bar and
     * shows a generic toast.
     */
    private fun onLoginFail() {
        binding.requestOtpPb.visibility = View.GONE
        Toast.makeText(
            requireActivity(),
            "Something went wrong, please try again",
            Toast.LENGTH_LONG
        )
            .show()
    }

    /**
     * False until initSkipOTPTimer's delay has passed.
     */
    override val showSkip: Boolean
        get() = isSkipVisible
}
