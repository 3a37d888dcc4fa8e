/*
 * Reads and writes a SuccessResponse as a JSON object with one integer value under "success".
 * fromJson scans the object's keys against a prepared options table and keeps the last "success"
 * value it sees. It builds the result only after the closing brace, and toJson writes the same
 * single key back. Both directions use one Int adapter taken from the Moshi instance at
 * construction.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, setOf(),
        "success")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SuccessResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): SuccessResponse {
        var success: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "success". A repeated key overwrites the earlier value, so
                // {"success":1,"success":2} yields 2.
                0 -> success = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only here, after the whole object has been read.
        return SuccessResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: SuccessResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        intAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
