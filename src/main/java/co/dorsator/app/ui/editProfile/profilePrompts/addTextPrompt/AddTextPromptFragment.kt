/*
 * Shows a screen bound to AddTextPromptViewModel for one prompt, whose id and text arrive as
 * fragment arguments. newInstance packs those arguments, and onCreate reads them and passes them
 * to the view model's init, or presses back if either is missing. onCreateView binds the layout to
 * the view model, forces the soft keyboard open, subscribes to view-model events and keeps the add
 * button above the system bars or keyboard. A GoBack event hides the keyboard and pops one
 * back-stack entry after a short wait, while ClosePrompts pops three.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentAddTextPromptBinding

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddTextPromptFragment : BaseFragment<AddTextPromptEvent, AddTextPromptViewModel>() {
    private lateinit var binding: FragmentAddTextPromptBinding
    private var isProfileBuilding = false
    /**
     * Holds the running back-navigation coroutine so that repeated GoBack events reuse it instead
     * of popping more than once.
     */
    private var goBackJob: Job? = null
    override val viewModel: AddTextPromptViewModel by viewModel()

    companion object {
        private const val PROMPT_ID = "promptId"
        private const val PROMPT = "prompt"

        fun newInstance(id: String, prompt: String, isProfileBuilding: Boolean): AddTextPromptFragment {
            val fragment = AddTextPromptFragment()
            val args = Bundle()
            args.putString(PROMPT_ID, id)
            args.putString(PROMPT, prompt)
            args.putBoolean("isProfileBuilding", isProfileBuilding)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val promptId = it.getString(PROMPT_ID)
            val prompt = it.getString(PROMPT)
            // Both values must be present; if either is missing the screen leaves at once through
            // a back press and the view model is never initialized.
            if (promptId != null && prompt != null) {
                viewModel.init(promptId, prompt)
            } else {
                requireActivity().onBackPressed()
            }
            // Read under the same literal key newInstance wrote; getBoolean gives false when the
            // key is absent.
            isProfileBuilding = it.getBoolean("isProfileBuilding")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddTextPromptBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        addObservers()
        initUI()
        return binding.root
    }

    private fun initUI() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnAddToProfile) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Takes the larger of the system-bar and keyboard heights: a bar of 48 and a keyboard
            // of 300 give a margin of 300, and with the keyboard hidden the IME inset is 0, giving
            // 48.
            val bottomMargin = systemBarsInsets.bottom.coerceAtLeast(imeInsets.bottom)
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin
            // Reassigning layoutParams requests a new layout so the changed margin takes effect.
            v.layoutParams = layoutParams
            // Marks the insets as consumed so they are not dispatched further down from this view.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun addObservers() {
        // Tied to the view lifecycle, so delivery stops when the view is destroyed and a new
        // subscription is made with each new view.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AddTextPromptEvent.GoBack -> goBack()
                is AddTextPromptEvent.ShowToast -> {
                    val toast = Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT)
                    toast.show()
                }

                is AddTextPromptEvent.ClosePrompts -> closePrompts()
            }
        }
    }

    /**
     * Returns the stored job while it is still active, so a second GoBack during the delay pops
     * nothing extra; otherwise launches a new job in the view's lifecycle scope and stores it.
     */
    private fun goBack(): Job = goBackJob?.takeIf { it.isActive } ?: viewLifecycleOwner.lifecycleScope.launch {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)

        // Waits 100 ms between asking the keyboard to hide and popping the fragment.
        delay(100)
        requireActivity().supportFragmentManager.popBackStack()
    }.also { goBackJob = it }

    private fun closePrompts() {
        // popBackStack is asynchronous, so these three calls queue three pops that run later in
        // order, each removing whatever entry is on top at that time.
        requireActivity().supportFragmentManager.popBackStack()
        requireActivity().supportFragmentManager.popBackStack()
        requireActivity().supportFragmentManager.popBackStack()
    }
}
