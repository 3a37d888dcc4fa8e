/*
 * Converts IceBreakersResponse to and from a JSON object with a single "icebreakers" key. The list
 * itself goes to an IceBreaker list adapter obtained from the Moshi instance passed in. Reading
 * fills one local from the matching key and ignores every other key. Writing passes the list, null
 * or not, to that same adapter.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class IceBreakersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IceBreakersResponse>() {
    /**
     * selectName returns index 0 of this table for "icebreakers" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "icebreakers",
    )
    private val nullableListOfIceBreakerAdapter: JsonAdapter<List<IceBreaker>?> =
            moshi.adapter<List<IceBreaker>?>(Types.newParameterizedType(List::class.java, IceBreaker::class.java), emptySet(), "icebreakers")

    override fun toString(): String = "GeneratedJsonAdapter(${"IceBreakersResponse"})"

    override fun fromJson(reader: JsonReader): IceBreakersResponse {
        var icebreakers: List<IceBreaker>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null and an absent key both leave the list null, since the field is
                // nullable and no check follows.
                0 -> icebreakers = this.nullableListOfIceBreakerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IceBreakersResponse(
                icebreakers = icebreakers,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: IceBreakersResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("icebreakers")
        this.nullableListOfIceBreakerAdapter.toJson(writer, `value`.icebreakers)
        writer.endObject()
    }
}
