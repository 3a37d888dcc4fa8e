/*
 * Reads and writes Reward as a JSON object by hand with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed Options table by index, decodes both values with one
 * shared nullable Int adapter, skips any other key, and builds the Reward once the object closes.
 * toJson always writes both keys and emits JSON null for a null field.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Converts between [Reward] and JSON.
 */
class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
    /**
     * The positions here must match the when branches in fromJson: 0 is profile_completion_boost
     * and 1 is android_apology_offer.
     */
    private val options: Options = Options.of("profile_completion_boost", "android_apology_offer")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "profileCompletionBoost")

    override fun fromJson(reader: JsonReader): Reward? {
        var _reader = reader
        var profileCompletionBoost: Int? = null
        var androidApologyOffer: Int? = null
        _reader.beginObject()

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> profileCompletionBoost = nullableIntAdapter.fromJson(_reader)
                1 -> androidApologyOffer = nullableIntAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return Reward(
                profileCompletionBoost = profileCompletionBoost,
                androidApologyOffer = androidApologyOffer
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile_completion_boost")
        nullableIntAdapter.toJson(writer, value_.profileCompletionBoost)

        writer.name("android_apology_offer")
        nullableIntAdapter.toJson(writer, value_.androidApologyOffer)

        writer.endObject()
    }

    override fun toString(): String = StringBuilder(28).apply {
        append("GeneratedJsonAdapter(").append("Reward").append(')')
    }.toString()
}
