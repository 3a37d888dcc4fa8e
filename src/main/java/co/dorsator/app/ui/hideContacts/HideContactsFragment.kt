/*
 * Shows contacts in two swipeable pages, all contacts and hidden contacts, under custom tab
 * headers, and turns view model events into navigation, a popup menu, a loader and toasts.
 * onCreateView inflates the binding, attaches the view model and starts the observers. The pager
 * and tabs are built only when hiddenCount first emits. On each resume the contacts read
 * permission is checked: without it the activity closes, otherwise contacts data is reloaded.
 * Popup menu clicks come back to this fragment, which is the menu's listener.
 */
package co.dorsator.app.ui.hideContacts

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.databinding.FragmentHideContactsBinding
import co.dorsator.app.databinding.HideContactsCustomTabBinding
import co.dorsator.app.ui.hideContacts.allContacts.AllContactsFragment
import co.dorsator.app.ui.hideContacts.hiddenContacts.HiddenContactsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class HideContactsFragment : BaseFragment<HideContactsEvent, HideContactsViewModel>(),
    PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned in onCreateView, so no other member may read it before that runs.
     */
    private lateinit var binding: FragmentHideContactsBinding
    override val viewModel by viewModel<HideContactsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHideContactsBinding.inflate(inflater)
        // With the view lifecycle as owner, LiveData bound in the layout updates while the view
        // exists and stops when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        init()
        addObservers()
        return binding.root
    }

    private fun init() {
        binding.viewModel = viewModel
    }

    private fun initTabLayout(showHiddenCount: Int) {
        if (binding.viewPager.adapter != null) return
        binding.viewPager.adapter = HideContactsPagerAdapter(this)
        // Restores the tab kept in the view model. With two pages, only 0 and 1 are valid indexes.
        binding.viewPager.setCurrentItem(viewModel.viewPagerTab)
        val resourceProvider = ResourceProvider(requireContext())
        // The mediator calls this lambda once per adapter position. Positions 0 and 1 must match
        // the page order in HideContactsPagerAdapter.createFragment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = HideContactsCustomTabBinding.inflate(layoutInflater).apply {
                        tvTitle.text = resourceProvider.getString(R.string.contacts_title)
                    }.root
                }

                // Only this tab's binding gets the view model and lifecycle owner, so only its
                // layout can bind to view model LiveData. It starts in the unselected style: no
                // background and secondary black text.
                1 -> {
                    tab.customView = HideContactsCustomTabBinding.inflate(layoutInflater).apply {
                        tvTitle.text = resourceProvider.getString(R.string.hidden_title)
                        viewModel = this@HideContactsFragment.viewModel
                        lifecycleOwner = viewLifecycleOwner
                        root.findViewById<TextView>(R.id.tv_title)?.apply {
                            background = null
                        }
                        root.findViewById<TextView>(R.id.tv_title)?.apply {
                            setTextColor(
                                ResourcesCompat.getColor(
                                    this@HideContactsFragment.resources, R.color.secondary_black, null
                                )
                            )
                        }
                    }.root

                }
            }
        }.attach()
        // A selected tab gets the rounded drawable and white text, and an unselected tab goes back
        // to no background and secondary black text. Both steps look up the title view by id and
        // do nothing when the tab has no custom view.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
                    background =
                        ResourcesCompat.getDrawable(
                            this@HideContactsFragment.resources,
                            R.drawable.extra_round_top_left_bg,
                            null
                        )
                }
                tab?.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
                    setTextColor(
                        ResourcesCompat.getColor(
                            this@HideContactsFragment.resources, R.color.ic_white, null
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
                    background = null
                }
                tab?.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
                    setTextColor(
                        ResourcesCompat.getColor(
                            this@HideContactsFragment.resources, R.color.secondary_black, null
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is HideContactsEvent.AddContact -> {
                    findNavController().navigate(R.id.action_hide_contacts_to_add_contact)
                }

                is HideContactsEvent.GoBack -> {
                    finishActivity()
                }

                is HideContactsEvent.OpenMenu -> {
                    showMenu(binding.btnOptions)
                }

                is HideContactsEvent.ToggleLoader -> {
                    toggleLoader(event.isLoading)
                }

                is HideContactsEvent.ShowToast -> {
                    showToast(event.message)
                }
            }
        }
        viewModel.hiddenCount.observe(viewLifecycleOwner) {
            // Runs on every hiddenCount emission; the adapter, tabs and listener are built only
            // once per view.
            initTabLayout(it)
        }
    }

    /**
     * The menu is anchored to the options button. Because this fragment is passed as the listener,
     * item clicks go to onMenuItemClick.
     */
    private fun showMenu(v: View) {
        val popup = PopupMenu(context, v)
        popup.setOnMenuItemClickListener(this)
        popup.inflate(R.menu.hide_contacts_menu)
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Returns true for the two items it handles. A null item or any other id returns false,
        // which marks the click as not consumed.
        return when (item?.itemId) {
            R.id.item_unhide_all -> {
                viewModel.unhideAll()
                true
            }
            R.id.item_disconnect_contacts -> {
                openSystemSettings()
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Has a fixed count of two pages. Any position other than 0 or 1 throws, so the page count and
     * the tab setup must change together.
     */
    private inner class HideContactsPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> AllContactsFragment()
                1 -> HiddenContactsFragment()
                else -> throw IllegalArgumentException("Invalid fragment position")
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

    /**
     * Runs on every resume, including each return to this screen. Permission revoked while away is
     * therefore caught here, and data is refreshed only while access remains.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.hasPermission(Manifest.permission.READ_CONTACTS).not()) {
            showToast(getString(R.string.contacts_permission_revoked))
            finishActivity()
        } else {
            viewModel.getContactsData()
        }
    }

}
