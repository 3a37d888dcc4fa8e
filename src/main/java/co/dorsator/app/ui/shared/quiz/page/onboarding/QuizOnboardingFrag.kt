/*
 * Shows the quiz landing layout and binds it to the injected QuizViewModel through data binding,
 * so the layout's expressions can reach that view model.
 */
package co.dorsator.app.ui.shared.quiz.page.onboarding

import co.dorsator.app.base.BaseViewBindingFragment
import co.dorsator.app.databinding.FragmentQuizLandingBinding
import co.dorsator.app.ui.shared.quiz.QuizViewModel
import org.koin.android.ext.android.inject
import timber.log.Timber

class QuizOnboardingFrag : BaseViewBindingFragment<FragmentQuizLandingBinding>() {

    private val viewModel: QuizViewModel by inject()

    override fun setupViews() {
        Timber.d("setupViews: binding: $binding")
        binding.apply {
            // Tying the binding to the view lifecycle stops observable data in the layout from
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed here. Inside apply, a bare viewModel names the
            // binding's own variable.
            viewModel = this@QuizOnboardingFrag.viewModel
        }
    }
}
