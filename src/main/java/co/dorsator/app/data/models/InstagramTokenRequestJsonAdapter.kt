/*
 * Converts InstagramTokenRequest to and from a JSON object holding "code" and "is_android". Each
 * key is required. fromJson rejects a null value as soon as it reads it, and rejects a missing key
 * after the object closes. Unknown keys are skipped. toJson writes "code" and then "is_android",
 * using the same string and int adapters that fromJson uses for reading.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstagramTokenRequestJsonAdapter(
  moshi: Moshi
): JsonAdapter<InstagramTokenRequest>() {
  /**
   * Position 0 maps to "code" and position 1 to "is_android". Reordering this list without
   * changing the when branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "is_android")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "isAndroid")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InstagramTokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): InstagramTokenRequest {
    var code: String? = null
    var isAndroid: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        // is_android is read as a number, so {"code": "x", "is_android": true} fails here instead
        // of being converted to 1.
        1 -> isAndroid = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isAndroid", "is_android", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstagramTokenRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        isAndroid = isAndroid ?: throw Util.missingProperty("isAndroid", "is_android", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstagramTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("is_android")
    intAdapter.toJson(writer, value_.isAndroid)
    writer.endObject()
  }
}
