/*
 * Reads and writes UserId as a one-key JSON object, passing the number to Moshi's primitive long
 * adapter. Unlike the nullable-field adapters, fromJson requires the key: an explicit null and an
 * absent key each raise a Moshi data exception.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserIdJsonAdapter(moshi : Moshi) : JsonAdapter<UserId>() {
    private val options : JsonReader.Options =
            JsonReader.Options.of("userid")

    private val longAdapter : JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet<Annotation>(),
                    "userId")

    /**
     * Capacity 28 is the exact length: 21 for the prefix, 6 for UserId and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("UserId").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: UserId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userid")
        longAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserId {
        reader.beginObject()
        var userId0: Long? = null
        // Unknown keys are skipped, and a repeated userid keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId0 = longAdapter.fromJson(reader)
                    if (userId0 == null) {
                        throw Util.unexpectedNull("userId", "userid", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after the loop because only then is it known that the key never
        // appeared.
        if (userId0 == null) {
            throw Util.missingProperty("userId", "userid", reader)
        }
        return UserId(userId0)
    }
}
