/*
 * Maps InstagramSaveImagesResponse to and from a JSON object with the keys "success" and
 * "ig_imgs". fromJson reads the entries in any order and stores each in a nullable local. An
 * explicit JSON null raises unexpectedNull during the scan. After endObject, any local that is
 * still null raises missingProperty. toJson always writes "success" before "ig_imgs".
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstagramSaveImagesResponseJsonAdapter(
  moshi: Moshi
): JsonAdapter<InstagramSaveImagesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "ig_imgs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "success")

  private val listOfInstagramImageAdapter: JsonAdapter<List<InstagramImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstagramImage::class.java),
      emptySet(), "images")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InstagramSaveImagesResponse").append(')') }

  override fun fromJson(reader: JsonReader): InstagramSaveImagesResponse {
    var success: Int? = null
    var images: List<InstagramImage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With {"success": 1, "ig_imgs": []} this yields success 1 and an empty images list. With
        // {"success": null} it throws here, before any later key is read.
        0 -> success = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("success", "success", reader)
        1 -> images = listOfInstagramImageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("images", "ig_imgs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are consumed and dropped, so they never reach either field.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run success first, then images, so an object missing both keys reports "success".
    return InstagramSaveImagesResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        images = images ?: throw Util.missingProperty("images", "ig_imgs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstagramSaveImagesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    intAdapter.toJson(writer, value_.success)
    writer.name("ig_imgs")
    listOfInstagramImageAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
