package co.dorsator.app.ui.hideContacts.hiddenContacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.Contact
import co.dorsator.app.databinding.FragmentHiddenContactsBinding
import co.dorsator.app.ui.hideContacts.HideContactsViewModel
import co.dorsator.app.ui.hideContacts.allContacts.ContactsAdapter

class HiddenContactsFragment : BaseFragment<HiddenContactsEvent, HiddenContactsViewModel>() {

    override val viewModel by viewModel<HiddenContactsViewModel>()
    /**
     * Resolved from the parent fragment's scope so the hidden list and pager state are shared with
     * it; this throws if the fragment has no parent.
     */
    private val parentViewModel by sharedViewModel<HideContactsViewModel>(owner = { requireParentFragment() })
    private lateinit var binding: FragmentHiddenContactsBinding
    private lateinit var adapter: ContactsAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentHiddenContactsBinding.inflate(inflater, container, false)

        // Lets binding expressions observe LiveData and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter must exist before observers run, because they use it at once.
        init()
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        parentViewModel.hiddenContacts.observe(viewLifecycleOwner, Observer {
            adapter.setContactsList(it)
            // Searching is only wired up once a hidden list has arrived to filter.
            addSearchTextListener()
        })
    }

    private fun addSearchTextListener() {
        binding.etSearchHiddenContacts.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The filtered result replaces the whole adapter list.
                adapter.setContactsList(parentViewModel.filterHiddenContacts(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun init() {
        binding.viewModel = viewModel
        binding.parentViewModel = parentViewModel

        adapter = ContactsAdapter(::onHiddenContactClicked, isTypeHidden = true)
        binding.rvHiddenContacts.adapter = adapter
    }

    // click listener of hidden contact
    internal fun onHiddenContactClicked(contact: Contact) {
        // un hide contact
        parentViewModel.deleteBlockedContacts(listOf(contact.contactId) as List<String>)
    }

    override fun onResume() {
        super.onResume()

        // Reports page index 1 to the parent each time this page resumes.
        parentViewModel.setViewPagerTab(1)
    }
}
