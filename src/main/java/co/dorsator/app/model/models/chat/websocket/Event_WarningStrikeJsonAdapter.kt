/*
 * Moshi adapter that converts a WarningStrike event to and from a JSON object. fromJson collects
 * the known keys into nullable locals and skips unknown keys, then builds the event, so keys may
 * arrive in any order. toJson writes all four keys every time. The three string fields are
 * required, while version is optional and is applied after the event is constructed.
 */
package co.dorsator.app.model.models.chat.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "DEPRECATED_JAVA_ANNOTATION")
class Event_WarningStrikeJsonAdapter(moshi: Moshi) : JsonAdapter<Event.WarningStrike>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering these names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("v", "warning_strike_level",
      "warning_strike_unread_id", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "v")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "version")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Event.WarningStrike").append(')') }

  override fun fromJson(reader: JsonReader): Event.WarningStrike {
    var v: String? = null
    var strikeLevel: String? = null
    var unreadId: String? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws at once. An absent key is caught only after
        // the loop, by missingProperty.
        0 -> v = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("v", "v", reader)
        1 -> strikeLevel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("strikeLevel", "warning_strike_level", reader)
        2 -> unreadId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unreadId", "warning_strike_unread_id", reader)
        3 -> version = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = Event.WarningStrike(
        v = v ?: throw Util.missingProperty("v", "v", reader),
        strikeLevel = strikeLevel ?: throw Util.missingProperty("strikeLevel",
            "warning_strike_level", reader),
        unreadId = unreadId ?: throw Util.missingProperty("unreadId",
            "warning_strike_unread_id", reader)
    )
    // version is not a constructor parameter. When the key was absent the event keeps its own
    // default; otherwise the parsed number overwrites it.
    result.version = version ?: result.version
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Event.WarningStrike?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("v")
    stringAdapter.toJson(writer, value_.v)
    writer.name("warning_strike_level")
    stringAdapter.toJson(writer, value_.strikeLevel)
    writer.name("warning_strike_unread_id")
    stringAdapter.toJson(writer, value_.unreadId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
