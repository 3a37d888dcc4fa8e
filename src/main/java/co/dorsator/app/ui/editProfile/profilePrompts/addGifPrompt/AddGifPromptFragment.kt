/*
 * Screen for answering a profile prompt with a GIF picked from a Giphy dialog. onCreate reads the
 * prompt id and text from the arguments and hands them to the view model, or backs out if either
 * is missing. Each new view binds the layout, subscribes to the view model's events, and then
 * opens the picker or reattaches the listener to one already shown. A chosen GIF's fixed-width URL
 * goes to the view model. The view model's events come back through the observer as navigation, a
 * reopened picker, three back-stack pops or a toast.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentAddGifPromptBinding

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.views.GiphyDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddGifPromptFragment : BaseFragment<AddGifPromptEvent, AddGifPromptViewModel>() {

    override val viewModel: AddGifPromptViewModel by viewModel()

    private lateinit var binding: FragmentAddGifPromptBinding

    /**
     * Filled from the arguments in onCreate; getBoolean gives false when the key is absent.
     */
    private var isProfileBuilding: Boolean = false

    companion object {
        private const val PROMPT_ID = "promptId"
        private const val PROMPT = "prompt"

        /**
         * The flag's key is a bare literal here and in onCreate, so both spellings must stay
         * identical or the flag silently reads false.
         */
        fun newInstance(id: String, prompt: String, isProfileBuilding: Boolean): AddGifPromptFragment {
            val fragment = AddGifPromptFragment()
            val bundle = bundleOf(
                PROMPT_ID to id,
                PROMPT to prompt,
                "isProfileBuilding" to isProfileBuilding
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val promptId = it.getString(PROMPT_ID)
            val prompt = it.getString(PROMPT)
            // When either string is missing, init is never called, but the flag below is still
            // read.
            if (promptId == null || prompt == null) requireActivity().onBackPressed()
            else viewModel.init(promptId, prompt)

            isProfileBuilding = it.getBoolean("isProfileBuilding")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddGifPromptBinding.inflate(layoutInflater).apply {
            // Binding to the view's lifecycle rather than the fragment's stops layout observers
            // when the view is destroyed, even while the fragment stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AddGifPromptFragment.viewModel
        }
        // Observing with viewLifecycleOwner drops the old view's subscription, so a recreated view
        // does not handle each event twice.
        addObservers()
        // The picker opens every time the view is created, including on return from the back
        // stack, unless a picker is already attached, which then gets the listener again.
        val existingDialog = childFragmentManager.findFragmentByTag("gifs_dialog") as? GiphyDialogFragment
        if (existingDialog != null) existingDialog.gifSelectionListener = getGifSelectionListener()
        else showGiphyDialogFragment()
        initUI()
        return binding.root
    }

    private fun initUI() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnAddToProfile) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The button lifts by the system bars' bottom inset; a 48 px navigation bar gives a 48
            // px bottom margin.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = systemBars.bottom
            }
            // Consuming the insets keeps them from being dispatched further below the button.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when(event) {
                is AddGifPromptEvent.GoBack -> requireActivity().onBackPressed()
                is AddGifPromptEvent.OpenGifsDialog -> showGiphyDialogFragment()
                is AddGifPromptEvent.ClosePrompts -> closePrompts()
                is AddGifPromptEvent.ShowToast -> Toast.makeText(requireContext(),
                    event.message,
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showGiphyDialogFragment() {
        val gifSearchSettings = GPHSettings(theme = GPHTheme.Light)
        val gifsDialog = GiphyDialogFragment.newInstance(gifSearchSettings)
        gifsDialog.gifSelectionListener = getGifSelectionListener()
        // The tag must match the lookup in onCreateView, or a recreated view would stack a second
        // picker.
        gifsDialog.show(childFragmentManager, "gifs_dialog")
    }

    private fun getGifSelectionListener(): GiphyDialogFragment.GifSelectionListener {
        return object: GiphyDialogFragment.GifSelectionListener {
            override fun onGifSelected(
                media: Media,
                searchTerm: String?,
                selectedContentType: GPHContentType
            ) {

                // GIFs without a fixed-width rendition or URL are ignored, and no event is sent.
                media.images.fixedWidth?.gifUrl?.let { gifUrl ->
                    viewModel.onGifSelected(gifUrl)
                }
            }

            /**
             * Dismissing without a choice leaves the screen as is; the picker returns only through
             * OpenGifsDialog or a new view.
             */
            override fun onDismissed(selectedContentType: GPHContentType) {
            }

            override fun didSearchTerm(term: String) {
            }
        }
    }

    private fun closePrompts() {
        // Each pop is queued on the activity's manager and removes the topmost entry when run, so
        // three entries leave together.
        val count = 3
        repeat(count) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
