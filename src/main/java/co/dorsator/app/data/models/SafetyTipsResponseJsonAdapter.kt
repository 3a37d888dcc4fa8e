/*
 * Converts SafetyTipsResponse to and from JSON with Moshi, mapping the single key safety_tips to
 * the safetyTips list. fromJson walks the object's keys and hands the array to a list adapter
 * taken from the given Moshi. It skips any other key and requires the list to be present and
 * non-null. toJson writes the object back with that one key and rejects a null value.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SafetyTipsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SafetyTipsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("safety_tips")
    
    /**
     * Built once per adapter from the passed Moshi, so each element is parsed by whatever adapter
     * that Moshi holds for SafetyTip.
     */
    private val listOfSafetyTipAdapter: JsonAdapter<List<SafetyTip>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SafetyTip::class.java), emptySet(), "safetyTips")

    override fun toString(): String = "GeneratedJsonAdapter(SafetyTipsResponse)"

    override fun fromJson(reader: JsonReader): SafetyTipsResponse {
        reader.beginObject()

        var safetyTips: List<SafetyTip>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> safetyTips = listOfSafetyTipAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("safetyTips", "safety_tips", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the input do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // A JSON null is already rejected in the loop; this catches the key being absent, as in an
        // empty object {}.
        if (safetyTips == null) {
            throw Util.missingProperty("safetyTips", "safety_tips", reader)
        }
        
        return SafetyTipsResponse(safetyTips)
    }

    override fun toJson(writer: JsonWriter, value_: SafetyTipsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("safety_tips")
        listOfSafetyTipAdapter.toJson(writer, value_.safetyTips)
        writer.endObject()
    }
}
