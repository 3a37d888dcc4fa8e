/*
 * Reads and writes ProfileInteraction as a JSON object for Moshi. profile_content is handed to the
 * ProfileContent adapter from the same Moshi instance, and comment and is_spark go to string and
 * integer adapters. Unlike the ProfileContent adapter, reading here requires profile_content to be
 * present and non-null. comment and is_spark may be missing or null.
 */
package co.dorsator.app.data.models.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileInteractionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileInteraction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile_content", "comment", "is_spark")


    private val profileContentAdapter: JsonAdapter<ProfileContent> = moshi.adapter(ProfileContent::class.java,
             emptySet(), "profile_content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comment")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "is_spark")

    override fun fromJson(reader: JsonReader): ProfileInteraction? {
        var profile_content: ProfileContent? = null
        var comment: String? = null
        var is_spark: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for profile_content fails right here with the reader's
                // path, instead of being reported later as missing.
                0 -> profile_content = profileContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profile_content", "profile_content", reader)
                1 -> comment = nullableStringAdapter.fromJson(reader)
                2 -> is_spark = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // profile_content is still null only if its key never appeared, as in {"comment":"hi"}.
        // missingProperty turns that case into an error. comment and is_spark are left null when
        // absent.
        return profile_content?.let {
                    ProfileInteraction(
                            it, comment, is_spark
                    )
                } ?: throw Util.missingProperty("profile_content", "profile_content", reader)
    }

    /**
     * All three keys are written in this order. profile_content is non-null by type, so its
     * adapter always receives an object.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileInteraction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile_content")
        profileContentAdapter.toJson(writer, value_.profile_content)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("is_spark")
        nullableIntAdapter.toJson(writer, value_.is_spark)
        writer.endObject()
    }

    /**
     * The capacity of 40 is exactly the length of the label.
     */
    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(ProfileInteraction)")
        }.toString()
    }
}
