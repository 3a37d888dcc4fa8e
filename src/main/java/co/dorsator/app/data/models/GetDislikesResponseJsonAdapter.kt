/*
 * Reads and writes GetDislikesResponse as a JSON object with Moshi. It maps the key count to users
 * and total_num to totalNum. fromJson collects both values while scanning names and builds the
 * object only after endObject. toJson writes them back in the same order. Both fields are
 * required, so a null or absent value makes decoding throw.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetDislikesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetDislikesResponse>() {
      private val options: JsonReader.Options = JsonReader.Options.of("count", "total_num")
    
      /**
       * The parameterized List<BriefUser> type makes each array element decode with BriefUser's
       * adapter.
       */
      private val listOfBriefUserAdapter: JsonAdapter<List<BriefUser>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, BriefUser::class.java),
          emptySet(), "users")
    
      private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
          "totalNum")
    
      /**
       * Capacity 41 is the exact length of the result: 21 + 19 + 1.
       */
      override fun toString(): String = buildString(41) {
          append("GeneratedJsonAdapter(").append("GetDislikesResponse").append(')')
      }
    
      override fun fromJson(reader: JsonReader): GetDislikesResponse {
        var users: List<BriefUser>? = null
        var totalNum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // An explicit null throws unexpectedNull at once, naming both the Kotlin property and
            // the JSON key.
            0 -> users = listOfBriefUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "count", reader)
            1 -> totalNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalNum",
                "total_num", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A key that was never seen throws missingProperty. For {"count":[]}, totalNum stays null
        // and decoding fails here.
        return GetDislikesResponse(
            users = users ?: throw Util.missingProperty("users", "count", reader),
            totalNum = totalNum ?: throw Util.missingProperty("totalNum", "total_num", reader)
        )
      }
    
      override fun toJson(writer: JsonWriter, value: GetDislikesResponse?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        listOfBriefUserAdapter.toJson(writer, value.users)
        writer.name("total_num")
        intAdapter.toJson(writer, value.totalNum)
        writer.endObject()
      }
    }
