/*
 * Converts AddLoginMethodCheckResponse to and from a JSON object with the single key accounts.
 * Parsing the list is delegated to an adapter for List<MultiAccount> that is obtained once from
 * the Moshi instance. Reading accepts unknown keys and a missing or null accounts value, giving a
 * null list. Writing always emits the accounts name before delegating the value.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddLoginMethodCheckResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddLoginMethodCheckResponse>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  private val nullableListOfMultiAccountAdapter:
      JsonAdapter<List<MultiAccount>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MultiAccount::class.java), emptySet(), "accounts")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddLoginMethodCheckResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddLoginMethodCheckResponse {
    var accounts: List<MultiAccount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If accounts appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
      0 -> {
          accounts = nullableListOfMultiAccountAdapter.fromJson(reader)
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddLoginMethodCheckResponse(
        accounts = accounts
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddLoginMethodCheckResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected here; nullSafe() wraps this adapter to allow null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    nullableListOfMultiAccountAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
