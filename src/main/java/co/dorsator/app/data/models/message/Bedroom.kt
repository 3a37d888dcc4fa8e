/*
 * Holds a person's bedroom preferences as one nullable BedroomDesire per named category, for
 * decoding from and encoding to JSON. Each property carries both a Moshi @Json name and a Gson
 * @SerializedName with the same snake_case key, so either library reads and writes identical
 * payloads. Because every property is nullable, a payload that omits a category or sends null for
 * it still parses, leaving that property null rather than failing.
 */
package co.dorsator.app.data.models.message

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bedroom constructor(
	@Json(name = "tie_me_up") @SerializedName("tie_me_up") val tie_me_up: BedroomDesire?, 
	@Json(name = "blindfolding") @SerializedName("blindfolding") val blindfolding: BedroomDesire?, 
	@Json(name = "biting") @SerializedName("biting") val biting: BedroomDesire?, 
	@Json(name = "bdsm") @SerializedName("bdsm") val bdsm: BedroomDesire?, 
	@Json(name = "butt_stuff") @SerializedName("butt_stuff") val butt_stuff: BedroomDesire?, 
	@Json(name = "choking") @SerializedName("choking") val choking: BedroomDesire?, 
	@Json(name = "dominance") @SerializedName("dominance") val dominance: BedroomDesire?, 
	@Json(name = "dirty_talk") @SerializedName("dirty_talk") val dirty_talk: BedroomDesire?, 
	@Json(name = "dress_up") @SerializedName("dress_up") val dress_up: BedroomDesire?, 
	@Json(name = "erotic_humiliation") @SerializedName("erotic_humiliation") val erotic_humiliation: BedroomDesire?, 
	@Json(name = "feet") @SerializedName("feet") val feet: BedroomDesire?, 
	@Json(name = "group_fun") @SerializedName("group_fun") val group_fun: BedroomDesire?, 
	@Json(name = "water_sports") @SerializedName("water_sports") val water_sports: BedroomDesire?, 
	@Json(name = "gagging") @SerializedName("gagging") val gagging: BedroomDesire?, 
	@Json(name = "hair_pulling") @SerializedName("hair_pulling") val hair_pulling: BedroomDesire?, 
	@Json(name = "latex") @SerializedName("latex") val latex: BedroomDesire?, 
	@Json(name = "leather") @SerializedName("leather") val leather: BedroomDesire?, 
	@Json(name = "nylons") @SerializedName("nylons") val nylons: BedroomDesire?, 
	@Json(name = "the_outdoors") @SerializedName("the_outdoors") val the_outdoors: BedroomDesire?, 
	@Json(name = "pegging") @SerializedName("pegging") val pegging: BedroomDesire?, 
	@Json(name = "pet_play") @SerializedName("pet_play") val pet_play: BedroomDesire?, 
	@Json(name = "role_play") @SerializedName("role_play") val role_play: BedroomDesire?, 
	@Json(name = "submission") @SerializedName("submission") val submission: BedroomDesire?, 
	@Json(name = "threesome") @SerializedName("threesome") val threesome: BedroomDesire?, 
	@Json(name = "tickling") @SerializedName("tickling") val tickling: BedroomDesire?, 
	@Json(name = "toys") @SerializedName("toys") val toys: BedroomDesire?, 
	@Json(name = "vanilla") @SerializedName("vanilla") val vanilla: BedroomDesire?, 
	@Json(name = "peeping") @SerializedName("peeping") val peeping: BedroomDesire?, 
	@Json(name = "wax") @SerializedName("wax") val wax: BedroomDesire?, 
	@Json(name = "whipping") @SerializedName("whipping") val whipping: BedroomDesire?, 
	@Json(name = "praise") @SerializedName("praise") val praise: BedroomDesire?
)
