/*
 * Reads and writes PhoneNumber as a JSON object with Moshi, using one String adapter for all three
 * properties. fromJson matches each name against options by index, keeps non-null strings in local
 * variables and skips unknown keys. Once the object closes, it builds PhoneNumber and throws for
 * any key it never saw. toJson writes the three keys in a fixed order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumber>() {
  /**
   * The index order here must match the when branches below: 0 is number, 1 is national_number and
   * 2 is country_prefix.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "national_number",
      "country_prefix")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "number")

  override fun toString(): String = "GeneratedJsonAdapter(PhoneNumber)"

  override fun fromJson(reader: JsonReader): PhoneNumber {
    var number: String? = null
    var nationalNumber: String? = null
    var prefix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once; a key repeated in the object overwrites the
        // earlier value, so the last one wins.
        0 -> {
          // number
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
              "number", reader)
        }
        1 -> {
          // nationalNumber
          nationalNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nationalNumber", "national_number", reader)
        }
        2 -> {
          // prefix
          prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix",
              "country_prefix", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three keys missing from the object throws missingProperty here, naming both the
    // property and its JSON key.
    return PhoneNumber(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        nationalNumber = nationalNumber ?: throw Util.missingProperty("nationalNumber",
            "national_number", reader),
        prefix = prefix ?: throw Util.missingProperty("prefix", "country_prefix", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("national_number")
    stringAdapter.toJson(writer, value_.nationalNumber)
    writer.name("country_prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.endObject()
  }
}
