/*
 * Reads and writes ProfileContent as a JSON object for Moshi. Each field is decoded by a nested
 * adapter that is fetched once from the Moshi instance when the adapter is built. The options
 * table fixes an index for each key, and the when branches in fromJson must follow the same order.
 * Reading never fails on a missing key, because every local starts as null. Writing always emits
 * all seven keys, in declaration order.
 */
package co.dorsator.app.data.models.message

import co.dorsator.app.data.models.InstagramImage
import co.dorsator.app.model.models.SpotifyArtist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileContent>() {
    /**
     * selectName returns a key's position in this list, so the branches 0 to 6 in fromJson depend
     * on this order. A new key must be appended here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prompt", "intro", "lookingfor",
            "opento", "bedroom2", "instagram_images", "spotify_artists")

    private val nullablePromptAdapter: JsonAdapter<Prompt?> = moshi.adapter(Prompt::class.java,
             emptySet(), "prompt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "intro")

    /**
     * lookingfor and opento share this adapter. javaObjectType gives Integer, because a List
     * element type cannot be a primitive int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "lookingfor")

    private val nullableBedroomAdapter: JsonAdapter<Bedroom?> = moshi.adapter(Bedroom::class.java,
            emptySet(), "bedroom2")

    private val nullableListOfInstagramImageAdapter: JsonAdapter<List<InstagramImage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, InstagramImage::class.java),
            emptySet(), "instagram_images")

    private val nullableListOfSpotifyArtistAdapter: JsonAdapter<List<SpotifyArtist>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SpotifyArtist::class.java),
            emptySet(), "spotify_artists")

    /**
     * A key missing from the input leaves its field null. For example, {"intro":"hi"} gives intro
     * "hi" and the other six null. If a key appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader): ProfileContent? {
        var prompt: Prompt? = null
        var intro: String? = null
        var lookingfor: List<Int>? = null
        var opento: List<Int>? = null
        var bedroom2: Bedroom? = null
        var instagram_images: List<InstagramImage>? = null
        var spotify_artists: List<SpotifyArtist>? = null

        // The reader must sit at the start of a JSON object, because beginObject throws on any
        // other token.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> prompt = nullablePromptAdapter.fromJson(reader)
                1 -> intro = nullableStringAdapter.fromJson(reader)
                2 -> lookingfor = nullableListOfIntAdapter.fromJson(reader)
                3 -> opento = nullableListOfIntAdapter.fromJson(reader)
                4 -> bedroom2 = nullableBedroomAdapter.fromJson(reader)
                5 -> instagram_images = nullableListOfInstagramImageAdapter.fromJson(reader)
                6 -> spotify_artists = nullableListOfSpotifyArtistAdapter.fromJson(reader)
                -1 -> {
                    // A -1 means the key is unknown. Both the name and its whole value must be
                    // consumed, or the next selectName would read the leftover value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileContent(
                prompt, intro, lookingfor, opento, bedroom2, instagram_images, spotify_artists
        )
    }

    /**
     * Keys are written in a fixed order, whatever order they had when read. A null value_ is
     * refused here, and the message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProfileContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prompt")
        nullablePromptAdapter.toJson(writer, value_.prompt)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value_.intro)
        writer.name("lookingfor")
        nullableListOfIntAdapter.toJson(writer, value_.lookingfor)
        writer.name("opento")
        nullableListOfIntAdapter.toJson(writer, value_.opento)
        writer.name("bedroom2")
        nullableBedroomAdapter.toJson(writer, value_.bedroom2)
        writer.name("instagram_images")
        nullableListOfInstagramImageAdapter.toJson(writer, value_.instagram_images)
        writer.name("spotify_artists")
        nullableListOfSpotifyArtistAdapter.toJson(writer, value_.spotify_artists)
        writer.endObject()
    }

    /**
     * The capacity of 36 is exactly the length of the label.
     */
    override fun toString(): String {
        return StringBuilder(36).apply {
            append("GeneratedJsonAdapter(ProfileContent)")
        }.toString()
    }
}
