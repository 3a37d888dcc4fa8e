/*
 * Holds one profile's answers for 37 bedroom topics, each a nullable BedroomItem whose into,
 * openTo and notInto answers the other methods inspect. Construction first builds asList from the
 * items that are present, then gives each item its JSON key and a fixed display index, so every
 * later query sees those fields filled. The queries split topics into two groups. For thirteen
 * single-sided topics any non-null answer counts. For twenty-four two-sided topics the answers are
 * searched for the giving marker "1" or the receiving marker "2". The same key constants supply
 * the Moshi and Gson field names, the keys the Selected lookups dispatch on, and keyName. A
 * hand-written Parcelable carries instances between components, and its write order and read order
 * must stay identical.
 */
package co.dorsator.app.model.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals, hashCode, toString and copy cover only the 37 constructor properties,
 * so asList plays no part in equality. copy() passes the same BedroomItem instances to a new
 * object, which runs init on them again. Both Bedroom objects then share, and can mutate, the same
 * items.
 */
data class Bedroom(
    @Json(name = TIE_ME_UP) @SerializedName(TIE_ME_UP) var bondage: BedroomItem?,
    @Json(name = BLIND_FOLDING) @SerializedName(BLIND_FOLDING) var blindFolding: BedroomItem?,
    @Json(name = BITING) @SerializedName(BITING) var biting: BedroomItem?,
    @Json(name = BDSM) @SerializedName(BDSM) var bdsm: BedroomItem?,
    @Json(name = BUTT_STUFF) @SerializedName(BUTT_STUFF) var buttStuff: BedroomItem?,
    @Json(name = CHOKING) @SerializedName(CHOKING) var breathPlay: BedroomItem?,
    @Json(name = DOMINANCE) @SerializedName(DOMINANCE) var dominance: BedroomItem?,
    @Json(name = DIRTY_TALK) @SerializedName(DIRTY_TALK) var dirtyTalk: BedroomItem?,
    @Json(name = DRESS_UP) @SerializedName(DRESS_UP) var dressUp: BedroomItem?,
    @Json(name = EROTIC_HUMILIATION) @SerializedName(EROTIC_HUMILIATION) var eroticHumiliation: BedroomItem?,
    @Json(name = FEET) @SerializedName(FEET) var feet: BedroomItem?,
    @Json(name = GROUP_FUN) @SerializedName(GROUP_FUN) var groupFun: BedroomItem?,
    @Json(name = GOLDEN_SHOWERS) @SerializedName(GOLDEN_SHOWERS) var goldenShowers: BedroomItem?,
    @Json(name = GAGGING) @SerializedName(GAGGING) var gagging: BedroomItem?,
    @Json(name=HAIR_PULLING) @SerializedName(HAIR_PULLING) var hairPulling: BedroomItem?,
    @Json(name= LATEX) @SerializedName(LATEX) var latex: BedroomItem?,
    @Json(name= LEATHER) @SerializedName(LEATHER) var leather: BedroomItem?,
    @Json(name = NYLONS) @SerializedName(NYLONS) var nylons: BedroomItem?,
    @Json(name = THE_OUTDOORS) @SerializedName(THE_OUTDOORS) var outdoors: BedroomItem?,
    @Json(name = PEGGING) @SerializedName(PEGGING) var pegging: BedroomItem?,
    @Json(name = PET_PLAY) @SerializedName(PET_PLAY) var petPlay: BedroomItem?,
    @Json(name = ROLE_PLAY) @SerializedName(ROLE_PLAY) var rolePlay: BedroomItem?,
    @Json(name = SUBMISSION) @SerializedName(SUBMISSION) var submission: BedroomItem?,
    @Json(name = THREESOME) @SerializedName(THREESOME) var threesome: BedroomItem?,
    @Json(name = TICKLING) @SerializedName(TICKLING) var tickling: BedroomItem?,
    @Json(name = TOYS) @SerializedName(TOYS) var toys: BedroomItem?,
    @Json(name = VANILLA) @SerializedName(VANILLA) var vanilla: BedroomItem?,
    @Json(name = VOYEURISM) @SerializedName(VOYEURISM) var voyeurism: BedroomItem?,
    @Json(name = WAX_PLAY) @SerializedName(WAX_PLAY) var waxPlay: BedroomItem?,
    @Json(name = WHIPPING) @SerializedName(WHIPPING) var impactPlay: BedroomItem?,
    @Json(name = PRAISE) @SerializedName(PRAISE) var praise: BedroomItem?,
    @Json(name = EYE_CONTACT) @SerializedName(EYE_CONTACT) var eyeContact: BedroomItem?,
    @Json(name = WHISPERING) @SerializedName(WHISPERING) var whispering: BedroomItem?,
    @Json(name = TENDERNESS) @SerializedName(TENDERNESS) var tenderness: BedroomItem?,
    @Json(name = MASSAGE) @SerializedName(MASSAGE) var massage: BedroomItem?,
    @Json(name = TEASING) @SerializedName(TEASING) var teasing: BedroomItem?,
    @Json(name = INTIMACY) @SerializedName(INTIMACY) var intimacy: BedroomItem?
 ) : Parcelable {

    // Built once, while the constructor runs, from the values the properties hold at that moment.
    // listOfNotNull drops absent topics, so the size ranges from 0 to 37 and the order is
    // declaration order, not index order. Reassigning a var property later leaves this list
    // unchanged. Kotlin runs initializers in declaration order, so this list exists before init
    // runs, but it holds the same item references, so the keyName and index set in init are
    // visible through it.
    val asList = listOfNotNull(
            bondage, blindFolding, biting, bdsm, buttStuff, breathPlay, dominance, dirtyTalk, dressUp, eroticHumiliation,
            feet, groupFun, goldenShowers, gagging, hairPulling, latex, leather, nylons, outdoors, pegging, petPlay, rolePlay,
            submission, threesome, tickling, toys, vanilla, voyeurism, waxPlay, impactPlay, praise, eyeContact, whispering,
            tenderness, massage, teasing, intimacy
    )

    // Tags each present item with the constant it is serialized under and a display index. Each
    // index from 1 to 37 is used once, so sorting by index gives a stable order that does not
    // depend on declaration order. For example, intimacy is declared last but gets 18, and
    // eyeContact gets 11. Absent items are skipped, which leaves gaps in the indexes actually
    // present. This block runs on every construction, including copy() and
    // Creator.createFromParcel, so keyName and index are overwritten whatever the incoming items
    // carried.
    init {
        // bondage is serialized under TIE_ME_UP, so its keyName is that string and not the
        // property name. breathPlay with CHOKING and impactPlay with WHIPPING follow the same
        // pattern.
        bondage?.let { it.keyName = TIE_ME_UP; it.index = 4 }
        blindFolding?.let { it.keyName = BLIND_FOLDING; it.index = 3 }
        biting?.let { it.keyName = BITING; it.index = 2 }
        bdsm?.let { it.keyName = BDSM; it.index = 1 }
        buttStuff?.let { it.keyName = BUTT_STUFF; it.index = 6 }
        breathPlay?.let { it.keyName = CHOKING; it.index = 5 }
        dominance?.let { it.keyName = DOMINANCE; it.index = 8 }
        dirtyTalk?.let { it.keyName = DIRTY_TALK; it.index = 7 }
        dressUp?.let { it.keyName = DRESS_UP; it.index = 9 }
        eroticHumiliation?.let { it.keyName = EROTIC_HUMILIATION; it.index = 10 }
        feet?.let { it.keyName = FEET; it.index = 12 }
        groupFun?.let { it.keyName = GROUP_FUN; it.index = 15 }
        goldenShowers?.let { it.keyName = GOLDEN_SHOWERS; it.index = 14 }
        gagging?.let { it.keyName = GAGGING; it.index = 13 }
        hairPulling?.let { it.keyName = HAIR_PULLING; it.index = 16 }
        latex?.let { it.keyName = LATEX; it.index = 19 }
        leather?.let { it.keyName = LEATHER; it.index = 20 }
        nylons?.let { it.keyName = NYLONS; it.index = 22 }
        outdoors?.let { it.keyName = THE_OUTDOORS; it.index = 23 }
        pegging?.let { it.keyName = PEGGING; it.index = 24 }
        petPlay?.let { it.keyName = PET_PLAY; it.index = 25 }
        rolePlay?.let { it.keyName = ROLE_PLAY; it.index = 27 }
        submission?.let { it.keyName = SUBMISSION; it.index = 28 }
        threesome?.let { it.keyName = THREESOME; it.index = 31 }
        tickling?.let { it.keyName = TICKLING; it.index = 32 }
        toys?.let { it.keyName = TOYS; it.index = 33 }
        vanilla?.let { it.keyName = VANILLA; it.index = 34 }
        voyeurism?.let { it.keyName = VOYEURISM; it.index = 35 }
        waxPlay?.let { it.keyName = WAX_PLAY; it.index = 36 }
        // impactPlay's index of 17 is out of declaration order, as are the indexes of praise,
        // eyeContact, whispering, tenderness, massage, teasing and intimacy below. A new topic
        // needs an index not yet used anywhere in this block.
        impactPlay?.let { it.keyName = WHIPPING; it.index = 17 }
        praise?.let { it.keyName = PRAISE; it.index = 26 }
        eyeContact?.let { it.keyName = EYE_CONTACT; it.index = 11 }
        whispering?.let { it.keyName = WHISPERING; it.index = 37 }
        tenderness?.let { it.keyName = TENDERNESS; it.index = 30 }
        massage?.let { it.keyName = MASSAGE; it.index = 21 }
        teasing?.let { it.keyName = TEASING; it.index = 29 }
        intimacy?.let { it.keyName = INTIMACY; it.index = 18 }
    }

    // Converts each present item with its own toMoshiBedroomItem and keeps absent ones null.
    // Arguments are positional and follow this class's declaration order. Adding, removing or
    // reordering a topic therefore has to match the target constructor's parameter order, or items
    // land in the wrong slots.
    fun toMoshiBedroom(): co.dorsator.app.data.models.Bedroom {
        // The safe calls keep absent topics null, so the converted object has the same set of
        // present topics as this one.
        return co.dorsator.app.data.models.Bedroom(
                bondage?.toMoshiBedroomItem(), blindFolding?.toMoshiBedroomItem(), biting?.toMoshiBedroomItem(), bdsm?.toMoshiBedroomItem(),
                buttStuff?.toMoshiBedroomItem(), breathPlay?.toMoshiBedroomItem(), dominance?.toMoshiBedroomItem(), dirtyTalk?.toMoshiBedroomItem(),
                dressUp?.toMoshiBedroomItem(), eroticHumiliation?.toMoshiBedroomItem(), feet?.toMoshiBedroomItem(), groupFun?.toMoshiBedroomItem(),
                goldenShowers?.toMoshiBedroomItem(), gagging?.toMoshiBedroomItem(), hairPulling?.toMoshiBedroomItem(), latex?.toMoshiBedroomItem(),
                leather?.toMoshiBedroomItem(), nylons?.toMoshiBedroomItem(), outdoors?.toMoshiBedroomItem(), pegging?.toMoshiBedroomItem(),
                petPlay?.toMoshiBedroomItem(), rolePlay?.toMoshiBedroomItem(), submission?.toMoshiBedroomItem(), threesome?.toMoshiBedroomItem(),
                tickling?.toMoshiBedroomItem(), toys?.toMoshiBedroomItem(), vanilla?.toMoshiBedroomItem(), voyeurism?.toMoshiBedroomItem(),
                waxPlay?.toMoshiBedroomItem(), impactPlay?.toMoshiBedroomItem(), praise?.toMoshiBedroomItem(), eyeContact?.toMoshiBedroomItem(),
                whispering?.toMoshiBedroomItem(), tenderness?.toMoshiBedroomItem(), massage?.toMoshiBedroomItem(), teasing?.toMoshiBedroomItem(),
                intimacy?.toMoshiBedroomItem()
        )
    }

    // True only when all three group checks are false. A Bedroom whose items are all null is
    // empty. So is one whose only answers are empty values on two-sided topics, because those
    // checks require non-empty values.
    val isEmpty : Boolean get() =  !intoNotEmpty()  && !openToNotEmpty() && !notIntoNotEmpty()

    // True only when every group has at least one answer. A profile with into and openTo answers
    // but no notInto answer is therefore neither empty nor complete, so isEmpty and isComplete are
    // not opposites.
    val isComplete : Boolean get() = intoNotEmpty()  && openToNotEmpty() && notIntoNotEmpty()

    // Mixes two rules. For the thirteen single-sided topics (bondage, bdsm, dominance, dressUp,
    // feet, groupFun, outdoors, petPlay, rolePlay, submission, threesome, vanilla, voyeurism), any
    // non-null into counts, even an empty one. For the other twenty-four, into must be both
    // non-null and non-empty. The == true comparison turns the null from a missing item or a
    // missing answer into false. Moving a topic between groups means changing isIntoSelected and
    // the sibling checks too.
    fun intoNotEmpty() : Boolean {
        // Example: bondage with an empty but non-null into makes this true, while biting with an
        // empty into does not.
        return (
                bondage?.into != null || bdsm?.into != null || dominance?.into != null || dressUp?.into != null  ||
                feet?.into != null || groupFun?.into != null || outdoors?.into != null || petPlay?.into != null ||
                rolePlay?.into != null || submission?.into != null || threesome?.into != null ||
                vanilla?.into != null || voyeurism?.into != null || (blindFolding?.into?.isNotEmpty() == true) ||
                (biting?.into?.isNotEmpty() == true) || (buttStuff?.into?.isNotEmpty() == true) ||
                (breathPlay?.into?.isNotEmpty() == true) || (dirtyTalk?.into?.isNotEmpty() == true) ||
                (eroticHumiliation?.into?.isNotEmpty() == true) || (goldenShowers?.into?.isNotEmpty() == true) ||
                (gagging?.into?.isNotEmpty() == true) || (hairPulling?.into?.isNotEmpty() == true) ||
                (latex?.into?.isNotEmpty() == true)|| (leather?.into?.isNotEmpty() == true) ||
                (nylons?.into?.isNotEmpty() == true) || (pegging?.into?.isNotEmpty() == true) ||
                (tickling?.into?.isNotEmpty() == true) || (toys?.into?.isNotEmpty() == true) ||
                (waxPlay?.into?.isNotEmpty() == true) || (impactPlay?.into?.isNotEmpty() == true) ||
                (praise?.into?.isNotEmpty() == true) || (eyeContact?.into?.isNotEmpty() == true) ||
                (whispering?.into?.isNotEmpty() == true) || (tenderness?.into?.isNotEmpty() == true) ||
                (massage?.into?.isNotEmpty() == true) || (teasing?.into?.isNotEmpty() == true) ||
                (intimacy?.into?.isNotEmpty() == true)
            )
    }

    // Applies the same split as intoNotEmpty to openTo. Single-sided topics count on any non-null
    // value, and two-sided topics need a non-empty one. isEmpty and isComplete rely on all three
    // checks using the same grouping.
    fun openToNotEmpty() : Boolean {
        return (
                bondage?.openTo != null || bdsm?.openTo != null || dominance?.openTo != null || dressUp?.openTo != null  ||
                feet?.openTo != null || groupFun?.openTo != null || outdoors?.openTo != null || petPlay?.openTo != null ||
                rolePlay?.openTo != null || submission?.openTo != null || threesome?.openTo != null ||
                vanilla?.openTo != null || voyeurism?.openTo != null || (blindFolding?.openTo?.isNotEmpty() == true) ||
                (biting?.openTo?.isNotEmpty() == true) || (buttStuff?.openTo?.isNotEmpty() == true) ||
                (breathPlay?.openTo?.isNotEmpty() == true) || (dirtyTalk?.openTo?.isNotEmpty() == true) ||
                (eroticHumiliation?.openTo?.isNotEmpty() == true) || (goldenShowers?.openTo?.isNotEmpty() == true) ||
                (gagging?.openTo?.isNotEmpty() == true) || (hairPulling?.openTo?.isNotEmpty() == true) ||
                (latex?.openTo?.isNotEmpty() == true)|| (leather?.openTo?.isNotEmpty() == true) ||
                (nylons?.openTo?.isNotEmpty() == true) || (pegging?.openTo?.isNotEmpty() == true) ||
                (tickling?.openTo?.isNotEmpty() == true) || (toys?.openTo?.isNotEmpty() == true) ||
                (waxPlay?.openTo?.isNotEmpty() == true) || (impactPlay?.openTo?.isNotEmpty() == true) ||
                (praise?.openTo?.isNotEmpty() == true) || (eyeContact?.openTo?.isNotEmpty() == true) ||
                (whispering?.openTo?.isNotEmpty() == true) || (tenderness?.openTo?.isNotEmpty() == true) ||
                (massage?.openTo?.isNotEmpty() == true) || (teasing?.openTo?.isNotEmpty() == true) ||
                (intimacy?.openTo?.isNotEmpty() == true)
                )
    }

    // Applies the same split to notInto. getRandom and getNotInto use only a null check, so a
    // two-sided topic with an empty notInto appears in their results without making this method
    // return true.
    fun notIntoNotEmpty() : Boolean {
        return (
                bondage?.notInto != null || bdsm?.notInto != null || dominance?.notInto != null || dressUp?.notInto != null  ||
                feet?.notInto != null || groupFun?.notInto != null || outdoors?.notInto != null || petPlay?.notInto != null ||
                rolePlay?.notInto != null || submission?.notInto != null || threesome?.notInto != null ||
                vanilla?.notInto != null || voyeurism?.notInto != null || (blindFolding?.notInto?.isNotEmpty() == true) ||
                (biting?.notInto?.isNotEmpty() == true) || (buttStuff?.notInto?.isNotEmpty() == true) ||
                (breathPlay?.notInto?.isNotEmpty() == true) || (dirtyTalk?.notInto?.isNotEmpty() == true) ||
                (eroticHumiliation?.notInto?.isNotEmpty() == true) || (goldenShowers?.notInto?.isNotEmpty() == true) ||
                (gagging?.notInto?.isNotEmpty() == true) || (hairPulling?.notInto?.isNotEmpty() == true) ||
                (latex?.notInto?.isNotEmpty() == true)|| (leather?.notInto?.isNotEmpty() == true) ||
                (nylons?.notInto?.isNotEmpty() == true) || (pegging?.notInto?.isNotEmpty() == true) ||
                (tickling?.notInto?.isNotEmpty() == true) || (toys?.notInto?.isNotEmpty() == true) ||
                (waxPlay?.notInto?.isNotEmpty() == true) || (impactPlay?.notInto?.isNotEmpty() == true) ||
                (praise?.notInto?.isNotEmpty() == true) || (eyeContact?.notInto?.isNotEmpty() == true) ||
                (whispering?.notInto?.isNotEmpty() == true) || (tenderness?.notInto?.isNotEmpty() == true) ||
                (massage?.notInto?.isNotEmpty() == true) || (teasing?.notInto?.isNotEmpty() == true) ||
                (intimacy?.notInto?.isNotEmpty() == true)
                )
    }

    // "2" marks the receiving side of an answer, "1" the giving side
    fun isIntoSelected(key : String, isReceiving : Boolean ) : Boolean {
        // Dispatches on the key constant. Single-sided topics ignore isReceiving and only report
        // whether into is non-null. Two-sided topics search into for the chosen side's marker.
        // Example: if impactPlay.into holds only "1", (WHIPPING, false) is true and (WHIPPING,
        // true) is false. Any key not matched above falls to else and is answered from intimacy,
        // including INTIMACY itself and any unknown string.
        return when(key) {
            // The marker is "2" when isReceiving is true and "1" otherwise. A null item or a null
            // into gives false through the == true comparison.
            WHIPPING -> impactPlay?.into?.contains(if(isReceiving) "2" else "1") == true
            // Single-sided: only presence is tested, so an empty but non-null into reads as
            // selected for both sides.
            SUBMISSION -> submission?.into != null
            THREESOME -> threesome?.into != null
            EROTIC_HUMILIATION -> eroticHumiliation?.into?.contains(if(isReceiving) "2" else "1") == true
            GROUP_FUN -> groupFun?.into != null
            TEASING -> teasing?.into?.contains(if(isReceiving) "2" else "1") == true
            BITING -> biting?.into?.contains(if(isReceiving) "2" else "1") == true
            NYLONS -> nylons?.into?.contains(if(isReceiving) "2" else "1") == true
            PRAISE -> praise?.into?.contains(if(isReceiving) "2" else "1") == true
            DRESS_UP -> dressUp?.into != null
            VOYEURISM -> voyeurism?.into != null
            PEGGING -> pegging?.into?.contains(if(isReceiving) "2" else "1") == true
            GOLDEN_SHOWERS -> goldenShowers?.into?.contains(if(isReceiving) "2" else "1") == true
            WHISPERING -> whispering?.into?.contains(if(isReceiving) "2" else "1") == true
            GAGGING -> gagging?.into?.contains(if(isReceiving) "2" else "1") == true
            BUTT_STUFF -> buttStuff?.into?.contains(if(isReceiving) "2" else "1") == true
            WAX_PLAY -> waxPlay?.into?.contains(if(isReceiving) "2" else "1") == true
            BDSM -> bdsm?.into != null
            FEET -> feet?.into != null
            TOYS -> toys?.into?.contains(if(isReceiving) "2" else "1") == true
            LEATHER -> leather?.into?.contains(if(isReceiving) "2" else "1") == true
            LATEX -> latex?.into?.contains(if(isReceiving) "2" else "1") == true
            VANILLA -> vanilla?.into != null
            ROLE_PLAY -> rolePlay?.into != null
            BLIND_FOLDING -> blindFolding?.into?.contains(if(isReceiving) "2" else "1") == true
            PET_PLAY -> petPlay?.into != null
            CHOKING -> breathPlay?.into?.contains(if(isReceiving) "2" else "1") == true
            TENDERNESS -> tenderness?.into?.contains(if(isReceiving) "2" else "1") == true
            MASSAGE -> massage?.into?.contains(if(isReceiving) "2" else "1") == true
            DOMINANCE -> dominance?.into != null
            HAIR_PULLING -> hairPulling?.into?.contains(if(isReceiving) "2" else "1") == true
            DIRTY_TALK -> dirtyTalk?.into?.contains(if(isReceiving) "2" else "1") == true
            TIE_ME_UP -> bondage?.into != null
            THE_OUTDOORS -> outdoors?.into != null
            TICKLING -> tickling?.into?.contains(if(isReceiving) "2" else "1") == true
            EYE_CONTACT -> eyeContact?.into?.contains(if(isReceiving) "2" else "1") == true
            else -> intimacy?.into?.contains(if(isReceiving) "2" else "1") == true
        }
    }

    // Mirrors isIntoSelected over openTo, with the same single-sided and two-sided split and the
    // same fallback of unmatched keys to intimacy. The three when blocks need the same key list. A
    // topic present in only some of them is answered from intimacy in the others.
    fun isOpenToSelected(key : String, isReceiving : Boolean ) : Boolean{
        return when(key) {
            WHIPPING -> impactPlay?.openTo?.contains(if(isReceiving) "2" else "1") == true
            // submission is single-sided here too, so a non-null openTo returns true whether
            // isReceiving is true or false.
            SUBMISSION -> submission?.openTo != null
            THREESOME -> threesome?.openTo != null
            EROTIC_HUMILIATION -> eroticHumiliation?.openTo?.contains(if(isReceiving) "2" else "1") == true
            GROUP_FUN -> groupFun?.openTo != null
            TEASING -> teasing?.openTo?.contains(if(isReceiving) "2" else "1") == true
            BITING -> biting?.openTo?.contains(if(isReceiving) "2" else "1") == true
            NYLONS -> nylons?.openTo?.contains(if(isReceiving) "2" else "1") == true
            PRAISE -> praise?.openTo?.contains(if(isReceiving) "2" else "1") == true
            DRESS_UP -> dressUp?.openTo != null
            VOYEURISM -> voyeurism?.openTo != null
            PEGGING -> pegging?.openTo?.contains(if(isReceiving) "2" else "1") == true
            GOLDEN_SHOWERS -> goldenShowers?.openTo?.contains(if(isReceiving) "2" else "1") == true
            WHISPERING -> whispering?.openTo?.contains(if(isReceiving) "2" else "1") == true
            GAGGING -> gagging?.openTo?.contains(if(isReceiving) "2" else "1") == true
            BUTT_STUFF -> buttStuff?.openTo?.contains(if(isReceiving) "2" else "1") == true
            WAX_PLAY -> waxPlay?.openTo?.contains(if(isReceiving) "2" else "1") == true
            BDSM -> bdsm?.openTo != null
            FEET -> feet?.openTo != null
            TOYS -> toys?.openTo?.contains(if(isReceiving) "2" else "1") == true
            LEATHER -> leather?.openTo?.contains(if(isReceiving) "2" else "1") == true
            LATEX -> latex?.openTo?.contains(if(isReceiving) "2" else "1") == true
            VANILLA -> vanilla?.openTo != null
            ROLE_PLAY -> rolePlay?.openTo != null
            BLIND_FOLDING -> blindFolding?.openTo?.contains(if(isReceiving) "2" else "1") == true
            PET_PLAY -> petPlay?.openTo != null
            CHOKING -> breathPlay?.openTo?.contains(if(isReceiving) "2" else "1") == true
            TENDERNESS -> tenderness?.openTo?.contains(if(isReceiving) "2" else "1") == true
            MASSAGE -> massage?.openTo?.contains(if(isReceiving) "2" else "1") == true
            DOMINANCE -> dominance?.openTo != null
            HAIR_PULLING -> hairPulling?.openTo?.contains(if(isReceiving) "2" else "1") == true
            DIRTY_TALK -> dirtyTalk?.openTo?.contains(if(isReceiving) "2" else "1") == true
            TIE_ME_UP -> bondage?.openTo != null
            THE_OUTDOORS -> outdoors?.openTo != null
            TICKLING -> tickling?.openTo?.contains(if(isReceiving) "2" else "1") == true
            EYE_CONTACT -> eyeContact?.openTo?.contains(if(isReceiving) "2" else "1") == true
            else -> intimacy?.openTo?.contains(if(isReceiving) "2" else "1") == true
        }
    }

    // Mirrors the two methods above over notInto. Each answer field is checked on its own, so one
    // two-sided topic can report true here for one side and true from isIntoSelected for the
    // other, for example when into holds "1" and notInto holds "2".
    fun isNotIntoSelected(key : String, isReceiving : Boolean ) : Boolean {
        return when(key) {
            WHIPPING -> impactPlay?.notInto?.contains(if(isReceiving) "2" else "1") == true
            SUBMISSION -> submission?.notInto != null
            THREESOME -> threesome?.notInto != null
            EROTIC_HUMILIATION -> eroticHumiliation?.notInto?.contains(if(isReceiving) "2" else "1") == true
            GROUP_FUN -> groupFun?.notInto != null
            TEASING -> teasing?.notInto?.contains(if(isReceiving) "2" else "1") == true
            BITING -> biting?.notInto?.contains(if(isReceiving) "2" else "1") == true
            NYLONS -> nylons?.notInto?.contains(if(isReceiving) "2" else "1") == true
            PRAISE -> praise?.notInto?.contains(if(isReceiving) "2" else "1") == true
            DRESS_UP -> dressUp?.notInto != null
            VOYEURISM -> voyeurism?.notInto != null
            PEGGING -> pegging?.notInto?.contains(if(isReceiving) "2" else "1") == true
            GOLDEN_SHOWERS -> goldenShowers?.notInto?.contains(if(isReceiving) "2" else "1") == true
            WHISPERING -> whispering?.notInto?.contains(if(isReceiving) "2" else "1") == true
            GAGGING -> gagging?.notInto?.contains(if(isReceiving) "2" else "1") == true
            BUTT_STUFF -> buttStuff?.notInto?.contains(if(isReceiving) "2" else "1") == true
            WAX_PLAY -> waxPlay?.notInto?.contains(if(isReceiving) "2" else "1") == true
            BDSM -> bdsm?.notInto != null
            FEET -> feet?.notInto != null
            TOYS -> toys?.notInto?.contains(if(isReceiving) "2" else "1") == true
            LEATHER -> leather?.notInto?.contains(if(isReceiving) "2" else "1") == true
            LATEX -> latex?.notInto?.contains(if(isReceiving) "2" else "1") == true
            VANILLA -> vanilla?.notInto != null
            ROLE_PLAY -> rolePlay?.notInto != null
            BLIND_FOLDING -> blindFolding?.notInto?.contains(if(isReceiving) "2" else "1") == true
            PET_PLAY -> petPlay?.notInto != null
            CHOKING -> breathPlay?.notInto?.contains(if(isReceiving) "2" else "1") == true
            TENDERNESS -> tenderness?.notInto?.contains(if(isReceiving) "2" else "1") == true
            MASSAGE -> massage?.notInto?.contains(if(isReceiving) "2" else "1") == true
            DOMINANCE -> dominance?.notInto != null
            HAIR_PULLING -> hairPulling?.notInto?.contains(if(isReceiving) "2" else "1") == true
            DIRTY_TALK -> dirtyTalk?.notInto?.contains(if(isReceiving) "2" else "1") == true
            TIE_ME_UP -> bondage?.notInto != null
            THE_OUTDOORS -> outdoors?.notInto != null
            TICKLING -> tickling?.notInto?.contains(if(isReceiving) "2" else "1") == true
            EYE_CONTACT -> eyeContact?.notInto?.contains(if(isReceiving) "2" else "1") == true
            else -> intimacy?.notInto?.contains(if(isReceiving) "2" else "1") == true
        }
    }

    // 1 if any item has an into or open-to answer, otherwise 0
    val intoOpenToSize : Int get() {
        // Unlike intoNotEmpty, this tests only for null. A two-sided item whose into is present
        // but empty therefore makes the result 1 here while intoNotEmpty stays false. A missing
        // item counts as having no answers, because the safe call yields null. The result is only
        // ever 0 or 1, never a number of items.
        return if(bondage?.into == null && bondage?.openTo == null &&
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
                intimacy?.into == null && intimacy?.openTo == null)

            // The condition holds only when all 74 null checks pass, two per topic, so 0 means no
            // into or openTo answer exists anywhere.
            0 else 1
    }

    // If any listed item has into or openTo, picks only from those items and ignores notInto
    // entirely. Only when none do does it fall back to items with notInto. Example: with five
    // items having into and ten having only notInto, getRandom(3) returns three of the five in
    // random order. The result is shorter than count when fewer items qualify, and count 0 gives
    // an empty list. A negative count makes take throw IllegalArgumentException.
    fun getRandom(count : Int) : List<BedroomItem> {
        // any and filter use the same predicate, so the first branch always yields at least one
        // candidate. The fallback branch may yield none, which returns an empty list.
        return if(asList.any { it.into != null || it.openTo != null })
            // shuffled returns a new list on each call, so repeated calls can pick differently and
            // asList keeps its own order.
            asList.filter { it.into != null || it.openTo != null }.shuffled().take(count)
        else asList.filter { it.notInto != null }.shuffled().take(count)
    }

    // Returns every item with a non-null into, empty ones included, in declaration order rather
    // than index order, so callers wanting index order must sort. Any exception thrown while
    // filtering produces an empty list instead of propagating.
    val into : List<BedroomItem> get() {
        return try {
            asList.filter { it.into != null }
        } catch (e: Exception) {
            listOf()
        }
    }

    // Same pattern as getInto, applied to openTo. An item with both into and openTo appears in
    // both lists.
    val openTo : List<BedroomItem> get() {
        return try {
            asList.filter { it.openTo != null }
        } catch (e: Exception) {
            listOf()
        }
    }

    // Same pattern, applied to notInto. Nothing here keeps an item in a single group, so all three
    // lists can contain the same item.
    val notInto : List<BedroomItem> get() {
        return try {
            asList.filter { it.notInto != null }
        } catch (e: Exception) {
            listOf()
        }
    }

    // Returns 0 because writeToParcel writes no file descriptors, which are the special contents
    // this value would report.
    override fun describeContents(): Int {
        return 0
    }

    // Writes all 37 items in declaration order. Each item gets a presence flag of 1 or 0, followed
    // by the item's own parcel data when it is present. The let block ends with writeToParcel,
    // which returns Unit rather than null, so the elvis branch runs only for a missing item and a
    // present one never gets an extra 0. asList is not written, because the constructor rebuilds
    // it when Creator reads the object back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write sequence and the argument order in Creator.createFromParcel form one format.
        // A topic inserted here without the matching read at the same position shifts every later
        // read and corrupts the rest of the object.
        bondage?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        blindFolding?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        biting?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        bdsm?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        buttStuff?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        breathPlay?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dominance?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dirtyTalk?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dressUp?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        eroticHumiliation?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        feet?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        groupFun?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        goldenShowers?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        gagging?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        hairPulling?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        latex?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        leather?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        nylons?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        outdoors?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        pegging?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        petPlay?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        rolePlay?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        submission?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        threesome?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        tickling?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        toys?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        vanilla?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        voyeurism?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        waxPlay?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        impactPlay?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        praise?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        eyeContact?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        whispering?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        tenderness?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        massage?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        teasing?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        intimacy?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    // Reads back what writeToParcel wrote, one flag plus an optional item for each constructor
    // slot.
    class Creator : Parcelable.Creator<Bedroom> {
        override fun createFromParcel(parcel: Parcel): Bedroom {
            // Kotlin evaluates arguments left to right, so each readInt consumes the next flag in
            // the order it was written. A flag of 0 gives null. Any other value hands off to
            // BedroomItem.CREATOR, which must consume exactly the bytes BedroomItem.writeToParcel
            // produced. The constructor then runs init again, restoring keyName and index on the
            // new items.
            return Bedroom(
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BedroomItem>().createFromParcel(parcel)
            )
        }

        /**
         * Used when a Parcel reads an array of Bedroom. The slots start as null, and the caller
         * fills them.
         */
        override fun newArray(size: Int): Array<Bedroom?> {
            return arrayOfNulls(size)
        }
    }

    // These strings serve three uses: the wire keys for both Moshi and Gson, the keyName values
    // written in init, and the keys callers pass to the Selected methods. Changing one value
    // changes all three uses. Some strings differ from their constant names, as GOLDEN_SHOWERS,
    // VOYEURISM and WAX_PLAY show, so callers should refer to the constant rather than retyping
    // the text.
    companion object {
        const val TIE_ME_UP = "tie_me_up"
        const val BLIND_FOLDING = "blindfolding"
        const val BITING = "biting"
        const val BDSM = "bdsm"
        const val BUTT_STUFF = "butt_stuff"
        const val CHOKING = "choking"
        const val DOMINANCE = "dominance"
        const val DIRTY_TALK = "dirty_talk"
        const val DRESS_UP = "dress_up"
        const val EROTIC_HUMILIATION = "erotic_humiliation"
        const val FEET = "feet"
        const val GROUP_FUN = "group_fun"
        const val GOLDEN_SHOWERS = "water_sports"
        const val GAGGING = "gagging"
        const val HAIR_PULLING = "hair_pulling"
        const val LATEX = "latex"
        const val LEATHER = "leather"
        const val NYLONS = "nylons"
        const val THE_OUTDOORS = "the_outdoors"
        const val PEGGING = "pegging"
        const val PET_PLAY = "pet_play"
        const val ROLE_PLAY = "role_play"
        const val SUBMISSION = "submission"
        const val THREESOME = "threesome"
        const val TICKLING = "tickling"
        const val TOYS = "toys"
        const val VANILLA = "vanilla"
        const val VOYEURISM = "peeping"
        const val WAX_PLAY = "wax"
        const val WHIPPING = "whipping"
        const val PRAISE = "praise"
        const val EYE_CONTACT = "eye_contact"
        const val WHISPERING = "whispering"
        const val TENDERNESS = "tenderness"
        const val MASSAGE = "massage"
        const val TEASING = "teasing"
        const val INTIMACY = "intimacy"

        const val BEDROOM_VISIBILITY_VISIBLE = 0
        const val BEDROOM_VISIBILITY_LOCKED = 1
        const val BEDROOM_VISIBILITY_INCOMPLETE = 2

        @JvmField val CREATOR: Parcelable.Creator<Bedroom> = Creator()
    }
}
