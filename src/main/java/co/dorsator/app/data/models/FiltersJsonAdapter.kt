/*
 * Reads and writes Filters as a two-key JSON object with Moshi. fromJson loops over the object's
 * keys, routes each by its index in options to one shared int adapter, and skips unknown keys
 * along with their values. It builds Filters after endObject, and only when both keys were read.
 * toJson writes expand_range and then expand_age.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FiltersJsonAdapter(moshi: Moshi) : JsonAdapter<Filters>() {
    /**
     * Index 0 is expand_range and index 1 is expand_age; the when in fromJson relies on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expand_range", "expand_age")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "expandRange")
    override fun fromJson(reader: JsonReader): Filters {
        var expandRange: Int? = null
        var expandAge: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter: {"expand_age":2,"expand_range":1} gives
            // expandRange 1 and expandAge 2.
            when (reader.selectName(options)) {
                0 -> expandRange = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expandRange", "expand_range", reader)
                1 -> expandAge = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expandAge", "expand_age", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty, which names both the property and its JSON key.
        return Filters(
                expandRange = expandRange ?: throw Util.missingProperty("expandRange", "expand_range", reader),
                expandAge = expandAge ?: throw Util.missingProperty("expandAge", "expand_age", reader)
        )
    }

    /**
     * A null value is refused; nullSafe() is the way to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Filters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expand_range")
        intAdapter.toJson(writer, value_.expandRange)
        writer.name("expand_age")
        intAdapter.toJson(writer, value_.expandAge)
        writer.endObject()
    }

    /**
     * 29 is the exact result length: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Filters").append(')')
    }
}
