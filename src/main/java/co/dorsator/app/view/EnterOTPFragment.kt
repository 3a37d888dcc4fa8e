/*
 * Runs the one-time-code step of phone sign-in. It takes a six-digit code, either typed into the
 * entry field or read from an SMS after the user grants consent, and hands it to LoginViewModel.
 * It then reacts to the view model's LiveData results by opening registration, opening the main
 * screen, showing a suspension dialog or showing an error toast. A Google sign-in button appears
 * as a fallback after a delay stored in preferences, and its result returns through
 * onActivityResult. The SMS receiver lives from onCreateView to onDestroy, while the text
 * subscription lives only from setupUI to onDestroyView.
 */
package co.dorsator.app.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.data.models.SuspendedUserError
import co.dorsator.app.databinding.FragmentTeleSignOtpBinding
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.util.extensions.displayVPNWarning
import co.dorsator.app.util.extensions.getFallbackSignupMethodDelay
import co.dorsator.app.util.extensions.getOtpResendDelay
import co.dorsator.app.util.extensions.getSignUpMethod
import co.dorsator.app.util.extensions.saveSignUpMethod
import co.dorsator.app.util.network.UpdateSharedPreference
import co.dorsator.app.view.register.RegisterActivity
import co.dorsator.app.viewmodel.LoginViewModel
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements DismissCallback so that closing the suspension dialog finishes the host activity;
 * hideNextButton answers true to the host.
 */
class EnterOTPFragment : BaseFragment(), SuspendReasonDialogFragment.DismissCallback, TeleSignActivity.ChildViewOnFocusListener {

    companion object {
        /**
         * Stores the three strings as arguments so they survive recreation. onCreateView reads
         * each back with !!, so none may be null. A safeSignIn of "isSafeSignIn" selects the safe
         * sign-in path, and any other value means a normal mobile login.
         */
        fun newInstance(
            countryPrefix: String,
            number: String,
            safeSignIn: String
        ): EnterOTPFragment {
            val fragment = EnterOTPFragment()

            val args = Bundle()
            args.putString("countryPrefix", countryPrefix)
            args.putString("number", number)
            args.putString("safeSignIn", safeSignIn)
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var binding: FragmentTeleSignOtpBinding
    var subscription: Disposable? = null

    private lateinit var googleAccount: GoogleSignInAccount
    private val loginViewModel by viewModels<LoginViewModel>()

    private var countryPrefix: String = ""
    private var number: String = ""
    private var safeSignIn: String = ""

    /**
     * Set by the mobileLoginCodeLiveData observer and forwarded to
     * replaceWithAfterSafeSignInFragment. It stays empty until that LiveData first fires.
     */
    private var mobileLoginCode: String = ""

    /**
     * Request code for the SMS consent dialog. It must differ from 100, the Google sign-in request
     * code, because onActivityResult branches on it.
     */
    private val SMS_CONSENT_REQUEST = 2
    /**
     * Carries a code pulled from an SMS to the observer that writes it into the entry field. That
     * write fires the text-change subscription, which submits when the text is six characters
     * long.
     */
    private val otpCodeLiveData = MutableLiveData<String>()

    /**
     * Handles SMS Retriever broadcasts. On SUCCESS it launches the consent intent, and the user's
     * choice returns in onActivityResult under SMS_CONSENT_REQUEST. On TIMEOUT it only logs.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val bundle: Bundle? = intent.extras
                when ((bundle?.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = bundle.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // If no activity can show the consent dialog, the error is swallowed and
                        // the user must type the code by hand.
                        try {
                            // Start activity to show consent dialog to user
                            startActivityForResult(consentIntent!!, SMS_CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        logcat("otc timeout")
                    }
                }
            }
        }
    }

    /**
     * Lazy because requireContext and getString need an attached fragment; its first use is in
     * onLoginGoogle. requestIdToken asks for an ID token for the server client id, and
     * getGoogleLoginData passes that token to googleLogin.
     */
    private val mGoogleSignInClient: GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.server_client_id_new))
            .build()

        GoogleSignIn.getClient(requireContext(), gso)
    }

    override fun hideNextButton(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When there are no arguments, the three fields keep their empty defaults.
        arguments?.let {
            countryPrefix = it.getString("countryPrefix")!!
            number = it.getString("number")!!
            safeSignIn = it.getString("safeSignIn")!!
        }

        binding = FragmentTeleSignOtpBinding.inflate(layoutInflater)

        // listen to receive SMS
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the activity and guarded by SEND_PERMISSION, so only senders holding that
        // permission reach it. It is exported because the broadcast comes from outside the app.
        // Unregistration happens in onDestroy, not onDestroyView, so the receiver outlives a
        // recreated view.
        ContextCompat.registerReceiver(
            requireActivity(),
            smsVerificationReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        return binding.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.otpEntryEditText.requestFocus()

        setupObservers()
        setupUI()
    }

    private fun setupObservers() {
        // Only acts when the host is a TeleSignActivity; under any other host the result is
        // dropped.
        loginViewModel.existingAccountLiveData.observe(viewLifecycleOwner, {
            (activity as? TeleSignActivity)?.replaceWithAfterSafeSignInFragment(
                it,
                mobileLoginCode
            )
        })

        loginViewModel.showVPNWarningLiveData.observe(viewLifecycleOwner, {
            logcat("Show VPN 22222")
            requireContext().displayVPNWarning()

        })

        otpCodeLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.otpEntryEditText.setText(it)
            }
        })

        loginViewModel.onSwapOTPFailLiveData.observe(viewLifecycleOwner, {
            onLoginFail(it)
        })

        // Reached after swapOTPForCode succeeds. On safe sign-in the code goes to safeSignInCheck,
        // whose result arrives through existingAccountLiveData. Otherwise the path logs the
        // finished-code event and calls mobileLogin, whose outcomes come back through the success,
        // new-user or suspension observers.
        loginViewModel.mobileLoginCodeLiveData.observe(viewLifecycleOwner, {
            logcat("mobileLoginCodeLiveData: $it")
            mobileLoginCode = it
            if (safeSignIn == "isSafeSignIn") {
                loginViewModel.safeSignInCheck(mobileLoginCode)
            } else {
                logCodeReceived()
                loginViewModel.mobileLogin(it)
            }
        })

        loginViewModel.successfulMobileLoginLiveData.observe(viewLifecycleOwner, {
            onLoginSuccess()
        })

        // The pair holds the token first and, second, whether this is a mobile sign-up, which
        // newUserSignIn uses to choose its branch.
        loginViewModel.onNewUserLiveData.observe(viewLifecycleOwner, {
            newUserSignIn(it.first, it.second)
        })

        loginViewModel.onLoginAccSuspendedErrorLiveData.observe(viewLifecycleOwner) {
            onAccSuspended(it)
        }

        loginViewModel.onNewGoogleUserLiveData.observe(viewLifecycleOwner, {
            onNewUserSignInGoogle()
        })

        loginViewModel.successfulGoogleLoginLiveData.observe(viewLifecycleOwner, {
            onLoginSuccess()
        })
    }

    private fun setupUI() {
        // Both timers start when the view is built, so the resend countdown and the Google
        // fallback delay run from the moment the screen opens.
        initResendOtpTimer()
        initContinueWithGoogleTimer()

        val isSafeSignIn = safeSignIn.equals("isSafeSignIn")

        if (isSafeSignIn) {
            binding.enterCodeTitle.text = getString(R.string.safe_sign_in)
        }

        // skipInitialValue keeps the starting text from emitting. Each later edit maps to whether
        // the length is exactly six. Typing 123456 emits true on the sixth digit and submits;
        // deleting a digit emits false and does nothing; retyping it submits again. An error is
        // only logged, and it ends the stream.
        subscription = RxTextView.textChanges(binding.otpEntryEditText)
            .skipInitialValue()
            .map { it.toString().length == 6 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it) {
                        submitOTP()
                    }
                },
                {
                    logcat(it.message)
                }
            )

        binding.btnContinueWithGoogle.setOnClickListener {
            onLoginGoogle()
        }

        // Restarting the countdown hides this button until the countdown ends, so the next resend
        // waits the full delay. Code-request analytics are skipped on safe sign-in.
        binding.btnResendCode.setOnClickListener {
            initResendOtpTimer()

            if (!isSafeSignIn) {
                logCodeRequest()
            }

            loginViewModel.requestOTP(countryPrefix, number)
            // With prefix "1" and number "5550100" the toast reads "+15550100"; the prefix is
            // expected without its plus sign.
            Toast.makeText(context, "Code sent to +" + countryPrefix + number, Toast.LENGTH_SHORT)
                .show()
        }

        binding.otpBackBtn.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Shows the progress bar and re-checks the field's length before calling the view model. The
     * bar is hidden later by whichever result observer fires, or right here when the code is
     * short.
     */
    private fun submitOTP() {
        binding.OTPMobileLoginPb.visibility = View.VISIBLE

        val otpCode = binding.otpEntryEditText.text.toString()

        if (otpCode.length == 6) {
            loginViewModel.swapOTPForCode(otpCode, countryPrefix, number)
        } else {
            binding.OTPMobileLoginPb.visibility = View.GONE
            Toast.makeText(activity, "Please enter code", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Counts down once per second from the stored delay. A delay of 30 shows 30, then 29, down to
     * 0 over thirty seconds, then hides the label (INVISIBLE keeps its space) and shows the
     * button. A delay of zero or less skips the loop, and the button appears at once.
     */
    private fun initResendOtpTimer() {
        val otpResendDelay = getOtpResendDelay(sharedPrefs)
        var duration = otpResendDelay
        binding.tvResendCountDown.text = getString(R.string.resend_code_in, duration)
        binding.tvResendCountDown.visibility = View.VISIBLE
        binding.btnResendCode.visibility = View.GONE
        lifecycleScope.launch {
            while (duration > 0) {
                delay(1000)
                duration -= 1
                binding.tvResendCountDown.text = getString(R.string.resend_code_in, duration)
            }
            binding.tvResendCountDown.visibility = View.INVISIBLE
            binding.btnResendCode.visibility = View.VISIBLE
        }
    }

    /**
     * Waits the stored number of seconds, so 5 becomes 5000 ms. It then enables the Google button
     * and fades its container to full opacity over 500 ms.
     */
    private fun initContinueWithGoogleTimer() {
        lifecycleScope.launch {
            val delay = getFallbackSignupMethodDelay(sharedPrefs)
            delay(delay.toLong() * 1000)
            binding.btnContinueWithGoogle.setEnabled(true)
            binding.llContinueWithGoogle.animate().apply {
                alpha(1.0f)
                duration = 500
            }.start()
        }
    }

    /**
     * Saves "SignUp_Google" as the sign-up method before launching, so later code-request and
     * code-received events are logged under Google. Request code 100 matches the Google branch in
     * onActivityResult.
     */
    private fun onLoginGoogle() {
        saveSignUpMethod(sharedPrefs, "SignUp_Google")
        logFirebaseEventBoolean("Google_Started_Signup", true)

        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, 100)
    }

    /**
     * getResult throws ApiException on failure. On success the account is kept in googleAccount,
     * which onNewUserSignInGoogle reads later, so that observer depends on this method having run
     * first. A null or blank token is logged and goes no further.
     */
    private fun getGoogleLoginData(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            googleAccount = account!!
            val jsonWebToken = account.idToken

            if ((jsonWebToken != null) && (!jsonWebToken.isBlank())) {
                logcat("google login, token received", "testjwttoken")
                loginViewModel.googleLogin(jsonWebToken)

            } else {
                logerr("google login, no token", "testjwttoken")
            }
        } catch (e: ApiException) {
            when (e.statusCode) {
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                    // Returns quietly if the fragment is no longer attached.
                    val context = context ?: return

                    Toast.makeText(context, "Google Sign-In Cancelled", Toast.LENGTH_LONG).show()
                }
                GoogleSignInStatusCodes.SIGN_IN_FAILED -> {
                    val context = context ?: return

                    Toast.makeText(context, "Google Sign-In Failed", Toast.LENGTH_LONG).show()
                }
                else -> {
                    logerr("unknown google login error: ${e.statusCode}")

                    Toast.makeText(
                        requireContext(),
                        R.string.something_went_wrong_toast,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * For a mobile sign-up, it passes the token to RegisterActivity and finishes the host at once.
     * Otherwise it asks the Facebook Graph API for the current user's first_name and starts
     * registration in the callback. The name is added only when present, and the token goes under
     * a different key. Any exception while building or sending the request shows a toast and
     * finishes the host.
     */
    private fun newUserSignIn(token: String, mobileSignUp: Boolean) {
        val intent = Intent(requireActivity(), RegisterActivity::class.java)

        if (mobileSignUp) {
            intent.putExtra("fsa9fa0jfa8aj1j13jf8j", token)
            binding.OTPMobileLoginPb.visibility = View.GONE
            startActivity(intent)
            activity?.finish()
        } else {
            try {
                val request = GraphRequest.newMeRequest(
                    AccessToken.getCurrentAccessToken()
                ) { jsonObject, response ->
                    val json = jsonObject?.takeIf { it.has("first_name") }?.getString("first_name")
                    if (json != null) {
                        intent.putExtra("SAJFASFf9f91j81kdafklasjfk", json)
                    }

                    intent.putExtra("90adfaskf91jf8j82jsk", token)
                    binding.OTPMobileLoginPb.visibility = View.GONE
                    startActivity(intent)
                    activity?.finish()
                }

                val parameters = Bundle()

                parameters.putString("fields", "first_name")

                request.parameters = parameters
                request.executeAsync()
            } catch (e: Exception) {
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong, please try again",
                    Toast.LENGTH_LONG
                ).show()
                activity?.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Dispatches on the request code: SMS consent results and Google sign-in results (code
        // 100) arrive here.
        when (requestCode) {
            SMS_CONSENT_REQUEST -> {
                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    // Get SMS message content
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (message != null) {
                        val otpCode = getOTPCodeFromMessage(message)
                        // When the message has no six-digit run, an empty string is posted. That
                        // clears the field, and since a length of 0 is not six, nothing is
                        // submitted.
                        otpCodeLiveData.postValue(otpCode)
                    }
                }
            }
            100 -> {
                if (data == null) {
                    logerr("google login, no result data")
                } else {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    getGoogleLoginData(task)
                }
            }
        }
    }

    /**
     * Reads googleAccount, which getGoogleLoginData set earlier. googleSkipOtp is passed as true.
     * Unlike newUserSignIn, this path leaves the host activity open.
     */
    private fun onNewUserSignInGoogle() {
        val intent = Intent(activity, RegisterActivity::class.java)
        intent.putExtra("SAJFASFf9f91j81kdafklasjfk", googleAccount.displayName)
        intent.putExtra("90adfaskf91jf8j82js3435245k", googleAccount.idToken)
        intent.putExtra("googleSkipOtp", true)

        startActivity(intent)
    }

    /**
     * Returns the first run of six consecutive digits anywhere in the text. "Your code is 482913."
     * gives "482913", and a longer run such as "12345678" gives its first six digits, "123456". It
     * returns an empty string when no run of six digits exists.
     */
    private fun getOTPCodeFromMessage(message: String): String {
        val pattern = Pattern.compile("([0-9]{6})")
        val matcher = pattern.matcher(message)

        if (matcher.find()) {
            return matcher.group(1)!!
        }

        return ""
    }

    /**
     * Maps the stored sign-up method to a code-requested event name. An unknown or missing method
     * yields an empty name, and nothing is logged.
     */
    private fun logCodeRequest() {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val signUpMethod = getSignUpMethod(sharedPrefs)

        val logString = when (signUpMethod) {
            "SignUp_Phone" -> {
                "Phone_Requested_Code"
            }
            "SignUp_Facebook" -> {
                "Facebook_Requested_Code"
            }
            "SignUp_Google" -> {
                "Google_Requested_Code"
            }
            else -> ""
        }

        if (logString.isNotEmpty()) {
            logFirebaseEventBoolean(logString, true)
        }
    }

    /**
     * The code-finished counterpart of logCodeRequest. It is called only on the non-safe path,
     * before mobileLogin.
     */
    private fun logCodeReceived() {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val signUpMethod = getSignUpMethod(sharedPrefs)

        val logString = when (signUpMethod) {
            "SignUp_Phone" -> {
                "Phone_Finished_Code"
            }
            "SignUp_Facebook" -> {
                "Facebook_Finished_Code"
            }
            "SignUp_Google" -> {
                "Google_Finished_Code"
            }
            else -> ""
        }

        if (logString.isNotEmpty()) {
            logFirebaseEventBoolean(logString, true)
        }
    }

    /**
     * Logs the login event and then waits for the balance fetch callback before opening the main
     * screen.
     */
    private fun onLoginSuccess() {
        binding.OTPMobileLoginPb.visibility = View.GONE

        val bundle = Bundle()
        bundle.putString("Login_Mobile", "User logged in via Mobile")
        firebaseAnalytics.logEvent("Login_Mobile", bundle)

        // The balance also stores whether the account is paused, which the feed reads.
        UpdateSharedPreference().getUserBalance { startMainActivity() }
    }

    private fun onLoginFail(error: String?) {
        binding.OTPMobileLoginPb.visibility = View.GONE
        Toast.makeText(requireActivity(), error, Toast.LENGTH_LONG).show()
    }

    private fun onMobileLoginCodeFail() {
        binding.OTPMobileLoginPb.visibility = View.GONE
        Toast.makeText(
            requireActivity(),
            "Something went wrong, please try again",
            Toast.LENGTH_LONG
        ).show()
        activity?.onBackPressed()
    }

    private fun onAccSuspended(error: SuspendedUserError) {
        binding.OTPMobileLoginPb.visibility = View.GONE
        showAccountSuspendedPopUp(error)
    }

    /**
     * Shown with an empty tag. Passing this fragment as the callback routes the dialog's dismissal
     * to suspendDialogDismissed.
     */
    private fun showAccountSuspendedPopUp(suspendedUserError: SuspendedUserError) {
        val suspendReasonDialogFragment =
            SuspendReasonDialogFragment(this, suspendedUserError)
        suspendReasonDialogFragment.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Passes loginMethod 2. finishAffinity then closes this activity and those below it in the
     * task that share its affinity, so the back button does not return to sign-in.
     */
    private fun startMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("loginMethod", 2)
        startActivity(intent)

        activity?.finishAffinity()

        logcat("activity finished when starting main Activity")
    }

    override fun onDestroyView() {
        // Disposing here stops auto-submit once the view is gone, because the subscription reads
        // the binding.
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView; requireActivity assumes the fragment is
        // still attached at this point.
        requireActivity().unregisterReceiver(smsVerificationReceiver)
        logcat("smsVerificationReceiver un-registered")
    }

    override fun suspendDialogDismissed() {
        activity?.finish()
    }
}
