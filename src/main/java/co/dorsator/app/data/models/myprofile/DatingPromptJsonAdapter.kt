/*
 * Converts DatingPrompt to and from JSON with Moshi, using the same six keys the model declares.
 * The constructor fetches one Moshi adapter per field shape (string, int, nullable string,
 * nullable list of ints), and both fromJson and toJson route every field through them. fromJson
 * fills local holders while it walks the object and builds the model only after the object closes.
 * As a result, required fields are checked at the end, and keys that never appeared keep their
 * defaults.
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
class DatingPromptJsonAdapter(moshi: Moshi) : JsonAdapter<DatingPrompt>() {
  /**
   * Option indices match the when branches in fromJson, from 0 for id through 5 for
   * accepted_answer_types; a name outside this list selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "selected", "answer_type",
      "question", "answer", "accepted_answer_types")

  /**
   * Shared by id and question.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by selected and answer_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "selected")

  /**
   * Unlike stringAdapter, this accepts a JSON null for answer.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "answer")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "accepted_answer_types")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append("(").append("DatingPrompt").append(")") }

  public override fun fromJson(reader: JsonReader): DatingPrompt {
    var _id: String? = null
    var _selected: Int? = null
    // These starting values mirror the constructor defaults, so an absent answer_type stays 0 and
    // an absent accepted_answer_types stays listOf(0, 1, 2).
    var _answer_type: Int = 0
    var _question: String? = null
    var _answer: String? = null
    var _accepted_answer_types: List<Int>? = listOf(0, 1, 2)
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id, selected, answer_type or question throws at once, while an absent
        // key is only caught when the model is built below.
        0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> _selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
        2 -> _answer_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer_type",
            "answer_type", reader)
        3 -> _question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "question", reader)
        4 -> _answer = nullableStringAdapter.fromJson(reader)
        // An explicit null replaces the default list with null, whereas an absent key leaves
        // listOf(0, 1, 2).
        5 -> _accepted_answer_types = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id, selected and question must have appeared; answer_type and the list fall back to their
    // defaults, and answer stays null when absent.
    return DatingPrompt(
        id = _id ?: throw Util.missingProperty("id", "id", reader),
        selected = _selected ?: throw Util.missingProperty("selected", "selected", reader),
        answer_type = _answer_type,
        question = _question ?: throw Util.missingProperty("question", "question", reader),
        answer = _answer,
        accepted_answer_types = _accepted_answer_types
    )
  }

  /**
   * Writes all six keys every time, including null answer and list values; a null model throws
   * instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: DatingPrompt?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.name("answer_type")
    intAdapter.toJson(writer, value_.answer_type)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("accepted_answer_types")
    nullableListOfIntAdapter.toJson(writer, value_.accepted_answer_types)
    writer.endObject()
  }
}
