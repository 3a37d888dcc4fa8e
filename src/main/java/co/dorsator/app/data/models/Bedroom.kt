/*
 * Holds one profile's answers for a fixed set of activity categories and answers questions about
 * them. Each category is a nullable BedroomItem with into, openTo and notInto values. Gson and
 * Moshi both read and write the same JSON keys. A null-free list of the items is built once when
 * the object is constructed. The filtered views and random sampling read that list. The emptiness
 * checks, the per-key selection checks and the conversion to the other Bedroom model read the
 * fields directly, so they can disagree with the list if a field is reassigned later.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bedroom(
    @SerializedName("tie_me_up") @Json(name = "tie_me_up") var bondage: BedroomItem? = null,
    @SerializedName("blindfolding") @Json(name = "blindfolding") var blindFolding: BedroomItem? = null,
    @SerializedName("biting") @Json(name = "biting") var biting: BedroomItem? = null,
    @SerializedName("bdsm") @Json(name = "bdsm") var bdsm: BedroomItem? = null,
    @SerializedName("butt_stuff") @Json(name = "butt_stuff") var buttStuff: BedroomItem? = null,
    @SerializedName("choking") @Json(name = "choking") var breathPlay: BedroomItem? = null,
    @SerializedName("dominance") @Json(name = "dominance") var dominance: BedroomItem? = null,
    @SerializedName("dirty_talk") @Json(name = "dirty_talk") var dirtyTalk: BedroomItem? = null,
    @SerializedName("dress_up") @Json(name = "dress_up") var dressUp: BedroomItem? = null,
    @SerializedName("erotic_humiliation") @Json(name = "erotic_humiliation") var eroticHumiliation: BedroomItem? = null,
    @SerializedName("feet") @Json(name = "feet") var feet: BedroomItem? = null,
    @SerializedName("group_fun") @Json(name = "group_fun") var groupFun: BedroomItem? = null,
    @SerializedName("water_sports") @Json(name = "water_sports") var goldenShowers: BedroomItem? = null,
    @SerializedName("gagging") @Json(name = "gagging") var gagging: BedroomItem? = null,
    @SerializedName("hair_pulling") @Json(name = "hair_pulling") var hairPulling: BedroomItem? = null,
    @SerializedName("latex") @Json(name = "latex") var latex: BedroomItem? = null,
    @SerializedName("leather") @Json(name = "leather") var leather: BedroomItem? = null,
    @SerializedName("nylons") @Json(name = "nylons") var nylons: BedroomItem? = null,
    @SerializedName("the_outdoors") @Json(name = "the_outdoors") var outdoors: BedroomItem? = null,
    @SerializedName("pegging") @Json(name = "pegging") var pegging: BedroomItem? = null,
    @SerializedName("pet_play") @Json(name = "pet_play") var petPlay: BedroomItem? = null,
    @SerializedName("role_play") @Json(name = "role_play") var rolePlay: BedroomItem? = null,
    @SerializedName("submission") @Json(name = "submission") var submission: BedroomItem? = null,
    @SerializedName("threesome") @Json(name = "threesome") var threesome: BedroomItem? = null,
    @SerializedName("tickling") @Json(name = "tickling") var tickling: BedroomItem? = null,
    @SerializedName("toys") @Json(name = "toys") var toys: BedroomItem? = null,
    @SerializedName("vanilla") @Json(name = "vanilla") var vanilla: BedroomItem? = null,
    @SerializedName("peeping") @Json(name = "peeping") var voyeurism: BedroomItem? = null,
    @SerializedName("wax") @Json(name = "wax") var waxPlay: BedroomItem? = null,
    @SerializedName("whipping") @Json(name = "whipping") var impactPlay: BedroomItem? = null,
    @SerializedName("praise") @Json(name = "praise") var praise: BedroomItem? = null,
    @SerializedName("eye_contact") @Json(name = "eye_contact") var eyeContact: BedroomItem? = null,
    @SerializedName("whispering") @Json(name = "whispering") var whispering: BedroomItem? = null,
    @SerializedName("tenderness") @Json(name = "tenderness") var tenderness: BedroomItem? = null,
    @SerializedName("massage") @Json(name = "massage") var massage: BedroomItem? = null,
    @SerializedName("teasing") @Json(name = "teasing") var teasing: BedroomItem? = null,
    @SerializedName("intimacy") @Json(name = "intimacy") var intimacy: BedroomItem? = null,
) {
    // Snapshot taken in the initializer, in declaration order, with null items dropped. If only
    // biting and toys are set, it is [biting, toys]. Because it is evaluated once, assigning a new
    // value to a var property afterwards does not change it. @Transient marks the backing field
    // transient, which keeps the list out of the Gson and Moshi JSON.
    @Transient
    val asList: List<BedroomItem> = listOfNotNull(
        bondage,
        blindFolding,
        biting,
        bdsm,
        buttStuff,
        breathPlay,
        dominance,
        dirtyTalk,
        dressUp,
        eroticHumiliation,
        feet,
        groupFun,
        goldenShowers,
        gagging,
        hairPulling,
        latex,
        leather,
        nylons,
        outdoors,
        pegging,
        petPlay,
        rolePlay,
        submission,
        threesome,
        tickling,
        toys,
        vanilla,
        voyeurism,
        waxPlay,
        impactPlay,
        praise,
        eyeContact,
        whispering,
        tenderness,
        massage,
        teasing,
        intimacy,
    )

    // Recomputed on every read from the asList snapshot. It keeps items whose into is non-null,
    // even when that value is empty, so it can include items that intoNotEmpty would not count.
    val into: List<BedroomItem>
        get() = try {
            // Order follows asList. With biting.into set and toys having only notInto, the result
            // is [biting].
            asList.filter { it.into != null }
        } catch (e: Exception) {
            // Any Exception raised while filtering is swallowed, and the caller gets an empty list
            // rather than an error.
            emptyList()
        }

    // Same rule as into, applied to openTo. Items with an empty but non-null openTo are still
    // kept.
    val openTo: List<BedroomItem>
        get() = try {
            // Filters the construction-time snapshot, so an item assigned later is not seen here.
            asList.filter { it.openTo != null }
        } catch (e: Exception) {
            // A failure during filtering shows up as an empty list, the same result as no item
            // having openTo.
            emptyList()
        }

    // Same rule as into and openTo, applied to notInto, and also built from the asList snapshot.
    val notInto: List<BedroomItem>
        get() = try {
            // Keeps each item whose notInto is non-null, in asList order.
            asList.filter { it.notInto != null }
        } catch (e: Exception) {
            // An exception during filtering yields an empty list instead of propagating.
            emptyList()
        }

    // Builds the other Bedroom model by converting each item, and passes null through for absent
    // items. Arguments are positional, so adding, removing or reordering a property here must
    // follow the parameter order of that constructor exactly. Otherwise a category's data lands in
    // another category's slot without any compile error wherever the types line up.
    fun toGsonBedroom() = co.dorsator.app.model.models.Bedroom(
        bondage?.toGsonBedroomItem(),
        blindFolding?.toGsonBedroomItem(),
        biting?.toGsonBedroomItem(),
        bdsm?.toGsonBedroomItem(),
        buttStuff?.toGsonBedroomItem(),
        breathPlay?.toGsonBedroomItem(),
        dominance?.toGsonBedroomItem(),
        dirtyTalk?.toGsonBedroomItem(),
        dressUp?.toGsonBedroomItem(),
        eroticHumiliation?.toGsonBedroomItem(),
        feet?.toGsonBedroomItem(),
        groupFun?.toGsonBedroomItem(),
        goldenShowers?.toGsonBedroomItem(),
        gagging?.toGsonBedroomItem(),
        hairPulling?.toGsonBedroomItem(),
        latex?.toGsonBedroomItem(),
        leather?.toGsonBedroomItem(),
        nylons?.toGsonBedroomItem(),
        outdoors?.toGsonBedroomItem(),
        pegging?.toGsonBedroomItem(),
        petPlay?.toGsonBedroomItem(),
        rolePlay?.toGsonBedroomItem(),
        submission?.toGsonBedroomItem(),
        threesome?.toGsonBedroomItem(),
        tickling?.toGsonBedroomItem(),
        toys?.toGsonBedroomItem(),
        vanilla?.toGsonBedroomItem(),
        voyeurism?.toGsonBedroomItem(),
        waxPlay?.toGsonBedroomItem(),
        impactPlay?.toGsonBedroomItem(),
        praise?.toGsonBedroomItem(),
        eyeContact?.toGsonBedroomItem(),
        whispering?.toGsonBedroomItem(),
        tenderness?.toGsonBedroomItem(),
        massage?.toGsonBedroomItem(),
        teasing?.toGsonBedroomItem(),
        intimacy?.toGsonBedroomItem(),
    )

    // Two kinds of test are mixed. Fields whose selection ignores isReceiving in isIntoSelected
    // (bondage, bdsm, dominance, dressUp, feet, groupFun, outdoors, petPlay, rolePlay, submission,
    // threesome, vanilla, voyeurism) count when into is merely non-null. The rest need a non-empty
    // value. All fields from bondage through intimacy are tested.
    // openToNotEmpty and notIntoNotEmpty follow the same pattern.
    fun intoNotEmpty() =
        bondage?.into != null || blindFolding?.into?.isNotEmpty() == true || biting?.into?.isNotEmpty() == true ||
            bdsm?.into != null || buttStuff?.into?.isNotEmpty() == true || breathPlay?.into?.isNotEmpty() == true ||
            dominance?.into != null || dirtyTalk?.into?.isNotEmpty() == true || dressUp?.into != null ||
            eroticHumiliation?.into?.isNotEmpty() == true || feet?.into != null || groupFun?.into != null ||
            goldenShowers?.into?.isNotEmpty() == true || gagging?.into?.isNotEmpty() == true ||
            hairPulling?.into?.isNotEmpty() == true || latex?.into?.isNotEmpty() == true ||
            leather?.into?.isNotEmpty() == true || nylons?.into?.isNotEmpty() == true ||
            outdoors?.into != null || pegging?.into?.isNotEmpty() == true || petPlay?.into != null ||
            rolePlay?.into != null || submission?.into != null || threesome?.into != null ||
            tickling?.into?.isNotEmpty() == true || toys?.into?.isNotEmpty() == true || vanilla?.into != null ||
            voyeurism?.into != null || waxPlay?.into?.isNotEmpty() == true ||
            impactPlay?.into?.isNotEmpty() == true || praise?.into?.isNotEmpty() == true ||
            eyeContact?.into?.isNotEmpty() == true || whispering?.into?.isNotEmpty() == true ||
            tenderness?.into?.isNotEmpty() == true || massage?.into?.isNotEmpty() == true ||
            teasing?.into?.isNotEmpty() == true || intimacy?.into?.isNotEmpty() == true

    // The || chain stops at the first true term. If every property is null the result is false. If
    // bondage.openTo is non-null but empty and nothing else is set, the result is true. An empty
    // blindFolding.openTo on its own would give false.
    fun openToNotEmpty() =
        bondage?.openTo != null || blindFolding?.openTo?.isNotEmpty() == true ||
            biting?.openTo?.isNotEmpty() == true || bdsm?.openTo != null ||
            buttStuff?.openTo?.isNotEmpty() == true || breathPlay?.openTo?.isNotEmpty() == true ||
            dominance?.openTo != null || dirtyTalk?.openTo?.isNotEmpty() == true ||
            dressUp?.openTo != null || eroticHumiliation?.openTo?.isNotEmpty() == true ||
            feet?.openTo != null || groupFun?.openTo != null || goldenShowers?.openTo?.isNotEmpty() == true ||
            gagging?.openTo?.isNotEmpty() == true || hairPulling?.openTo?.isNotEmpty() == true ||
            latex?.openTo?.isNotEmpty() == true || leather?.openTo?.isNotEmpty() == true ||
            nylons?.openTo?.isNotEmpty() == true || outdoors?.openTo != null ||
            pegging?.openTo?.isNotEmpty() == true || petPlay?.openTo != null ||
            rolePlay?.openTo != null || submission?.openTo != null || threesome?.openTo != null ||
            tickling?.openTo?.isNotEmpty() == true || toys?.openTo?.isNotEmpty() == true ||
            vanilla?.openTo != null || voyeurism?.openTo != null ||
            waxPlay?.openTo?.isNotEmpty() == true || impactPlay?.openTo?.isNotEmpty() == true ||
            praise?.openTo?.isNotEmpty() == true || eyeContact?.openTo?.isNotEmpty() == true ||
            whispering?.openTo?.isNotEmpty() == true || tenderness?.openTo?.isNotEmpty() == true ||
            massage?.openTo?.isNotEmpty() == true || teasing?.openTo?.isNotEmpty() == true ||
            intimacy?.openTo?.isNotEmpty() == true

    // If only dressUp.notInto is set, even to an empty value, the result is true. If only
    // biting.notInto is set and it is empty, the result is false.
    fun notIntoNotEmpty() =
        bondage?.notInto != null || blindFolding?.notInto?.isNotEmpty() == true ||
            biting?.notInto?.isNotEmpty() == true || bdsm?.notInto != null ||
            buttStuff?.notInto?.isNotEmpty() == true || breathPlay?.notInto?.isNotEmpty() == true ||
            dominance?.notInto != null || dirtyTalk?.notInto?.isNotEmpty() == true ||
            dressUp?.notInto != null || eroticHumiliation?.notInto?.isNotEmpty() == true ||
            feet?.notInto != null || groupFun?.notInto != null || goldenShowers?.notInto?.isNotEmpty() == true ||
            gagging?.notInto?.isNotEmpty() == true || hairPulling?.notInto?.isNotEmpty() == true ||
            latex?.notInto?.isNotEmpty() == true || leather?.notInto?.isNotEmpty() == true ||
            nylons?.notInto?.isNotEmpty() == true || outdoors?.notInto != null ||
            pegging?.notInto?.isNotEmpty() == true || petPlay?.notInto != null ||
            rolePlay?.notInto != null || submission?.notInto != null || threesome?.notInto != null ||
            tickling?.notInto?.isNotEmpty() == true || toys?.notInto?.isNotEmpty() == true ||
            vanilla?.notInto != null || voyeurism?.notInto != null ||
            waxPlay?.notInto?.isNotEmpty() == true || impactPlay?.notInto?.isNotEmpty() == true ||
            praise?.notInto?.isNotEmpty() == true || eyeContact?.notInto?.isNotEmpty() == true ||
            whispering?.notInto?.isNotEmpty() == true || tenderness?.notInto?.isNotEmpty() == true ||
            massage?.notInto?.isNotEmpty() == true || teasing?.notInto?.isNotEmpty() == true ||
            intimacy?.notInto?.isNotEmpty() == true

    // Looks up one category by its JSON key and reports whether its into value contains the style
    // code for giving or receiving. A null item or null into gives false. For example, key
    // "biting" with isReceiving = true returns true when biting.into contains "2", and false when
    // it holds only "1".
    fun isIntoSelected(key: String, isReceiving: Boolean = false): Boolean {
        // "1" stands for the default case (isReceiving false) and "2" for receiving. The same two
        // codes are used in isOpenToSelected and isNotIntoSelected.
        val choosenStyle = if (isReceiving) "2" else "1"
        // Fields tested with != null ignore isReceiving entirely. Any key not listed falls through
        // to the praise check.
        return when (key) {
            "tie_me_up" -> bondage?.into != null
            "blindfolding" -> blindFolding?.into?.contains(choosenStyle) == true
            "biting" -> biting?.into?.contains(choosenStyle) == true
            "bdsm" -> bdsm?.into != null
            "butt_stuff" -> buttStuff?.into?.contains(choosenStyle) == true
            "choking" -> breathPlay?.into?.contains(choosenStyle) == true
            "dominance" -> dominance?.into != null
            "dirty_talk" -> dirtyTalk?.into?.contains(choosenStyle) == true
            "dress_up" -> dressUp?.into != null
            "erotic_humiliation" -> eroticHumiliation?.into?.contains(choosenStyle) == true
            "feet" -> feet?.into != null
            "group_fun" -> groupFun?.into != null
            "water_sports" -> goldenShowers?.into?.contains(choosenStyle) == true
            "gagging" -> gagging?.into?.contains(choosenStyle) == true
            "hair_pulling" -> hairPulling?.into?.contains(choosenStyle) == true
            "latex" -> latex?.into?.contains(choosenStyle) == true
            "leather" -> leather?.into?.contains(choosenStyle) == true
            "nylons" -> nylons?.into?.contains(choosenStyle) == true
            "the_outdoors" -> outdoors?.into != null
            "pegging" -> pegging?.into?.contains(choosenStyle) == true
            "pet_play" -> petPlay?.into != null
            "role_play" -> rolePlay?.into != null
            "submission" -> submission?.into != null
            "threesome" -> threesome?.into != null
            "tickling" -> tickling?.into?.contains(choosenStyle) == true
            "toys" -> toys?.into?.contains(choosenStyle) == true
            "vanilla" -> vanilla?.into != null
            "peeping" -> voyeurism?.into != null
            "wax" -> waxPlay?.into?.contains(choosenStyle) == true
            "whipping" -> impactPlay?.into?.contains(choosenStyle) == true
            "praise" -> praise?.into?.contains(choosenStyle) == true
            "eye_contact" -> eyeContact?.into?.contains(choosenStyle) == true
            "whispering" -> whispering?.into?.contains(choosenStyle) == true
            "tenderness" -> tenderness?.into?.contains(choosenStyle) == true
            "massage" -> massage?.into?.contains(choosenStyle) == true
            "teasing" -> teasing?.into?.contains(choosenStyle) == true
            "intimacy" -> intimacy?.into?.contains(choosenStyle) == true
            else -> praise?.into?.contains(choosenStyle) == true
        }
    }

    // Same key-to-property mapping and style codes as isIntoSelected, applied to openTo. For
    // example, key "dress_up" returns true whenever dressUp.openTo is non-null, whatever
    // isReceiving is. Key "toys" with the default isReceiving needs toys.openTo to contain "1".
    fun isOpenToSelected(key: String, isReceiving: Boolean = false): Boolean {
        // isReceiving only affects the branches that call contains. The != null branches ignore
        // it.
        val choosenStyle = if (isReceiving) "2" else "1"
        // A key not listed, including a misspelled one, is checked against praise.openTo rather
        // than returning false.
        return when (key) {
            "tie_me_up" -> bondage?.openTo != null
            "blindfolding" -> blindFolding?.openTo?.contains(choosenStyle) == true
            "biting" -> biting?.openTo?.contains(choosenStyle) == true
            "bdsm" -> bdsm?.openTo != null
            "butt_stuff" -> buttStuff?.openTo?.contains(choosenStyle) == true
            "choking" -> breathPlay?.openTo?.contains(choosenStyle) == true
            "dominance" -> dominance?.openTo != null
            "dirty_talk" -> dirtyTalk?.openTo?.contains(choosenStyle) == true
            "dress_up" -> dressUp?.openTo != null
            "erotic_humiliation" -> eroticHumiliation?.openTo?.contains(choosenStyle) == true
            "feet" -> feet?.openTo != null
            "group_fun" -> groupFun?.openTo != null
            "water_sports" -> goldenShowers?.openTo?.contains(choosenStyle) == true
            "gagging" -> gagging?.openTo?.contains(choosenStyle) == true
            "hair_pulling" -> hairPulling?.openTo?.contains(choosenStyle) == true
            "latex" -> latex?.openTo?.contains(choosenStyle) == true
            "leather" -> leather?.openTo?.contains(choosenStyle) == true
            "nylons" -> nylons?.openTo?.contains(choosenStyle) == true
            "the_outdoors" -> outdoors?.openTo != null
            "pegging" -> pegging?.openTo?.contains(choosenStyle) == true
            "pet_play" -> petPlay?.openTo != null
            "role_play" -> rolePlay?.openTo != null
            "submission" -> submission?.openTo != null
            "threesome" -> threesome?.openTo != null
            "tickling" -> tickling?.openTo?.contains(choosenStyle) == true
            "toys" -> toys?.openTo?.contains(choosenStyle) == true
            "vanilla" -> vanilla?.openTo != null
            "peeping" -> voyeurism?.openTo != null
            "wax" -> waxPlay?.openTo?.contains(choosenStyle) == true
            "whipping" -> impactPlay?.openTo?.contains(choosenStyle) == true
            "praise" -> praise?.openTo?.contains(choosenStyle) == true
            "eye_contact" -> eyeContact?.openTo?.contains(choosenStyle) == true
            "whispering" -> whispering?.openTo?.contains(choosenStyle) == true
            "tenderness" -> tenderness?.openTo?.contains(choosenStyle) == true
            "massage" -> massage?.openTo?.contains(choosenStyle) == true
            "teasing" -> teasing?.openTo?.contains(choosenStyle) == true
            "intimacy" -> intimacy?.openTo?.contains(choosenStyle) == true
            else -> praise?.openTo?.contains(choosenStyle) == true
        }
    }

    // Mirror of the two methods above for notInto, with the same key list, the same codes and the
    // same fallback. Key "peeping" reads voyeurism and ignores isReceiving. Key "wax" with
    // isReceiving true needs waxPlay.notInto to contain "2".
    fun isNotIntoSelected(key: String, isReceiving: Boolean = false): Boolean {
        // Chooses between the same two codes used by the other selection checks.
        val choosenStyle = if (isReceiving) "2" else "1"
        // Unknown keys are tested against praise.notInto, so the result can be true for a key that
        // names no category.
        return when (key) {
            "tie_me_up" -> bondage?.notInto != null
            "blindfolding" -> blindFolding?.notInto?.contains(choosenStyle) == true
            "biting" -> biting?.notInto?.contains(choosenStyle) == true
            "bdsm" -> bdsm?.notInto != null
            "butt_stuff" -> buttStuff?.notInto?.contains(choosenStyle) == true
            "choking" -> breathPlay?.notInto?.contains(choosenStyle) == true
            "dominance" -> dominance?.notInto != null
            "dirty_talk" -> dirtyTalk?.notInto?.contains(choosenStyle) == true
            "dress_up" -> dressUp?.notInto != null
            "erotic_humiliation" -> eroticHumiliation?.notInto?.contains(choosenStyle) == true
            "feet" -> feet?.notInto != null
            "group_fun" -> groupFun?.notInto != null
            "water_sports" -> goldenShowers?.notInto?.contains(choosenStyle) == true
            "gagging" -> gagging?.notInto?.contains(choosenStyle) == true
            "hair_pulling" -> hairPulling?.notInto?.contains(choosenStyle) == true
            "latex" -> latex?.notInto?.contains(choosenStyle) == true
            "leather" -> leather?.notInto?.contains(choosenStyle) == true
            "nylons" -> nylons?.notInto?.contains(choosenStyle) == true
            "the_outdoors" -> outdoors?.notInto != null
            "pegging" -> pegging?.notInto?.contains(choosenStyle) == true
            "pet_play" -> petPlay?.notInto != null
            "role_play" -> rolePlay?.notInto != null
            "submission" -> submission?.notInto != null
            "threesome" -> threesome?.notInto != null
            "tickling" -> tickling?.notInto?.contains(choosenStyle) == true
            "toys" -> toys?.notInto?.contains(choosenStyle) == true
            "vanilla" -> vanilla?.notInto != null
            "peeping" -> voyeurism?.notInto != null
            "wax" -> waxPlay?.notInto?.contains(choosenStyle) == true
            "whipping" -> impactPlay?.notInto?.contains(choosenStyle) == true
            "praise" -> praise?.notInto?.contains(choosenStyle) == true
            "eye_contact" -> eyeContact?.notInto?.contains(choosenStyle) == true
            "whispering" -> whispering?.notInto?.contains(choosenStyle) == true
            "tenderness" -> tenderness?.notInto?.contains(choosenStyle) == true
            "massage" -> massage?.notInto?.contains(choosenStyle) == true
            "teasing" -> teasing?.notInto?.contains(choosenStyle) == true
            "intimacy" -> intimacy?.notInto?.contains(choosenStyle) == true
            else -> praise?.notInto?.contains(choosenStyle) == true
        }
    }

    // This is a 0/1 flag, not a count. It returns 1 as soon as any field from bondage through
    // intimacy has into or openTo non-null, even an empty one, and 0 otherwise.
    fun getIntoOpenToSize(): Int =
        if (bondage?.into == null && bondage?.openTo == null &&
            blindFolding?.into == null && blindFolding?.openTo == null &&
            biting?.into == null && biting?.openTo == null &&
            bdsm?.into == null && bdsm?.openTo == null &&
            buttStuff?.into == null && buttStuff?.openTo == null &&
            breathPlay?.into == null && breathPlay?.openTo == null &&
            dominance?.into == null && dominance?.openTo == null &&
            dirtyTalk?.into == null && dirtyTalk?.openTo == null &&
            dressUp?.into == null && dressUp?.openTo == null &&
            eroticHumiliation?.into == null && eroticHumiliation?.openTo == null &&
            feet?.into == null && feet?.openTo == null &&
            groupFun?.into == null && groupFun?.openTo == null &&
            goldenShowers?.into == null && goldenShowers?.openTo == null &&
            gagging?.into == null && gagging?.openTo == null &&
            hairPulling?.into == null && hairPulling?.openTo == null &&
            latex?.into == null && latex?.openTo == null &&
            leather?.into == null && leather?.openTo == null &&
            nylons?.into == null && nylons?.openTo == null &&
            outdoors?.into == null && outdoors?.openTo == null &&
            pegging?.into == null && pegging?.openTo == null &&
            petPlay?.into == null && petPlay?.openTo == null &&
            rolePlay?.into == null && rolePlay?.openTo == null &&
            submission?.into == null && submission?.openTo == null &&
            threesome?.into == null && threesome?.openTo == null &&
            tickling?.into == null && tickling?.openTo == null &&
            toys?.into == null && toys?.openTo == null &&
            vanilla?.into == null && vanilla?.openTo == null &&
            voyeurism?.into == null && voyeurism?.openTo == null &&
            waxPlay?.into == null && waxPlay?.openTo == null &&
            impactPlay?.into == null && impactPlay?.openTo == null &&
            praise?.into == null && praise?.openTo == null &&
            eyeContact?.into == null && eyeContact?.openTo == null &&
            whispering?.into == null && whispering?.openTo == null &&
            tenderness?.into == null && tenderness?.openTo == null &&
            massage?.into == null && massage?.openTo == null &&
            teasing?.into == null && teasing?.openTo == null &&
            intimacy?.into == null && intimacy?.openTo == null
        ) 0 else 1

    // Returns up to count items picked in random order from the asList snapshot. It takes from
    // only one of two pools: items with into or openTo, or, only when none has either, items with
    // notInto. Items in the second pool are never mixed with the first. A count larger than the
    // pool returns the whole pool shuffled. A negative count makes take throw
    // IllegalArgumentException.
    fun getRandom(count: Int): List<BedroomItem> {
        /*
         * Prefer items with into or openTo filled; otherwise fall back to items with notInto filled
         */
        asList.forEach {
            // The loop serves only as an existence check. The first item with into or openTo
            // triggers the return below, so at most one filter pass happens. An empty asList skips
            // straight to the fallback.
            if (it.into != null || it.openTo != null) {
                // Example with count 3 and asList [A(into), B(only notInto), C(openTo)]: the pool
                // is [A, C], which is shuffled and returned whole because it holds fewer than 3
                // items. B is left out.
                return asList.filter { item ->
                    item.into != null || item.openTo != null
                }.shuffled().take(count)
            }
        }
        // Reached only when no item has into or openTo. Items with only notInto are sampled in the
        // same way. If no item has any of the three values, or asList is empty, the result is an
        // empty list.
        return asList.filter { it.notInto != null }.shuffled().take(count)
    }
}
