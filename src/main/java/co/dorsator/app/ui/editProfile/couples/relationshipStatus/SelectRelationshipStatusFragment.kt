/*
 * Shows the relationship status picker, reacts to its view model's events, and sends the chosen
 * statuses through the activity-scoped personal details view model. A back event pops the
 * activity's fragment back stack. A submit event starts the upload and shows the progress bar. Any
 * later emission on submissionErrors that is not an Error then closes the screen, while an Error
 * only hides the progress bar. The subscription is held in disposables and cleared when the view
 * is destroyed.
 */
package co.dorsator.app.ui.editProfile.couples.relationshipStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import co.dorsator.app.logcat
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectRelationshipStatusBinding
import co.dorsator.app.model.response.Error
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.PersonalDetailsViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectRelationshipStatusFragment :
    BaseFragment<SelectRelationshipStatusEvent, SelectRelationshipStatusViewModel>() {

    override val viewModel: SelectRelationshipStatusViewModel by viewModel()
    /**
     * Scoped to the host activity, so this instance outlives this fragment and its view.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()

    private val binding: FragmentSelectRelationshipStatusBinding by lazy {
        FragmentSelectRelationshipStatusBinding.inflate(layoutInflater)
    }

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Lets LiveData bound in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is SelectRelationshipStatusEvent.GoBack -> goBack()
                is SelectRelationshipStatusEvent.SubmitRelationshipStatus -> submitRelationshipStatus(
                    it.status)
            }
        }

        personalDetailsViewModel.submissionErrors.onMain().subscribe({
            if (it !is Error) {
                goBack()
            } else {
                binding.pb.visibility = View.GONE
            }
        }, {
            logcat(it.message)
        }).addTo(disposables)
    }

    private fun submitRelationshipStatus(status: List<Int>) {
        // The ids are sent as one comma-joined string, so [2, 7] becomes "2,7".
        personalDetailsViewModel.submitDetail(PersonalDetail.RelationshipStatus.toString(),
            status.joinToString(","))
        binding.pb.visibility = View.VISIBLE
    }

    /**
     * Does nothing and returns null once the fragment is detached from its activity.
     */
    private fun goBack() = activity?.supportFragmentManager?.popBackStack()
}
