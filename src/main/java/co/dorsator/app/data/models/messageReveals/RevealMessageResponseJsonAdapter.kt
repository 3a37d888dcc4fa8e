/*
 * Reads and writes RevealMessageResponse with Moshi. Every field is nullable, so fromJson never
 * throws for a missing or null key and simply leaves that field null. Unknown keys are skipped,
 * and toJson emits all four keys in fixed order.
 */
package co.dorsator.app.data.models.messageReveals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RevealMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RevealMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("revealed",
      "remaining_reveals_in_window", "error", "errorcode")

  /**
   * javaObjectType gives the boxed Integer type, so the adapter can return null; it serves
   * revealed, remaining_reveals_in_window and errorcode.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "revealed")

  /**
   * Serves only the error key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "error")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RevealMessageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RevealMessageResponse {
    var revealed: Int? = null
    var remainingReveals: Int? = null
    var error: String? = null
    var errorCode: Int? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> revealed = nullableIntAdapter.fromJson(reader)
        1 -> remainingReveals = nullableIntAdapter.fromJson(reader)
        2 -> error = nullableStringAdapter.fromJson(reader)
        3 -> errorCode = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Fields whose keys were absent are passed as null without error.
    return RevealMessageResponse(
        revealed = revealed,
        remainingReveals = remainingReveals,
        error = error,
        errorCode = errorCode
    )
  }

  override fun toJson(writer: JsonWriter, value: RevealMessageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still named here; whether they appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("revealed")
    nullableIntAdapter.toJson(writer, value.revealed)
    writer.name("remaining_reveals_in_window")
    nullableIntAdapter.toJson(writer, value.remainingReveals)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("errorcode")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
