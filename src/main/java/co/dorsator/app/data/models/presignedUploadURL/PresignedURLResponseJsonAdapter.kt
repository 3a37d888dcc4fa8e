/*
 * Moshi adapter for PresignedURLResponse. fromJson scans the object for urls, decodes it with a
 * List<String> adapter, skips other keys and throws when urls is null or absent. toJson writes the
 * single field back.
 */
package co.dorsator.app.data.models.presignedUploadURL

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PresignedURLResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PresignedURLResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urls")

  /**
   * Types.newParameterizedType keeps the String element type, so Moshi supplies a List<String>
   * adapter rather than one for a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "urls")

  override fun toString(): String = "GeneratedJsonAdapter(PresignedURLResponse)"

  override fun fromJson(reader: JsonReader): PresignedURLResponse {
    var urls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> urls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls", "urls",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and gives an empty list; only an absent urls key reaches
    // missingProperty.
    return PresignedURLResponse(
        urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PresignedURLResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urls")
    listOfStringAdapter.toJson(writer, value_.urls)
    writer.endObject()
  }
}
