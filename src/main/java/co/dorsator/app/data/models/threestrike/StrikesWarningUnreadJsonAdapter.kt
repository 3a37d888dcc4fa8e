/*
 * Converts StrikesWarningUnread to and from a JSON object with Moshi. Field names are matched
 * through a prebuilt options table, so keys may come in any order. Unknown keys are skipped. Both
 * properties go through one shared String adapter. Reading demands both keys with non-null values.
 * Writing always emits both keys, in a fixed order.
 */
package co.dorsator.app.data.models.threestrike

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StrikesWarningUnreadJsonAdapter(moshi: Moshi) : JsonAdapter<StrikesWarningUnread>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("warning_strike_unread_id", "created_at")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "unreadId")

  /**
   * The capacity of 42 is the exact length of the result: "GeneratedJsonAdapter(" has 21
   * characters, the class name has 20, and ")" has 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StrikesWarningUnread").append(')')
    }

  override fun fromJson(reader: JsonReader): StrikesWarningUnread {
    var unreadId: String? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the key's index in options, so 0 is warning_strike_unread_id and 1 is
        // created_at. A JSON null reaches the unexpectedNull throw, and a repeated key keeps the
        // last value.
        0 -> unreadId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unreadId", "warning_strike_unread_id", reader)
        1 -> createdAt = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAt", "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that becomes a missingProperty error
    // naming both the Kotlin and the JSON name.
    return StrikesWarningUnread(
        unreadId = unreadId ?: throw Util.missingProperty("unreadId", "warning_strike_unread_id",
            reader), createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StrikesWarningUnread?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("warning_strike_unread_id")
    stringAdapter.toJson(writer, value.unreadId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }
}
