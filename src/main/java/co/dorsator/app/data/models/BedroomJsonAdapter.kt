/*
 * Converts between JSON objects and Bedroom values for Moshi, pairing 37 JSON keys with 37
 * nullable BedroomItem properties through one shared item adapter. fromJson walks the object's
 * keys and matches each against the options table by index. For each match it stores the item and
 * clears that index's bit in one of two 32-bit masks. When every key appeared it calls Bedroom's
 * constructor directly; otherwise it calls Bedroom's synthetic default-argument constructor, found
 * once by reflection and cached, and passes the masks so that omitted parameters take their
 * declared defaults. toJson writes all 37 keys in the same order, so its output reads back through
 * the direct path.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only at construction, to obtain the BedroomItem adapter; the Moshi
 * itself is not kept.
 */
class BedroomJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bedroom>() {
    /**
     * The index order here is the contract for fromJson's when branches and for the mask bit
     * positions: index n clears bit n of mask0 for n below 32, and bit n-32 of mask1 otherwise.
     * Several keys differ from the property they fill, for example index 0 "tie_me_up" fills
     * bondage and index 12 "water_sports" fills goldenShowers. Any reordering or renaming here
     * must be matched in both fromJson and toJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tie_me_up", "blindfolding", "biting", "bdsm", "butt_stuff",
                "choking", "dominance", "dirty_talk", "dress_up", "erotic_humiliation", "feet",
                "group_fun", "water_sports", "gagging", "hair_pulling", "latex", "leather",
                "nylons", "the_outdoors", "pegging", "pet_play", "role_play", "submission",
                "threesome", "tickling", "toys", "vanilla", "peeping", "wax", "whipping", "praise",
                "eye_contact", "whispering", "tenderness", "massage", "teasing", "intimacy")

    /**
     * One adapter serves all 37 properties for both reading and writing; "bondage" is only the
     * field name passed with the lookup, not a JSON key.
     */
    private val nullableBedroomItemAdapter: JsonAdapter<BedroomItem?> =
        moshi.adapter(BedroomItem::class.java, emptySet(), "bondage")

    @Volatile
    private var constructorRef: Constructor<Bedroom>? = null

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Bedroom)": 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Bedroom").append(')')
    }

    /**
     * Returns a Bedroom even for {}, because every parameter accepts null and the missing ones go
     * through the default-argument path.
     */
    override fun fromJson(reader: JsonReader): Bedroom {
        // Each local stays null until its key is read, so a null here cannot tell an absent key
        // from an explicit JSON null; the masks below carry that difference.
        var bondage: BedroomItem? = null
        var blindFolding: BedroomItem? = null
        var biting: BedroomItem? = null
        var bdsm: BedroomItem? = null
        var buttStuff: BedroomItem? = null
        var breathPlay: BedroomItem? = null
        var dominance: BedroomItem? = null
        var dirtyTalk: BedroomItem? = null
        var dressUp: BedroomItem? = null
        var eroticHumiliation: BedroomItem? = null
        var feet: BedroomItem? = null
        var groupFun: BedroomItem? = null
        var goldenShowers: BedroomItem? = null
        var gagging: BedroomItem? = null
        var hairPulling: BedroomItem? = null
        var latex: BedroomItem? = null
        var leather: BedroomItem? = null
        var nylons: BedroomItem? = null
        var outdoors: BedroomItem? = null
        var pegging: BedroomItem? = null
        var petPlay: BedroomItem? = null
        var rolePlay: BedroomItem? = null
        var submission: BedroomItem? = null
        var threesome: BedroomItem? = null
        var tickling: BedroomItem? = null
        var toys: BedroomItem? = null
        var vanilla: BedroomItem? = null
        var voyeurism: BedroomItem? = null
        var waxPlay: BedroomItem? = null
        var impactPlay: BedroomItem? = null
        var praise: BedroomItem? = null
        var eyeContact: BedroomItem? = null
        var whispering: BedroomItem? = null
        var tenderness: BedroomItem? = null
        var massage: BedroomItem? = null
        var teasing: BedroomItem? = null
        var intimacy: BedroomItem? = null
        // All 32 bits start set, meaning "not seen"; each read clears the bit for option indices 0
        // to 31.
        var mask0 = -1
        // Only the low 5 bits are used, for indices 32 to 36; the other 27 stay set, so a fully
        // seen object leaves mask1 at -32.
        var mask1 = -1
        // Throws if the next token is not an object, so a JSON null or an array fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index of the next name, or -1 when the name is not in
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value as well, so extra fields of any shape are
                    // ignored instead of failing the parse.
                    reader.skipValue()
                }
                // A key seen twice keeps its last value and just clears the same bit again. An
                // explicit null still clears the bit, so the constructor receives null rather than
                // the parameter's default.
                0 -> {
                    bondage = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    blindFolding = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    biting = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    bdsm = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    buttStuff = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    breathPlay = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    dominance = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    dirtyTalk = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    dressUp = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    eroticHumiliation = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    feet = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    groupFun = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    goldenShowers = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    gagging = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    hairPulling = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    latex = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    leather = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    nylons = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    outdoors = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    pegging = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    petPlay = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    rolePlay = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    submission = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    threesome = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    tickling = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    toys = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    vanilla = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    voyeurism = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    waxPlay = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    impactPlay = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    praise = nullableBedroomItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    eyeContact = nullableBedroomItemAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, the sign bit, so once all of indices 0 to 31 are
                    // read mask0 becomes exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From index 32 the bits restart at 0 in mask1, because one Int holds only 32
                // flags.
                32 -> {
                    whispering = nullableBedroomItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    tenderness = nullableBedroomItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    massage = nullableBedroomItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    teasing = nullableBedroomItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    intimacy = nullableBedroomItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
            }
        }
        // Must follow the loop; it consumes the closing brace so that the reader sits past this
        // object for any enclosing parse.
        reader.endObject()
        // True only when all 37 keys were seen: mask0 is 0, and mask1 is -1 with bits 0 to 4
        // cleared, which is -1 - 31 = -32. For example, an object missing only "intimacy" leaves
        // mask1 at -16 and takes the else branch.
        if (mask0 == 0 && mask1 == -32) {
            // Every parameter is passed explicitly, so no Kotlin default applies, even where the
            // value read was null.
            return Bedroom(
                bondage = bondage,
                blindFolding = blindFolding,
                biting = biting,
                bdsm = bdsm,
                buttStuff = buttStuff,
                breathPlay = breathPlay,
                dominance = dominance,
                dirtyTalk = dirtyTalk,
                dressUp = dressUp,
                eroticHumiliation = eroticHumiliation,
                feet = feet,
                groupFun = groupFun,
                goldenShowers = goldenShowers,
                gagging = gagging,
                hairPulling = hairPulling,
                latex = latex,
                leather = leather,
                nylons = nylons,
                outdoors = outdoors,
                pegging = pegging,
                petPlay = petPlay,
                rolePlay = rolePlay,
                submission = submission,
                threesome = threesome,
                tickling = tickling,
                toys = toys,
                vanilla = vanilla,
                voyeurism = voyeurism,
                waxPlay = waxPlay,
                impactPlay = impactPlay,
                praise = praise,
                eyeContact = eyeContact,
                whispering = whispering,
                tenderness = tenderness,
                massage = massage,
                teasing = teasing,
                intimacy = intimacy
            )
        } else {
            // Reads the cache once into a local so that the null check and the later call use the
            // same reference.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Bedroom>? =
                this.constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor Kotlin generates for default arguments: the
                // 37 item parameters, then two Int masks (one per 32 parameters), then the marker
                // type. This list must follow Bedroom's parameter list; a change there makes the
                // lookup throw NoSuchMethodException.
                localConstructor = Bedroom::class.java.getDeclaredConstructor(
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    BedroomItem::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stores the constructor so later partial objects skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // Passes the masks as read: a set bit n tells the constructor to use the declared
            // default for parameter n and to ignore the null passed in its place. The trailing
            // null fills the marker parameter. For example, JSON holding only "feet" clears bit 10
            // of mask0, so feet comes from the JSON and the other 36 properties take their
            // defaults.
            return localConstructor!!.newInstance(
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
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every key, including those whose property is null, in the same order as options; null
     * properties are handed to the item adapter like any other value.
     */
    override fun toJson(writer: JsonWriter, value_: Bedroom?) {
        // Throws instead of writing null, so a nullable Bedroom must be written through a
        // nullSafe() wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each property-to-key pair must match options, or written JSON would read back into
        // different properties; here bondage goes out as "tie_me_up", index 0.
        writer.name("tie_me_up")
        nullableBedroomItemAdapter.toJson(writer, value_.bondage)
        writer.name("blindfolding")
        nullableBedroomItemAdapter.toJson(writer, value_.blindFolding)
        writer.name("biting")
        nullableBedroomItemAdapter.toJson(writer, value_.biting)
        writer.name("bdsm")
        nullableBedroomItemAdapter.toJson(writer, value_.bdsm)
        writer.name("butt_stuff")
        nullableBedroomItemAdapter.toJson(writer, value_.buttStuff)
        // breathPlay is written under "choking", which is index 5 in options.
        writer.name("choking")
        nullableBedroomItemAdapter.toJson(writer, value_.breathPlay)
        writer.name("dominance")
        nullableBedroomItemAdapter.toJson(writer, value_.dominance)
        writer.name("dirty_talk")
        nullableBedroomItemAdapter.toJson(writer, value_.dirtyTalk)
        writer.name("dress_up")
        nullableBedroomItemAdapter.toJson(writer, value_.dressUp)
        writer.name("erotic_humiliation")
        nullableBedroomItemAdapter.toJson(writer, value_.eroticHumiliation)
        writer.name("feet")
        nullableBedroomItemAdapter.toJson(writer, value_.feet)
        writer.name("group_fun")
        nullableBedroomItemAdapter.toJson(writer, value_.groupFun)
        // goldenShowers is written under "water_sports", index 12.
        writer.name("water_sports")
        nullableBedroomItemAdapter.toJson(writer, value_.goldenShowers)
        writer.name("gagging")
        nullableBedroomItemAdapter.toJson(writer, value_.gagging)
        writer.name("hair_pulling")
        nullableBedroomItemAdapter.toJson(writer, value_.hairPulling)
        writer.name("latex")
        nullableBedroomItemAdapter.toJson(writer, value_.latex)
        writer.name("leather")
        nullableBedroomItemAdapter.toJson(writer, value_.leather)
        writer.name("nylons")
        nullableBedroomItemAdapter.toJson(writer, value_.nylons)
        // outdoors is written under "the_outdoors", index 18.
        writer.name("the_outdoors")
        nullableBedroomItemAdapter.toJson(writer, value_.outdoors)
        writer.name("pegging")
        nullableBedroomItemAdapter.toJson(writer, value_.pegging)
        writer.name("pet_play")
        nullableBedroomItemAdapter.toJson(writer, value_.petPlay)
        writer.name("role_play")
        nullableBedroomItemAdapter.toJson(writer, value_.rolePlay)
        writer.name("submission")
        nullableBedroomItemAdapter.toJson(writer, value_.submission)
        writer.name("threesome")
        nullableBedroomItemAdapter.toJson(writer, value_.threesome)
        writer.name("tickling")
        nullableBedroomItemAdapter.toJson(writer, value_.tickling)
        writer.name("toys")
        nullableBedroomItemAdapter.toJson(writer, value_.toys)
        writer.name("vanilla")
        nullableBedroomItemAdapter.toJson(writer, value_.vanilla)
        // voyeurism uses "peeping", and the next two pairs write waxPlay as "wax" and impactPlay
        // as "whipping", matching indices 27 to 29.
        writer.name("peeping")
        nullableBedroomItemAdapter.toJson(writer, value_.voyeurism)
        writer.name("wax")
        nullableBedroomItemAdapter.toJson(writer, value_.waxPlay)
        writer.name("whipping")
        nullableBedroomItemAdapter.toJson(writer, value_.impactPlay)
        writer.name("praise")
        nullableBedroomItemAdapter.toJson(writer, value_.praise)
        writer.name("eye_contact")
        nullableBedroomItemAdapter.toJson(writer, value_.eyeContact)
        writer.name("whispering")
        nullableBedroomItemAdapter.toJson(writer, value_.whispering)
        writer.name("tenderness")
        nullableBedroomItemAdapter.toJson(writer, value_.tenderness)
        writer.name("massage")
        nullableBedroomItemAdapter.toJson(writer, value_.massage)
        writer.name("teasing")
        nullableBedroomItemAdapter.toJson(writer, value_.teasing)
        writer.name("intimacy")
        nullableBedroomItemAdapter.toJson(writer, value_.intimacy)
        // Every key has been written before the object closes, so this output makes fromJson take
        // its direct constructor path.
        writer.endObject()
    }
}
