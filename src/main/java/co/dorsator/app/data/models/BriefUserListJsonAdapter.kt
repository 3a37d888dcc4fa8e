/*
 * Converts BriefUserList to and from a JSON object with a single required "profiles" array. Each
 * element is delegated to the adapter Moshi supplies for BriefUser. fromJson fails when the key is
 * absent or null, and skips any other key.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BriefUserListJsonAdapter(moshi: Moshi) : JsonAdapter<BriefUserList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profiles")

    /**
     * Built for the parameterized type List<BriefUser>, so Moshi composes a list adapter around
     * the BriefUser adapter.
     */
    private val listOfBriefUserAdapter: JsonAdapter<List<BriefUser>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BriefUser::class.java),
            emptySet(), "profiles")

    /**
     * The capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BriefUserList").append(')') }

    override fun fromJson(reader: JsonReader): BriefUserList {
        var profiles: List<BriefUser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profiles = listOfBriefUserAdapter.fromJson(reader)
                    if (profiles == null) {
                        throw Util.unexpectedNull("profiles", "profiles", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves profiles null and ends in a missing-property error; an empty array
        // is accepted and gives an empty list.
        return if (profiles != null) {
            BriefUserList(profiles)
        } else {
            throw Util.missingProperty("profiles", "profiles", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BriefUserList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profiles")
        listOfBriefUserAdapter.toJson(writer, value_.profiles)
        writer.endObject()
    }
}
