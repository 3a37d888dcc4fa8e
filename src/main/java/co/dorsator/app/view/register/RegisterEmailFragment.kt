/*
 * Collects an optional email on a registration step and reports it to the hosting activity as the
 * user types. Text changes from the input field pass through a reactive stream that stores the
 * latest text in email, checks it against EMAIL_REGEX, and then calls the listener's onEmailTyping
 * and, for empty or matching input, onEmailFilled. The terms checkbox reports readiness again from
 * the stored email. The listener is set in onAttach and cleared in onDetach, and the stream is
 * disposed in onDestroyView. onSaveInstanceState writes non-empty text under PARAM_NAME, and
 * onCreateView reads that key from arguments.
 */
package co.dorsator.app.view.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.widget.Toast
import android.widget.TextView

import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentRegisterEmailBinding
import co.dorsator.app.logcat
import co.dorsator.app.util.KeyboardUtils
import co.dorsator.app.view.BaseFragment

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RegisterEmailFragment : BaseFragment(), RegisterActivity.RegisterToolbarCallback {

    companion object {
        const val EMAIL_REGEX = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$"
        const val EMAIL_REGEX2 = "^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}$"
        const val PARAM_NAME = "param_email"
    }

    /**
     * Null outside onAttach to onDetach; every callback goes through listener?.let, so events
     * after detach are skipped.
     */
    private var listener: RegisterEmailInteractionListener? = null

    private lateinit var binding: FragmentRegisterEmailBinding

    var subscription: Disposable? = null

    /**
     * Last text seen by the stream; the checkbox listener reads it because toggling carries no
     * text.
     */
    private var email: String = ""

    override val showSkip: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterEmailBinding.inflate(inflater)
        initUI()

        // Runs after initUI so the binding exists and the subscribed stream sees the prefilled
        // text.
        arguments?.let {
            it.getString(PARAM_NAME)?.let { setEmailText(it) }
        }
        return binding.root
    }

    private fun initUI() {
        binding.apply {
            registerEmailEt.requestFocus()

            subscription = RxTextView.textChanges(registerEmailEt)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // Empty text becomes (null, false), which makes subscribe clear both
                        // listener values.
                        if (it.isEmpty()) {
                            email = ""
                            null to false
                        } else {
                            email = it.toString()
                            it.toString() to checkIsEmailValid(email)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (text, isMatched) ->
                        listener?.let { listener ->
                            if (text.isNullOrEmpty()) {
                                listener.onEmailTyping(null, false)
                                listener.onEmailFilled(null)
                            } else if (isMatched) {
                                // A matching email is reported as valid only when the terms box is
                                // checked, while onEmailFilled gets the email either way.
                                listener.onEmailTyping(text, cbEmailTerms.isChecked)
                                listener.onEmailFilled(text)
                            } else {
                                // Non-matching text is reported as not valid and does not call
                                // onEmailFilled, so the last filled value stays unchanged.
                                listener.onEmailTyping(text, false)
                            }
                        }

                    }, { logcat(it.message) })

            registerEmailEt.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    IME_ACTION_NEXT -> {
                        // An empty field shows a toast and keeps the keyboard open; otherwise the
                        // keyboard closes. Returning true consumes the NEXT action in both cases.
                        if (registerEmailEt.text.toString().isEmpty()) Toast.makeText(activity, getString(R.string.registerNameLocAgeFragment_username_length_text), Toast.LENGTH_SHORT).show() else KeyboardUtils.forceCloseKeyboard(registerEmailEt)
                        true
                    }
                    else -> false
                }

            }

            // Toggling the box emits no text event, so readiness is recomputed here from the current
            // email.
            cbEmailTerms.setOnCheckedChangeListener { _, isChecked ->
                listener?.let { listener ->
                    listener.onEmailTyping(email, checkIsEmailValid(email) && isChecked)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RegisterEmailInteractionListener) {
            listener = context
        } else {
            // Hosts must implement RegisterEmailInteractionListener; any other host makes
            // attaching fail at once.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (binding.registerEmailEt.text?.isNotEmpty() == true) {
            outState.putString(PARAM_NAME, binding.registerEmailEt.text.toString())

        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the text stream together with the view, so it no longer writes email or calls the
        // listener.
        subscription?.dispose()
    }

    /**
     * Empty input passes because the email is optional; only non-empty text that fails EMAIL_REGEX
     * sets an error on the field and returns false. The terms box is not checked here.
     */
    fun validateEmailOrShowError(): Boolean {
        val email = binding.registerEmailEt.text.toString()
        return if (email.isNotEmpty()) {
            if (checkIsEmailValid(email)) {
                true
            } else {
                binding.registerEmailEt.error = getString(R.string.registerEmailFragment_subtitle)
                false
            }
        } else {
            true
        }
    }

    private fun checkIsEmailValid(email: String): Boolean {
        val isValid: Boolean = EMAIL_REGEX.toRegex().matches(email)
        logcat("email: $email, valid: $isValid")
        return isValid
    }

    private fun setEmailText(text: String = "") {
        // Text is written only when the binding exists. Otherwise it
        // is dropped.
        if (::binding.isInitialized) {
            binding.registerEmailEt.apply {
                setText(text, TextView.BufferType.EDITABLE)
                setSelection(text.length)
            }
        }
    }

    /**
     * Clears the field and tells the listener there is no email, then returns false to the toolbar
     * callback.
     */
    override fun onSkipClicked(): Boolean {
        setEmailText()

        listener?.let { listener ->
            listener.onEmailTyping(null, false)
            listener.onEmailFilled(null)
        }
        return false
    }


}
