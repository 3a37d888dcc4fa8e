/*
 * Lets the user pick a dating prompt from a list and then opens the answer-type screen for it. The
 * view model drives the screen through events observed on the view lifecycle: InitPrompts installs
 * a new adapter, ShowToast shows a message and GoBack pops the back stack. A tap on a row stacks
 * the answer-type fragment over this one and passes it the prompt and the isProfileBuilding flag
 * read from the arguments.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.myprofile.DatingPrompt
import co.dorsator.app.databinding.FragmentSelectPromptBinding
import co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPromptFragment : BaseFragment<SelectPromptEvent, SelectPromptViewModel>() {

    companion object {
        const val TAG_SELECT_ANSWER_TYPE = "selectAnswerTypeFrag"

        /**
         * The flag travels in the arguments bundle, so onCreate can read it back even after the
         * fragment is recreated.
         */
        fun newInstance(isProfileBuilding: Boolean): SelectPromptFragment {
            val fragment = SelectPromptFragment()
            val args = Bundle()
            args.putBoolean("isProfileBuilding", isProfileBuilding)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentSelectPromptBinding
    override val viewModel by viewModel<SelectPromptViewModel>()
    private var isProfileBuilding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isProfileBuilding = it.getBoolean("isProfileBuilding")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectPromptBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observing on viewLifecycleOwner drops the observer when the view is destroyed, so
        // calling this in each onCreateView does not stack observers; it must run after binding is
        // assigned.
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SelectPromptEvent.InitPrompts -> {
                    // Each InitPrompts builds a fresh adapter, because an adapter's list is fixed
                    // once it is created.
                    val adapter = SelectPromptAdapter(it.prompts) { prompt ->
                        onPromptClick(prompt)
                    }
                    binding.rvPrompts.adapter = adapter
                }
                is SelectPromptEvent.ShowToast -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                is SelectPromptEvent.GoBack -> {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        })
    }

    private fun onPromptClick(prompt: DatingPrompt): Int {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right
        )
        // add keeps this fragment under the new one, and the back stack entry lets Back remove the
        // answer-type screen and show the list again.
        transaction.add(
            R.id.container,
            SelectPromptAnswerTypeFragment.newInstance(
                prompt.id,
                prompt.question,
                prompt.accepted_answer_types,
                isProfileBuilding
            ),
            TAG_SELECT_ANSWER_TYPE
        )
        return transaction.addToBackStack(TAG_SELECT_ANSWER_TYPE).commit()
    }
}
