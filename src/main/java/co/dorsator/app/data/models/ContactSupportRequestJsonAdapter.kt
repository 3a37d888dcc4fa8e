/*
 * Converts ContactSupportRequest to and from a JSON object with the keys email, title, message and
 * media. The three strings share one String adapter, and media uses a List<MediaAttachment>
 * adapter from Moshi, so the attachment format depends on whatever adapter Moshi has for
 * MediaAttachment. fromJson rejects an absent key or a null value for any of the four and skips
 * unknown keys. toJson writes all four keys.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactSupportRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactSupportRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "title", "message",
      "media")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Types.newParameterizedType builds the List<MediaAttachment> type at runtime, so Moshi resolves
   * an adapter for the element type instead of treating it as a raw List.
   */
  private val listOfMediaAttachmentAdapter: JsonAdapter<List<MediaAttachment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaAttachment::class.java),
      emptySet(), "media")

  override fun toString(): String = "GeneratedJsonAdapter(ContactSupportRequest)"

  override fun fromJson(reader: JsonReader): ContactSupportRequest {
    var email: String? = null
    var title: String? = null
    var message: String? = null
    var media: List<MediaAttachment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // An empty array is accepted and gives an empty list; only null or an absent key fails.
        3 -> media = this.listOfMediaAttachmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("media", "media", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in parameter order, so the first absent key among email, title,
    // message and media is the one reported.
    return ContactSupportRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactSupportRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("media")
    this.listOfMediaAttachmentAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
