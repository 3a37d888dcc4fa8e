/*
 * Converts between JSON objects and Prompt values with Moshi, using the keys selected, question,
 * answer, answer_type and id. fromJson maps each key to a local by its index in options and tracks
 * in a bit mask whether selected was read. After the loop it calls Prompt directly when selected
 * was present, or else the Kotlin defaults constructor so Prompt's own default for selected
 * applies. That constructor is found by reflection once and cached in a volatile field reused
 * across calls. toJson writes all five keys in a fixed order.
 */
package co.dorsator.app.data.models.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Prompt>() {
  /**
   * selectName returns the index into this list, so the when branches 0 to 4 below depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selected", "question", "answer",
      "answer_type", "id")

  /**
   * One Int adapter serves both selected and answer_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "selected")

  /**
   * One String adapter serves question, answer and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "question")

  /**
   * Volatile makes a constructor found on one thread visible to others; two threads racing merely
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Prompt>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Prompt").append(')')
  }

  override fun fromJson(reader: JsonReader): Prompt {
    // Starts at 0, not null, so it can be passed into the defaults constructor, which replaces it
    // with Prompt's default when bit 0 of the mask is set.
    var selected: Int? = 0
    var question: String? = null
    var answer: String? = null
    var answerType: Int? = null
    var id: String? = null
    // All bits set; bit 0 stands for selected, and a set bit means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for selected throws instead of falling back to the default.
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected",
              reader)
          // Clears bit 0: -1 and not 1 gives 0xfffffffe.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
              "question", reader)
        }
        2 -> {
          answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer",
              reader)
        }
        3 -> {
          answerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer_type",
              "answer_type", reader)
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
      }
    }
    reader.endObject()
    // True only when selected was read; the other four keys have no defaults and throw
    // missingProperty if absent, on either path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Prompt(
          selected = selected!!,
          question = question ?: throw Util.missingProperty("question", "question", reader),
          answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
          answer_type = answerType ?: throw Util.missingProperty("answer_type", "answer_type",
              reader),
          id = id ?: throw Util.missingProperty("id", "id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Prompt> = this.constructorRef ?:
          Prompt::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, Int::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order matches the lookup: five values, then mask0 (here -1, so selected takes its
      // default), then the null marker.
      return localConstructor.newInstance(
          selected,
          question ?: throw Util.missingProperty("question", "question", reader),
          answer ?: throw Util.missingProperty("answer", "answer", reader),
          answerType ?: throw Util.missingProperty("answer_type", "answer_type", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )    }
  }

  override fun toJson(writer: JsonWriter, value: Prompt?) {
    // Null is rejected; callers wanting nulls must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // selected is always written, even when it came from the default.
    writer.beginObject()
    writer.name("selected")
    intAdapter.toJson(writer, value.selected)
    writer.name("question")
    stringAdapter.toJson(writer, value.question)
    writer.name("answer")
    stringAdapter.toJson(writer, value.answer)
    writer.name("answer_type")
    intAdapter.toJson(writer, value.answer_type)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
