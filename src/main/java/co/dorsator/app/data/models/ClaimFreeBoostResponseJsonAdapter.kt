/*
 * Converts ClaimFreeBoostResponse to and from a JSON object with the keys success,
 * is_profile_boosting, boost_credits and profile_boosting_expire, any of which may be absent or
 * null. fromJson reads each recognized key into a local, skips all other keys, and builds the
 * response once the closing brace is consumed. toJson writes all four keys in a fixed order,
 * including any that are null.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimFreeBoostResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClaimFreeBoostResponse>() {
  /**
   * The index of each name here is the number the when branches in fromJson match on, so
   * reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "is_profile_boosting",
      "boost_credits", "profile_boosting_expire")

  /**
   * One Int? adapter serves all three integer fields, so a JSON null gives null rather than an
   * error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "boostExpireDate")

  override fun toString(): String = "GeneratedJsonAdapter(ClaimFreeBoostResponse)"

  /**
   * A missing key leaves its field null, and a key that appears twice keeps its last value. For
   * example, {"success":1} gives success 1 and the other three fields null.
   */
  override fun fromJson(reader: JsonReader): ClaimFreeBoostResponse {
    var success: Int? = null
    var isProfileBoosting: Int? = null
    var boostCredits: Int? = null
    var boostExpireDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> success = this.nullableIntAdapter.fromJson(reader)
        1 -> isProfileBoosting = this.nullableIntAdapter.fromJson(reader)
        2 -> boostCredits = this.nullableIntAdapter.fromJson(reader)
        3 -> boostExpireDate = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimFreeBoostResponse(
        success = success,
        isProfileBoosting = isProfileBoosting,
        boostCredits = boostCredits,
        boostExpireDate = boostExpireDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimFreeBoostResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    this.nullableIntAdapter.toJson(writer, value_.success)
    writer.name("is_profile_boosting")
    this.nullableIntAdapter.toJson(writer, value_.isProfileBoosting)
    writer.name("boost_credits")
    this.nullableIntAdapter.toJson(writer, value_.boostCredits)
    writer.name("profile_boosting_expire")
    this.nullableStringAdapter.toJson(writer, value_.boostExpireDate)
    writer.endObject()
  }
}
