/*
 * Maps a JSON object of 31 fixed keys, each holding a nested BedroomDesire object, onto the
 * Bedroom model and back. One nullable BedroomDesire adapter, fetched from Moshi when this adapter
 * is built, handles every field in both directions. Reading fills 31 locals according to the
 * position of the matched name in the options list, then builds Bedroom in one call after the
 * closing brace. Writing emits all 31 keys in that same order.
 */
package co.dorsator.app.data.models.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BedroomJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bedroom>() {
  /**
   * This order is the contract with the when branches in fromJson: selectName returns a key's
   * position, so "tie_me_up" is 0 and "praise" is 30. Inserting or reordering a name without
   * renumbering the branches would store values in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tie_me_up", "blindfolding",
      "biting", "bdsm", "butt_stuff", "choking", "dominance", "dirty_talk", "dress_up",
      "erotic_humiliation", "feet", "group_fun", "water_sports", "gagging", "hair_pulling",
      "latex", "leather", "nylons", "the_outdoors", "pegging", "pet_play", "role_play",
      "submission", "threesome", "tickling", "toys", "vanilla", "peeping", "wax", "whipping",
      "praise")

  /**
   * One delegate serves all 31 fields because each has the same BedroomDesire? type; it is
   * resolved once here rather than on every read or write.
   */
  private val nullableBedroomDesireAdapter: JsonAdapter<BedroomDesire?> =
      moshi.adapter(BedroomDesire::class.java, emptySet(), "tie_me_up")

  /**
   * The 29 is the initial capacity and exactly the result's length: 21 characters of prefix, 7 of
   * Bedroom and one closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Bedroom").append(')')
  }

  /**
   * Every field starts as null, so a key that is absent, or present with a JSON null, stays null
   * in the returned Bedroom; no key is required.
   */
  override fun fromJson(reader: JsonReader): Bedroom {
    var tie_me_up: BedroomDesire? = null
    var blindfolding: BedroomDesire? = null
    var biting: BedroomDesire? = null
    var bdsm: BedroomDesire? = null
    var butt_stuff: BedroomDesire? = null
    var choking: BedroomDesire? = null
    var dominance: BedroomDesire? = null
    var dirty_talk: BedroomDesire? = null
    var dress_up: BedroomDesire? = null
    var erotic_humiliation: BedroomDesire? = null
    var feet: BedroomDesire? = null
    var group_fun: BedroomDesire? = null
    var water_sports: BedroomDesire? = null
    var gagging: BedroomDesire? = null
    var hair_pulling: BedroomDesire? = null
    var latex: BedroomDesire? = null
    var leather: BedroomDesire? = null
    var nylons: BedroomDesire? = null
    var the_outdoors: BedroomDesire? = null
    var pegging: BedroomDesire? = null
    var pet_play: BedroomDesire? = null
    var role_play: BedroomDesire? = null
    var submission: BedroomDesire? = null
    var threesome: BedroomDesire? = null
    var tickling: BedroomDesire? = null
    var toys: BedroomDesire? = null
    var vanilla: BedroomDesire? = null
    var peeping: BedroomDesire? = null
    var wax: BedroomDesire? = null
    var whipping: BedroomDesire? = null
    var praise: BedroomDesire? = null
    // beginObject throws if the current token is not an object, so an array or string here fails
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // A matched key picks its slot by index: {"feet":{"into":["x"]}} gives index 10 and sets
      // feet to a BedroomDesire with into=[x] and open_to=null. A key seen twice keeps the value
      // read last.
      when (reader.selectName(options)) {
        0 -> tie_me_up = nullableBedroomDesireAdapter.fromJson(reader)
        1 -> blindfolding = nullableBedroomDesireAdapter.fromJson(reader)
        2 -> biting = nullableBedroomDesireAdapter.fromJson(reader)
        3 -> bdsm = nullableBedroomDesireAdapter.fromJson(reader)
        4 -> butt_stuff = nullableBedroomDesireAdapter.fromJson(reader)
        5 -> choking = nullableBedroomDesireAdapter.fromJson(reader)
        6 -> dominance = nullableBedroomDesireAdapter.fromJson(reader)
        7 -> dirty_talk = nullableBedroomDesireAdapter.fromJson(reader)
        8 -> dress_up = nullableBedroomDesireAdapter.fromJson(reader)
        9 -> erotic_humiliation = nullableBedroomDesireAdapter.fromJson(reader)
        10 -> feet = nullableBedroomDesireAdapter.fromJson(reader)
        11 -> group_fun = nullableBedroomDesireAdapter.fromJson(reader)
        12 -> water_sports = nullableBedroomDesireAdapter.fromJson(reader)
        13 -> gagging = nullableBedroomDesireAdapter.fromJson(reader)
        14 -> hair_pulling = nullableBedroomDesireAdapter.fromJson(reader)
        15 -> latex = nullableBedroomDesireAdapter.fromJson(reader)
        16 -> leather = nullableBedroomDesireAdapter.fromJson(reader)
        17 -> nylons = nullableBedroomDesireAdapter.fromJson(reader)
        18 -> the_outdoors = nullableBedroomDesireAdapter.fromJson(reader)
        19 -> pegging = nullableBedroomDesireAdapter.fromJson(reader)
        20 -> pet_play = nullableBedroomDesireAdapter.fromJson(reader)
        21 -> role_play = nullableBedroomDesireAdapter.fromJson(reader)
        22 -> submission = nullableBedroomDesireAdapter.fromJson(reader)
        23 -> threesome = nullableBedroomDesireAdapter.fromJson(reader)
        24 -> tickling = nullableBedroomDesireAdapter.fromJson(reader)
        25 -> toys = nullableBedroomDesireAdapter.fromJson(reader)
        26 -> vanilla = nullableBedroomDesireAdapter.fromJson(reader)
        27 -> peeping = nullableBedroomDesireAdapter.fromJson(reader)
        28 -> wax = nullableBedroomDesireAdapter.fromJson(reader)
        29 -> whipping = nullableBedroomDesireAdapter.fromJson(reader)
        30 -> praise = nullableBedroomDesireAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so skipName comes first;
          // skipValue then discards the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    // endObject checks for the closing brace and leaves the reader positioned after this object
    // for the caller.
    reader.endObject()
    // Bedroom is built only after the full object has been read, with named arguments so each
    // local reaches its own parameter.
    return Bedroom(
        tie_me_up = tie_me_up,
        blindfolding = blindfolding,
        biting = biting,
        bdsm = bdsm,
        butt_stuff = butt_stuff,
        choking = choking,
        dominance = dominance,
        dirty_talk = dirty_talk,
        dress_up = dress_up,
        erotic_humiliation = erotic_humiliation,
        feet = feet,
        group_fun = group_fun,
        water_sports = water_sports,
        gagging = gagging,
        hair_pulling = hair_pulling,
        latex = latex,
        leather = leather,
        nylons = nylons,
        the_outdoors = the_outdoors,
        pegging = pegging,
        pet_play = pet_play,
        role_play = role_play,
        submission = submission,
        threesome = threesome,
        tickling = tickling,
        toys = toys,
        vanilla = vanilla,
        peeping = peeping,
        wax = wax,
        whipping = whipping,
        praise = praise
    )
  }

  /**
   * Each field, null or not, goes to the shared delegate. With Moshi's JsonWriter, a null field
   * drops its key as well unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: Bedroom?) {
    // A null Bedroom is refused here; a caller that may pass null needs the nullSafe() wrapper,
    // which writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order never follows the input, so reading then writing can reorder keys and loses
    // any unknown keys that fromJson skipped.
    writer.beginObject()
    writer.name("tie_me_up")
    nullableBedroomDesireAdapter.toJson(writer, value_.tie_me_up)
    writer.name("blindfolding")
    nullableBedroomDesireAdapter.toJson(writer, value_.blindfolding)
    writer.name("biting")
    nullableBedroomDesireAdapter.toJson(writer, value_.biting)
    writer.name("bdsm")
    nullableBedroomDesireAdapter.toJson(writer, value_.bdsm)
    writer.name("butt_stuff")
    nullableBedroomDesireAdapter.toJson(writer, value_.butt_stuff)
    writer.name("choking")
    nullableBedroomDesireAdapter.toJson(writer, value_.choking)
    writer.name("dominance")
    nullableBedroomDesireAdapter.toJson(writer, value_.dominance)
    writer.name("dirty_talk")
    nullableBedroomDesireAdapter.toJson(writer, value_.dirty_talk)
    writer.name("dress_up")
    nullableBedroomDesireAdapter.toJson(writer, value_.dress_up)
    writer.name("erotic_humiliation")
    nullableBedroomDesireAdapter.toJson(writer, value_.erotic_humiliation)
    writer.name("feet")
    nullableBedroomDesireAdapter.toJson(writer, value_.feet)
    writer.name("group_fun")
    nullableBedroomDesireAdapter.toJson(writer, value_.group_fun)
    writer.name("water_sports")
    nullableBedroomDesireAdapter.toJson(writer, value_.water_sports)
    writer.name("gagging")
    nullableBedroomDesireAdapter.toJson(writer, value_.gagging)
    writer.name("hair_pulling")
    nullableBedroomDesireAdapter.toJson(writer, value_.hair_pulling)
    writer.name("latex")
    nullableBedroomDesireAdapter.toJson(writer, value_.latex)
    writer.name("leather")
    nullableBedroomDesireAdapter.toJson(writer, value_.leather)
    writer.name("nylons")
    nullableBedroomDesireAdapter.toJson(writer, value_.nylons)
    writer.name("the_outdoors")
    nullableBedroomDesireAdapter.toJson(writer, value_.the_outdoors)
    writer.name("pegging")
    nullableBedroomDesireAdapter.toJson(writer, value_.pegging)
    writer.name("pet_play")
    nullableBedroomDesireAdapter.toJson(writer, value_.pet_play)
    writer.name("role_play")
    nullableBedroomDesireAdapter.toJson(writer, value_.role_play)
    writer.name("submission")
    nullableBedroomDesireAdapter.toJson(writer, value_.submission)
    writer.name("threesome")
    nullableBedroomDesireAdapter.toJson(writer, value_.threesome)
    writer.name("tickling")
    nullableBedroomDesireAdapter.toJson(writer, value_.tickling)
    writer.name("toys")
    nullableBedroomDesireAdapter.toJson(writer, value_.toys)
    writer.name("vanilla")
    nullableBedroomDesireAdapter.toJson(writer, value_.vanilla)
    writer.name("peeping")
    nullableBedroomDesireAdapter.toJson(writer, value_.peeping)
    writer.name("wax")
    nullableBedroomDesireAdapter.toJson(writer, value_.wax)
    writer.name("whipping")
    nullableBedroomDesireAdapter.toJson(writer, value_.whipping)
    writer.name("praise")
    nullableBedroomDesireAdapter.toJson(writer, value_.praise)
    // This call must follow the last field so the writer is not left inside an open object.
    writer.endObject()
  }
}
