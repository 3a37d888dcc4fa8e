/*
 * Builds User profiles from a server JSON object, turning numeric codes into display text through
 * property-list node lists that the caller supplies. newInstance reads each field with fallbacks,
 * turns comma strings and arrays into lists, and works out hour-based recency values from date
 * strings. It then calls the primary constructor with positional arguments; any exception on the
 * way is logged and makes the whole result null. User is Parcelable and is compared and hashed by
 * userId alone, so two instances with the same id but different contents count as one. The
 * four-argument constructor builds a minimal User with the same defaults as the primary one.
 */
package co.dorsator.app.model.models

import android.os.Parcelable
import co.dorsator.app.data.models.UserSpotify
import co.dorsator.app.logcat
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getLong
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.file.PListParser
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import org.w3c.dom.NodeList

/**
 * Profile model. Many fields hold text already resolved from codes by newInstance, not the raw
 * server codes. Several fields that look like flags are Ints, usually 0 or 1 as read from JSON.
 * Because equals and hashCode are overridden, the data-class equality over all properties does not
 * apply, while copy and componentN still cover every property.
 */
@Parcelize
data class User (
        val userId: String,
        val userName: String,
        val firstName: String,
        val mainPicUrl: String?,
        val gender: String = "f",
        val secondaryGenders: MutableList<String> = mutableListOf(),
        val intro: String? = null,
        val zodiac: String? = null,
        val smoke: String? = null,
        val drink: String? = null,
        val languages: List<Int> = emptyList(),
        val interests: List<Int> = emptyList(),
        val city: String = "Auckland",
        val lastLogin: String? = null,
        val age: Int = 28,
        val height: Int? = null,
        val numPhotos: Int? = null,
        val balance: Int? = null,
        val hoursSinceView: Double? = null,

        val seek: String = "",

        val photos: List<BriefPhoto> = emptyList(),
        val photosInstagram: List<String> = emptyList(),

        val accessGranted: String? = null,
        val isOnline: Boolean? = null,
        val registerDate: Date? = null,

        val sexuality: String? = null,
        val sexualPersonality: String? = null,
        val subjectPronouns: String? = null,
        val objectPronouns: String? = null,
        val drugs: String? = null,
        val profilePhoto: String? = null,
        val isFavorite: Int? = null,
        val deleted: Int? = null,
        val suspended: Int? = null,
        val deceptive: Int? = null,
        val bedroom2: Bedroom? = null,
        val archetype: Int = 0,
        val spotifyArtistsList: List<SpotifyArtistObj> = emptyList(),
        @SerializedName("spotify") val spotify: UserSpotify?,
        val sGendersVisible: String? = null,
        val isVerified: Int? = null,
        val isLivenessVerified: Int? = null,
        val verificationStatus: Int? = null,
        val isMatch: Int? = null,
        val isLiked: Int? = null,
        val isDisliked: Int? = null,
        val isSparked: Int? = null,
        val likesMe: Int? = null,
        val sparkedDate: Long? = null,
        val matchedDate: String = "",
        val isIntroApproved: Int? = null,
        val lookingFor: String? = null,
        val openTo: List<Int>? = null,
        val datingPrompts: List<DatingPrompt> = emptyList(),
        val matchedDesires: BedroomItem = BedroomItem(),
        val matchedDesiresCount: Int = 0,
        val pairings: List<Partner>? = null,
        val relationshipStatuses: List<Int> = emptyList(),
        @SerializedName("show_acm_badge") val showAcmBadge: Int = 0,
        val politicalLeanings: Int = 0,
        val vibe: List<Int> = emptyList(),
        val lifestylePrefs: List<Int> = emptyList(),
        val hosting: Int = 0,
        val bedroomLocked: Int = 0,
        val bedroomRequestSent: Int = 0,
        val showVDayBadge: Int = 0,
) : Parcelable {
    // Minimal constructor that passes every other parameter by position. The spotify slot gets an
    // explicit null because that parameter has no default. pairings and relationshipStatuses are
    // the last ones passed, so every later parameter keeps its declared default. Adding or
    // reordering a primary parameter before relationshipStatuses shifts these positional values
    // into the wrong slots.
    constructor(
        userId: String,
        userName: String,
        userFirstName: String,
        mainPicUrl: String ) : this(
        userId, userName, userFirstName, mainPicUrl,
        "f", mutableListOf(),
        null, null, null, null,
        emptyList(), emptyList(), "Auckland", null, 28, null, null, null, null, "", emptyList(), emptyList(),
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, 0, emptyList(),
        null, null, null, null, null, null, null, null, null, null,
        null, "", null, null, null, emptyList(), BedroomItem(), 0,
        null, emptyList()
    )


    // Identity is userId only. For example, two Users with id "42" but different names or photos
    // are equal, so sets and maps keep just one of them. Any other subclass or type is never equal
    // because of the javaClass check.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as User
        if (userId != other.userId) return false
        return true
    }

    // Kept consistent with equals: it hashes only userId, so equal users always hash alike.
    override fun hashCode(): Int {
        return userId.hashCode()
    }

    // Holds the JSON-to-User factory and its private helpers.
    companion object {

        // Keeps the raw JSON text of each element.
        private fun JsonArray?.toStringList(): List<String>? = this?.map { it.toString() }?.toList()

        /**
         * Reads one bedroom entry. It returns null when the key is absent. Each of the three lists
         * is null when its array is missing. A JSON string element keeps its quote marks in the
         * list, as toStringList gives.
         */
        private fun JsonObject.bedroomItem(key: String): BedroomItem? {
            val itemJson = getAsJsonObject(key) ?: return null
            return BedroomItem(
                    itemJson.getAsJsonArray("into").toStringList(),
                    itemJson.getAsJsonArray("open_to").toStringList(),
                    itemJson.getAsJsonArray("not_into").toStringList()
            )
        }

        /**
         * Converts one user JSON object into a User, or null when userid or username is missing or
         * any step throws. nodeLists must hold an entry for every NodeListType used below, since
         * each lookup uses !!. A missing entry throws inside the try and also yields null.
         */
        fun newInstance( userJson:JsonObject, nodeLists: HashMap<PListParser.NodeListType, NodeList>) : User? {

            // Used only to map the nested spotify object onto UserSpotify.
            val gson = Gson()

            // Every exception thrown below lands in the catch at the end. This covers a missing
            // required array, a malformed number, a short images list or a null node list. Any one
            // bad field therefore drops the whole user instead of leaving it partly filled.
            try{

                // The numeric id is stored as a String. A missing userid or username stops parsing
                // with null; a missing first name becomes "" and a missing age becomes 28.
                val userid = userJson.getInt("userid")?.toString()?: return null
                val username = userJson.getString("username")?: return null
                val firstname = userJson.getString("fname")?: ""
                val age = userJson.getInt("age") ?: 28

                //GENDER
                val gender = userJson.getString("gender")?:"f"
                // The gender code picks the last index passed to parseXmlToStringNoKey: "nb" picks
                // 0, "m" picks 1, and anything else picks 2, including a missing code, which
                // defaults to "f". The User's gender field gets this looked-up result, not the
                // code.
                val genderText = if(gender == "nb"){
                    PListParser.parseXmlToStringNoKey(nodeLists[PListParser.NodeListType.gender]!!, 1, 0)
                }else if(gender == "m"){
                    PListParser.parseXmlToStringNoKey(nodeLists[PListParser.NodeListType.gender]!!, 1, 1)
                }else{
                    PListParser.parseXmlToStringNoKey(nodeLists[PListParser.NodeListType.gender]!!, 1, 2)
                }

                //SEEKING GENDER

                val sgenders : ArrayList<String> = arrayListOf()
                // Each element is read with asString, so the seeking-gender list keeps the
                // server's order and any repeated entries.
                if (userJson.has("sgenders")){
                    val sgendersJson = userJson.getAsJsonArray("sgenders")
                    for (gender in sgendersJson){
                        sgenders.add(gender.asString)
                    }
                }

                // DATES & LOCATION
                val registerdate = userJson.getString("registerdate")?:""
                // registerDate is nullable, so parsing gives the Date straight through with no
                // fallback.
                val registerDate = parseDateTime(registerdate)
                val lastlogin = userJson.getString("lastlogin")
                // show_place falls back to "" here, so a parsed User never receives the "Auckland"
                // default from the constructor.
                val location = userJson.getString("show_place")?:""

                val selfintroduction = userJson.getString("selfintroduction")
                val introapproved = userJson.getInt("introapproved")
                val photo = userJson.getInt("photo")
                val is_favorite = userJson.getInt("is_favorite")?:0
                val is_verified = userJson.getInt("is_verified")?:0
                val is_liveness_verified = userJson.getInt("is_liveness_verified")?:0
                val is_match = userJson.getInt("is_match")?:0
                val is_like = userJson.getInt("is_liked")?:0
                val is_dislike = userJson.getInt("is_disliked")?:0
                val spark = userJson.getInt("spark")?:0
                val likesme = userJson.getInt("likes_me")?:0
                val spark_me_date = userJson.getLong("spark_me_date")?:0L
                // When verification_status is absent the fallback is 6 rather than null, unlike
                // the other status fields, which fall back to 0.
                val verification_status = userJson.getInt("verification_status")?:6
                val deleted = userJson.getInt("deleted")?:0
                val is_catfish = userJson.getInt("is_deceptive")?:0
                val isSuspended = userJson.getInt("suspended")?:0
                // Splits on commas, drops empty pieces and converts strictly with toInt. For
                // example, "3,,7" gives [3, 7], but "3, 7" throws on " 7" and the whole user
                // becomes null. Languages below use a lenient conversion instead.
                val interests = (userJson.getString("interest")?:"").split(",".toRegex()).filter { it.isNotEmpty() }.map { num -> num.toInt() }
                val photoAccess = userJson.getString("photoaccess")
                val balance = userJson.getInt("balance")

                //PROFILE PHOTO
                val profilePhotoFilename = userJson.getString("profilephoto")?:""
                // Last-view time becomes whole hours since then. It stays 0.0 when the date is
                // absent or cannot be parsed.
                val last_view_date = userJson.getString("lastviewdate")
                val time = parseDateTime(last_view_date)

                var last_view_hours = 0.0

                if(time != null){
                    val now = Date().time
                    val millis_since_visit = now.minus(time.time)
                    // TimeUnit.convert truncates, so a view 90 minutes ago gives 1.0 hour and one
                    // 59 minutes ago gives 0.0. A view time in the future gives a negative value.
                    last_view_hours = TimeUnit.HOURS.convert(millis_since_visit,TimeUnit.MILLISECONDS).toDouble()
                }

                val now = Date().time
                // A missing or unparsable lastlogin counts as time 0, which gives a huge hour
                // count, so the user is not new.
                val millis_since_login = now.minus(parseDateTime(lastlogin)?.time ?: 0L)
                val hours_since_login = TimeUnit.HOURS.convert(millis_since_login,TimeUnit.MILLISECONDS)
                // New means logged in within the last whole 24 hours after truncation. For
                // example, 23 h 59 min ago converts to 23 and counts as new, while exactly 24 h
                // does not. This value is stored as isOnline.
                val is_new = hours_since_login < 24

                val allphotos = arrayListOf<BriefPhoto>()
                val photosJson = userJson.getAsJsonArray("allphotos")
                // Every photo object must have a filename, or the whole parse fails. The crop type
                // falls back to 1 and the verified flag (verified2) falls back to 0.
                photosJson?.forEach {

                    val filename = it.asJsonObject.getAsJsonPrimitive("filename").asString
                    // The URL is picURL followed by the filename and ".jpg"; the bare filename is
                    // kept separately in the same BriefPhoto.
                    val url = picURL + it.asJsonObject.getAsJsonPrimitive("filename").asString + ".jpg"
                    val cropType2 = it.asJsonObject.getInt("photo_crop_type")?:1
                    val isVerified = it.asJsonObject.getInt("verified2")?:0
                    allphotos.add(BriefPhoto(url, filename, cropType2, isVerified))
                }

                val spotify_artists = mutableListOf<SpotifyArtistObj>().apply {
                    // get returns Kotlin null for an absent key, which passes the !is JsonNull
                    // check and then throws on asJsonArray. So spotify_artists must be present as
                    // an array or as JSON null; the JSON null form gives an empty list.
                    if (userJson.get("spotify_artists") !is JsonNull) {
                        userJson.get("spotify_artists").asJsonArray.let {
                            it.forEach {

                                val name = it.asJsonObject.getAsJsonPrimitive("name").asString
                                // Takes the image at index 1, so every artist needs at least two
                                // images, or the index error makes the whole user null.
                                val url = it.asJsonObject.getAsJsonArray("images").get(1).asJsonObject.getAsJsonPrimitive("url").asString
                                val visible = it.asJsonObject.getAsJsonPrimitive("visible").asInt

                                add(SpotifyArtistObj(name, url, visible))

                            }
                        }
                    }
                }

                var spotify : UserSpotify? = null

                val spotifyJson = userJson.get("spotify")
                // Both an absent key and an explicit JSON null leave spotify null. Otherwise Gson
                // maps the object onto UserSpotify, using its field names and any SerializedName
                // annotations.
                if (spotifyJson != null && spotifyJson !is JsonNull) {

                    spotify =  gson.fromJson(userJson.get("spotify"), UserSpotify::class.java)

                }

                // mainPicUrl gets a bare filename, not the URL built above. It prefers the first
                // photo in allphotos, then profilephoto, then "".
                val filename = allphotos.firstOrNull()?.filename
                        ?: userJson.getString("profilephoto")
                        ?: ""

                val ig_images = arrayListOf<String>()
                // Each Instagram entry must be a JSON string or number for asString to succeed.
                userJson.getAsJsonArray("ig_imgs")?.forEach {
                    ig_images.add(it.asString)
                }

                val langsString = userJson.getString("languages")?:""

                // Created here and filled later from the pairings array.
                val pairings = ArrayList<Partner>()

                var langs : List<Int> = listOf()
               // Languages parse leniently. Pieces that are not integers are skipped without
               // error, so "1,x,4" gives [1, 4] and "" gives an empty list.
               if(langsString.isNotEmpty()){
                   val langsMutable = mutableListOf<Int>()
                   val str_langs = langsString.split(",")
                   str_langs.forEach {
                       it.toIntOrNull()?.let {
                           langsMutable.add(it)
                       }

                   }
                   langs = langsMutable
               }

                 val looking_for_arr = arrayListOf<Int>()

                val json_looking_for = userJson.getAsJsonArray("lookingfor")
                json_looking_for?.forEach {
                   looking_for_arr.add(it.asInt)
                }

                val lookingfor = arrayListOf<String>()
                looking_for_arr.forEach {
                    // Each looking-for id is turned into a name. An id that resolves to nothing
                    // adds "", so after the join an unresolved id leaves an empty slot, as in "A,
                    // " for two ids where only the first resolves.
                    val name = PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.lookingfor]!!,0,0,it)
                    lookingfor.add(name?:"")

                }

                val opento = arrayListOf<Int>()
                // The open-to ids are kept as raw Ints with no lookup, unlike looking-for.
                userJson.getAsJsonArray("opento")?.forEach {
                    opento.add(it.asInt)
                }

                val proms = mutableListOf<DatingPrompt>().apply {
                    // This follows the same rule as spotify_artists: prompts must be present,
                    // either as an array or as JSON null. Every prompt needs question, answer,
                    // selected, id and answer_type, or the user is dropped.
                    if (userJson.get("prompts") !is JsonNull) {
                        userJson.get("prompts").asJsonArray.let {
                            it.forEach {

                                val question = it.asJsonObject.getAsJsonPrimitive("question").asString
                                val answer = it.asJsonObject.getAsJsonPrimitive("answer").asString
                                val selected = it.asJsonObject.getAsJsonPrimitive("selected").asInt
                                val promptId= it.asJsonObject.getAsJsonPrimitive("id").asString
                                val answerType = it.asJsonObject.getAsJsonPrimitive("answer_type").asString

                                    add(DatingPrompt(question,answer,selected,promptId,answerType))

                            }
                        }
                    }
                }

                // seek2, not seek, is the source of the seek field; a missing value becomes "".
                val seek2 = userJson.getString("seek2")?:""
                val height = userJson.getInt("height")

                // The _i key takes priority, and the plain key is read only when it is absent.
                // Smoke and drink use the same fallback.
                var zodiac = userJson.getInt("zodiac_i")
                if(zodiac == null) zodiac = userJson.getInt("zodiac")

                var zodiacString = if(zodiac != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.zodiac]!!,0,1,zodiac) else null

                var smoke = userJson.getInt("smoke_i")
                if(smoke == null) smoke = userJson.getInt("smoke")

                // Smoke, drink and drugs all resolve against the same smokedrink node list with
                // the same index arguments, so only the stored code tells them apart.
                var smokingString = if(smoke != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.smokedrink]!!,0,1,smoke) else null

                var drink = userJson.getInt("drink_i")

                if(drink == null) drink = userJson.getInt("drink")

                var drinkingString = if(drink != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.smokedrink]!!,0,1,drink) else null

                val sexo = userJson.getInt("sex_o")

                // Each of these lookups runs only when its code is present; otherwise the field
                // stays null without touching the node list.
                var sexOString = if(sexo != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.sexuality]!!,0,1,sexo) else null

                val sexpersonalityInt = userJson.getInt("sex_p")
                var sexpersonality = if(sexpersonalityInt != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.sexualpersonality]!!,0,1,sexpersonalityInt) else null

                val subjectPronounsInt = userJson.getInt("pronouns")

                var subjectPronouns = if(subjectPronounsInt != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.subjectPronouns]!!,0,1,subjectPronounsInt) else null

                val objectPronounsInt = userJson.getInt("object_pronouns")

                var objectPronouns = if(objectPronounsInt != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.objectpronouns]!!,0,1,objectPronounsInt) else null

                // Falls back to the subject pronoun index when no object pronoun resolves
                if(objectPronouns == null){
                    // Here the subject pronoun code is used as an index into the object pronoun
                    // list.
                    objectPronouns = if(subjectPronounsInt != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.objectpronouns]!!,0,1,subjectPronounsInt) else null
                }

                val drugsInt= userJson.getInt("drugs")

                var drugsString = if(drugsInt != null) PListParser.parseXmlToString(nodeLists[PListParser.NodeListType.smokedrink]!!,0,1,drugsInt) else null

                val bedroomJson = userJson.getAsJsonObject("bedroom2")
                // The arguments are positional, so their order alone ties each JSON key to a
                // Bedroom slot; inserting or moving a key shifts every later category. Each absent
                // key gives a null entry, and a missing bedroom2 object gives a null bedroom.
                val bedroomItems = if(bedroomJson != null) Bedroom(
                        bedroomJson.bedroomItem("tie_me_up"),
                        bedroomJson.bedroomItem("blindfolding"),
                        bedroomJson.bedroomItem("biting"),
                        bedroomJson.bedroomItem("bdsm"),
                        bedroomJson.bedroomItem("butt_stuff"),
                        bedroomJson.bedroomItem("choking"),
                        bedroomJson.bedroomItem("dominance"),
                        bedroomJson.bedroomItem("dirty_talk"),
                        bedroomJson.bedroomItem("dress_up"),
                        bedroomJson.bedroomItem("erotic_humiliation"),
                        bedroomJson.bedroomItem("feet"),
                        bedroomJson.bedroomItem("group_fun"),
                        bedroomJson.bedroomItem("water_sports"),
                        bedroomJson.bedroomItem("gagging"),
                        bedroomJson.bedroomItem("hair_pulling"),
                        bedroomJson.bedroomItem("latex"),
                        bedroomJson.bedroomItem("leather"),
                        bedroomJson.bedroomItem("nylons"),
                        bedroomJson.bedroomItem("the_outdoors"),
                        bedroomJson.bedroomItem("pegging"),
                        bedroomJson.bedroomItem("pet_play"),
                        bedroomJson.bedroomItem("role_play"),
                        bedroomJson.bedroomItem("submission"),
                        bedroomJson.bedroomItem("threesome"),
                        bedroomJson.bedroomItem("tickling"),
                        bedroomJson.bedroomItem("toys"),
                        bedroomJson.bedroomItem("vanilla"),
                        bedroomJson.bedroomItem("peeping"),
                        bedroomJson.bedroomItem("wax"),
                        bedroomJson.bedroomItem("whipping"),
                        bedroomJson.bedroomItem("praise"),
                        bedroomJson.bedroomItem("eye_contact"),
                        bedroomJson.bedroomItem("whispering"),
                        bedroomJson.bedroomItem("tenderness"),
                        bedroomJson.bedroomItem("massage"),
                        bedroomJson.bedroomItem("teasing"),
                        bedroomJson.bedroomItem("intimacy")
                ) else null

                val archetype_i = userJson.getInt("archetype") ?: 0
                // This Int? is later converted with toString, so a missing value is stored as the
                // text "null" rather than as a null field.
                val sgenders_visible = userJson.getInt("sgenders_visible")

                // matched_desires must be a present object, or the next call throws and the user
                // is dropped. Only its into and open_to arrays are read.
                val matchedDesiresJson = userJson.getAsJsonObject("matched_desires")
                val matchedDesires = BedroomItem(
                        matchedDesiresJson.getAsJsonArray("into").toStringList(),
                        matchedDesiresJson.getAsJsonArray("open_to").toStringList()
                )
                val matchedDesiresCount = userJson.getInt("matched_desires_count") ?: 0

                val pairingsJson = userJson.getAsJsonArray("pairings")
                // Each partner falls back to -1 for a missing userid and "" for a missing name or
                // photo. A missing relationship_statuses array gives an empty status list.
                pairingsJson?.forEach { pairing ->
                    val partnerStatuses = arrayListOf<Int>()
                    pairing.asJsonObject.getAsJsonArray("relationship_statuses")?.forEach {
                        partnerStatuses.add(it.asInt)
                    }
                    pairings.add(Partner(
                            pairing.asJsonObject.getLong("userid") ?: -1L,
                            pairing.asJsonObject.getString("fname") ?: "",
                            pairing.asJsonObject.getString("profilephoto") ?: "",
                            partnerStatuses
                    ))
                }

                val relationshipStatuses = arrayListOf<Int>()
                userJson.getAsJsonArray("relationship_statuses")?.forEach {
                    relationshipStatuses.add(it.asInt)
                }

                val political_leanings = userJson.getInt("political_leanings") ?: 0

                // vibes and lifestyle are required arrays. A missing key gives null, and map then
                // throws, which drops the user.
                val vibes = userJson.getAsJsonArray("vibes").map { it.asInt }
                val lifestyle = userJson.getAsJsonArray("lifestyle").map { it.asInt }

                // The positional arguments must follow the primary constructor's order exactly.
                // Among the mappings: photo becomes numPhotos, photoaccess becomes accessGranted,
                // is_new becomes isOnline, spark becomes isSparked, and spark_me_date becomes
                // sparkedDate. matchedDate is always "". The trailing fields are passed by name.
                return User(
                        userid,
                        username,
                        firstname,
                        filename,
                        genderText,
                        sgenders,
                        selfintroduction,
                        zodiacString,
                        smokingString,
                        drinkingString,
                        langs,
                        interests,
                        location,
                        lastlogin,
                        age,
                        height,
                        photo,
                        balance,
                        last_view_hours,
                        seek2,
                        allphotos,
                        ig_images,
                        photoAccess,
                        is_new,
                        registerDate,
                        sexOString,
                        sexpersonality,
                        subjectPronouns,
                        objectPronouns,
                        drugsString,
                        profilePhotoFilename,
                        is_favorite,
                        deleted,
                        isSuspended,
                        is_catfish,
                        bedroomItems,
                        archetype_i,
                        spotify_artists,
                        spotify,
                        sgenders_visible.toString(),
                        is_verified,
                        is_liveness_verified,
                        verification_status,
                        is_match,
                        is_like,
                        is_dislike,
                        spark,
                        likesme,
                        spark_me_date,
                        "",
                        introapproved,
                        lookingfor.joinToString(", "),
                        opento,
                        proms,
                        matchedDesires,
                        matchedDesiresCount,
                        pairings,
                        relationshipStatuses,
                        politicalLeanings = political_leanings,
                        vibe = vibes,
                        lifestylePrefs = lifestyle,
                        hosting = userJson.getInt("hosting") ?: 0,
                        bedroomLocked = userJson.getInt("bedroom_locked") ?: 0,
                        bedroomRequestSent = userJson.getInt("bedroom_request_sent") ?: 0,
                        showVDayBadge = userJson.getInt("v_day_badge") ?: 0

                )

            }catch (ex:Exception){
                // The log records only the exception text. Callers get a plain null and cannot
                // tell a missing required id from a failed nested field.
                logcat("error return user $ex")
                return null
            }

        }

    }

}
