/*
 * Moshi adapter for MinimalUser, a type that mixes required and nullable fields. Five adapters are
 * resolved from the Moshi instance at construction, one per distinct type and nullability.
 * fromJson reads keys into nullable locals, then enforces presence only for userid, fname and age.
 * profilephoto and is_verified stay null when they are missing or null. toJson writes every key in
 * the order of options.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinimalUserJsonAdapter(moshi: Moshi) : JsonAdapter<MinimalUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userid", "fname", "profilephoto",
      "age", "is_verified")

  /**
   * userid goes through a Long adapter, so an id above the Int range, such as 3000000000, still
   * parses.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Same String type as stringAdapter but nullable, so profilephoto accepts JSON null while fname
   * does not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profilePhoto")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isVerified")

  override fun toString(): String = "GeneratedJsonAdapter(MinimalUser)"

  override fun fromJson(reader: JsonReader): MinimalUser {
    var userId: Long? = null
    var firstName: String? = null
    var profilePhoto: String? = null
    var age: Int? = null
    var isVerified: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index values follow the options list: 0 userid, 1 fname, 2 profilephoto, 3 age, 4
      // is_verified; -1 is any other key.
      when (reader.selectName(options)) {
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userid",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "fname", reader)
        // Once parsed, null and missing cannot be told apart; both leave profilePhoto null.
        2 -> profilePhoto = nullableStringAdapter.fromJson(reader)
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
    // For example, {"userid":7,"fname":"Ann","age":30} yields MinimalUser(7, "Ann", null, 30,
    // null), while dropping age throws missingProperty for age.
    return MinimalUser(
        userId = userId ?: throw Util.missingProperty("userId", "userid", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "fname", reader),
        profilePhoto = profilePhoto,
        age = age ?: throw Util.missingProperty("age", "age", reader),
        isVerified = isVerified
    )
  }

  override fun toJson(writer: JsonWriter, value_: MinimalUser?) {
    // This adapter handles only a present user; nullable references need nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userid")
    longAdapter.toJson(writer, value_.userId)
    writer.name("fname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("profilephoto")
    // Nullable fields are written through their nullable adapters, so a null photo is passed to
    // the writer instead of causing a failure.
    nullableStringAdapter.toJson(writer, value_.profilePhoto)
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("is_verified")
    nullableIntAdapter.toJson(writer, value_.isVerified)
    writer.endObject()
  }
}
