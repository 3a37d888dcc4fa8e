/*
 * Converts TopNewUser to and from a JSON object with Moshi. fromJson walks the object's keys,
 * matches each one against options and reads its value with the adapter for that field's type,
 * then builds the object once the whole JSON object has been read. toJson writes the five keys in
 * a fixed order. The four sub-adapters are fetched from the Moshi instance once, at construction,
 * and reused on every call.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TopNewUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopNewUser>() {
  /**
   * The order of keys here sets the index that selectName returns for each one, so it must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userid", "fname", "profilephoto",
      "age", "is_verified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "profilephoto")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "age")

  /**
   * The boxed Int type is what lets is_verified be read and written as JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isVerified")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopNewUser").append(')') }

  public override fun fromJson(reader: JsonReader): TopNewUser {
    var userId: String? = null
    var firstName: String? = null
    var profilephoto: String? = null
    var age: Int? = null
    var isVerified: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. A JSON null in a
      // required field throws at once.
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userid",
            reader)

        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "fname", reader)

        2 -> profilephoto = nullableStringAdapter.fromJson(reader)

        3 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)

        4 -> isVerified = nullableIntAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here was absent from the JSON, and that throws. An
    // absent profilephoto or is_verified just stays null.
    return TopNewUser(
        userId = userId ?: throw Util.missingProperty("userId", "userid", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "fname", reader),
        profilephoto = profilephoto,
        age = age ?: throw Util.missingProperty("age", "age", reader),
        isVerified = isVerified
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TopNewUser?) {
    // Null input is refused; callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userid")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("fname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("profilephoto")
    nullableStringAdapter.toJson(writer, value_.profilephoto)
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("is_verified")
    nullableIntAdapter.toJson(writer, value_.isVerified)
    writer.endObject()
  }
}
