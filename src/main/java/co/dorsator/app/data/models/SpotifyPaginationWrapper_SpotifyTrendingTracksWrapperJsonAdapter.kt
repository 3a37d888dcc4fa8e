/*
 * Converts between JSON and the trending-tracks pagination wrapper with Moshi, mapping error_code
 * to errorCode. fromJson reads each known key into a local, skips unknown keys, and tracks in a
 * bit mask which defaulted fields arrived. When error, error_code and tracks were all seen, it
 * calls the primary constructor directly. Otherwise it calls a defaults constructor found by
 * reflection and cached in constructorRef. toJson emits the six keys in one fixed order through
 * the same nested adapters.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpotifyPaginationWrapper_SpotifyTrendingTracksWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper>() {

    /**
     * selectName returns the position in this list: 0 for offset, 1 for limit, 2 for total, 3 for
     * error, 4 for error_code, 5 for tracks, and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("offset", "limit", "total", "error", "error_code", "tracks")

    /**
     * Reused for offset, limit and total.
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

    private val listOfTrackAdapter: JsonAdapter<List<SpotifyItem.Track>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SpotifyItem.Track::class.java
        ),
        emptySet(),
        "tracks"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper)"

    /**
     * A missing or null offset, limit or total throws. error, error_code and tracks fall back to
     * constructor defaults when absent. Duplicate keys overwrite earlier values.
     */
    override fun fromJson(reader: JsonReader): SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper {
        reader.beginObject()
        var offset: Int? = null
        var limit: Int? = null
        var total: Int? = null
        var error: String? = null
        var errorCode: Int? = null
        var tracks: List<SpotifyItem.Track>? = null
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
                    // Bit 3 (value 8) belongs to error. It is cleared even for an explicit null,
                    // so the default is replaced by null rather than kept.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    // Bit 4 (value 16) belongs to errorCode, with the same null handling as error.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    tracks = listOfTrackAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tracks",
                        "tracks",
                        reader
                    )
                    // Bit 5 (value 32) belongs to tracks. It is cleared only after a non-null list
                    // is read, because null throws before this line.
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 8, 16 and 32 are all cleared. For example, an object without error
        // leaves mask 0xffffffcf, so the reflective path runs and error gets its default.
        if (mask == 0xffffffc7.toInt()) {
            // The mask check guarantees tracks was assigned a non-null list, so the cast below is
            // sound.
            return SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper(
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                error = error,
                errorCode = errorCode,
                tracks = tracks as List<SpotifyItem.Track>
            )
        } else {
            // The parameter list mirrors Kotlin's synthetic defaults constructor: the six
            // properties, an Int mask and the default-constructor marker type.
            val localConstructor: Constructor<SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper> = this.constructorRef
                ?: SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored so later calls skip the reflective lookup. Racing first calls may
                    // look it up more than once, with the last store kept.
                    constructorRef = it
                }
            // The set bits among 3 to 5 tell the constructor which of error, errorCode and tracks
            // take their default value. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                offset ?: throw Util.missingProperty("offset", "offset", reader),
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                total ?: throw Util.missingProperty("total", "total", reader),
                error,
                errorCode,
                tracks,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key in declaration order, including nulls. The writer's serializeNulls setting
     * decides whether null entries appear.
     */
    override fun toJson(writer: JsonWriter, value_: SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper?) {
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
        writer.name("tracks")
        listOfTrackAdapter.toJson(writer, value_.tracks)
        writer.endObject()
    }

    /**
     * Written only by fromJson's else branch. It is volatile so the cached constructor is visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper>? = null
}
