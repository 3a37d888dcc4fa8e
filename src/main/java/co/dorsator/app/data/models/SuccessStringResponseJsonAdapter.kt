/*
 * Converts SuccessStringResponse to and from a JSON object holding one string under "success".
 * fromJson walks every key, matches "success" through the options table and discards the others.
 * After the closing brace it checks that the key appeared, and toJson writes that key back. Both
 * directions share one String adapter taken from Moshi when this adapter is built.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessStringResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessStringResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(),
        "success")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SuccessStringResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): SuccessStringResponse {
        var success: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, naming both the property and the JSON key.
                0 -> success = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuccessStringResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: SuccessStringResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        stringAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
