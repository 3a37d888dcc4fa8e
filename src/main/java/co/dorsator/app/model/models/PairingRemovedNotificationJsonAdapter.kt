/*
 * Reads and writes PairingRemovedNotification as a JSON object with Moshi. fromJson matches each
 * key name against a fixed options table. It hands the value to a shared long, string or int
 * adapter and keeps the result in a nullable local. The data class is built only after the object
 * closes, so key order in the input does not matter. toJson writes the same four keys in a fixed
 * order.
 */
package co.dorsator.app.model.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PairingRemovedNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PairingRemovedNotification>() {
    /**
     * The position of each name is the index that selectName returns, so 0 to 3 here must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initiator_id", "initiator_fname",
        "reason", "created_at");

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "initiatorId");

    /**
     * Also reused for created_at, because both string fields share one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "initiatorFirstName");

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "reason");

    override fun toString(): String = "GeneratedJsonAdapter(" + "PairingRemovedNotification" + ")"

    override fun fromJson(reader: JsonReader): PairingRemovedNotification {
        var initiatorId: Long? = null
        var initiatorFirstName: String? = null
        var reason: Int? = null
        var createdDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value throws here. A key that is absent is caught
                // later by missingProperty.
                0 -> initiatorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initiatorId", "initiator_id", reader)
                1 -> initiatorFirstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initiatorFirstName", "initiator_fname", reader)
                2 -> reason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                3 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "created_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites its local, so the last value wins. If any of the four keys
        // never appeared, construction throws before an object is returned.
        var result = PairingRemovedNotification(
            initiatorId = initiatorId ?: throw Util.missingProperty("initiatorId", "initiator_id", reader),
            initiatorFirstName = initiatorFirstName ?: throw Util.missingProperty("initiatorFirstName", "initiator_fname", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_at", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PairingRemovedNotification?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initiator_id")
        longAdapter.toJson(writer, value.initiatorId)
        writer.name("initiator_fname")
        stringAdapter.toJson(writer, value.initiatorFirstName)
        writer.name("reason")
        intAdapter.toJson(writer, value.reason)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdDate)
        writer.endObject()
    }
}
