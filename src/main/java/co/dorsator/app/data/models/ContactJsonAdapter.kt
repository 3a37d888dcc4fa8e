/*
 * Reads and writes Contact as a JSON object with name, number, contact_id and isSelected. fromJson
 * requires name and number as non-null strings and uses a bit mask to track which of the two
 * defaulted parameters, contactId and isSelected, were present. When both were present, it calls
 * the constructor directly. Otherwise it calls, by reflection, a constructor that takes the mask
 * and applies the Kotlin defaults to the absent ones. toJson always writes all four keys.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Contact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "number", "contact_id",
      "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contactId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<Contact>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Contact)"

  override fun fromJson(reader: JsonReader): Contact {
    var name: String? = null
    var number: String? = null
    var contactId: String? = null
    var isSelected: Boolean? = false
    // All bits start set, and a bit is cleared when its parameter is read: bit 2 for contactId and
    // bit 3 for isSelected, matching their constructor positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> number = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        2 -> {
          contactId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isSelected = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF3 is -1 with bits 2 and 3 cleared, which means both defaulted keys were present.
    // For example, {"name":"A","number":"1"} leaves the mask at -1, so the reflective path runs
    // and contactId and isSelected take their defaults, null and false.
    if (mask0 == 0xFFFFFFF3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Contact(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          number = number ?: throw Util.missingProperty("number", "number", reader),
          contactId = contactId,
          isSelected = isSelected!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Contact> = this.constructorRef ?:
          Contact::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types of the lookup: the four properties, then the mask
      // that tells the constructor which ones to replace with defaults, then null for the marker.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          number ?: throw Util.missingProperty("number", "number", reader),
          contactId,
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Contact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("number")
    this.stringAdapter.toJson(writer, value_.number)
    writer.name("contact_id")
    this.nullableStringAdapter.toJson(writer, value_.contactId)
    writer.name("isSelected")
    this.booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
