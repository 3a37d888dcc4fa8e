/*
 * Converts a BlockedContactsResponse to and from JSON with Moshi, mapping the single JSON key
 * "blocked_contacts" to the blockedContacts property. The list itself, and each Contact in it, is
 * handled by a list adapter obtained from the Moshi instance at construction. Reading needs that
 * key to be present and non-null, and any other key is skipped. Writing emits exactly that one key
 * and rejects a null response.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockedContactsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlockedContactsResponse>() {
    /**
     * Index 0 of these options is "blocked_contacts"; selectName returns -1 for any other key,
     * which sends it to the skip branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blocked_contacts")

    private val listOfContactAdapter: JsonAdapter<List<Contact>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java), emptySet(), "blockedContacts")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BlockedContactsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockedContactsResponse {
        var blockedContacts: List<Contact>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the field unset; if the
                // key appears twice, the later value replaces the earlier one.
                0 -> blockedContacts = listOfContactAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("blockedContacts", "blocked_contacts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, blockedContacts is still null here and missingProperty is
        // thrown, so an empty object {} fails.
        return BlockedContactsResponse(
                blockedContacts = blockedContacts ?: throw Util.missingProperty("blockedContacts", "blocked_contacts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockedContactsResponse?) {
        // Callers that may hold null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocked_contacts")
        listOfContactAdapter.toJson(writer, value_.blockedContacts)
        writer.endObject()
    }
}
