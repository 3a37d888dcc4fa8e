/*
 * Converts PremiumValidation to and from JSON with Moshi, reading and writing the two expiry dates
 * under premium_expire and diamond_expire. Both dates go through one Date adapter taken from the
 * Moshi instance, so how dates are parsed and written depends on the adapters registered there.
 */
package co.dorsator.app.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

class PremiumValidationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PremiumValidation>() {
  /**
   * Only these two names are matched: index 0 fills the premium date, 1 fills the premium-plus
   * date, and any other key is skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("premium_expire", "diamond_expire")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "premiumExpiryDate")

  /**
   * 39 equals the length of GeneratedJsonAdapter(PremiumValidation).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PremiumValidation").append(')')
  }

  override fun fromJson(reader: JsonReader): PremiumValidation {
    var premiumExpiryDate: Date? = null
    var premiumPlusExpiryDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> premiumExpiryDate = nullableDateAdapter.fromJson(reader)
        1 -> premiumPlusExpiryDate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PremiumValidation(
        premiumExpiryDate = premiumExpiryDate,
        premiumPlusExpiryDate = premiumPlusExpiryDate
    )
  }

  override fun toJson(writer: JsonWriter, value: PremiumValidation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("premium_expire")
    nullableDateAdapter.toJson(writer, value.premiumExpiryDate)
    writer.name("diamond_expire")
    nullableDateAdapter.toJson(writer, value.premiumPlusExpiryDate)
    writer.endObject()
  }
}
