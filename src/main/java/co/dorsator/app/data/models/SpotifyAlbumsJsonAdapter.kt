/*
 * Converts between a JSON object and SpotifyAlbums for Moshi. fromJson reads the keys in any order
 * and keeps each value in a nullable local. It builds the object only after the closing brace, so
 * all three keys must have appeared by then. toJson writes the keys back in the fixed order url,
 * height, width. Both adapters are fetched from Moshi once, at construction, and reused on every
 * call.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyAlbumsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyAlbums>() {
  /**
   * The position of each key is the index that selectName returns (url 0, height 1, width 2), so
   * reordering this list means renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "height",
      "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * A single Int adapter serves both height and width.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "height")

  /**
   * The capacity of 35 is the 21 characters of the prefix, plus 13 for the type name, plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SpotifyAlbums").append(')')
  }

  override fun fromJson(reader: JsonReader): SpotifyAlbums {
    var imageUrl: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // imageUrl was not null.
            imageUrl = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("imageUrl", "url", reader)
        }
        1 -> {
            // height was not null.
            height = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("height", "height", reader)
        }
        2 -> {
            // width was not null.
            width = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("width", "width", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and this raises a missing-property error
    // naming both the property and the JSON key. The error comes only after the whole object has
    // been consumed.
    return SpotifyAlbums(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "url", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyAlbums?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
