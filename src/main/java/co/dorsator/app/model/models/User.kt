package co.dorsator.app.model.models

import android.os.Parcelable
import co.dorsator.app.data.models.UserSpotify
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes every primary-constructor property, so each property type must itself be
 * parcelable.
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
) : Parcelable {
    // Arguments here are positional, so their order must track the primary constructor; spotify
    // has no default and is passed as null. Parameters after relationshipStatuses take their
    // declared defaults.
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


    // Identity is the userId alone, replacing the data-class equals over all fields, so two copies
    // of one user with different loaded details compare equal, and sets or lists diffed by
    // equality treat them as the same entry.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // javaClass is compared rather than using an `is` check, so a null or any non-User value
        // is never equal.
        if (javaClass != other?.javaClass) return false
        other as User
        if (userId != other.userId) return false
        return true
    }

    // Must stay in step with equals: hashing only userId keeps equal users in the same hash
    // bucket.
    override fun hashCode(): Int {
        return userId.hashCode()
    }

}
