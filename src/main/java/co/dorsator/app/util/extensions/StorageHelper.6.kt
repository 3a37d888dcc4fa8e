package co.dorsator.app.util.extensions

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.preference.PreferenceManager
import co.dorsator.app.model.models.Gender
import java.util.Date
import khronos.rangeTo

/**
 * This key is public, while the others are private to this file.
 */
const val SP_KEY_APP_VERSION_NAME = "spKeyAppVersionName"
private const val SP_KEY_ENTERED_LOCATION = "spKeyEnteredLocation"
private const val SP_KEY_LOCATOIN_IN_TOKEN_BEEN_SAVED = "spKeyLocationInTokenBeenSaved"
private const val SP_KEY_HOUSE_RULES_HAS_BEEN_SHOWN = "spKeyHouseRulesHasBeenShown"
private const val SP_KEY_PUSH_NOTIFICATIONS_ALERT = "spKeyPushNotificationsAlert"
private const val SP_KEY_MESSAGES_NOTIFICATION_PROMPT_BEEN_SHOWN =
		"spKeyMessagesNotificationPromptBeenShown"
private const val SP_KEY_VERIFICATION_STATUS = "spKeyVerificationStatus"
private const val SP_KEY_IS_VERIFIED = "spKeyIsVerified"
private const val SP_KEY_IS_EMAIL_PENDING = "spKeyIsEmailPending"
private const val SP_KEY_PENDING_EMAIL = "spKeyPendingEmail"

/**
 * These are compared with the stored GPS check state in isGPSEnabledForFemales.
 */
private const val AVAILABLE = 1
private const val DISABLED_IN_ANDROID = 2

/**
 * The GPS rule depends on the stored check state. With AVAILABLE, location must be on unless the
 * stored gender is Male. With DISABLED_IN_ANDROID, location must be on for everyone. Any other
 * state skips the check and returns true.
 */
fun Context.isGPSEnabledForFemales(): Boolean {
	val sp = PreferenceManager.getDefaultSharedPreferences(this)
	return when (sp.hasGPSCheckBeenEnabled()) {
		AVAILABLE -> {
			isGPSEnabled() || sp.retrieveGender() == Gender.Male
		}
		DISABLED_IN_ANDROID -> isGPSEnabled()
		else -> true
	}
}

//***************************** Latest Picked Location Saving / Checking *****************************//

fun SharedPreferences.getAppVersionName() =
	getString(SP_KEY_APP_VERSION_NAME, "").toString()

/**
 * apply() updates memory at once and writes to disk later, so a read right after sees the new
 * value.
 */
fun SharedPreferences.setAppVersionName(versionName: String) =
	edit().putString(SP_KEY_APP_VERSION_NAME, versionName).apply()

fun SharedPreferences.saveLatestPickedLocation(location: String) =
	edit().putString(SP_KEY_ENTERED_LOCATION, location).apply()

fun SharedPreferences.getLatestPickedLocation() =
	getString(SP_KEY_ENTERED_LOCATION, "").toString()

fun SharedPreferences.saveLocationAddedToToken(location: String) =
	edit().putString(SP_KEY_LOCATOIN_IN_TOKEN_BEEN_SAVED, location).apply()

fun SharedPreferences.getLocationAddedToToken() =
	getString(SP_KEY_LOCATOIN_IN_TOKEN_BEEN_SAVED, "").toString()

/**
 * This checks only the picked location, not the one saved into the token.
 */
fun SharedPreferences.hasLocationBeenSaved() =
	!getString(SP_KEY_ENTERED_LOCATION, "").isNullOrEmpty()

fun Context.isGPSEnabled(): Boolean {
	val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
	// Both must hold: location services switched on and coarse location permission granted. Either
	// one alone returns false.
	return LocationManagerCompat.isLocationEnabled(locationManager) &&
									 ContextCompat.checkSelfPermission(this,
																										 Manifest.permission.ACCESS_COARSE_LOCATION) ==
									 PERMISSION_GRANTED
}

/**
 * The hours test runs first, so any range under an hour reports minutes. For example, 45 minutes
 * left gives "45 minutes".
 */
fun Context.calculateBoostTimeRemaining(expDate: Date): String {
	val range = Date().rangeTo(expDate)
	return when {
		range.durationHours() == 0L -> "${range.durationMinutes()} minutes"
		range.durationMinutes() == 0L -> "less than 1 minute"
		else -> "1hr"
	}
}

fun SharedPreferences.setHasMsgHouseRulesBeenShown(shown: Boolean) =
	edit().putBoolean(SP_KEY_HOUSE_RULES_HAS_BEEN_SHOWN, shown).apply()

fun SharedPreferences.hasMsgHouseRulesBeenShown() =
	getBoolean(SP_KEY_HOUSE_RULES_HAS_BEEN_SHOWN, false)

fun SharedPreferences.setPushNotificationsAlertState(enableAlert: Boolean) =
	edit().putBoolean(SP_KEY_PUSH_NOTIFICATIONS_ALERT, enableAlert).apply()

fun SharedPreferences.getPushNotificationsAlertState() =
	getBoolean(SP_KEY_PUSH_NOTIFICATIONS_ALERT, false)

fun SharedPreferences.setMessagesNotificationPromptBeenShown(shown: Boolean) =
	edit().putBoolean(SP_KEY_MESSAGES_NOTIFICATION_PROMPT_BEEN_SHOWN, shown).apply()

fun SharedPreferences.getMessagesNotificationPromptBeenShown() =
	getBoolean(SP_KEY_MESSAGES_NOTIFICATION_PROMPT_BEEN_SHOWN, false)

fun SharedPreferences.setVerificationStatus(status: Int) = edit().putInt(SP_KEY_VERIFICATION_STATUS, status).apply()

/**
 * 0 is returned when no status has been stored.
 */
fun SharedPreferences.getVerificationStatus() = getInt(SP_KEY_VERIFICATION_STATUS, 0)

@Suppress("SameParameterValue")
fun SharedPreferences.setIsVerified(verified: Int) = edit().putInt(SP_KEY_IS_VERIFIED, verified).apply()

/**
 * This defaults to 1 when never written, while the liked-me verified flag defaults to 0.
 */
fun SharedPreferences.getIsVerified() = getInt(SP_KEY_IS_VERIFIED, 1)

fun SharedPreferences.getIsEmailPending() = getBoolean(SP_KEY_IS_EMAIL_PENDING, false)

fun SharedPreferences.setIsEmailPending(pending: Boolean) = edit().putBoolean(SP_KEY_IS_EMAIL_PENDING, pending).apply()

fun SharedPreferences.getPendingEmail() = getString(SP_KEY_PENDING_EMAIL, "").toString()

fun SharedPreferences.setPendingEmail(email: String) {
	// The null default tells a missing key apart from a stored "", so the first write of "" still
	// happens. An unchanged value is not written again.
	if (getString(SP_KEY_PENDING_EMAIL, null) != email) {
		edit().putString(SP_KEY_PENDING_EMAIL, email).apply()
	}
}

private const val SP_KEY_SPECIAL_OFFER_IMAGE = "spKeySpecialOfferImage"

fun SharedPreferences.setSpecialOfferImage(image: String) =
	edit().putString(SP_KEY_SPECIAL_OFFER_IMAGE, image).apply()

fun SharedPreferences.getSpecialOfferImage() =
	getString(SP_KEY_SPECIAL_OFFER_IMAGE, "").toString()

private const val SP_KEY_SPECIAL_OFFER_PRIMARY_COLOR = "spKeySpecialOfferPrimaryColor"

fun SharedPreferences.setSpecialOfferPrimaryColor(color: String) =
	edit().putString(SP_KEY_SPECIAL_OFFER_PRIMARY_COLOR, color).apply()

fun SharedPreferences.getSpecialOfferPrimaryColor() =
	getString(SP_KEY_SPECIAL_OFFER_PRIMARY_COLOR, "").toString()

private const val SP_KEY_SPECIAL_OFFER_BACKGROUND_COLOR = "spKeySpecialOfferBackgroundColor"

fun SharedPreferences.setSpecialOfferBackgroundColor(color: String) =
	edit().putString(SP_KEY_SPECIAL_OFFER_BACKGROUND_COLOR, color).apply()

fun SharedPreferences.getSpecialOfferBackgroundColor() =
	getString(SP_KEY_SPECIAL_OFFER_BACKGROUND_COLOR, "").toString()

private const val SP_KEY_SPECIAL_OFFER_TITLE = "spKeySpecialOfferTitle"

fun SharedPreferences.setSpecialOfferTitle(title: String) =
	edit().putString(SP_KEY_SPECIAL_OFFER_TITLE, title).apply()

fun SharedPreferences.getSpecialOfferTitle() =
	getString(SP_KEY_SPECIAL_OFFER_TITLE, "").toString()

private const val SP_KEY_SPECIAL_OFFER_SUBTITLE = "spKeySpecialOfferSubtitle"

fun SharedPreferences.setSpecialOfferSubtitle(subtitle: String) =
	edit().putString(SP_KEY_SPECIAL_OFFER_SUBTITLE, subtitle).apply()

fun SharedPreferences.getSpecialOfferSubtitle() =
	getString(SP_KEY_SPECIAL_OFFER_SUBTITLE, "").toString()

private const val SP_KEY_SPECIAL_OFFER_EXPIRE_TIME = "spKeySpecialOfferExpireTime"

fun SharedPreferences.setSpecialOfferExpireTime(expTime: Long) =
	edit().putLong(SP_KEY_SPECIAL_OFFER_EXPIRE_TIME, expTime).apply()

/**
 * 0 is returned when no expiry time has been stored.
 */
fun SharedPreferences.getSpecialOfferExpireTime() =
	getLong(SP_KEY_SPECIAL_OFFER_EXPIRE_TIME, 0)

private const val SP_KEY_WIN_BACK_OFFER_PRODUCT_ID = "spKeyWinBackOfferProductId"

/**
 * Under Android's SharedPreferences, a null id removes the key. The getter then returns "", though
 * its type is still String?.
 */
fun SharedPreferences.setWinBackOfferProductId(id: String?) =
	edit().putString(SP_KEY_WIN_BACK_OFFER_PRODUCT_ID, id).apply()

fun SharedPreferences.getWinBackOfferProductId() =
	getString(SP_KEY_WIN_BACK_OFFER_PRODUCT_ID, "")

private const val SP_KEY_UNSEND_WAS_SHOWN = "spKeyUnsendWasShown"

/**
 * Disables the unsend explanation for the future
 */
fun SharedPreferences.disableUnsendExplanation(isDisabled: Boolean) {
	// The key name says "was shown" but it holds the disabled flag. Keep the string so values
	// already stored are still read.
	edit().putBoolean(SP_KEY_UNSEND_WAS_SHOWN, isDisabled).apply()
}

fun SharedPreferences.isUnsendExplanationDisabled() =
	getBoolean(SP_KEY_UNSEND_WAS_SHOWN, false)

private const val SP_KEY_MESSAGE_DRAFTS = "spKeyMessageDrafts"

fun SharedPreferences.setMessageDrafts(drafts: String) =
	edit().putString(SP_KEY_MESSAGE_DRAFTS, drafts).apply()

fun SharedPreferences.getMessageDrafts() =
	getString(SP_KEY_MESSAGE_DRAFTS, "")

private const val SP_KEY_DASHBOARD_LIKED_ME_NEEDS_REFRESH = "spKeyDashboardLikedMeNeedsRefresh"

fun SharedPreferences.setDashboardLikedMeNeedsRefresh(needsRefresh: Boolean) =
	edit().putBoolean(SP_KEY_DASHBOARD_LIKED_ME_NEEDS_REFRESH, needsRefresh).apply()

fun SharedPreferences.getDashboardLikedMeNeedsRefresh() =
	getBoolean(SP_KEY_DASHBOARD_LIKED_ME_NEEDS_REFRESH, false)

private const val SP_KEY_DASHBOARD_VIEWED_ME_NEEDS_REFRESH = "spKeyDashboardViewedMeNeedsRefresh"

fun SharedPreferences.setDashboardViewedMeNeedsRefresh(needsRefresh: Boolean) =
	edit().putBoolean(SP_KEY_DASHBOARD_VIEWED_ME_NEEDS_REFRESH, needsRefresh).apply()

fun SharedPreferences.getDashboardViewedMeNeedsRefresh() =
	getBoolean(SP_KEY_DASHBOARD_VIEWED_ME_NEEDS_REFRESH, false)

private const val SP_KEY_NEW_LIKED_ME_USER_ID = "spKeyNewLikedMeUserId"

fun SharedPreferences.setNewLikedMeUserId(userId: Long) =
	edit().putLong(SP_KEY_NEW_LIKED_ME_USER_ID, userId).apply()

/**
 * -1 means no liked-me user has been stored.
 */
fun SharedPreferences.getNewLikedMeUserId(): Long =
	getLong(SP_KEY_NEW_LIKED_ME_USER_ID, -1)

private const val SP_KEY_NEW_LIKED_ME_NAME = "spKeyNewLikedMeName"

fun SharedPreferences.setNewLikedMeName(name: String) =
	edit().putString(SP_KEY_NEW_LIKED_ME_NAME, name).apply()

fun SharedPreferences.getNewLikedMeName() =
	getString(SP_KEY_NEW_LIKED_ME_NAME, "").toString()

private const val SP_KEY_NEW_LIKED_ME_PHOTO = "spKeyNewLikedMePhoto"

fun SharedPreferences.setNewLikedMePhoto(photoUrl: String?) =
	with(photoUrl) {
		// Inside with, this is photoUrl. A null is stored as "", so the getter never has to tell
		// null apart from a missing key.
		edit().putString(SP_KEY_NEW_LIKED_ME_PHOTO, if (this != null) photoUrl else "").apply()
	}

fun SharedPreferences.getNewLikedMePhoto() =
	getString(SP_KEY_NEW_LIKED_ME_PHOTO, "").toString()

private const val SP_KEY_NEW_LIKED_ME_AGE = "spKeyNewLikedMeAge"

fun SharedPreferences.setNewLikedMeAge(age: Int) =
	edit().putInt(SP_KEY_NEW_LIKED_ME_AGE, age).apply()

/**
 * 18 is returned when no age has been stored.
 */
fun SharedPreferences.getNewLikedMeAge() =
	getInt(SP_KEY_NEW_LIKED_ME_AGE, 18)

private const val SP_KEY_NEW_LIKED_ME_IS_VERIFIED = "spKeyNewLikedMeIsVerified"

/**
 * A null is stored as 0, the same as the getter's default.
 */
fun SharedPreferences.setNewLikedMeIsVerified(isVerified: Int?) =
	edit().putInt(SP_KEY_NEW_LIKED_ME_IS_VERIFIED, isVerified ?: 0).apply()

fun SharedPreferences.getNewLikedMeIsVerified() =
	getInt(SP_KEY_NEW_LIKED_ME_IS_VERIFIED, 0)

private const val SP_KEY_NEW_VIEWED_ME_USER_ID = "spKeyNewViewedMeUserId"

fun SharedPreferences.setNewViewedMeUserId(userId: Long) =
	edit().putLong(SP_KEY_NEW_VIEWED_ME_USER_ID, userId).apply()

/**
 * -1 means no viewed-me user has been stored.
 */
fun SharedPreferences.getNewViewedMeUserId(): Long =
	getLong(SP_KEY_NEW_VIEWED_ME_USER_ID, -1)

private const val SP_KEY_NEW_VIEWED_ME_NAME = "spKeyNewViewedMeName"

fun SharedPreferences.setNewViewedMeName(name: String) =
	edit().putString(SP_KEY_NEW_VIEWED_ME_NAME, name).apply()

fun SharedPreferences.getNewViewedMeName() =
	getString(SP_KEY_NEW_VIEWED_ME_NAME, "").toString()

private const val SP_KEY_NEW_VIEWED_ME_PHOTO = "spKeyNewViewedMePhoto"

fun SharedPreferences.setNewViewedMePhoto(photoUrl: String?) =
	with(photoUrl) {
		// Same as the liked-me photo: a null URL is stored as "".
		edit().putString(SP_KEY_NEW_VIEWED_ME_PHOTO, if (this != null) photoUrl else "").apply()
	}

fun SharedPreferences.getNewViewedMePhoto() =
	getString(SP_KEY_NEW_VIEWED_ME_PHOTO, "").toString()
