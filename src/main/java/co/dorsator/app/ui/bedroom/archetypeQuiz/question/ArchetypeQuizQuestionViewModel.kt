/*
 * Runs one screen of a ten-question quiz. init(index) loads the question text, three answer
 * labels, header strings and button state for that question, and restores any saved choice. Option
 * clicks toggle a single selection (0 for none, 1 to 3 for an option), and the next button is
 * enabled only while one is selected. onNextClick saves a per-question score value to shared
 * preferences, posts either the result event or the next-question event, then logs the choice as
 * A, B or C. Every lookup maps questions 1 to 9 explicitly and sends any other number to question
 * ten's resources and key.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.question

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionEightAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionFiveAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionFourAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionNineAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionOneAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionSevenAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionSixAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionTenAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionThreeAnswer
import co.dorsator.app.util.extensions.getArchetypeQuizQuestionTwoAnswer

/**
 * Holds the state for a single question at a time. init must be called first, because onNextClick
 * reads index, which stays 0 until then.
 */
class ArchetypeQuizQuestionViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<ArchetypeQuizQuestionEvent>() {

    companion object {
        /**
         * Android #AARRGGBB colour strings: the unselected colour has the same RGB as the selected
         * one but with a 0x33 alpha, so it shows as a faint version of it.
         */
        const val COLOR_UNSELECTED = "#33FFB8F8"
        const val COLOR_SELECTED = "#FFB8F8"

        /**
         * Labels logged for options 1, 2 and 3 respectively.
         */
        private const val ANSWER_A = "A"
        private const val ANSWER_B = "B"
        private const val ANSWER_C = "C"
    }

    private val _selectedOption = MutableLiveData<Int>()
    val selectedOption: LiveData<Int> = _selectedOption
    /**
     * Plain copy of the selection, read by the click handlers. postValue delivers to the LiveData
     * asynchronously, so its value can lag behind a fast second tap; this field cannot.
     */
    private var selectedOptionVal: Int = 0

    private val _indexStr = MutableLiveData<String>()
    val indexStr: LiveData<String> = _indexStr
    /**
     * Question number, expected in 1..10; it picks the strings, the preference key and whether
     * this is the last question.
     */
    private var index: Int = 0

    private val _questionNumberStr = MutableLiveData<CharSequence>()
    val questionNumberStr: LiveData<CharSequence> = _questionNumberStr

    private val _question = MutableLiveData<String>()
    val question: LiveData<String> = _question

    private val _optionOneAnswer = MutableLiveData<String>()
    val optionOneAnswer: LiveData<String> = _optionOneAnswer

    private val _optionTwoAnswer = MutableLiveData<String>()
    val optionTwoAnswer: LiveData<String> = _optionTwoAnswer

    private val _optionThreeAnswer = MutableLiveData<String>()
    val optionThreeAnswer: LiveData<String> = _optionThreeAnswer

    //region Next Button
    private val _nextButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Identity mapping over the private source, with false passed as the default value.
     */
    val nextButtonEnabled: LiveData<Boolean> =
        _nextButtonEnabled.mapWithDefault(defaultValue = false) { enabled -> enabled }

    private val _nextBtnText = MutableLiveData<String>()
    val nextBtnText: LiveData<String> = _nextBtnText

    /**
     * Holds View.GONE or View.VISIBLE and is set in init.
     */
    private val _previousBtnVisibility = MutableLiveData<Int>()
    val previousBtnVisibility: LiveData<Int> = _previousBtnVisibility
    //endregion

    fun onOptionOneClick() {
        // Toggle: tapping the option already selected clears it to 0; otherwise this option
        // replaces the current one. For example, with 2 selected, a tap here gives 1, and a second
        // tap gives 0.
        selectedOptionVal = if (this.selectedOptionVal == 1) 0 else 1
        _selectedOption.postValue(this.selectedOptionVal)
        // Called after each change so the next button always follows the current selection.
        updateNextButtonEnabled()
    }

    /**
     * Same toggle rule as option one, using value 2.
     */
    fun onOptionTwoClick() {
        selectedOptionVal = if (this.selectedOptionVal == 2) 0 else 2
        _selectedOption.postValue(this.selectedOptionVal)
        updateNextButtonEnabled()
    }

    /**
     * Same toggle rule as option one, using value 3.
     */
    fun onOptionThreeClick() {
        selectedOptionVal = if (this.selectedOptionVal == 3) 0 else 3
        _selectedOption.postValue(this.selectedOptionVal)
        updateNextButtonEnabled()
    }

    private fun updateNextButtonEnabled() {
        // Enabled for 1, 2 or 3 and disabled for 0, so a question cannot be passed with nothing
        // chosen.
        _nextButtonEnabled.postValue(selectedOptionVal != 0)
    }

    /**
     * Saves, navigates and logs in that order; the log uses the same selection as the saved value.
     */
    fun onNextClick() {
        // Written before the event is posted. SharedPreferences.apply updates the in-memory
        // preferences at once, so whatever handles the event can already read the new answer.
        updateQuizAnswer(index, this.selectedOptionVal)
        // Question 10 ends the quiz with CalculateResult; every other index moves on with
        // GoToNext.
        postEvent(
            if (index == 10) ArchetypeQuizQuestionEvent.CalculateResult
            else ArchetypeQuizQuestionEvent.GoToNext
        )
        logQuizAnswer(
            when (this.selectedOptionVal) {
                // Any value other than 1 or 2, including 3, is logged as C.
                1 -> ANSWER_A
                2 -> ANSWER_B
                else -> ANSWER_C
            }
        )
    }

    /**
     * Only posts the event; the current selection is not saved when going back.
     */
    fun onBackClick() {
        postEvent(ArchetypeQuizQuestionEvent.GoBack)
    }

    /**
     * Rebuilds every exposed value for the given question, so re-entering a question shows its
     * saved choice and a matching next button state.
     */
    fun init(index: Int) {
        this.index = index
        // Progress label, e.g. index 4 gives "4/10".
        _indexStr.postValue("$index/10")
        // Fills the question-number string resource with the number as a word, e.g. 4 gives
        // "Four".
        _questionNumberStr.postValue(
            resourceProvider.getText(
                R.string.archetype_quiz_question_number,
                asString(index)
            )
        )
        _question.postValue(getQuizQuestion(index))
        _optionOneAnswer.postValue(getQuizAnswer(index, 1))
        _optionTwoAnswer.postValue(getQuizAnswer(index, 2))
        _optionThreeAnswer.postValue(getQuizAnswer(index, 3))
        // Restores the earlier choice as 1 to 3, or 0 when nothing usable is stored; the field is
        // set before posting so later toggles start from it.
        selectedOptionVal = recoverQuizAnswer(index)
        _selectedOption.postValue(selectedOptionVal)
        // The last question shows the finish label instead of the next-question label.
        _nextBtnText.postValue(
            resourceProvider.getString(
                if (index == 10) R.string.finish else R.string.next_question
            )
        )

        // The back button is hidden only on the first question.
        _previousBtnVisibility.postValue(if (index == 1) View.GONE else View.VISIBLE)

        // Runs after selectedOptionVal is restored, so a previously answered question opens with
        // next already enabled.
        updateNextButtonEnabled()
    }

    /**
     * Word form of the question number; any value outside 1..9, including 0, gives "Ten".
     */
    private fun asString(number: Int): String {
        return when (number) {
            1 -> "One"
            2 -> "Two"
            3 -> "Three"
            4 -> "Four"
            5 -> "Five"
            6 -> "Six"
            7 -> "Seven"
            8 -> "Eight"
            9 -> "Nine"
            else -> "Ten"
        }
    }

    /**
     * Returns the question text resource, with the same fallback to question ten for numbers
     * outside 1..9.
     */
    private fun getQuizQuestion(questionNumber: Int): String {
        return resourceProvider.getString(
            when (questionNumber) {
                1 -> R.string.archetype_quiz_question_one
                2 -> R.string.archetype_quiz_question_two
                3 -> R.string.archetype_quiz_question_three
                4 -> R.string.archetype_quiz_question_four
                5 -> R.string.archetype_quiz_question_five
                6 -> R.string.archetype_quiz_question_six
                7 -> R.string.archetype_quiz_question_seven
                8 -> R.string.archetype_quiz_question_eight
                9 -> R.string.archetype_quiz_question_nine
                else -> R.string.archetype_quiz_question_ten
            }
        )
    }

    /**
     * Option 1 maps to answer a, 2 to b, and any other value to c. Questions outside 1..9 use
     * question ten's answers.
     */
    private fun getQuizAnswer(questionNumber: Int, option: Int): String {
        return resourceProvider.getString(
            when (questionNumber) {
                1 -> when (option) {
                    1 -> R.string.archetype_quiz_question_one_answer_a
                    2 -> R.string.archetype_quiz_question_one_answer_b
                    else -> R.string.archetype_quiz_question_one_answer_c
                }
                2 -> when (option) {
                    1 -> R.string.archetype_quiz_question_two_answer_a
                    2 -> R.string.archetype_quiz_question_two_answer_b
                    else -> R.string.archetype_quiz_question_two_answer_c
                }
                3 -> when (option) {
                    1 -> R.string.archetype_quiz_question_three_answer_a
                    2 -> R.string.archetype_quiz_question_three_answer_b
                    else -> R.string.archetype_quiz_question_three_answer_c
                }
                4 -> when (option) {
                    1 -> R.string.archetype_quiz_question_four_answer_a
                    2 -> R.string.archetype_quiz_question_four_answer_b
                    else -> R.string.archetype_quiz_question_four_answer_c
                }
                5 -> when (option) {
                    1 -> R.string.archetype_quiz_question_five_answer_a
                    2 -> R.string.archetype_quiz_question_five_answer_b
                    else -> R.string.archetype_quiz_question_five_answer_c
                }
                6 -> when (option) {
                    1 -> R.string.archetype_quiz_question_six_answer_a
                    2 -> R.string.archetype_quiz_question_six_answer_b
                    else -> R.string.archetype_quiz_question_six_answer_c
                }
                7 -> when (option) {
                    1 -> R.string.archetype_quiz_question_seven_answer_a
                    2 -> R.string.archetype_quiz_question_seven_answer_b
                    else -> R.string.archetype_quiz_question_seven_answer_c
                }
                8 -> when (option) {
                    1 -> R.string.archetype_quiz_question_eight_answer_a
                    2 -> R.string.archetype_quiz_question_eight_answer_b
                    else -> R.string.archetype_quiz_question_eight_answer_c
                }
                9 -> when (option) {
                    1 -> R.string.archetype_quiz_question_nine_answer_a
                    2 -> R.string.archetype_quiz_question_nine_answer_b
                    else -> R.string.archetype_quiz_question_nine_answer_c
                }
                else -> when (option) {
                    1 -> R.string.archetype_quiz_question_ten_answer_a
                    2 -> R.string.archetype_quiz_question_ten_answer_b
                    else -> R.string.archetype_quiz_question_ten_answer_c
                }
            }
        )
    }

    /**
     * Stores a per-question score rather than the option number, under that question's own key.
     * For example, question 3 with option 3 writes 9 to the question-three key. Numbers outside
     * 1..9 write to question ten's key.
     */
    private fun updateQuizAnswer(questionNumber: Int, selectedOption: Int) {
        getSharedPrefs()
            .edit()
            .putInt(
                when (questionNumber) {
                    1 -> "spKeyArchetypeQuizQuestionOneAnswer"
                    2 -> "spKeyArchetypeQuizQuestionTwoAnswer"
                    3 -> "spKeyArchetypeQuizQuestionThreeAnswer"
                    4 -> "spKeyArchetypeQuizQuestionFourAnswer"
                    5 -> "spKeyArchetypeQuizQuestionFiveAnswer"
                    6 -> "spKeyArchetypeQuizQuestionSixAnswer"
                    7 -> "spKeyArchetypeQuizQuestionSevenAnswer"
                    8 -> "spKeyArchetypeQuizQuestionEightAnswer"
                    9 -> "spKeyArchetypeQuizQuestionNineAnswer"
                    else -> "spKeyArchetypeQuizQuestionTenAnswer"
                },
                // value stored for the chosen option of each question
                when (questionNumber) {
                    // Within each question the three values are distinct, which lets
                    // recoverQuizAnswer map them back. Across questions they repeat: questions 1
                    // and 7 both use 11, 4 and 2, and questions 2 and 4 both use 12, 6 and 8. Any
                    // change here must be mirrored in recoverQuizAnswer.
                    1 -> when (selectedOption) {
                        1 -> 11
                        2 -> 4
                        else -> 2
                    }
                    2 -> when (selectedOption) {
                        1 -> 12
                        2 -> 6
                        else -> 8
                    }
                    3 -> when (selectedOption) {
                        1 -> 1
                        2 -> 4
                        else -> 9
                    }
                    4 -> when (selectedOption) {
                        1 -> 12
                        2 -> 6
                        else -> 8
                    }
                    5 -> when (selectedOption) {
                        1 -> 8
                        2 -> 7
                        else -> 9
                    }
                    6 -> when (selectedOption) {
                        1 -> 3
                        2 -> 5
                        else -> 10
                    }
                    7 -> when (selectedOption) {
                        1 -> 11
                        2 -> 4
                        else -> 2
                    }
                    8 -> when (selectedOption) {
                        1 -> 5
                        2 -> 12
                        else -> 2
                    }
                    9 -> when (selectedOption) {
                        1 -> 12
                        2 -> 7
                        else -> 10
                    }
                    else -> when (selectedOption) {
                        1 -> 11
                        2 -> 3
                        else -> 1
                    }
                }
            )
            .apply()
    }

    /**
     * Inverse of the table in updateQuizAnswer: turns a stored score back into option 1 to 3. For
     * example, 12 stored for question 8 gives 2 (option B). Any other stored value gives 0, which
     * leaves nothing selected and the next button disabled.
     */
    private fun recoverQuizAnswer(questionNumber: Int): Int {
        return when (questionNumber) {
            1 -> when (getSharedPrefs().getArchetypeQuizQuestionOneAnswer()) {
                2 -> 3
                4 -> 2
                11 -> 1
                else -> 0
            }
            2 -> when (getSharedPrefs().getArchetypeQuizQuestionTwoAnswer()) {
                6 -> 2
                8 -> 3
                12 -> 1
                else -> 0
            }
            3 -> when (getSharedPrefs().getArchetypeQuizQuestionThreeAnswer()) {
                1 -> 1
                4 -> 2
                9 -> 3
                else -> 0
            }
            4 -> when (getSharedPrefs().getArchetypeQuizQuestionFourAnswer()) {
                6 -> 2
                8 -> 3
                12 -> 1
                else -> 0
            }
            5 -> when (getSharedPrefs().getArchetypeQuizQuestionFiveAnswer()) {
                7 -> 2
                8 -> 1
                9 -> 3
                else -> 0
            }
            6 -> when (getSharedPrefs().getArchetypeQuizQuestionSixAnswer()) {
                3 -> 1
                5 -> 2
                10 -> 3
                else -> 0
            }
            7 -> when (getSharedPrefs().getArchetypeQuizQuestionSevenAnswer()) {
                2 -> 3
                4 -> 2
                11 -> 1
                else -> 0
            }
            8 -> when (getSharedPrefs().getArchetypeQuizQuestionEightAnswer()) {
                2 -> 3
                5 -> 1
                12 -> 2
                else -> 0
            }
            9 -> when (getSharedPrefs().getArchetypeQuizQuestionNineAnswer()) {
                7 -> 2
                10 -> 3
                12 -> 1
                else -> 0
            }
            else -> when (getSharedPrefs().getArchetypeQuizQuestionTenAnswer()) {
                1 -> 3
                3 -> 2
                11 -> 1
                else -> 0
            }
        }
    }

    /**
     * Sends the current index and the answer letter as parameters of one analytics event, built in
     * a Bundle.
     */
    private fun logQuizAnswer(answer: String) {
        val params = Bundle().apply {
            putInt("Question_Number", index)
            putString("Question_Answer", answer)
        }
        logFirebaseEventWithProperties("Archetype_Question_Response", params)
    }

}
