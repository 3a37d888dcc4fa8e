/*
 * Shows the form for adding a hidden contact and reacts to events from its view model. After
 * binding the layout to the view model, it observes the event stream. On DoneClicked, it reads the
 * name and phone fields and hands them back to the view model for validation. Every other event
 * becomes a toast, a back navigation or an error shown on one input field.
 */
package co.dorsator.app.ui.hideContacts.addContact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.AddContactFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddContactFragment: BaseFragment<AddContactEvent, AddContactViewModel>(){

    override val viewModel: AddContactViewModel by viewModel()
    private lateinit var binding: AddContactFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddContactFragmentBinding.inflate(inflater)
        // Lets LiveData-backed expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Both helpers read binding, so they must run after it is inflated.
        init()
        addObservers()
        return binding.root
    }

    private fun init(){
        binding.viewModel = viewModel
    }

    private fun addObservers(){
        viewModel.events.observe(viewLifecycleOwner, Observer { event->
            when(event){
                is AddContactEvent.DoneClicked -> {
                    // The number sent is "+" plus the picker's country code plus the trimmed
                    // digits, so code 44 and " 7700900 " become "+447700900". The name is passed
                    // untrimmed.
                    viewModel.validateInput(binding.etName.text.toString(), "+${binding.ccp.selectedCountryCode}${binding.etNumber.text.trim()}")
                }
                is AddContactEvent.ShowToast -> {
                    showToast(event.message)
                }
                is AddContactEvent.GoBack -> {
                    // Leaves this screen once the contact has been hidden.
                    findNavController().popBackStack()
                }
                is AddContactEvent.NoName -> {
                    binding.etName.error = getString(R.string.noName)
                }
                is AddContactEvent.BadName -> {
                    binding.etName.error = getString(R.string.badName)
                }
                is AddContactEvent.BadNumber -> {
                    binding.etNumber.error = getString(R.string.badPhoneNumber)
                }
            }
        })
    }
}
