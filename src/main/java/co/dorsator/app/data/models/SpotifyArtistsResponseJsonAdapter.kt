/*
 * Moshi adapter for SpotifyArtistsResponse. fromJson scans the keys with selectName and stores
 * each value in a nullable local. It skips unknown keys together with their values and constructs
 * the response after endObject. It rejects a JSON null under any known key and any required key
 * that is absent. toJson writes name, id, images and visible in that fixed order, so
 * round-tripping keeps the keys and values but not the input key order or unknown keys.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotifyArtistsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyArtistsResponse>() {
  /**
   * The indices are name 0, id 1, images 2 and visible 3. In the SpotifyArtist adapter, id sits at
   * 3, so the two when blocks are not interchangeable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "id",
      "images",
      "visible")

  /**
   * The same String adapter reads and writes both name and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "artistsName")

  /**
   * Each element of the images array goes through the adapter Moshi resolves for SpotifyAlbums, so
   * one malformed image entry fails the whole response.
   */
  private val listOfSpotifyAlbumsAdapter: JsonAdapter<List<SpotifyAlbums>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpotifyAlbums::class.java),
      emptySet(), "listOfAlbumCover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "isVisible")

  /**
   * The capacity of 44 is 21 prefix characters, plus 22 for the type name, plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SpotifyArtistsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SpotifyArtistsResponse {
    var artistsName: String? = null
    var artistId: String? = null
    var listOfAlbumCover: List<SpotifyAlbums>? = null
    var isVisible: Int? = null
    reader.beginObject()
    // Fields can arrive in any order. A repeated key replaces the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // artistsName was not null.
            artistsName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("artistsName", "name", reader)
        }
        1 -> {
            // artistId was not null.
            artistId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("artistId", "id", reader)
        }
        2 -> {
            // listOfAlbumCover was not null.
            listOfAlbumCover = listOfSpotifyAlbumsAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("listOfAlbumCover", "images", reader)
        }
        3 -> {
            // isVisible was not null.
            isVisible = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isVisible", "visible", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws a missing-property error for the first absent key in the order name, id,
    // images, visible.
    return SpotifyArtistsResponse(
        artistsName = artistsName ?: throw Util.missingProperty("artistsName", "name", reader),
        artistId = artistId ?: throw Util.missingProperty("artistId", "id", reader),
        listOfAlbumCover = listOfAlbumCover ?: throw Util.missingProperty("listOfAlbumCover",
            "images", reader),
        isVisible = isVisible ?: throw Util.missingProperty("isVisible", "visible", reader)
    )
  }

  /**
   * value_ is nullable only to match the JsonAdapter signature. A null value throws here instead
   * of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SpotifyArtistsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.artistsName)
    writer.name("id")
    stringAdapter.toJson(writer, value_.artistId)
    writer.name("images")
    listOfSpotifyAlbumsAdapter.toJson(writer, value_.listOfAlbumCover)
    writer.name("visible")
    intAdapter.toJson(writer, value_.isVisible)
    writer.endObject()
  }
}
