/*
 * Reads and writes IncognitoResponse as a JSON object with keys "success", "incognito" and
 * "message". Each value goes to a primitive-int, nullable-int or nullable-string adapter taken
 * from the Moshi instance. fromJson collects the values into nullable locals while walking the
 * object, then checks after endObject that success was seen before building the result. Keys
 * outside the options table are skipped, and a repeated key keeps its last value.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableProblems")
class IncognitoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IncognitoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "success",
            "incognito",
            "message",
    )
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "success")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "incognito")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(${"IncognitoResponse"})"

    override fun fromJson(reader: JsonReader): IncognitoResponse {
        var success: Int? = null
        var incognito: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    success = this.intAdapter.fromJson(reader)
                    // Guards the non-null success field: a null result from the adapter raises an
                    // error naming the key instead of reaching the constructor.
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }

                1 -> incognito = this.nullableIntAdapter.fromJson(reader)
                2 -> message = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed, so an object with no "success" key,
        // such as {"message":"x"}, fails here as a missing property.
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        return IncognitoResponse(
                success = success,
                incognito = incognito,
                message = message,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: IncognitoResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, and null incognito or message
        // values go through the nullable adapters.
        writer.beginObject()
        writer.name("success")
        this.intAdapter.toJson(writer, `value`.success)
        writer.name("incognito")
        this.nullableIntAdapter.toJson(writer, `value`.incognito)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, `value`.message)
        writer.endObject()
    }
}
