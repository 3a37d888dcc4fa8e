/*
 * Reads and writes SuccessMessageErrorErrorCodeResponse as a flat JSON object with the keys
 * success, message, error and error_code. fromJson matches each key to an index in options,
 * decodes it with one of two shared adapters, and builds the object once the closing brace is
 * read. toJson writes the four keys back in a fixed order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuccessMessageErrorErrorCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuccessMessageErrorErrorCodeResponse>() {
    /**
     * Positions 0 to 3 are the when branch numbers in fromJson, so reordering these names would
     * assign values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "message", "error", "error_code")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "success")

    /**
     * This one adapter decodes both message and error, and the int adapter likewise serves both
     * success and error_code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(${"SuccessMessageErrorErrorCodeResponse"})"

    override fun fromJson(reader: JsonReader): SuccessMessageErrorErrorCodeResponse {
        var success: Int? = null
        var message: String? = null
        var error: String? = null
        var errorCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its variable null, so {"error_code":5} yields errorCode 5 with
            // the other three properties null.
            when (reader.selectName(options)) {
                0 -> success = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                3 -> errorCode = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuccessMessageErrorErrorCodeResponse(
            success = success,
            message = message,
            error = error,
            errorCode = errorCode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessMessageErrorErrorCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written, and a null property goes out as a JSON null or is
        // dropped depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        nullableIntAdapter.toJson(writer, value_.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
