/*
 * Shows a scrollable, selectable list of music items for one of three selection kinds, passes each
 * row toggle to the view model and renders the Data events it sends back. The kind, and whether
 * the screen runs inside the profile builder, travel in the arguments bundle written by
 * newInstance and read in onCreateView. onCreateView wires the list, adapter and scroll listener,
 * then sets the type and starts observing events; onDestroyView drops those observers. Back pops
 * the activity's back stack after onExit, while Next runs onExit only when saving and asks a
 * ProfileBuildingFragment parent to advance.
 */
package co.dorsator.app.ui.editProfile.mymusic.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentMyMusicSelectionBinding
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileMyMusicSelectionFragment :
    BaseFragment<EditProfileMyMusicSelectionEvent, EditProfileMyMusicSelectionViewModel>() {

    companion object {
        private const val BUNDLE_KEY_TYPE = "type"

        private const val BUNDLE_KEY_FROM = "from"
        private const val BUNDLE_KEY_FROM_PROFILE_BUILDER = "profile_builder"

        enum class MyMusicSelectionType {
            CHOOSE_A_SONG,
            TOP_ARTISTS,
            PLAYLISTS
        }

        fun newInstance(
            type: MyMusicSelectionType,
            fromProfileBuilder: Boolean = false
        ): EditProfileMyMusicSelectionFragment {
            return EditProfileMyMusicSelectionFragment().apply {
                arguments = Bundle().apply {
                    // The type is stored as its ordinal, so reordering the enum entries changes
                    // which type an existing bundle maps to.
                    putInt(BUNDLE_KEY_TYPE, type.ordinal)

                    // The from key is written only when fromProfileBuilder is true, and
                    // onCreateView reads a missing key as false.
                    if (fromProfileBuilder) {
                        putString(BUNDLE_KEY_FROM, BUNDLE_KEY_FROM_PROFILE_BUILDER)
                    }
                }
            }
        }
    }

    override val viewModel by viewModel<EditProfileMyMusicSelectionViewModel>()
    private lateinit var binding: FragmentMyMusicSelectionBinding

    /**
     * The adapter is created on first use in onCreateView, and its callback forwards each row's id
     * and new selected state to the view model.
     */
    private val adapter by lazy {
        EditProfileMyMusicSelectionAdapter { itemId, isSelected ->
            viewModel.onSelectionChanged(itemId, isSelected)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment is the lifecycle owner, so the dispatcher only runs this callback while the
        // fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logcat("onCreate", "EditProfileMyMusicSelectionFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logcat("onCreateView", "EditProfileMyMusicSelectionFragment")
        val args = arguments
        val fromProfileBuilder =
            args?.getString(BUNDLE_KEY_FROM) == BUNDLE_KEY_FROM_PROFILE_BUILDER
        // postValue applies the flag later on the main thread, so reading the value right after
        // this call may still show the old one.
        viewModel.isFromProfileBuilder.postValue(fromProfileBuilder)

        binding = FragmentMyMusicSelectionBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditProfileMyMusicSelectionFragment.viewModel

            recyclerView.adapter = adapter

            LinearLayoutManager(recyclerView.context).also { layoutManager ->
                recyclerView.layoutManager = layoutManager

                val decoration = DividerItemDecoration(recyclerView.context, layoutManager.orientation)
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(recyclerView.context, R.drawable.divider)?.let {
                    decoration.setDrawable(it)
                }
                recyclerView.addItemDecoration(decoration)
            }

            recyclerView.addOnScrollListener(onScrollListener)
        }

        // The type comes from arguments. A bundle without the key gives
        // getInt 0, which is CHOOSE_A_SONG. An ordinal outside the enum range makes entries[]
        // throw.
        viewModel.setSelectionType(
            MyMusicSelectionType.entries[arguments?.getInt(
                BUNDLE_KEY_TYPE
            ) ?: MyMusicSelectionType.CHOOSE_A_SONG.ordinal]
        )
        addObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the observer that addObservers bound to this view's owner; the next onCreateView
        // registers a fresh one.
        viewModel.events.removeObservers(viewLifecycleOwner)
    }

    private fun addObservers() {
        // Back and Next run in the fragment's own lifecycleScope, not the view's, because their
        // handlers suspend on onExit.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EditProfileMyMusicSelectionEvent.OnBackPressed ->
                    lifecycleScope.launch { onBackPressed() }

                is EditProfileMyMusicSelectionEvent.OnNextPressed ->
                    lifecycleScope.launch { onNextPressed(event.save) }

                is EditProfileMyMusicSelectionEvent.Data ->
                    onItemsUpdated(event)

                is EditProfileMyMusicSelectionEvent.Error ->
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT)
                        .show()

                // The view model forwards a cleared (null) data value as an event too.
                null -> Unit
            }
        }
    }

    private suspend fun onBackPressed() {
        viewModel.onExit()
        // Pops from the activity's fragment manager, not the parent fragment's.
        activity?.supportFragmentManager?.popBackStack()
    }

    private suspend fun onNextPressed(save: Boolean) {
        // A skip (save false) moves on without calling onExit.
        if (save) {
            viewModel.onExit()
        }

        (parentFragment as? ProfileBuildingFragment)?.goToNext() ?: run {
            // With no ProfileBuildingFragment parent nothing navigates, but the analytics event
            // below is still logged.
            logerr("parentFragment is not ProfileBuildingFragment:$parentFragment", "EditProfileMyMusicSelectionFragment")
        }

        // The click value is "true" when saving and "skip" otherwise.
        viewModel.logFirebaseEventWithProperties(
            "onboarding_profile_builder_spotify",
            bundleOf("next_button_click" to if (save) "true" else "skip")
        )
    }

    private fun onItemsUpdated(items: EditProfileMyMusicSelectionEvent.Data) {
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.updateItems(items)
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // More rows load only when the list cannot scroll further down, scrolling has stopped,
            // and canLoadMore is true; a null value counts as false.
            if (
                recyclerView.canScrollVertically(1).not() && // End of list reached
                newState == RecyclerView.SCROLL_STATE_IDLE &&
                viewModel.canLoadMore.value == true
            ) {
                viewModel.loadMore()
            }
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Removing the callback first stops it from firing again, so later back presses reach
            // the other handlers while this one pops the stack.
            remove()
            lifecycleScope.launch { onBackPressed() }
        }
    }
}
