/*
 * Moshi adapter that reads and writes AddLoginMethodResponse as a JSON object with the keys
 * success and token. The integer success is required, while token may be absent or null.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddLoginMethodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddLoginMethodResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "token")

  /**
   * The last argument is the property name that Moshi uses in error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddLoginMethodResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddLoginMethodResponse {
    // success starts as a nullable Int so that fromJson can tell a missing key from a present
    // value.
    var success: Int? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          success = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected at once: {"success":null} throws unexpectedNull
          // rather than defaulting to 0.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
      1 -> {
          token = nullableStringAdapter.fromJson(reader)
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails only after the whole object is read: {"token":"x"} throws
    // missingProperty for success. A missing token simply stays null.
    return AddLoginMethodResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddLoginMethodResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    intAdapter.toJson(writer, value_.success)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
