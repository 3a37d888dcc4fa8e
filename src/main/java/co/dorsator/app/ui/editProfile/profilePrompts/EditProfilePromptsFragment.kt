/*
 * Shows the user's dating prompts in a list and handles adding, removing and playing their audio.
 * The view model's events are observed for the life of the view. A LoadPrompts event maps each
 * prompt to an adapter item by its answer type and adds an add-prompt row when there are fewer
 * than three items. It then either builds the adapter or hands the new list to the existing one.
 * Adapter callbacks return here: add opens the prompt picker, remove asks for confirmation before
 * calling the view model, and play or pause marks which audio item is playing, stopping another
 * playing one first.
 */
package co.dorsator.app.ui.editProfile.profilePrompts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.myprofile.DatingPrompt
import co.dorsator.app.databinding.FragmentEditProfilePromptsBinding
import co.dorsator.app.picURL
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptFragment
import co.dorsator.app.util.SafeLinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfilePromptsFragment : BaseFragment<EditProfilePromptsEvent, EditProfilePromptsViewModel>() {

    override val viewModel: EditProfilePromptsViewModel by viewModel()

    lateinit var binding: FragmentEditProfilePromptsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditProfilePromptsBinding.inflate(layoutInflater)

        // Ties the layout's bindings to the view lifecycle rather than the fragment, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Observers use viewLifecycleOwner, so each newly created view subscribes again and the
        // old subscription ends with its view.
        addObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and its player belong to this view; a new view builds a new adapter.
        (binding.rvPrompts.adapter as? EditProfilePromptsAdapter)?.release()
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when(event) {
                is EditProfilePromptsEvent.ShowToast -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()

                is EditProfilePromptsEvent.LoadPrompts -> initAdapter(event.prompts)
            }
        })
    }

    private fun initAdapter(prompts: List<DatingPrompt>?) {
        val promptList = mutableListOf<EditProfilePromptsAdapter.PromptItem>()

        // A null list yields no prompt items, leaving only the add row.
        prompts?.forEach { prompt ->
            var promptTypeName = ""

            promptList.add(when(prompt.answer_type) {
                //Prompt answer is text
                0 -> {
                    promptTypeName = "textPrompt"

                    EditProfilePromptsAdapter.AnsweredPromptItem(prompt, promptTypeName)
                }

                //Prompt answer is a GIF
                1 -> {
                    promptTypeName = "gifPrompt"

                    EditProfilePromptsAdapter.AnsweredPromptItem(prompt, promptTypeName)
                }

                //Prompt answer is audio - modify the url to suit the link we actually need to show to the user
                2 -> {
                    promptTypeName = "audioPrompt"

                    // Only audio answers get the picURL prefix, applied to a copy so the original
                    // prompt keeps its stored answer; an answer "a.mp3" becomes picURL followed by
                    // "a.mp3".
                    val modifiedPrompt = prompt.copy(answer = "${picURL}${prompt.answer}")
                    // Audio items always start in the stopped state.
                    EditProfilePromptsAdapter.AudioPromptItem(modifiedPrompt, promptTypeName, false)
                }

                //Unknown answer types are shown as answered prompts
                else -> {
                    promptTypeName = "audioPrompt"

                    EditProfilePromptsAdapter.AnsweredPromptItem(prompt, promptTypeName)
                }
            })
        }

        // With two prompts the list gets three rows, the last being the add row; with three or
        // more no add row is added.
        if(promptList.size < 3)
            promptList.add(EditProfilePromptsAdapter.PromptItem("addPrompt"))

        // After the first load, later lists are passed to the existing adapter, which works out
        // inserts and deletions itself. A recreated view has a fresh binding whose list has no
        // adapter yet, so a new adapter is built.
        if(binding.rvPrompts.adapter != null)
            (binding.rvPrompts.adapter as EditProfilePromptsAdapter).insertOrDeletePrompt(promptList)
        else {
            binding.rvPrompts.layoutManager = SafeLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.rvPrompts.adapter = EditProfilePromptsAdapter(promptList, this::onAddPromptClick, this::onRemovePromptClick, this::onPausePlayBtnClick)
        }
    }

    /**
     * Adds the picker on top of R.id.container and pushes it onto the back stack, so Back returns
     * to this list; if the fragment has no activity, the call does nothing.
     */
    private fun onAddPromptClick() =
        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.slide_in_from_right, R.anim.exit_to_right, R.anim.slide_in_from_right, R.anim.exit_to_right)?.add(R.id.container, SelectPromptFragment(), "selectPromptFrag")?.addToBackStack("selectPromptFrag")?.commit()

    private fun onRemovePromptClick(promptId: String) {
        val dialog = MaterialDialog(requireActivity())
                .customView(R.layout.confirm_cancel_dialog)
        dialog.show()
        val customView = dialog.getCustomView()

        customView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.delete_prompt)
        customView.findViewById<TextView>(R.id.btn_confirm).text = getString(R.string.confirm)
        customView.findViewById<TextView>(R.id.tv_subtitle).visibility = View.GONE

        // The view model is asked to remove the prompt only on confirm; cancel just closes the
        // dialog.
        customView.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener { viewModel.removePrompt(promptId);dialog.dismiss() }
        customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
    }

    /**
     * isPlaying is the tapped item's current state, so false means the user wants to start it and
     * true means stop it.
     */
    private fun onPausePlayBtnClick(promptId: String?, isPlaying: Boolean, url: String?) {
        val rvAdapter = binding.rvPrompts.adapter as EditProfilePromptsAdapter

        if(!isPlaying) {
            //Stop any other audio prompt that is currently playing
            val currentlyPlayingPrompt = rvAdapter.items.filterIsInstance<EditProfilePromptsAdapter.AudioPromptItem>().firstOrNull { it.prompt.id != promptId && it.isPlaying }
            // If another item is playing, it is stopped first, and the tapped item is started only
            // after the next layout pass.
            if(currentlyPlayingPrompt != null) {
                rvAdapter.updateAudioPrompt(currentlyPlayingPrompt.prompt.id, false, currentlyPlayingPrompt.prompt.answer)

                //Add OnGlobalLayoutListener so that we ensure we're only calling the update AFTER the previous update has been executed
                binding.rvPrompts.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        rvAdapter.updateAudioPrompt(promptId, true, url)

                        // The listener removes itself, so the start update runs once rather than
                        // on every later layout.
                        binding.rvPrompts.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            } else {
                rvAdapter.updateAudioPrompt(promptId, true, url)
            }
        }
        else
            rvAdapter.updateAudioPrompt(promptId, false, url)
    }
}
