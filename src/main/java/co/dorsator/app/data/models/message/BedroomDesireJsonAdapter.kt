/*
 * Reads and writes BedroomDesire as a JSON object with the keys into and open_to. Both keys are
 * handled by one nullable List<String> delegate fetched from Moshi at construction. Missing keys
 * read as null, and writing always emits both keys in that order.
 */
package co.dorsator.app.data.models.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BedroomDesireJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BedroomDesire>() {
  private val options: JsonReader.Options = JsonReader.Options.of("into", "open_to")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "into")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BedroomDesire").append(')')
  }

  override fun fromJson(reader: JsonReader): BedroomDesire {
    var into: List<String>? = null
    var open_to: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is into and 1 is open_to; for example {"into":["a"],"x":1} gives into=[a], skips x
      // and leaves open_to null.
      when (reader.selectName(options)) {
        0 -> into = nullableListOfStringAdapter.fromJson(reader)
        1 -> open_to = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BedroomDesire(
        into = into,
        open_to = open_to
    )
  }

  override fun toJson(writer: JsonWriter, value_: BedroomDesire?) {
    // A null value is refused here; nullSafe() produces a wrapper that writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("into")
    nullableListOfStringAdapter.toJson(writer, value_.into)
    writer.name("open_to")
    nullableListOfStringAdapter.toJson(writer, value_.open_to)
    writer.endObject()
  }
}
