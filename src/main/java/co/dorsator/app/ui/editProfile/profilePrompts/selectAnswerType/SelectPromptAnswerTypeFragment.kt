/*
 * Shows a screen where the user picks how to answer a profile prompt and then opens the matching
 * editor. onCreate unpacks the arguments built by newInstance and hands them to the view model,
 * which decides which buttons show. The view model posts events that this fragment observes and
 * turns into back navigation, a toast or a fragment transaction. Each editor is added over this
 * screen in R.id.container with its tag on the back stack, so back returns here, and
 * isProfileBuilding is passed to it unchanged.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentSelectPromptAnswerTypeBinding
import co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptFragment
import co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt.AddGifPromptFragment
import co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPromptAnswerTypeFragment : BaseFragment<SelectPromptAnswerTypeEvent, SelectPromptAnswerTypeViewModel>() {
    override val viewModel: SelectPromptAnswerTypeViewModel by viewModel()

    private lateinit var binding: FragmentSelectPromptAnswerTypeBinding
    /**
     * Forwarded to every editor this screen opens; getBoolean yields false when the argument is
     * absent.
     */
    private var isProfileBuilding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val promptId = it.getString(PROMPT_ID)
            val prompt = it.getString(PROMPT)
            val acceptedAnswerTypes = it.getIntArray(ACCEPTED_ANSWER_TYPES)?.toList()
            // All three arguments must be present. newInstance stores a null list as a null int
            // array, so acceptedAnswerTypes = null lands in the else branch and the screen closes
            // instead of initializing the view model.
            if (promptId != null && prompt != null && acceptedAnswerTypes != null) {
                viewModel.init(promptId, prompt, acceptedAnswerTypes)
            } else {
                requireActivity().onBackPressed()
            }
            // Uses the same literal key that newInstance writes, so the two must stay in sync.
            isProfileBuilding = it.getBoolean("isProfileBuilding")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectPromptAnswerTypeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // subscribes again and a destroyed one stops receiving events.
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is SelectPromptAnswerTypeEvent.GoBack -> {
                    requireActivity().onBackPressed()
                }
                is SelectPromptAnswerTypeEvent.OpenWriteAnswer -> {
                    openWriteAnswerFragment(it.id, it.prompt)
                }
                is SelectPromptAnswerTypeEvent.OpenAddGif -> {
                    openAddGifFragment(it.id, it.prompt)
                }
                is SelectPromptAnswerTypeEvent.OpenRecordVoiceNote -> {
                    openRecordVoiceNoteFragment(it.id, it.prompt)
                }
                is SelectPromptAnswerTypeEvent.ShowToast -> {
                    // The message arrives as already resolved text from the view model.
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath. The four animations are
     * enter, exit, pop-enter and pop-exit, so the editor slides in from the right and leaves to
     * the right on back. Returns the id from commit.
     */
    private fun openWriteAnswerFragment(id: String, prompt: String): Int {
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(
                R.id.container,
                AddTextPromptFragment.newInstance(id, prompt, isProfileBuilding),
                TAG_ADD_TEXT_PROMPT
            )
            .addToBackStack(TAG_ADD_TEXT_PROMPT)
            .commit()
    }

    /**
     * Same transaction as openWriteAnswerFragment, but with the GIF editor and its tag as both
     * fragment tag and back stack name.
     */
    private fun openAddGifFragment(id: String, prompt: String): Int {
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(
                R.id.container,
                AddGifPromptFragment.newInstance(id, prompt, isProfileBuilding),
                TAG_ADD_GIF_PROMPT
            )
            .addToBackStack(TAG_ADD_GIF_PROMPT)
            .commit()
    }

    /**
     * Same transaction again, for the voice-note editor under its own tag.
     */
    private fun openRecordVoiceNoteFragment(id: String, prompt: String): Int {
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(
                R.id.container,
                AddAudioPromptFragment.newInstance(id, prompt, isProfileBuilding),
                TAG_ADD_AUDIO_PROMPT
            )
            .addToBackStack(TAG_ADD_AUDIO_PROMPT)
            .commit()
    }

    companion object {
        private const val PROMPT_ID = "promptId"
        private const val PROMPT = "prompt"
        private const val ACCEPTED_ANSWER_TYPES = "acceptedAnswerTypes"

        /**
         * Each tag serves as both the fragment tag and the back stack name of one editor.
         */
        const val TAG_ADD_TEXT_PROMPT = "addTextPromptFrag"
        const val TAG_ADD_GIF_PROMPT = "addGifPromptFrag"
        const val TAG_ADD_AUDIO_PROMPT = "addAudioPromptFrag"
        /**
         * Packs the arguments onCreate expects; the list is stored as an IntArray.
         */
        fun newInstance(
            id: String,
            prompt: String,
            acceptedAnswerTypes: List<Int>?,
            isProfileBuilding: Boolean = false
        ): SelectPromptAnswerTypeFragment {
            val fragment = SelectPromptAnswerTypeFragment()
            val bundle = Bundle()
            bundle.putString(PROMPT_ID, id)
            bundle.putString(PROMPT, prompt)
            bundle.putIntArray(ACCEPTED_ANSWER_TYPES, acceptedAnswerTypes?.toIntArray())
            bundle.putBoolean("isProfileBuilding", isProfileBuilding)
            fragment.arguments = bundle
            return fragment
        }
    }
}
