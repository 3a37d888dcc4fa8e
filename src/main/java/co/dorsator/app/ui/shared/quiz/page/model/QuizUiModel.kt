/*
 * Holds the state the quiz screen renders. QuizUiData stores the index of the current page and an
 * ordered list of QuizPage variants. Each page carries its display text plus callback lambdas for
 * its controls. Answers and buttons are nested values inside question pages. The equality
 * overrides set when two snapshots of this state compare equal.
 */
package co.dorsator.app.ui.shared.quiz.page.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import co.dorsator.app.util.extensions.deepEqual

sealed interface QuizUiModel {
    data class AnswerUi(
        val text: CharSequence,
        val weights: Map<String, Int>,
        val isSelected: Boolean = false,
    ) {
        /**
         * Equality covers text, weights and isSelected, so toggling the selection gives an unequal
         * answer. Text equality follows the equals of whatever CharSequence implementation is
         * passed in.
         */
        @Suppress("EqualsWithItself", "RedundantSuppression")
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            if (other !is AnswerUi) return false
            if (this === other) return true
            if (text != other.text) return false
            if (weights != other.weights) return false
            return isSelected == other.isSelected
        }
    }

    /**
     * onClick takes part in the generated equality, and lambdas compare by reference. So two
     * buttons with the same text and state but freshly created callbacks are unequal.
     */
    data class ButtonUi(
        val text: CharSequence,
        val isEnabled: Boolean = true,
        val onClick: () -> Unit,
    )

    /**
     * Pages are plain classes, not data classes, so they inherit reference equality from Any. Each
     * subclass constructor forwards backArrowAction unchanged.
     */
    sealed class QuizPage(
        val backArrowAction: (() -> Unit)? = null,
    ) {
        class OnboardingPage(
            val title: CharSequence,
            val subtitle: CharSequence,
            val description: CharSequence,
            val imageRes: Int,
            val noThanksText: CharSequence,
            val buttonText: CharSequence,
            backArrowAction: (() -> Unit)? = null,
            val onNoThanksClicked: () -> Unit,
            val onGetStartedClicked: () -> Unit,
        ) : QuizPage(backArrowAction)

        class QuestionsPage(
            val id: Int,
            val title: CharSequence,
            val progress: CharSequence,
            val question: CharSequence,
            backArrowAction: (() -> Unit)? = null,
            val previousButton: ButtonUi?,
            val actionButton: ButtonUi?,
            val answers: List<AnswerUi>,
        ) : QuizPage(backArrowAction) {

            // Pages compare by identity.
            @Suppress("EqualsWithItself", "RedundantSuppression")
            override fun equals(other: Any?): Boolean {
                // A null argument returns false before the reference check in super.equals is
                // reached.
                if (other == null) return false
                return super.equals(other)
            }
        }

        class ResultPage(
            val name: CharSequence,
            @DrawableRes val imageRes: Int,
            val header: CharSequence,
            val subtitle: CharSequence,
            val description: CharSequence,
            val bottomText: CharSequence?,
            val showACM: Boolean?,
            val toggleAcm: ((Boolean) -> Unit)? = null,
            backArrowAction: (() -> Unit)? = null,
            val addToProfileAction: () -> Unit,
            val retryAction: () -> Unit,
        ) : QuizPage(backArrowAction) {

            /**
             * Only name, bottomText and showACM are printed, which keeps the callbacks and the
             * other texts out of log output.
             */
            override fun toString(): String {
                return "ResultPage(name=$name, bottomText=$bottomText, showACM=$showACM)"
            }
        }
    }

    @Keep
    data class QuizUiData(
        val currentPage: Int,
        val pages: List<QuizPage>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            if (other !is QuizUiData) return false
            if (this === other) return true
            if (currentPage != other.currentPage) return false
            // The page lists are compared through deepEqual rather than plain List equality.
            if (!pages.deepEqual(other.pages)) return false

            return true
        }

        /**
         * Logs only the page index and the page count, never the page contents.
         */
        override fun toString(): String {
            return "QuizUiData, currentPage=$currentPage, pages.size: ${pages.size}"
        }
    }
}
