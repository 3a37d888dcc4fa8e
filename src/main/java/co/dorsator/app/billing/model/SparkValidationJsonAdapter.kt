/*
 * Converts SparkValidation to and from JSON with Moshi, mapping success, error and spark_credits
 * onto the class's nullable fields. Parsing makes a single pass over the object and sends each
 * recognised value to a shared boxed-Int or String adapter. Serialization writes all three names
 * in a fixed order.
 */
package co.dorsator.app.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SparkValidationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SparkValidation>() {
  /**
   * selectName returns the index in this list (0 for success, 1 for error, 2 for spark_credits),
   * or -1 for an unlisted name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "spark_credits")

  /**
   * Because the type is the boxed Integer, a JSON null is accepted and decodes to null; the same
   * adapter reads spark_credits.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * The initial capacity 37 matches GeneratedJsonAdapter(SparkValidation) exactly.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SparkValidation").append(')')
  }

  override fun fromJson(reader: JsonReader): SparkValidation {
    var success: Int? = null
    var error: String? = null
    var credit: Int? = null
    reader.beginObject()
    // Absent keys leave their field null, and the last occurrence of a repeated key wins.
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
    return SparkValidation(
        success = success,
        error = error,
        credit = credit
    )
  }

  override fun toJson(writer: JsonWriter, value: SparkValidation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableIntAdapter.toJson(writer, value.success)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("spark_credits")
    nullableIntAdapter.toJson(writer, value.credit)
    writer.endObject()
  }
}
