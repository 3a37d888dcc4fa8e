/*
 * Converts MultiAccount to and from a JSON object whose keys match the @Json names, sharing one
 * Moshi adapter per value type. fromJson reads the keys in any order into nullable locals and
 * rejects an explicit null for any field. After the object closes, it also rejects any field that
 * never appeared, so every MultiAccount it returns has all eight values set. toJson writes the
 * eight keys in a fixed order with no null checks, since the model's properties are non-null.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultiAccountJsonAdapter(moshi: Moshi) : JsonAdapter<MultiAccount>() {
  /**
   * The position of each name here is the number selectName returns, so the branches in fromJson
   * must follow this order, from profile_photo at 0 through recently_messaged at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile_photo", "signup_method",
      "registerdate", "userid", "lastlogin", "is_premium", "fname", "recently_messaged")

  /**
   * One String adapter serves all five text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profile_photo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_premium")

  private val listOfRecentlyMessagedAdapter: JsonAdapter<List<RecentlyMessaged>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecentlyMessaged::class.java),
      emptySet(), "recently_messaged")

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(MultiAccount)": 21 for the prefix, 12 for the
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MultiAccount").append(')') }

  override fun fromJson(reader: JsonReader): MultiAccount {
    // The locals start as null, so after the loop a null means the key never appeared; explicit
    // JSON nulls are already thrown on as they are read.
    var profilePhoto: String? = null
    var signUp: String? = null
    var regDate: String? = null
    var userId: Long? = null
    var lastLogin: String? = null
    var isPremium: Int? = null
    var fName: String? = null
    var recentlyMsged: List<RecentlyMessaged>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Util.unexpectedNull builds the exception thrown when the JSON value is null, naming both
        // the property and the key; a repeated key simply overwrites the earlier value.
        0 -> profilePhoto = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profile_photo", "profile_photo", reader)
        1 -> signUp = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("signup_method", "signup_method", reader)
        2 -> regDate = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("registerdate", "registerdate", reader)
        3 -> userId = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userid", "userid", reader)
        4 -> lastLogin = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastlogin", "lastlogin", reader)
        5 -> isPremium = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("is_premium", "is_premium", reader)
        6 -> fName = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fname", "fname", reader)
        7 -> recentlyMsged = this.listOfRecentlyMessagedAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recently_messaged", "recently_messaged", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws through Util.missingProperty; for example, an object that lacks
    // "fname" fails here even though every other key was read.
    return MultiAccount(
        profile_photo = profilePhoto ?: throw Util.missingProperty("profile_photo",
        "profile_photo", reader),
        signup_method = signUp ?: throw Util.missingProperty("signup_method", "signup_method",
        reader),
        registerdate = regDate ?: throw Util.missingProperty("registerdate", "registerdate",
        reader),
        userid = userId ?: throw Util.missingProperty("userid", "userid", reader),
        lastlogin = lastLogin ?: throw Util.missingProperty("lastlogin", "lastlogin", reader),
        is_premium = isPremium ?: throw Util.missingProperty("is_premium", "is_premium", reader),
        fname = fName ?: throw Util.missingProperty("fname", "fname", reader),
        recently_messaged = recentlyMsged ?: throw Util.missingProperty("recently_messaged",
        "recently_messaged", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile_photo")
    this.stringAdapter.toJson(writer, value_.profile_photo)
    writer.name("signup_method")
    this.stringAdapter.toJson(writer, value_.signup_method)
    writer.name("registerdate")
    this.stringAdapter.toJson(writer, value_.registerdate)
    writer.name("userid")
    this.longAdapter.toJson(writer, value_.userid)
    writer.name("lastlogin")
    this.stringAdapter.toJson(writer, value_.lastlogin)
    writer.name("is_premium")
    this.intAdapter.toJson(writer, value_.is_premium)
    writer.name("fname")
    this.stringAdapter.toJson(writer, value_.fname)
    writer.name("recently_messaged")
    this.listOfRecentlyMessagedAdapter.toJson(writer, value_.recently_messaged)
    writer.endObject()
  }
}
