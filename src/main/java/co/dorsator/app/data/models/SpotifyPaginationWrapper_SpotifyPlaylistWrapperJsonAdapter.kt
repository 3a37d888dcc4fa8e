/*
 * Reads a JSON object into a SpotifyPlaylistWrapper and writes one back out through Moshi.
 * Adapters for each field type are resolved once from the Moshi instance. fromJson matches keys by
 * their position in options and records which defaulted parameters were seen in a bitmask. It then
 * builds the object through either the plain constructor or a reflectively found defaults
 * constructor.
 */
package co.dorsator.app.data.models

import co.dorsator.app.data.models.SpotifyItem.PlayList
import co.dorsator.app.data.models.SpotifyPaginationWrapper.SpotifyPlaylistWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

public class SpotifyPaginationWrapper_SpotifyPlaylistWrapperJsonAdapter(
  moshi: Moshi,
): JsonAdapter<SpotifyPlaylistWrapper>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches in
   * fromJson: offset is 0 and playlists is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "limit", "total",
      "error", "error_code", "playlists")

  /**
   * This single non-null Int adapter is shared by offset, limit and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * Uses the boxed Integer type so a JSON null becomes a null errorCode instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val listOfPlayListAdapter: JsonAdapter<List<PlayList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayList::class.java),
      emptySet(), "playlists")

  @Volatile
  private var constructorRef: Constructor<SpotifyPlaylistWrapper>? = null

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("SpotifyPaginationWrapper.SpotifyPlaylistWrapper")
        .append(')')
  }

  public override fun fromJson(reader: JsonReader): SpotifyPlaylistWrapper {
    // Required values stay null until their key is read, so a null after the loop means the key
    // was absent.
    var offset: Int? = null
    var limit: Int? = null
    var total: Int? = null
    var error: String? = null
    var errorCode: Int? = null
    var playlists: List<PlayList>? = null

    // Bit i stands for constructor parameter i, and a set bit tells the defaults constructor to
    // use that parameter's default. Starting at -1 marks every parameter as defaulted until a
    // value is read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required Int fails here at once. An absent key is only caught after
        // the loop, by missingProperty.
        0 -> offset = intAdapter.fromJson(reader) ?: throw unexpectedNull("offset", "offset",
             reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw unexpectedNull("limit", "limit", reader)
        2 -> total = intAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)
        3 -> {
          error = nullableStringAdapter.fromJson(reader)
          // Clears bit 3 even when the JSON value is null, so an explicit null is passed through
          // instead of the default.
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          // Unlike error, a null playlists value is rejected rather than falling back to the
          // empty-list default.
          playlists = listOfPlayListAdapter.fromJson(reader) ?: throw unexpectedNull("playlists",
              "playlists", reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array, so unknown keys don't
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, so this holds only when error, error_code and
    // playlists all appeared. Example: a body without playlists leaves mask0 at 0xffffffe7 and
    // takes the reflective path.
    return if (mask0 == 0xffff_ffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpotifyPlaylistWrapper(
          offset = offset ?: throw missingProperty("offset", "offset", reader),
          limit = limit ?: throw missingProperty("limit", "limit", reader),
          total = total ?: throw missingProperty("total", "total", reader),
          error = error,
          errorCode = errorCode,
          playlists = playlists as List<PlayList>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (may use DefaultConstructorMarker)
      val localConstructorRef = this.constructorRef ?:
          SpotifyPlaylistWrapper::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caches the lookup so later objects with missing keys skip the reflective search.
            this.constructorRef = it
          }
      // Arguments follow the declared parameter order, followed by mask0 and a null marker.
      // playlists may be null here, but its bit is still set, so the constructor substitutes the
      // empty list.
      localConstructorRef.newInstance(
          offset ?: throw missingProperty("offset", "offset", reader),
          limit ?: throw missingProperty("limit", "limit", reader),
          total ?: throw missingProperty("total", "total", reader),
          error,
          errorCode,
          playlists,
          mask0, null
      )
    }
  }

  /**
   * Writes the keys in a fixed order. Whether null error and error_code values appear depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SpotifyPlaylistWrapper?) {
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
    writer.name("playlists")
    listOfPlayListAdapter.toJson(writer, value_.playlists)
    writer.endObject()
  }
}
