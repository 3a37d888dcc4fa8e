/*
 * Parses and writes ExpandDataResponse as a JSON object of three integers. fromJson matches each
 * key by its index in options, reads every value through one primitive int adapter into a nullable
 * local, and skips unknown keys. It constructs the response only once all three are set. toJson
 * writes them in the same order. Error calls pass both the Kotlin property name and the JSON key,
 * e.g. previousRange and previous_range.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpandDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExpandDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("range", "previous_range", "next_pagenum")
    /**
     * Moshi's int adapter rejects numbers that do not fit an Int, e.g. 3000000000 or 1.5.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "range")
    override fun fromJson(reader: JsonReader): ExpandDataResponse {
        var range: Int? = null
        var previousRange: Int? = null
        var nextPageNum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps the last value: range 5 followed by range 10 gives 10.
                0 -> range = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range",
                        "range", reader)
                1 -> previousRange = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("previousRange", "previous_range", reader)
                2 -> nextPageNum = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("nextPageNum", "next_pagenum", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Zero is a valid value, and only an absent key throws: {"range":0,"previous_range":0}
        // fails on next_pagenum.
        return ExpandDataResponse(
                range = range ?: throw Util.missingProperty("range", "range", reader),
                previousRange = previousRange ?: throw Util.missingProperty("previousRange",
                        "previous_range", reader),
                nextPageNum = nextPageNum ?: throw Util.missingProperty("nextPageNum", "next_pagenum", reader)
        )
    }

    /**
     * A null value is refused outright; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ExpandDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("range")
        intAdapter.toJson(writer, value_.range)
        writer.name("previous_range")
        intAdapter.toJson(writer, value_.previousRange)
        writer.name("next_pagenum")
        intAdapter.toJson(writer, value_.nextPageNum)
        writer.endObject()
    }

    /**
     * 40 is the exact result length: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ExpandDataResponse").append(')')
    }
}
