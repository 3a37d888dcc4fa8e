/*
 * Converts PairingRequestDetails to and from a JSON object with Moshi. Reading matches each key
 * against one option table, passes the value to a shared String or Long adapter and keeps it in a
 * nullable local. Only after the whole object has been read are the five locals checked and the
 * object built. Writing emits the same five keys, so output that is read back yields an equal
 * object.
 */
package co.dorsator.app.data.models.couples

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PairingRequestDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PairingRequestDetails>() {
    /**
     * selectName returns the position of the key in this list, so the order here must match the
     * when branches 0 to 4 in fromJson; a key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairing_request_id",
            "sender_id", "receiver_id", "created_at", "status")

    /**
     * One String adapter serves pairing_request_id, created_at and status, both for reading and
     * for writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "pairingRequestId")

    /**
     * Shared by sender_id and receiver_id, which are both read and written as JSON numbers.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "senderId")

    override fun toString(): String = "GeneratedJsonAdapter(PairingRequestDetails)"

    /**
     * A key present with JSON null fails at once with unexpectedNull, while a key that never
     * appears fails after the loop with missingProperty. If a key repeats, its last value wins.
     * For example, an object holding every key except status leaves status null and throws
     * missingProperty for status.
     */
    override fun fromJson(reader: JsonReader): PairingRequestDetails {
        var pairingRequestId: String? = null
        var senderId: Long? = null
        var receiverId: Long? = null
        var createdDate: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pairingRequestId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pairingRequestId", "pairing_request_id", reader)
                1 -> senderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
                        "sender_id", reader)
                2 -> receiverId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("receiverId", "receiver_id", reader)
                3 -> createdDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdDate", "created_at", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed first, so the checks below run only once every key of the
        // object has been seen.
        reader.endObject()
        return PairingRequestDetails(
                pairingRequestId = pairingRequestId ?: throw Util.missingProperty("pairingRequestId",
                        "pairing_request_id", reader),
                senderId = senderId ?: throw Util.missingProperty("senderId", "sender_id", reader),
                receiverId = receiverId ?: throw Util.missingProperty("receiverId", "receiver_id",
                        reader),
                createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_at",
                        reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Keys are written with the same names as the options table, so fromJson accepts whatever this
     * produces.
     */
    override fun toJson(writer: JsonWriter, value: PairingRequestDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairing_request_id")
        stringAdapter.toJson(writer, value.pairingRequestId)
        writer.name("sender_id")
        longAdapter.toJson(writer, value.senderId)
        writer.name("receiver_id")
        longAdapter.toJson(writer, value.receiverId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdDate)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
