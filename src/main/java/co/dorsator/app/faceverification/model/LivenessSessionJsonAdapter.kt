/*
 * Converts LivenessSession to and from JSON with Moshi, mapping session_id, error and error_code
 * onto the three constructor fields. fromJson records in a bitmask which fields with defaults were
 * present. If both were present, it calls the constructor directly. Otherwise it calls the
 * synthetic defaults constructor, which it finds by reflection and caches in constructorRef.
 */
package co.dorsator.app.faceverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LivenessSessionJsonAdapter(moshi: Moshi) : JsonAdapter<LivenessSession>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "error",
      "error_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  /**
   * The constructor is looked up on first reflective use and then cached. The field is volatile so
   * other threads see the cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LivenessSession>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LivenessSession").append(')') }

  override fun fromJson(reader: JsonReader): LivenessSession {
    var sessionId: String? = null
    var error: String? = null
    var errorCode: Int? = null
    // The mask starts with all bits set, and each present field that has a default clears its own
    // bit, so a bit left set tells the constructor to use that default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessionId = nullableStringAdapter.fromJson(reader)
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask reaches this value only when both error and error_code were read. For example, a
    // body with only session_id leaves mask0 at -1 and takes the reflective path, so the defaults
    // apply.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LivenessSession(
          sessionId = sessionId,
          error = error,
          errorCode = errorCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LivenessSession> = this.constructorRef ?:
          LivenessSession::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the defaults constructor.
      return localConstructor.newInstance(
          sessionId,
          error,
          errorCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LivenessSession?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("error_code")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
