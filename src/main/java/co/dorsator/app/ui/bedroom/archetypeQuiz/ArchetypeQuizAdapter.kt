/*
 * Supplies the ViewPager2 pages of the archetype quiz, with the page count taken from the view
 * model's NUM_PAGES. Position 0 is the landing page, the THE_RULER index (11) is the result page,
 * and every other position is a question fragment created with its own position.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz

import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.ui.bedroom.archetypeQuiz.landing.ArchetypeQuizLandingFragment
import co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionFragment
import co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultFragment

class ArchetypeQuizAdapter(fragment: ArchetypeQuizFragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return ArchetypeQuizViewModel.NUM_PAGES
    }

    /**
     * With NUM_PAGES = 12 the positions run 0..11, so positions 1 through 10 become question
     * pages.
     */
    override fun createFragment(position: Int): BaseFragment<out BaseEvent, out BaseViewModel<out BaseEvent>> {
        return when (position) {
            0 -> ArchetypeQuizLandingFragment()
            ArchetypeQuizViewModel.THE_RULER -> ArchetypeQuizResultFragment()
            else -> ArchetypeQuizQuestionFragment.newInstance(position)
        }
    }
}
