/*
 * Hosts a premium filter picker whose state lives in SelectPremiumFiltersViewModel, seeded in
 * onCreate from the constructor's filter type and data map. The fragment renders the binding and
 * reacts to view-model events: going back, handing the updated map to the listener, showing a
 * toast, or stacking a learn-more page on top. The decor-view insets listener installed in initUI
 * is removed in onDestroyView, so the two must stay paired.
 */
package co.dorsator.app.ui.match.matchFeedFilters.selectPremium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentSelectPremiumFiltersBinding
import co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreFragment
import co.dorsator.app.ui.bedroom.learnMore.DesireDetails
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.util.extensions.safeLetThree
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPremiumFiltersFragment(
    private val filterType: Int? = null,
    private val updateData: HashMap<String, Any?>? = null,
    private val callback: PremiumFiltersInteractionListener? = null,
) : BaseFragment<SelectPremiumFiltersEvent, SelectPremiumFiltersViewModel>() {

    override val viewModel: SelectPremiumFiltersViewModel by viewModel()
    /**
     * Inflated once per fragment instance, so the same binding is returned if the view is created
     * again.
     */
    private val binding: FragmentSelectPremiumFiltersBinding by lazy {
        FragmentSelectPremiumFiltersBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is passed so it takes part in the check, though the block ignores it. A
        // null result, as after the framework recreates the fragment through its no-arg
        // constructor with every value null, makes the screen close itself.
        safeLetThree(filterType, updateData, callback) { filterType, updateData, _ ->
            viewModel.init(filterType, updateData)
        } ?: run { parentFragmentManager.popBackStack() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Filter types 5 and 6 need an extra margin in the layout
        binding.addMargin = filterType == 5 || filterType == 6
        initUI()
        addObservers()
        return binding.root
    }

    override fun onDestroyView() {
        activity?.let {
            // Detaches the listener from initUI so the decor view stops writing to this binding,
            // then asks for a fresh inset pass without it.
            ViewCompat.setOnApplyWindowInsetsListener(it.window.decorView, null)
            ViewCompat.requestApplyInsets(it.window.decorView)
        }
        super.onDestroyView()
    }

    private fun initUI() {
        activity?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it.window.decorView) { _, insets ->
                val systemBarsInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars(),
                )
                // Keeps the done button above the system bars: with a 48px navigation bar,
                // bottomMargin becomes 48.
                binding.btnDone.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemBarsInsets.bottom
                }
                WindowInsetsCompat.CONSUMED
            }
            ViewCompat.requestApplyInsets(it.window.decorView)
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is SelectPremiumFiltersEvent.GoBack -> parentFragmentManager.popBackStack()
                is SelectPremiumFiltersEvent.UpdateFilters -> saveFilters(it.filters)
                is SelectPremiumFiltersEvent.ShowToast -> try {
                    // requireContext throws IllegalStateException once the fragment is detached,
                    // and the catch then pops the screen instead of showing the message.
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                } catch (e: IllegalStateException) {
                    parentFragmentManager.popBackStack()
                }
                is SelectPremiumFiltersEvent.OpenLearnMore -> {
                    it.desire?.let {
                        openLearnMore(it)
                    }
                }
            }
        }
    }

    private fun saveFilters(updateData: HashMap<String, Any?>) {
        // The listener receives the map carried by the event, not the one given to the
        // constructor.
        callback?.PremiumFilterUpdated(updateData)
        parentFragmentManager.popBackStack()
    }

    private fun openLearnMore(item: DesireDetails) {
        // The page goes into this fragment's own container and child back stack, so back removes
        // it before leaving the filters. The parent's dialog is passed only when the parent is a
        // MatchFeedFiltersFragment, else null.
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
        ).add(
            R.id.container,
            BedroomLearnMoreFragment.newInstance(
                item.name,
                item.description,
                item.imageRes,
                item.colorCode,
                item.blogPath,
                dialog = (parentFragment as? MatchFeedFiltersFragment)?.dialog,
            ),
            "bedroomLearnMoreFrag",
        ).addToBackStack("bedroomLearnMoreFrag").commit()
    }
}
