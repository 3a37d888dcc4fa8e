/*
 * Shows a bottom sheet of profile actions for a conversation partner, driven by
 * MessageProfileOptionsViewModel. newInstance stores the first name in the arguments, onCreate
 * hands it to the view model's init, and onCreateView binds the layout to the view model. The view
 * model's click handlers post events, and the observer here forwards each one to the host
 * MessageActivity and then closes the sheet.
 */
package co.dorsator.app.ui.message.profileOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentMessageProfileOptionsBinding
import co.dorsator.app.view.MessageActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageProfileOptionsFragment : BaseBottomSheetDialog<MessageProfileOptionsEvent, MessageProfileOptionsViewModel>() {

    override val viewModel by viewModel<MessageProfileOptionsViewModel>()
    /**
     * Inflated on first access, which happens in onCreateView, once the fragment's layoutInflater
     * is available.
     */
    private val binding: FragmentMessageProfileOptionsBinding by lazy {
        FragmentMessageProfileOptionsBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(firstName: String): MessageProfileOptionsFragment {
            val fragment = MessageProfileOptionsFragment()
            fragment.arguments = Bundle().apply {
                putString(FIRST_NAME, firstName)
            }
            return fragment
        }

        private const val FIRST_NAME = "firstName"
    }

    /**
     * Missing arguments and a missing name both end in dismiss, because the inner let then yields
     * null to the elvis; otherwise init runs with the name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a first name there is nothing to show
        arguments?.let { args ->
            args.getString(FIRST_NAME)?.let { firstName ->
                viewModel.init(firstName)
            }
        } ?: dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the owner lets LiveData used in the layout's binding expressions update while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        // Every event closes the sheet after handling, even if the host could not act on it.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                MessageProfileOptionsEvent.ViewProfile -> viewProfile()
                MessageProfileOptionsEvent.OpenMoreOptions -> openMoreOptions()
            }
            dismiss()
        }
    }

    /**
     * Does nothing if the host is not a MessageActivity.
     */
    private fun viewProfile() = (activity as? MessageActivity)?.openUserProfile()

    private fun openMoreOptions() = (activity as? MessageActivity)?.openMoreProfileOptions()
}
