/*
 * Maps the "filename" and "error" keys of a JSON object onto PromptAudioFileNameResponse through
 * one shared String adapter. Neither property has a default, so a missing key leaves null and the
 * primary constructor is called directly, with no mask or reflection; unknown keys are skipped.
 * toJson writes both keys and rejects a null value.
 */
package co.dorsator.app.data.models.myprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromptAudioFileNameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromptAudioFileNameResponse>() {

    private val options = JsonReader.Options.of("filename", "error")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "fileName")

    /**
     * The number passed to buildString is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PromptAudioFileNameResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PromptAudioFileNameResponse {
        var result1: String? = null
        var result2: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for filename, 1 for error, -1 for
            // any other key.
            when (reader.selectName(options)) {
                0 -> result1 = nullableStringAdapter.fromJson(reader)
                1 -> result2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PromptAudioFileNameResponse(
            fileName = result1,
            error = result2
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromptAudioFileNameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.fileName)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)

        writer.endObject()
    }
}
