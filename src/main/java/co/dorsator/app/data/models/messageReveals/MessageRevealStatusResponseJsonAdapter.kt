/*
 * Converts MessageRevealStatusResponse to and from a JSON object with a single key,
 * remaining_reveals_in_window. fromJson skips unknown keys and requires that key to be present and
 * non-null, throwing otherwise, while toJson always writes it.
 */
package co.dorsator.app.data.models.messageReveals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MessageRevealStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageRevealStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remaining_reveals_in_window")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "remainingReveals")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MessageRevealStatusResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MessageRevealStatusResponse {
    // Null marks "not seen yet"; it stays null if the key never appears.
    var remainingReveals: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the key repeats, the last value wins; a JSON null throws at once.
          remainingReveals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingReveals",
              "remaining_reveals_in_window", reader)
        }
      }
    }
    reader.endObject()
    // A missing key throws here, after the whole object has been consumed.
    return MessageRevealStatusResponse(
        remainingReveals = remainingReveals ?: throw Util.missingProperty("remainingReveals",
            "remaining_reveals_in_window", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageRevealStatusResponse?) {
    // Null values are rejected; wrap with nullSafe() to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remaining_reveals_in_window")
    intAdapter.toJson(writer, value.remainingReveals)
    writer.endObject()
  }
}
