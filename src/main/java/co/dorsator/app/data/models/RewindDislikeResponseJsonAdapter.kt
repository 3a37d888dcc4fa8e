/*
 * Converts RewindDislikeResponse to and from JSON with Moshi's streaming API. fromJson reads
 * fields by Options index into locals and clears a bit in mask0 for each defaulted field it sees.
 * If both defaulted fields were seen it calls the constructor directly; otherwise it calls the
 * Kotlin synthetic defaults constructor by reflection, so each unseen field gets its declared
 * default of 0. That constructor is looked up once and cached in constructorRef. toJson writes all
 * three keys, nulls included.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewindDislikeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RewindDislikeResponse>() {
    private val options: Options = Options.of("success", "remaining_revoke_dislike_count", "error_code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "success")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; two threads racing
     * here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RewindDislikeResponse>? = null
    override fun fromJson(reader: JsonReader): RewindDislikeResponse? {
        var _reader = reader
        var success: Int? = null
        var remainingRevokeDislikeCount: Int? = null
        var errorCode: Int? = null
        // A set bit means "use the default" for that parameter: bit 0 is success and bit 1 is
        // remainingRevokeDislikeCount; errorCode has no default, so it has no bit.
        var mask0 = -1

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    success = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    remainingRevokeDislikeCount = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    errorCode = nullableIntAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()

        // Example: if both keys are present, bits 0 and 1 are cleared and -1 (0xffffffff) becomes
        // 0xfffffffc, so the direct call is taken; if only success arrived, mask0 is 0xfffffffe
        // and the reflective path runs.
        if (mask0 == 0xffff_fffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RewindDislikeResponse(
                    success = success,
                    remainingRevokeDislikeCount = remainingRevokeDislikeCount,
                    errorCode = errorCode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: RewindDislikeResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the synthetic
            // constructor which arguments to replace with their defaults.
            return localConstructor.newInstance(
                    success,
                    remainingRevokeDislikeCount,
                    errorCode,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewindDislikeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableIntAdapter.toJson(writer, value_.success)

        writer.name("remaining_revoke_dislike_count")
        nullableIntAdapter.toJson(writer, value_.remainingRevokeDislikeCount)

        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value_.errorCode)

        writer.endObject()
    }

    override fun toString(): String = StringBuilder(43).apply {
        append("GeneratedJsonAdapter(").append("RewindDislikeResponse").append(')')
    }.toString()
}
