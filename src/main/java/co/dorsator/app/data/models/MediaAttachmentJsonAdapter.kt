/*
 * Reads and writes MediaAttachment JSON for Moshi. fromJson collects filename and media_type while
 * scanning the object, skips any other keys, and builds the model after endObject. toJson writes
 * both keys back in the same order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<MediaAttachment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "media_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filename")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, unlike the
   * primitive Int adapter used for required fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mediaType")

  override fun toString(): String = "GeneratedJsonAdapter(MediaAttachment)"

  override fun fromJson(reader: JsonReader): MediaAttachment {
    var filename: String? = null
    var mediaType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
            "filename", reader)
        // No null check here: a null media_type and an absent one both end up as null, so
        // {"filename":"a.jpg"} parses with mediaType = null.
        1 -> mediaType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaAttachment(
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        mediaType = mediaType
    )
  }

  override fun toJson(writer: JsonWriter, value_: MediaAttachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("media_type")
    // Whether a null mediaType still emits the media_type key depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.mediaType)
    writer.endObject()
  }
}
