/*
 * Reads and writes DatingPromptRequest as a two-key JSON object with Moshi. The prompts list
 * adapter hands each element to whatever adapter Moshi supplies for DatingPromptRequestObj, and a
 * string adapter handles language. fromJson collects both values while skipping unrecognized keys,
 * and builds the request only once the object ends.
 */
package co.dorsator.app.data.models.myprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "RemoveExplicitTypeArguments",
    "DEPRECATION",
    "UNNECESSARY_SAFE_CALL",
    "UNCHECKED_CAST"
)
class DatingPromptRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DatingPromptRequest>() {
  /**
   * Index 0 selects prompts and 1 selects language; any other name selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prompts", "language")

  private val listOfDatingPromptRequestObjAdapter: JsonAdapter<List<DatingPromptRequestObj>> =
      moshi.adapter<List<DatingPromptRequestObj>>(Types.newParameterizedType(List::class.java,
      DatingPromptRequestObj::class.java), emptySet(), "prompts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "language")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append("(").append("DatingPromptRequest").append(")") }

  public override fun fromJson(reader: JsonReader): DatingPromptRequest {
    var _prompts: List<DatingPromptRequestObj>? = null
    var _language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are required: an explicit JSON null throws here, and a missing key throws
        // when the request is built.
        0 -> _prompts = listOfDatingPromptRequestObjAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("prompts", "prompts", reader)
        1 -> _language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DatingPromptRequest(
        prompts = _prompts ?: throw Util.missingProperty("prompts", "prompts", reader),
        language = _language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  /**
   * Writes prompts before language; a null request throws rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: DatingPromptRequest?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompts")
    listOfDatingPromptRequestObjAdapter.toJson(writer, value_.prompts)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
