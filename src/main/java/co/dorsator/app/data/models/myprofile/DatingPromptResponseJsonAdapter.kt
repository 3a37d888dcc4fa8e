/*
 * Reads a DatingPromptResponse JSON object key by key into two locals, skipping unknown keys, then
 * constructs the result. A bitmask records whether "prompts" appeared. When it did not, the Kotlin
 * default for that parameter is applied through a synthetic constructor found by reflection and
 * cached for later calls. toJson writes both keys in a fixed order and rejects a null value.
 */
package co.dorsator.app.data.models.myprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatingPromptResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DatingPromptResponse>() {
    private val options = JsonReader.Options.of("prompts", "error")

    private val nullableListOfDatingPromptAdapter = moshi.adapter<List<DatingPrompt>?>(
        Types.newParameterizedType(List::class.java, DatingPrompt::class.java), setOf(),
        "prompts")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "error")

    /**
     * Filled on first use by fromJson; volatile so a constructor stored by one thread is visible
     * to others.
     */
    @Volatile
    private var constructorRef: Constructor<DatingPromptResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DatingPromptResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DatingPromptResponse {
        var result1: List<DatingPrompt>? = null
        var result2: String? = null
        // Bit 0 stands for prompts; a set bit tells the synthetic constructor to use the declared
        // default. Example: no prompts key leaves -1, so prompts gets its default null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result1 = nullableListOfDatingPromptAdapter.fromJson(reader)
                    // Clear bit 0: prompts was present, so its default must not be applied.
                    mask0 = mask0 and -2
                }
                1 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means prompts was read, so the primary constructor is enough; error has no default
        // and is always passed as read.
        return if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            DatingPromptResponse(result1, result2)
        } else {
            // The synthetic constructor takes the normal parameters plus the mask and a marker
            // argument, passed here as null.
            val localConstructor = this.constructorRef ?:
                DatingPromptResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                result1,
                result2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DatingPromptResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prompts")
        nullableListOfDatingPromptAdapter.toJson(writer, value_.prompts)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)

        writer.endObject()
    }
}
