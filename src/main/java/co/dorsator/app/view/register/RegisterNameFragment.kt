/*
 * Collects a name on the registration flow, checking its length on every keystroke, reporting each
 * edit to the host activity and prefilling the field from the first word of an optional argument.
 * The host must implement the listener interface, since onAttach enforces it before the view is
 * created. The text stream and the editor-action listener both read the same edit text. The
 * subscription lives only as long as the view does.
 */
package co.dorsator.app.view.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentRegisterNameBinding
import co.dorsator.app.logcat
import co.dorsator.app.util.KeyboardUtils
import co.dorsator.app.view.BaseFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * [Fragment] subclass.
 * Use the [RegisterNameFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RegisterNameFragment : BaseFragment() {
  private lateinit var binding: FragmentRegisterNameBinding

  private var listener: OnFragmentInteractionListener? = null

  var subscription: Disposable? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentRegisterNameBinding.inflate(inflater)
    binding.registerNameEt.requestFocus()
    // The first emission is skipped so an empty field does not show an error as soon as the screen
    // opens. The prefill further down does emit, so the listener also receives that prefilled
    // word.
    val nameLimitFilter: Observable<Boolean> = RxTextView.textChanges(binding.registerNameEt).skipInitialValue()
        .map {
          listener?.onNameTyping(it.toString())
          // A name is valid at 1 to 42 characters. For example, 43 characters maps to false and
          // shows the error, while 0 characters also shows it.
          it.toString().length >= 1 && it.toString().length < 43
        }
        .observeOn(AndroidSchedulers.mainThread())

    val showError = { b: Boolean -> binding.registerNameEt.error = if (b) {
      null
    } else {
      getString(R.string.registerNameLocAgeFragment_username_length_text)
    }
    }
    // Errors from the stream are only logged, and logging them ends the subscription.
    subscription = nameLimitFilter.subscribe(showError) { logcat(it.message) }

    binding.registerNameEt.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
        if (binding.registerNameEt.text.toString().isEmpty()) {
          Toast.makeText(requireActivity(), getString(R.string.registerNameLocAgeFragment_username_length_text), Toast.LENGTH_SHORT).show()
        } else {
          KeyboardUtils.forceCloseKeyboard(binding.registerNameEt)
        }
        // Returning true consumes Next, so focus does not move on by default, whether or not the
        // field is empty.
        return@setOnEditorActionListener true
      }
      false
    }

    // prefill with the first word of the passed name
    arguments?.getString(PARAM_NAME)?.let {
      // For example, "Ana Maria" becomes "Ana", and a value with no space is used whole.
      binding.registerNameEt.setText(it.substringBefore(" "), TextView.BufferType.EDITABLE)
    }
    return binding.root
  }


  override fun onDestroyView() {
    // Disposing here stops the stream from writing errors into a view that has been destroyed.
    subscription?.dispose()
    subscription = null
    super.onDestroyView()
  }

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

  interface OnFragmentInteractionListener {
    fun onNameTyping(name: String)
    fun onNameFilled(name: String?)
  }


  companion object {
    const val PARAM_NAME = "ASFjaskldjfaklsf21f"

    @JvmStatic
    fun newInstance(firstName: String?): RegisterNameFragment {
      return RegisterNameFragment().apply {
        // With a null name no arguments bundle is set, so the view is not prefilled.
        firstName?.let {
          arguments = Bundle().also {
            it.putString(PARAM_NAME, firstName)
          }
        }
      }
    }
  }
}
