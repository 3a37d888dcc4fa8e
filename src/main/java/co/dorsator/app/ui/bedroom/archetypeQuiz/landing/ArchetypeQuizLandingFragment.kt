/*
 * Shows the quiz landing screen and turns its view model's events into navigation calls on the
 * parent fragment. The view model is handed to the layout's binding, and the observer sends
 * ChooseFromList to the listener's onBackClick and StartQuiz to its onNextClick.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentArchetypeQuizLandingBinding
import co.dorsator.app.ui.bedroom.archetypeQuiz.OnFragmentInteractionListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchetypeQuizLandingFragment : BaseFragment<ArchetypeQuizLandingEvent, ArchetypeQuizLandingViewModel>() {

	override val viewModel: ArchetypeQuizLandingViewModel by viewModel()
	private val binding by lazy { FragmentArchetypeQuizLandingBinding.inflate(layoutInflater) }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The lifecycle owner lets LiveData bound in the layout update only while this fragment's
		// view exists.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel
		addObservers()
		return binding.root
	}

	private fun addObservers() {
		viewModel.events.observe(viewLifecycleOwner) { event ->
			when (event) {
				// If the parent fragment does not implement the listener, the safe cast yields
				// null and the event is dropped.
				ArchetypeQuizLandingEvent.ChooseFromList -> {
					(parentFragment as? OnFragmentInteractionListener)?.onBackClick()
				}
				ArchetypeQuizLandingEvent.StartQuiz -> {
					(parentFragment as? OnFragmentInteractionListener)?.onNextClick()
				}
			}
		}
	}
}
