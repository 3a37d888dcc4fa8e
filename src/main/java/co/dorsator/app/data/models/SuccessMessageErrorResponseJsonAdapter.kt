/*
 * Converts SuccessMessageErrorResponse to and from a JSON object with the keys success, message
 * and error. fromJson walks the object's names, maps each through options to a branch index, and
 * decodes the value with the shared Int or String adapter. It builds the result after endObject,
 * and toJson writes the three keys in the same fixed order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuccessMessageErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuccessMessageErrorResponse>() {
    /**
     * Indices 0, 1 and 2 in fromJson follow this name order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "error")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "success")

    /**
     * Shared by message and error, both of which are decoded as nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String = "GeneratedJsonAdapter(${"SuccessMessageErrorResponse"})"

    override fun fromJson(reader: JsonReader): SuccessMessageErrorResponse {
        var success: Int? = null
        var message: String? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"message":"ok","code":3}, this sets message, skips code through the -1 branch,
            // and leaves success and error null.
            when (reader.selectName(options)) {
                0 -> success = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuccessMessageErrorResponse(
            success = success,
            message = message,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessMessageErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableIntAdapter.toJson(writer, value_.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
