/*
 * Converts Photo to and from a JSON object through Moshi. fromJson matches each key against a
 * fixed options table by index and gathers the values into nullable locals. It builds the Photo
 * only after the object closes, so keys may come in any order. toJson writes all five keys in a
 * fixed order. Both directions share one String adapter and one Int adapter taken from the
 * supplied Moshi instance.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoJsonAdapter(moshi: Moshi) : JsonAdapter<Photo>() {
  /**
   * The index order here must match the when branches in fromJson: "filename" is 0, "s3" is 1 and
   * "has_face" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "s3", "profilephoto"
      , "verified", "has_face")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  /**
   * This single Int adapter serves all four numeric fields, not only s3.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "s3")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Photo").append(')') }

  override fun fromJson(reader: JsonReader): Photo {
    var fileName: String? = null
    var s3: Int? = null
    var isProfilePhoto: Int? = null
    var verified: Int? = null
    var hasFace: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; if a known key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, while an absent key is caught
        // after the loop through missingProperty.
        0 -> fileName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fileName", "filename", reader)
        1 -> s3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3", "s3", reader)
        2 -> isProfilePhoto = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProfilePhoto",
            "profilephoto", reader)
        3 -> verified = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
            "verified", reader)
        4 -> hasFace = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasFace",
            "has_face", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be consumed, or the next hasNext and selectName would read it as a
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so {"filename":"a.jpg","s3":1} throws missingProperty for
    // profilephoto first.
    return Photo(
        fileName = fileName ?: throw Util.missingProperty("fileName", "filename", reader),
        s3 = s3 ?: throw Util.missingProperty("s3", "s3", reader),
        isProfilePhoto = isProfilePhoto ?: throw Util.missingProperty("isProfilePhoto",
            "profilephoto", reader),
        verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
        hasFace = hasFace ?: throw Util.missingProperty("hasFace", "has_face", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Photo?) {
    // A null Photo is rejected outright and not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always contains every key in this order, whatever order the input had.
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("s3")
    intAdapter.toJson(writer, value_.s3)
    writer.name("profilephoto")
    intAdapter.toJson(writer, value_.isProfilePhoto)
    writer.name("verified")
    intAdapter.toJson(writer, value_.verified)
    writer.name("has_face")
    intAdapter.toJson(writer, value_.hasFace)
    writer.endObject()
  }
}
