/*
 * Reads and writes TosResponse as a JSON object with the keys success and message, through Moshi.
 * fromJson collects both values and skips any other key, then fails if either one was absent.
 * toJson writes the two keys in that same order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TosResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TosResponse>() {
  /**
   * Index 0 maps to success and index 1 to message in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TosResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TosResponse {
    var success: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws immediately, but a missing key only throws
        // after the whole object has been read.
        0 -> success = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
            reader)

        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction, so the reader has already moved past this object even
    // when a required field then turns out to be missing.
    reader.endObject()
    return TosResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TosResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    intAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
