/*
 * Moshi adapter between AlbumCover and a JSON object with the keys url, height and width. It reads
 * each key into a nullable local, skips unknown keys, and builds the object only after endObject.
 * All three fields are required. A JSON null throws unexpectedNull as soon as it is read, and an
 * absent key throws missingProperty at construction. Writing emits the three keys in a fixed
 * order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlbumCoverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlbumCover>() {
  /**
   * Indices 0, 1 and 2 returned by selectName correspond to url, height and width in the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "height", "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * This one Int adapter serves both height and width; the height name is used only for error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AlbumCover").append(')') }

  override fun fromJson(reader: JsonReader): AlbumCover {
    var imageUrl: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            // The error names both the Kotlin property imageUrl and the JSON key url, since the
            // two differ.
            throw Util.unexpectedNull("imageUrl", "url", reader)
          }
        }
      1 -> {
          height = intAdapter.fromJson(reader)
          if (height == null) {
            throw Util.unexpectedNull("height", "height", reader)
          }
        }
      2 -> {
          width = intAdapter.fromJson(reader)
          if (width == null) {
            throw Util.unexpectedNull("width", "width", reader)
          }
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"url":"u","height":64} reads fine but throws missingProperty for width here, after
    // the object has been consumed.
    return AlbumCover(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "url", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlbumCover?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The JSON key is url, not the property name imageUrl, so output round-trips through fromJson.
    writer.name("url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
