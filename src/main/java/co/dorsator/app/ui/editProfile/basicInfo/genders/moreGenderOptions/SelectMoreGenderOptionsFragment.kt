/*
 * Hosts the screen for picking extra gender options and reacts to events from its own view model.
 * The binding gets that view model and the view lifecycle as owner. addObservers routes events:
 * GoBack leaves the screen, OpenContactUsScreen stacks the contact screen on top, and
 * SelectGenders passes the chosen values on. Chosen values go to the optional callback and to the
 * activity-scoped MyDetailsViewModel, and then the screen closes.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentSelectMoreGenderOptionsBinding
import co.dorsator.app.logcat
import co.dorsator.app.ui.contactUs.ContactUsFragment
import co.dorsator.app.ui.editProfile.basicInfo.genders.FragmentInteractionListener
import co.dorsator.app.viewmodel.MyDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectMoreGenderOptionsFragment(
    private val callback: FragmentInteractionListener? = null
) : BaseFragment<SelectMoreGenderOptionsEvent, SelectMoreGenderOptionsViewModel>() {
    private lateinit var binding: FragmentSelectMoreGenderOptionsBinding
    override val viewModel: SelectMoreGenderOptionsViewModel by viewModel()
    /**
     * Scoped to the activity, so the submitted genders reach other screens in the same activity
     * that use this view model.
     */
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSelectMoreGenderOptionsBinding.inflate(
            layoutInflater
        ).apply {
            // Binding and event observers use the view lifecycle as owner, so they stop when this
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectMoreGenderOptionsFragment.viewModel
        }

        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is SelectMoreGenderOptionsEvent.GoBack -> {
                    requireActivity().onBackPressed()
                }
                is SelectMoreGenderOptionsEvent.OpenContactUsScreen -> openContactUsScreen()
                is SelectMoreGenderOptionsEvent.SelectGenders -> {
                    updateSecGenders(it.genders)
                }
            }
        }
    }

    private fun updateSecGenders(genders: List<Int>) {
        logcat("genders=$genders", "wdfdasfdsf")
        // With no callback given, only the shared view model receives the values.
        callback?.onGendersSelected(genders)
        myDetailsViewModel.submitSGenders(genders)
        // Runs after both hand-offs, so the values are passed on before this screen closes.
        requireActivity().onBackPressed()
    }

    private fun openContactUsScreen(): Int {
        // Adds the contact screen over the activity's container and records it on the back stack,
        // so back returns here. The result is the id that commit returns.
        return requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(R.id.container, ContactUsFragment(), "contactUsFrag")
            .addToBackStack("contactUsFrag")
            .commit()
    }
}
