/*
 * Reads and writes the support reply with Moshi and requires both success and message. fromJson
 * collects the two keys, skips all others and calls the constructor directly, because no defaults
 * mask is needed. toJson writes both keys back in the same order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessContactSupportResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuccessContactSupportResponse>() {

    /**
     * Index 0 is success and 1 is message, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "success"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SuccessContactSupportResponse)"

    override fun fromJson(reader: JsonReader): SuccessContactSupportResponse {
        reader.beginObject()
        var success: Int? = null
        var message: String? = null
        // An explicit JSON null for either key throws unexpectedNull, and a key seen twice keeps
        // its later value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader
                    )
                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so missingProperty throws here. For
        // example, an object holding only success fails on message.
        return SuccessContactSupportResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessContactSupportResponse?) {
        // A null value is rejected. Wrapping this adapter with nullSafe() lets null be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        intAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
