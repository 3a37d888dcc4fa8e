/*
 * Converts PresignedURLRequest to and from JSON for Moshi. fromJson walks the object key by key,
 * matches names against a prebuilt options table, hands values to int and string adapters, skips
 * unknown keys and throws when either field is null or absent. toJson writes both fields in a
 * fixed order and rejects a null value.
 */
package co.dorsator.app.data.models.presignedUploadURL

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PresignedURLRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PresignedURLRequest>() {
  /**
   * The order sets the indices selectName returns: 0 for request_presign_number and 1 for
   * file_extention_name, which the when branches in fromJson test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_presign_number",
      "file_extention_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "request_presign_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "file_extention_name")

  override fun toString(): String = "GeneratedJsonAdapter(PresignedURLRequest)"

  override fun fromJson(reader: JsonReader): PresignedURLRequest {
    // These locals stay null until their key is read, so a null after the loop means the key never
    // appeared.
    var request_presign_number: Int? = null
    var file_extention_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, which differs from the missingProperty
        // thrown for an absent key.
        0 -> request_presign_number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "request_presign_number",
            "request_presign_number", reader)
        1 -> file_extention_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "file_extention_name",
            "file_extention_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"request_presign_number":2} leaves file_extention_name null, so
    // missingProperty is thrown for that name.
    return PresignedURLRequest(
        request_presign_number = request_presign_number ?: throw Util.missingProperty(
            "request_presign_number", "request_presign_number", reader),
        file_extention_name = file_extention_name ?: throw Util.missingProperty(
            "file_extention_name", "file_extention_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PresignedURLRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_presign_number")
    intAdapter.toJson(writer, value_.request_presign_number)
    writer.name("file_extention_name")
    stringAdapter.toJson(writer, value_.file_extention_name)
    writer.endObject()
  }
}
