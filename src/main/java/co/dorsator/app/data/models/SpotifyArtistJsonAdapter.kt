/*
 * Reads and writes SpotifyArtist for Moshi. fromJson matches keys through the options table in any
 * order, collects the values in nullable locals, and builds the artist only once the object
 * closes. A JSON null for any key fails at once, and a key that never appears fails at
 * construction. toJson always emits name, images, visible and id in that order. The null check at
 * the top makes a null artist fail instead of writing JSON null.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotifyArtistJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyArtist>() {
  /**
   * The indices are name 0, images 1, visible 2 and id 3, and the when branches rely on exactly
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "images",
      "visible",
      "id")

  /**
   * One String adapter is shared by both name and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "artistsName")

  /**
   * This adapter is built for the parameterized type List<AlbumCover>, so each element goes
   * through whatever adapter Moshi resolves for AlbumCover. An empty JSON array gives an empty
   * list, which passes the null checks.
   */
  private val listOfAlbumCoverAdapter: JsonAdapter<List<AlbumCover>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AlbumCover::class.java), emptySet(),
      "listOfAlbumCover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "isVisible")

  /**
   * The capacity of 35 is 21 prefix characters, plus 13 for the type name, plus one for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SpotifyArtist").append(')')
  }

  override fun fromJson(reader: JsonReader): SpotifyArtist {
    var artistsName: String? = null
    var listOfAlbumCover: List<AlbumCover>? = null
    var isVisible: Int? = null
    var artistId: String? = null
    reader.beginObject()
    // Keys may come in any order. If a key repeats, its last value is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // artistsName was not null.
            artistsName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("artistsName", "name", reader)
        }
        1 -> {
            // listOfAlbumCover was not null.
            listOfAlbumCover = listOfAlbumCoverAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("listOfAlbumCover", "images", reader)
        }
        2 -> {
            // isVisible was not null.
            isVisible = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isVisible", "visible", reader)
        }
        3 -> {
            // artistId was not null.
            artistId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("artistId", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key was absent. For example, an object without "id"
    // fails on artistId after the other three are read.
    return SpotifyArtist(
        artistsName = artistsName ?: throw Util.missingProperty("artistsName", "name", reader),
        listOfAlbumCover = listOfAlbumCover ?: throw Util.missingProperty("listOfAlbumCover",
            "images", reader),
        isVisible = isVisible ?: throw Util.missingProperty("isVisible", "visible", reader),
        artistId = artistId ?: throw Util.missingProperty("artistId", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyArtist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.artistsName)
    writer.name("images")
    listOfAlbumCoverAdapter.toJson(writer, value_.listOfAlbumCover)
    writer.name("visible")
    intAdapter.toJson(writer, value_.isVisible)
    writer.name("id")
    stringAdapter.toJson(writer, value_.artistId)
    writer.endObject()
  }
}
