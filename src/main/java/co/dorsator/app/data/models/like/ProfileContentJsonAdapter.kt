/*
 * Reads and writes ProfileContent with Moshi and fills in constructor defaults for keys missing
 * from the input. fromJson records which keys it saw by clearing bits in mask0. If all seven keys
 * were seen, it calls the constructor directly. Otherwise it calls Kotlin's defaults constructor
 * through reflection, which uses each parameter's default wherever its bit is still set. That
 * constructor is looked up the first time it is needed and cached in constructorRef. toJson writes
 * all seven keys in a fixed order.
 */
package co.dorsator.app.data.models.like

import co.dorsator.app.data.models.message.Bedroom
import co.dorsator.app.data.models.message.Prompt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileContent>() {
  /**
   * Marked volatile so a constructor stored by one thread is seen by the others. Two first calls
   * at once may each look it up, but both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileContent>? = null

  /**
   * The order sets selectName's indices 0 to 6 and the mask0 bit each branch clears: index n
   * clears bit n.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("v", "prompt", "intro", "lookingfor", "opento", "bedroom2",
      "spotify_artists")

  /**
   * Only v uses this non-null adapter; intro uses the nullable one below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "v")

  private val nullablePromptAdapter: JsonAdapter<Prompt?> = moshi.adapter(Prompt::class.java,
      emptySet(), "prompt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "intro")

  /**
   * Shared by lookingfor and opento, which are both lists of Int.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "lookingfor")

  private val nullableBedroomAdapter: JsonAdapter<Bedroom?> = moshi.adapter(Bedroom::class.java,
      emptySet(), "bedroom2")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "spotify_artists")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProfileContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileContent {
    var v: String? = null
    var prompt: Prompt? = null
    var intro: String? = null
    var lookingfor: List<Int>? = null
    var opento: List<Int>? = null
    var bedroom2: Bedroom? = null
    var spotify_artists: List<String>? = null
    // Starts with all 32 bits set. Bits 0 to 6 stand for the seven constructor parameters in
    // declaration order, and a bit that is still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the other fields, an explicit JSON null for v throws, while a missing v falls
          // back to its default.
          v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("v", "v", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          prompt = nullablePromptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          intro = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lookingfor = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          opento = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          bedroom2 = nullableBedroomAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          spotify_artists = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has every bit set except the low seven, which means every key was seen. Then v!!
    // cannot fail, because bit 0 is cleared only after a non-null v is read. For example, input
    // with only v and intro clears bits 0 and 2, leaving 0xfffffffa, so the reflective branch
    // runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProfileContent(
          v = v!!,
          prompt = prompt,
          intro = intro,
          lookingfor = lookingfor,
          opento = opento,
          bedroom2 = bedroom2,
          spotify_artists = spotify_artists
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProfileContent> =
          this.constructorRef ?:
          ProfileContent::class.java.getDeclaredConstructor(String::class.java,
          Prompt::class.java, String::class.java, List::class.java, List::class.java,
          Bedroom::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Unread values, such as a null v, are passed as they are. The constructor replaces each
      // with its default because its bit is still set, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          v,
          prompt,
          intro,
          lookingfor,
          opento,
          bedroom2,
          spotify_artists,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key even when its value is null, so the key set stays the same before the writer
   * applies its null handling. A null ProfileContent itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("v")
    // v is non-null by type, so the non-null adapter never receives null here.
    stringAdapter.toJson(writer, value_.v)
    writer.name("prompt")
    nullablePromptAdapter.toJson(writer, value_.prompt)
    writer.name("intro")
    nullableStringAdapter.toJson(writer, value_.intro)
    writer.name("lookingfor")
    nullableListOfIntAdapter.toJson(writer, value_.lookingfor)
    writer.name("opento")
    nullableListOfIntAdapter.toJson(writer, value_.opento)
    writer.name("bedroom2")
    nullableBedroomAdapter.toJson(writer, value_.bedroom2)
    writer.name("spotify_artists")
    nullableListOfStringAdapter.toJson(writer, value_.spotify_artists)
    writer.endObject()
  }
}
