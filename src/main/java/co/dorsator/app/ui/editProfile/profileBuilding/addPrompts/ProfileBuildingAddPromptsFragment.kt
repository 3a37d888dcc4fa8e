/*
 * Shows the user's dating prompts during profile building in a list and lets them add prompts,
 * remove them and play audio answers. The view model drives the screen through events observed in
 * addObservers: LoadPrompts rebuilds the list items, GoToNext and GoToPrevious hand navigation to
 * the parent ProfileBuildingFragment, and ShowToast shows a message. Adding opens
 * SelectPromptFragment over this screen. Removing asks for confirmation before calling the view
 * model. Play state lives in the adapter's audio items, and starting one item first stops any
 * other item that is playing.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.addPrompts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.myprofile.DatingPrompt
import co.dorsator.app.databinding.FragmentProfileBuildingAddPromptsBinding
import co.dorsator.app.picURL
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.ui.editProfile.profilePrompts.EditProfilePromptsAdapter
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptFragment
import co.dorsator.app.util.SafeLinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileBuildingAddPromptsFragment : BaseFragment<ProfileBuildingAddPromptsEvent, ProfileBuildingAddPromptsViewModel>() {

    override val viewModel: ProfileBuildingAddPromptsViewModel by viewModel()
    /**
     * Inflated once per fragment instance and reused when the view is recreated, so the same
     * RecyclerView and adapter outlive individual views.
     */
    internal val binding by lazy { FragmentProfileBuildingAddPromptsBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets LiveData-backed expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observers are tied to viewLifecycleOwner, so each new view subscribes again and the old
        // subscription ends with the old view.
        addObservers()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding, and with it the adapter and its player, last as long as this fragment.
        (binding.rvPrompts.adapter as? EditProfilePromptsAdapter)?.release()
    }

    private fun addObservers() {
        viewModel.run {
            events.observe(viewLifecycleOwner) {
                when (it) {
                    is ProfileBuildingAddPromptsEvent.GoToNext -> goToNext(it.skipped)
                    is ProfileBuildingAddPromptsEvent.GoToPrevious -> (parentFragment as? ProfileBuildingFragment)?.goBack()
                    is ProfileBuildingAddPromptsEvent.LoadPrompts -> initAdapter(it.prompts)
                    is ProfileBuildingAddPromptsEvent.ShowToast -> Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun goToNext(skipped: Boolean) {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()

        // A skipped step logs "skip" and a normal Next logs "true" under the same key.
        viewModel.logFirebaseEventWithProperties("onboarding_profile_builder_prompts", Bundle().apply {
            putString("next_button_click", if (skipped) "skip" else "true")
        })
    }

    /**
     * Maps each prompt to an adapter item. answer_type 2 becomes an audio item whose answer is
     * prefixed with picURL: an answer "a.m4a" becomes picURL + "a.m4a". Every other prompt becomes
     * an answered item. A null list yields no prompt items.
     */
    private fun initAdapter(prompts: List<DatingPrompt>?) {
        val items = arrayListOf<EditProfilePromptsAdapter.PromptItem>()
        prompts?.forEach {
            items.add(
                if (it.answer_type == 2) {
                    val promptItem = it.copy(answer = picURL + it.answer)
                    EditProfilePromptsAdapter.AudioPromptItem(
                        promptItem,
                        when (it.answer_type) {
                            0 -> "textPrompt"
                            1 -> "gifPrompt"
                            else -> "audioPrompt"
                        }, false
                    )
                } else {
                    // For non-audio items, 0 maps to "textPrompt", 1 to "gifPrompt" and any other
                    // value to "audioPrompt".
                    EditProfilePromptsAdapter.AnsweredPromptItem(it, when (it.answer_type) {
                        0 -> "textPrompt"
                        1 -> "gifPrompt"
                        else -> "audioPrompt"
                    })
                }
            )
        }
        // The add slot appears only while fewer than three prompts exist. Two prompts give three
        // items, the last being "addPrompt". Three prompts give no add slot.
        if (items.size < 3)
            items.add(EditProfilePromptsAdapter.PromptItem("addPrompt"))
        // On later loads the new list goes to the existing adapter, so the layout manager and
        // adapter are created only once.
        if (binding.rvPrompts.adapter != null) {
            (binding.rvPrompts.adapter as EditProfilePromptsAdapter).insertOrDeletePrompt(items)
        } else {
            binding.rvPrompts.layoutManager =
                SafeLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.rvPrompts.adapter = EditProfilePromptsAdapter(items,
                onAddPromptClick = { onAddPromptClick() },
                onRemovePromptClick = { onRemovePromptClick(it) },
                onPausePlayBtnClick = { id, isPlaying, url -> onPausePlayBtnClick(id, isPlaying, url) }
            )
        }
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath. Back or the back stack
     * returns to it. Returns the back-stack id from commit.
     */
    fun onAddPromptClick(): Int {
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(R.id.container, SelectPromptFragment.newInstance(true), "selectPromptFrag")
            .addToBackStack("selectPromptFrag")
            .commit()
    }

    fun onRemovePromptClick(id: String) {
        // Nothing is removed until the user confirms. Cancel only closes the dialog.
        val dialog = MaterialDialog(requireActivity())
        dialog.customView(R.layout.confirm_cancel_dialog)
        dialog.show()

        // The custom view exists only after customView has been set, so the lookups must come
        // after it.
        val view = dialog.getCustomView()
        view.findViewById<TextView>(R.id.tv_title).text = getString(R.string.delete_prompt)
        view.findViewById<TextView>(R.id.btn_confirm).text = getString(R.string.confirm)
        view.findViewById<TextView>(R.id.tv_subtitle).visibility = View.GONE

        view.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            viewModel.removePrompt(id)
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }

    }

    /**
     * isPlaying is the tapped item's current state. Without another playing item this just toggles
     * it. If item A is playing and B is tapped to start, A is stopped first. B is started only
     * after the next layout pass, once A's stopped state has been applied.
     */
    fun onPausePlayBtnClick(id: String?, isPlaying: Boolean, url: String?) {
        //reset play btn for any other item that is on play, then start this one once the items are refreshed
        val adapter = (binding.rvPrompts.adapter as EditProfilePromptsAdapter)

        if (!isPlaying) {
            val currentPrompt =
                adapter.items.firstOrNull { it is EditProfilePromptsAdapter.AudioPromptItem && it.prompt.id != id && it.isPlaying } as? EditProfilePromptsAdapter.AudioPromptItem

            if (currentPrompt != null) {
                adapter.updateAudioPrompt(currentPrompt.prompt.id, false, currentPrompt.prompt.answer)
                binding.rvPrompts.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        adapter.updateAudioPrompt(id, true, url)
                        // Removed inside its first call, so this start runs once and not on every
                        // later layout.
                        binding.rvPrompts.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                return
            }
        }
        // Reached when stopping the tapped item, or when starting it while no other item is
        // playing.
        adapter.updateAudioPrompt(id, !isPlaying, url)
    }
}
