/*
 * Stream-level Moshi adapter for a nullable AgeVerificationStatus stored as a JSON number. Unlike
 * the annotation adapters, it keeps a JSON null as null, and an unknown code also reads as null
 * from fromCode instead of NONE.
 */
package co.dorsator.app.ui.ageverification.moshi

import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import timber.log.Timber

class AgeVerificationStatusJsonAdapter: JsonAdapter<AgeVerificationStatus?>() {

    init {
        Timber.d("adapter created: ${this::class.java.simpleName}")
    }

    @FromJson
    override fun fromJson(reader: JsonReader) : AgeVerificationStatus? {
        val peek = reader.peek()
        Timber.i("AgeVerificationStatusAdapter peek: $peek")
        if (peek != JsonReader.Token.NULL) {
            // nextInt throws JsonDataException for a value that cannot be read as an int, such as
            // 1.5 or true.
            val nextInt = reader.nextInt()
            val fromCode = AgeVerificationStatus.fromCode(nextInt)
            Timber.i("AgeVerificationStatusAdapter fromJson() called with value: $fromCode")
            return fromCode
        } else {
            // nextNull consumes the null token, so the reader moves past it before null is
            // returned.
            return reader.nextNull<AgeVerificationStatus>()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, status: AgeVerificationStatus?) {
        // A null status is written as a JSON null
        writer.value(status?.value as Number?)
    }

}
