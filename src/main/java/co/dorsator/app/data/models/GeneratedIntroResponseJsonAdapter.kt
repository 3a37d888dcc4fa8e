/*
 * Converts GeneratedIntroResponse to and from a JSON object with Moshi. fromJson matches each name
 * against options by index and passes the value to the String or Int adapter. toJson writes the
 * four names back in a fixed order. All fields are nullable, so a missing or null key never makes
 * reading fail.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeneratedIntroResponseJsonAdapter(moshi: Moshi) :
      JsonAdapter<GeneratedIntroResponse>() {
      /**
       * selectName returns the position in this list, so the order must match the when branches in
       * fromJson. Any other name gives -1.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("intro", "detail",
          "error", "error_code")
    
      private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, emptySet(), "intro")
    
      /**
       * This uses the boxed Integer type, so JSON null decodes to null instead of an int.
       */
      private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
          emptySet(), "errorCode")
    
      /**
       * Capacity 44 is the exact length of the result: 21 + 22 + 1 characters.
       */
      override fun toString(): String = buildString(44) {
          append("GeneratedJsonAdapter(").append("GeneratedIntroResponse").append(')')
      }
    
      override fun fromJson(reader: JsonReader): GeneratedIntroResponse {
        var intro: String? = null
        var detail: String? = null
        var error: String? = null
        var errorCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // A repeated key overwrites the earlier value. For {"error":"x","foo":1}, only error is
          // set and foo is skipped.
          when (reader.selectName(options)) {
            0 -> intro = nullableStringAdapter.fromJson(reader)
            1 -> detail = nullableStringAdapter.fromJson(reader)
            2 -> error = nullableStringAdapter.fromJson(reader)
            3 -> errorCode = nullableIntAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return GeneratedIntroResponse(
            intro = intro,
            detail = detail,
            error = error,
            errorCode = errorCode
        )
      }
    
      override fun toJson(writer: JsonWriter, value: GeneratedIntroResponse?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value.intro)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.endObject()
      }
    }
