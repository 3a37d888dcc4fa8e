/*
 * Converts SharedUserId to and from JSON with Moshi under the keys shared_user_id, error and
 * error_code. fromJson reads whichever keys appear into nullable locals. Along the way it records
 * in a bit mask which of the two defaulted fields were seen. It then builds the object through the
 * plain constructor when both were seen, or otherwise through a defaults-aware constructor found
 * by reflection and cached in constructorRef.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SharedUserIdJsonAdapter(moshi: Moshi) : JsonAdapter<SharedUserId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shared_user_id", "error", "error_code")
    
    /**
     * One Long? adapter serves both shared_user_id and error_code, so a JSON null is accepted for
     * either key.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "sharedUserId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<SharedUserId>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SharedUserId)"

    override fun fromJson(reader: JsonReader): SharedUserId {
        reader.beginObject()

        var sharedUserId: Long? = null
        var error: String? = null
        var errorCode: Long? = null
        // All bits start set; bit 1 stands for error and bit 2 for errorCode, and a set bit means
        // that key was not seen. sharedUserId has no default, so no bit is ever cleared for it.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sharedUserId = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                            // Clears bit 1 (0x2) even when the value read is null, because an
                            // explicit null must still replace the default.
                            mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errorCode = nullableLongAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are seen, -1 with bits 1 and 2 cleared gives 0xfffffff9, so the plain
        // constructor is enough. If only error came, mask0 is 0xfffffffd, bit 2 is still set, and
        // the other path lets errorCode take its default.
        if (mask0 == 0xfffffff9.toInt()) {
            return SharedUserId(
                sharedUserId = sharedUserId,
                error = error,
                errorCode = errorCode,
            )
        } else {
            // The constructor taking the three fields, the mask and a marker is looked up by
            // reflection only when constructorRef is still empty, then stored there for later
            // calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SharedUserId> =
                this.constructorRef ?:
                    SharedUserId::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace by their defaults.
            return localConstructor.newInstance(
                sharedUserId,
                error,
                errorCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SharedUserId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shared_user_id")
        // All three keys are written even when a value is null; whether nulls show up in the
        // output is left to the writer.
        nullableLongAdapter.toJson(writer, value_.sharedUserId)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_code")
        nullableLongAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
