/*
 * Gson adapter that reads an Int from a JSON number or string, returning 1 for null or unparsable
 * input, and writes it back as a number or null.
 */
package co.dorsator.app.util.network.retrofit

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class IntTypeAdapter : TypeAdapter<Int>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: Int?) {
        if (writer == null) {
            return
        }
        value
            ?.let { writer.value(value) }
            ?: writer.nullValue()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): Int {
        // Starts at 1, the value returned for JSON null and for text that fails to parse: "12"
        // yields 12, but "1.5" or "abc" yields 1.
        var result = 1
        reader?.let {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return@let
            }
            // nextString accepts quoted strings and bare numbers alike, so 7 and "7" read the
            // same.
            val stringValue = reader.nextString()
            try {
                result = Integer.parseInt(stringValue)
            } catch (e: NumberFormatException) {
                // unparsable values fall back to the default of 1
            }
        }
        return result
    }
}
