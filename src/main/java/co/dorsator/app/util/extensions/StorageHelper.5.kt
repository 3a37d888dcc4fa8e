package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import co.dorsator.app.util.braze.BrazeAttribute
import co.dorsator.app.util.braze.BrazeInteractor
import java.sql.Timestamp
import java.util.Date
import khronos.DateRange
import khronos.hour
import khronos.hours
import khronos.minute
import khronos.plus
import khronos.rangeTo
import khronos.minus
import timber.log.Timber
import kotlin.ranges.coerceAtLeast

/**
 * Splits end minus start into whole days, hours, minutes and seconds. Only the first matching
 * branch is used, and any mix that no branch covers gives "". Example: 3,723,000 ms is 0 d, 1 hr,
 * 2 min, 3 sec, which gives "1 hr 2 min".
 */
fun milliSecTimeDifference(start: Long, end: Long) : String {
    val oldDate = Timestamp(start)
    val newDate = Timestamp(end)

    val diff = Date(newDate.time).time - Date(oldDate.time).time

    val timeDifference=diff
    val seconds=1000L
    val minutes =seconds *60
    val hours = minutes *60
    val days=hours * 24

    val elapsedDays = timeDifference / days
    val timeDifference1 = timeDifference % days
    val elapsedHours = timeDifference1 / hours
    val timeDifference2 = timeDifference1 % hours
    val elapsedMinutes = timeDifference2 / minutes
    val timeDifference3 = timeDifference2 % minutes
    val elapsedSeconds = timeDifference3 / seconds

    return when {
        // A whole number of minutes, such as 120,000 ms, leaves seconds at 0. It then matches none
        // of these branches and returns "".
        elapsedDays == 0L && elapsedHours == 0L && elapsedMinutes ==0L && elapsedSeconds !=0L -> "$elapsedSeconds sec"
        elapsedDays == 0L && elapsedHours == 0L && elapsedMinutes !=0L && elapsedSeconds !=0L -> "$elapsedMinutes min $elapsedSeconds sec"
        elapsedDays == 0L && elapsedHours != 0L && elapsedMinutes != 0L && elapsedSeconds != 0L -> "$elapsedHours hr $elapsedMinutes min"
        elapsedDays == 1L && elapsedHours != 0L && elapsedMinutes != 0L -> "$elapsedDays day $elapsedHours hr $elapsedMinutes min"
        elapsedDays != 0L && elapsedHours != 0L && elapsedMinutes != 0L -> "$elapsedDays days $elapsedHours hr $elapsedMinutes min"
        else -> ""
    }
}


/**
 * The windows are checked from newest to oldest and their ends are inclusive. A date exactly one
 * minute old is "just now", and one exactly one hour old is shown in minutes. A date after now
 * matches no window and falls through to the days branch.
 */
fun Date.agoString(): String {
    val today = Date()
    var range = rangeTo(today)
    return when {
        today.minus(1.minute).rangeTo(today).contains(this) -> "just now"
        // durationMinutes keeps only the remainder after whole hours, so this shows 1 to 59.
        // Example: 45 minutes ago gives "45m".
        today.minus(1.hour).rangeTo(today.minus(1.minute)).contains(this) -> {
            "${range.durationMinutes()}m"
        }
        // Whole hours are truncated. Example: 5 h 50 m ago gives "5h", and 50 hours ago falls
        // through to give "2d".
        today.minus(24.hours).rangeTo(today.minus(1.hour)).contains(this) -> {
            "${range.durationHours()}h"
        }
        else -> "${range.durationDays()}d"
    }
}

/**
 * Returns false when this date is within one hour either side of date, ends included. Exactly one
 * hour apart counts as not more than an hour.
 */
fun Date.moreThanHourDifference(date: Date): Boolean {
    val matchDate1 = date.minus(1.hour)
    val matchDate2 = date.plus(1.hour)
    val testRange = matchDate1.rangeTo(matchDate2)
    return !testRange.contains(this)
}

/**
 * Gives the minute part left after whole hours, not the total minutes. Example: 90 minutes gives
 * 30.
 */
fun DateRange.durationMinutes() = (endInclusive.time - start.time) / 60000 % 60
/**
 * Gives total whole hours, with no modulo.
 */
fun DateRange.durationHours() = (endInclusive.time - start.time) / 3600000
fun DateRange.durationDays() = (endInclusive.time - start.time) / 86400000

/**
 * These key strings are the names already stored on devices. Renaming one makes existing values
 * read back as their defaults. Every setter uses apply(), which updates memory at once and writes
 * to disk asynchronously.
 */
private const val KEY_HAS_TRIALED = "spkeyhasusedtrial"

@Deprecated("Use saveHasTrialedNew instead until we removed all existing callers")
fun SharedPreferences.saveHasTrialed(hasTrialed: Boolean) {
    // This only logs. It writes nothing, so hasUsedTrial never sees this value.
    Timber.e("saveHasTrialed: $hasTrialed no longer in use")
}

fun SharedPreferences.saveHasTrialedNew(hasTrialed: Boolean) {
    Timber.d("saveHasTrialedNew: $hasTrialed")
    // The Braze attribute is only sent when a trial is marked as used. Storing false leaves the
    // attribute unchanged.
    if (hasTrialed) {
        BrazeInteractor.logUserAttribute(
            BrazeAttribute.IsEligibleForIntroOffer(false),
            true
        )
    }
    edit().putBoolean(KEY_HAS_TRIALED, hasTrialed).apply()
}

fun SharedPreferences.hasUsedTrial() = getBoolean(KEY_HAS_TRIALED, false)

private const val KEY_HAS_ONBOARDING_BEEN_SHOWN = "spkeyhasonboardingbeenshown"

fun SharedPreferences.setHasOnboardingBeenShown(isShown: Boolean) = edit().putBoolean(KEY_HAS_ONBOARDING_BEEN_SHOWN, isShown).apply()

fun SharedPreferences.hasOnboardingBeenShown() = getBoolean(KEY_HAS_ONBOARDING_BEEN_SHOWN, false)

private const val KEY_HAS_VIEW_ONCE_ONBOARDING_BEEN_SHOWN = "spKeyHasViewOnceOnboardingBeenShown"

fun SharedPreferences.hasViewOnceOnboardingBeenShown() = getBoolean(KEY_HAS_VIEW_ONCE_ONBOARDING_BEEN_SHOWN, false)

fun SharedPreferences.setHasViewOnceOnboardingBeenShown(isShown: Boolean) =
    edit().putBoolean(KEY_HAS_VIEW_ONCE_ONBOARDING_BEEN_SHOWN, isShown).apply()

private const val KEY_HAS_ALLOW_REPLAY_ONBOARDING_BEEN_SHOWN = "spKeyHasAllowReplayOnboardingBeenShown"

fun SharedPreferences.hasAllowReplayOnboardingBeenShown() = getBoolean(KEY_HAS_ALLOW_REPLAY_ONBOARDING_BEEN_SHOWN, false)

fun SharedPreferences.setHasAllowReplayOnboardingBeenShown(isShown: Boolean) =
    edit().putBoolean(KEY_HAS_ALLOW_REPLAY_ONBOARDING_BEEN_SHOWN, isShown).apply()

private const val KEY_HAS_KEEP_IN_CHAT_ONBOARDING_BEEN_SHOWN = "spKeyHasKeepInChatOnboardingBeenShown"

fun SharedPreferences.hasKeepInChatOnboardingBeenShown() = getBoolean(KEY_HAS_KEEP_IN_CHAT_ONBOARDING_BEEN_SHOWN, false)

fun SharedPreferences.setHasKeepInChatOnboardingBeenShown(isShown: Boolean) =
    edit().putBoolean(KEY_HAS_KEEP_IN_CHAT_ONBOARDING_BEEN_SHOWN, isShown).apply()

private const val KEY_ONBOARDING_VERISON_SHOWN = "spKeyOnboardingVersionShown"

fun SharedPreferences.setOnboardingVersionShown(version: String) = edit().putString(KEY_ONBOARDING_VERISON_SHOWN, version).apply()

/**
 * toString() makes the return type a non-null String. The result is "" until a version is saved.
 */
fun SharedPreferences.getOnboardingVersionShown() = getString(KEY_ONBOARDING_VERISON_SHOWN, "").toString()

private const val KEY_SPARK_COUNT = "spKeySparkCount"

fun SharedPreferences.saveSparkCount(count: Int) = edit().putInt(KEY_SPARK_COUNT, count).apply()

/**
 * A negative stored count reads back as 0.
 */
fun SharedPreferences.getSparkCount() = getInt(KEY_SPARK_COUNT, 0).coerceAtLeast(0)

private const val KEY_ACTIVITY_COUNT = "spKeyActivityCount"
fun SharedPreferences.setActivityCount(count: Int) = edit().putInt(KEY_ACTIVITY_COUNT, count).apply()
fun SharedPreferences.getActivityCount() = getInt(KEY_ACTIVITY_COUNT, 0)

private const val KEY_ACTIVITY_MATCHES_COUNT = "spKeyActivityMatchesCount"
fun SharedPreferences.setActivityMatchesCount(count: Int) = edit().putInt(KEY_ACTIVITY_MATCHES_COUNT, count).apply()
fun SharedPreferences.getActivityMatchesCount() = getInt(KEY_ACTIVITY_MATCHES_COUNT, 0)

private const val KEY_ACTIVITY_LIKES_COUNT = "spKeyActivityLikesCount"
fun SharedPreferences.setActivityLikesCount(count: Int) = edit().putInt(KEY_ACTIVITY_LIKES_COUNT, count).apply()
fun SharedPreferences.getActivityLikesCount() = getInt(KEY_ACTIVITY_LIKES_COUNT, 0)

private const val KEY_INBOX_COUNT = "spKeyInboxCount"
fun SharedPreferences.setInboxCount(count: Int) = edit().putInt(KEY_INBOX_COUNT, count).apply()
fun SharedPreferences.getInboxCount() = getInt(KEY_INBOX_COUNT, 0)

private const val KEY_EXPLORE_AREA = "spKeyExploreArea"
fun SharedPreferences.getExploreAreaState() = getInt(KEY_EXPLORE_AREA, 1)
fun SharedPreferences.setExploreAreaState(exploreState: Int) = edit().putInt(KEY_EXPLORE_AREA, exploreState).apply()

private const val KEY_EXPAND_AGE = "spKeyExpandAge"
fun SharedPreferences.getExpandAgeState() = getInt(KEY_EXPAND_AGE, 1)
fun SharedPreferences.setExpandAgeState(expandState: Int) = edit().putInt(KEY_EXPAND_AGE, expandState).apply()

private const val KEY_TOP_PROFILE_LIKES = "spKeyCanLikeTopProfiles"
fun SharedPreferences.getCanLikeTopProfiles() = getInt(KEY_TOP_PROFILE_LIKES, 0)
fun SharedPreferences.setCanLikeTopProfiles(canLike: Int) = edit().putInt(KEY_TOP_PROFILE_LIKES, canLike).apply()

private const val KEY_NEW_PROFILE_LIKES = "spKeyCanLikeNewProfiles"
fun SharedPreferences.getCanLikeNewProfiles() = getInt(KEY_NEW_PROFILE_LIKES, 0)
fun SharedPreferences.setCanLikeNewProfiles(canLike: Int) = edit().putInt(KEY_NEW_PROFILE_LIKES, canLike).apply()

private const val KEY_EXPAND_RANGE = "expand_range"
fun SharedPreferences.getExpandRange() = getInt(KEY_EXPAND_RANGE, 10)
fun SharedPreferences.setExpandRange(expandRange: Int) = edit().putInt(KEY_EXPAND_RANGE, expandRange).apply()

private const val KEY_PREVIOUS_RANGE = "previous_range"
fun SharedPreferences.getPreviousRange() = getInt(KEY_PREVIOUS_RANGE, 10)
fun SharedPreferences.setPreviousRange(prevRange: Int) = edit().putInt(KEY_PREVIOUS_RANGE, prevRange).apply()

private const val KEY_WIDER_SEARCH = "spkeyhastriedwidersearch"
fun SharedPreferences.hasTriedWiderSearch() = getBoolean(KEY_WIDER_SEARCH, false)

private const val KEY_FREE_TRIAL_SCREEN_VERSION = "spKeyFreeTrialScreenVersion"
fun SharedPreferences.getFreeTrialScreenVersion() = getInt(KEY_FREE_TRIAL_SCREEN_VERSION, 1)
fun SharedPreferences.setFreeTrialScreenVersion(v: Int) = edit().putInt(KEY_FREE_TRIAL_SCREEN_VERSION, v).apply()

private const val KEY_FREE_TRIAL_BUTTON_TITLE = "spKeyFreeTrialButtonTitle"
/**
 * The default title is returned only when the key is absent. The platform API types the result as
 * String?.
 */
fun SharedPreferences.getFreeTrialButtonTitle() = getString(KEY_FREE_TRIAL_BUTTON_TITLE, "Start Free Trial")
fun SharedPreferences.setFreeTrialButtonTitle(title: String) = edit().putString(KEY_FREE_TRIAL_BUTTON_TITLE, title).apply()

/**
 * These two keys are public, unlike the others, so code outside this file can refer to them.
 */
const val KEY_SUBS_RECOVER = "spkeysubsrecover"
fun SharedPreferences.saveSubscriptionRecover(recShown: Boolean) = edit().putBoolean(KEY_SUBS_RECOVER, recShown).apply()
fun SharedPreferences.hasSubscriptionRecoverShown() = getBoolean(KEY_SUBS_RECOVER, false)

const val KEY_SUBS_ON_HOLD = "spkeysubsonhold"
fun SharedPreferences.saveSubscriptionOnHold(onHoldShown: Boolean) = edit().putBoolean(KEY_SUBS_ON_HOLD, onHoldShown).apply()
fun SharedPreferences.hasSubscriptionOnHoldBeenShown() = getBoolean(KEY_SUBS_ON_HOLD, false)

// First launch is detected by the key being absent, not by its value
private const val KEY_IS_FIRST_LAUNCH = "spkeyisfirstlaunch"
fun SharedPreferences.getIsFirstLaunch() = !contains(KEY_IS_FIRST_LAUNCH)
fun SharedPreferences.saveIsFirstLaunch() = edit().putBoolean(KEY_IS_FIRST_LAUNCH, true).apply()

private const val KEY_SIGN_UP_METHOD = "spkeysignupmethod"
fun SharedPreferences.getSignUpMethod() = getString(KEY_SIGN_UP_METHOD, "")
fun SharedPreferences.saveSignUpMethod(method: String) = edit().putString(KEY_SIGN_UP_METHOD, method).apply()

private const val KEY_BEDROOM_ENABLED = "spKeyBedroomFeatureIsEnabled"
fun SharedPreferences.hasBedroomBeenEnabled() = getBoolean(KEY_BEDROOM_ENABLED, false)

fun SharedPreferences.toggleBedroom(bedroomFlag: Boolean) = edit().putBoolean(KEY_BEDROOM_ENABLED, bedroomFlag).apply()

private const val KEY_SAFE_SIGN_IN_ENABLED = "spKeySafeSignInIsEnabled"
fun SharedPreferences.hasSafeSignInBeenEnabled() = getBoolean(KEY_SAFE_SIGN_IN_ENABLED, false)

fun SharedPreferences.toggleSafeSignIn(safeSignInFlag: Boolean) = edit().putBoolean(KEY_SAFE_SIGN_IN_ENABLED, safeSignInFlag).apply()

private const val KEY_GPS_CHECK_ENABLED = "spKeyLocationCheckIsEnabled"
/**
 * Returns the stored Int, not a Boolean, and 0 when nothing has been saved.
 */
fun hasGPSCheckBeenEnabled(sharedPreferences: SharedPreferences) = sharedPreferences.getInt(KEY_GPS_CHECK_ENABLED,0)
fun SharedPreferences.toggleGPSCheck(genderCheckInt: Int) = edit().putInt(KEY_GPS_CHECK_ENABLED, genderCheckInt).apply()
