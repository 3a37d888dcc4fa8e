/*
 * Holds the quiz content decoded with kotlinx.serialization: QuizData ties together one onboarding
 * screen, the questions with their answers, and the results list. The @SerialName annotations map
 * snake_case keys in the source data onto camelCase properties.
 */
package co.dorsator.app.ui.shared.quiz.page.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has no members of its own and only groups the nested serializable types.
 */
interface QuizModel {
    @Serializable
    data class QuizData(
        val onboarding: QuizOnboarding,
        val questions: List<Question>,
        val results: List<Result>
    )

    @Serializable
    data class QuizOnboarding(
        val title: String,
        val subtitle: String,
        val description: String,
        val image: String,
        @SerialName("no_thanks_text") val noThanksText: String,
        @SerialName("button_text") val buttonText: String
    )

    @Serializable
    data class Question(
        val id: Int,
        val text: String,
        val answers: List<Answer>
    )

    /**
     * Each answer maps string keys to integer weights, and an empty map still decodes.
     */
    @Serializable
    data class Answer(
        val text: String,
        val weights: Map<String, Int>
    )

    /**
     * No property has a default, so decoding fails if any listed key, such as quiz_showACM, is
     * absent.
     */
    @Serializable
    data class Result(
        val index: Int,
        val image: String,
        val name: String,
        @SerialName("quiz_desc") val description: String,
        @SerialName("quiz_subtitle") val subtitle: String,
        @SerialName("quiz_showACM") val showACM: Boolean,
        @SerialName("quiz_bottom_text") val bottomText: String
    )
}
