/*
 * Entry screen that offers phone sign-up or sign-in. onCreateView inflates the layout, obtains a
 * LoginViewModel and a Facebook CallbackManager, and wires the two buttons. The start button saves
 * the sign-up method to default shared preferences, logs an analytics event and opens
 * TeleSignActivity. The sign-in button asks the host activity, held as listener between onAttach
 * and onDetach, to show the login fragment. Activity results are passed on to the callback
 * manager.
 */
package co.dorsator.app.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import co.dorsator.app.databinding.GetStartedFragmentBinding
import co.dorsator.app.util.extensions.saveSignUpMethod
import co.dorsator.app.viewmodel.LoginViewModel
import com.facebook.CallbackManager

class GetStartedFragment : BaseFragment() {

    private lateinit var viewModel: LoginViewModel
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: GetStartedFragmentBinding
    private var callbackManager: CallbackManager? = null

    companion object {
        @JvmStatic fun newInstance(): GetStartedFragment = GetStartedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            binding = GetStartedFragmentBinding.inflate(layoutInflater)
            viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
            callbackManager = CallbackManager.Factory.create()
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

            setupUI(sharedPrefs)
            return binding.root
    }

    private fun setupUI(sharedPrefs: SharedPreferences) {
        binding.getStartedBtn.setOnClickListener {
            // The method is stored before the next screen opens, so later steps can read how
            // sign-up began.
            sharedPrefs.saveSignUpMethod("SignUp_Phone")
            logFirebaseEventBoolean("Phone_Started_Signup", true)
            startActivity(Intent(activity,TeleSignActivity::class.java))
        }

        binding.signInBtn.setOnClickListener {
            // listener is null after onDetach, so a tap at that point does nothing.
            listener?.goToLoginFrag()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call skips forwarding if onCreateView has not yet created the manager.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails at attach time with a RuntimeException, rather than
        // later on a sign-in tap.
        if (context is OnFragmentInteractionListener)
            listener = context
        else
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding on to the activity after it
        // detaches.
        listener = null
    }

    interface OnFragmentInteractionListener {
        /**
         * Implemented by the host activity to switch to the login screen.
         */
        fun goToLoginFrag()
    }

}
