/*
 * Reads and writes DeleteAccountRequest as a JSON object with Moshi. fromJson walks the object
 * once, matches each key by its index in options, and parses every value through one shared string
 * adapter into a nullable local. It builds the request only after the loop, once all three keys
 * have been seen. A JSON null for any key throws unexpectedNull, and a missing key throws
 * missingProperty. toJson writes the three keys in a fixed order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountRequest>() {
    /**
     * selectName returns 0, 1 or 2 in this order, so the when branches in fromJson must stay in
     * step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "message", "secondary_reasons")
    /**
     * One adapter serves all three fields; the last argument only names the field in lookup error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "reason")
    override fun fromJson(reader: JsonReader): DeleteAccountRequest {
        var reason: String? = null
        var message: String? = null
        var secondary_reasons: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                        "reason", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                2 -> secondary_reasons = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("secondary_reasons", "secondary_reasons", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"reason":"x","message":"y"} gets here with secondary_reasons still null and
        // throws missingProperty for secondary_reasons.
        return DeleteAccountRequest(
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                secondary_reasons = secondary_reasons ?: throw Util.missingProperty("secondary_reasons", "secondary_reasons", reader)
        )
    }

    /**
     * value_ is nullable to match the JsonAdapter signature, but null is rejected; wrapping the
     * adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: DeleteAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("secondary_reasons")
        stringAdapter.toJson(writer, value_.secondary_reasons)
        writer.endObject()
    }

    /**
     * 42 is the exact result length, 21 + 20 + 1 characters, so the builder never grows.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DeleteAccountRequest").append(')')
    }
}
