/*
 * Reads and writes InstagramSaveImagesRequest as a JSON object with one key, "to_save". Unlike the
 * images response, the list is required: a null value and a missing key both throw. A returned
 * request therefore always has a list, which may be empty. toJson writes that single key.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstagramSaveImagesRequestJsonAdapter(
  moshi: Moshi
): JsonAdapter<InstagramSaveImagesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("to_save")

  private val listOfInstagramImageAdapter: JsonAdapter<List<InstagramImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstagramImage::class.java),
      emptySet(), "toSave")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("InstagramSaveImagesRequest").append(')') }

  override fun fromJson(reader: JsonReader): InstagramSaveImagesRequest {
    var toSave: List<InstagramImage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once through unexpectedNull, which names both the Kotlin
        // property and the JSON key.
        0 -> toSave = listOfInstagramImageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("toSave", "to_save", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "to_save" never appeared, toSave is still null and missingProperty throws. By contrast,
    // {"to_save": []} yields an empty list.
    return InstagramSaveImagesRequest(
        toSave = toSave ?: throw Util.missingProperty("toSave", "to_save", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstagramSaveImagesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to_save")
    listOfInstagramImageAdapter.toJson(writer, value_.toSave)
    writer.endObject()
  }
}
