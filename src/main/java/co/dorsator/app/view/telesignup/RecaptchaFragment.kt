/*
 * Reads the phone number details from the fragment arguments, loads a captcha page in a
 * JavaScript-enabled web view, and gives that page a bridge object named "Android". A token passed
 * through the bridge becomes an OTP request on a LoginViewModel scoped to this fragment. Its
 * requestOTPLiveData answer either hands the number on to the activity's OTP screen or shows the
 * message as a toast.
 */
package co.dorsator.app.view.telesignup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import co.dorsator.app.baseURL
import co.dorsator.app.databinding.FragmentTeleRecaptchaBinding
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.TeleSignActivity
import co.dorsator.app.viewmodel.LoginViewModel

/**
 * Shown when the server wants a captcha before it sends an OTP: the backend's captcha page runs in
 * the web view and hands its token to [onCaptchaToken], which asks for the OTP again with it.
 */
class RecaptchaFragment : BaseFragment(), TeleSignActivity.ChildViewOnFocusListener {

    private lateinit var binding: FragmentTeleRecaptchaBinding
    private lateinit var viewModel: LoginViewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeleRecaptchaBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        val args = requireArguments()
        // A missing argument becomes an empty string, so the OTP request and the OTP screen never
        // get null.
        val countryPrefix = args.getString(COUNTRY_PREFIX).orEmpty()
        val number = args.getString(NUMBER).orEmpty()

        // Only the exact string "success" moves on to the OTP screen. Any other message, including
        // an error text, is shown to the user and the captcha page stays.
        viewModel.requestOTPLiveData.observe(viewLifecycleOwner) { msg ->
            if (msg == "success") {
                (activity as? TeleSignActivity)?.replaceWithOTPFragment(countryPrefix, number, args.getString(SAFE_SIGN_IN).orEmpty())
            } else {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            }
        }
        binding.backArrowIv.setOnClickListener { parentFragmentManager.popBackStack() }
        // JavaScript has to be on before loadUrl, or the page could neither run its captcha nor
        // call the bridge.
        binding.webview.settings.javaScriptEnabled = true
        // Methods of a JavaScript interface are called on a background thread of the WebView, not
        // the main thread. That is why the request is posted onto the web view before the view
        // model is touched.
        binding.webview.addJavascriptInterface(object {
            @JavascriptInterface
            fun onCaptchaToken(token: String) {
                binding.webview.post { viewModel.requestOTP(countryPrefix, number, token) }
            }
        }, "Android")
        binding.webview.loadUrl("$baseURL/recaptcha")
        return binding.root
    }

    override fun hideNextButton(): Boolean = true

    companion object {
        private const val COUNTRY_PREFIX = "countryPrefix"
        private const val NUMBER = "number"
        private const val SAFE_SIGN_IN = "safeSignIn"

        /**
         * safeSignIn may be null. It is stored as null and read back as an empty string in
         * onCreateView.
         */
        fun newInstance(countryPrefix: String, number: String, safeSignIn: String?) = RecaptchaFragment().apply {
            arguments = Bundle().apply {
                putString(COUNTRY_PREFIX, countryPrefix)
                putString(NUMBER, number)
                putString(SAFE_SIGN_IN, safeSignIn)
            }
        }
    }
}
