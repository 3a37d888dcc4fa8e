/*
 * Reads and writes PremiumTrialDataUI with Moshi, following the same pattern as
 * PremiumTrialDataJsonAdapter but with only the five keys that adapter treats as required.
 * fromJson collects values by their options index and builds the object once the JSON object ends,
 * failing if any key is null or absent. toJson writes all five keys back in table order. A single
 * shared stringAdapter serves every field, since none is optional.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PremiumTrialDataUIJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumTrialDataUI>() {
  /**
   * Indices 0 to 4 must stay in step with the branches in fromJson; this order differs from
   * PremiumTrialDataJsonAdapter's table, so indices cannot be carried over between the two.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_product_code",
      "offer_product_title", "offer_header", "offer_subheader", "offer_button_title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerProductCode")

  /**
   * 40 = 21 characters of the prefix, 18 of the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("PremiumTrialDataUI").append(')').toString()

  override fun fromJson(reader: JsonReader): PremiumTrialDataUI {
    // A local still null after the loop marks a key that never appeared, which the constructor
    // call below reports.
    var offerProductCode: String? = null
    var offerProductTitle: String? = null
    var offerHeader: String? = null
    var offerSubHeader: String? = null
    var offerBtnTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offerProductCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerProductCode", "offer_product_code", reader)
        1 -> offerProductTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerProductTitle", "offer_product_title", reader)
        2 -> offerHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerHeader", "offer_header", reader)
        3 -> offerSubHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerSubHeader", "offer_subheader", reader)
        4 -> offerBtnTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerBtnTitle", "offer_button_title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are consumed and ignored, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported in argument order, so an empty object {} fails naming
    // offer_product_code.
    return PremiumTrialDataUI(
        offerProductCode = offerProductCode ?: throw Util.missingProperty("offerProductCode",
            "offer_product_code", reader),
        offerProductTitle = offerProductTitle ?: throw Util.missingProperty("offerProductTitle",
            "offer_product_title", reader),
        offerHeader = offerHeader ?: throw Util.missingProperty("offerHeader", "offer_header",
            reader),
        offerSubHeader = offerSubHeader ?: throw Util.missingProperty("offerSubHeader",
            "offer_subheader", reader),
        offerBtnTitle = offerBtnTitle ?: throw Util.missingProperty("offerBtnTitle",
            "offer_button_title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PremiumTrialDataUI?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer_product_code")
    stringAdapter.toJson(writer, value_.offerProductCode)
    writer.name("offer_product_title")
    stringAdapter.toJson(writer, value_.offerProductTitle)
    writer.name("offer_header")
    stringAdapter.toJson(writer, value_.offerHeader)
    writer.name("offer_subheader")
    stringAdapter.toJson(writer, value_.offerSubHeader)
    writer.name("offer_button_title")
    stringAdapter.toJson(writer, value_.offerBtnTitle)
    writer.endObject()
  }
}
