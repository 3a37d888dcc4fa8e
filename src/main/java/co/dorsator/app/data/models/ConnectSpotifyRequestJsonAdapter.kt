/*
 * Maps ConnectSpotifyRequest's token property to and from a JSON object whose only key is "code".
 * fromJson requires that key to hold a non-null string and ignores any other key, and toJson
 * writes only "code".
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectSpotifyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConnectSpotifyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(ConnectSpotifyRequest)"

  override fun fromJson(reader: JsonReader): ConnectSpotifyRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A "code" key that is present but null fails here through unexpectedNull, which names
          // both the property and the JSON key.
          token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
              "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Token is still null here only when "code" never appeared, so missingProperty reports an
    // absent key, which is a different error from the null case above.
    return ConnectSpotifyRequest(
        token = token ?: throw Util.missingProperty("token", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectSpotifyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
