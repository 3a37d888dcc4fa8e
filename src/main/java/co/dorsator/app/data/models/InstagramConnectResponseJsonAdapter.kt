/*
 * Maps InstagramConnectResponse to and from a JSON object with keys "success" and "error". The
 * values go to an int adapter and a nullable string adapter from the supplied Moshi. fromJson
 * walks the object once into nullable locals, skips unknown keys, and then requires success before
 * constructing the result. toJson writes both keys in options order and rejects a null value.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableProblems")
class InstagramConnectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramConnectResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "success",
            "error",
    )
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "error")

    override fun toString(): String = "GeneratedJsonAdapter(${"InstagramConnectResponse"})"

    override fun fromJson(reader: JsonReader): InstagramConnectResponse {
        var success: Int? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    success = this.intAdapter.fromJson(reader)
                    // A success key that is present but null is reported here, at the key itself.
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }

                // error stays null whether the key is absent or holds JSON null.
                1 -> error = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Catches a key that never appeared: {"error":"denied"} ends with success still null and
        // throws a missing-property error.
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        return InstagramConnectResponse(
                success = success,
                error = error,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: InstagramConnectResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        this.intAdapter.toJson(writer, `value`.success)
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, `value`.error)
        writer.endObject()
    }
}
