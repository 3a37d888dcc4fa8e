/*
 * Builds Moshi adapters that map any enum implementing IEnumValue to and from its integer value.
 * Because T is reified, each call site can list that enum's constants with enumValues.
 */
package co.dorsator.app.util.network.retrofit

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import timber.log.Timber

inline fun <reified T> createEnumJsonAdapter(): JsonAdapter<T>
        where T : Enum<T>, T : IEnumValue =
    object : JsonAdapter<T>() {
        init {
            Timber.d("adapter created: ${this::class.java.simpleName}")
        }

        @FromJson
        override fun fromJson(reader: JsonReader): T? {
            val next = reader.peek()
            Timber.i("createEnumJsonAdapter: class ${T::class.simpleName} peek: $next")
            // Enum constants are matched by their integer value
            return if (reader.peek() != JsonReader.Token.NULL) {
                val value = reader.nextInt()
                // An integer with no matching constant gives null instead of an error. If two
                // constants share a value, the first one declared wins.
                enumValues<T>().firstOrNull { it.value == value }
            } else {
                // Consumes the null token so the reader moves past it.
                reader.nextNull<T>()
            }
        }

        @ToJson
        override fun toJson(writer: JsonWriter, value: T?) {
            // A null enum is written as JSON null.
            writer.value(value?.value)
        }
    }
