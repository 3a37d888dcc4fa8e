package co.dorsator.app.ui.bedroom.archetypeQuiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.util.extensions.clearArchetypeAnswers
import co.dorsator.app.util.extensions.getArchetypeQuizProgress
import co.dorsator.app.util.extensions.getHasSeenArchetypeQuiz

class ArchetypeQuizViewModel : BaseViewModel<ArchetypeQuizEvent>() {
    companion object {
        /**
         * Pager size; positions run 0 to 11, so THE_SCHOLAR (12) is not a page index.
         */
        const val NUM_PAGES = 12

        const val THE_PROTAGONIST = 1
        const val THE_ADVENTURER = 2
        const val THE_ALTRUIST = 3
        const val THE_FAWN = 4
        const val THE_IDOL = 5
        const val THE_RABBIT = 6
        const val THE_MISSIONARY = 7
        const val THE_LOVER = 8
        const val THE_OUTLAW = 9
        const val THE_SEEKER = 10
        const val THE_RULER = 11
        const val THE_SCHOLAR = 12
    }

    private val _adapter = MutableLiveData<ArchetypeQuizAdapter>()
    val adapter = _adapter as LiveData<ArchetypeQuizAdapter>

    private val _onPageChangedCallback = MutableLiveData<ViewPager2.OnPageChangeCallback>()
    val onPageChangeCallback = _onPageChangedCallback as LiveData<ViewPager2.OnPageChangeCallback>

    private val _currentPage = MutableLiveData<Int>()
    val currentPage = _currentPage.mapWithDefault(0) { it!! }

    fun onBackClick() {
        postEvent(
            ArchetypeQuizEvent.GoBack(
                progress = getArchetypeQuizProgress(sharedPrefs)
            )
        )
    }

    fun init(fragment: ArchetypeQuizFragment) {
        // A new adapter is built on every init and bound to the given fragment; onDestroy clears
        // it.
        _adapter.postValue(ArchetypeQuizAdapter(fragment))
        _onPageChangedCallback.postValue(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The status bar follows every selected page.
                    postEvent(ArchetypeQuizEvent.SetStatusBarColor(position))

                    // clear all answers if user finishes the quiz
                    if (position == THE_RULER) {
                        clearArchetypeAnswers(sharedPrefs)
                    }
                }
            }
        )
        // Stored progress 3 opens page 4; progress 0 opens page 1 or 0, as getProgress decides.
        _currentPage.postValue(
            getProgress(getArchetypeQuizProgress(sharedPrefs))
        )
    }

    fun nullifyAdapter() {
        _adapter.postValue(null)
    }

    // If progress is 0, this means that it is the user's first time to take the quiz. We just want to know
    // if user has already seen the quiz or not. If yes, then we want to proceed to the 1st question, else
    // to the landing page of the quiz
    private fun getProgress(currentProgress: Int): Int {
        // For example, 0 and seen gives 1; 0 and unseen gives 0; 4 gives 5.
        return if (currentProgress == 0)
            when (getHasSeenArchetypeQuiz(sharedPrefs)) {
                true -> 1
                else -> 0
            }
        else currentProgress + 1
    }
}
