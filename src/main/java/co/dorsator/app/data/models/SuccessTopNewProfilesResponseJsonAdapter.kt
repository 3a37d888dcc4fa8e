/*
 * Maps SuccessTopNewProfilesResponse to and from a JSON object with four optional keys. fromJson
 * reads keys in any order and dispatches each matched name by its index in the options table to
 * one of three value adapters. It ignores unknown keys, and any field it did not see stays null.
 * toJson always emits all four names in a fixed order, and the two integer fields share one
 * nullable Int adapter.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuccessTopNewProfilesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessTopNewProfilesResponse>() {
    /**
     * These positions are the indexes selectName returns in fromJson, so reordering the names
     * requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "expand_data",
        "can_like_top_profiles", "can_like_new_profiles")

    /**
     * The parameterized List<TopNewUser> type lets Moshi resolve an adapter for the list elements.
     */
    private val nullableListOfTopNewUserAdapter: JsonAdapter<List<TopNewUser>?> =
        moshi.adapter<List<TopNewUser>?>(Types.newParameterizedType(List::class.java,
        TopNewUser::class.java), setOf(), "count")

    private val nullableExpandDataResponseAdapter: JsonAdapter<ExpandDataResponse?> =
        moshi.adapter<ExpandDataResponse?>(ExpandDataResponse::class.java, setOf(), "expandData")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        setOf(), "canLikeTopProfiles")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("SuccessTopNewProfilesResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): SuccessTopNewProfilesResponse {
        // No field is required: a missing key and an explicit JSON null both leave the local as
        // null, and a repeated key keeps its last value.
        var count: List<TopNewUser>? = null
        var expandData: ExpandDataResponse? = null
        var canLikeTopProfiles: Int? = null
        var canLikeNewProfiles: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableListOfTopNewUserAdapter.fromJson(reader)
                1 -> expandData = nullableExpandDataResponseAdapter.fromJson(reader)
                2 -> canLikeTopProfiles = nullableIntAdapter.fromJson(reader)
                3 -> canLikeNewProfiles = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuccessTopNewProfilesResponse(
            count = count,
            expandData = expandData,
            canLikeTopProfiles = canLikeTopProfiles,
            canLikeNewProfiles = canLikeNewProfiles
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: SuccessTopNewProfilesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values also pass through the adapters, and whether their names then appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("count")
        nullableListOfTopNewUserAdapter.toJson(writer, value.count)
        writer.name("expand_data")
        nullableExpandDataResponseAdapter.toJson(writer, value.expandData)
        writer.name("can_like_top_profiles")
        nullableIntAdapter.toJson(writer, value.canLikeTopProfiles)
        writer.name("can_like_new_profiles")
        nullableIntAdapter.toJson(writer, value.canLikeNewProfiles)
        writer.endObject()
    }
}
