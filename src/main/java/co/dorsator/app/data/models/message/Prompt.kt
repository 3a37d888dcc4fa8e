/*
 * Describes one prompt: its question, answer, answer_type and id, mapped by key for both Gson and
 * Moshi.
 */
package co.dorsator.app.data.models.message

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only selected has a default, PROMPT_SELECTED (1), which Moshi's generated adapter can use when
 * that key is absent. The other four fields are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class Prompt (
    @SerializedName("selected") @Json(name = "selected")val selected: Int = PROMPT_SELECTED,
    @SerializedName("question") @Json(name = "question")val  question: String,
    @SerializedName("answer") @Json(name = "answer") val answer: String,
    @SerializedName("answer_type") @Json(name = "answer_type")val answer_type: Int,
    @SerializedName("id") @Json(name = "id")val  id: String
)

const val PROMPT_SELECTED = 1
