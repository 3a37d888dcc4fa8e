/*
 * Moshi adapter that turns Event.ACMStatus into a JSON object with the short keys t, s, td, cd and
 * version, and reads it back. fromJson reads keys in any order into nullable locals, rejects
 * explicit nulls and skips unknown keys. It then requires the four constructor fields and applies
 * version afterwards. toJson writes all five keys in a fixed order.
 */
package co.dorsator.app.model.models.chat.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Event_ACMStatusJsonAdapter(moshi: Moshi) : JsonAdapter<Event.ACMStatus>() {
  /**
   * selectName returns an index into this list, so the cases 0 to 4 in fromJson must stay in the
   * same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "s", "td", "cd", "version")

  /**
   * A single primitive int adapter serves t, s and version, so a JSON null for any of them is
   * rejected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "triggeredType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "triggeredDate")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Event.ACMStatus").append(')')
    }

  public override fun fromJson(reader: JsonReader): Event.ACMStatus {
    var triggeredType: Int? = null
    var status: Int? = null
    var triggeredDate: String? = null
    var confirmedDate: String? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> triggeredType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggeredType",
            "t", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "s",
            reader)
        2 -> triggeredDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggeredDate",
            "td", reader)
        3 -> confirmedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmedDate",
            "cd", reader)
        4 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards both halves of an unrecognised pair; for example, {"x":1} inside the object
          // is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Event.ACMStatus(
        triggeredType = triggeredType ?: throw Util.missingProperty("triggeredType", "t", reader),
        status = status ?: throw Util.missingProperty("status", "s", reader),
        triggeredDate = triggeredDate ?: throw Util.missingProperty("triggeredDate", "td",
            reader),
        confirmedDate = confirmedDate ?: throw Util.missingProperty("confirmedDate", "cd",
            reader)
    ).apply {
      // version is not a constructor parameter, so it is set after construction; when the key is
      // absent, the value the instance already holds is kept.
      this.version = version ?: this.version
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Event.ACMStatus?) {
    if (value_ == null) {
      // Null values are rejected; callers that must write nulls need to wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    intAdapter.toJson(writer, value_.triggeredType)
    writer.name("s")
    intAdapter.toJson(writer, value_.status)
    writer.name("td")
    stringAdapter.toJson(writer, value_.triggeredDate)
    writer.name("cd")
    stringAdapter.toJson(writer, value_.confirmedDate)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
