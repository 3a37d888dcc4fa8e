/*
 * Converts between JSON objects and LikeResponse values with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and passes the value to one of five nullable
 * adapters, which are built once when this adapter is constructed. It keeps the results in local
 * variables and passes them to LikeResponse in one constructor call. toJson writes the same 26
 * keys in the same order. Every field is nullable, so a missing key, a JSON null or an unknown key
 * never stops parsing.
 */
package co.dorsator.app.data.models.like

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LikeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LikeResponse>() {
  /**
   * The position of each key in this table is the index selectName returns, so it must match the
   * when branches in fromJson: "success" is 0 and "distance" is 25. Inserting a key in the middle
   * shifts every later index. Keys are the exact JSON names, such as "fname" and "userid", not the
   * Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "success",
      "error",
      "error_code",
      "spark_credits",
      "like_credits",
      "fname",
      "lastlogin",
      "deleted",
      "suspended",
      "dob",
      "ghost",
      "userid",
      "profilephoto",
      "is_deceptive",
      "show_place",
      "age",
      "is_match",
      "is_liked",
      "liked_profile_content",
      "likes_me",
      "spark",
      "is_verified",
      "is_profilepic_verified",
      "date",
      "matched_desires_count",
      "distance")

  /**
   * This one instance reads and writes all sixteen Int fields, not just the one named in the
   * label.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * Reads both userid and date as Long, so a value beyond Int range, such as 3000000000, still
   * parses.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val nullableProfileContentAdapter: JsonAdapter<ProfileContent?> =
      moshi.adapter(ProfileContent::class.java, emptySet(), "likedProfileContent")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "distance")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LikeResponse").append(')')
  }

  /**
   * Every local starts as null and changes only when its key appears, so an absent key reaches
   * LikeResponse as null. A repeated key overwrites the earlier value: {"age":30,"age":31} gives
   * age 31.
   */
  override fun fromJson(reader: JsonReader): LikeResponse {
    reader.beginObject()
    var success: Int? = null
    var error: String? = null
    var errorCode: Int? = null
    var sparkCredits: Int? = null
    var likeCredits: Int? = null
    var fName: String? = null
    var lastLogin: String? = null
    var deleted: Int? = null
    var suspended: Int? = null
    var dob: String? = null
    var ghost: Int? = null
    var userId: Long? = null
    var profilePhoto: String? = null
    var isDeceptive: Int? = null
    var showPlace: String? = null
    var age: Int? = null
    var isMatch: Int? = null
    var isLiked: Int? = null
    var likedProfileContent: ProfileContent? = null
    var likesMe: Int? = null
    var spark: Int? = null
    var isVerified: Int? = null
    var isProfilePicVerified: Int? = null
    var date: Long? = null
    var matchedDesiresCount: Int? = null
    var distance: Float? = null
    // The loop ends at the closing brace, whatever order the keys arrive in.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = nullableIntAdapter.fromJson(reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        2 -> errorCode = nullableIntAdapter.fromJson(reader)
        3 -> sparkCredits = nullableIntAdapter.fromJson(reader)
        4 -> likeCredits = nullableIntAdapter.fromJson(reader)
        5 -> fName = nullableStringAdapter.fromJson(reader)
        6 -> lastLogin = nullableStringAdapter.fromJson(reader)
        7 -> deleted = nullableIntAdapter.fromJson(reader)
        8 -> suspended = nullableIntAdapter.fromJson(reader)
        9 -> dob = nullableStringAdapter.fromJson(reader)
        10 -> ghost = nullableIntAdapter.fromJson(reader)
        11 -> userId = nullableLongAdapter.fromJson(reader)
        12 -> profilePhoto = nullableStringAdapter.fromJson(reader)
        13 -> isDeceptive = nullableIntAdapter.fromJson(reader)
        14 -> showPlace = nullableStringAdapter.fromJson(reader)
        15 -> age = nullableIntAdapter.fromJson(reader)
        16 -> isMatch = nullableIntAdapter.fromJson(reader)
        17 -> isLiked = nullableIntAdapter.fromJson(reader)
        18 -> likedProfileContent = nullableProfileContentAdapter.fromJson(reader)
        19 -> likesMe = nullableIntAdapter.fromJson(reader)
        20 -> spark = nullableIntAdapter.fromJson(reader)
        21 -> isVerified = nullableIntAdapter.fromJson(reader)
        22 -> isProfilePicVerified = nullableIntAdapter.fromJson(reader)
        23 -> date = nullableLongAdapter.fromJson(reader)
        24 -> matchedDesiresCount = nullableIntAdapter.fromJson(reader)
        25 -> distance = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed. Without skipValue the reader would still be on the unknown
          // key's value when the next selectName runs, and reading would fail.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is left just after this object.
    reader.endObject()
    return LikeResponse(
        success = success,
        error = error,
        errorCode = errorCode,
        sparkCredits = sparkCredits,
        likeCredits = likeCredits,
        fName = fName,
        lastLogin = lastLogin,
        deleted = deleted,
        suspended = suspended,
        dob = dob,
        ghost = ghost,
        userId = userId,
        profilePhoto = profilePhoto,
        isDeceptive = isDeceptive,
        showPlace = showPlace,
        age = age,
        isMatch = isMatch,
        isLiked = isLiked,
        likedProfileContent = likedProfileContent,
        likesMe = likesMe,
        spark = spark,
        isVerified = isVerified,
        isProfilePicVerified = isProfilePicVerified,
        date = date,
        matchedDesiresCount = matchedDesiresCount,
        distance = distance
    )
  }

  /**
   * Writes all 26 keys in options order, including keys whose value is null. With Moshi's default
   * writer settings those null pairs are dropped unless serializeNulls is on. A null LikeResponse
   * is rejected here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LikeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableIntAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("error_code")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("spark_credits")
    nullableIntAdapter.toJson(writer, value_.sparkCredits)
    writer.name("like_credits")
    nullableIntAdapter.toJson(writer, value_.likeCredits)
    writer.name("fname")
    nullableStringAdapter.toJson(writer, value_.fName)
    writer.name("lastlogin")
    nullableStringAdapter.toJson(writer, value_.lastLogin)
    writer.name("deleted")
    nullableIntAdapter.toJson(writer, value_.deleted)
    writer.name("suspended")
    nullableIntAdapter.toJson(writer, value_.suspended)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value_.dob)
    writer.name("ghost")
    nullableIntAdapter.toJson(writer, value_.ghost)
    writer.name("userid")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("profilephoto")
    nullableStringAdapter.toJson(writer, value_.profilePhoto)
    writer.name("is_deceptive")
    nullableIntAdapter.toJson(writer, value_.isDeceptive)
    writer.name("show_place")
    nullableStringAdapter.toJson(writer, value_.showPlace)
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("is_match")
    nullableIntAdapter.toJson(writer, value_.isMatch)
    writer.name("is_liked")
    nullableIntAdapter.toJson(writer, value_.isLiked)
    writer.name("liked_profile_content")
    // Delegates to the nested adapter, which writes likedProfileContent as a full object with its
    // own keys.
    nullableProfileContentAdapter.toJson(writer, value_.likedProfileContent)
    writer.name("likes_me")
    nullableIntAdapter.toJson(writer, value_.likesMe)
    writer.name("spark")
    nullableIntAdapter.toJson(writer, value_.spark)
    writer.name("is_verified")
    nullableIntAdapter.toJson(writer, value_.isVerified)
    writer.name("is_profilepic_verified")
    nullableIntAdapter.toJson(writer, value_.isProfilePicVerified)
    writer.name("date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.name("matched_desires_count")
    nullableIntAdapter.toJson(writer, value_.matchedDesiresCount)
    writer.name("distance")
    nullableFloatAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }
}
