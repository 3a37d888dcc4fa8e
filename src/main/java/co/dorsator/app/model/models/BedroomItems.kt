/*
 * Holds thirty integer fields that Gson and Moshi both map to and from the same JSON object,
 * because each property carries a matching SerializedName and Json annotation. Every field
 * defaults to zero, so an instance built with no arguments has a total of zero and counts as not
 * complete. isComplete adds all thirty fields and reports whether the total is above zero.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * For several fields the JSON key differs from the Kotlin property name, such as tie_me_up for
 * bondage and peeping for voyeurism. The annotations, not the property names, set the wire format.
 * Both annotations on a field must be changed together, or the two parsers will read different
 * keys.
 */
data class BedroomItems(

    @SerializedName("the_outdoors")

    @Json(name = "the_outdoors")
    var theOutdoors: Int = 0,

    @SerializedName("tie_me_up")
    @Json(name = "tie_me_up")
    var bondage: Int = 0,

    @SerializedName("blindfolding")
    @Json(name = "blindfolding")
    var blindfolding: Int = 0,

    @SerializedName("biting")
    @Json(name = "biting")
    var biting: Int = 0,

    @SerializedName("bdsm")
    @Json(name = "bdsm")
    var bdsm: Int = 0,

    @SerializedName("butt_stuff")
    @Json(name = "butt_stuff")
    var buttPlay: Int = 0,

    @SerializedName("choking")
    @Json(name = "choking")
    var breathPlay: Int = 0,

    @SerializedName("dominance")
    @Json(name = "dominance")
    var dominance: Int = 0,

    @SerializedName("dirty_talk")
    @Json(name = "dirty_talk")
    var dirtyTalk: Int = 0,

    @SerializedName("dress_up")
    @Json(name = "dress_up")
    var dressUp: Int = 0,

    @SerializedName("erotic_humiliation")
    @Json(name = "erotic_humiliation")
    var eroticHumiliation: Int = 0,

    @SerializedName("feet")
    @Json(name = "feet")
    var feet: Int = 0,

    @SerializedName("group_fun")
    @Json(name = "group_fun")
    var groupFun: Int = 0,

    @SerializedName("water_sports")
    @Json(name = "water_sports")
    var goldenShowers: Int = 0,

    @SerializedName("gagging")
    @Json(name = "gagging")
    var gagging: Int = 0,

    @SerializedName("hair_pulling")
    @Json(name = "hair_pulling")
    var hairPulling: Int = 0,

    @SerializedName("latex")
    @Json(name = "latex")
    var latex: Int = 0,

    @SerializedName("leather")
    @Json(name = "leather")
    var leather: Int = 0,

    @SerializedName("nylons")
    @Json(name = "nylons")
    var nylons: Int = 0,

    @SerializedName("pegging")
    @Json(name = "pegging")
    var pegging: Int = 0,

    @SerializedName("pet_play")
    @Json(name = "pet_play")
    var petPlay: Int = 0,

    @SerializedName("role_play")
    @Json(name = "role_play")
    var rolePlay: Int = 0,

    @SerializedName("submission")
    @Json(name = "submission")
    var subimission: Int = 0,

    @SerializedName("threesome")
    @Json(name = "threesome")
    var threesome: Int = 0,

    @SerializedName("tickling")
    @Json(name = "tickling")
    var tickling: Int = 0,

    @SerializedName("toys")
    @Json(name = "toys")
    var toys: Int = 0,

    @SerializedName("vanilla")
    @Json(name = "vanilla")
    var vanilla: Int = 0,

    @SerializedName("peeping")
    @Json(name = "peeping")
    var voyeurism: Int = 0,

    @SerializedName("wax")
    @Json(name = "wax")
    var waxPlay: Int = 0,

    @SerializedName("whipping")
    @Json(name = "whipping")
    var impactPlay: Int = 0

) {

    // No particular field has to be set, and any field whose value lifts the total above zero is
    // enough. Example: all fields zero except feet = 3 gives a sum of 3, so the result is true.
    // The all-default instance sums to 0 and returns false.
    fun isComplete(): Boolean {

        // A field added to the class must also be added to this sum, or it will not count toward
        // completeness.
        return theOutdoors + bondage + blindfolding + biting + bdsm + buttPlay + breathPlay + dominance + dirtyTalk +
            dressUp + eroticHumiliation + feet + groupFun + goldenShowers + gagging + hairPulling + latex + leather +
            nylons + pegging + petPlay + rolePlay + subimission + threesome + tickling + toys + vanilla + voyeurism +
            waxPlay + impactPlay > 0
    }
}
