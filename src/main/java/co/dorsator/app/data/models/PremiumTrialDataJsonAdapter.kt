/*
 * Converts between JSON objects and PremiumTrialData using Moshi's streaming reader and writer.
 * The options table maps each of the 17 snake_case keys to an index, and fromJson uses that index
 * to choose which local to fill. Only after the whole object has been read does it check the five
 * required keys and build the result. Both directions share two String adapters taken from the
 * Moshi instance at construction: stringAdapter serves the required fields and
 * nullableStringAdapter the optional ones. toJson writes the same keys in the same order as the
 * table.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PremiumTrialDataJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumTrialData>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson; inserting a new entry at position 0 would shift every index and send
   * offer_banner_title to branch 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_banner_subtitle",
      "offer_banner_title", "offer_button_title", "offer_header", "offer_product_code",
      "offer_product_title", "offer_renewal", "offer_renewal_subscription", "offer_subheader",
      "offer_terms", "premium_button_title", "premium_plus_button_title", "premium_product_code",
      "premium_product_footer", "premium_product_subtitle", "premium_product_title",
      "premium_terms")

  /**
   * Used for the twelve optional keys; a JSON null, or an absent key, leaves that property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offerBannerSubtitle")

  /**
   * Used for the five required keys; fromJson turns a null result from it into an unexpectedNull
   * error instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerButtonTitle")

  /**
   * The capacity 38 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
   * 16 of the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("PremiumTrialData").append(')').toString()

  override fun fromJson(reader: JsonReader): PremiumTrialData {
    // Every local starts as null, so a required one still null after the loop means its key never
    // appeared.
    var offerBannerSubtitle: String? = null
    var offerBannerTitle: String? = null
    var offerButtonTitle: String? = null
    var offerHeader: String? = null
    var offerProductCode: String? = null
    var offerProductTitle: String? = null
    var offerRenewal: String? = null
    var offerRenewalSubscription: String? = null
    var offerSubheader: String? = null
    var offerTerms: String? = null
    var premiumButtonTitle: String? = null
    var premiumPlusButtonTitle: String? = null
    var premiumProductCode: String? = null
    var premiumProductFooter: String? = null
    var premiumProductSubtitle: String? = null
    var premiumProductTitle: String? = null
    var premiumTerms: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> offerBannerSubtitle = nullableStringAdapter.fromJson(reader)
        1 -> offerBannerTitle = nullableStringAdapter.fromJson(reader)
        // An explicit null for a required key fails here at once, with the reader's current path,
        // rather than at the missing-property check below.
        2 -> offerButtonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerButtonTitle", "offer_button_title", reader)
        3 -> offerHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerHeader", "offer_header", reader)
        4 -> offerProductCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerProductCode", "offer_product_code", reader)
        5 -> offerProductTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerProductTitle", "offer_product_title", reader)
        6 -> offerRenewal = nullableStringAdapter.fromJson(reader)
        7 -> offerRenewalSubscription = nullableStringAdapter.fromJson(reader)
        8 -> offerSubheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerSubheader", "offer_subheader", reader)
        9 -> offerTerms = nullableStringAdapter.fromJson(reader)
        10 -> premiumButtonTitle = nullableStringAdapter.fromJson(reader)
        11 -> premiumPlusButtonTitle = nullableStringAdapter.fromJson(reader)
        12 -> premiumProductCode = nullableStringAdapter.fromJson(reader)
        13 -> premiumProductFooter = nullableStringAdapter.fromJson(reader)
        14 -> premiumProductSubtitle = nullableStringAdapter.fromJson(reader)
        15 -> premiumProductTitle = nullableStringAdapter.fromJson(reader)
        16 -> premiumTerms = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so the loop lands on the next key; unknown
          // keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared raise missingProperty here in argument order, so with both
    // offer_button_title and offer_header absent the error names offer_button_title.
    return PremiumTrialData(
        offerBannerSubtitle = offerBannerSubtitle,
        offerBannerTitle = offerBannerTitle,
        offerButtonTitle = offerButtonTitle ?: throw Util.missingProperty("offerButtonTitle", "offer_button_title", reader),
        offerHeader = offerHeader ?: throw Util.missingProperty("offerHeader", "offer_header",
            reader),
        offerProductCode = offerProductCode ?: throw Util.missingProperty("offerProductCode",
            "offer_product_code", reader),
        offerProductTitle = offerProductTitle ?: throw Util.missingProperty("offerProductTitle",
            "offer_product_title", reader),
        offerRenewal = offerRenewal,
        offerRenewalSubscription = offerRenewalSubscription,
        offerSubheader = offerSubheader ?: throw Util.missingProperty("offerSubheader",
            "offer_subheader", reader),
        offerTerms = offerTerms,
        premiumButtonTitle = premiumButtonTitle,
        premiumPlusButtonTitle = premiumPlusButtonTitle,
        premiumProductCode = premiumProductCode,
        premiumProductFooter = premiumProductFooter,
        premiumProductSubtitle = premiumProductSubtitle,
        premiumProductTitle = premiumProductTitle,
        premiumTerms = premiumTerms
    )
  }

  /**
   * Writes all 17 keys, optional ones included; a null optional value is still passed to
   * nullableStringAdapter, and whether that name and null appear in the output depends on the
   * writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: PremiumTrialData?) {
    // The object itself may not be null here; callers that need to write a JSON null must use the
    // nullSafe() wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer_banner_subtitle")
    nullableStringAdapter.toJson(writer, value_.offerBannerSubtitle)
    writer.name("offer_banner_title")
    nullableStringAdapter.toJson(writer, value_.offerBannerTitle)
    writer.name("offer_button_title")
    stringAdapter.toJson(writer, value_.offerButtonTitle)
    writer.name("offer_header")
    stringAdapter.toJson(writer, value_.offerHeader)
    writer.name("offer_product_code")
    stringAdapter.toJson(writer, value_.offerProductCode)
    writer.name("offer_product_title")
    stringAdapter.toJson(writer, value_.offerProductTitle)
    writer.name("offer_renewal")
    nullableStringAdapter.toJson(writer, value_.offerRenewal)
    writer.name("offer_renewal_subscription")
    nullableStringAdapter.toJson(writer, value_.offerRenewalSubscription)
    writer.name("offer_subheader")
    stringAdapter.toJson(writer, value_.offerSubheader)
    writer.name("offer_terms")
    nullableStringAdapter.toJson(writer, value_.offerTerms)
    writer.name("premium_button_title")
    nullableStringAdapter.toJson(writer, value_.premiumButtonTitle)
    writer.name("premium_plus_button_title")
    nullableStringAdapter.toJson(writer, value_.premiumPlusButtonTitle)
    writer.name("premium_product_code")
    nullableStringAdapter.toJson(writer, value_.premiumProductCode)
    writer.name("premium_product_footer")
    nullableStringAdapter.toJson(writer, value_.premiumProductFooter)
    writer.name("premium_product_subtitle")
    nullableStringAdapter.toJson(writer, value_.premiumProductSubtitle)
    writer.name("premium_product_title")
    nullableStringAdapter.toJson(writer, value_.premiumProductTitle)
    writer.name("premium_terms")
    nullableStringAdapter.toJson(writer, value_.premiumTerms)
    writer.endObject()
  }
}
