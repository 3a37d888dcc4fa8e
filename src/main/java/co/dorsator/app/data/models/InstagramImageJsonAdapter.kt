/*
 * Converts InstagramImage to and from a JSON object keyed "url", "id" and "is_saved". One string
 * adapter serves both url and id, and a nullable int adapter serves is_saved. fromJson fills
 * nullable locals while scanning keys in any order and skips unknown ones. After endObject it
 * demands both strings before constructing the image. toJson writes the three keys in table order
 * and rejects a null value.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableProblems")
class InstagramImageJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "url",
            "id",
            "is_saved",
    )
    /**
     * Shared by url and id, which are both non-null String fields with no annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "url")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "isSaved")

    override fun toString(): String = "GeneratedJsonAdapter(${"InstagramImage"})"

    override fun fromJson(reader: JsonReader): InstagramImage {
        var url: String? = null
        var id: String? = null
        var isSaved: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                1 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // is_saved may be absent or null, and either way isSaved stays null with no error.
                2 -> isSaved = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url is checked first, so an object missing both keys, such as {"is_saved":1}, reports
        // url as the missing property.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return InstagramImage(
                url = url,
                id = id,
                isSaved = isSaved,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: InstagramImage?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, `value`.url)
        writer.name("id")
        this.stringAdapter.toJson(writer, `value`.id)
        writer.name("is_saved")
        this.nullableIntAdapter.toJson(writer, `value`.isSaved)
        writer.endObject()
    }
}
