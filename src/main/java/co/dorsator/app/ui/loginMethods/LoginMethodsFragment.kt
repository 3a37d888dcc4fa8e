/*
 * Lets the user add or remove Facebook and Google login methods. It turns view-model events into
 * UI actions: it runs the provider sign-in flows, shows toasts, opens an account picker and shows
 * a confirm dialog for removal. Each sign-in result's token goes back to the view model through
 * checkGoogleLogin or checkFbLogin. When the view model answers with two candidate accounts, a
 * SelectAccountFragment is stacked on top with this fragment as its callback. The user's choice
 * returns through fbAccountSelected or googleAccountSelected, which pop that picker and call
 * addFbLogin or addGoogleLogin.
 */
package co.dorsator.app.ui.loginMethods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.MultiAccount
import co.dorsator.app.databinding.FragmentLoginMethodsBinding
import co.dorsator.app.view.OnFragmentInteractionListener
import co.dorsator.app.view.SelectAccountFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The optional callback only changes how GoBack is handled; without it the activity's back
 * handling is used.
 */
class LoginMethodsFragment(private val callback: OnFragmentInteractionListener? = null): BaseFragment<LoginMethodsEvent, LoginMethodsViewModel>(), LoginMethodsCallback {

    /**
     * Compared with ApiException.statusCode in handleSignInResult to pick the toast text.
     */
    companion object{
        const val SIGN_IN_CANCELLED = 12501
        const val SIGN_IN_FAILED = 12500
    }

    /**
     * Resolved through Koin on first access and scoped to this fragment.
     */
    override val viewModel: LoginMethodsViewModel by lazy {
        this.getViewModel<LoginMethodsViewModel>()
    }

    private lateinit var binding: FragmentLoginMethodsBinding
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated from the fragment's own layoutInflater, so the passed container is not used and
        // the view is not attached here.
        binding = FragmentLoginMethodsBinding.inflate(layoutInflater)
        // LiveData bindings follow the view's lifecycle and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The observer is bound to viewLifecycleOwner, so it is dropped with the view and added
        // again when the view is recreated, without piling up duplicates.
        observeEvents()
        return binding.root
    }

    override fun onAttach(context: Context){
        super.onAttach(context)
        // Activity-result launchers must be registered before the fragment is created, and
        // onAttach runs before onCreate. launchGoogleFlow depends on this lateinit launcher
        // already being set.
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result is parsed for the account; any other result code shows
                // the failure toast.
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            } else {
                Toast.makeText(context, R.string.google_sign_in_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeEvents(){
        viewModel.events.observe(viewLifecycleOwner){
            when(it){
                is LoginMethodsEvent.GoBack -> {
                    // The host callback takes priority for going back.
                    if(callback != null) callback.goBack()
                    else requireActivity().onBackPressed()
                }
                is LoginMethodsEvent.LaunchGoogleFlow -> {
                    launchGoogleFlow()
                }
                is LoginMethodsEvent.LaunchFbFlow -> {
                    launchFbFlow()
                }
                is LoginMethodsEvent.SelectAccount -> {
                    openSelectAccountFragment(it.accounts, it.fbToken, it.googleToken)
                }
                is LoginMethodsEvent.RemoveAccount -> {
                    showRemoveLoginMethodDialog(it.method)
                }
                is LoginMethodsEvent.ShowToast -> {
                    Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun launchGoogleFlow(){
        // Asks for the email and an ID token for the server client id. That ID token is what gets
        // passed to checkGoogleLogin.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.server_client_id_new))
            .build()

        // A new client is built on each launch from the current options.
        val googleSignInClient = GoogleSignIn.getClient(requireContext(), options)

        startForResult.launch(googleSignInClient.signInIntent)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task as ApiException, which the catch below handles. A
            // null idToken shows the no-token toast.
            val account = completedTask.getResult(ApiException::class.java)
            account.idToken?.let {
                viewModel.checkGoogleLogin(it)
            } ?: Toast.makeText(context, R.string.google_no_id_token, Toast.LENGTH_SHORT).show()

        } catch (e: ApiException) {
            // Only the two named status codes get specific messages; every other code shows the
            // generic error.
            when(e.statusCode){
                SIGN_IN_CANCELLED -> {
                    Toast.makeText(requireContext(), "Google Sign-In Cancelled", Toast.LENGTH_LONG).show()
                }
                SIGN_IN_FAILED -> {
                    Toast.makeText(requireContext(), "Google Sign-In Failed", Toast.LENGTH_LONG).show()
                }
                else -> Toast.makeText(requireContext(), R.string.something_went_wrong_toast, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun launchFbFlow(){
        // A fresh CallbackManager is made per launch and its callback is registered on the shared
        // LoginManager before login starts, so the result of this attempt reaches onSuccess.
        val callbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        registerFbCallback(callbackManager, loginManager)
        // Requests profile, email and photo read permissions from this fragment.
        loginManager.logInWithReadPermissions(this, callbackManager, listOf("public_profile", "email", "user_photos"))
    }

    private fun registerFbCallback(callbackManager: CallbackManager, loginManager: LoginManager){
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Only the access-token string is passed on.
                viewModel.checkFbLogin(loginResult.accessToken.token)
            }

            // A cancel shows the same failure text as an error, but without any detail.
            override fun onCancel() {
                Toast.makeText(
                    activity,
                    getString(R.string.newLoginFragment_fb_login_fail_text),
                    Toast.LENGTH_LONG
                ).show()

            }

            // Errors append the exception message after a colon.
            override fun onError(exception: FacebookException) {
                Toast.makeText(
                    activity, (
                            getString(R.string.newLoginFragment_fb_login_fail_text
                            ) + ": " + exception.message), Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Picker entries are rebuilt as the model.models types that SelectAccountFragment.newInstance
     * takes.
     */
    private fun openSelectAccountFragment(accounts: List<MultiAccount>, fbToken: String?, googleToken: String?){
        // The picker opens only for exactly two accounts, and only if one is not already showing
        // under the tag. For example, 1 or 3 accounts, or a repeated event, do nothing.
        if(accounts.size == 2 && requireActivity().supportFragmentManager.findFragmentByTag("selectAccountFrag") == null){
            // need to convert accounts to models.MultiAccounts
            val convertedAccounts = arrayListOf<co.dorsator.app.model.models.MultiAccount>()
            accounts.forEach {
                val recs = arrayListOf<co.dorsator.app.model.models.RecentlyMessaged>()
                // Each recently-messaged entry keeps only its profile photo.
                it.recently_messaged.forEach { rec ->
                    recs.add(co.dorsator.app.model.models.RecentlyMessaged(rec.profilePhoto))
                }
                // Arguments are positional, so their order must match the constructor's parameter
                // order.
                convertedAccounts.add(
                    co.dorsator.app.model.models.MultiAccount(
                        it.profile_photo,
                        it.signup_method,
                        it.registerdate,
                        it.userid,
                        it.lastlogin,
                        it.is_premium,
                        it.fname,
                        recs
                    )
                )
            }

            // The picker is added over R.id.container rather than replacing it, and goes on the
            // back stack. Passing this as callback routes the user's choice to the overrides
            // below, and both tokens are forwarded unchanged.
            requireActivity().supportFragmentManager.beginTransaction().add(
                R.id.container,
                SelectAccountFragment.newInstance(
                    convertedAccounts,
                    callback = this,
                    fbToken = fbToken,
                    googleToken = googleToken
                ),
                "selectAccountFrag"
            ).addToBackStack("selectAccountFrag").commit()
        }
    }

    private fun showRemoveLoginMethodDialog(method: String){
        val dialog = MaterialDialog(requireActivity()).apply {
            customView(R.layout.confirm_cancel_dialog)
        }
        // The custom view's children are looked up and filled in after the dialog is shown.
        dialog.show()
        val view: View = dialog.getCustomView()
        val title = view.findViewById<TextView>(R.id.tv_title)
        // "google" picks the Google title; any other method string gets the Facebook title.
        title.text = if(method == "google") getString(R.string.remove_google) else getString(R.string.remove_facebook)
        val body = view.findViewById<TextView>(R.id.tv_subtitle)
        body.text = getString(R.string.loginMethodsFragment_confirm_remove_method)
        val confirm = view.findViewById<MaterialButton>(R.id.btn_confirm)
        confirm.text = getString(R.string.remove)
        // Confirming asks the view model to remove the method, then closes the dialog; cancel only
        // closes it.
        confirm.setOnClickListener {
            viewModel.removeLoginMethod(method)
            dialog.dismiss()
        }
        val cancel = view.findViewById<TextView>(R.id.btn_cancel)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun fbAccountSelected(userId: String, token: String) {
        // Pops the top back-stack entry, which is the picker added with addToBackStack, then
        // passes the token and userId to addFbLogin in that order.
        requireActivity().supportFragmentManager.popBackStack()
        viewModel.addFbLogin(token, userId)
    }

    override fun googleAccountSelected(userId: String, token: String) {
        // Same as the Facebook path: the picker is popped before the Google login is added with
        // the token first.
        requireActivity().supportFragmentManager.popBackStack()
        viewModel.addGoogleLogin(token, userId)
    }
}
