/*
 * Bottom sheet that sorts a list of the type given to newInstance. It passes that type to a view
 * model shared with the host activity, binds the layout to that view model, and reacts to its
 * events by closing or opening a Premium Plus paywall. The type is read in onCreate, before any
 * view exists. If the argument is missing, the sheet closes without initialising the view model.
 */
package co.dorsator.app.ui.sortList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentSortListBinding
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SortListFragment : BaseBottomSheetDialog<SortListEvent, SortListViewModel>() {
    companion object {
        private const val LIST_TYPE = "listType"

        fun newInstance(listType: String): SortListFragment {
            val fragment = SortListFragment()
            val bundle = Bundle()
            bundle.putString(LIST_TYPE, listType)
            fragment.arguments = bundle
            return fragment
        }
    }
    override val viewModel: SortListViewModel by sharedViewModel()
    /**
     * Inflated lazily on first use and kept for the fragment's lifetime, so later onCreateView
     * calls return the same root view.
     */
    private val binding: FragmentSortListBinding by lazy {
        FragmentSortListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listType = arguments?.getString(LIST_TYPE)
        if (listType == null) {
            dismiss()
            return
        }
        viewModel.init(listType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SortListFragment.viewModel
        }
        // Observers are tied to the view lifecycle. They are registered here, where
        // viewLifecycleOwner is available, and are removed when the view is destroyed.
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                SortListEvent.GoBack -> dismiss()
                SortListEvent.OpenPremiumPlusPaywall -> openPremiumPlusPaywall()
            }
        }
    }

    private fun openPremiumPlusPaywall() {
        // The stored preference picks which of the two paywall sheets to show. Both sheets are
        // added as children under the same tag.
        if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
            AdaptyPremiumPlusBottomSheetDialog
                .newInstance(PremiumPlusFeature.ADVANCED_FILTERS).apply {
                    show(childFragmentManager, "premiumPlusPaywall")
                }
        } else {
            PremiumPlusBottomSheetDialog.newInstance("advancedFilters").apply {
                show(childFragmentManager, "premiumPlusPaywall")
            }
        }
    }
}
