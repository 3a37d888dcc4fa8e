/*
 * Converts ProfileSharingId to and from a one-key JSON object with Moshi. fromJson keeps only
 * profile_sharing_id and skips every other key, and toJson writes that single key back.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileSharingIdJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSharingId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile_sharing_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileSharingId")

  /**
   * 38 = 21 prefix characters + 16 of the type name + 1 closing parenthesis.
   */
  override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("ProfileSharingId").append(')').toString()

  override fun fromJson(reader: JsonReader): ProfileSharingId {
    // With no required keys, an empty object {} or an explicit null yields ProfileSharingId(null)
    // instead of an error.
    var profileSharingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileSharingId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileSharingId(
        profileSharingId = profileSharingId
    )
  }

  /**
   * A null id still goes through nullableStringAdapter, so whether it appears in the output
   * follows the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileSharingId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile_sharing_id")
    nullableStringAdapter.toJson(writer, value_.profileSharingId)
    writer.endObject()
  }
}
