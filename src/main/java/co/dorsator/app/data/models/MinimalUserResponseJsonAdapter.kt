/*
 * Converts MinimalUserResponse to and from a JSON object with the keys count, data and error,
 * using one Moshi adapter per field type. fromJson fills three locals while it walks the object's
 * keys, then builds the response from them. toJson writes all three keys in a fixed order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MinimalUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MinimalUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data", "error")

  /**
   * javaObjectType picks the boxed Integer type, so a JSON null comes back as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableListOfMinimalUserAdapter:
      JsonAdapter<List<MinimalUser>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MinimalUser::class.java), emptySet(), "users")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MinimalUserResponse").append(')') }

  override fun fromJson(reader: JsonReader): MinimalUserResponse {
    var count: Int? = null
    var users: List<MinimalUser>? = null
    var error: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (count 0, data 1, error 2) or -1. A repeated
      // key overwrites the earlier value, and a missing key leaves its field null.
      when (reader.selectName(this.options)) {
        0 -> count = this.nullableIntAdapter.fromJson(reader)
        1 -> users = this.nullableListOfMinimalUserAdapter.fromJson(reader)
        2 -> error = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MinimalUserResponse(
        count = count,
        users = users,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: MinimalUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still go through their adapters; whether the key then appears depends on the
    // writer's serializeNulls setting.
    writer.name("count")
    this.nullableIntAdapter.toJson(writer, value_.count)

    writer.name("data")
    this.nullableListOfMinimalUserAdapter.toJson(writer, value_.users)

    writer.name("error")
    this.nullableStringAdapter.toJson(writer, value_.error)

    writer.endObject()
  }
}
