/*
 * Reads and writes IceBreaker as a JSON object with keys id and question, using one String adapter
 * for both. fromJson skips unknown keys and rejects explicit nulls immediately. It rejects missing
 * keys once the object ends.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IceBreakerJsonAdapter(moshi: Moshi) : JsonAdapter<IceBreaker>() {
      /**
       * selectName returns 0 for id and 1 for question, which pick the branches in fromJson.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("id", "question")
    
      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "id")
    
      /**
       * Capacity 32 is the exact length of the result: 21 + 10 + 1.
       */
      override fun toString(): String = buildString(32) {
          append("GeneratedJsonAdapter(").append("IceBreaker").append(')')
      }
    
      override fun fromJson(reader: JsonReader): IceBreaker {
        var id: String? = null
        var question: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            1 -> question = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("question", "question", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // For {"id":"a"}, question stays null, so missingProperty is thrown here, after endObject
        // has consumed the object.
        return IceBreaker(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            question = question ?: throw Util.missingProperty("question", "question", reader)
        )
      }
    
      override fun toJson(writer: JsonWriter, value: IceBreaker?) {
        // A null value is refused; wrapping the adapter with nullSafe() is needed to write null.
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.endObject()
      }
    }
