/*
 * Holds one account's profile in a single immutable value: name and ID, photos, email and
 * verification fields, boost and spark credits, linked Instagram and Spotify data, bedroom and
 * dating preferences, blocked users and login methods.
 */
package co.dorsator.app.model.models

import co.dorsator.app.data.models.InstagramImage
import co.dorsator.app.data.models.UserSpotify

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property. Only
 * acm and acmBadge have defaults (0), so callers must pass every other field, using null for
 * nullable ones when data is absent. Several is-prefixed fields are typed Int rather than Boolean.
 */
data class MyDetails(
    val userName: String,
    val fName: String,
    val userId: Long,
    val photos: List<Photo>,
    val email: String,
    val isEmailVerified: Int,
    val age: String,
    val gender: String,
    val secondaryGenders: List<Int>?,
    val sgenders_visible : Int?,
    val status: Int,
    val seek: List<String>,
    val seekFor: Int,
    val intro: String,
    val boostExpDate: String,
    val boostCredits: String,
    val isInstaConnected: Int,
    val instaPhotosNew: List<InstagramImage>?,
    val instaPhotos:  List<String>,
    val instaUserName: String,
    val showPlace: String,
    val signupMethod: Int,
    val country: String?,
    val city: String?,
    val verificationStatus: Int,
    val bedroomExtraPrefs: BedroomItems?,
    val isSpotifyConnected: Int,
    val spotify: UserSpotify?,
    val isVerified: Int,
    val bedroom: BedroomItems?,
    val bedroom2: Bedroom?,
    val registerDate: String?,
    val phone: PhoneNumber?,
    val sparkCredits: Int,
    val rewards: Reward?,
    val lookingFor: List<Int>,
    val openTo: List<Int>,
    val interests2: List<Int>,
    val blockedUsers: List<BlockedUsers>?,
    val datingPrompts: List<co.dorsator.app.data.models.myprofile.DatingPrompt>?,
    val loginMethods: LoginMethods?,
    val archetype: Int?,
    val isLivenessVerified: Int?,
    val acm : Int = 0,
    val acmBadge : Int = 0

)
