/*
 * Converts DeleteContactsRequest to and from a JSON object holding a to_delete array. fromJson
 * scans the keys, parses the array through a List<String> adapter and skips unknown keys. It
 * requires to_delete to be present and non-null. toJson writes that single key.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeleteContactsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteContactsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("to_delete")
        /**
         * Types.newParameterizedType keeps the String element type, so Moshi builds a list adapter
         * for strings rather than for a raw List.
         */
        private val listOfStringAdapter: JsonAdapter<List<String>> =
                moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "to_delete")
    override fun fromJson(reader: JsonReader): DeleteContactsRequest {
        var to_delete: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a JSON null for the
                // whole value throws here.
                0 -> to_delete = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("to_delete", "to_delete", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without to_delete, such as {}, throws missingProperty here.
        return DeleteContactsRequest(
                to_delete = to_delete ?: throw Util.missingProperty("to_delete", "to_delete", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteContactsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("to_delete")
        listOfStringAdapter.toJson(writer, value_.to_delete)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DeleteContactsRequest").append(')')
    }
}
