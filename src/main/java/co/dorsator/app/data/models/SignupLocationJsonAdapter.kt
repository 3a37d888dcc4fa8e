/*
 * Converts SignupLocation to and from JSON with Moshi using the keys lat and lon. fromJson
 * collects both values into nullable locals while skipping unknown keys. It then checks that each
 * one was present before building the object. toJson writes both keys in a fixed order and refuses
 * a null value.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignupLocationJsonAdapter(moshi: Moshi) : JsonAdapter<SignupLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")
    
    /**
     * A single Double adapter is shared by both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun toString(): String = "GeneratedJsonAdapter(SignupLocation)"

    override fun fromJson(reader: JsonReader): SignupLocation {
        reader.beginObject()

        // Null marks a key not yet seen, since 0.0 is itself a valid coordinate and cannot serve
        // that purpose.
        var lat: Double? = null
        var lon: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for lat or lon throws here, not later as a missing
                // property.
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Checks run only after endObject, so for {"lat": 1.5} the whole object is consumed first
        // and then missingProperty is thrown for lon.
        if (lat == null) {
            throw Util.missingProperty("lat", "lat", reader)
        }
        
        if (lon == null) {
            throw Util.missingProperty("lon", "lon", reader)
        }
        
        return SignupLocation(lat, lon)
    }

    override fun toJson(writer: JsonWriter, value_: SignupLocation?) {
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
