/*
 * Converts BriefUserResponse to and from a JSON object whose "count" key holds a list of BriefUser
 * objects. No check is made, so an absent or null key yields a response whose users is null.
 * Unknown keys are skipped.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BriefUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BriefUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val nullableListOfBriefUserAdapter: JsonAdapter<List<BriefUser>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BriefUser::class.java),
            emptySet(), "users")

    /**
     * The capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BriefUserResponse").append(')') }

    override fun fromJson(reader: JsonReader): BriefUserResponse {
        var users: List<BriefUser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is accepted here; a repeated key replaces the earlier list.
                0 -> users = nullableListOfBriefUserAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BriefUserResponse(
                users = users
        )
    }

    /**
     * Writes only the "count" key, even when users is null.
     */
    override fun toJson(writer: JsonWriter, value_: BriefUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableListOfBriefUserAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
