/*
 * Converts BedroomItem to and from a JSON object with Moshi, reading and writing each of the three
 * list fields through one shared nullable List<String> adapter. fromJson records which keys
 * appeared in a bit mask and uses it to choose a constructor. toJson writes the three keys in a
 * fixed order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BedroomItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BedroomItem>() {
  /**
   * selectName returns 0, 1 or 2 for these keys, in this order, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("into", "open_to", "not_into")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "into")

  @Volatile
  private var constructorRef: Constructor<BedroomItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BedroomItem)"

  override fun fromJson(reader: JsonReader): BedroomItem {
    var into: List<String>? = null
    var openTo: List<String>? = null
    var notInto: List<String>? = null
    // Every bit starts set, and reading a key clears its bit, so a bit that is still set marks an
    // absent key whose parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          into = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          openTo = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          notInto = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all clear, so every key was present. If only into is
    // present, the mask is 0xfffffffe and the else branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return BedroomItem(
          into = into,
          openTo = openTo,
          notInto = notInto
      )
    } else {
      // This is Kotlin's default-arguments constructor, found once by reflection and cached in
      // constructorRef. The trailing null fills its marker parameter.
      val localConstructor: Constructor<BedroomItem> = this.constructorRef ?:
          BedroomItem::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          into,
          openTo,
          notInto,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BedroomItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("into")
    nullableListOfStringAdapter.toJson(writer, value_.into)
    writer.name("open_to")
    nullableListOfStringAdapter.toJson(writer, value_.openTo)
    writer.name("not_into")
    nullableListOfStringAdapter.toJson(writer, value_.notInto)
    writer.endObject()
  }
}
