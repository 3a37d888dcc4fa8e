/*
 * Converts LikeRequest to and from JSON through Moshi, delegating each property to a primitive or
 * nullable adapter taken from the shared Moshi instance. fromJson reads keys in any order, records
 * which defaulted parameters appeared in a bit mask, and then builds the object in one of two
 * ways. If every defaulted field was present, it calls the primary constructor. Otherwise it calls
 * the Kotlin default-argument constructor, found by reflection and cached. toJson always writes
 * all seven keys in declaration order.
 */
package co.dorsator.app.data.models.like

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LikeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LikeRequest>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so each case
   * label there depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userid", "is_spark", "silent",
      "is_top_profile", "is_new_profile", "profile_content", "comment")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  /**
   * One Int adapter is shared by isSpark, silent, isTopProfile and isNewProfile; the name passed
   * here only labels it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "isSpark")

  private val nullableProfileContentAdapter: JsonAdapter<ProfileContent?> =
      moshi.adapter(ProfileContent::class.java, emptySet(), "profileContent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  /**
   * Caches the reflective default-argument constructor across calls. Two threads may both look it
   * up before either stores it; both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LikeRequest>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LikeRequest").append(')') }

  override fun fromJson(reader: JsonReader): LikeRequest? {
    var userId: Long? = null
    var isSpark: Int? = null
    var silent: Int? = 0
    var isTopProfile: Int? = 0
    var isNewProfile: Int? = 0
    var profileContent: ProfileContent? = null
    var comment: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a non-null property throws at once instead of leaving the variable
            // unset.
            userId = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("userId", "userid", reader)
          }
        1 -> {
            isSpark = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isSpark", "is_spark", reader)
          }
        2 -> {
            silent = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("silent", "silent", reader)
            // Bit 2 matches silent, the third constructor parameter. Clearing it tells the default
            // constructor to use the parsed value rather than the default.
            mask = mask and 0xFFFFFFFB.toInt()
          }
        3 -> {
            isTopProfile = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isTopProfile", "is_top_profile", reader)
            mask = mask and 0xFFFFFFF7.toInt()
          }
        4 -> {
            isNewProfile = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isNewProfile", "is_new_profile", reader)
            mask = mask and 0xFFFFFFEF.toInt()
          }
        5 -> {
            // Nullable properties accept an explicit JSON null, but the bit is still cleared, so
            // the null overrides the default.
            profileContent = nullableProfileContentAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFDF.toInt()
          }
        6 -> {
            comment = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFBF.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xFFFFFF83 is -1 with bits 2 to 6 cleared, meaning all five defaulted keys were present.
    // Example: if only userid, is_spark and comment arrive, mask is 0xFFFFFFBF, and the reflective
    // path is taken.
    if (mask == 0xFFFFFF83.toInt()) {
        return LikeRequest(
          userId = userId ?: throw Util.missingProperty("userId", "userid", reader),
          isSpark = isSpark ?: throw Util.missingProperty("isSpark", "is_spark", reader),
          silent = silent!!,
          isTopProfile = isTopProfile!!,
          isNewProfile = isNewProfile!!,
          profileContent = profileContent,
          comment = comment)
      }
    @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
    if (localConstructor == null) {
        // The synthetic constructor takes the seven properties, then an Int mask and a marker
        // parameter.
        localConstructor = LikeRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, ProfileContent::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
    // Bits still set in mask tell the constructor to use the declared defaults instead of the
    // passed values. The null fills the marker slot. A missing userid or is_spark still throws
    // here.
    return localConstructor!!.newInstance(
        userId ?: throw Util.missingProperty("userId", "userid", reader),
        isSpark ?: throw Util.missingProperty("isSpark", "is_spark", reader),
        silent,
        isTopProfile,
        isNewProfile,
        profileContent,
        comment,
        mask,
        null
      )
  }

  override fun toJson(writer: JsonWriter, value_: LikeRequest?) {
    if (value_ == null) {
      // A null value is rejected. Callers needing null output must wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userid")
    longAdapter.toJson(writer, value_.userId)
    writer.name("is_spark")
    intAdapter.toJson(writer, value_.isSpark)
    writer.name("silent")
    intAdapter.toJson(writer, value_.silent)
    writer.name("is_top_profile")
    intAdapter.toJson(writer, value_.isTopProfile)
    writer.name("is_new_profile")
    intAdapter.toJson(writer, value_.isNewProfile)
    writer.name("profile_content")
    nullableProfileContentAdapter.toJson(writer, value_.profileContent)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }
}
