package co.dorsator.app.util.extensions

import android.content.SharedPreferences

/**
 * A set of extension functions for accessing Shared Preferences
 */

// Private Keys
private const val spKeyNewViewedMeAge = "spKeyNewViewedMeAge"
/**
 * Each key string is the name the value is stored under on the device, so changing one loses the
 * value already saved under the old name.
 */
private const val spKeyNewViewedMeIsVerified = "spKeyNewViewedMeIsVerified"
private const val spKeyIncognito = "spKeyIncognito"
private const val spKeyHasAskedNotificationsPermission = "spKeyHasAskedNotificationsPermission"
private const val spKeyHasPhotoGuideBeenShown = "spKeyHasPhotoGuideBeenShown"
private const val spKeyHiddenIceBreakers = "spKeyHiddenIceBreakers"
private const val spKeyHasDiamondPromoOfferBeenShown = "spKeyHasDiamondPromoOfferBeenShown"
private const val spKeyShowPromoMatchFeedCard = "spKeyShowPromoMatchFeedCard"
private const val spKeyFacebookDisabled = "spKeyFacebookDisabled"
private const val spKeyRewindPopupSession = "spKeyRewindPopupSession"
private const val spKeyMatchesOnboarding = "spKeyMatchesOnboarding"
private const val spKeyHasSeenRewindsOnboarding = "spKeyHasSeenRewindsOnboarding"
private const val spKeySeenProfileInteractionLikeOnboarding = "spKeySeenProfileInteractionLikeOnboarding"
private const val spKeySeenProfileInteractionSparkOnboarding = "spKeySeenProfileInteractionSparkOnboarding"
private const val spKeySeenProfileInteractionCommentOnboarding = "spKeySeenProfileInteractionCommentOnboarding"
private const val spKeyFiltersOnboarding = "spKeyFiltersOnboarding"
private const val spKeyBedroomOnboarding = "spKeyBedroomOnboarding"
private const val spKeyLikedMeSortBy = "spKeyLikedMeSortBy"
private const val spKeyMyLikesSortBy = "spKeyMyLikesSortBy"
private const val spKeyMatchesSortBy = "spKeyMatchesSortBy"
private const val spKeyPassedSafetyCheck = "spKeyPassedSafetyCheck"
private const val spKeyMatchFeedNeedsRefreshOnPopBackStack = "spKeyMatchFeedNeedsRefreshOnPopBackStack"
private const val spukey = "spukey"

private const val spKeyUsersToRemoveFromMatchFeed = "spKeyUsersToRemoveFromMatchFeed"
private const val spKeyPrevUserIds = "spKeyPrevUserIds"
private const val spKeyMaxPrevUserIds = "spKeyMaxPrevUserIds"

private const val spuserrated = "spuserrated"
private const val spKeyHasSeenSafetyCentreOnboarding = "spKeyHasSeenSafetyCentreOnboarding"
private const val spKeyHasSeenEditBedroomOnboarding = "spKeyHasSeenEditBedroomOnboarding"
private const val spKeyHasSeenProfileInteractionToolTip = "spKeyHasSeenProfileInteractionToolTip"

private const val spKeyHasSeenProfileBuildingOnboarding = "spKeyHasSeenProfileBuildingOnboarding"
private const val spKeyHasCompletedProfileBuilding = "spKeyHasCompletedProfileBuilding"


/**
 * apply() updates the in-memory map at once and writes to disk in the background, so a getter
 * called straight after sees the new value.
 */
fun SharedPreferences.setNewViewedMeAge(age: Int) = edit().putInt(spKeyNewViewedMeAge, age).apply()
/**
 * Defaults to 18 when no age has been stored.
 */
fun SharedPreferences.getNewViewedMeAge() = getInt(spKeyNewViewedMeAge, 18)

/**
 * A null argument is stored as 0, the same as the getter's default, so a null write and a
 * never-written key read back alike.
 */
fun SharedPreferences.setNewViewedMeIsVerified(isVerified: Int?) =
    edit().putInt(spKeyNewViewedMeIsVerified, isVerified ?: 0).apply()

fun SharedPreferences.getNewViewedMeIsVerified() = getInt(spKeyNewViewedMeIsVerified, 0)

/**
 * Kept as an Int rather than a Boolean, with 0 as the default, so it must be read with getInt;
 * reading this key with getBoolean would throw.
 */
fun SharedPreferences.setIncognito(isEnabled: Int) = edit().putInt(spKeyIncognito, isEnabled).apply()
fun SharedPreferences.getIncognito() = getInt(spKeyIncognito, 0)

fun SharedPreferences.setHasPhotoGuideBeenShown(shown: Boolean) = edit().putBoolean(spKeyHasPhotoGuideBeenShown, shown).apply()
fun SharedPreferences.getHasPhotoGuideBeenShown() = getBoolean(spKeyHasPhotoGuideBeenShown, false)

fun SharedPreferences.setHiddenIceBreakers(userIds: String) = edit().putString(spKeyHiddenIceBreakers, userIds).apply()
/**
 * toString() makes the nullable getString result a non-null String; the default is "" and the
 * setter only takes a non-null String, so callers get "" when nothing is stored.
 */
fun SharedPreferences.getHiddenIceBreakers() = getString(spKeyHiddenIceBreakers, "").toString()

// Falls back to -1 when the stored value is missing or not an Int
fun SharedPreferences.getAppUpdatePreVersion() : Int {
    return try {
        getInt(spKeyHasPhotoGuideBeenShown, -1)
    } catch (e: Exception) {
        -1
    }
}

/**
 * Stores a version number rather than a shown/not-shown flag; 0 is returned until any version is
 * recorded.
 */
fun SharedPreferences.setDiamondPromoVersionShown(version: Int) =
    edit().putInt(spKeyHasDiamondPromoOfferBeenShown, version).apply()
fun SharedPreferences.getDiamondPromoVersionShown() = getInt(spKeyHasDiamondPromoOfferBeenShown, 0)

fun SharedPreferences.setShowPromoMatchFeedCard(show: Boolean) =
    edit().putBoolean(spKeyShowPromoMatchFeedCard, show).apply()
fun SharedPreferences.getShowPromoMatchFeedCard() = getBoolean(spKeyShowPromoMatchFeedCard, false)

fun SharedPreferences.setIsFacebookDisabled(disabled: Boolean) =
    edit().putBoolean(spKeyFacebookDisabled, disabled).apply()
fun SharedPreferences.getIsFacebookDisabled() = getBoolean(spKeyFacebookDisabled, false)

/**
 * One-way flag: it can only be set to true here and nothing in this file clears it, so it stays
 * true until the preferences are cleared.
 */
fun SharedPreferences.setHasShownRatingPrompt() =
    edit().putBoolean(spuserrated, true).apply()
fun SharedPreferences.getHasShownRatingPrompt() = getBoolean(spuserrated, false)

fun SharedPreferences.setRewindPopupSession(token: String) =
        edit().putString(spKeyRewindPopupSession, token).apply()
fun SharedPreferences.getRewindPopupSession() = getString(spKeyRewindPopupSession, "").toString()

fun SharedPreferences.setUsersToRemoveFromMatchFeed(userIds: String) =
    edit().putString(spKeyUsersToRemoveFromMatchFeed, userIds).apply()
fun SharedPreferences.getUsersToRemoveFromMatchFeed() = getString(spKeyUsersToRemoveFromMatchFeed, "").toString()

fun SharedPreferences.setPreviousUserIds(userIds: String) =
    edit().putString(spKeyPrevUserIds, userIds).apply()
fun SharedPreferences.getPreviousUserIds() = getString(spKeyPrevUserIds, "").toString()

fun SharedPreferences.setMaxPreviousUserIds(maxNum: Int) =
    edit().putInt(spKeyMaxPrevUserIds, maxNum).apply()
/**
 * Defaults to 60 when no limit has been stored.
 */
fun SharedPreferences.getMaxPreviousUserIds() = getInt(spKeyMaxPrevUserIds, 60)

fun SharedPreferences.getHasAskedNotificationsPermission() = getBoolean(spKeyHasAskedNotificationsPermission, false)
/**
 * Like the other onboarding setters without a parameter, this only ever writes true, so the getter
 * returns false just until the first call.
 */
fun SharedPreferences.setHasAskedNotificationsPermission() = edit().putBoolean(spKeyHasAskedNotificationsPermission, true).apply()


fun SharedPreferences.setHasSeenSafetyCentreOnboarding() = edit().putBoolean(spKeyHasSeenSafetyCentreOnboarding, true).apply()
fun SharedPreferences.getHasSeenSafetyCentreOnboarding() = getBoolean(spKeyHasSeenSafetyCentreOnboarding, false)

fun SharedPreferences.setHasSeenEditBedroomOnboarding() = edit().putBoolean(spKeyHasSeenEditBedroomOnboarding, true).apply()
fun SharedPreferences.getHasSeenEditBedroomOnboarding() = getBoolean(spKeyHasSeenEditBedroomOnboarding, false)

fun SharedPreferences.setHasSeenProfileBuildingOnboarding() =
    edit().putBoolean(spKeyHasSeenProfileBuildingOnboarding, true).apply()

fun SharedPreferences.getHasSeenProfileBuildingOnboarding() =
    getBoolean(spKeyHasSeenProfileBuildingOnboarding, false)

fun SharedPreferences.setHasCompletedProfileBuilding() =
    edit().putBoolean(spKeyHasCompletedProfileBuilding, true).apply()

fun SharedPreferences.getHasCompletedProfileBuilding() =
    getBoolean(spKeyHasCompletedProfileBuilding, false)

fun SharedPreferences.setHasSeenProfileInteractionToolTip() = edit().putBoolean(spKeyHasSeenProfileInteractionToolTip, true).apply()
fun SharedPreferences.getHasSeenProfileInteractionToolTip() = getBoolean(spKeyHasSeenProfileInteractionToolTip, false)

fun SharedPreferences.setHasPassedSafetyCheck(passed: Boolean) = edit().putBoolean(spKeyPassedSafetyCheck, passed).apply()
fun SharedPreferences.getHasPassedSafetyCheck() = getBoolean(spKeyPassedSafetyCheck, false)

/**
 * The stored value is whatever is passed in, so callers can both set and clear this flag.
 */
fun SharedPreferences.setMatchFeedNeedsRefreshOnPopBackStack(rewound: Boolean) = edit().putBoolean(spKeyMatchFeedNeedsRefreshOnPopBackStack, rewound).apply()
fun SharedPreferences.getMatchFeedNeedsRefreshOnPopBackStack() = getBoolean(spKeyMatchFeedNeedsRefreshOnPopBackStack, false)

fun SharedPreferences.setHasSeenMatchesOnboarding() = edit().putBoolean(spKeyMatchesOnboarding, true).apply()
fun SharedPreferences.getHasSeenMatchesOnboarding() = getBoolean(spKeyMatchesOnboarding, false)

fun SharedPreferences.setHasSeenRewindsOnboarding() = edit().putBoolean(spKeyHasSeenRewindsOnboarding, true).apply()
/**
 * Named without the get prefix, unlike the other getters, but it reads the key written by
 * setHasSeenRewindsOnboarding.
 */
fun SharedPreferences.hasSeenRewindsOnboarding() = getBoolean(spKeyHasSeenRewindsOnboarding, false)

fun SharedPreferences.setHasSeenProfileInteractionLikeOnboarding() = edit().putBoolean(spKeySeenProfileInteractionLikeOnboarding, true).apply()
fun SharedPreferences.getHasSeenProfileInteractionLikeOnboarding() = getBoolean(spKeySeenProfileInteractionLikeOnboarding, false)

fun SharedPreferences.setHasSeenProfileInteractionSparkOnboarding() = edit().putBoolean(spKeySeenProfileInteractionSparkOnboarding, true).apply()
fun SharedPreferences.getHasSeenProfileInteractionSparkOnboarding() = getBoolean(spKeySeenProfileInteractionSparkOnboarding, false)

fun SharedPreferences.setHasSeenProfileInteractionCommentOnboarding() = edit().putBoolean(spKeySeenProfileInteractionCommentOnboarding, true).apply()
fun SharedPreferences.getHasSeenProfileInteractionCommentOnboarding() = getBoolean(spKeySeenProfileInteractionCommentOnboarding, false)

fun SharedPreferences.setHasSeenFiltersOnboarding() = edit().putBoolean(spKeyFiltersOnboarding, true).apply()
fun SharedPreferences.getHasSeenFiltersOnboarding() = getBoolean(spKeyFiltersOnboarding, false)

fun SharedPreferences.setHasSeenBedroomOnboarding() = edit().putBoolean(spKeyBedroomOnboarding, true).apply()
fun SharedPreferences.getHasSeenBedroomOnboarding() = getBoolean(spKeyBedroomOnboarding, false)

fun SharedPreferences.setMatchesSortBy(sortBy: String) = edit().putString(spKeyMatchesSortBy, sortBy).apply()
/**
 * Defaults to "recent" when no sort order has been stored; the same default applies to the
 * liked-me list.
 */
fun SharedPreferences.getMatchesSortBy() = getString(spKeyMatchesSortBy, "recent").toString()

fun SharedPreferences.setLikedMeSortBy(sortBy: String) = edit().putString(spKeyLikedMeSortBy, sortBy).apply()
fun SharedPreferences.getLikedMeSortBy() = getString(spKeyLikedMeSortBy, "recent").toString()

fun SharedPreferences.setMyLikesSortBy(sortBy: String) = edit().putString(spKeyMyLikesSortBy, sortBy).apply()
