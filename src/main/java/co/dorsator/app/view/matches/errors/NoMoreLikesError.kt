/*
 * Holds an error response body whose snake_case JSON keys map to these properties. Each property
 * carries both Gson and Moshi name annotations, so either parser fills the same fields.
 */
package co.dorsator.app.view.matches.errors

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class NoMoreLikesError(
    @SerializedName("error")
    @Json(name = "error")
    val error: String,
    @SerializedName("error_code")
    @Json(name = "error_code") 
    val errorCode: Int,
    @SerializedName("free_non_spark_likes_allocation")
    @Json(name = "free_non_spark_likes_allocation") 
    val freeNonSparkLikesAllocation: Int,
    @SerializedName("like_window_seconds_remaining")
    @Json(name = "like_window_seconds_remaining") 
    val likeWindowSecondsRemaining: Int
)
