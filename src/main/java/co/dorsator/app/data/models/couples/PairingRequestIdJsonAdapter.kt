/*
 * Converts PairingRequestId to and from a one-key JSON object with Moshi. Reading keeps the
 * pairing_request_id value in a nullable local, skips every other key, and builds the object after
 * the closing brace; writing emits only that key.
 */
package co.dorsator.app.data.models.couples

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PairingRequestIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PairingRequestId>() {
    /**
     * Index 0 is the only possible match; any other key selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairing_request_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "pairingRequestId")

    override fun toString(): String = "GeneratedJsonAdapter(PairingRequestId)"

    /**
     * JSON null for the key throws unexpectedNull at once, and a missing key throws
     * missingProperty after endObject. A repeated key keeps its last value, so
     * {"pairing_request_id":"a","pairing_request_id":"b"} yields the id b.
     */
    override fun fromJson(reader: JsonReader): PairingRequestId {
        var pairingRequestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pairingRequestId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pairingRequestId", "pairing_request_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PairingRequestId(
                pairingRequestId = pairingRequestId ?: throw Util.missingProperty("pairingRequestId",
                        "pairing_request_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PairingRequestId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairing_request_id")
        stringAdapter.toJson(writer, value.pairingRequestId)
        writer.endObject()
    }
}
