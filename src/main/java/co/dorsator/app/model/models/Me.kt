/*
 * Holds the signed-in user's profile as one immutable record read from a server JSON object, where
 * the same key mapping serves both Gson and Moshi, and Moshi builds its adapter at compile time.
 * Most server flags arrive as integers, and a few read-only properties turn them into booleans or
 * fallback values. Two legacy comma-separated strings are parsed into integer lists on demand.
 * Three mapper functions copy subsets of the fields into MyDetails, PersonalDetails and
 * PriorityChatDetails, so screens receive only the slice they need. Nothing is mutable, so every
 * derived value is recomputed from the constructor fields on each call.
 */
package co.dorsator.app.model.models

import co.dorsator.app.data.models.InstagramImage
import co.dorsator.app.data.models.UserSpotify
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.ui.ageverification.model.AgeVerification
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Me (
    val age: String,
    @SerializedName("userid")
    @Json(name = "userid")
    val userId: Long,
    val interest: String,
    @SerializedName("fname")
    @Json(name = "fname")
    val fName: String,
    @SerializedName("selfintroduction")
    @Json(name = "selfintroduction")
    val intro: String,
    @SerializedName("username")
    @Json(name = "username")
    val userName: String,
    val photos: List<Photo>,
    val email: String,
    @SerializedName("email_verified")
    @Json(name = "email_verified")
    val isEmailVerified: Int,
    @SerializedName("incognito")
    @Json(name = "incognito")
    val incognito: Int,
    val gender: String,
    @SerializedName("sgenders")
    @Json(name = "sgenders")
    val sgenders: List<Int>?,
    @SerializedName("sgenders_visible")
    @Json(name = "sgenders_visible")
    val sgenders_visible: Int?,
    @SerializedName("dob")
    @Json(name = "dob")
    val dob: String,
    val status: Int,
    @SerializedName("seek2")
    @Json(name = "seek2")
    val seek: List<String>,
    @SerializedName("for")
    @Json(name = "for")
    val seekFor: Int,
    @SerializedName("languages")
    @Json(name = "languages")
    val languages: String,
    val height: Int,
    @SerializedName("sex_o")
    @Json(name = "sex_o")
    val sexualOrientation: Int,
    @SerializedName("sex_p")
    @Json(name = "sex_p")
    val sexualPersonality: Int?,
    @SerializedName("zodiac_i")
    @Json(name = "zodiac_i")
    val zodiac: Int,
    val pronouns: Int,
    @SerializedName("object_pronouns")
    @Json(name = "object_pronouns")
    val objectPronouns: Int?,
    @SerializedName("smoke_i")
    @Json(name = "smoke_i")
    val smoke: Int,
    @SerializedName("drink_i")
    @Json(name = "drink_i")
    val drink: Int,
    @SerializedName("show_place")
    @Json(name = "show_place")
    val showPlace: String,
    val drugs: Int,
    @SerializedName("profile_boosting_expire")
    @Json(name = "profile_boosting_expire")
    val boostExpDate: String,
    @SerializedName("boost_credits")
    @Json(name = "boost_credits")
    val boostCredits: String,
    @SerializedName("ig_connected")
    @Json(name = "ig_connected")
    val isInstaConnected: Int,
    @SerializedName("instagram_images")
    @Json(name = "instagram_images")
    val instaPhotosNew: List<InstagramImage>?,
    @SerializedName("ig_imgs")
    @Json(name = "ig_imgs")
    val instaPhotos: List<String>,
    @SerializedName("ig_un")
    @Json(name = "ig_un")
    val instaUserName: String,
    @SerializedName("signup_method")
    @Json(name = "signup_method")
    val signupMethod: Int,
    @SerializedName("gm_cnt")
    @Json(name = "gm_cnt")
    val country: String?,
    @SerializedName("gm_loc")
    @Json(name = "gm_loc")
    val city: String?,
    @SerializedName("location")
    @Json(name = "location")
    val location: LocationLatLon?,
    @SerializedName("num_fpcc")
    @Json(name = "num_fpcc")
    val amountFreePriorityChats: Int,
    @SerializedName("pcc")
    @Json(name = "pcc")
    val amountPurchPriorityChats: Int,
    @SerializedName("wait_pcc")
    @Json(name = "wait_pcc")
    val timeUntilNextPriorityChats: Long,
    @SerializedName("adr_rfop")
    @Json(name = "adr_rfop")
    val isFreeTrial: Int,
    @SerializedName("subscribed")
    @Json(name = "subscribed")
    val hasUsedTrial: Int,
    @SerializedName("adr_rsop")
    @Json(name = "adr_rsop")
    val stateOfPremium: Int,
    @SerializedName("adr_rpop")
    @Json(name = "adr_rpop")
    val premiumProdId: String?,
    @SerializedName("bedroom")
    @Json(name = "bedroom")
    val bedroom: BedroomItems?,
    @SerializedName("bedroom2")
    @Json(name = "bedroom2")
    val bedroom2: Bedroom?,
    @SerializedName("bedroom_extra_prefs")
    @Json(name = "bedroom_extra_prefs")
    val bedroomExtraPrefs: BedroomItems?,
    @SerializedName("spotify")
    @Json(name = "spotify")
    val spotify: UserSpotify?,
    @SerializedName("is_verified")
    @Json(name = "is_verified")
    val isVerified: Int,
    @SerializedName("is_liveness_verified")
    @Json(name = "is_liveness_verified")
    val isLivenessVerified: Int? = 0,
    @SerializedName("liveness_required")
    @Json(name = "liveness_required")
    val isLivenessRequired: Int? = 0,
    @SerializedName("has_verified_face_photo")
    @Json(name = "has_verified_face_photo")
    val hasVerifiedFacePhoto: Int? = 1,
    @SerializedName("verification_status")
    @Json(name = "verification_status")
    val verificationStatus: Int,
    @SerializedName("registerdate")
    @Json(name = "registerdate")
    val registerDate: String?,
    @SerializedName("phone")
    @Json(name = "phone")
    val phone: PhoneNumber?,

    @SerializedName("spark_credits")
    @Json(name = "spark_credits")
    val sparkCredits: Int,
    @SerializedName("rewards")
    @Json(name = "rewards")
    val rewards: Reward,
    @SerializedName("lookingfor")
    @Json(name = "lookingfor")
    val lookingFor: List<Int>,
    @SerializedName("opento")
    @Json(name = "opento")
    val openTo: List<Int>,

    @SerializedName("interests2")
    @Json(name = "interests2")
    val interests2: List<Int>?,

    @SerializedName("blockedusers")
    @Json(name = "blockedusers")
    val blockedUsers: List<BlockedUsers>?,
    @SerializedName("prompts")
    @Json(name = "prompts")
    val datingPrompts: List<co.dorsator.app.data.models.myprofile.DatingPrompt>?,
    @SerializedName("login_methods")
    @Json(name = "login_methods")
    val loginMethods: LoginMethods?,
    @SerializedName("archetype")
    @Json(name = "archetype")
    val archetype: Int?,
    @SerializedName("remaining_chats_count")
    @Json(name = "remaining_chats_count")
    val remainingInstantChats: Int,
    @SerializedName("pairings")
    @Json(name = "pairings")
    val pairings: List<ChatUser>?,
    @SerializedName("pairing_removed_notifications")
    @Json(name = "pairing_removed_notifications")
    val pairingRemovedNotifications: List<PairingRemovedNotification>?,

    @SerializedName("relationship_statuses")
    @Json(name = "relationship_statuses")
    val relationshipStatuses: List<Int>?,

    @SerializedName("tos_version")
    @Json(name = "tos_version")
    val tosVersion: Int,

    @SerializedName("braze_registered")
    @Json(name = "braze_registered")
    val brazeRegistered: Int = 0,

    @SerializedName("acm")
    @Json(name = "acm")
    val acm: Int = 0,
    @SerializedName("acm_badge")
    @Json(name = "acm_badge")
    val acmBadge: Int = 0,

    @SerializedName("age_verification")
    @Json(name = "age_verification")
    val ageVerification: AgeVerification? = null,
    @SerializedName("remaining_revoke_dislike_count")
    @Json(name = "remaining_revoke_dislike_count")
    val revokeDislikeCount: Int = 0,
    @SerializedName("political_leanings")
    @Json(name = "political_leanings")
    val politicalLeanings: Int = 0,

    @SerializedName("vibes")
    @Json(name = "vibes")
    val vibe: List<Int>,

    @SerializedName("lifestyle")
    @Json(name = "lifestyle")
    val lifestylePrefs: List<Int>,

    @SerializedName("v_day_badge")
    @Json(name = "v_day_badge")
    val isVDayBadgeEnabled: Int = 0,

    @SerializedName("remaining_bio_update_count")
    @Json(name = "remaining_bio_update_count")
    val remainingBioUpdateCount: Int,

    @SerializedName("hosting")
    @Json(name = "hosting")
    val hosting: Int = 0,

    @SerializedName("bedroom_locked")
    @Json(name = "bedroom_locked")
    val bedroomLocked: Int = 0
) {

    // These subscription state codes are compile-time constants, so they are inlined where they
    // are used and can serve as labels in when branches. The four values are distinct, from 1 to
    // 4.
    companion object {
        const val SUBSCRIPTION_PURCHASED = 1
        const val SUBSCRIPTION_CANCELED = 2
        const val SUBSCRIPTION_ON_HOLD = 3
        const val SUBSCRIPTION_RECOVERED = 4
    }

    // Only the exact value 1 counts as registered. The default 0, or any other integer, gives
    // false.
    val isBrazeRegistered
        get() = brazeRegistered == 1
    // Any gender string other than exactly "m" is treated as female, so "f", an empty string or an
    // unexpected code such as "M" all give true.
    val isFemale: Boolean
        get() = gender != "m"
    // Falls back to 0 when there is no Spotify object or its connected value is null, so callers
    // always get an Int flag.
    val isSpotifyConnected: Int
        get() = spotify?.connected ?: 0
    // Verification is demanded if either check holds: the server requires liveness, or an age
    // verification record exists but is not completed. When neither holds, no verification is
    // asked for.
    val verificationRequired: Boolean
        get() {
            // isLivenessRequired is nullable. A null value fails this equality check, so it is
            // treated like 0.
            if (isLivenessRequired == 1) {
                return true
            }

            // The explicit `== false` matters here. If ageVerification or statusParsed is null,
            // the chain yields null, and null == false is false. A missing record therefore does
            // not require verification. Only a parsed status that says not completed does.
            if (ageVerification?.statusParsed?.isCompleted == false) {
                return true
            }

            return false
        }

    // Copies the profile fields that MyDetails needs. A few values are reshaped on the way:
    // sgenders goes in as secondaryGenders, and a null interests2 becomes an empty list.
    // isSpotifyConnected passes the derived 0 fallback rather than the raw Spotify flag. Fields
    // not listed here, such as premium state or pairings, are not carried over.
    fun toMyDetails() = MyDetails(
            userName = userName,
            fName = fName,
            userId = userId,
            photos = photos,
            email = email,
            isEmailVerified = isEmailVerified,
            age = age,
            gender = gender,
            secondaryGenders = sgenders,
            sgenders_visible = sgenders_visible,
            status = status,
            seek = seek,
            seekFor = seekFor,
            intro = intro,
            boostExpDate = boostExpDate,
            boostCredits = boostCredits,
            isInstaConnected = isInstaConnected,
            instaPhotosNew = instaPhotosNew,
            instaPhotos = instaPhotos,
            instaUserName = instaUserName,
            showPlace = showPlace,
            signupMethod = signupMethod,
            country = country,
            city = city,
            verificationStatus = verificationStatus,
            bedroomExtraPrefs = bedroomExtraPrefs,
            isSpotifyConnected = isSpotifyConnected,
            spotify = spotify,
            isVerified = isVerified,
            bedroom = bedroom,
            bedroom2 = bedroom2,
            registerDate = registerDate,
            phone = phone,
            sparkCredits = sparkCredits,
            rewards = rewards,
            lookingFor = lookingFor,
            openTo = openTo,
            interests2 = interests2 ?: emptyList(),
            blockedUsers = blockedUsers,
            datingPrompts = datingPrompts,
            loginMethods = loginMethods,
            archetype = archetype,
            isLivenessVerified = isLivenessVerified,
            acm = acm,
            acmBadge = acmBadge)

    // Prefers the structured interests2 list whenever it is non-empty. Otherwise it falls back to
    // the legacy comma-separated interest string. An empty interests2 list also takes the fallback
    // path. For example, interests2 = [] with interest = "3,x,7" yields [3, 7].
    fun getInterestList(): List<Int> = when {
        interests2?.isNotEmpty() == true -> this.interests2
        // An empty legacy string returns an empty list at once. Without this check, splitting ""
        // would yield one empty token.
        this.interest.isEmpty() -> listOf()
        else -> {
            val interests = mutableListOf<Int>()
            this.interest.split(",")
                    .forEach {
                        // toIntOrNull does not trim whitespace, so "3, 7" parses to [3]. The token
                        // " 7" becomes null and is silently dropped, as are empty tokens from
                        // doubled commas.
                        val interest = it.toIntOrNull()
                        if (interest != null)
                            interests.add(interest)
                    }
            interests
        }
    }

    // This property uses the same tolerant parsing as the interest fallback, built with flatMap.
    // Each token is turned into a one-element or empty list. For example, "1,2,,4" gives [1, 2,
    // 4], and "en,2" gives [2]. The property is recomputed on every access, because it has a
    // getter and no stored field.
    val languageList: List<Int> get() =
        if (this.languages.isEmpty())
            listOf()
        else this.languages.split(",").flatMap {
            val language = it.toIntOrNull()
            if (language == null) listOf() else listOf(language)
        }


// Maps sexualOrientation to the sexuality parameter. The raw languages string is passed through
// unparsed, so the receiver handles any splitting, not languageList.
fun toPersonalDetails() = PersonalDetails(
            height = height,
            sexuality = sexualOrientation,
            sexualPersonality = sexualPersonality,
            zodiac = zodiac,
            pronouns = pronouns,
            objectPronouns = objectPronouns,
            smoke = smoke,
            drink = drink,
            drugs = drugs,
            bedroom = bedroom,
            bedroomExtraPrefs = bedroomExtraPrefs,
            languages = languages
    )

    // Bundles the free count, the purchased count and the wait value read from wait_pcc. The
    // values are passed unchanged, so any unit the server uses for the wait carries through as is.
    fun toPriorityChatDetails() = PriorityChatDetails(
            amountFreePriorityChats = amountFreePriorityChats,
            amountPurchPriorityChats = amountPurchPriorityChats,
            timeUntilNextPriorityChats = timeUntilNextPriorityChats
    )
}
