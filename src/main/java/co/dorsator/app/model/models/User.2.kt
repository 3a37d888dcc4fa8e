/*
 * Holds one user profile as an immutable parcelable data class, carrying identity, profile text,
 * photos, preferences, moderation flags and match state in a single constructor. Gson fills it
 * from JSON, using @SerializedName to map the keys "spotify" and "show_acm_badge" onto their
 * properties. Parcelize lets an instance be passed between Android components through a Parcel. A
 * hand-written toString prints every property, the private ones included.
 */
package co.dorsator.app.model.models

import android.os.Parcelable
import co.dorsator.app.data.models.UserSpotify
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcel write and read code from the primary constructor parameters,
 * private ones included. Each property type, including nested types such as BriefPhoto, Bedroom,
 * BedroomItem, DatingPrompt, Partner and UserSpotify, must be one Parcelize can write. Otherwise
 * compilation fails. Several flags such as isMatch, isLiked, deleted and isVerified are nullable
 * Int rather than Boolean, so readers must handle null as a third state.
 */
@Parcelize
data class User (
    val userId: String,
    val userName: String,
    val firstName: String,
    val mainPicUrl: String?,
    val gender: String,
    val secondaryGenders: List<String>,
    val intro: String?,
    val zodiac: String?,
    val smoke: String?,
    val drink: String?,
    val languages: List<Int>,
    val interests: List<Int>,
    val city: String,
    val lastLogin: String?,
    val age: Int,
    val height: Int?,
    val numPhotos: Int?,

    val balance: Int?,
    val hoursSinceView: Double?,
    val seek: String,
    val photos: List<BriefPhoto>,
    private val photosInstagram: List<String>,
    private val accessGranted: String?,

    private val isOnline: Boolean?,
    private val registerDate: Date?,
    private val sexuality: String?,
    private val sexualPersonality: String?,
    val subjectPronouns: String?,
    private val objectPronouns: String?,
    private val drugs: String?,
    private val profilePhoto: String?,

    private val isFavorite: Int?,

    private val deleted: Int?,
    private val suspended: Int?,
    private val deceptive: Int?,
    val bedroom2: Bedroom?,
    val archetype: Int,
    @Deprecated("Use 2 instead")
    val spotifyArtistsList: List<SpotifyArtistObj>,

    @SerializedName("spotify")
    private val spotify: UserSpotify?,
    val sGendersVisible: String?,
    private val isVerified: Int?,
    private val isLivenessVerified: Int?,
    private val verificationStatus: Int?,

      private val isMatch: Int?,
      private val isLiked: Int?,
      private val isDisliked: Int?,
      private val isSparked: Int?,
      val likesMe: Int?,
      val sparkedDate: Long?,
      val matchedDate: String,
      val isIntroApproved: Int?,
      private val lookingFor: String?,
      private val openTo: List<Int>?,
      val datingPrompts: List<DatingPrompt>,
      val matchedDesires: BedroomItem,
      val matchedDesiresCount: Int,
      val pairings: List<Partner>?,
      val relationshipStatuses: List<Int>,
      @SerializedName("show_acm_badge") val showAcmBadge: Int,
      val politicalLeanings: Int, val vibe: List<Int>, val lifestylePrefs: List<Int>) : Parcelable {

    // Replaces the data-class toString with an explicit one that names every constructor property
    // in declaration order. A property added to the constructor does not appear here until it is
    // added to this template by hand.
    override fun toString(): String {
        // Nullable values print as the text null, and lists and nested objects print through their
        // own toString.
        return "User(userId=$userId, userName=$userName, firstName=$firstName, mainPicUrl=$mainPicUrl, gender=$gender, secondaryGenders=$secondaryGenders, intro=$intro, zodiac=$zodiac, smoke=$smoke, drink=$drink, languages=$languages, interests=$interests, city=$city, lastLogin=$lastLogin, age=$age, height=$height, numPhotos=$numPhotos, balance=$balance, hoursSinceView=$hoursSinceView, seek=$seek, photos=$photos, photosInstagram=$photosInstagram, accessGranted=$accessGranted, isOnline=$isOnline, registerDate=$registerDate, sexuality=$sexuality, sexualPersonality=$sexualPersonality, subjectPronouns=$subjectPronouns, objectPronouns=$objectPronouns, drugs=$drugs, profilePhoto=$profilePhoto, isFavorite=$isFavorite, deleted=$deleted, suspended=$suspended, deceptive=$deceptive, bedroom2=$bedroom2, archetype=$archetype, spotifyArtistsList=$spotifyArtistsList, spotify=$spotify, sGendersVisible=$sGendersVisible, isVerified=$isVerified, isLivenessVerified=$isLivenessVerified, verificationStatus=$verificationStatus, isMatch=$isMatch, isLiked=$isLiked, isDisliked=$isDisliked, isSparked=$isSparked, likesMe=$likesMe, sparkedDate=$sparkedDate, matchedDate=$matchedDate, isIntroApproved=$isIntroApproved, lookingFor=$lookingFor, openTo=$openTo, datingPrompts=$datingPrompts, matchedDesires=$matchedDesires, matchedDesiresCount=$matchedDesiresCount, pairings=$pairings, relationshipStatuses=$relationshipStatuses, showAcmBadge=$showAcmBadge, politicalLeanings=$politicalLeanings, vibe=$vibe, lifestylePrefs=$lifestylePrefs)"
    }


    companion object {
    }



}
