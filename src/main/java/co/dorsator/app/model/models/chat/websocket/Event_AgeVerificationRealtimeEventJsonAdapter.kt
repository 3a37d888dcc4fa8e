/*
 * Moshi adapter for Event.AgeVerificationRealtimeEvent, mapping the keys status, count,
 * error_code, insights and version. status and count are required and non-null, while error_code
 * and insights may be null or absent. fromJson records in a bitmask which optional keys appeared.
 * When both appeared it calls the normal constructor; otherwise it reflectively calls the Kotlin
 * default-arguments constructor, so the class's own defaults fill the missing fields.
 */
package co.dorsator.app.model.models.chat.websocket

import co.dorsator.app.ui.ageverification.model.AgeVerificationInsight
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Event_AgeVerificationRealtimeEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<Event.AgeVerificationRealtimeEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "count", "error_code",
      "insights", "version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val nullableListOfAgeVerificationInsightAdapter:
      JsonAdapter<List<AgeVerificationInsight>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AgeVerificationInsight::class.java),
      emptySet(), "insights")

  @Volatile
  private var constructorRef: Constructor<Event.AgeVerificationRealtimeEvent>? = null

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("Event.AgeVerificationRealtimeEvent").append(')')
    }

  public override fun fromJson(reader: JsonReader): Event.AgeVerificationRealtimeEvent {
    var status: Int? = null
    var count: Int? = null
    var errorCode: Int? = null
    var insights: List<AgeVerificationInsight>? = null
    var version: Int? = null
    // All bits start set; bit 2 (0x4) is cleared when error_code is read and bit 3 (0x8) when
    // insights is read, and a bit still set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        2 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          insights = nullableListOfAgeVerificationInsightAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF3 is -1 with bits 2 and 3 cleared, meaning both optional keys were seen, even if
    // their values were null. Example: JSON with only status and count leaves mask0 at -1 and
    // takes the reflective branch.
    if (mask0 == 0xFFFFFFF3L.toInt()) {
      return Event.AgeVerificationRealtimeEvent(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          count = count ?: throw Util.missingProperty("count", "count", reader),
          errorCode = errorCode,
          insights = insights
      ).apply {
        this.version = version ?: this.version
      }
    } else {
      // The parameter types are the constructor's own parameters, followed by the mask int and the
      // marker type that Kotlin appends to default-argument constructors.
      val localConstructorRef = this.constructorRef ?: Event.AgeVerificationRealtimeEvent::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaObjectType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults; the
      // trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          status ?: throw Util.missingProperty("status", "status", reader),
          count ?: throw Util.missingProperty("count", "count", reader),
          errorCode,
          insights,
          mask0,
          null
      ).apply {
        // As in the direct branch, version is applied after construction and only overrides the
        // instance's value when it was present in the JSON.
        this.version = version ?: this.version
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Event.AgeVerificationRealtimeEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("error_code")
    // The optional fields go through nullable adapters, so a null errorCode or insights does not
    // throw while writing.
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("insights")
    nullableListOfAgeVerificationInsightAdapter.toJson(writer, value_.insights)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
