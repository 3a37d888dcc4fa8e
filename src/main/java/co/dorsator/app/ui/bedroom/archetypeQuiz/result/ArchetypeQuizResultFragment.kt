/*
 * Shows the archetype quiz result and turns the result view model's events into navigation or a
 * profile update. Each event emitted by the shared result view model is observed here, and the
 * navigation events are passed to the parent fragment through OnFragmentInteractionListener. A
 * submitted archetype goes to the activity-scoped MyDetailsViewModel, and its
 * profileUpdateLiveData outcome either moves the archetype list to the top or shows a toast.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentArchetypeQuizResultBinding
import co.dorsator.app.ui.bedroom.archetypeQuiz.OnFragmentInteractionListener
import co.dorsator.app.viewmodel.MyDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ArchetypeQuizResultFragment: BaseFragment<ArchetypeQuizResultEvent, ArchetypeQuizResultViewModel>(){

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * get the same instance.
     */
    override val viewModel: ArchetypeQuizResultViewModel by sharedViewModel()

    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    /**
     * Lazy inflation means one binding per fragment instance, reused if onCreateView runs again.
     */
    private val binding: FragmentArchetypeQuizResultBinding by lazy {
        FragmentArchetypeQuizResultBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.apply {
            // The layout's LiveData bindings follow the view lifecycle, so they stop updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ArchetypeQuizResultFragment.viewModel
        }
        addObservers()
        return binding.root
    }

    private fun addObservers(){
        viewModel.events.observe(viewLifecycleOwner){event->
            when(event){
                is ArchetypeQuizResultEvent.ChooseFromList -> goBack()
                is ArchetypeQuizResultEvent.RestartQuiz -> restartQuiz()
                is ArchetypeQuizResultEvent.GoToResults -> goToResults()
                is ArchetypeQuizResultEvent.SubmitArchetype -> submitArchetype(event.archetype)
            }
        }

        // Collecting in the view's lifecycle scope cancels the collection when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            myDetailsViewModel.profileUpdateLiveData.collect {
                if (it) goToArchetypeList()
                else Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun submitArchetype(archetype: Int){
        myDetailsViewModel.submitArchetype(archetype)
    }

    /**
     * The safe cast makes each navigation call a no-op when the parent fragment does not implement
     * OnFragmentInteractionListener.
     */
    private fun restartQuiz() = (parentFragment as? OnFragmentInteractionListener)?.onTryAgainClick()

    private fun goBack() = (parentFragment as? OnFragmentInteractionListener)?.onBackClick()

    private fun goToResults() =(parentFragment as? OnFragmentInteractionListener)?.onNextClick()

    private fun goToArchetypeList() = (parentFragment as? OnFragmentInteractionListener)?.moveArchetypeToTop()

}
