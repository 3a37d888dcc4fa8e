/*
 * Shows an incognito-mode switch, seeded from the stored preference, and passes user toggles to
 * the view model. onCreateView binds the layout, then init links the switch and view model, then
 * addObservers handles posted events. ShowToast shows a short toast. GoBack calls the callback, or
 * the activity's back handling when there is none.
 */
package co.dorsator.app.ui.incognitoMode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentIncognitoModeBinding
import co.dorsator.app.util.extensions.incognito
import co.dorsator.app.view.OnFragmentInteractionListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IncognitoModeFragment(
    private val callback: OnFragmentInteractionListener? = null
) : BaseFragment<IncognitoModeEvent, IncognitoModeViewModel>() {

    private lateinit var binding: FragmentIncognitoModeBinding

    override val viewModel by lazy { getViewModel<IncognitoModeViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentIncognitoModeBinding.inflate(layoutInflater)
        // Gives the binding the view lifecycle, so layout bindings update only while the view
        // exists.
        binding.lifecycleOwner  = viewLifecycleOwner

        init()

        addObservers()

        return binding.root
    }

    private fun init() {

        binding.viewModel = viewModel

        val switch = binding.incognitoTb
        // The switch is on only when the stored value is exactly 1, so 0 or any other value leaves
        // it off.
        switch.isChecked = viewModel.sharedPrefs.incognito == 1
        // only react to user-initiated toggles, not to the initial state set above
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed)
                viewModel.setIncognitoMode(if (isChecked) 1 else 0)
        }

    }

    private fun addObservers() {

        // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is IncognitoModeEvent.ShowToast -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                }

                is IncognitoModeEvent.GoBack -> {
                    if (callback != null)
                        callback.goBack()
                    else
                        requireActivity().onBackPressed()
                }
            }
        }
    }
}
