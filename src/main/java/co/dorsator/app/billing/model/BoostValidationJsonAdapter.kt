/*
 * Converts BoostValidation to and from JSON with Moshi, mapping the keys success, error and
 * boost_credits onto its three nullable fields. Reading walks the object once, matching each name
 * against a fixed option list and passing each value to a shared boxed-Int or String adapter.
 * Writing emits the same three keys in a fixed order.
 */
package co.dorsator.app.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BoostValidationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BoostValidation>() {
  /**
   * The order here sets what selectName returns: 0 for success, 1 for error, 2 for boost_credits,
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "boost_credits")

  /**
   * Using the boxed Integer type lets a JSON null decode to a null Int; this adapter serves both
   * success and boost_credits.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * 37 is the exact length of GeneratedJsonAdapter(BoostValidation): 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BoostValidation").append(')')
  }

  override fun fromJson(reader: JsonReader): BoostValidation {
    var success: Int? = null
    var error: String? = null
    var credit: Int? = null
    reader.beginObject()
    // If a key repeats, its later value overwrites the earlier one; a key that never appears
    // leaves its field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = nullableIntAdapter.fromJson(reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        2 -> credit = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BoostValidation(
        success = success,
        error = error,
        credit = credit
    )
  }

  override fun toJson(writer: JsonWriter, value: BoostValidation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableIntAdapter.toJson(writer, value.success)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("boost_credits")
    nullableIntAdapter.toJson(writer, value.credit)
    writer.endObject()
  }
}
