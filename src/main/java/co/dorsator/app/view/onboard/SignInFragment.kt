/*
 * Shows the onboarding sign-in screen as a vertical list of buttons, one for each enabled login
 * method, and runs the chosen flow through Google Sign-In, Facebook login or phone verification.
 * Button clicks come back through onLoginClicked. Google results arrive in onActivityResult, and
 * Facebook results arrive through the lazily built CallbackManager; both pass their tokens to
 * LoginViewModel. The view model answers through LiveData observers registered in
 * onBindingCreated, which open MainActivity for known users or RegisterActivity for new ones, or
 * show a toast or a suspension dialog. A loading overlay is shown while a Facebook token is
 * checked, and the success, error, suspension and new-user handlers hide it.
 */
package co.dorsator.app.view.onboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.R
import co.dorsator.app.data.models.SuspendedUserError
import co.dorsator.app.databinding.FragOnboardSigninBinding
import co.dorsator.app.databinding.ViewSignUpButtonBinding
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.apiinteractor.UtilApiInteractor
import co.dorsator.app.util.SingleViewBindingFrag
import co.dorsator.app.util.extensions.displayVPNWarning
import co.dorsator.app.util.extensions.getIsFacebookDisabled
import co.dorsator.app.util.extensions.saveSignUpMethod
import co.dorsator.app.util.layout.AdaptiveSpacingItemDecoration
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.SuspendReasonDialogFragment
import co.dorsator.app.view.TeleSignActivity
import co.dorsator.app.view.register.RegisterActivity
import co.dorsator.app.viewmodel.LoginViewModel

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

/**
 * The fragment itself is the OnLoginClickedListener given to the adapter, so every button's click
 * is routed to onLoginClicked.
 */
class SignInFragment : SingleViewBindingFrag<FragOnboardSigninBinding>(), OnLoginClickedListener {

    companion object {
        /**
         * onActivityResult matches this code to pick out the Google Sign-In result from other
         * results.
         */
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 100
        private const val REQUEST_CODE_FACEBOOK_SIGN_IN = 200
    }

    private lateinit var viewModel: LoginViewModel
    /**
     * getGoogleLoginData assigns this before sending the token to the view model.
     * onNewUserSignInGoogle reads it, so that handler relies on a Google result having arrived
     * first.
     */
    private lateinit var googleAccount: GoogleSignInAccount
    private var isFacebookLoginDisabled = false
    /**
     * Mirrors the overlay's visibility so that setShowLoading can skip calls that would change
     * nothing.
     */
    private var showLoading = false
    private lateinit var mAdapter: Adapter
    private lateinit var mItemDecoration: RecyclerView.ItemDecoration

    private val buttonsRecyclerView: RecyclerView get() = binding.recyclerView

    private fun setShowLoading(isLoading: Boolean) {
        if (showLoading == isLoading) return
        showLoading = isLoading

        binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onNewUserSignInGoogle() {
        setShowLoading(false)
        val intent = Intent(activity, RegisterActivity::class.java)
        // The name extra uses the same key that the Facebook path uses for the first name.
        intent.putExtra("SAJFASFf9f91j81kdafklasjfk", googleAccount.displayName)
        intent.putExtra("90adfaskf91jf8j82js3435245k", googleAccount.idToken)
        startActivity(intent)
    }

    /**
     * The token and mobile flag come from the onNewUserLiveData pair. The flag only chooses which
     * extra key carries the token.
     */
    private fun onNewUserSignInFB(token: String, mobile: Boolean) {
        setShowLoading(false)
        logcat("onNewUserSignInFB, mobile:$mobile")
        val intent = Intent(activity, RegisterActivity::class.java)

        // Fetch the first name from the Graph API before opening registration
        val req = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken())
        { data, response ->
            var name: String? = null
            // A failed request or a missing field leaves name null, and registration then opens
            // without a name extra.
            if (data != null && data.has("first_name")) {
                name = data.getString("first_name").toString()
            }
            // The Graph callback runs later, after the request completes. If the fragment has lost
            // its activity by then, registration is not started at all.
            if (activity != null) {
                if (name?.isNotBlank() == true) {
                    intent.putExtra("SAJFASFf9f91j81kdafklasjfk", name)
                }
                if (mobile) {
                    intent.putExtra("fsa9fa0jfa8aj1j13jf8j", token)
                } else {
                    intent.putExtra("90adfaskf91jf8j82jsk", token)
                }

                startActivity(intent)
            }
        }
        val params = Bundle()
        // Limits the Graph response to the single first_name field that the callback reads.
        params.putString("fields", "first_name")
        req.parameters = params
        // Returns at once. RegisterActivity starts only inside the callback above.
        req.executeAsync()
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragOnboardSigninBinding.inflate(inflater, container, false)

    override fun onBindingCreated(binding: FragOnboardSigninBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        val content = binding.content
        content.image.setImageResource(R.drawable.onboard_walkthrough5)
        content.title.setText(R.string.onboard_sign_in_title)
        content.description.setText(R.string.onboard_sign_in_description)

        // Scoping the view model to the fragment lets it outlive recreation of the fragment's
        // view.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        isFacebookLoginDisabled = sharedPrefs.getIsFacebookDisabled()
        // For example, with Facebook disabled in prefs and enabled methods [GOOGLE, FACEBOOK,
        // MOBILE], none flagged disabled, the list becomes [GOOGLE, MOBILE], and the decoration
        // below is built for 2 items.
        val loginMethods =
            viewModel.enabledLoginMethods.filter { method ->
                !(isFacebookLoginDisabled && method == LoginViewModel.Companion.LoginType.FACEBOOK) &&
                        !method.disabled
            }
        mAdapter = Adapter(loginMethods, this)
        mItemDecoration = AdaptiveSpacingItemDecoration(loginMethods.size, true)

        buttonsRecyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = mAdapter
            addItemDecoration(mItemDecoration)
        }

        // Runs after viewModel is assigned above, because every observer reads it.
        registerLoginCallbacks()
    }

    private fun registerLoginCallbacks() {
        // All observers here are tied to viewLifecycleOwner, so they stop receiving updates once
        // the view is destroyed.
        viewModel.successfulGoogleLoginLiveData.observe(viewLifecycleOwner, {
            onLoginSuccess()
        })

        viewModel.facebookLoginErrorLiveData.observe(viewLifecycleOwner, {
            onLoginError(it)
        })

        viewModel.onLoginAccSuspendedErrorLiveData.observe(viewLifecycleOwner, {
            showAccountSuspendedPopUp(it)
        })

        viewModel.showVPNWarningLiveData.observe(viewLifecycleOwner, {
            requireContext().displayVPNWarning()
        })

        // These two observers also use viewLifecycleOwner, so they are removed along with the
        // fragment view.
        viewModel.onNewUserLiveData.observe(viewLifecycleOwner, {
            onNewUserSignInFB(it.first, it.second)
        })

        viewModel.onNewGoogleUserLiveData.observe(viewLifecycleOwner, {
            onNewUserSignInGoogle()
        })
    }

    /**
     * Calls notifyInterceptor before MainActivity opens, then finishes the host activity so that
     * Back does not return to onboarding.
     */
    private fun onLoginSuccess() {
        setShowLoading(false)
        UtilApiInteractor().notifyInterceptor()
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("loginMethod", 2)
        startActivity(intent)
        activity?.finish()
    }

    private fun onLoginError(errorMsg: String) {
        setShowLoading(false)
        // Uses the activity's baseContext, so requireActivity throws if the fragment is detached
        // when an error arrives.
        Toast.makeText(
            requireActivity().baseContext,
            errorMsg,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showAccountSuspendedPopUp(error: SuspendedUserError) {
        setShowLoading(false)
        val dialog =
            SuspendReasonDialogFragment(
                null,
                error
            )
        dialog.show(requireActivity().supportFragmentManager, "suspended")
    }

    /**
     * Only GOOGLE, FACEBOOK and MOBILE start a flow. APPLE reaches the else branch and is only
     * logged.
     */
    override fun onLoginClicked(loginType: LoginViewModel.Companion.LoginType) {
        when (loginType) {
            LoginViewModel.Companion.LoginType.GOOGLE -> onLoginGoogle()
            LoginViewModel.Companion.LoginType.FACEBOOK -> onLoginFacebook()
            LoginViewModel.Companion.LoginType.MOBILE -> onLoginMobile()
            else -> {
                logcat("error: unsupported onLoginClicked: $loginType")
            }
        }
    }

    /**
     * Built on the first Google click, when a context is available. Requesting an id token with
     * the server client id gives the account the token that googleLogin needs.
     */
    private val mGoogleSignInClient: GoogleSignInClient by lazy {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.server_client_id_new)).build()
        GoogleSignIn.getClient(requireContext(), gso)
    }

    /**
     * Creating this registers facebookLoginCallback with the LoginManager singleton once for each
     * fragment instance. It is first touched either by onLoginFacebook or by onActivityResult.
     */
    private val callbackManager by lazy {
        CallbackManager.Factory.create().also {
            LoginManager.getInstance().registerCallback(it, facebookLoginCallback)
        }
    }

    /**
     * Declared after callbackManager, but it is read only when the lazy value is first evaluated,
     * by which time this property is initialized.
     */
    private val facebookLoginCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            logcat("facebook login success")
            // The overlay stays up until an observer reports success, error, suspension or a new
            // user.
            viewModel.facebookLogin(result.accessToken.token)
            setShowLoading(true)
        }

        override fun onCancel() {
            Toast.makeText(
                activity,
                getString(R.string.newLoginFragment_fb_login_fail_text),
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onError(error: FacebookException) {
            // Logs the SDK out after an error.
            LoginManager.getInstance().logOut()
            Toast.makeText(
                activity,
                getString(R.string.newLoginFragment_fb_login_fail_text) + ": " + error.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onLoginGoogle() {
        logcat("onLoginGoogle")
        sharedPrefs.saveSignUpMethod("SignUp_Google")
        logFirebaseEventBoolean("Google_Started_Signup", true)
        // The account comes back through onActivityResult under REQUEST_CODE_GOOGLE_SIGN_IN.
        startActivityForResult(mGoogleSignInClient.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
    }

    private fun onLoginFacebook() {
        logcat("onLoginFacebook")
        sharedPrefs.saveSignUpMethod("SignUp_Facebook")
        logFirebaseEventBoolean("Facebook_Started_Signup", true)
        // The permissions requested are the public profile, email and photos.
        LoginManager.getInstance()
            .logInWithReadPermissions(this, callbackManager, listOf("public_profile", "email", "user_photos"))
    }

    private fun onLoginMobile() {
        logcat("onLoginMobile")
        sharedPrefs.saveSignUpMethod("SignUp_Phone")
        logFirebaseEventBoolean("Phone_Started_Signup", true)
        // TeleSignActivity runs the whole phone flow, and no result is expected back here.
        startActivity(Intent(activity, TeleSignActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logcat("onActivityResult: requestCode:$requestCode, resultCode:$resultCode, data:${data?.extras}")

        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            if (data == null) {
                logerr("google login, no result data")
            } else {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                getGoogleLoginData(task)
            }
        }
        // Every result, including Google's, is also passed to the Facebook callback manager.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun getGoogleLoginData(completedTask: Task<GoogleSignInAccount?>) {
        setShowLoading(false)
        try {
            // getResult throws ApiException when sign-in did not succeed, which sends control to
            // the catch below.
            val account = completedTask.getResult(ApiException::class.java)
            googleAccount = account!!
            val token = account.idToken
            // A null or blank token is only logged. The overlay is already hidden, so the user
            // gets no message.
            if (token?.isNotBlank() == true) {
                logcat("google login, token received")
                viewModel.googleLogin(token)
            } else {
                logerr("google login, no token")
            }
        } catch (e: ApiException) {
            val toastText =
                when (e.statusCode) {
                    // Status 12501 shows the cancelled text and 12500 the failed text. Any other
                    // code shows the generic string resource and returns before the final toast.
                    12501 -> "Google Sign-In Cancelled"
                    12500 -> "Google Sign-In Failed"
                    else -> {
                        logerr("unknown google login error: ${e.statusCode}")
                        Toast.makeText(
                            requireContext(),
                            R.string.something_went_wrong_toast,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        return
                    }
                }
            // If the fragment is detached, context is null and the toast is skipped.
            Toast.makeText(context ?: return, toastText, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Each position maps to one login type, so the button order follows the filtered list built in
     * onBindingCreated.
     */
    private class Adapter(
        val loginTypes: List<LoginViewModel.Companion.LoginType>,
        val onLoginClickedListener: OnLoginClickedListener
    ) : RecyclerView.Adapter<VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(parent)
        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.onBind(loginTypes[position], onLoginClickedListener)
        }

        override fun getItemCount() = loginTypes.size
    }

    private class VH(val binding: ViewSignUpButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates the button without attaching it to the parent, because RecyclerView attaches
         * the holder's view itself.
         */
        constructor(viewGroup: ViewGroup) : this(
            ViewSignUpButtonBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

        fun onBind(
            loginType: LoginViewModel.Companion.LoginType,
            onLoginClickedListener: OnLoginClickedListener
        ) {
            // This when is an expression with no else, so its four branches cover every LoginType
            // value.
            val resId =
                when (loginType) {
                    LoginViewModel.Companion.LoginType.APPLE -> R.string.onboard_sign_in_apple
                    LoginViewModel.Companion.LoginType.GOOGLE -> R.string.onboard_sign_in_google
                    LoginViewModel.Companion.LoginType.FACEBOOK -> R.string.onboard_sign_in_facebook
                    LoginViewModel.Companion.LoginType.MOBILE -> R.string.onboard_sign_in_phone
                }
            binding.getStartedBtn.setText(resId)
            // The listener is set again on every bind, so a recycled holder reports the type it
            // currently shows.
            binding.getStartedBtn.setOnClickListener { onLoginClickedListener.onLoginClicked(loginType) }
        }
    }
}
