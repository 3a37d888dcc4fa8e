/*
 * Lets the user pick the interested-in value while editing a profile, and passes it to a details
 * view model shared across the activity. Events from this screen's own view model drive the flow:
 * a submit starts the update and shows the progress bar, and GoBack pops the back stack. The
 * screen also closes itself whenever the shared model reports a successful profile update.
 */
package co.dorsator.app.ui.editProfile.basicInfo.interestedIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentSelectInterestedInBinding
import co.dorsator.app.viewmodel.MyDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  @Description:
 *  This fragment is selecting seek in profile (editing profile).
 */
class SelectInterestedInFragment : BaseFragment<SelectInterestedInEvent, SelectInterestedInViewModel>() {

    private lateinit var binding: FragmentSelectInterestedInBinding
    override val viewModel: SelectInterestedInViewModel by viewModel()
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance.
     */
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectInterestedInBinding.inflate(layoutInflater)
        // Lets binding expressions in the layout observe LiveData, but only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        addObservers()

        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is SelectInterestedInEvent.SubmitInterestedIn -> selectInterestedIn(event.interestedIn)
                is SelectInterestedInEvent.GoBack -> goBack()
            }
        })

        // Leave the screen once the profile update has gone through
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Runs until the view lifecycle is destroyed. False values are ignored, so the screen
            // stays open after a failed update.
            myDetailsViewModel.profileUpdateLiveData.collect {
                if (it) {
                    goBack()
                }
            }
        }
    }

    private fun selectInterestedIn(seekStr: String) {
        myDetailsViewModel.submitSeek(seekStr)
        binding.pb.visibility = View.VISIBLE
    }

    private fun goBack() = activity?.supportFragmentManager?.popBackStack()
}
