/*
 * Converts between JSON and the top-artists pagination wrapper with Moshi, mapping the snake_case
 * key error_code to errorCode. fromJson reads the object once, storing each known key in a local
 * and skipping unknown ones. It then builds the result through the primary constructor, or, when a
 * defaulted field was absent, through a reflected defaults constructor that is looked up once and
 * cached in constructorRef. toJson writes all six keys back in a fixed order. The four nested
 * adapters come from the Moshi instance when the adapter is built and are reused on every call.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpotifyPaginationWrapper_SpotifyTopArtistsWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpotifyPaginationWrapper.SpotifyTopArtistsWrapper>() {

    /**
     * Key order here fixes the indexes selectName returns: 0 for offset through 5 for artists, and
     * -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("offset", "limit", "total", "error", "error_code", "artists")

    /**
     * Shared by offset, limit and total, so all three read and write as plain JSON numbers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "offset"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "error"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "errorCode"
    )

    private val listOfArtistAdapter: JsonAdapter<List<SpotifyItem.Artist>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SpotifyItem.Artist::class.java
        ),
        emptySet(),
        "artists"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SpotifyPaginationWrapper.SpotifyTopArtistsWrapper)"

    /**
     * offset, limit and total must be present and non-null or this throws. error, error_code and
     * artists may be missing, and then their constructor defaults apply. A repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): SpotifyPaginationWrapper.SpotifyTopArtistsWrapper {
        reader.beginObject()
        var offset: Int? = null
        var limit: Int? = null
        var total: Int? = null
        var error: String? = null
        var errorCode: Int? = null
        var artists: List<SpotifyItem.Artist>? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offset",
                        "offset",
                        reader
                    )
                }

                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limit",
                        "limit",
                        reader
                    )
                }

                2 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total",
                        "total",
                        reader
                    )
                }

                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), the error parameter's slot. An explicit JSON null
                    // still counts as present, so null replaces the default.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    artists = listOfArtistAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "artists",
                        "artists",
                        reader
                    )
                    // Bit 5 (value 32) is cleared only after a non-null list is read, because a
                    // null throws first.
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 has every bit set except 8, 16 and 32, so this holds only when error,
        // error_code and artists were all present. For example, JSON lacking only error_code
        // leaves mask 0xffffffd7 and takes the else branch.
        if (mask == 0xffffffc7.toInt()) {
            // Reaching this branch proves artists was read non-null, which is why the cast below
            // cannot fail on null.
            return SpotifyPaginationWrapper.SpotifyTopArtistsWrapper(
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                error = error,
                errorCode = errorCode,
                artists = artists as List<SpotifyItem.Artist>
            )
        } else {
            // Matches Kotlin's synthetic defaults constructor: the six properties, then the Int
            // mask whose set bits select defaults, then the marker parameter, which is passed as
            // null below.
            val localConstructor: Constructor<SpotifyPaginationWrapper.SpotifyTopArtistsWrapper> = this.constructorRef
                ?: SpotifyPaginationWrapper.SpotifyTopArtistsWrapper::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // The reflective lookup normally runs once. Concurrent first calls may each do
                    // it, and the last write is kept.
                    constructorRef = it
                }
            // Bits 3 to 5 that are still set make the constructor use defaults for whichever of
            // error, errorCode and artists stayed null.
            return localConstructor.newInstance(
                offset ?: throw Util.missingProperty("offset", "offset", reader),
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                total ?: throw Util.missingProperty("total", "total", reader),
                error,
                errorCode,
                artists,
                mask,
                null
            )
        }
    }

    /**
     * Every key is written even when its value is null. Whether null entries reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SpotifyPaginationWrapper.SpotifyTopArtistsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("artists")
        listOfArtistAdapter.toJson(writer, value_.artists)
        writer.endObject()
    }

    /**
     * Filled lazily by fromJson's defaults path. It is volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SpotifyPaginationWrapper.SpotifyTopArtistsWrapper>? = null
}
