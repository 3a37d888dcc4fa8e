/*
 * Shows one quiz question, chosen by an index argument, and passes its view model's events on. In
 * onCreate, the index goes to the view model's init before the view is built. GoToNext and GoBack
 * go to the parent fragment's listener. CalculateResult initialises a result view model scoped to
 * the activity, so the other fragments of that activity share one instance.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentArchetypeQuizQuestionBinding
import co.dorsator.app.ui.bedroom.archetypeQuiz.OnFragmentInteractionListener
import co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchetypeQuizQuestionFragment : BaseFragment<ArchetypeQuizQuestionEvent, ArchetypeQuizQuestionViewModel>() {
	override val viewModel: ArchetypeQuizQuestionViewModel by viewModel()
	/**
	 * The owner lambda casts the host activity to ViewModelStoreOwner, so the activity's store
	 * holds this instance rather than the fragment's.
	 */
	private val archetypeQuizResultViewModel: ArchetypeQuizResultViewModel by sharedViewModel(owner = {
		this.activity as ViewModelStoreOwner
	})

	private val binding by lazy { FragmentArchetypeQuizQuestionBinding.inflate(layoutInflater) }


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Without arguments there is no index, so the fragment pops the activity's back stack
		// instead of initialising.
		arguments?.let {
			// getInt returns 0 when the key is missing from a non-null bundle, so such a fragment
			// opens the first index.
			val index = it.getInt(INDEX)
			viewModel.init(index)
		} ?: run {
			activity?.supportFragmentManager?.popBackStack()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel
		addObservers()
		return binding.root
	}

	private fun addObservers() {
		viewModel.events.observe(viewLifecycleOwner) { event ->
			when (event) {
				ArchetypeQuizQuestionEvent.GoToNext -> {
					(parentFragment as? OnFragmentInteractionListener)?.onNextClick()
				}
				ArchetypeQuizQuestionEvent.GoBack -> {
					(parentFragment as? OnFragmentInteractionListener)?.onBackClick()
				}
				ArchetypeQuizQuestionEvent.CalculateResult -> {
					archetypeQuizResultViewModel.init()
				}
			}
		}
	}

	companion object {
		private const val INDEX = "index"

		/**
		 * The index goes into the arguments bundle, so it survives fragment recreation and is read
		 * again in onCreate.
		 */
		fun newInstance(
			index: Int,
		) = ArchetypeQuizQuestionFragment().apply {
			arguments = Bundle().apply {
				putInt(INDEX, index)
			}
		}
	}
}
