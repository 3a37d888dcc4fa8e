package co.dorsator.app.util.extensions

import android.content.SharedPreferences

import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.Photo

import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Shared-preferences helpers for user, profile, paywall, tooltip and photo settings.
const val spkeyLatestTosVersion = "spKeyLatestTosVersion"
const val spKeyProfileNeedsRefresh = "spKeyProfileNeedsRefresh"
const val spKeyUseFeetMeasurement = "spKeyUseFeetMeasurement"
private const val spKeyPartnerRemovedUserId = "spKeyPartnerRemovedUserId"
private const val spKeyPartnerRemovedFirstName = "spKeyPartnerRemovedFirstName"
private const val spKeyPartnerRemovedReason = "spKeyPartnerRemovedReason"
private const val spKeyHasPhotoGuideBeenShown = "spKeyHasPhotoGuideBeenShown"
private const val spKeyProfileCompletionPercentage = "spKeyProfileCompletionPercentage"
private const val spKeyFallbackSignupMethodDelay = "spKeyFallbackSignupMethodDelay"
const val spKeyMessageRevealsRemaining = "spKeyMessageRevealsRemaining"
const val spKeyShowPremiumPlusPaywall = "spKeyShowPremiumPlusPaywall"
private const val spKeyShowAdaptyPaywalls = "spKeyShowAdaptyPaywalls"
private const val spKeyIsVDayBadgeToggleVisible = "spKeyIsVDayBadgeToggleVisible"
const val spKeyHasSeenVDayBadgeOnboarding = "spKeyHasSeenVDayBadgeOnboarding"
const val spKeyHideFreeTrial = "spKeyHideFreeTrial"
private const val spKeyLivenessVerificationRequired = "spKeyLivenessVerificationRequired"

/**
 * Defaults to feet until a value is stored.
 */
fun SharedPreferences.getUseFeetMeasurement() =
    getBoolean(spKeyUseFeetMeasurement, true)

/**
 * apply() writes in the background, so a read right after sees the new value in memory, but a
 * process kill may lose it.
 */
fun SharedPreferences.setPartnerRemovedUserId(userId: Long) =
    edit().putLong(spKeyPartnerRemovedUserId, userId).apply()
/**
 * -1 is the value when no user id has been saved.
 */
fun SharedPreferences.getPartnerRemovedUserId() =
    getLong(spKeyPartnerRemovedUserId, -1)

fun SharedPreferences.setPartnerRemovedFirstName(fName: String) =
    edit().putString(spKeyPartnerRemovedFirstName, fName).apply()
fun SharedPreferences.getPartnerRemovedFirstName() =
    getString(spKeyPartnerRemovedFirstName, "").toString()

fun SharedPreferences.setPartnerRemovedReason(reason: Int) =
    edit().putInt(spKeyPartnerRemovedReason, reason).apply()
/**
 * Defaults to 1 when no reason has been saved.
 */
fun SharedPreferences.getPartnerRemovedReason() =
    getInt(spKeyPartnerRemovedReason, 1)

/**
 * True when the saved version is below curVer. With update set, it also records curVer, so the
 * next call with the same curVer returns false. For example, saved 260 and curVer 270 gives true
 * once, then false.
 */
fun SharedPreferences.shouldShowAppUpdateMessage(curVer: Int = 270, update: Boolean = false) =
    (getAppUpdatePreVersion() < curVer)
        .also { if(update && it) setAppUpdatePreVersion(curVer) }

// Stores the version only when it is newer than the saved one.
fun SharedPreferences.setAppUpdatePreVersion(curVer: Int = 270) {
    // Calls shouldShowAppUpdateMessage without update, so this never re-enters itself. The version
    // is written under spKeyHasPhotoGuideBeenShown.
    takeIf { shouldShowAppUpdateMessage(curVer) }
        ?.edit()
        ?.putInt(spKeyHasPhotoGuideBeenShown, curVer)
        ?.apply()
}

/**
 * The nullable serializer lets a stored JSON null decode to null. No key also gives null. Decode
 * errors are not caught here.
 */
fun SharedPreferences.getProfilePhotos() =
    getString("spuserphotos", null)
        ?.let {
            @Suppress("EXPERIMENTAL_API_USAGE")
            Json.decodeFromString(ListSerializer(Photo.serializer()).nullable, it)
        }
        ?.let { it as? List<Photo> }

fun SharedPreferences.setLatestTosVersion(version: Int) =
    edit().putInt(spkeyLatestTosVersion, version).apply()

fun SharedPreferences.getLatestTosVersion() =
    getInt(spkeyLatestTosVersion, 0)

fun SharedPreferences.setPromptedToReviewDate() =
    edit().putString("spKeyPromptedToReviewDate", Date().toString()).apply()

private fun SharedPreferences.getPromptedToReviewDate() =
    getString("spKeyPromptedToReviewDate", "").toString()

fun SharedPreferences.setPromptToReview(promptToReview: Boolean){
    edit().putBoolean("spKeyPromptToReview", promptToReview).apply()
}
fun SharedPreferences.getPromptToReview() =
    getBoolean("spKeyPromptToReview", false)

/**
 * Counts a rolling 24 hours, not a calendar day. A prompt 23h59m ago gives 23 hours and returns
 * true. Parsing an empty or unreadable stored date throws, which is caught and reported as false.
 */
fun SharedPreferences.getHasPromptedToReviewToday() =
    try {
        val today = Date()
        // Parses the Date.toString() text written by setPromptedToReviewDate, so both sides must
        // keep that format.
        val lastPromptDate = Date(getPromptedToReviewDate())
        val diff = today.time - lastPromptDate.time
        TimeUnit.MILLISECONDS.toHours(diff) < 24
    } catch (e: Exception) {
        false
    }

fun SharedPreferences.setPremiumPlusPaywallNeedsRefresh(needsRefresh: Boolean) =
    edit().putBoolean("spKeyPremiumPlusPaywallNeedsRefresh", needsRefresh).apply()

fun SharedPreferences.getPremiumPlusPaywallNeedsRefresh() =
    getBoolean("spKeyPremiumPlusPaywallNeedsRefresh", false)

fun SharedPreferences.setTrialScreenGender(gender: String) =
    edit().putString("spKeyTrialScreenGender",gender).apply()

fun SharedPreferences.getTrialScreenGender() =
    getString("spKeyTrialScreenGender", "m").toString()

fun SharedPreferences.setShowAdaptyPaywalls(showAdapty: Boolean) =
    edit().putBoolean(spKeyShowAdaptyPaywalls,showAdapty).apply()

fun SharedPreferences.getShowAdaptyPaywalls() =
    getBoolean(spKeyShowAdaptyPaywalls,false)

var SharedPreferences.showAdaptyWelcomeBack: Boolean
    get() = getBoolean("spShowAdaptyWelcomeBack",true)
    set(value) {
        val editor = edit()
        editor.putBoolean("spShowAdaptyWelcomeBack",value)
        editor.apply()
    }

var SharedPreferences.adaptyWelcomeBackHadShown: Boolean
    get() = getBoolean("spShowAdaptyWelcomeBackHadShown",false)
    set(value) {
        val editor = edit()
        editor.putBoolean("spShowAdaptyWelcomeBackHadShown",value)
        editor.apply()
    }

fun SharedPreferences.setShowPremiumPlusPaywall(showPremiumPlus: Boolean) =
    edit().putBoolean(spKeyShowPremiumPlusPaywall, showPremiumPlus).apply()

fun SharedPreferences.getShowPremiumPlusPaywall() =
    getBoolean(spKeyShowPremiumPlusPaywall, false)

fun SharedPreferences.setLivenessVerificationRequired(required: Boolean) =
    edit().putBoolean(spKeyLivenessVerificationRequired, required).apply()

fun SharedPreferences.getLivenessVerificationRequired() =
    getBoolean(spKeyLivenessVerificationRequired, false)

fun SharedPreferences.setProfileNeedsRefresh(needsRefresh: Boolean) =
    edit().putBoolean(spKeyProfileNeedsRefresh, needsRefresh).apply()

fun SharedPreferences.getProfileNeedsRefresh() =
    getBoolean(spKeyProfileNeedsRefresh, false)

fun SharedPreferences.setOtpResendDelay(delay: Int) =
    edit().putInt("spKeyOtpResendDelay", delay).apply()

/**
 * Defaults to 30 when no delay has been stored.
 */
fun SharedPreferences.getOtpResendDelay() =
    getInt("spKeyOtpResendDelay", 30)

fun SharedPreferences.setFallbackSignupMethodDelay(delay: Int) =
    edit().putInt(spKeyFallbackSignupMethodDelay, delay).apply()

/**
 * Defaults to 30 when no delay has been stored.
 */
fun SharedPreferences.getFallbackSignupMethodDelay() =
    getInt(spKeyFallbackSignupMethodDelay, 30)

fun SharedPreferences.setIsVDayBadgeToggleVisible(isVisible: Boolean) =
    edit().putBoolean(spKeyIsVDayBadgeToggleVisible, isVisible).apply()

fun SharedPreferences.getIsVDayBadgeToggleVisible() =
    getBoolean(spKeyIsVDayBadgeToggleVisible, false)

/**
 * Only ever sets true. Nothing here clears it.
 */
fun SharedPreferences.setHasSeenVDayOnboarding() =
    edit().putBoolean(spKeyHasSeenVDayBadgeOnboarding, true).apply()

fun SharedPreferences.getHasSeenVDayOnboarding() =
    getBoolean(spKeyHasSeenVDayBadgeOnboarding, false)

fun SharedPreferences.setHideFreeTrial(hideTrial: Boolean) =
    edit().putBoolean(spKeyHideFreeTrial, hideTrial).apply()

/**
 * Defaults to hidden until a value is stored.
 */
fun SharedPreferences.getHideFreeTrial() =
    getBoolean(spKeyHideFreeTrial, true)

fun SharedPreferences.setHasSeenInstantChatToolTip() =
    edit().putBoolean("spKeyHasSeenInstantChatToolTip", true).apply()

fun SharedPreferences.getHasSeenInstantChatToolTip() =
    getBoolean("spKeyHasSeenInstantChatToolTip", false)

fun SharedPreferences.setHasSeenSparkToolTip() =
    edit().putBoolean("spKeyHasSeenSparkToolTip", true).apply()

fun SharedPreferences.getHasSeenSparkToolTip() =
    getBoolean("spKeyHasSeenSparkToolTip", false)

fun SharedPreferences.setHasSeenMatchToolTip() =
    edit().putBoolean("spKeyHasSeenMatchToolTip", true).apply()

fun SharedPreferences.getHasSeenMatchToolTip() =
    getBoolean("spKeyHasSeenMatchToolTip", false)

fun SharedPreferences.setMessageRevealsRemaining(reveals: Int) =
    edit().putInt(spKeyMessageRevealsRemaining, reveals).apply()

fun SharedPreferences.getMessageRevealsRemaining() =
    getInt(spKeyMessageRevealsRemaining, 0)

fun SharedPreferences.setProfileCompletionPercentage(percentage: Int){
    edit().putInt(spKeyProfileCompletionPercentage, percentage).apply()
}
fun SharedPreferences.getProfileCompletionPercentage() =
    getInt(spKeyProfileCompletionPercentage, 0)

/**
 * A null user removes the key instead of storing the text "null".
 */
fun SharedPreferences.saveMe(me: Me?) {
    if (me == null) {
        edit().remove("spme").apply()
        return
    }
    edit().putString("spme", getGson().toJson(me)).apply()
}

// Free Rewind Allocation Storage - Free Rewind Allocation storage helpers.

fun SharedPreferences.getFreeRewindAllocation(): FreeRewindAllocation {
    val json = getString("free_rewind_allocation", null)
    return if (json != null) {
        try {
            Gson().fromJson(json, FreeRewindAllocation::class.java)
        } catch (e: Exception) {
            FreeRewindAllocation()
        }
    } else {
        FreeRewindAllocation()
    }
}

/**
 * Written with Gson, the same library getFreeRewindAllocation reads with.
 */
fun SharedPreferences.saveFreeRewindAllocation(allocation: FreeRewindAllocation) {
    val json = Gson().toJson(allocation)
    edit().putString("free_rewind_allocation", json).apply()
}

/**
 * Encoded with kotlinx.serialization to match getProfilePhotos. Changing either side alone breaks
 * reading saved photos.
 */
fun SharedPreferences.setProfilePhotos(photos: List<Photo>) =
    edit().putString("spuserphotos",Json.encodeToString(ListSerializer(Photo.serializer()),photos))
        .also { logcat("putSerializable key:spuserphotos, value:${photos}") }.apply()
