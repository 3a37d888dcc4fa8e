/*
 * Converts WorldwideLocationResetResponse to and from JSON with Moshi, using an int adapter and a
 * SignupLocation adapter fetched at construction. fromJson collects both keys into nullable
 * locals, then requires each to be present and non-null before calling the constructor. toJson
 * writes both keys in the same order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorldwideLocationResetResponseJsonAdapter(moshi : Moshi) :
        JsonAdapter<WorldwideLocationResetResponse>() {
    private val options : JsonReader.Options =
            JsonReader.Options.of("success", "signup_location")

    private val intAdapter : JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "success")

    private val signupLocationAdapter : JsonAdapter<SignupLocation> =
            moshi.adapter(SignupLocation::class.java, emptySet<Annotation>(), "signup_location")

    /**
     * The capacity of 52 is 21 for the prefix, plus 30 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("WorldwideLocationResetResponse").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: WorldwideLocationResetResponse?) {
        // A null response must be handled by a nullSafe wrapper, because this adapter rejects it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        intAdapter.toJson(writer, value_.success)
        writer.name("signup_location")
        signupLocationAdapter.toJson(writer, value_.signup_location)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WorldwideLocationResetResponse {
        var success0 : Int? = null
        var signup_location0 : SignupLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of the names in options. Unknown keys are skipped,
            // and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    success0 = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here, with an error naming both the Kotlin
                    // property and the JSON key.
                    if (success0 == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
                1 -> {
                    signup_location0 = signupLocationAdapter.fromJson(reader)
                    if (signup_location0 == null) {
                        throw Util.unexpectedNull("signup_location", "signup_location",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After the loop, an absent key fails with a missing-property error. Success is checked
        // first, so a response lacking both keys reports success.
        if (success0 == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        if (signup_location0 == null) {
            throw Util.missingProperty("signup_location", "signup_location", reader)
        }
        return WorldwideLocationResetResponse(
                success = success0!!,
                signup_location = signup_location0!!
        )
    }
}
