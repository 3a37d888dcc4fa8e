/*
 * Parses and writes SuspendedUserError as a JSON object with five keys, all required and non-null.
 * fromJson loops over the object's names, routes each known name by its options index to a shared
 * String or Int adapter, and skips anything else. Only after the closing brace does it check that
 * every key was seen. toJson writes the five keys in a fixed order from the object's fields.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuspendedUserErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuspendedUserError>() {
    /**
     * Order matters here: selectName returns these positions, 0 for "error" through 4 for "email",
     * and the when branches below depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_code", "username",
        "is_premium", "email")

    /**
     * This adapter is shared by error, username and email, and intAdapter below serves both
     * error_code and is_premium.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(),
        "error")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, setOf(),
        "errorCode")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SuspendedUserError").append(')')
        }

    public override fun fromJson(reader: JsonReader): SuspendedUserError {
        var error: String? = null
        var errorCode: Int? = null
        var username: String? = null
        var isPremium: Int? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects a JSON null immediately, reporting both the Kotlin property
                // name and the JSON key, which differ for errorCode and isPremium.
                0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
                        "error", reader)
                1 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
                        "error_code", reader)
                2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "username", reader)
                3 -> isPremium = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPremium",
                        "is_premium", reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so {"error":"x","error_code":3} fails on
        // username first.
        return SuspendedUserError(
            error = error ?: throw Util.missingProperty("error", "error", reader),
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            isPremium = isPremium ?: throw Util.missingProperty("isPremium", "is_premium", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: SuspendedUserError?) {
        // Callers that need to write a null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("error_code")
        intAdapter.toJson(writer, value.errorCode)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("is_premium")
        intAdapter.toJson(writer, value.isPremium)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
