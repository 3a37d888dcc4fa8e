/*
 * Converts the `Me` profile object to and from one JSON object with Moshi, mapping each Kotlin
 * property to a fixed JSON key, some of them renamed, such as `seek2`, `for`, `gm_cnt` or
 * `adr_rpop`. Reading walks the object once and matches each key by its position in a single
 * `JsonReader.Options` table. Each value lands in a local variable, and two bit masks note which
 * defaulted properties were present. After the object closes, required values are checked and `Me`
 * is built either by its primary constructor or by Kotlin's synthetic defaults constructor, found
 * by reflection and cached. Writing emits the same keys in the same order through the delegate
 * adapters, all of which are looked up once when this adapter is built.
 */
package co.dorsator.app.model.models

import co.dorsator.app.data.models.InstagramImage
import co.dorsator.app.data.models.UserSpotify
import co.dorsator.app.data.models.myprofile.DatingPrompt
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.ui.ageverification.model.AgeVerification
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per distinct property type plus the cached reflective constructor, so
 * one instance can be reused for every `Me` read or written through this `Moshi`. Every delegate
 * is requested in the property initialisers, so a type Moshi cannot adapt (for example `Photo` or
 * `Bedroom`) makes construction of this adapter fail, not the first parse.
 */
class MeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Me>() {

    /**
     * `selectName` returns the index of the matched key in this table, and each branch of the
     * `when` in `fromJson` is numbered by that index: `seek2` is index 15 and fills `seek`, and
     * `bedroom_locked` is index 81. Inserting or removing a key anywhere but the end shifts every
     * later index, so every later branch number must move with it. `toJson` writes the keys in
     * this same order, but there the order is only a convention.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "userid",
            "interest", "fname", "selfintroduction", "username", "photos", "email",
            "email_verified", "incognito", "gender", "sgenders", "sgenders_visible", "dob",
            "status", "seek2", "for", "languages", "height", "sex_o", "sex_p", "zodiac_i",
            "pronouns", "object_pronouns", "smoke_i", "drink_i", "show_place", "drugs",
            "profile_boosting_expire", "boost_credits", "ig_connected", "instagram_images",
            "ig_imgs", "ig_un", "signup_method", "gm_cnt", "gm_loc", "location", "num_fpcc", "pcc",
            "wait_pcc", "adr_rfop", "subscribed", "adr_rsop", "adr_rpop", "bedroom", "bedroom2",
            "bedroom_extra_prefs", "spotify", "is_verified", "is_liveness_verified",
            "liveness_required", "has_verified_face_photo", "verification_status", "registerdate",
            "phone", "spark_credits", "rewards", "lookingfor", "opento", "interests2",
            "blockedusers", "prompts", "login_methods", "archetype", "remaining_chats_count",
            "pairings", "pairing_removed_notifications", "relationship_statuses", "tos_version",
            "braze_registered", "acm", "acm_badge", "age_verification",
            "remaining_revoke_dislike_count", "political_leanings", "vibes", "lifestyle",
            "v_day_badge", "remaining_bio_update_count", "hosting", "bedroom_locked")

    /**
     * Shared by every non-null String property, not only `age`; the trailing name only labels the
     * lookup. This delegate may still hand back null for a JSON null, and each caller in
     * `fromJson` turns that into an `unexpectedNull` error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "age")

    /**
     * Requested with the primitive `long` class and used for both Long properties, `userid` and
     * `wait_pcc`, each of which is required and rejects JSON null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "userId")

    /**
     * Decodes the required `photos` array; a JSON null there stops the parse at once instead of
     * storing null, and an absent key fails after the object ends.
     */
    private val listOfPhotoAdapter: JsonAdapter<List<Photo>> = moshi.adapter(Types.newParameterizedType(List::class.java, Photo::class.java), emptySet(), "photos")

    /**
     * Primitive int delegate used for every required Int property and for the defaulted Int
     * properties such as `acm` and `hosting`. Because each read is followed by `?: throw`, none of
     * these keys may carry a JSON null even when `Me` declares a default for it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "isEmailVerified")

    /**
     * Same element type as `listOfIntAdapter`; the two differ only in how `fromJson` treats a null
     * result. Through this one, null is kept as-is for `sgenders`, `interests2` and
     * `relationship_statuses`, and an absent key also leaves null.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "sgenders")

    /**
     * Boxed Int lookup, so a JSON null can be stored rather than rejected. It serves
     * `sgenders_visible`, `sex_p`, `object_pronouns`, `archetype` and the three liveness and
     * face-photo keys, the last three of which also carry mask bits.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            kotlin.collections.emptySet(), "sgenders_visible")

    /**
     * Serves both `seek2` and `ig_imgs`, each of which must be a non-null array of strings; either
     * key being null or missing ends the parse with an error.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "seek")

    /**
     * Reads `instagram_images`, a list of `InstagramImage` objects kept separately from the plain
     * string list under `ig_imgs`; null or absence leaves `instaPhotosNew` null.
     */
    private val nullableListOfInstagramImageAdapter: JsonAdapter<List<InstagramImage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, InstagramImage::class.java), emptySet(), "instaPhotosNew")

    /**
     * Used for the optional strings `gm_cnt`, `gm_loc`, `adr_rpop` and `registerdate`, whose
     * values, null included, go to `Me` unchanged; absence also gives null since none of them has
     * a mask bit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "country")

    /**
     * Optional `location` object; an explicit JSON null and a missing key both end up as null in
     * `Me`.
     */
    private val nullableLocationLatLonAdapter: JsonAdapter<LocationLatLon?> =
            moshi.adapter(LocationLatLon::class.java, emptySet(), "location")

    /**
     * One delegate serves both `bedroom` and `bedroom_extra_prefs`, since both keys decode to
     * `BedroomItems`; `bedroom2` uses the separate `Bedroom` type below.
     */
    private val nullableBedroomItemsAdapter: JsonAdapter<BedroomItems?> = moshi.adapter(BedroomItems::class.java, emptySet(), "bedroom")

    private val nullableBedroomAdapter: JsonAdapter<Bedroom?> = moshi.adapter(Bedroom::class.java,
            emptySet(), "bedroom2")

    private val nullableUserSpotifyAdapter: JsonAdapter<UserSpotify?> = moshi.adapter(UserSpotify::class.java, emptySet(), "spotify")

    /**
     * `phone` is decoded as a structured `PhoneNumber` object rather than a string and stays null
     * when the key is missing or null.
     */
    private val nullablePhoneNumberAdapter: JsonAdapter<PhoneNumber?> = moshi.adapter(PhoneNumber::class.java, emptySet(), "phone")

    /**
     * `rewards` is the only required property whose type is a single object rather than a list or
     * scalar; it must be present and non-null.
     */
    private val rewardAdapter: JsonAdapter<Reward> = moshi.adapter(Reward::class.java, emptySet(),
            "rewards")

    /**
     * Non-null Int list shared by `lookingfor`, `opento`, `vibes` and `lifestyle`. A null or
     * missing value under any of these four keys ends the parse with an error, unlike the keys
     * read through `nullableListOfIntAdapter`.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "lookingFor")

    /**
     * `blockedusers`, `prompts`, `login_methods`, `pairings` and `pairing_removed_notifications`
     * all use nullable delegates like this one, so each may be null or absent without error.
     */
    private val nullableListOfBlockedUsersAdapter: JsonAdapter<List<BlockedUsers>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BlockedUsers::class.java), emptySet(), "blockedUsers")

    private val nullableListOfDatingPromptAdapter: JsonAdapter<List<DatingPrompt>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DatingPrompt::class.java), emptySet(), "datingPrompts")

    private val nullableLoginMethodsAdapter: JsonAdapter<LoginMethods?> = moshi.adapter(LoginMethods::class.java, emptySet(), "loginMethods")

    private val nullableListOfChatUserAdapter: JsonAdapter<List<ChatUser>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ChatUser::class.java), emptySet(), "pairings")

    private val nullableListOfPairingRemovedNotificationAdapter: JsonAdapter<List<PairingRemovedNotification>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PairingRemovedNotification::class.java), emptySet(), "pairingRemovedNotifications")

    /**
     * `age_verification` is a defaulted property whose value may be null. Reading it clears its
     * mask bit even when the JSON value is null, so an explicit null replaces whatever default
     * `Me` declares, while a missing key keeps that default.
     */
    private val nullableAgeVerificationAdapter: JsonAdapter<AgeVerification?> =
            moshi.adapter(AgeVerification::class.java, emptySet(), "ageVerification")

    @Volatile
    private var constructorRef: Constructor<Me>? = null

    /**
     * Produces a fixed label from the literal pieces below; 24 is only the builder's initial
     * capacity, not a length limit.
     */
    override fun toString(): String = buildString(24) {
        append("GeneratedJsonAdapter(").append("Me").append(')')
    }

    /**
     * Reads exactly one JSON object into a new `Me`. A required value that is JSON null fails at
     * once with `unexpectedNull`, while a required key never seen fails after the object ends with
     * `missingProperty`. Both errors name the Kotlin property and its JSON key. Which constructor
     * is used depends on the two masks: if every defaulted key appeared, the primary constructor
     * is called directly; otherwise the synthetic constructor fills the gaps with `Me`'s own
     * defaults.
     */
    override fun fromJson(reader: JsonReader): Me {
        // Every property starts as a local that is null, meaning "not seen yet". Required ones are
        // checked only after the whole object has been read, so the order of keys in the JSON does
        // not matter.
        var age: String? = null
        var userId: Long? = null
        var interest: String? = null
        var fName: String? = null
        var intro: String? = null
        var userName: String? = null
        var photos: List<Photo>? = null
        var email: String? = null
        var isEmailVerified: Int? = null
        var incognito: Int? = null
        var gender: String? = null
        // Nullable properties without defaults, such as `sgenders`, also start null, and that null
        // is passed to `Me` unchanged when the key is absent.
        var sgenders: List<Int>? = null
        var sgendersVisible: Int? = null
        var dob: String? = null
        var status: Int? = null
        var seek: List<String>? = null
        var seekFor: Int? = null
        var languages: String? = null
        var height: Int? = null
        var sexualOrientation: Int? = null
        var sexPersonality: Int? = null
        var zodiac: Int? = null
        var pronouns: Int? = null
        var objectPronouns: Int? = null
        var smoke: Int? = null
        var drink: Int? = null
        var showPlace: String? = null
        var drugs: Int? = null
        var boostExpDate: String? = null
        var boostCredits: String? = null
        var isInstaConnected: Int? = null
        var instaPhotosNew: List<InstagramImage>? = null
        var instaPhotos: List<String>? = null
        var instaUserName: String? = null
        var signupMethod: Int? = null
        var country: String? = null
        var city: String? = null
        var location: LocationLatLon? = null
        var amountFreePriorityChats: Int? = null
        var amountPurchPriorityChats: Int? = null
        var timeUntilNextPriorityChats: Long? = null
        var isFreeTrial: Int? = null
        var hasUsedTrial: Int? = null
        var stateOfPremium: Int? = null
        var premiumProdId: String? = null
        var bedroom: BedroomItems? = null
        var bedroom2: Bedroom? = null
        var bedroomExtraPrefs: BedroomItems? = null
        var spotify: UserSpotify? = null
        var isVerified: Int? = null
        var livenessVerified: Int? = null
        var livenessRequired: Int? = null
        var hasVerifiedFacePhoto: Int? = null
        var verificationStatus: Int? = null
        var registerDate: String? = null
        var phone: PhoneNumber? = null
        var sparkCredits: Int? = null
        var rewards: Reward? = null
        var lookingFor: List<Int>? = null
        var openTo: List<Int>? = null
        var interests2: List<Int>? = null
        var blockedUsers: List<BlockedUsers>? = null
        var datingPrompts: List<DatingPrompt>? = null
        var loginMethods: LoginMethods? = null
        var archetype: Int? = null
        var remainingInstantChats: Int? = null
        var pairings: List<ChatUser>? = null
        var pairingRemovedNotifications: List<PairingRemovedNotification>? = null
        var relationshipStatuses: List<Int>? = null
        var tosVersion: Int? = null
        // The defaulted Int properties start at 0 rather than null. If the key is absent, its mask
        // bit stays set, so the synthetic constructor ignores this 0 and uses `Me`'s default. The
        // `!!` in the direct branch cannot fail either, since that branch runs only when every
        // such key was read, and a null read throws before assignment.
        var brazeRegistered: Int? = 0
        var acm: Int? = 0
        var acmBadge: Int? = 0
        var ageVerification: AgeVerification? = null
        var revokeDislikeCount: Int? = 0
        var politicalLeanings: Int? = 0
        // `vibe` and `lifestylePrefs` start null and have no mask bit, so they are treated as
        // required: absence throws `missingProperty` in both construction branches.
        var vibe: List<Int>? = null
        var lifestylePrefs: List<Int>? = null
        var isVDayBadgeEnabled: Int? = 0
        var remainingBioUpdateCount: Int? = null
        var hosting: Int? = 0
        var bedroomLocked: Int? = 0
        // Kotlin's synthetic constructor takes one Int per 32 parameters, and a set bit tells it
        // to use that parameter's default. `mask0` covers parameters 32–63 and `mask1` covers
        // 64–95 of `Me`'s constructor, all bits set at the start. Reading a defaulted key clears
        // its bit: `is_liveness_verified` is parameter 50, so bit 50 − 32 = 18 is cleared with
        // `0xfffbffff`.
        var mask0 = -1
        var mask1 = -1

        // Requires the next token to open an object; any other token makes the read fail before
        // any field is assigned.
        reader.beginObject()
        // Runs once per key in the object. If a key appears twice, the later value overwrites the
        // earlier one, and a mask bit already cleared stays cleared.
        while (reader.hasNext()) {
            // A match yields the key's index in `options` and consumes the name, leaving the
            // reader on the value for the delegate adapter to read; no match yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    // age
                    age = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                }
                // JSON key is lowercase `userid` while the property is `userId`; both spellings
                // appear in the error helpers so messages show both.
                1 -> {
                    // userId
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userid", reader)
                }
                2 -> {
                    // interest
                    interest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interest", "interest", reader)
                }
                3 -> {
                    // fName
                    fName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fName", "fname", reader)
                }
                4 -> {
                    // intro
                    intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro", "selfintroduction", reader)
                }
                5 -> {
                    // userName
                    userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "username", reader)
                }
                6 -> {
                    // photos
                    photos = listOfPhotoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos", "photos", reader)
                }
                7 -> {
                    // email
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                8 -> {
                    // isEmailVerified
                    isEmailVerified = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEmailVerified", "email_verified", reader)
                }
                9 -> {
                    // incognito
                    incognito = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incognito", "incognito", reader)
                }
                10 -> {
                    // gender
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                }
                // No `?: throw` here: a JSON null is stored as null, and no mask bit is touched,
                // so `sgenders` is optional with an implicit null.
                11 -> {
                    // sgenders
                    sgenders = nullableListOfIntAdapter.fromJson(reader)
                }
                12 -> {
                    // sgendersVisible
                    sgendersVisible = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    // dob
                    dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
                }
                14 -> {
                    // status
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                // The JSON key `seek2` fills the property `seek`; the old-looking name is only the
                // wire key and must match `options` index 15.
                15 -> {
                    // seek
                    seek = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seek", "seek2", reader)
                }
                // The reserved-word-like key `for` maps to `seekFor`; only `options` and this
                // index link the two.
                16 -> {
                    // seekFor
                    seekFor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seekFor", "for", reader)
                }
                17 -> {
                    // languages
                    languages = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages", "languages", reader)
                }
                18 -> {
                    // height
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                }
                19 -> {
                    // sexualOrientation
                    sexualOrientation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sexualOrientation", "sex_o", reader)
                }
                // `sex_p` is optional and read as a boxed Int, while the neighbouring `sex_o` is
                // required and primitive.
                20 -> {
                    // sexPersonality
                    sexPersonality = nullableIntAdapter.fromJson(reader)
                }
                21 -> {
                    // zodiac
                    zodiac = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zodiac", "zodiac_i", reader)
                }
                22 -> {
                    // pronouns
                    pronouns = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pronouns", "pronouns", reader)
                }
                23 -> {
                    // objectPronouns
                    objectPronouns = nullableIntAdapter.fromJson(reader)
                }
                24 -> {
                    // smoke
                    smoke = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smoke", "smoke_i", reader)
                }
                25 -> {
                    // drink
                    drink = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drink", "drink_i", reader)
                }
                26 -> {
                    // showPlace
                    showPlace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPlace", "show_place", reader)
                }
                27 -> {
                    // drugs
                    drugs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drugs", "drugs", reader)
                }
                28 -> {
                    // boostExpDate
                    boostExpDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boostExpDate", "profile_boosting_expire", reader)
                }
                29 -> {
                    // boostCredits
                    boostCredits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boostCredits", "boost_credits", reader)
                }
                30 -> {
                    // isInstaConnected
                    isInstaConnected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInstaConnected", "ig_connected", reader)
                }
                // `instagram_images` (index 31) and `ig_imgs` (index 32) are separate keys and
                // separate properties; only the latter is required.
                31 -> instaPhotosNew = nullableListOfInstagramImageAdapter.fromJson(reader)
                32 -> {
                    // instaPhotos
                    instaPhotos = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instaPhotos", "ig_imgs", reader)
                }
                33 -> {
                    // instaUserName
                    instaUserName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instaUserName", "ig_un", reader)
                }
                34 -> {
                    // signupMethod
                    signupMethod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signupMethod", "signup_method", reader)
                }
                // The key `gm_cnt` fills `country` and `gm_loc` (next branch) fills `city`; both
                // are optional strings with no mask bits.
                35 -> {
                    // country
                    country = nullableStringAdapter.fromJson(reader)
                }
                36 -> {
                    // city
                    city = nullableStringAdapter.fromJson(reader)
                }
                37 -> {
                    // location
                    location = nullableLocationLatLonAdapter.fromJson(reader)
                }
                38 -> {
                    // amountFreePriorityChats
                    amountFreePriorityChats = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountFreePriorityChats", "num_fpcc", reader)
                }
                39 -> {
                    // amountPurchPriorityChats
                    amountPurchPriorityChats = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPurchPriorityChats", "pcc", reader)
                }
                // `wait_pcc` is the second Long property and, like `userid`, is required and
                // non-null.
                40 -> {
                    // timeUntilNextPriorityChats
                    timeUntilNextPriorityChats = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeUntilNextPriorityChats", "wait_pcc", reader)
                }
                41 -> {
                    // isFreeTrial
                    isFreeTrial = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFreeTrial", "adr_rfop", reader)
                }
                // The key `subscribed` fills `hasUsedTrial`; the wire name and property name
                // differ, so renaming either must keep this pairing.
                42 -> {
                    // hasUsedTrial
                    hasUsedTrial = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasUsedTrial", "subscribed", reader)
                }
                43 -> {
                    // stateOfPremium
                    stateOfPremium = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateOfPremium", "adr_rsop", reader)
                }
                // `adr_rpop` fills `premiumProdId` and may be null or absent, unlike its required
                // neighbours `adr_rfop` and `adr_rsop`.
                44 -> {
                    // premiumProdId
                    premiumProdId = nullableStringAdapter.fromJson(reader)
                }
                // `bedroom` and, two branches below, `bedroom_extra_prefs` decode through the same
                // `BedroomItems` delegate into different properties.
                45 -> {
                    // bedroom
                    bedroom = nullableBedroomItemsAdapter.fromJson(reader)
                }
                46 -> {
                    // bedroom2
                    bedroom2 = nullableBedroomAdapter.fromJson(reader)
                }
                47 -> {
                    // bedroomExtraPrefs
                    bedroomExtraPrefs = nullableBedroomItemsAdapter.fromJson(reader)
                }
                48 -> {
                    // spotify
                    spotify = nullableUserSpotifyAdapter.fromJson(reader)
                }
                49 -> {
                    // isVerified
                    isVerified = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified", "is_verified", reader)
                }
                // The three nullable keys from here to `has_verified_face_photo` each clear a bit
                // in `mask0`, so an explicit JSON null counts as present and overrides `Me`'s
                // default for that property.
                50 -> {
                    // livenessVerified
                    livenessVerified = nullableIntAdapter.fromJson(reader)
                    // Clears bit 18 of `mask0`, which is parameter 32 + 18 = 50 of the
                    // constructor, `isLivenessVerified`.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                51 -> {
                    // livenessRequired
                    livenessRequired = nullableIntAdapter.fromJson(reader)
                    // Clears bit 19 of `mask0`, parameter 51, `isLivenessRequired`.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                52 -> {
                    // hasVerifiedFacePhoto
                    hasVerifiedFacePhoto = nullableIntAdapter.fromJson(reader)
                    // Clears bit 20 of `mask0`, parameter 52, `hasVerifiedFacePhoto`.
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                // `verification_status` sits among the defaulted liveness fields but has no mask
                // bit, so it is required and non-null.
                53 -> {
                    // verificationStatus
                    verificationStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationStatus", "verification_status", reader)
                }
                54 -> {
                    // registerDate
                    registerDate = nullableStringAdapter.fromJson(reader)
                }
                55 -> {
                    // phone
                    phone = nullablePhoneNumberAdapter.fromJson(reader)
                }
                56 -> {
                    // sparkCredits
                    sparkCredits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkCredits", "spark_credits", reader)
                }
                // A null `rewards` fails here at once; an absent one fails only after the object
                // ends.
                57 -> {
                    // rewards
                    rewards = rewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewards", "rewards", reader)
                }
                58 -> {
                    // lookingFor
                    lookingFor = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lookingFor", "lookingfor", reader)
                }
                59 -> {
                    // openTo
                    openTo = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openTo", "opento", reader)
                }
                60 -> {
                    // interests2
                    interests2 = nullableListOfIntAdapter.fromJson(reader)
                }
                61 -> {
                    // `blockedusers` is optional; null and absence are both stored as null without
                    // touching the masks.
                    blockedUsers = nullableListOfBlockedUsersAdapter.fromJson(reader)
                }
                62 -> {
                    datingPrompts = nullableListOfDatingPromptAdapter.fromJson(reader)
                }
                63 -> {
                    loginMethods = nullableLoginMethodsAdapter.fromJson(reader)
                }
                64 -> {
                    // `archetype` is optional and boxed; a JSON null is kept.
                    archetype = nullableIntAdapter.fromJson(reader)
                }
                65 -> {
                    // `remaining_chats_count` fills `remainingInstantChats` and is required,
                    // although the branches around it are optional.
                    remainingInstantChats = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingInstantChats", "remaining_chats_count", reader)
                }
                66 -> {
                    pairings = nullableListOfChatUserAdapter.fromJson(reader)
                }
                67 -> {
                    pairingRemovedNotifications = nullableListOfPairingRemovedNotificationAdapter.fromJson(reader)
                }
                68 -> {
                    relationshipStatuses = nullableListOfIntAdapter.fromJson(reader)
                }
                69 -> {
                    tosVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tosVersion", "tos_version", reader)
                }
                70 -> {
                    // From here to `bedroom_locked`, defaulted keys clear bits in `mask1`, whose
                    // bit n is constructor parameter 64 + n; `braze_registered` is parameter 70.
                    brazeRegistered = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brazeRegistered", "braze_registered", reader)
                    // Clears bit 6 of `mask1`, parameter 64 + 6 = 70, `brazeRegistered`.
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                71 -> {
                    acm = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acm", "acm", reader)
                    // Clears bit 7, parameter 71, `acm`.
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                72 -> {
                    acmBadge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acmBadge", "acm_badge", reader)
                    // Clears bit 8, parameter 72, `acmBadge`.
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                73 -> {
                    ageVerification = nullableAgeVerificationAdapter.fromJson(reader)
                    // Clears bit 9, parameter 73, `ageVerification`, even when the value just read
                    // is null.
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                74 -> {
                    revokeDislikeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revokeDislikeCount", "remaining_revoke_dislike_count", reader)
                    // Clears bit 10, parameter 74, `revokeDislikeCount`.
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                75 -> {
                    politicalLeanings = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("politicalLeanings", "political_leanings", reader)
                    // Clears bit 11, parameter 75, `politicalLeanings`.
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                76 -> {
                    // `vibes` (parameter 76) and `lifestyle` (77) have no mask bits, which is why
                    // bits 12 and 13 of `mask1` are never cleared and stay set in the expected
                    // value.
                    vibe = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vibe", "vibes", reader)
                }
                77 -> {
                    lifestylePrefs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifestylePrefs", "lifestyle", reader)
                }
                78 -> {
                    isVDayBadgeEnabled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVDayBadgeEnabled", "v_day_badge", reader)
                    // Clears bit 14, parameter 78, `isVDayBadgeEnabled`; bit 15, parameter 79
                    // `remainingBioUpdateCount`, is required and has no bit.
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                79 -> {
                    // `remaining_bio_update_count` is required here and non-null, even though its
                    // local started as null rather than 0.
                    remainingBioUpdateCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingBioUpdateCount", "remaining_bio_update_count", reader)
                }
                80 -> {
                    hosting = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosting", "hosting", reader)
                    // Clears bit 16, parameter 80, `hosting`.
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                81 -> {
                    bedroomLocked = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bedroomLocked", "bedroom_locked", reader)
                    // Clears bit 17, parameter 81, `bedroomLocked`, the last parameter before the
                    // mask words.
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the unmatched name is still pending, so it is skipped first and then
                    // its whole value, nested objects included, so unknown keys never disturb the
                    // loop.
                    reader.skipValue()
                }
            }
        }
        // Closes the object; only after this do the required-value checks below run, with `reader`
        // supplying the path used in their messages.
        reader.endObject()
        // Each constant is the starting -1 with exactly the defaulted bits cleared: `0xffe3ffff`
        // lacks bits 18–20 and `0xfffcb03f` lacks bits 6–11, 14, 16 and 17. Equality means every
        // one of the twelve defaulted keys appeared, so no default is needed. If only `hosting` is
        // missing, `mask1` is `0xfffdb03f`, the test fails and the reflective branch supplies the
        // default.
        if (mask0 == 0xffe3ffff.toInt() && mask1 == 0xfffcb03f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Me(
                age = age ?: throw Util.missingProperty("age", "age", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userid", reader),
                interest = interest ?: throw Util.missingProperty("interest", "interest",
                        reader),
                fName = fName ?: throw Util.missingProperty("fName", "fname", reader),
                intro = intro ?: throw Util.missingProperty("intro", "selfintroduction",
                        reader),
                userName = userName ?: throw Util.missingProperty("userName", "username",
                        reader),
                photos = photos ?: throw Util.missingProperty("photos", "photos", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                isEmailVerified = isEmailVerified ?: throw Util.missingProperty("isEmailVerified", "email_verified", reader),
                incognito = incognito ?: throw Util.missingProperty("incognito", "incognito", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                sgenders = sgenders,
                sgenders_visible = sgendersVisible,
                dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                seek = seek ?: throw Util.missingProperty("seek", "seek2", reader),
                seekFor = seekFor ?: throw Util.missingProperty("seekFor", "for", reader),
                languages = languages ?: throw Util.missingProperty("languages", "languages",
                        reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                sexualOrientation = sexualOrientation ?: throw Util.missingProperty("sexualOrientation", "sex_o", reader),
                sexualPersonality = sexPersonality,
                zodiac = zodiac ?: throw Util.missingProperty("zodiac", "zodiac_i", reader),
                pronouns = pronouns ?: throw Util.missingProperty("pronouns", "pronouns", reader),
                objectPronouns = objectPronouns,
                smoke = smoke ?: throw Util.missingProperty("smoke", "smoke_i", reader),
                drink = drink ?: throw Util.missingProperty("drink", "drink_i", reader),
                showPlace = showPlace ?: throw Util.missingProperty("showPlace", "show_place", reader),
                drugs = drugs ?: throw Util.missingProperty("drugs", "drugs", reader),
                boostExpDate = boostExpDate ?: throw Util.missingProperty("boostExpDate", "profile_boosting_expire", reader),
                boostCredits = boostCredits ?: throw Util.missingProperty("boostCredits", "boost_credits", reader),
                isInstaConnected = isInstaConnected ?: throw Util.missingProperty("isInstaConnected", "ig_connected", reader),
                instaPhotosNew = instaPhotosNew,
                instaPhotos = instaPhotos ?: throw Util.missingProperty("instaPhotos", "ig_imgs", reader),
                instaUserName = instaUserName ?: throw Util.missingProperty("instaUserName", "ig_un", reader),
                signupMethod = signupMethod ?: throw Util.missingProperty("signupMethod", "signup_method", reader),
                country = country,
                city = city,
                location = location,
                amountFreePriorityChats = amountFreePriorityChats ?: throw Util.missingProperty("amountFreePriorityChats", "num_fpcc", reader),
                amountPurchPriorityChats = amountPurchPriorityChats ?: throw Util.missingProperty("amountPurchPriorityChats", "pcc", reader),
                timeUntilNextPriorityChats = timeUntilNextPriorityChats ?: throw Util.missingProperty("timeUntilNextPriorityChats", "wait_pcc", reader),
                isFreeTrial = isFreeTrial ?: throw Util.missingProperty("isFreeTrial", "adr_rfop", reader),
                hasUsedTrial = hasUsedTrial ?: throw Util.missingProperty("hasUsedTrial", "subscribed", reader),
                stateOfPremium = stateOfPremium ?: throw Util.missingProperty("stateOfPremium", "adr_rsop", reader),
                premiumProdId = premiumProdId,
                bedroom = bedroom,
                bedroom2 = bedroom2,
                bedroomExtraPrefs = bedroomExtraPrefs,
                spotify = spotify,
                isVerified = isVerified ?: throw Util.missingProperty("isVerified", "is_verified", reader),
                isLivenessVerified = livenessVerified,
                isLivenessRequired = livenessRequired,
                hasVerifiedFacePhoto = hasVerifiedFacePhoto,
                verificationStatus = verificationStatus ?: throw Util.missingProperty("verificationStatus", "verification_status", reader),
                registerDate = registerDate,
                phone = phone,
                sparkCredits = sparkCredits ?: throw Util.missingProperty("sparkCredits", "spark_credits", reader),
                rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader),
                lookingFor = lookingFor ?: throw Util.missingProperty("lookingFor", "lookingfor", reader),
                openTo = openTo ?: throw Util.missingProperty("openTo", "opento", reader),
                interests2 = interests2,
                blockedUsers = blockedUsers,
                datingPrompts = datingPrompts,
                loginMethods = loginMethods,
                archetype = archetype,
                remainingInstantChats = remainingInstantChats ?: throw Util.missingProperty("remainingInstantChats", "remaining_chats_count", reader),
                pairings = pairings,
                pairingRemovedNotifications = pairingRemovedNotifications,
                relationshipStatuses = relationshipStatuses,
                tosVersion = tosVersion ?: throw Util.missingProperty("tosVersion", "tos_version", reader),
                brazeRegistered = brazeRegistered!!,
                acm = acm!!,
                acmBadge = acmBadge!!,
                ageVerification = ageVerification,
                revokeDislikeCount = revokeDislikeCount!!,
                politicalLeanings = politicalLeanings!!,
                vibe = vibe ?: throw Util.missingProperty("vibe", "vibes", reader),
                lifestylePrefs = lifestylePrefs
                        ?: throw Util.missingProperty("lifestylePrefs", "lifestyle", reader),
                isVDayBadgeEnabled = isVDayBadgeEnabled!!,
                remainingBioUpdateCount = remainingBioUpdateCount ?: throw Util.missingProperty("remainingBioUpdateCount", "remaining_bio_update_count", reader),
                hosting = hosting!!,
                bedroomLocked = bedroomLocked!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then invoke the main constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // On first use, looks up the synthetic constructor. Its signature is the 82 property
            // types in declaration order, then three Int mask words and Moshi's
            // default-constructor marker type.
            if (localConstructor == null) {
                // Primitive versus boxed classes here must match `Me`'s declared nullability
                // exactly, for example `Int::class.javaObjectType` for `sgenders_visible` but
                // `javaPrimitiveType` for `incognito`. Any mismatch or reordering makes
                // `getDeclaredConstructor` throw `NoSuchMethodException` the first time this
                // branch runs.
                localConstructor = Me::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        List::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        LocationLatLon::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        BedroomItems::class.java,
                        Bedroom::class.java,
                        BedroomItems::class.java,
                        UserSpotify::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        PhoneNumber::class.java,
                        Int::class.javaPrimitiveType,
                        Reward::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        LoginMethods::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        AgeVerification::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a failing lookup is retried on the
                // next call that takes this branch.
                this.constructorRef = localConstructor
            }
            // Arguments are positional and must follow the same order as the types above. After
            // `bedroomLocked` come the three mask words: -1 for parameters 0–31, then `mask0` and
            // `mask1`, and finally null in the marker slot. Absent defaulted Ints still hold their
            // 0 placeholder, so reflection never has to unbox a null for a primitive parameter.
            return localConstructor.newInstance(
                    age ?: throw Util.missingProperty("age", "age", reader),
                    userId ?: throw Util.missingProperty("userId", "userid", reader),
                    interest ?: throw Util.missingProperty("interest", "interest", reader),
                    fName ?: throw Util.missingProperty("fName", "fname", reader),
                    intro ?: throw Util.missingProperty("intro", "selfintroduction", reader),
                    userName ?: throw Util.missingProperty("userName", "username", reader),
                    photos ?: throw Util.missingProperty("photos", "photos", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    isEmailVerified ?: throw Util.missingProperty("isEmailVerified", "email_verified", reader),
                    incognito ?: throw Util.missingProperty("incognito", "incognito", reader),
                    gender ?: throw Util.missingProperty("gender", "gender", reader),
                    sgenders, sgendersVisible,
                    dob ?: throw Util.missingProperty("dob", "dob", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    seek ?: throw Util.missingProperty("seek", "seek2", reader),
                    seekFor ?: throw Util.missingProperty("seekFor", "for", reader),
                    languages ?: throw Util.missingProperty("languages", "languages", reader),
                    height ?: throw Util.missingProperty("height", "height", reader),
                    sexualOrientation
                            ?: throw Util.missingProperty("sexualOrientation", "sex_o", reader),
                    sexPersonality,
                    zodiac ?: throw Util.missingProperty("zodiac", "zodiac_i", reader),
                    pronouns ?: throw Util.missingProperty("pronouns", "pronouns", reader),
                    objectPronouns,
                    smoke ?: throw Util.missingProperty("smoke", "smoke_i", reader),
                    drink ?: throw Util.missingProperty("drink", "drink_i", reader),
                    showPlace ?: throw Util.missingProperty("showPlace", "show_place", reader),
                    drugs ?: throw Util.missingProperty("drugs", "drugs", reader),
                    boostExpDate
                            ?: throw Util.missingProperty("boostExpDate", "profile_boosting_expire", reader),
                    boostCredits
                            ?: throw Util.missingProperty("boostCredits", "boost_credits", reader),
                    isInstaConnected
                            ?: throw Util.missingProperty("isInstaConnected", "ig_connected", reader),
                    instaPhotosNew,
                    instaPhotos
                            ?: throw Util.missingProperty("instaPhotos", "ig_imgs", reader),
                    instaUserName
                            ?: throw Util.missingProperty("instaUserName", "ig_un", reader),
                    signupMethod
                            ?: throw Util.missingProperty("signupMethod", "signup_method", reader),
                    country,
                    city,
                    location,
                    amountFreePriorityChats
                            ?: throw Util.missingProperty("amountFreePriorityChats", "num_fpcc", reader),
                    amountPurchPriorityChats
                            ?: throw Util.missingProperty("amountPurchPriorityChats", "pcc", reader),
                    timeUntilNextPriorityChats
                            ?: throw Util.missingProperty("timeUntilNextPriorityChats", "wait_pcc", reader),
                    isFreeTrial
                            ?: throw Util.missingProperty("isFreeTrial", "adr_rfop", reader),
                    hasUsedTrial
                            ?: throw Util.missingProperty("hasUsedTrial", "subscribed", reader),
                    stateOfPremium
                            ?: throw Util.missingProperty("stateOfPremium", "adr_rsop", reader),
                    premiumProdId,
                    bedroom,
                    bedroom2,
                    bedroomExtraPrefs,
                    spotify,
                    isVerified
                            ?: throw Util.missingProperty("isVerified", "is_verified", reader),
                    livenessVerified,
                    livenessRequired,
                    hasVerifiedFacePhoto,
                    verificationStatus
                            ?: throw Util.missingProperty("verificationStatus", "verification_status", reader),
                    registerDate,
                    phone,
                    sparkCredits
                            ?: throw Util.missingProperty("sparkCredits", "spark_credits", reader),
                    rewards
                            ?: throw Util.missingProperty("rewards", "rewards", reader),
                    lookingFor
                            ?: throw Util.missingProperty("lookingFor", "lookingfor", reader),
                    openTo
                            ?: throw Util.missingProperty("openTo", "opento", reader),
                    interests2,
                    blockedUsers,
                    datingPrompts,
                    loginMethods,
                    archetype,
                    remainingInstantChats
                            ?: throw Util.missingProperty("remainingInstantChats", "remaining_chats_count", reader),
                    pairings,
                    pairingRemovedNotifications,
                    relationshipStatuses,
                    tosVersion
                            ?: throw Util.missingProperty("tosVersion", "tos_version", reader),
                    brazeRegistered,
                    acm,
                    acmBadge,
                    ageVerification,
                    revokeDislikeCount,
                    politicalLeanings,
                    vibe
                            ?: throw Util.missingProperty("vibe", "vibes", reader),
                    lifestylePrefs
                            ?: throw Util.missingProperty("lifestylePrefs", "lifestyle", reader),
                    isVDayBadgeEnabled,
                    remainingBioUpdateCount
                            ?: throw Util.missingProperty("remainingBioUpdateCount", "remaining_bio_update_count", reader),
                    hosting,
                    bedroomLocked,
                    -1,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * Writes every property of `value_` under the same key that `fromJson` reads, in `options`
     * order, so output from this method can be read back by it. A null `value_` is rejected
     * outright; wrapping the adapter with `nullSafe()` writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Me?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go through nullable delegates; whether a key with a null value
        // actually appears is decided by the writer's `serializeNulls` setting, a standard
        // `JsonWriter` behaviour.
        writer.beginObject()
        writer.name("age")
        stringAdapter.toJson(writer, value_.age)
        writer.name("userid")
        longAdapter.toJson(writer, value_.userId)
        writer.name("interest")
        stringAdapter.toJson(writer, value_.interest)
        writer.name("fname")
        stringAdapter.toJson(writer, value_.fName)
        writer.name("selfintroduction")
        stringAdapter.toJson(writer, value_.intro)
        writer.name("username")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("photos")
        listOfPhotoAdapter.toJson(writer, value_.photos)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("email_verified")
        intAdapter.toJson(writer, value_.isEmailVerified)
        writer.name("incognito")
        intAdapter.toJson(writer, value_.incognito)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("sgenders")
        nullableListOfIntAdapter.toJson(writer, value_.sgenders)
        writer.name("sgenders_visible")
        nullableIntAdapter.toJson(writer, value_.sgenders_visible)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        // Written under `seek2`, not `seek`, so the output matches what `fromJson` expects at
        // index 15.
        writer.name("seek2")
        listOfStringAdapter.toJson(writer, value_.seek)
        // `seekFor` goes out under the key `for`, mirroring the read side.
        writer.name("for")
        intAdapter.toJson(writer, value_.seekFor)
        writer.name("languages")
        stringAdapter.toJson(writer, value_.languages)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("sex_o")
        intAdapter.toJson(writer, value_.sexualOrientation)
        writer.name("sex_p")
        nullableIntAdapter.toJson(writer, value_.sexualPersonality)
        writer.name("zodiac_i")
        intAdapter.toJson(writer, value_.zodiac)
        writer.name("pronouns")
        intAdapter.toJson(writer, value_.pronouns)
        writer.name("object_pronouns")
        nullableIntAdapter.toJson(writer, value_.objectPronouns)
        writer.name("smoke_i")
        intAdapter.toJson(writer, value_.smoke)
        writer.name("drink_i")
        intAdapter.toJson(writer, value_.drink)
        writer.name("show_place")
        stringAdapter.toJson(writer, value_.showPlace)
        writer.name("drugs")
        intAdapter.toJson(writer, value_.drugs)
        writer.name("profile_boosting_expire")
        stringAdapter.toJson(writer, value_.boostExpDate)
        writer.name("boost_credits")
        stringAdapter.toJson(writer, value_.boostCredits)
        writer.name("ig_connected")
        intAdapter.toJson(writer, value_.isInstaConnected)
        // `instaPhotosNew` is written under `instagram_images` and may be null; the required
        // string list follows under `ig_imgs`.
        writer.name("instagram_images")
        nullableListOfInstagramImageAdapter.toJson(writer, value_.instaPhotosNew)

        writer.name("ig_imgs")
        listOfStringAdapter.toJson(writer, value_.instaPhotos)
        writer.name("ig_un")
        stringAdapter.toJson(writer, value_.instaUserName)
        writer.name("signup_method")
        intAdapter.toJson(writer, value_.signupMethod)
        // `country` and `city` are written under `gm_cnt` and `gm_loc`, their read-side keys.
        writer.name("gm_cnt")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("gm_loc")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("location")
        nullableLocationLatLonAdapter.toJson(writer, value_.location)
        writer.name("num_fpcc")
        intAdapter.toJson(writer, value_.amountFreePriorityChats)
        writer.name("pcc")
        intAdapter.toJson(writer, value_.amountPurchPriorityChats)
        writer.name("wait_pcc")
        longAdapter.toJson(writer, value_.timeUntilNextPriorityChats)
        writer.name("adr_rfop")
        intAdapter.toJson(writer, value_.isFreeTrial)
        // `hasUsedTrial` is written under `subscribed`, keeping the rename symmetrical with
        // `fromJson`.
        writer.name("subscribed")
        intAdapter.toJson(writer, value_.hasUsedTrial)
        writer.name("adr_rsop")
        intAdapter.toJson(writer, value_.stateOfPremium)
        // `premiumProdId` goes out under `adr_rpop` and may be null.
        writer.name("adr_rpop")
        nullableStringAdapter.toJson(writer, value_.premiumProdId)
        writer.name("bedroom")
        nullableBedroomItemsAdapter.toJson(writer, value_.bedroom)
        writer.name("bedroom2")
        nullableBedroomAdapter.toJson(writer, value_.bedroom2)
        writer.name("bedroom_extra_prefs")
        nullableBedroomItemsAdapter.toJson(writer, value_.bedroomExtraPrefs)
        writer.name("spotify")
        nullableUserSpotifyAdapter.toJson(writer, value_.spotify)
        writer.name("is_verified")
        intAdapter.toJson(writer, value_.isVerified)
        writer.name("is_liveness_verified")
        // The three liveness and face-photo values are written even when null, subject to
        // `serializeNulls`, and reading them back clears their mask bits, so a round trip keeps
        // the null instead of restoring `Me`'s default.
        nullableIntAdapter.toJson(writer, value_.isLivenessVerified)
        writer.name("liveness_required")
        nullableIntAdapter.toJson(writer, value_.isLivenessRequired)
        writer.name("has_verified_face_photo")
        nullableIntAdapter.toJson(writer, value_.hasVerifiedFacePhoto)
        writer.name("verification_status")
        intAdapter.toJson(writer, value_.verificationStatus)
        writer.name("registerdate")
        nullableStringAdapter.toJson(writer, value_.registerDate)
        writer.name("phone")
        nullablePhoneNumberAdapter.toJson(writer, value_.phone)
        writer.name("spark_credits")
        intAdapter.toJson(writer, value_.sparkCredits)
        writer.name("rewards")
        rewardAdapter.toJson(writer, value_.rewards)
        writer.name("lookingfor")
        listOfIntAdapter.toJson(writer, value_.lookingFor)
        writer.name("opento")
        listOfIntAdapter.toJson(writer, value_.openTo)
        writer.name("interests2")
        nullableListOfIntAdapter.toJson(writer, value_.interests2)
        writer.name("blockedusers")
        nullableListOfBlockedUsersAdapter.toJson(writer, value_.blockedUsers)
        writer.name("prompts")
        nullableListOfDatingPromptAdapter.toJson(writer, value_.datingPrompts)
        writer.name("login_methods")
        nullableLoginMethodsAdapter.toJson(writer, value_.loginMethods)
        writer.name("archetype")
        nullableIntAdapter.toJson(writer, value_.archetype)
        writer.name("remaining_chats_count")
        intAdapter.toJson(writer, value_.remainingInstantChats)
        writer.name("pairings")
        nullableListOfChatUserAdapter.toJson(writer, value_.pairings)
        writer.name("pairing_removed_notifications")
        nullableListOfPairingRemovedNotificationAdapter.toJson(writer, value_.pairingRemovedNotifications)
        writer.name("relationship_statuses")
        nullableListOfIntAdapter.toJson(writer, value_.relationshipStatuses)
        writer.name("tos_version")
        intAdapter.toJson(writer, value_.tosVersion)
        // Defaulted Int properties are always written, so a round trip through this adapter takes
        // the direct-constructor branch as long as `age_verification` and the liveness keys are
        // also emitted.
        writer.name("braze_registered")
        intAdapter.toJson(writer, value_.brazeRegistered)
        writer.name("acm")
        intAdapter.toJson(writer, value_.acm)
        writer.name("acm_badge")
        intAdapter.toJson(writer, value_.acmBadge)
        writer.name("age_verification")
        nullableAgeVerificationAdapter.toJson(writer, value_.ageVerification)
        writer.name("remaining_revoke_dislike_count")
        intAdapter.toJson(writer, value_.revokeDislikeCount)
        writer.name("political_leanings")
        intAdapter.toJson(writer, value_.politicalLeanings)
        // `vibe` and `lifestylePrefs` are written as non-null Int lists under `vibes` and
        // `lifestyle`, the keys `fromJson` requires.
        writer.name("vibes")
        listOfIntAdapter.toJson(writer, value_.vibe)
        writer.name("lifestyle")
        listOfIntAdapter.toJson(writer, value_.lifestylePrefs)
        writer.name("v_day_badge")
        intAdapter.toJson(writer, value_.isVDayBadgeEnabled)
        writer.name("remaining_bio_update_count")
        intAdapter.toJson(writer, value_.remainingBioUpdateCount)
        writer.name("hosting")
        intAdapter.toJson(writer, value_.hosting)
        writer.name("bedroom_locked")
        // `bedroom_locked` is the last key, matching the last entry in `options` and the last
        // property parameter before the mask words.
        intAdapter.toJson(writer, value_.bedroomLocked)
        // Closes the object opened at the start; the writer fails if the nesting does not balance.
        writer.endObject()
    }
}
