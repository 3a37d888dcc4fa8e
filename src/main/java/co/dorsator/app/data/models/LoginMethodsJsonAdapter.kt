/*
 * Converts LoginMethods to and from a JSON object in the form Moshi's code generator produces.
 * fromJson reads each known key into a nullable local. After the whole object is consumed, it
 * builds the data class and throws if any field was never set. toJson writes all five keys in a
 * fixed order. The Int and String adapters are looked up once from the Moshi instance when the
 * adapter is built, and every field of that type shares them.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginMethodsJsonAdapter(moshi: Moshi) : JsonAdapter<LoginMethods>() {
  /**
   * Order matters here: selectName returns the index into this list, so 0 is facebook and 4 is
   * phone_display, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("facebook", "google",
      "facebook_display", "google_display", "phone_display")

  /**
   * One adapter serves both integer fields; the "facebook" argument is only the property name
   * Moshi reports in error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "facebook")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fbDisplay")

  override fun toString(): String = "GeneratedJsonAdapter(LoginMethods)"

  override fun fromJson(reader: JsonReader): LoginMethods {
    var facebook: Int? = null
    var google: Int? = null
    var fbDisplay: String? = null
    var googleDisplay: String? = null
    var phoneDisplay: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null for a non-null field fails right here with unexpectedNull, naming both the
        // Kotlin property and the JSON key.
        0 -> facebook = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facebook",
            "facebook", reader)
        1 -> google = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("google", "google",
            reader)
        2 -> fbDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fbDisplay",
            "facebook_display", reader)
        3 -> googleDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "googleDisplay", "google_display", reader)
        4 -> phoneDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "phoneDisplay", "phone_display", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested objects included, leaves the reader
          // on the next key, so unrecognised keys are ignored instead of failing.
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked only after endObject, so {"facebook":1} is read to the end and then
    // fails on google.
    reader.endObject()
    return LoginMethods(
        facebook = facebook ?: throw Util.missingProperty("facebook", "facebook", reader),
        google = google ?: throw Util.missingProperty("google", "google", reader),
        fbDisplay = fbDisplay ?: throw Util.missingProperty("fbDisplay", "facebook_display",
            reader),
        googleDisplay = googleDisplay ?: throw Util.missingProperty("googleDisplay",
            "google_display", reader),
        phoneDisplay = phoneDisplay ?: throw Util.missingProperty("phoneDisplay", "phone_display",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginMethods?) {
    // This adapter handles only a present object; a nullable value must go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facebook")
    intAdapter.toJson(writer, value_.facebook)
    writer.name("google")
    intAdapter.toJson(writer, value_.google)
    writer.name("facebook_display")
    stringAdapter.toJson(writer, value_.fbDisplay)
    writer.name("google_display")
    stringAdapter.toJson(writer, value_.googleDisplay)
    writer.name("phone_display")
    stringAdapter.toJson(writer, value_.phoneDisplay)
    writer.endObject()
  }
}
