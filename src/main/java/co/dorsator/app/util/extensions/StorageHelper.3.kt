package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import co.dorsator.app.logcat
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.ui.register.addPhotos.Photo
import java.util.concurrent.TimeUnit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

private const val SP_VIEWED_ME_FLAG = "spviewedmeflag"
private const val SP_FILTERS_FLAG = "sppremfiltersflag"
private const val SP_BUY_PREMIUM_RAQUEL_CLOSE_BTN_COUNT = "spkeypremiumclosebtncount"
private const val SP_IS_SESSION_TOP_SECTION_HIDDEN = "spKeySessionTopProfiles"
private const val SP_IS_SESSION_NEW_SECTION_HIDDEN = "spKeySessionNewProfiles"
private const val SP_KEY_SESSION_TIME_MILLIS = "spkeysessiontimemillis"
private const val SP_ATTEMPTS_TO_SEND_MESSAGE = "spkeyattemptsendmessagecount"
private const val SP_TOTAL_DISLIKES_COUNTED = "spkeydislikescount"
private const val SP_TOTAL_LIKES_COUNTED = "spkeylikescount"
private const val SP_LATEST_LIKED_USER_ID = "spKeyLatestLikedUserId"
private const val SP_LIKED_USERS_COUNT = "spKeyLikedUsersCount"
private const val SP_NUMBER_OF_APP_OPENED = "spNumberOfTimesAppOpened"
private const val SP_POPUPS_PER_SESSION = "spkeypopupspersession"
private const val SP_LATEST_MESSAGE_DELETED = "spKeyMessageDeletedFromConvo"
private const val SP_PRIORITY_USERS = "sppriorityusersflag"
private const val SP_LIKED_YOU = "splikedyouflag"
private const val SP_IS_SPOTIFY_CONNECTED = "spkeyspotifyconnected"
private const val SP_VIEWED_USERS = "spKeyViewedProfiles"
private const val SP_RECENTLY_LIKED_YOU_USER = "sprecentlikedyouuser"
private const val SP_RECENTLY_VIEWED_YOU_USER = "sprecentviewedyouuser"
private const val SP_REGISTER_PHOTOS_TO_ADD = "spKeyRegisterPhotosToAdd"
private const val SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED =
    "spKeyRegisterPhotosToAddForNewCroppedPhotos"
private const val SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED_RESULT_MAPPING =
    "spKeyRegisterPhotosNewCroppedPhotoResultMapping"
private const val SP_MATCHES_NEEDS_REFRESH = "spKeyMatchesLikesNeedsRefresh"

// An unset flag or "0" means the explanation is still shown.
fun SharedPreferences.isFiltersExplanationTurnedOn(): Boolean {
    return this.getString(SP_FILTERS_FLAG, "").let { flag ->
        flag == "0" || flag.isNullOrEmpty()
    }
}

/**
 * Writing "1" hides the explanation, writing "0" shows it again, matching the reader's test.
 */
fun SharedPreferences.turnOffViewedMeExplanation(flag: Boolean) {
    if (flag) {
        this.edit().putString(SP_VIEWED_ME_FLAG, "1").apply()
    } else {
        this.edit().putString(SP_VIEWED_ME_FLAG, "0").apply()
    }
}

fun SharedPreferences.isViewedMeExplanationTurnedOn(): Boolean {
    return this.getString(SP_VIEWED_ME_FLAG, "").let { flag ->
        flag == "0" || flag.isNullOrEmpty()
    }
}

/**
 * Shares SP_PRIORITY_USERS with isRewindExplanationTurnedOn, so both must keep using this key.
 */
fun SharedPreferences.turnOffRewindExplanation(flag: Boolean) {
    if (flag) {
        this.edit().putString(SP_PRIORITY_USERS, "1").apply()
    } else {
        this.edit().putString(SP_PRIORITY_USERS, "0").apply()
    }
}

fun SharedPreferences.isRewindExplanationTurnedOn(): Boolean {
    return this.getString(SP_PRIORITY_USERS, "").let { flag ->
        flag == "0" || flag.isNullOrEmpty()
    }
}

/**
 * Writing "1" hides the explanation, writing "0" shows it again.
 */
fun SharedPreferences.turnOffLikedYouExplanation(flag: Boolean) {
    if (flag) {
        this.edit().putString(SP_LIKED_YOU, "1").apply()
    } else {
        this.edit().putString(SP_LIKED_YOU, "0").apply()
    }
}

fun SharedPreferences.isLikedYouExplanationTurnedOn(): Boolean {
    return this.getString(SP_LIKED_YOU, "").let { flag ->
        flag == "0" || flag.isNullOrEmpty()
    }
}

fun SharedPreferences.setAppOpenedCount() {
    // Reads the current count, defaulting to 0, so the first call stores 1.
    this.edit().putInt(SP_NUMBER_OF_APP_OPENED, getAppOpenedCount() + 1).apply()
}

fun SharedPreferences.getAppOpenedCount(): Int =
    this.getInt(SP_NUMBER_OF_APP_OPENED, 0)

fun SharedPreferences.setRecentlyLikedYouUser(profilePhoto: String) {
    this.edit().putString(SP_RECENTLY_LIKED_YOU_USER, profilePhoto).apply()
}

fun SharedPreferences.getRecentlyLikedYouUser(): String? =
    this.getString(SP_RECENTLY_LIKED_YOU_USER, "")

fun SharedPreferences.setRecentlyViewedYouUser(profilePhoto: String?) {
    // Passing null removes the key, after which the getter returns "".
    this.edit().putString(SP_RECENTLY_VIEWED_YOU_USER, profilePhoto).apply()
}

fun SharedPreferences.getRecentlyViewedYouUser(): String? =
    this.getString(SP_RECENTLY_VIEWED_YOU_USER, "")

/**
 * A null count leaves the stored value unchanged.
 */
fun SharedPreferences.setDislikedCount(count: Int?) {
    count?.let {
        this.edit().putInt(SP_TOTAL_DISLIKES_COUNTED, it).apply()
    }
}

/**
 * A null count leaves the stored value unchanged.
 */
fun SharedPreferences.setlikedCount(count: Int?) {
    count?.let {
        this.edit().putInt(SP_TOTAL_LIKES_COUNTED, it).apply()
    }
}

fun SharedPreferences.setRegisterPhotosToAddForNewCroppedPhotos(photos: List<UserProfilePhoto>?) {
    // Null or empty removes the key, so the getter then takes its emptyList branch.
    if (photos.isNullOrEmpty()) {
        this.edit()
            .remove(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED)
            .apply()
    } else {
        val string = Json.encodeToString(
            serializer = ListSerializer(UserProfilePhoto.serializer()),
            value = photos
        )

        logcat(
            "putSerializable key:$SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED, value:$photos"
        )
        this.edit()
            .putString(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED, string)
            .apply()
    }
}

fun SharedPreferences.getRegisterPhotosToAddForNewCroppedPhotos(): List<UserProfilePhoto> {
    val string = this.getString(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED, null)
    return if (string != null) {
        // The nullable serializer turns a stored JSON null into an empty list. A string that is
        // not valid JSON of this shape throws instead.
        val result = Json.decodeFromString(
            deserializer = ListSerializer(UserProfilePhoto.serializer())
                .nullable,
            string = string
        ) ?: emptyList()
        result
    } else {
        emptyList()
    }
}

fun SharedPreferences.setRegisterPhotosResultMapping(result: List<Triple<String, String, String>>?) {
    // Removing on null or empty keeps the getter on its emptyList branch.
    if (result.isNullOrEmpty()) {
        this.edit()
            .remove(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED_RESULT_MAPPING)
            .apply()
    } else {
        // Each Triple encodes as an object, e.g. [{"first":"a","second":"b","third":"c"}].
        val string = Json.encodeToString(
            serializer = ListSerializer(
                TripleSerializer<String, String, String>(
                    aSerializer = String.serializer(),
                    bSerializer = String.serializer(),
                    cSerializer = String.serializer()
                )
            ),
            value = result
        )
        logcat(
            "putSerializable key:$SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED_RESULT_MAPPING, value:$result"
        )
        this.edit()
            .putString(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED_RESULT_MAPPING, string)
            .apply()
    }
}

fun SharedPreferences.getRegisterPhotosResultMapping(): List<Triple<String, String, String>> {
    val string = this.getString(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED_RESULT_MAPPING, null)
    return if (string != null) {
        with(Json) {
            // Same rules as the cropped-photos reader: a JSON null becomes empty, malformed text
            // throws.
            val mappings = decodeFromString(
                deserializer = ListSerializer(
                    TripleSerializer(
                        aSerializer = String.serializer(),
                        bSerializer = String.serializer(),
                        cSerializer = String.serializer()
                    )
                ).nullable,
                string = string
            )
            mappings.orEmpty()
        }
    } else {
        emptyList()
    }
}

/**
 * Stored comma-joined, e.g. photos "a" and "b" give "a,b". A photo value containing a comma comes
 * back as extra entries, and an empty list stores "" rather than removing the key.
 */
fun SharedPreferences.setRegisterPhotosToAdd(photosToAdd: List<Photo>) {
    val editor = this.edit()
    var photosToAddString = ""
    photosToAdd.forEach { photo ->
        if (photosToAddString.isNotEmpty()) {
            photosToAddString += "," + photo.photo
        } else {
            photosToAddString = photo.photo
        }
    }
    editor.putString(SP_REGISTER_PHOTOS_TO_ADD, photosToAddString)
    editor.apply()
}

fun SharedPreferences.getRegisterPhotosToAdd(): List<String> {
    val string = this.getString(SP_REGISTER_PHOTOS_TO_ADD, "")!!
    // Splitting "" yields [""], so an unset or empty value returns a one-element list holding an
    // empty string, never an empty list.
    return string.split(",").toList()
}

/**
 * Writes only the start time. The hidden-section flags and counters are left as they are.
 */
fun SharedPreferences.startSession2() {
    val currentTime = System.currentTimeMillis()
    this.edit().putLong(SP_KEY_SESSION_TIME_MILLIS, currentTime).apply()
}

fun SharedPreferences.setPremiumCloseBtnCount(count: Int) {
    this.edit().putInt(SP_BUY_PREMIUM_RAQUEL_CLOSE_BTN_COUNT, count).apply()
}

fun SharedPreferences.getPremiumCloseBtnCount(): Int =
    this.getInt(SP_BUY_PREMIUM_RAQUEL_CLOSE_BTN_COUNT, 0)

fun SharedPreferences.isSessionSaved(): Boolean {
    // Zero is the "never started" marker, the same default hasSessionExpired reads.
    val sessionStartTime = this.getLong(SP_KEY_SESSION_TIME_MILLIS, 0L)
    logcat((sessionStartTime != 0L).toString(), "session")
    return sessionStartTime != 0L
}

fun SharedPreferences.hasSessionExpired(): Boolean {
    val currentTime = System.currentTimeMillis()
    val sessionStartTime = this.getLong(SP_KEY_SESSION_TIME_MILLIS, 0L)
    // Two hours is 7,200,000 ms. A start of 1,000 expires once the clock passes 7,201,000. With no
    // saved start the end is 7,200,000, so this reports expired.
    val sessionEndTime = sessionStartTime + TimeUnit.HOURS.toMillis(2)

    logcat("sessionStartTime $sessionStartTime", "session")
    logcat("sessionEndTime $sessionEndTime", "session")
    // Strictly greater, so at exactly the end time the session still counts as live.
    return currentTime > sessionEndTime
}

fun SharedPreferences.isHiddenTopSectionForThisSession(): Boolean {
    return this.getBoolean(SP_IS_SESSION_TOP_SECTION_HIDDEN, false)
}

fun SharedPreferences.isHiddenNewSectionForThisSession(): Boolean {
    return this.getBoolean(SP_IS_SESSION_NEW_SECTION_HIDDEN, false)
}

/**
 * The flag stays until written again. startSession2 does not clear it.
 */
fun SharedPreferences.closeTopSectionForThisSession(isClosed: Boolean) {
    this.edit().putBoolean(SP_IS_SESSION_TOP_SECTION_HIDDEN, isClosed).apply()
}

fun SharedPreferences.closeNewSectionForThisSession(isClosed: Boolean) {
    this.edit().putBoolean(SP_IS_SESSION_NEW_SECTION_HIDDEN, isClosed).apply()
}

/**
 * A null count leaves the stored value unchanged.
 */
fun SharedPreferences.setMessageAttemptCount(count: Int?) {
    count?.let {
        this.edit().putInt(SP_ATTEMPTS_TO_SEND_MESSAGE, it).apply()
    }
}

fun SharedPreferences.getMessageAttemptCount(): Int {
    return this.getInt(SP_ATTEMPTS_TO_SEND_MESSAGE, 0)
}

fun SharedPreferences.setMessageDeleted(uniqueId: Long) {
    this.edit()
        .putLong(SP_LATEST_MESSAGE_DELETED, uniqueId)
        .apply()
}

/**
 * 0 means no deletion has been recorded.
 */
fun SharedPreferences.getMessageThatWasDeleted(): Long {
    return this.getLong(SP_LATEST_MESSAGE_DELETED, 0L)
}

/**
 * Stores the count as given. A null leaves it unchanged, and nothing here increments it.
 */
fun SharedPreferences.popupShown(count: Int?) {
    count?.let {
        this.edit().putInt(SP_POPUPS_PER_SESSION, it).apply()
    }
}

fun SharedPreferences.getPopupCount(): Int {
    return this.getInt(SP_POPUPS_PER_SESSION, 0)
}

/**
 * Declared nullable but always returns an Int, 0 when unset.
 */
fun SharedPreferences.getDislikeCountForSession(): Int? =
    this.getInt(SP_TOTAL_DISLIKES_COUNTED, 0)

fun SharedPreferences.getLikeCountForSession(): Int {
    return this.getInt(SP_TOTAL_LIKES_COUNTED, 0)
}

fun SharedPreferences.setLatestLikedUserId(userId: String) {
    this.edit()
        .putString(SP_LATEST_LIKED_USER_ID, userId)
        .apply()
}

fun SharedPreferences.incrementLikedUsersCount() {
    // Starts from 0 when unset, so the first call stores 1.
    this.edit()
        .putInt(SP_LIKED_USERS_COUNT, getLikedUsersCount() + 1)
        .apply()
}

fun SharedPreferences.getLikedUsersCount(): Int =
    this.getInt(SP_LIKED_USERS_COUNT, 0)

/**
 * The template turns the platform String? into a non-null String. Unset reads as "".
 */
fun SharedPreferences.getLatestLikedUserId(): String =
    "${this.getString(SP_LATEST_LIKED_USER_ID, "")}"

fun SharedPreferences.getSpotifyConnectionStatus(): Boolean {
    return this.getBoolean(SP_IS_SPOTIFY_CONNECTED, false)
}

fun SharedPreferences.setSpotifyConnectionStatus(status: Boolean) {
    this.edit()
        .putBoolean(SP_IS_SPOTIFY_CONNECTED, status)
        .apply()
}

fun SharedPreferences.viewProfile(userId: String) {
    //get list
    val string = this.getString(SP_VIEWED_USERS, "")
    val usersViewedSizeGreaterThanZero: Boolean? = string?.let { it.length > 0 }
    // getString with a non-null default yields the default when the key is absent, so the let
    // result is non-null here.
    val value = if (usersViewedSizeGreaterThanZero!!) {
        "$string,$userId" //add userId to list
    } else {
        userId // is first
    }

    //update shared prefs
    this.edit()
        .putString(SP_VIEWED_USERS, value)
        .apply()

    logcat("SharedPreferences.viewProfile: $value")
}

fun SharedPreferences.hasProfileBeenViewed(userId: String): Boolean {
    val string = this.getString(SP_VIEWED_USERS, "")!!
    val list = string.split(",")

    logcat("SharedPreferences.viewProfile existing list: $list")
    // Matches whole entries only, so "u1" does not match a stored "u12".
    return list.contains(userId)
}

fun SharedPreferences.matchesNeedsRefresh(): Boolean =
    this.getBoolean(SP_MATCHES_NEEDS_REFRESH, false)

fun SharedPreferences.setMatchesNeedsRefresh(value: Boolean) {
    this.edit().putBoolean(SP_MATCHES_NEEDS_REFRESH, value).apply()
}
