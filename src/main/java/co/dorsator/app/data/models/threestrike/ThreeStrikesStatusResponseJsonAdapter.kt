/*
 * Converts ThreeStrikesStatusResponse to and from JSON with Moshi. Required integers go through a
 * primitive Int adapter. The three defaulted fields each have their own nullable adapter. While
 * reading, a bit mask records which defaulted fields were absent. If none was absent, the plain
 * constructor is called. Otherwise a cached reflective constructor is called, and it lets Kotlin
 * supply the defaults for the fields the mask marks. Writing emits all six keys in declaration
 * order.
 */
package co.dorsator.app.data.models.threestrike

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThreeStrikesStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreeStrikesStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "success",
      "warning_strike_level",
      "warning_strike_ack_required",
      "warning_unread",
      "error",
      "error_code"
      )

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "success")

  private val nullableStrikesWarningUnreadAdapter: JsonAdapter<StrikesWarningUnread?> =
      moshi.adapter<StrikesWarningUnread?>(StrikesWarningUnread::class.java, emptySet(), "warningUnread")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "error")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, so error_code can hold null, unlike
   * the primitive adapter used for the required fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<ThreeStrikesStatusResponse>? = null

  /**
   * The capacity of 48 equals 21 characters for "GeneratedJsonAdapter(", plus 26 for the class
   * name, plus 1 for ")".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ThreeStrikesStatusResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ThreeStrikesStatusResponse {
    var success: Int? = null
    var warningStrikeLevel: Int? = null
    var warningStrikeRequired: Int? = null
    var warningUnread: StrikesWarningUnread? = null
    var error: String? = null
    var errorCode: Int? = null
    // The mask starts as -1, all bits set. Bits 3, 4 and 5 match constructor parameters 3 to 5
    // (warningUnread, error, errorCode), and each is cleared when its key is read, even when the
    // value is JSON null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("success", "success", reader)
        1 -> warningStrikeLevel = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("warningStrikeLevel", "warning_strike_level", reader)
        2 -> warningStrikeRequired = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("warningStrikeRequired", "warning_strike_ack_required", reader)
        3 -> {
          warningUnread = nullableStrikesWarningUnreadAdapter.fromJson(reader)
          // $mask is inverted, so this actually unsets the bit
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          error = nullableStringAdapter.fromJson(reader)
          // $mask is inverted, so this actually unsets the bit
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          // $mask is inverted, so this actually unsets the bit
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with bits 3 to 5 (0x38) cleared, meaning all three optional keys were
    // present. If only error was missing, the mask is 0xffffffd7. Bit 4 is still set, so the
    // reflective path runs.
    if (mask == 0xffffffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ThreeStrikesStatusResponse(
          success = success?: throw Util.missingProperty("success", "success", reader),
          warningStrikeLevel = warningStrikeLevel?: throw Util.missingProperty("warningStrikeLevel", "warning_strike_level", reader),
          warningStrikeRequired = warningStrikeRequired?: throw Util.missingProperty("warningStrikeRequired", "warning_strike_ack_required", reader),
          warningUnread = warningUnread,
          error = error,
          errorCode = errorCode
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily looked up)
    val localConstructor = if (constructorRef == null) {
      // The parameter list mirrors the primary constructor, then adds an int for the mask and the
      // marker type. The lookup fails if the constructor's parameters change without this list
      // changing too.
      @Suppress("UNCHECKED_CAST")
      ThreeStrikesStatusResponse::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          StrikesWarningUnread::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
          .also { constructorRef = it }
    } else {
      constructorRef!!
    }
    // These checks come only after the constructor lookup. A missing required key is therefore
    // reported here and never reaches newInstance.
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    } else if (warningStrikeLevel == null) {
      throw Util.missingProperty("warningStrikeLevel", "warning_strike_level", reader)
    } else if (warningStrikeRequired == null) {
      throw Util.missingProperty("warningStrikeRequired", "warning_strike_ack_required", reader)
    }
    // The mask is passed as built, so every still-set bit makes Kotlin use that parameter's
    // default (null). Passing -1 unchanged would default every parameter that has one. The
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        success,
        warningStrikeLevel,
        warningStrikeRequired,
        warningUnread,
        error,
        errorCode,
        mask,
        null
    )
  }

  /**
   * Null fields are still handed to their nullable adapters after their names, so the output keeps
   * a fixed key order.
   */
  override fun toJson(writer: JsonWriter, value: ThreeStrikesStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    intAdapter.toJson(writer, value.success)
    writer.name("warning_strike_level")
    intAdapter.toJson(writer, value.warningStrikeLevel)
    writer.name("warning_strike_ack_required")
    intAdapter.toJson(writer, value.warningStrikeRequired)
    writer.name("warning_unread")
    nullableStrikesWarningUnreadAdapter.toJson(writer, value.warningUnread)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("error_code")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
