package co.dorsator.app.ui.hideContacts.allContacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.Contact
import co.dorsator.app.databinding.FragmentAllContactsBinding
import co.dorsator.app.ui.hideContacts.HideContactsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllContactsFragment : BaseFragment<AllContactsEvent, AllContactsViewModel>() {

    override val viewModel by viewModel<AllContactsViewModel>()
    /**
     * Scoped to the parent fragment, so this page shares one HideContactsViewModel, and its
     * contacts list, with the parent and its other pages.
     */
    private val parentViewModel by sharedViewModel<HideContactsViewModel>(owner = { requireParentFragment() })

    private lateinit var binding: FragmentAllContactsBinding
    private lateinit var adapter: ContactsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllContactsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        init()
        addObservers()

        return binding.root
    }

    private fun addObservers() {
        parentViewModel.contacts.observe(viewLifecycleOwner) { contacts ->
            adapter.setContactsList(contacts)
            addSearchTextListener()
        }
    }

    private fun addSearchTextListener() {
        binding.etSearchAllContacts.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Each edit replaces the adapter's list with the parent's filtered result. The
                // adapter never filters by itself.
                adapter.setContactsList(parentViewModel.filterAllContactsList(editable.toString()))
            }
        })
    }

    private fun onContactClicked(contact: Contact) {
        viewModel.onContactClicked(contact)
    }

    private fun init() {
        binding.viewModel = viewModel
        binding.parentViewModel = parentViewModel

        adapter = ContactsAdapter(::onContactClicked, false)
        binding.rvAllContacts.adapter = adapter
        binding.rvAllContacts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // With nothing selected the button is left alone. Otherwise it hides while the
                // list scrolls and shows again once scrolling stops.
                if (viewModel.selectedContacts.isEmpty().not()) {
                    binding.btnHideContacts.visibility = (if (newState == RecyclerView.SCROLL_STATE_IDLE) View.VISIBLE else View.GONE)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the parent's tab follows whichever page is actually visible.
        parentViewModel.setViewPagerTab(0)
    }

}
