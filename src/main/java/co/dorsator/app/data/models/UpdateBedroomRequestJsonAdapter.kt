/*
 * Serializes UpdateBedroomRequest as an object with a single key, bedroom2, and hands the nested
 * value to Moshi's adapter for Bedroom in both directions.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateBedroomRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateBedroomRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bedroom2")

  /**
   * Fetched once from the Moshi instance, so Bedroom's own JSON mapping applies to the nested
   * object.
   */
  private val bedroomAdapter: JsonAdapter<Bedroom> = moshi.adapter(Bedroom::class.java, emptySet(),
      "bedroom")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateBedroomRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateBedroomRequest {
    var bedroom: Bedroom? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under bedroom2 throws here; any other key is skipped.
        0 -> bedroom = bedroomAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bedroom",
            "bedroom2", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If there is no bedroom2 key at all, this throws instead of building a request.
    return UpdateBedroomRequest(
        bedroom = bedroom ?: throw Util.missingProperty("bedroom", "bedroom2", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateBedroomRequest?) {
    // Null input throws; wrap this adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bedroom2")
    bedroomAdapter.toJson(writer, value_.bedroom)
    writer.endObject()
  }
}
