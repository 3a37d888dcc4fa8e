/*
 * Converts UpdateBedroomResponse to and from a JSON object with Moshi, using nullable field
 * adapters fetched once in the constructor. fromJson matches each key by its index in options and
 * fills local variables. It builds the object only after the closing brace, so none of the four
 * keys is required and an absent one stays null. toJson writes the same four keys in a fixed
 * order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateBedroomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBedroomResponse>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * without reordering the when branches would swap fields. The bedroom field travels under the
     * key bedroom2 in both directions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "bedroom2", "error", "error_code")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "success")

    private val nullableBedroomAdapter: JsonAdapter<Bedroom?> =
        moshi.adapter(Bedroom::class.java, emptySet<Annotation>(), "bedroom")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "error")

    override fun fromJson(reader: JsonReader): UpdateBedroomResponse {
        var success: Int? = null
        var bedroom: Bedroom? = null
        var error: String? = null
        var error_code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> success = nullableIntAdapter.fromJson(reader)
                1 -> bedroom = nullableBedroomAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                3 -> error_code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateBedroomResponse(
            success,
            bedroom,
            error,
            error_code
        )
    }

    /**
     * Only the response object itself is rejected when null; its fields may each be null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateBedroomResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableIntAdapter.toJson(writer, value_.success)
        writer.name("bedroom2")
        nullableBedroomAdapter.toJson(writer, value_.bedroom)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateBedroomResponse").append(')')
    }
}
