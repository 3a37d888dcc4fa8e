/*
 * Converts SuccessErrorResponse to and from a JSON object with the keys success and error,
 * matching names through Moshi's options and decoding values with two shared adapters. Both
 * properties are optional: a missing key leaves null, and any key not in options is skipped.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuccessErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuccessErrorResponse>() {
    /**
     * The index order here must match the when branches in fromJson, with success as 0 and error
     * as 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "error")

    override fun toString(): String = "GeneratedJsonAdapter(${"SuccessErrorResponse"})"

    override fun fromJson(reader: JsonReader): SuccessErrorResponse {
        var success: Int? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"success":1,"extra":{"a":2},"error":"x"} gives success 1 and error x, with
            // extra skipped whole; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> success = nullableIntAdapter.fromJson(reader)
                1 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuccessErrorResponse(
            success = success,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableIntAdapter.toJson(writer, value_.success)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
