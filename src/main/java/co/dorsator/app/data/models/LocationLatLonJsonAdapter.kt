/*
 * Reads and writes LocationLatLon as a JSON object with the required numbers "lat" and "lon". A
 * single double adapter serves both fields. fromJson fills nullable locals in whatever order the
 * keys arrive, then throws if either key was never seen. toJson writes "lat" before "lon".
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationLatLonJsonAdapter(
  moshi: Moshi
): JsonAdapter<LocationLatLon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LocationLatLon").append(')') }

  override fun fromJson(reader: JsonReader): LocationLatLon {
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Key order does not matter: {"lon": 2.5, "lat": -1.0} sets lon first, then lat, giving
        // LocationLatLon(-1.0, 2.5).
        0 -> lat = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lon = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lon", "lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys such as "alt" are consumed and dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both coordinates must be present. An object with only "lat" throws missingProperty for "lon"
    // here.
    return LocationLatLon(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationLatLon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }
}
