/*
 * Reads and writes BlockContactsRequest for Moshi, delegating the to_add list to a List<Contact>
 * adapter from the same Moshi instance. fromJson rejects both an explicit null and a missing key,
 * so a parsed request always holds a list.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockContactsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlockContactsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("to_add")

    /**
     * Builds the parameterized List<Contact> type so that each element is parsed by Contact's
     * adapter.
     */
    private val listOfContactAdapter: JsonAdapter<List<Contact>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java),
            emptySet(), "to_add")

    /**
     * Capacity 42 is the length of "GeneratedJsonAdapter(BlockContactsRequest)": 21 + 20 + 1
     * characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BlockContactsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockContactsRequest {
        var to_add: List<Contact>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once, with the reader's path; an absent key is caught
                // after the loop instead.
                0 -> to_add = listOfContactAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("to_add", "to_add", reader)
            }
        }
        reader.endObject()
        // Reaching this point without the key throws missingProperty; a duplicate key keeps the
        // last list read.
        return BlockContactsRequest(
            to_add = to_add ?: throw Util.missingProperty("to_add", "to_add", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockContactsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("to_add")
        listOfContactAdapter.toJson(writer, value_.to_add)
        writer.endObject()
    }
}
