/*
 * Converts InstagramImagesResponse to and from a JSON object with the keys "ig_imgs" and "next",
 * both optional. fromJson walks the object's entries once, matches each key against a prebuilt
 * option table and hands the value to the list or string adapter. toJson writes both keys in a
 * fixed order. An absent or null key leaves its field null rather than failing.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstagramImagesResponseJsonAdapter(
  moshi: Moshi
): JsonAdapter<InstagramImagesResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is "ig_imgs" and 1 is "next".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ig_imgs",
      "next")

  private val nullableListOfInstagramImageAdapter:
      JsonAdapter<List<InstagramImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstagramImage::class.java),
      emptySet(), "images")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InstagramImagesResponse").append(')') }

  override fun fromJson(reader: JsonReader): InstagramImagesResponse {
    var images: List<InstagramImage>? = null
    var next: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> images = nullableListOfInstagramImageAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so an unknown key such
          // as "cursor" is ignored without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstagramImagesResponse(
        images = images,
        next = next
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstagramImagesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ig_imgs")
    nullableListOfInstagramImageAdapter.toJson(writer, value_.images)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
