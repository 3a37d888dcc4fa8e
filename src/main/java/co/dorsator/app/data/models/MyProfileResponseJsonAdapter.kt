/*
 * Converts MyProfileResponse to and from a JSON object with Moshi, storing its me list under the
 * JSON key "count". fromJson matches names against options, passes the matched value to
 * listOfMeAdapter and skips every other key; toJson writes that same key back through the same
 * adapter.
 */
package co.dorsator.app.data.models

import co.dorsator.app.model.models.Me
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyProfileResponse>() {
  /**
   * Only "count" is matched, at index 0; it carries the list that fills me, and selectName sends
   * every other key to the -1 branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val listOfMeAdapter: JsonAdapter<List<Me>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Me::class.java), emptySet(), "me")

  override fun toString(): String = "GeneratedJsonAdapter(MyProfileResponse)"

  override fun fromJson(reader: JsonReader): MyProfileResponse {
    var me: List<Me>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // me
          me = listOfMeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "count" key throws missingProperty here; a JSON null for it has already thrown
    // inside the loop.
    return MyProfileResponse(
        me = me ?: throw Util.missingProperty("me", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    listOfMeAdapter.toJson(writer, value_.me)
    writer.endObject()
  }
}
