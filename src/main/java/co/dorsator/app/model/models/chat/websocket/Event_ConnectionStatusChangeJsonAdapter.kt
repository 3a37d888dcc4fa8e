/*
 * Moshi adapter for Event.ConnectionStatusChange, which nests an Event.ACMStatus under the key
 * "as". userid is required; "as" and requires_reveal are nullable and go straight to the
 * constructor, so when they are absent they stay null instead of taking a default. The nested
 * object is decoded by whatever adapter the Moshi instance returns for Event.ACMStatus, and
 * version is applied after construction.
 */
package co.dorsator.app.model.models.chat.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Event_ConnectionStatusChangeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Event.ConnectionStatusChange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userid", "as", "requires_reveal",
      "version")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  /**
   * Requested from Moshi rather than built here, so the nested object's format depends on the
   * adapter registered for Event.ACMStatus.
   */
  private val nullableACMStatusAdapter: JsonAdapter<Event.ACMStatus?> =
      moshi.adapter(Event.ACMStatus::class.java, emptySet(), "acmStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "requiresReveal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "version")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("Event.ConnectionStatusChange").append(')')
    }

  public override fun fromJson(reader: JsonReader): Event.ConnectionStatusChange {
    var userId: Long? = null
    var acmStatus: Event.ACMStatus? = null
    var requiresReveal: Int? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userid",
            reader)
        // No unexpectedNull check is made here, unlike for userid; a missing "as" leaves acmStatus
        // null.
        1 -> acmStatus = nullableACMStatusAdapter.fromJson(reader)
        // Read through the boxed Integer adapter, so a JSON null is accepted and stored as null.
        2 -> requiresReveal = nullableIntAdapter.fromJson(reader)
        3 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only userId is checked for presence; the nullable fields are passed as read, and no
    // default-constructor path exists in this adapter.
    return Event.ConnectionStatusChange(
        userId = userId ?: throw Util.missingProperty("userId", "userid", reader),
        acmStatus = acmStatus,
        requiresReveal = requiresReveal
    ).apply {
      // A version absent from the JSON keeps the value the instance was built with.
      this.version = version ?: this.version
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Event.ConnectionStatusChange?) {
    if (value_ == null) {
      // Null input is rejected before anything is written, so the writer is left untouched.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userid")
    longAdapter.toJson(writer, value_.userId)
    writer.name("as")
    nullableACMStatusAdapter.toJson(writer, value_.acmStatus)
    writer.name("requires_reveal")
    nullableIntAdapter.toJson(writer, value_.requiresReveal)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
