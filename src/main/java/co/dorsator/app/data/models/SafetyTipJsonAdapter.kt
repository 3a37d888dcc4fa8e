/*
 * Converts SafetyTip to and from JSON with Moshi's streaming API, using one String adapter for all
 * three fields. fromJson fills locals by Options index and skips unknown keys. It fails with
 * unexpectedNull as soon as a known key holds JSON null, and with missingProperty after the object
 * closes if a key never appeared. toJson writes all three keys.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SafetyTipJsonAdapter(moshi: Moshi) : JsonAdapter<SafetyTip>() {
    /**
     * The order sets the indices matched in fromJson: 0 is title, 1 is page_link and 2 is
     * low_quality_image_link.
     */
    private val options: Options = Options.of("title", "page_link", "low_quality_image_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = StringBuilder(31).apply {
        append("GeneratedJsonAdapter(").append("SafetyTip").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): SafetyTip? {
        var _reader = reader
        var title: String? = null
        var pageLink: String? = null
        var imageLink: String? = null
        _reader.beginObject()

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A value that is present but null throws here rather than later, and the error
                // names both the Kotlin property and the JSON key.
                0 -> title = stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("title", "title", _reader)
                1 -> pageLink = stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("pageLink", "page_link", _reader)
                2 -> imageLink = stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("imageLink",
                                "low_quality_image_link", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A local that is still null here means its key was absent, because null values were
        // rejected above; the first missing one in argument order is the one reported.
        return SafetyTip(
                title = title
                        ?: throw Util.missingProperty("title", "title", _reader),
                pageLink = pageLink
                        ?: throw Util.missingProperty("pageLink", "page_link", _reader),
                imageLink = imageLink
                        ?: throw Util.missingProperty("imageLink",
                                "low_quality_image_link", _reader)
        )
    }

    /**
     * No per-field null check is needed here because all of SafetyTip's properties are non-null.
     */
    override fun toJson(writer: JsonWriter, value_: SafetyTip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("page_link")
        stringAdapter.toJson(writer, value_.pageLink)

        writer.name("low_quality_image_link")
        stringAdapter.toJson(writer, value_.imageLink)

        writer.endObject()
    }
}
