/*
 * Hosts the match screen: a three-tab pager fed by MatchAdapter and driven by a view model shared
 * with the activity. onCreateView inflates the binding, registers observers, then builds the
 * pager. The view model's page value moves the pager, and its events open the filters sheet, the
 * rewinds screen or a toast. Swiping is off, so only tab taps or page updates change pages.
 * Selecting tab 1 or 2 asks the view model for a premium check.
 */
package co.dorsator.app.ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentMatchBinding
import co.dorsator.app.logcat
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.view.MainActivity

import com.google.android.material.tabs.TabLayoutMediator

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MatchFragment: BaseFragment<MatchEvent, MatchViewModel>() {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity get the same instance.
     */
    override val viewModel: MatchViewModel by sharedViewModel()
    lateinit var binding: FragmentMatchBinding
    private lateinit var adapter: MatchAdapter

    companion object{
        /**
         * Pager positions whose selection triggers a premium check; position 0 never does.
         */
        const val ACTIVE_TAB = 1
        const val NEW_TAB = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        initUI()
        return binding.root
    }

    private fun addObservers(){
        // The view lifecycle is not yet started here, so LiveData delivers values only after
        // initUI has attached the adapter below.
        viewModel.events.observe(viewLifecycleOwner){ event->
            when(event){
                is MatchEvent.OpenFilters -> {
                    // Show the filters sheet only if it is not already on screen
                    var isFragmentAlreadyOpen = false
                    (activity as? MainActivity)?.supportFragmentManager?.fragments?.forEach {
                        // Only the activity's top-level fragments are scanned; if the activity is
                        // not a MainActivity, the flag stays false and nothing is shown.
                        if(it is MatchFeedFiltersFragment) isFragmentAlreadyOpen = true
                    }
                    if(!isFragmentAlreadyOpen){
                        (activity as? MainActivity)?.supportFragmentManager?.let {
                            // The sheet goes on the activity's fragment manager rather than this
                            // fragment's child manager, matching the scan above.
                            MatchFeedFiltersFragment().show(it, "matchFeedFiltersFrag")
                        }
                    }
                }
                is MatchEvent.OpenRewinds -> {
                    openRewindsScreen()
                }
                is MatchEvent.ShowToast -> context?.let { ctx -> Toast.makeText(ctx, event.message, Toast.LENGTH_SHORT).show() }
            }
        }

        // Each emitted value is a page index, applied directly to the pager.
        viewModel.page.observe(viewLifecycleOwner){
            binding.vpMatches.currentItem = it
        }
    }

    private fun initUI(){
        adapter = MatchAdapter(this)
        binding.vpMatches.apply {
            this.adapter = this@MatchFragment.adapter
            isUserInputEnabled = false
            // A limit of two keeps both neighbours of any page alive, so all three pages stay
            // created.
            offscreenPageLimit = 2
        }

        // Tab titles follow the adapter's order: 0 is for you, 1 is active, and any other position
        // is new.
        TabLayoutMediator(binding.tlMatches, binding.vpMatches) { tab, position ->
            val tabLayout = layoutInflater.inflate(R.layout.rounded_tab, null)
            val title = when(position){
                0 -> R.string.for_you
                1 -> R.string.active
                else -> R.string._new
            }
            tabLayout.findViewById<TextView>(R.id.tv_tab).text = getString(title)
            tab.customView = tabLayout
        }.attach()

        binding.vpMatches.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                super.onPageSelected(pos)
                // Only tabs 1 and 2 pass their position to the view model.
                if(pos == ACTIVE_TAB || pos == NEW_TAB){
                    logcat("onPageSelect position=$pos","sdfsdfsdfwwe")
                    viewModel.checkIsPremium(pos)
                }
            }
        })
    }

    /**
     * Yields null when the host is not a MainActivity; the event handler ignores the result.
     */
    private fun openRewindsScreen(): Int? {
        return (activity as? MainActivity)?.openRewindsScreen()
    }
}
