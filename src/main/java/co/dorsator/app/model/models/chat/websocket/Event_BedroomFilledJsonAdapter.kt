/*
 * Moshi adapter for Event.BedroomFilled, whose JSON holds fname (a string), userid (a long) and
 * version (an int). fromJson requires fname and userid, throwing on an explicit null or a missing
 * key, and ignores unrecognised keys. It copies version onto the built object only when the key is
 * present. toJson always emits all three keys.
 */
package co.dorsator.app.model.models.chat.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Event_BedroomFilledJsonAdapter(moshi: Moshi) : JsonAdapter<Event.BedroomFilled>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fname", "userid", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fname")

  /**
   * This is a primitive long adapter, so a JSON null for userid raises unexpectedNull instead of
   * yielding null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "version")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Event.BedroomFilled").append(')')
    }

  public override fun fromJson(reader: JsonReader): Event.BedroomFilled {
    var fname: String? = null
    var userid: Long? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fname",
            "fname", reader)
        1 -> userid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userid", "userid",
            reader)
        2 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Event.BedroomFilled(
        fname = fname ?: throw Util.missingProperty("fname", "fname", reader),
        userid = userid ?: throw Util.missingProperty("userid", "userid", reader)
    ).apply {
      // Only a version read from the JSON replaces the value the new object already holds; if the
      // key is absent, that value stays.
      this.version = version ?: this.version
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Event.BedroomFilled?) {
    if (value_ == null) {
      // Writing a null event fails immediately; wrap the adapter with nullSafe() where null events
      // must be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fname")
    stringAdapter.toJson(writer, value_.fname)
    writer.name("userid")
    longAdapter.toJson(writer, value_.userid)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
