/*
 * Carries one prompt's question, answer, answer type, id and selected number, read by Gson under
 * the JSON keys shown.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

data class Prompt(
    @SerializedName("selected")
    val selected: Int = 1,
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: String,
    @SerializedName("answer_type")
    val answer_type: Int,
    @SerializedName("id")
    val id: String
)
