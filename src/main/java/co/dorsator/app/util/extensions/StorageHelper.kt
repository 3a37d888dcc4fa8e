/*
 * Stores the app's on-device state in SharedPreferences through a long set of key constants and
 * extension functions, and adds a few JSON and date helpers beside them. Most members are a getter
 * and setter pair over one key: the setter writes through edit() and apply(), and the getter
 * returns a fixed default when the key is absent, so a getter called before any setter still
 * yields a value. Several lists of user ids are held as one comma-joined string, written in more
 * than one shape (",id" appends, ",id," pairs or plain joins); the readers split on commas and
 * test whole elements, so each shape reads back. saveUserInfo copies every field of a user
 * JsonObject into keys prefixed "spuser", which is where retrieveMeID and retrieveGender look.
 * Structured values are kept as JSON text through kotlinx.serialization or Gson, and each reader
 * must use the same key and serializer as its writer.
 */
@file:JvmName("StorageHelperKt")

package co.dorsator.app.util.extensions

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.preference.PreferenceManager
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.Photo
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.util.braze.BrazeAttribute
import co.dorsator.app.util.braze.BrazeInteractor
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import khronos.DateRange
import khronos.hour
import khronos.hours
import khronos.minus
import khronos.minute
import khronos.plus
import khronos.rangeTo
import kotlin.ranges.coerceAtLeast
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONException
import timber.log.Timber

/**
 * Field-name strings, kept apart from the preference keys below. Two of them share their text with
 * private preference keys further down: dbFieldPreviousRange and KEY_PREVIOUS_RANGE are both
 * "previous_range", and dbFieldExpandRange and KEY_EXPAND_RANGE are both "expand_range".
 */
const val dbFieldSeek: String = "seek2"
const val dbFieldLifestylePreferences: String = "lifestyle"
const val dbFieldDrinking: String = "drink"
const val dbFieldDistance: String = "range"
const val dbFieldAgeFrom: String = "agefrom"
const val dbFieldAgeTo: String = "ageto"
const val dbFieldExpandAgeFrom: String = "expanded_agefrom"
const val dbFieldExpandAgeTo: String = "expanded_ageto"
const val dbFieldDrugs: String = "drugs"
const val dbFieldLookingFor: String = "lookingfor"
const val dbFieldSmoking: String = "smoke"
const val dbFieldHosting: String = "hosting"
const val dbFieldHeight: String = "height"
const val dbFieldHeightFrom: String = "heightfrom"
const val dbFieldHeightTo: String = "heightto"
const val dbFieldLat: String = "lat"
const val dbFieldSubjectPronouns: String = "pronouns"
const val dbFieldObjectPronouns: String = "object_pronouns"
const val dbFieldSexuality: String = "sex_o"
const val dbFieldSexualPersonality: String = "sex_p"
const val dbFieldEthnicity: String = "race"
const val dbFieldRelationshipStatus: String = "relationship_statuses"
const val dbFieldIsVerified: String = "is_liveness_verified"
const val dbFieldVibe: String = "vibes"
const val dbFieldBodyType: String = "bodytype"
const val dbFieldZodiac: String = "zodiac"
const val dbFieldLon: String = "lon"
const val dbFieldOpenTo: String = "opento"
const val dbFieldPoliticalLeanings: String = "political_leanings"
const val dbFieldInterests: String = "interests2"
const val dbFieldBedroom: String = "bedroom"
const val dbFieldAcmOn: String = "acm"
const val dbFieldBedroomLocked: String = "bedroom_locked"
const val dbFieldPreviousRange: String = "previous_range"
const val dbFieldExpandRange: String = "expand_range"
const val dbFieldExpandAge: String = "expand_age"

const val dbFieldValentinesDayBadge: String = "v_day_badge"

// Preferences
const val spKeyAttemptSendMessageCount = "spkeyattemptsendmessagecount"
/**
 * Preference keys. Many of these texts are also written as private SP_* or KEY_* constants or as
 * plain string literals further down, and the functions read and write through those copies;
 * spKeyAttemptSendMessageCount and SP_ATTEMPTS_TO_SEND_MESSAGE, for example, are both
 * "spkeyattemptsendmessagecount". Changing one text without its copies splits one setting across
 * two stored entries.
 */
const val spKeySubsOnHoldShown = "spkeysubsonhold"
const val spKeyTheme = "spkeytheme"
const val spKeyLikesCount = "spkeylikescount"
const val spKeyDislikesCount = "spkeydislikescount"
const val spKeySpotifyConnected = "spkeyspotifyconnected"
const val spKeyPremiumCloseBtnCount = "spkeypremiumclosebtncount"
const val spKeyChatRequestOnboard = "spchatrequestonboard"
const val spPopupsPerSession = "spkeypopupspersession"
const val spKeySession = "spkeysession"
const val spKeyIsFirstLaunch = "spkeyisfirstlaunch"
const val spKeySignUpMethod = "spkeysignupmethod"
const val spKeyhasOnboardingBeenShown = "spkeyhasonboardingbeenshown"
/**
 * These four explanation flags hold the strings "1" and "0", not Booleans. The turnOff and
 * TurnedOn functions read them with getString, and SharedPreferences throws ClassCastException
 * when getString meets a value of another type. spKeyRewindExplanationShow has the text
 * "sppriorityusersflag", which is not the same entry as spKeyPriorityUsers.
 */
const val spKeyFilterExplanationShow = "sppremfiltersflag"
const val spKeyLikedYoyExplanationShow = "splikedyouflag"
const val spKeyViewedMeExplanationShow = "spviewedmeflag"
const val spKeyRewindExplanationShow = "sppriorityusersflag"
const val spKeySessionTimeMillis = "spkeysessiontimemillis"
const val spKeyIsChangingConfig = "spKeyIsChangingConfig"
const val spKeyProfileOnboard = "spprofileonboard"
const val spKeyProfileCompletionPercentage = "spKeyProfileCompletionPercentage"

const val spKeyDayLastOpened = "spdaylastopened"
const val spKeyProfilePhoto = "spuserprofilephoto"
const val spKeyToken = "spusertoken"
const val spKeyMe = "spme"
/**
 * Keys that begin with "spuser" share their space with saveUserInfo, which stores each top-level
 * field f of a user JsonObject as a String under "spuser" + f. A field named "userid" therefore
 * lands at spKeyUID and "gender" lands at spKeyGender.
 */
const val spKeySID = "spusersid"
const val spKeyGender = "spusergender"
/**
 * Read with getLong by retrieveDate, so a writer must use putLong; isPremium and
 * isWeekBeforePremium compare the stored epoch milliseconds with the current time.
 */
const val spKeyPremiumExpire = "spuserpremium_expire"
/**
 * An Int written by savePremiumType: isPremiumType counts only 1, isPremiumPlusType counts only 2,
 * and 0 is both the default and what removeCurrentPremiumForTesting writes.
 */
const val spKeyPremiumType = "spuserpremium_type"
const val spKeyUserPhotos = "spuserphotos"
const val spKeyUID = "spuseruserid"
/**
 * Holds the ",id," pairs written by storeMatches and read by isUserAMatch and matchedUsers.
 */
const val spKeyMatchedUsers = "spMatchedUsers"
const val spKeyFirstMessagesRetrieved = "spuserfirstmessagesretrival"
const val spKeyRated = "spuserrated"
const val spKeySpecialOfferImage = "spKeySpecialOfferImage"
const val spKeySpecialOfferBackgroundColor = "spKeySpecialOfferBackgroundColor"
const val spKeySpecialOfferPrimaryColor = "spKeySpecialOfferPrimaryColor"
const val spKeySpecialOfferTitle = "spKeySpecialOfferTitle"
const val spKeySpecialOfferSubtitle = "spKeySpecialOfferSubtitle"
const val spUserDeleted = "spuserdeleted"
const val spKeyPendingEmail = "spKeyPendingEmail"
const val spKeyHasKeepInChatOnboardingBeenShown = "spKeyHasKeepInChatOnboardingBeenShown"

const val spKeyNumProfileViews = "spusernumprofileviews"
const val spPriorityAmount = "sppriorityamount"
const val spPriorityTime = "spprioritytime"

const val spKeyNotifications = "spusernotifications"
const val spKeyFavoriteUsers = "spfavoriteusers"
/**
 * A comma list of user ids read by isUserPriority, separate from the "sppriorityusersflag"
 * explanation flag.
 */
const val spKeyPriorityUsers = "sppriorityusers"
const val spKeyRecentlyLikedYouUser = "sprecentlikedyouuser"
const val spKeyRecentlyViewedYouUser = "sprecentviewedyouuser"
const val spKeySubsRecover = "spkeysubsrecover"
/**
 * Comma-joined blocked user ids. saveUserInfo writes ",id," pairs, setBlockedUsers writes a plain
 * join and setUserBlocked appends ",id"; every reader splits on commas, so all three shapes read
 * back.
 */
const val spKeyBlockedUsers = "spuserblockedusersalt"
const val spKeyRevealedUsers = "spuserrevealedusers"
/**
 * An Int state read by getExploreAreaState, which returns 1 when the key is absent.
 */
const val spKeyExploreArea = "spKeyExploreArea"
/**
 * The name says "picked" but the text is "spKeyEnteredLocation", the same entry that
 * SP_KEY_ENTERED_LOCATION names.
 */
const val spKeyPickedLocation = "spKeyEnteredLocation"
const val spKeyExpandAge = "spKeyExpandAge"
const val spKeySafeSignInIsEnabled = "spKeySafeSignInIsEnabled"
const val spKeyIsEmailPending = "spKeyIsEmailPending"
const val spKeyIncognito = "spKeyIncognito"

const val spKeyAppVersionName = "spKeyAppVersionName"
/**
 * Both texts are spelled "spKeFilters…" and the age functions use those literals directly, so this
 * exact spelling is the one the stored entries use.
 */
const val spKeyFiltersAgeFrom = "spKeFiltersAgeFrom"
const val spKeyFiltersAgeTo = "spKeFiltersAgeTo"
const val spKeyBedroomFeatureIsEnabled = "spKeyBedroomFeatureIsEnabled"
/**
 * An Int mode, not a Boolean: hasGPSCheckBeenEnabled returns it, and isGPSEnabledForFemales gives
 * meaning only to 1 and 2.
 */
const val spKeyLocationCheckIsEnabled = "spKeyLocationCheckIsEnabled"
/**
 * The name and the text differ; SP_KEY_LOCATOIN_IN_TOKEN_BEEN_SAVED holds the same text and is the
 * one the functions use.
 */
const val spKeyLocationAddedToToken = "spKeyLocationInTokenBeenSaved"
const val spKeyShowPremiumPlusPaywall = "spKeyShowPremiumPlusPaywall"
const val spKeyShowAdaptyPaywalls = "spKeyShowAdaptyPaywalls"
const val spKeySeenProfileInteractionCommentOnboarding = "spKeySeenProfileInteractionCommentOnboarding"
const val spKeyShowPromoMatchFeedCard = "spKeyShowPromoMatchFeedCard"
const val spKeyUseFeetMeasurement = "spKeyUseFeetMeasurement"
const val spKeyUseMilesMeasurement = "spKeyUseMilesMeasurement"
const val spKeySpecialOfferExpireTime = "spKeySpecialOfferExpireTime"
const val spKeyIsSoundMuted = "spKeyIsSoundMuted"
const val spKeyHasPhotoGuideBeenShown = "spKeyHasPhotoGuideBeenShown"
const val spKeyInboxSortBy = "spKeyInboxSortBy"
const val spKeyMyLikesSortBy = "spKeyMyLikesSortBy"
const val spKeyMatchesSortBy = "spKeyMatchesSortBy"
const val spKeyLikedMeSortBy = "spKeyLikedMeSortBy"
const val spKeyViewedMeSortBy = "spKeyViewedMeSortBy"
const val spKeyRequestsSortBy = "spKeyRequestsSortBy"
const val spKeyIsUserUsingGoWorldwide = "spKeyIsUserUsingGoWorldwide"
const val spKeyUserBlockedFromMessageScreen = "spKeyUserBlockedFromMessageScreen"
/**
 * An Int version number compared by shouldShowAppUpdateMessage; getAppUpdatePreVersion returns -1
 * when it is absent.
 */
const val spKeyAppUpdateDismissedVersion = "spKeyAppUpdateDismissedVersion"
const val spKeyOnboardingVersionShown = "spKeyOnboardingVersionShown"
const val spKeyTrialScreenGender = "spKeyTrialScreenGender"
const val spKeyHasUsedTrial = "spkeyhasusedtrial"
const val spKeyFreeSparkClaimed = "spKeyFreeSparkClaimed"
const val spKeyPartnerFirstName = "spKeyPartnerFirstName"
const val spKeyIsVerified = "spKeyIsVerified"
const val spKeyLatestTosVersion = "spKeyLatestTosVersion"
const val spKeyLivenessVerificationPopupShown = "spKeyLivenessVerificationPopupShown"
/**
 * getMaxPreviousUserIds returns 60 while this key is absent.
 */
const val spKeyMaxPrevUserIds = "spKeyMaxPrevUserIds"
const val spKeyLongLivedInstagramToken = "spKeyLongLivedInstagramToken"
const val spKeyFacebookToken = "spKeyFacebookToken"
const val spKeyFacebookDisabled = "spKeyFacebookDisabled"
const val spKeyLatestLikedUserId = "spKeyLatestLikedUserId"
const val spKeyIsVDayBadgeToggleVisible = "spKeyIsVDayBadgeToggleVisible"
const val spKeyDashboardViewedMeNeedsRefresh = "spKeyDashboardViewedMeNeedsRefresh"
const val spKeyDashboardLikedMeNeedsRefresh = "spKeyDashboardLikedMeNeedsRefresh"
/**
 * The text is "spKeyHasDiamondPromoOfferBeenShown" and holds an Int version, written through a
 * private constant with the same text.
 */
const val spKeyDiamondPromoVersionShown = "spKeyHasDiamondPromoOfferBeenShown"
const val spKeyGPSLocMatchesGoWorldwideLoc = "spKeyGPSLocMatchesGoWorldwideLoc"
const val spKeyActivitySearchNeedsRefresh = "spKeyActivitySearchNeedsRefresh"
const val spKeyMatchesOnboarding = "spKeyMatchesOnboarding"
const val spKeyHiddenIceBreakers = "spKeyHiddenIceBreakers"

/**
 * Plain Int counters, each defaulting to 0 in its getter.
 */
const val spKeyActivityCount = "spKeyActivityCount"
const val spKeyActivityLikesCount = "spKeyActivityLikesCount"
const val spKeyActivityMatchesCount = "spKeyActivityMatchesCount"
const val spKeyInboxCount = "spKeyInboxCount"
const val spKeyLikedUsersCount = "spKeyLikedUsersCount"
const val spKeySparkCount = "spKeySparkCount"

const val spHasTriedWiderSearch = "spkeyhastriedwidersearch"
const val spKeyAllActivityNeedsRefresh = "spKeyAllActivityNeedsRefresh"
/**
 * One Int per quiz question. getArchetypeQuizProgress counts only non-zero values, and 0 is also
 * the getters' default.
 */
const val spKeyArchetypeQuizQuestionEightAnswer = "spKeyArchetypeQuizQuestionEightAnswer"
const val spKeyArchetypeQuizQuestionFiveAnswer = "spKeyArchetypeQuizQuestionFiveAnswer"
const val spKeyArchetypeQuizQuestionFourAnswer = "spKeyArchetypeQuizQuestionFourAnswer"
const val spKeyArchetypeQuizQuestionNineAnswer = "spKeyArchetypeQuizQuestionNineAnswer"
const val spKeyArchetypeQuizQuestionOneAnswer = "spKeyArchetypeQuizQuestionOneAnswer"
const val spKeyArchetypeQuizQuestionSevenAnswer = "spKeyArchetypeQuizQuestionSevenAnswer"
const val spKeyArchetypeQuizQuestionSixAnswer = "spKeyArchetypeQuizQuestionSixAnswer"
const val spKeyArchetypeQuizQuestionTenAnswer = "spKeyArchetypeQuizQuestionTenAnswer"
const val spKeyArchetypeQuizQuestionThreeAnswer = "spKeyArchetypeQuizQuestionThreeAnswer"
const val spKeyArchetypeQuizQuestionTwoAnswer = "spKeyArchetypeQuizQuestionTwoAnswer"
const val spKeyBedroomOnboarding = "spKeyBedroomOnboarding"
/**
 * spKeyBoostCount holds the Int credit count, while spKeyBoostsPurchased, whose text is
 * "spKeyBoostCredits", holds a Boolean; the names cross over, so check which key a function really
 * uses.
 */
const val spKeyBoostCount = "spKeyBoostCount"
/**
 * Epoch milliseconds read by isBoosted and getBoostExpire; it also falls in the "spuser" space
 * that saveUserInfo writes to.
 */
const val spKeyBoostExpire = "spuserboost_expire"
const val spKeyBoostsPurchased = "spKeyBoostCredits"
const val spKeyCanLikeNewProfiles = "spKeyCanLikeNewProfiles"
const val spKeyCanLikeTopProfiles = "spKeyCanLikeTopProfiles"
const val spKeyDiamondFeaturesDialogBeenShown = "spKeyDiamondFeaturesDialogBeenShown"
const val spKeyFallbackSignupMethodDelay = "spKeyFallbackSignupMethodDelay"
const val spKeyFiltersOnboarding = "spKeyFiltersOnboarding"
/**
 * Holds Gson JSON for a FreeRewindAllocation; the getter and saver use the same text as a literal
 * rather than through this constant.
 */
private const val spKeyFreeRewindAllocation = "free_rewind_allocation"
const val spKeyFreeTrialButtonTitle = "spKeyFreeTrialButtonTitle"
const val spKeyFreeTrialScreenVersion = "spKeyFreeTrialScreenVersion"
const val spKeyHasAllowReplayOnboardingBeenShown = "spKeyHasAllowReplayOnboardingBeenShown"
const val spKeyHasAskedNotificationsPermission = "spKeyHasAskedNotificationsPermission"
const val spKeyHasCompletedProfileBuilding = "spKeyHasCompletedProfileBuilding"
const val spKeyHasSeenArchetypeQuiz = "spKeyHasSeenArchetypeQuiz"
const val spKeyHasSeenCouplesOnboarding = "spKeyHasSeenCouplesOnboarding"
const val spKeyHasSeenEditBedroomOnboarding = "spKeyHasSeenEditBedroomOnboarding"
const val spKeyHasSeenGetVerifiedDialog = "spKeyHasSeenGetVerifiedDialog"
const val spKeyHasSeenInstantChatToolTip = "spKeyHasSeenInstantChatToolTip"
const val spKeyHasSeenMatchToolTip = "spKeyHasSeenMatchToolTip"
const val spKeyHasSeenProfileBuildingOnboarding = "spKeyHasSeenProfileBuildingOnboarding"
const val spKeyHasSeenProfileInteractionToolTip = "spKeyHasSeenProfileInteractionToolTip"
const val spKeyHasSeenRelationshipStatusOnboarding = "spKeyHasSeenRelationshipStatusOnboarding"
const val spKeyHasSeenRewindsOnboarding = "spKeyHasSeenRewindsOnboarding"
const val spKeyHasSeenSafetyCentreOnboarding = "spKeyHasSeenSafetyCentreOnboarding"
const val spKeyHasSeenSparkToolTip = "spKeyHasSeenSparkToolTip"
const val spKeyHasSeenVDayBadgeOnboarding = "spKeyHasSeenVDayBadgeOnboarding"
const val spKeyHasViewOnceOnboardingBeenShown = "spKeyHasViewOnceOnboardingBeenShown"
const val spKeyHideFreeTrial = "spKeyHideFreeTrial"
const val spKeyHouseRulesHasBeenShown = "spKeyHouseRulesHasBeenShown"
/**
 * A Long that only grows, because messageDeleted writes it only when the new value is larger.
 */
const val spKeyLatestDeletedMessageDate = "splatestdeletedmessagedate"
const val spKeyLikedMeNeedsRefresh = "spKeyLikedMeNeedsRefresh"
const val spKeyLivenessVerificationRequired = "spKeyLivenessVerificationRequired"
const val spKeyLocationWasPicked = "spKeyLocationWasPicked"
const val spKeyMatchFeedNeedsRefresh = "spKeyMatchFeedNeedsRefresh"
const val spKeyMatchFeedNeedsRefreshIfEmpty = "spKeyMatchFeedNeedsRefreshIfEmpty"
const val spKeyMatchFeedNeedsRefreshOnPopBackStack = "spKeyMatchFeedNeedsRefreshOnPopBackStack"
/**
 * Both texts differ from their names; the refresh flag functions use SP_MATCHES_NEEDS_REFRESH,
 * whose text equals spKeyMatchesNeedsRefresh.
 */
const val spKeyMatchesLikesFragmentVisibility = "spKeyViewsMatchesVisibility"
const val spKeyMatchesNeedsRefresh = "spKeyMatchesLikesNeedsRefresh"
/**
 * A Long message id overwritten on every setMessageDeleted call, unlike
 * splatestdeletedmessagedate, which keeps the largest value seen.
 */
const val spKeyMessageDeletedFromConvo = "spKeyMessageDeletedFromConvo"
const val spKeyMessageDrafts = "spKeyMessageDrafts"
const val spKeyMessageRevealsRemaining = "spKeyMessageRevealsRemaining"
const val spKeyMessagesNotificationPromptBeenShown = "spKeyMessagesNotificationPromptBeenShown"
const val spKeyMyLikesNeedsRefresh = "spKeyMyLikesNeedsRefresh"
const val spKeyNewLikedMeAge = "spKeyNewLikedMeAge"
const val spKeyNewLikedMeIsVerified = "spKeyNewLikedMeIsVerified"
const val spKeyNewLikedMeName = "spKeyNewLikedMeName"
const val spKeyNewLikedMePhoto = "spKeyNewLikedMePhoto"
const val spKeyNewLikedMeUserId = "spKeyNewLikedMeUserId"
const val spKeyNewViewedMeAge = "spKeyNewViewedMeAge"
const val spKeyNewViewedMeIsVerified = "spKeyNewViewedMeIsVerified"
const val spKeyNewViewedMeName = "spKeyNewViewedMeName"
const val spKeyNewViewedMePhoto = "spKeyNewViewedMePhoto"
const val spKeyNewViewedMeUserId = "spKeyNewViewedMeUserId"
const val spKeyOtpResendDelay = "spKeyOtpResendDelay"
const val spKeyPairingRequestId = "spKeyPairingRequestId"
const val spKeyPartnerPhotoUrl = "spKeyPartnerPhotoUrl"
const val spKeyPartnerRemovedFirstName = "spKeyPartnerRemovedFirstName"
const val spKeyPartnerRemovedReason = "spKeyPartnerRemovedReason"
const val spKeyPartnerRemovedUserId = "spKeyPartnerRemovedUserId"
const val spKeyPartnerUserId = "spKeyPartnerUserId"
const val spKeyPassedSafetyCheck = "spKeyPassedSafetyCheck"
const val spKeyPremiumPlusPaywallNeedsRefresh = "spKeyPremiumPlusPaywallNeedsRefresh"
/**
 * One string of previous user ids stored exactly as the caller passes it.
 */
const val spKeyPrevUserIds = "spKeyPrevUserIds"
const val spKeyProfileNeedsRefresh = "spKeyProfileNeedsRefresh"
const val spKeyPromptToReview = "spKeyPromptToReview"
const val spKeyPromptedToReviewDate = "spKeyPromptedToReviewDate"
const val spKeyPushNotificationsAlert = "spKeyPushNotificationsAlert"
/**
 * Stored as a string set, so order is not kept and duplicates merge.
 */
const val spKeyRecentLocationsList = "spKeyRecentLocationsList"
/**
 * These keys hold JSON text produced by kotlinx.serialization and are removed when the list being
 * saved is null or empty.
 */
const val spKeyRegisterPhotosNewCroppedPhotoResultMapping = "spKeyRegisterPhotosNewCroppedPhotoResultMapping"
const val spKeyRegisterPhotosToAdd = "spKeyRegisterPhotosToAdd"
const val spKeyRegisterPhotosToAddForNewCroppedPhotos = "spKeyRegisterPhotosToAddForNewCroppedPhotos"
const val spKeyRewindPopupSession = "spKeyRewindPopupSession"
const val spKeySeenProfileInteractionLikeOnboarding = "spKeySeenProfileInteractionLikeOnboarding"
const val spKeySeenProfileInteractionSparkOnboarding = "spKeySeenProfileInteractionSparkOnboarding"
const val spKeySessionNewProfiles = "spKeySessionNewProfiles"
const val spKeySessionTopProfiles = "spKeySessionTopProfiles"
/**
 * The text is "spKeyUnsendWasShown", written by disableUnsendExplanation through its own private
 * copy.
 */
const val spKeyUnsendWasDisabled = "spKeyUnsendWasShown"
const val spKeyUserHasUsedFreeFilter = "spUserHasUsedFreeFilter"
const val spKeyUserIdForChatDelete = "spKeyUserIdForChatDelete"
const val spKeyUserIdsChatRequests = "spKeyUserIdsChatRequests"
const val spKeyUserIdsInbox = "spKeyUserIdsInbox"
const val spKeyUserIdsLikedMe = "spKeyUserIdsLikedMe"
const val spKeyUserIdsMatches = "spKeyUserIdsMatches"
const val spKeyUserIdsViewedMe = "spKeyUserIdsViewedMe"
const val spKeyUserToRemoveFromDashboardLikedViewedYou = "spKeyUserToRemoveFromDashboardLikedViewedYou"
const val spKeyUsersToRemoveFromMatchFeed = "spKeyUsersToRemoveFromMatchFeed"
const val spKeyVerificationStatus = "spKeyVerificationStatus"
const val spKeyViewedMeNeedsRefresh = "spKeyViewedMeNeedsRefresh"
/**
 * A comma list built by viewProfile: the first id is stored bare and later ones are appended after
 * a comma.
 */
const val spKeyViewedProfiles = "spKeyViewedProfiles"
const val spKeyWinBackOfferProductId = "spKeyWinBackOfferProductId"
const val spNumberOfTimesAppOpened = "spNumberOfTimesAppOpened"
const val spShowAdaptyWelcomeBack = "spShowAdaptyWelcomeBack"
const val spShowAdaptyWelcomeBackHadShown = "spShowAdaptyWelcomeBackHadShown"

/**
 * Created on first use and reused by saveMe; the free rewind functions make their own Gson
 * instances instead.
 */
private val gson by lazy { Gson() }

// SharedPreferences extension functions: sort orders, user id lists, onboarding and quiz flags,
// quiz answers and measurement settings.

fun SharedPreferences.getMyLikesSortBy(): String {
    // getString returns the default whenever the key is absent and a stored String is never null,
    // so toString() only turns String? into String here; an absent key gives "recent".
    return getString("spKeyMyLikesSortBy", "recent").toString()
}

fun SharedPreferences.setViewedMeSortBy(sortBy: String) {
    edit().putString("spKeyViewedMeSortBy", sortBy).apply()
}

fun SharedPreferences.getViewedMeSortBy(): String {
    return getString("spKeyViewedMeSortBy", "recent").toString()
}

fun SharedPreferences.setInboxSortBy(sortBy: String) {
    edit().putString("spKeyInboxSortBy", sortBy).apply()
}

fun SharedPreferences.getInboxSortBy(): String {
    return getString("spKeyInboxSortBy", "recent").toString()
}

fun SharedPreferences.setRequestsSortBy(sortBy: String) {
    edit().putString("spKeyRequestsSortBy", sortBy).apply()
}

fun SharedPreferences.getRequestsSortBy(): String {
    return getString("spKeyRequestsSortBy", "recent").toString()
}

/**
 * Gives "" when no id is stored, so callers test for the empty string rather than null.
 */
fun SharedPreferences.getUserIdForChatDelete(): String {
    return getString("spKeyUserIdForChatDelete", "").toString()
}

fun SharedPreferences.setUserIdForChatDelete(userId: String) {
    edit().putString("spKeyUserIdForChatDelete", userId).apply()
}

/**
 * Stores the caller's string as given; no list shape is enforced here, so the reader gets back
 * exactly this text.
 */
fun SharedPreferences.setUserIdsMatches(userIds: String) {
    edit().putString("spKeyUserIdsMatches", userIds).apply()
}

fun SharedPreferences.getUserIdsMatches(): String {
    return getString("spKeyUserIdsMatches", "").toString()
}

fun SharedPreferences.setUserIdsLikedMe(userIds: String) {
    edit().putString("spKeyUserIdsLikedMe", userIds).apply()
}

fun SharedPreferences.getUserIdsLikedMe(): String {
    return getString("spKeyUserIdsLikedMe", "").toString()
}

fun SharedPreferences.setUserIdsViewedMe(userIds: String) {
    edit().putString("spKeyUserIdsViewedMe", userIds).apply()
}

fun SharedPreferences.getUserIdsViewedMe(): String {
    return getString("spKeyUserIdsViewedMe", "").toString()
}

fun SharedPreferences.setUserIdsInbox(userIds: String) {
    edit().putString("spKeyUserIdsInbox", userIds).apply()
}

fun SharedPreferences.getUserIdsInbox(): String {
    return getString("spKeyUserIdsInbox", "").toString()
}

fun SharedPreferences.setUserIdsChatRequests(userIds: String) {
    edit().putString("spKeyUserIdsChatRequests", userIds).apply()
}

fun SharedPreferences.getUserIdsChatRequests(): String {
    return getString("spKeyUserIdsChatRequests", "").toString()
}

fun SharedPreferences.setHasSeenGetVerifiedDialog() {
    edit().putBoolean("spKeyHasSeenGetVerifiedDialog", true).apply()
}

fun SharedPreferences.getHasSeenGetVerifiedDialog(): Boolean {
    return getBoolean("spKeyHasSeenGetVerifiedDialog", false)
}

fun SharedPreferences.setPairingRequestId(id: String) {
    edit().putString("spKeyPairingRequestId", id).apply()
}

fun SharedPreferences.getPairingRequestId(): String {
    return getString("spKeyPairingRequestId", "").toString()
}

fun SharedPreferences.setPartnerUserId(userId: Long) {
    edit().putLong("spKeyPartnerUserId", userId).apply()
}

/**
 * -1L stands for "no partner stored", since the key is absent until setPartnerUserId runs.
 */
fun SharedPreferences.getPartnerUserId(): Long {
    return getLong("spKeyPartnerUserId", -1L)
}

fun SharedPreferences.setPartnerFirstName(fName: String) {
    edit().putString("spKeyPartnerFirstName", fName).apply()
}

fun SharedPreferences.getPartnerFirstName(): String {
    return getString("spKeyPartnerFirstName", "").toString()
}

fun SharedPreferences.setPartnerPhotoUrl(url: String) {
    edit().putString("spKeyPartnerPhotoUrl", url).apply()
}

fun SharedPreferences.getPartnerPhotoUrl(): String {
    return getString("spKeyPartnerPhotoUrl", "").toString()
}

/**
 * This setter writes only true, so this pair of functions has no way to clear the flag once it is
 * set; the other HasSeen setters work the same way.
 */
fun SharedPreferences.setHasSeenCouplesOnboarding() {
    edit().putBoolean("spKeyHasSeenCouplesOnboarding", true).apply()
}

fun SharedPreferences.getHasSeenCouplesOnboarding(): Boolean {
    return getBoolean("spKeyHasSeenCouplesOnboarding", false)
}

fun SharedPreferences.setHasSeenRelationshipStatusOnboarding() {
    edit().putBoolean("spKeyHasSeenRelationshipStatusOnboarding", true).apply()
}

fun SharedPreferences.getHasSeenRelationshipStatusOnboarding(): Boolean {
    return getBoolean("spKeyHasSeenRelationshipStatusOnboarding", false)
}

fun SharedPreferences.setHasSeenArchetypeQuiz() {
    edit().putBoolean("spKeyHasSeenArchetypeQuiz", true).apply()
}

fun SharedPreferences.getHasSeenArchetypeQuiz(): Boolean {
    return getBoolean("spKeyHasSeenArchetypeQuiz", false)
}

/**
 * An unanswered question reads as 0, the same value clearArchetypeAnswers writes back.
 */
fun SharedPreferences.getArchetypeQuizQuestionOneAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionOneAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionTwoAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionTwoAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionThreeAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionThreeAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionFourAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionFourAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionFiveAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionFiveAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionSixAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionSixAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionSevenAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionSevenAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionEightAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionEightAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionNineAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionNineAnswer", 0)
}

fun SharedPreferences.getArchetypeQuizQuestionTenAnswer(): Int {
    return getInt("spKeyArchetypeQuizQuestionTenAnswer", 0)
}

/**
 * Counts the answers that are not 0. With answers 3 and 1 stored for questions one and two and
 * nothing else, the list holds two non-zero entries and the result is 2.
 */
fun SharedPreferences.getArchetypeQuizProgress(): Int {
    return listOf(
            getArchetypeQuizQuestionOneAnswer(),
            getArchetypeQuizQuestionTwoAnswer(),
            getArchetypeQuizQuestionThreeAnswer(),
            getArchetypeQuizQuestionFourAnswer(),
            getArchetypeQuizQuestionFiveAnswer(),
            getArchetypeQuizQuestionSixAnswer(),
            getArchetypeQuizQuestionSevenAnswer(),
            getArchetypeQuizQuestionEightAnswer(),
            getArchetypeQuizQuestionNineAnswer(),
            getArchetypeQuizQuestionTenAnswer()
    ).filter { it != 0 }.size
}

/**
 * Returns all ten answers in question order, one to ten, with 0 left in place for unanswered
 * questions, so the list length is always 10.
 */
fun SharedPreferences.getArchetypeQuizAnswers(): List<Int> {
    return listOf(
            getArchetypeQuizQuestionOneAnswer(),
            getArchetypeQuizQuestionTwoAnswer(),
            getArchetypeQuizQuestionThreeAnswer(),
            getArchetypeQuizQuestionFourAnswer(),
            getArchetypeQuizQuestionFiveAnswer(),
            getArchetypeQuizQuestionSixAnswer(),
            getArchetypeQuizQuestionSevenAnswer(),
            getArchetypeQuizQuestionEightAnswer(),
            getArchetypeQuizQuestionNineAnswer(),
            getArchetypeQuizQuestionTenAnswer()
    )
}

/**
 * Each reset opens and applies its own editor, ten writes in all; afterwards
 * getArchetypeQuizProgress returns 0. The spKeyHasSeenArchetypeQuiz flag is left as it is.
 */
fun SharedPreferences.clearArchetypeAnswers() {
    edit().putInt("spKeyArchetypeQuizQuestionOneAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionTwoAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionThreeAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionFourAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionFiveAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionSixAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionSevenAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionEightAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionNineAnswer", 0).apply()
    edit().putInt("spKeyArchetypeQuizQuestionTenAnswer", 0).apply()
}

fun SharedPreferences.setIsSoundMuted(isMuted: Boolean) {
    edit().putBoolean("spKeyIsSoundMuted", isMuted).apply()
}

fun SharedPreferences.getIsSoundMuted(): Boolean {
    return getBoolean("spKeyIsSoundMuted", false)
}

fun SharedPreferences.setUseMilesMeasurement(useMiles: Boolean) {
    edit().putBoolean("spKeyUseMilesMeasurement", useMiles).apply()
}

/**
 * Defaults to true, so miles are used until the user turns them off; getUseFeetMeasurement also
 * defaults to true.
 */
fun SharedPreferences.getUseMilesMeasurement(): Boolean {
    return getBoolean("spKeyUseMilesMeasurement", true)
}

fun SharedPreferences.setUseFeetMeasurement(useFeet: Boolean) {
    edit().putBoolean("spKeyUseFeetMeasurement", useFeet).apply()
}

/**
 * Reads JSON written by putSerializable for the same type S; the reified type picks the serializer
 * from Json's default module.
 */
inline fun <reified S> SharedPreferences.getSerializable(key: String): S? {

    // An absent key returns null without decoding anything.
    val serializedString = this.getString(key, null) ?: return null

    // Text that is not valid JSON for S makes decodeFromString throw a SerializationException
    // instead of returning null.
    return Json.decodeFromString(
        Json.serializersModule.serializer(),
        serializedString
    )
}

/**
 * Pairs with getSerializable: both must use the same key and the same type S, because the JSON
 * shape comes from S's serializer.
 */
inline fun <reified S> SharedPreferences.putSerializable(key: String, value: S) {

    // Encodes before logging and writing, so a value that cannot be serialized throws here and
    // nothing is stored.
    val valueSaved = Json.encodeToString(Json.serializersModule.serializer(), value)
    // Logs the value's toString(), not the JSON text that is stored.
    logcat("putSerializable key:$key, value:$value")

    edit().putString(key, valueSaved).apply()
}

/**
 * Stores the Date as epoch milliseconds; retrieveDate reads it back and falls back to the current
 * time when it is absent.
 */
fun SharedPreferences.saveDate(key: String, date: Date, asynchronous: Boolean = true) {
    // Inside this block the bare apply() and commit() resolve to the Editor's methods, because the
    // scope function apply needs a lambda argument. With asynchronous true the write is queued and
    // the call returns at once; with false, commit writes on the calling thread before returning.
    edit().putLong(key, date.time).apply {
        when(asynchronous) {
            true ->{ apply() }
            false ->{ commit() }
        }
    }
}

//user specific
fun SharedPreferences.saveUserInfo(userJson: JsonObject) {
    // A single editor collects every write below and is applied once at the end, so the copied
    // fields and the block list land together.
    val editor = edit()

    // Every field is stored as a String: the value's JSON text with all double quotes stripped. A
    // string "nb" becomes nb, a number 42 becomes 42, and a nested object or array keeps its JSON
    // text minus quotes. Reading such a key with getInt, getLong or getBoolean throws
    // ClassCastException.
    for ((key, value) in userJson.entrySet()) {
        try {
            editor.putString("spuser$key", "$value".replace("\"", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Precondition: the JSON carries a "blockedusers" array of objects with a numeric "userid".
    // getAsJsonArray gives null when the field is absent, and forEach on it then throws
    // NullPointerException; a non-numeric userid makes asInt throw.
    val usersJson = userJson.getAsJsonArray("blockedusers")

    var string = ""
    usersJson.forEach {
        // Each id is wrapped in commas, so ids 4 and 9 build ",4,,9,"; the split-based readers
        // drop or skip the empty pieces between them.
        string += "," + "${it.asJsonObject["userid"].asInt}" + ","
    }

    // The loop above already stored the raw array text under "spuserblockedusers"; this separate
    // key holds the id list that the blocking functions read.
    editor.putString("spuserblockedusersalt", string)
    editor.apply()
}

/**
 * Splits on commas and matches whole elements, so "4" is found in ",4,,9,", "4,9" or ",4,9" but
 * not inside "49".
 */
fun SharedPreferences.isUserBlocked(userId: String): Boolean = if (getString(
        "spuserblockedusersalt",
        ""
    ).toString().split(",").contains(userId)
) {
    true
} else {
    false
}


/**
 * Replaces the whole list with a plain join: ["4","9"] gives "4,9", and an empty list gives "".
 */
fun SharedPreferences.setBlockedUsers(userIds: List<String>) {
    edit().putString(
        "spuserblockedusersalt",
        userIds.joinToString(",")
    ).apply()
}


/**
 * Returns false and writes nothing when the id is already present; otherwise it appends and
 * returns true.
 */
fun SharedPreferences.setUserBlocked(userId: String): Boolean {
    val blockedUsers = getString("spuserblockedusersalt", "")

    val blockedUsersList = blockedUsers?.split(",") ?: listOf()

    if (blockedUsersList.isNotEmpty() && blockedUsersList.contains(userId)) return false

    // Appends ",id" to whatever is stored: an absent list "" becomes ",7", and "4,9" becomes
    // "4,9,7".
    edit().putString("spuserblockedusersalt", "$blockedUsers,$userId").apply()
    return true
}

/**
 * Removes every element equal to userId and returns true, or returns false and writes nothing when
 * the id is not there.
 */
fun SharedPreferences.unblockUser(userId: String): Boolean {
    val blockedUsers = getString("spuserblockedusersalt", "")

    val userList = blockedUsers?.split(",") ?: listOf()

    return if (userList.isNotEmpty()) {
        if (userList.contains(userId)) {
            // Empty pieces from leading or doubled commas survive the filter: ",4,,7," without 4
            // is rejoined as ",,7,", which the readers still handle.
            val newUserList = userList.filter { it != userId }
            // When nothing at all is left, for example removing 7 from "7", the key is removed
            // instead of storing "".
            if (newUserList.isNotEmpty()) {
                edit().putString(
                    "spuserblockedusersalt",
                    newUserList.joinToString(",")
                ).apply()
            } else {
                edit().remove("spuserblockedusersalt").apply()
            }
            true
        } else {
            false
        }
    } else {
        false
    }
}

/**
 * Matches whole elements of the ",id," text that storeMatches writes; the "" default keeps
 * getString from returning null.
 */
fun SharedPreferences.isUserAMatch(userId: String): Boolean = if (getString(
        "spMatchedUsers",
        ""
    )!!.split(",").contains(userId)
) {
    true
} else {
    false
}

/**
 * A general set-like append for comma lists under any key. Returns false and leaves the list alone
 * when string is already an element; otherwise it appends and returns true.
 */
fun SharedPreferences.storeStringToList(key: String, string: String): Boolean {
    val storedValues = getString(key, "") ?: ""

    // A blank stored list skips the membership test, since it has no elements to match.
    if (storedValues.isNotBlank() && storedValues.split(",").contains(string)) return false

    // Starts with a comma even on an empty list: adding "a" then "b" gives ",a" and then ",a,b".
    val newValues = "$storedValues,$string"
    edit().putString(key, newValues).apply()

    return true
}

/**
 * Replaces the whole match list: [5, 7] is written as ",5,,7,", and an empty list writes "".
 */
fun SharedPreferences.storeMatches(listOfMatches: List<Long>) {
    val editor = edit()

    var matchedString = ""
    listOfMatches.forEach {
        matchedString += ",$it,"
    }

    editor.putString("spMatchedUsers", matchedString)
    editor.apply()
}

/**
 * splitString drops the blank pieces, so ",5,,7," reads as ["5","7"].
 */
fun SharedPreferences.blockedUsers(): List<String> =
    getString("spuserblockedusersalt", "")!!.splitString()

fun SharedPreferences.matchedUsers(): List<String> =
    getString("spMatchedUsers", "")!!.splitString()

/**
 * Keeps only pieces that are not blank; pieces are not trimmed, so " 5" stays " 5".
 */
fun String.splitString(): List<String> =
    split(",").filter { it.isNotBlank() }

/**
 * Does nothing when string is absent. When present, every copy is removed and the list is
 * rewritten in the ",x," shape whatever shape it had: removing b from "a,b,c" stores ",a,,c,".
 */
fun SharedPreferences.removeStringFromList(key: String, string: String) {
    var newValues = ""
    // The "" default keeps the !! from failing when the key is absent.
    val storedValues = getString(key, "")!!.split(",").toMutableList()
    if (storedValues.contains(string)) {
        storedValues.removeIf {
            it == string
        }

        // Empty pieces are dropped here so the rewrite holds no stray commas; removing the only
        // entry stores "".
        storedValues.filter { it != "" }
            .forEach {
                newValues += ",$it,"
            }
        edit().putString(key, newValues).apply()
    }
}

/**
 * An absent key returns the current time, not the epoch, so a missing expiry looks like "now" to
 * isPremium, isBoosted and isWeekBeforePremium.
 */
fun SharedPreferences.retrieveDate(key: String): Date {
    return Date(getLong(key, Date().time))
}

/**
 * "f" maps to Female and "nb" to NonBinary; any other text, including the "m" default used when
 * the key is absent, maps to Male.
 */
fun SharedPreferences.retrieveGender(): Gender {
    return when (getString("spusergender", "m")) {
        "f" -> Gender.Female
        "nb" -> Gender.NonBinary
        else -> Gender.Male
    }
}

/**
 * Reads the "spuseruserid" entry that saveUserInfo fills from a "userid" field; "" when it has not
 * run.
 */
fun SharedPreferences.retrieveMeID() =
    getString("spuseruserid", "").toString()

fun SharedPreferences.setGender(genderString: String) {
    edit().putString("spusergender", genderString).apply()
}

/**
 * Keeps the largest value seen: a smaller or equal date is ignored, and since the start value is 0
 * any positive first date is stored.
 */
fun SharedPreferences.messageDeleted(date: Long) {
    if (date > getLong("splatestdeletedmessagedate", 0)) {
        edit().putLong("splatestdeletedmessagedate", date).apply()
    }
}

fun SharedPreferences.lastDeletedMessageDate(): Long {
    return getLong("splatestdeletedmessagedate", 0)
}

fun SharedPreferences.setTheme(theme: String) = edit().putString("spkeytheme", theme).apply()
/**
 * Returns null only when the key has never been written, so callers can tell "no choice yet" apart
 * from a stored theme.
 */
fun SharedPreferences.getTheme(): String? =
    if (!contains("spkeytheme")) {
        null
    } else {
        getString("spkeytheme", "light")
    }

fun SharedPreferences.getIsChangingConfig(): Boolean =
    getBoolean("spKeyIsChangingConfig", false)

fun SharedPreferences.setIsChangingConfig(isChangingConfig: Boolean) {
    edit().putBoolean("spKeyIsChangingConfig", isChangingConfig).apply()
}

/**
 * True only when the stored expiry is strictly after now. With no expiry stored, retrieveDate
 * returns a moment no later than the Date() it is compared with, so the result is false.
 */
fun SharedPreferences.isPremium(): Boolean {

    return if (retrieveDate("spuserpremium_expire")
            .after(Date())
    ) {
        true
    } else {
        false
    }
}

/**
 * The type is always written; the expiry only when one is passed, and both go in the same apply.
 */
fun SharedPreferences.savePremiumType(premiumType: Int, expiryDate: Date? = null) {
    edit().apply {
        putInt("spuserpremium_type", premiumType)

        // A null expiryDate leaves any expiry already stored in place.
        expiryDate?.let {
            putLong("spuserpremium_expire", it.time)
        }

        apply()
    }
}
//testing membership purchase

fun SharedPreferences.removeCurrentPremiumForTesting() {
    // Writes a fixed epoch-millisecond instant as the premium expiry and sets the type to 0;
    // whether isPremium then returns true depends on where that instant falls against the device
    // clock. saveDate and savePremiumType each apply their own editor.
    val date = Date(1640948400000)
    saveDate("spuserpremium_expire", date)

    savePremiumType(0)
}
fun SharedPreferences.addPremiumForTesting() {
    // Same steps as the removal helper, with a different fixed instant and type 1, which is what
    // isPremiumType checks for; the date is logged under the "changeMembership" tag.
    val date = Date(1893409200000)
    logcat("date=$date", "changeMembership")
    saveDate("spuserpremium_expire", date)

    savePremiumType(1)
}
fun SharedPreferences.addDiamondForTesting() {
    // Like addPremiumForTesting but with type 2, the value isPremiumPlusType checks for.
    val date = Date(1893409200000)
    logcat("date=$date", "changeMembership")
    saveDate("spuserpremium_expire", date)

    savePremiumType(2)
}


/**
 * True only for type 1; the default 0, 2 or any other value gives false.
 */
fun SharedPreferences.isPremiumType(): Boolean {
    val type = getInt("spuserpremium_type", 0)

    return if (type == 1) {
        true
    } else {
        false
    }
}

/**
 * True only for type 2, so a type-1 user reads false here and true in isPremiumType.
 */
fun SharedPreferences.isPremiumPlusType(): Boolean {
    val type = getInt("spuserpremium_type", 0)

    return if (type == 2) {
        true
    } else {
        false
    }
}


fun SharedPreferences.hasFreeFilterBeenUsed(): Boolean =
    getBoolean("spUserHasUsedFreeFilter", false)


fun SharedPreferences.setHasFreeFilterBeenUsed(bool: Boolean)  {
    edit().putBoolean("spUserHasUsedFreeFilter", bool).apply()
}


/**
 * Same rule as isPremium: the stored boost expiry must be strictly after now, and an absent key
 * reads as now and gives false.
 */
fun SharedPreferences.isBoosted(): Boolean {
    return retrieveDate("spuserboost_expire").after(Date())
}

/**
 * Writes a Boolean under "spKeyBoostCredits"; the Int credit count lives separately under
 * "spKeyBoostCount".
 */
fun SharedPreferences.boostsPurchased(purchased: Boolean) {

    edit().putBoolean("spKeyBoostCredits", purchased).apply()
}

fun SharedPreferences.getBoostsPurchased(): Boolean {
    return getBoolean("spKeyBoostCredits", false)
}


/**
 * Stores the Int credit count that getBoostCredits reads, defaulting to 0.
 */
fun SharedPreferences.setBoostCredits(credits: Int) {

    edit().putInt("spKeyBoostCount", credits).apply()
}

fun SharedPreferences.getBoostCredits(): Int {
    return getInt("spKeyBoostCount", 0)
}

fun SharedPreferences.setBoostExpire(expire: Long) {
    edit().putLong("spuserboost_expire", expire).apply()
}

/**
 * With nothing stored this returns the current time in milliseconds, not 0.
 */
fun SharedPreferences.getBoostExpire(): Long {
    return getLong("spuserboost_expire", Date().time)
}

/**
 * True when now falls in the seven days before the premium expiry, with both ends excluded.
 */
fun SharedPreferences.isWeekBeforePremium(): Boolean {
    // 604800000 ms is 7 × 24 × 60 × 60 × 1000, so this is the expiry moved back by seven days.
    val date = Date(
        retrieveDate("spuserpremium_expire")
            .time - 604800000
    )

    // An expiry three days ahead gives true; ten days ahead gives false because now is not yet
    // after the start; an expiry in the past gives false because now is not before it.
    return if (Date().before(retrieveDate("spuserpremium_expire")) &&
        Date().after(date)
    ) {
        true
    } else {
        false
    }
}

//priority users
fun SharedPreferences.isUserPriority(userId: Long): Boolean = if (getString(
        "sppriorityusers",
        ""
    )!!.split(",").contains(userId.toString())
) {
    true
} else {
    false
}

///reveal users
fun SharedPreferences.revealUser(userId: Long) {
    // Appends ",id" with no duplicate check, so revealing the same user twice stores the id twice;
    // an empty list starts as ",id".
    val string = getString("spuserrevealedusers", "")

    edit().putString("spuserrevealedusers", "$string,$userId").apply()
}

/**
 * true stores "1", which isFiltersExplanationTurnedOn reads as off; false stores "0", which reads
 * as on.
 */
fun SharedPreferences.turnOffFilterExplanation(flag: Boolean) {
    if (flag) {
        edit().putString("sppremfiltersflag", "1").apply()
    } else {
        edit().putString("sppremfiltersflag", "0").apply()
    }
}

/**
 * Private copies of texts that also appear among the public keys above; SP_PRIORITY_USERS has the
 * same text as spKeyRewindExplanationShow, and the close-button count constant shares its text
 * with spKeyPremiumCloseBtnCount.
 */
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
    // Any other stored text, including the "1" written by turnOffFiltersExplanation(true), makes
    // this return false.
    return this.getString(SP_FILTERS_FLAG, "").let { flag ->
        flag == "0" || flag.isNullOrEmpty()
    }
}

/**
 * Same "1" and "0" scheme as the filters flag, under its own key.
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

/**
 * Despite the name it increments: the current count plus one is written back, so the first call
 * stores 1 and the fifth stores 5.
 */
fun SharedPreferences.setAppOpenedCount() {
    this.edit().putInt(SP_NUMBER_OF_APP_OPENED, getAppOpenedCount() + 1).apply()
}

fun SharedPreferences.getAppOpenedCount(): Int =
    this.getInt(SP_NUMBER_OF_APP_OPENED, 0)

/**
 * Stores the photo text given; the getter returns "" until something is set.
 */
fun SharedPreferences.setRecentlyLikedYouUser(profilePhoto: String) {
    this.edit().putString(SP_RECENTLY_LIKED_YOU_USER, profilePhoto).apply()
}

fun SharedPreferences.getRecentlyLikedYouUser(): String? =
    this.getString(SP_RECENTLY_LIKED_YOU_USER, "")

/**
 * A null photo goes to putString, which removes the key, so the getter then returns "".
 */
fun SharedPreferences.setRecentlyViewedYouUser(profilePhoto: String?) {
    this.edit().putString(SP_RECENTLY_VIEWED_YOU_USER, profilePhoto).apply()
}

fun SharedPreferences.getRecentlyViewedYouUser(): String? =
    this.getString(SP_RECENTLY_VIEWED_YOU_USER, "")

/**
 * A null count writes nothing and leaves the previous count in place; setlikedCount,
 * setMessageAttemptCount and popupShown below follow the same rule.
 */
fun SharedPreferences.setDislikedCount(count: Int?) {
    count?.let {
        this.edit().putInt(SP_TOTAL_DISLIKES_COUNTED, it).apply()
    }
}

fun SharedPreferences.setlikedCount(count: Int?) {
    count?.let {
        this.edit().putInt(SP_TOTAL_LIKES_COUNTED, it).apply()
    }
}

/**
 * Null and an empty list both remove the key, and the getter reads an absent key as an empty list,
 * so the two cases read back the same.
 */
fun SharedPreferences.setRegisterPhotosToAddForNewCroppedPhotos(photos: List<UserProfilePhoto>?) {
    if (photos.isNullOrEmpty()) {
        this.edit()
            .remove(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED)
            .apply()
    } else {
        // Encoded as a JSON array through UserProfilePhoto's generated serializer, which
        // getRegisterPhotosToAddForNewCroppedPhotos uses to decode.
        val string = Json.encodeToString(
            serializer = ListSerializer(UserProfilePhoto.serializer()),
            value = photos
        )

        // The log shows the list's toString(), not the stored JSON.
        logcat(
            "putSerializable key:$SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED, value:$photos"
        )
        this.edit()
            .putString(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED, string)
            .apply()
    }
}

/**
 * Returns an empty list when the key is absent.
 */
fun SharedPreferences.getRegisterPhotosToAddForNewCroppedPhotos(): List<UserProfilePhoto> {
    val string = this.getString(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED, null)
    return if (string != null) {
        // The nullable serializer also accepts the literal text null, which turns into an empty
        // list; malformed JSON throws a SerializationException.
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

/**
 * Same store-or-remove rule as the cropped photo list: null or empty removes the key.
 */
fun SharedPreferences.setRegisterPhotosResultMapping(result: List<Triple<String, String, String>>?) {
    if (result.isNullOrEmpty()) {
        this.edit()
            .remove(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED_RESULT_MAPPING)
            .apply()
    } else {
        // kotlinx.serialization's TripleSerializer writes each Triple as a JSON object with first,
        // second and third fields, so the getter must decode with the same serializer shape.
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

/**
 * Returns an empty list when the key is absent or the stored JSON is the literal null.
 */
fun SharedPreferences.getRegisterPhotosResultMapping(): List<Triple<String, String, String>> {
    val string = this.getString(SP_REGISTER_PHOTOS_TO_ADD_NEW_CROPPED_RESULT_MAPPING, null)
    return if (string != null) {
        // with(Json) only lets decodeFromString be called on the default Json instance; the
        // decoding matches the encoder in setRegisterPhotosResultMapping.
        with(Json) {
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
 * Joins each photo's photo text with single commas and no leading comma: photos "a" and "b" give
 * "a,b", and an empty list stores "".
 */
fun SharedPreferences.setRegisterPhotosToAdd(photosToAdd: List<co.dorsator.app.ui.register.addPhotos.Photo>) {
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
    // The "" default keeps the !! from failing when the key is absent.
    val string = this.getString(SP_REGISTER_PHOTOS_TO_ADD, "")!!
    // Splitting "" yields [""], so with nothing stored, or after an empty list was saved, callers
    // get one empty string rather than an empty list.
    return string.split(",").toList()
}

/**
 * Records the session start as epoch milliseconds, the value isSessionSaved and hasSessionExpired
 * read.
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

/**
 * A saved session is any non-zero start time; the result is also logged under the "session" tag.
 */
fun SharedPreferences.isSessionSaved(): Boolean {
    val sessionStartTime = this.getLong(SP_KEY_SESSION_TIME_MILLIS, 0L)
    logcat((sessionStartTime != 0L).toString(), "session")
    return sessionStartTime != 0L
}

/**
 * A session lasts two hours from its start: with a start time t, this returns false until now
 * passes t + 7,200,000 ms.
 */
fun SharedPreferences.hasSessionExpired(): Boolean {
    val currentTime = System.currentTimeMillis()
    val sessionStartTime = this.getLong(SP_KEY_SESSION_TIME_MILLIS, 0L)
    // With no start stored the start reads as 0, so the end is 7,200,000 ms after the epoch and
    // the session counts as expired.
    val sessionEndTime = sessionStartTime + TimeUnit.HOURS.toMillis(2)

    logcat("sessionStartTime $sessionStartTime", "session")
    logcat("sessionEndTime $sessionEndTime", "session")
    return currentTime > sessionEndTime
}

/**
 * These flags are plain Booleans not tied to the stored session start, so they stay set across app
 * restarts until a caller writes false.
 */
fun SharedPreferences.isHiddenTopSectionForThisSession(): Boolean {
    return this.getBoolean(SP_IS_SESSION_TOP_SECTION_HIDDEN, false)
}

fun SharedPreferences.isHiddenNewSectionForThisSession(): Boolean {
    return this.getBoolean(SP_IS_SESSION_NEW_SECTION_HIDDEN, false)
}

fun SharedPreferences.closeTopSectionForThisSession(isClosed: Boolean) {
    this.edit().putBoolean(SP_IS_SESSION_TOP_SECTION_HIDDEN, isClosed).apply()
}

fun SharedPreferences.closeNewSectionForThisSession(isClosed: Boolean) {
    this.edit().putBoolean(SP_IS_SESSION_NEW_SECTION_HIDDEN, isClosed).apply()
}

/**
 * Stores the count passed in rather than adding to it; the caller keeps the running total.
 */
fun SharedPreferences.setMessageAttemptCount(count: Int?) {
    count?.let {
        this.edit().putInt(SP_ATTEMPTS_TO_SEND_MESSAGE, it).apply()
    }
}

fun SharedPreferences.getMessageAttemptCount(): Int {
    return this.getInt(SP_ATTEMPTS_TO_SEND_MESSAGE, 0)
}

/**
 * Overwrites the stored id on every call, unlike messageDeleted, which keeps the largest value.
 */
fun SharedPreferences.setMessageDeleted(uniqueId: Long) {
    this.edit()
        .putLong(SP_LATEST_MESSAGE_DELETED, uniqueId)
        .apply()
}

fun SharedPreferences.getMessageThatWasDeleted(): Long {
    return this.getLong(SP_LATEST_MESSAGE_DELETED, 0L)
}

/**
 * Stores the number given rather than adding one, and null writes nothing.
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
 * Declared Int? but never null, since getInt always returns an Int.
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

/**
 * Reads the count, adds one and writes it back; starting from nothing, the first call stores 1.
 */
fun SharedPreferences.incrementLikedUsersCount() {
    this.edit()
        .putInt(SP_LIKED_USERS_COUNT, getLikedUsersCount() + 1)
        .apply()
}

fun SharedPreferences.getLikedUsersCount(): Int =
    this.getInt(SP_LIKED_USERS_COUNT, 0)

/**
 * The "" default keeps the template from ever turning a null into the text "null".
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

/**
 * Appends without a duplicate check: starting from nothing, viewing 5 and then 8 stores "5" and
 * then "5,8".
 */
fun SharedPreferences.viewProfile(userId: String) {
    //get list
    val string = this.getString(SP_VIEWED_USERS, "")
    val usersViewedSizeGreaterThanZero: Boolean? = string?.let { it.length > 0 }
    // string is never null because of the "" default, so the !! only turns the Boolean? into a
    // Boolean.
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

/**
 * Matches whole elements, so "5" is found in "5,8" but not in "58"; the whole list is logged on
 * each call.
 */
fun SharedPreferences.hasProfileBeenViewed(userId: String): Boolean {
    val string = this.getString(SP_VIEWED_USERS, "")!!
    val list = string.split(",")

    logcat("SharedPreferences.viewProfile existing list: $list")
    return list.contains(userId)
}

fun SharedPreferences.matchesNeedsRefresh(): Boolean =
    this.getBoolean(SP_MATCHES_NEEDS_REFRESH, false)

fun SharedPreferences.setMatchesNeedsRefresh(value: Boolean) {
    this.edit().putBoolean(SP_MATCHES_NEEDS_REFRESH, value).apply()
}

fun SharedPreferences.likedMeNeedsRefresh(): Boolean {
    return getBoolean("spKeyLikedMeNeedsRefresh", false)
}

fun SharedPreferences.setLikedMeNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyLikedMeNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.myLikesNeedsRefresh(): Boolean {
    return getBoolean("spKeyMyLikesNeedsRefresh", false)
}

fun SharedPreferences.setMyLikesNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyMyLikesNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.allActivityNeedsRefresh(): Boolean {
    return getBoolean("spKeyAllActivityNeedsRefresh", false)
}

fun SharedPreferences.setAllActivityNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyAllActivityNeedsRefresh", doesIt).apply()
}

/**
 * Converting to a HashSet drops order and merges duplicates: ["a","b","a"] is stored as {a, b} in
 * any order.
 */
fun SharedPreferences.setRecentLocationsList(list: List<String>) {
    edit().putStringSet("spKeyRecentLocationsList", list.toHashSet()).apply()
    logcat("setRecentLocationsList = ${list.toHashSet()}", "RecentLocationsList")
}

/**
 * The empty set doubles as the getString default and the fallback when the set comes back null.
 */
fun SharedPreferences.getRecentLocationsList(): List<String> {
    val toHashSet = hashSetOf<String>()
    val setLoc = getStringSet("spKeyRecentLocationsList", toHashSet)
    logcat("get RecentLocationsList = ${setLoc?.toMutableList()}", "RecentLocationsList")
    // toMutableList makes a new list, so callers can change it without touching the set held by
    // the preferences.
    return setLoc?.toMutableList() ?: toHashSet.toMutableList()
}

fun SharedPreferences.setDoesGPSMatchWorldwideLoc(doesItMatch: Boolean) {
    edit().putBoolean("spKeyGPSLocMatchesGoWorldwideLoc", doesItMatch).apply()
}

fun SharedPreferences.getDoesGPSMatchWorldwideLoc(): Boolean {
    return getBoolean("spKeyGPSLocMatchesGoWorldwideLoc", false)
}

fun SharedPreferences.setMatchFeedNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyMatchFeedNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.getMatchFeedNeedsRefresh(): Boolean {
    return getBoolean("spKeyMatchFeedNeedsRefresh", false)
}

fun SharedPreferences.setMatchFeedNeedsRefreshIfEmpty(doesIt: Boolean) {
    edit().putBoolean("spKeyMatchFeedNeedsRefreshIfEmpty", doesIt).apply()
}

fun SharedPreferences.getMatchFeedNeedsRefreshIfEmpty(): Boolean {
    return getBoolean("spKeyMatchFeedNeedsRefreshIfEmpty", false)
}

fun SharedPreferences.setIsUserUsingGoWorldwide(isIt: Boolean) {
    edit().putBoolean("spKeyIsUserUsingGoWorldwide", isIt).apply()
}

fun SharedPreferences.isUserUsingGoWorldwide(): Boolean {
    return getBoolean("spKeyIsUserUsingGoWorldwide", false)
}

fun SharedPreferences.setViewedMeNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyViewedMeNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.getViewedMeNeedsRefresh(): Boolean {
    return getBoolean("spKeyViewedMeNeedsRefresh", false)
}

/**
 * Holds a single user id, overwritten on each call; "" when none has been set.
 */
fun SharedPreferences.setUserToRemoveFromDashboardLikedViewedYou(userId: String) {
    edit().putString("spKeyUserToRemoveFromDashboardLikedViewedYou", userId).apply()
}

fun SharedPreferences.getUserToRemoveFromDashboardLikeViewedYou(): String {
    return getString("spKeyUserToRemoveFromDashboardLikedViewedYou", "").toString()
}

/**
 * The setter and getter names differ, but both use the "spKeyUserBlockedFromMessageScreen" key.
 */
fun SharedPreferences.setUserToBlockOnInbox(userId: String) {
    edit().putString("spKeyUserBlockedFromMessageScreen", userId).apply()
}

fun SharedPreferences.getUserToBlock(): String {
    return getString("spKeyUserBlockedFromMessageScreen", "").toString()
}

fun SharedPreferences.setActivitySearchNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyActivitySearchNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.getActivitySearchNeedsRefresh(): Boolean {
    return getBoolean("spKeyActivitySearchNeedsRefresh", false)
}

/**
 * Ages are written as Int; getFiltersAgeFrom and getFiltersAgeTo read them back with defaults 18
 * and 80.
 */
fun SharedPreferences.saveFiltersAgeTo(ageTo: Int) {
    edit().putInt("spKeFiltersAgeTo", ageTo).apply()
}

fun SharedPreferences.saveFiltersAgeFrom(ageFrom: Int) {
    edit().putInt("spKeFiltersAgeFrom", ageFrom).apply()
}

/**
 * Returns 18 while nothing is saved; getFiltersAgeTo returns 80 in the same case.
 */
fun SharedPreferences.getFiltersAgeFrom(): Int {
    return getInt("spKeFiltersAgeFrom", 18)
}

fun SharedPreferences.getFiltersAgeTo(): Int {
    return getInt("spKeFiltersAgeTo", 80)
}

/**
 * Returns the two ages as text. The From entry is used only when it is a String; a value written
 * by saveFiltersAgeFrom is an Int, so the cast gives null and the fallback joins the two Int
 * getters: with nothing saved that is "18,80", which splits to ["18","80"], and with 25 and 40
 * saved it gives ["25","40"].
 */
fun SharedPreferences.getFiltersAge(): List<String> {
    // The string is split on a comma and both parts are read, so a stored string must hold at
    // least one comma. Saved Int ages are joined with one comma.
    val agesList = ((all["spKeFiltersAgeFrom"] as? String) ?: "${getFiltersAgeFrom()},${getFiltersAgeTo()}").split(",")
    logcat("agesList: ${agesList[0]}, ${agesList[1]}")
    return agesList
}

fun SharedPreferences.setLocationWasPicked(wasPicked: Boolean) {
    edit().putBoolean("spKeyLocationWasPicked", wasPicked).apply()
}

fun SharedPreferences.getLocationWasPicked(): Boolean {
    return getBoolean("spKeyLocationWasPicked", false)
}

/**
 * The token is stored as plain text under its own key.
 */
fun SharedPreferences.saveLongLivedToken(token: String) {
    edit().putString("spKeyLongLivedInstagramToken", token).apply()
}

/**
 * True as soon as any non-empty token is stored; the logged value and the returned value come from
 * two separate reads.
 */
fun SharedPreferences.hasLongLivedTokenBeenSaved(): Boolean {
    logcat("hasLongLivedTokenBeenSaved = ${getLongLivedToken() != ""}")
    return getLongLivedToken() != ""
}

fun SharedPreferences.getLongLivedToken(): String {
    return getString("spKeyLongLivedInstagramToken", "").toString()
}

fun SharedPreferences.saveFacebookToken(token: String) {
    edit().putString("spKeyFacebookToken", token).apply()
}

fun SharedPreferences.hasFacebookTokenBeenSaved(): Boolean {
    logcat("hasFacebookTokenBeenSaved = ${getFacebookToken() != ""}")
    return getFacebookToken() != ""
}

fun SharedPreferences.getFacebookToken(): String {
    return getString("spKeyFacebookToken", "").toString()
}

// ************************* GSON Extensions *************************************************
fun JsonObject.getInt(propertyName: String): Int? {
    // Returns null when the field is missing, JSON null, an object, an array, a string or a
    // boolean; only a number passes. A fractional number is narrowed by asInt, so 3.9 gives 3.
    return if (this.has(propertyName) && this[propertyName].isJsonPrimitive && this[propertyName].asJsonPrimitive.isNumber) {
        this[propertyName].asJsonPrimitive.asInt
    } else {
        null
    }
}

fun JsonObject.getString(propertyName: String): String? {
    // Returns null for an empty string as well, and never turns a number into text: {"a": 5} gives
    // null for "a".
    return if (this.has(propertyName) && this[propertyName].isJsonPrimitive && this[propertyName].asJsonPrimitive.isString && this[propertyName].asJsonPrimitive.asString.isNotEmpty()
    ) {
        this[propertyName].asJsonPrimitive.asString
    } else {
        null
    }
}

fun JsonObject.getLong(propertyName: String): Long? {
    // Same checks as getInt, returning a Long so ids beyond the Int range stay whole.
    return if (this.has(propertyName) && this[propertyName].isJsonPrimitive && this[propertyName].asJsonPrimitive.isNumber) {
        this[propertyName].asJsonPrimitive.asLong
    } else {
        null
    }
}

fun JsonObject.getBoolean(propertyName: String): Boolean? {
    // Only a real JSON boolean passes; the string "true" gives null.
    return if (this.has(propertyName) && this[propertyName].isJsonPrimitive && this[propertyName].asJsonPrimitive.isBoolean) {
        this[propertyName].asJsonPrimitive.asBoolean
    } else {
        null
    }
}

// ************************* Date Extensions *************************************************
fun getAge(userDob: String): Int {
    // Computes an age in whole years from a date of birth given as text in the form yyyy-MM-dd,
    // optionally followed by more text such as a time.
    val regEx = "-"
    // The regex tests the start of the string only, since ".*" accepts any tail after the date.
    val isDateCorrect = userDob.matches("\\d{4}-\\d{2}-\\d{2}.*".toRegex())

    // Make sure user's date of birth is actually formatted correctly
    if (!isDateCorrect) {
        logcat("bad dob string")
        // A badly formed value does not throw; it returns the fixed age 24.
        return 24
    } else {
        // Convert date of birth as String into date and then get the user's age.
        val numberDash = userDob.split(regEx.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (numberDash.size < 3) {
            return 0
        } else {
            val year = numberDash[0].toInt()
            // Calendar months count from 0, so the text "07" is set as month 6.
            val month = numberDash[1].toInt() - 1
            // Taking two characters lets a tail follow the day, so "15T08:30:00" reads as day 15.
            val day = numberDash[2].substring(0, 2).toInt()

            // Both calendars take the device's time zone and clock, and set() below changes only
            // their date fields.
            val dob = Calendar.getInstance()
            val today = Calendar.getInstance()

            // set() leaves the time-of-day fields at the current time; only year, month and day
            // are compared.
            dob.set(year, month, day)

            // When the year difference is 30 and today's month and day come before the birthday's,
            // the check below lowers the age to 29.
            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)

            // One year is taken off when today's month and day come before the birthday's month
            // and day, meaning this year's birthday has not yet come.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                age--
            }
            return age
        }
    }
}

/**
 * Parses a timestamp in GMT to minute precision; returns null for null, empty, date-only or
 * unparseable input.
 */
fun parseDateTime(dateString: String?): Date? {
    // Null or empty input returns null before any pattern work.
    if (dateString == null || dateString.isEmpty()) return null

    // A string that is exactly yyyy-MM-dd with nothing after it is returned as null and not
    // parsed.
    val isDateCorrect = dateString.matches("\\d{4}-\\d{2}-\\d{2}".toRegex())
    return if (isDateCorrect) {
        null
    } else {
        // SimpleDateFormat.parse(String) reads from the start and ignores trailing text, so with
        // this pattern any seconds and zone suffix after the minutes are not used; a value shaped
        // yyyy-MM-ddTHH:mm:ssZ is read as its hours and minutes in GMT.
        var pattern = "yyyy-MM-dd HH:mm"
        // Locale.ENGLISH keeps parsing the same whatever the device language.
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        var input = dateString
        // Turns the ISO "T" separator into the space the pattern expects.
        if (input.contains("T")) {
            input = input.replace('T', ' ')
        }
        // Replaces a trailing "Z" with "+0000"; that part lies after the minutes, so the parse
        // does not read it.
        if (input.contains("Z")) {
            input = input.replace("Z", "+0000")
        }

        // A ParseException is logged and turned into a null result.
        try {
            input?.let { sdf.parse(it) }
        } catch (e: ParseException) {
            logcat("Error parsing date ${e.localizedMessage}")
            null
        }
    }
}

/**
 * True when the first timestamp is strictly later than the second; equal times give false.
 */
fun isThisDateMostRecent(dateString: String, compareToDateString: String): Boolean {
    val firstDate = parseDateTime(dateString)
    val secondDate = parseDateTime(compareToDateString)

    // Both strings must parse: a null first date fails at !!, and Date.after throws
    // NullPointerException when passed a null second date.
    return firstDate!!.after(secondDate)
}

/**
 * Reads the decimal digits of a numeric id as a timestamp in GMT with the pattern below; digits
 * that do not fit make parse throw ParseException.
 */
fun dateFromUniqueId(uniqueId: Long): Date {
    val id = uniqueId.toString()
    val pattern = "yyyyMMddHHmmSS"
    val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    return sdf.parse(id)
}

/**
 * Formats the time from start to end, both in epoch milliseconds, as a short label.
 */
fun milliSecTimeDifference(start: Long, end: Long) : String {
    val oldDate = Timestamp(start)
    val newDate = Timestamp(end)

    // The Timestamp and Date wrapping leaves the plain difference end − start in milliseconds.
    val diff = Date(newDate.time).time - Date(oldDate.time).time

    val timeDifference=diff
    val seconds=1000L
    val minutes =seconds *60
    val hours = minutes *60
    val days=hours * 24

    // Division and remainder peel off days, then hours, minutes and seconds: 3,725,000 ms gives 0
    // days, 1 hour, 2 minutes and 5 seconds.
    val elapsedDays = timeDifference / days
    val timeDifference1 = timeDifference % days
    val elapsedHours = timeDifference1 / hours
    val timeDifference2 = timeDifference1 % hours
    val elapsedMinutes = timeDifference2 / minutes
    val timeDifference3 = timeDifference2 % minutes
    val elapsedSeconds = timeDifference3 / seconds

    // The first branch that matches wins: 5,000 ms gives "5 sec", 90,000 ms gives "1 min 30 sec",
    // 3,725,000 ms gives "1 hr 2 min", 90,061,000 ms gives "1 day 1 hr 1 min", and two or more
    // days use "days". Any mix the branches do not list, such as a zero part where a branch needs
    // a non-zero one, falls to "".
    return when {
        elapsedDays == 0L && elapsedHours == 0L && elapsedMinutes ==0L && elapsedSeconds !=0L -> "$elapsedSeconds sec"
        elapsedDays == 0L && elapsedHours == 0L && elapsedMinutes !=0L && elapsedSeconds !=0L -> "$elapsedMinutes min $elapsedSeconds sec"
        elapsedDays == 0L && elapsedHours != 0L && elapsedMinutes != 0L && elapsedSeconds != 0L -> "$elapsedHours hr $elapsedMinutes min"
        elapsedDays == 1L && elapsedHours != 0L && elapsedMinutes != 0L -> "$elapsedDays day $elapsedHours hr $elapsedMinutes min"
        elapsedDays != 0L && elapsedHours != 0L && elapsedMinutes != 0L -> "$elapsedDays days $elapsedHours hr $elapsedMinutes min"
        else -> ""
    }
}


/**
 * Labels how long ago this Date was, measured against the current time.
 */
fun Date.agoString(): String {
    val today = Date()
    var range = rangeTo(today)
    // The ranges are inclusive and tested in order: up to one minute ago is "just now", 5 minutes
    // ago is "5m", 3 hours ago is "3h", and anything older than 24 hours, such as 50 hours, uses
    // whole days, here "2d".
    return when {
        today.minus(1.minute).rangeTo(today).contains(this) -> "just now"
        today.minus(1.hour).rangeTo(today.minus(1.minute)).contains(this) -> {
            "${range.durationMinutes()}m"
        }
        today.minus(24.hours).rangeTo(today.minus(1.hour)).contains(this) -> {
            "${range.durationHours()}h"
        }
        else -> "${range.durationDays()}d"
    }
}

/**
 * Returns false when this Date lies within one hour of date on either side, both ends included:
 * exactly 60 minutes apart gives false and 61 minutes gives true.
 */
fun Date.moreThanHourDifference(date: Date): Boolean {
    val matchDate1 = date.minus(1.hour)
    val matchDate2 = date.plus(1.hour)
    val testRange = matchDate1.rangeTo(matchDate2)
    return !testRange.contains(this)
}

/**
 * Keeps only the minutes past the whole hour, so 125 minutes gives 5; callers use it where the
 * range is under an hour.
 */
fun DateRange.durationMinutes() = (endInclusive.time - start.time) / 60000 % 60
/**
 * Whole hours, cut toward zero: 119 minutes gives 1.
 */
fun DateRange.durationHours() = (endInclusive.time - start.time) / 3600000
/**
 * Whole days, cut toward zero: 47 hours gives 1.
 */
fun DateRange.durationDays() = (endInclusive.time - start.time) / 86400000

private const val KEY_HAS_TRIALED = "spkeyhasusedtrial"

/**
 * Logs at error level and writes nothing, so hasUsedTrial does not change through this call.
 */
@Deprecated("Use saveHasTrialedNew instead until we removed all existing callers")
fun SharedPreferences.saveHasTrialed(hasTrialed: Boolean) {
    Timber.e("saveHasTrialed: $hasTrialed no longer in use")
}

/**
 * Stores whether a trial was used; hasUsedTrial reads it, defaulting to false.
 */
fun SharedPreferences.saveHasTrialedNew(hasTrialed: Boolean) {
    Timber.d("saveHasTrialedNew: $hasTrialed")
    // When true, it first reports IsEligibleForIntroOffer(false) through BrazeInteractor and then
    // stores the flag; false only stores it.
    if (hasTrialed) {
        BrazeInteractor.logUserAttribute(
            BrazeAttribute.IsEligibleForIntroOffer(false),
            true
        )
    }
    edit().putBoolean(KEY_HAS_TRIALED, hasTrialed).apply()
}

/**
 * False until saveHasTrialedNew(true) has run.
 */
fun SharedPreferences.hasUsedTrial() = getBoolean(KEY_HAS_TRIALED, false)

/**
 * Same text as the public spKeyhasOnboardingBeenShown; the private KEY_ constants in this part
 * each repeat a public key's text.
 */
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

/**
 * The constant's spelling, VERISON, stands as written; its text matches
 * spKeyOnboardingVersionShown.
 */
private const val KEY_ONBOARDING_VERISON_SHOWN = "spKeyOnboardingVersionShown"

fun SharedPreferences.setOnboardingVersionShown(version: String) = edit().putString(KEY_ONBOARDING_VERISON_SHOWN, version).apply()

fun SharedPreferences.getOnboardingVersionShown() = getString(KEY_ONBOARDING_VERISON_SHOWN, "").toString()

private const val KEY_SPARK_COUNT = "spKeySparkCount"

fun SharedPreferences.saveSparkCount(count: Int) = edit().putInt(KEY_SPARK_COUNT, count).apply()

/**
 * Negative stored counts read as 0: a stored -2 returns 0.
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
/**
 * Both this state and the expand-age state default to 1 when never set.
 */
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
/**
 * Both ranges default to 10; their key texts match dbFieldExpandRange and dbFieldPreviousRange.
 */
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
 * Returns String?, but an absent key yields the "Start Free Trial" default rather than null.
 */
fun SharedPreferences.getFreeTrialButtonTitle() = getString(KEY_FREE_TRIAL_BUTTON_TITLE, "Start Free Trial")
fun SharedPreferences.setFreeTrialButtonTitle(title: String) = edit().putString(KEY_FREE_TRIAL_BUTTON_TITLE, title).apply()

const val KEY_SUBS_RECOVER = "spkeysubsrecover"
fun SharedPreferences.saveSubscriptionRecover(recShown: Boolean) = edit().putBoolean(KEY_SUBS_RECOVER, recShown).apply()
fun SharedPreferences.hasSubscriptionRecoverShown() = getBoolean(KEY_SUBS_RECOVER, false)

const val KEY_SUBS_ON_HOLD = "spkeysubsonhold"
fun SharedPreferences.saveSubscriptionOnHold(onHoldShown: Boolean) = edit().putBoolean(KEY_SUBS_ON_HOLD, onHoldShown).apply()
fun SharedPreferences.hasSubscriptionOnHoldBeenShown() = getBoolean(KEY_SUBS_ON_HOLD, false)

// First launch is detected by the key being absent, not by its value
private const val KEY_IS_FIRST_LAUNCH = "spkeyisfirstlaunch"
fun SharedPreferences.getIsFirstLaunch() = !contains(KEY_IS_FIRST_LAUNCH)
/**
 * getIsFirstLaunch checks only that the key exists, so once this has run it returns false for
 * good; only removing the key would bring back true.
 */
fun SharedPreferences.saveIsFirstLaunch() = edit().putBoolean(KEY_IS_FIRST_LAUNCH, true).apply()

private const val KEY_SIGN_UP_METHOD = "spkeysignupmethod"
/**
 * Returns String? with "" when nothing was saved.
 */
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
 * Returns the stored Int mode, not a Boolean, and takes the preferences as a parameter; 0 when
 * unset.
 */
fun hasGPSCheckBeenEnabled(sharedPreferences: SharedPreferences) = sharedPreferences.getInt(KEY_GPS_CHECK_ENABLED,0)
/**
 * Stores the Int mode that isGPSEnabledForFemales reads.
 */
fun SharedPreferences.toggleGPSCheck(genderCheckInt: Int) = edit().putInt(KEY_GPS_CHECK_ENABLED, genderCheckInt).apply()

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
 * The two mode values with a meaning in isGPSEnabledForFemales; every other value, 0 included,
 * skips the GPS check there.
 */
private const val AVAILABLE = 1
private const val DISABLED_IN_ANDROID = 2

/**
 * Reads the mode from the default shared preferences of this Context.
 */
fun Context.isGPSEnabledForFemales(): Boolean {
	val sp = PreferenceManager.getDefaultSharedPreferences(this)
	// The result follows the stored mode from hasGPSCheckBeenEnabled, described case by case
	// below.
	return when (hasGPSCheckBeenEnabled(sp)) {
		// Mode 1 requires usable GPS from Female and NonBinary users only, since a stored Male
		// gender passes without it.
		AVAILABLE -> {
			isGPSEnabled() || sp.retrieveGender() == Gender.Male
		}
		// Mode 2 requires usable GPS whatever the stored gender; the else branch returns true
		// without checking.
		DISABLED_IN_ANDROID -> isGPSEnabled()
		else -> true
	}
}

//***************************** Latest Picked Location Saving / Checking *****************************//

fun SharedPreferences.getAppVersionName() =
	getString(SP_KEY_APP_VERSION_NAME, "").toString()

fun SharedPreferences.setAppVersionName(versionName: String) =
	edit().putString(SP_KEY_APP_VERSION_NAME, versionName).apply()

/**
 * The key text is "spKeyEnteredLocation", so this is the same entry spKeyPickedLocation names.
 */
fun SharedPreferences.saveLatestPickedLocation(location: String) =
	edit().putString(SP_KEY_ENTERED_LOCATION, location).apply()

fun SharedPreferences.getLatestPickedLocation() =
	getString(SP_KEY_ENTERED_LOCATION, "").toString()

/**
 * The key text is "spKeyLocationInTokenBeenSaved", the same entry as spKeyLocationAddedToToken.
 */
fun SharedPreferences.saveLocationAddedToToken(location: String) =
	edit().putString(SP_KEY_LOCATOIN_IN_TOKEN_BEEN_SAVED, location).apply()

fun SharedPreferences.getLocationAddedToToken() =
	getString(SP_KEY_LOCATOIN_IN_TOKEN_BEEN_SAVED, "").toString()

/**
 * True once a non-empty picked location is stored.
 */
fun SharedPreferences.hasLocationBeenSaved() =
	!getString(SP_KEY_ENTERED_LOCATION, "").isNullOrEmpty()

/**
 * Usable GPS means both the device location setting is on and coarse location permission is
 * granted.
 */
fun Context.isGPSEnabled(): Boolean {
	val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
	// LocationManagerCompat answers the enabled question across API levels; if either check fails
	// the result is false.
	return LocationManagerCompat.isLocationEnabled(locationManager) &&
									 ContextCompat.checkSelfPermission(this,
																										 Manifest.permission.ACCESS_COARSE_LOCATION) ==
									 PERMISSION_GRANTED
}

/**
 * The hours test runs first, so any range from one minute up to an hour reports minutes. For
 * example, 45 minutes left gives "45 minutes".
 */
fun Context.calculateBoostTimeRemaining(expDate: Date): String {
	// The range runs from now to the expiry.
	val range = Date().rangeTo(expDate)
	return when {
		range.durationHours() == 0L && range.durationMinutes() != 0L -> "${range.durationMinutes()} minutes"
		range.durationHours() == 0L -> "less than 1 minute"
		// A range of two hours and thirty minutes gives "2hr", since this branch drops the
		// minutes; under a minute, hours and minutes are both 0 and the result is "less than 1
		// minute".
		range.durationHours() > 0L -> "${range.durationHours()}hr"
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

/**
 * The verification status defaults to 0, while getIsVerified below defaults to 1.
 */
fun SharedPreferences.setVerificationStatus(status: Int) = edit().putInt(SP_KEY_VERIFICATION_STATUS, status).apply()

fun SharedPreferences.getVerificationStatus() = getInt(SP_KEY_VERIFICATION_STATUS, 0)

@Suppress("SameParameterValue")
fun SharedPreferences.setIsVerified(verified: Int) = edit().putInt(SP_KEY_IS_VERIFIED, verified).apply()

/**
 * Defaults to 1, unlike getNewLikedMeIsVerified and getNewViewedMeIsVerified, which default to 0.
 */
fun SharedPreferences.getIsVerified() = getInt(SP_KEY_IS_VERIFIED, 1)

fun SharedPreferences.getIsEmailPending() = getBoolean(SP_KEY_IS_EMAIL_PENDING, false)

fun SharedPreferences.setIsEmailPending(pending: Boolean) = edit().putBoolean(SP_KEY_IS_EMAIL_PENDING, pending).apply()

fun SharedPreferences.getPendingEmail() = getString(SP_KEY_PENDING_EMAIL, "").toString()

/**
 * Writes only when the email differs from what is stored; an absent key compares as null, so the
 * first email is always written.
 */
fun SharedPreferences.setPendingEmail(email: String) {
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

fun SharedPreferences.getSpecialOfferExpireTime() =
	getLong(SP_KEY_SPECIAL_OFFER_EXPIRE_TIME, 0)

private const val SP_KEY_WIN_BACK_OFFER_PRODUCT_ID = "spKeyWinBackOfferProductId"

/**
 * A null id removes the key through putString, and the getter then returns "".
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
	// true means the unset-free explanation is hidden, and the key text is "spKeyUnsendWasShown".
	edit().putBoolean(SP_KEY_UNSEND_WAS_SHOWN, isDisabled).apply()
}

fun SharedPreferences.isUnsendExplanationDisabled() =
	getBoolean(SP_KEY_UNSEND_WAS_SHOWN, false)

private const val SP_KEY_MESSAGE_DRAFTS = "spKeyMessageDrafts"

/**
 * Drafts are kept as one string whose format is set by the caller.
 */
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

/**
 * The getter returns -1 while no user id is stored.
 */
fun SharedPreferences.setNewLikedMeUserId(userId: Long) =
	edit().putLong(SP_KEY_NEW_LIKED_ME_USER_ID, userId).apply()

fun SharedPreferences.getNewLikedMeUserId(): Long =
	getLong(SP_KEY_NEW_LIKED_ME_USER_ID, -1)

private const val SP_KEY_NEW_LIKED_ME_NAME = "spKeyNewLikedMeName"

fun SharedPreferences.setNewLikedMeName(name: String) =
	edit().putString(SP_KEY_NEW_LIKED_ME_NAME, name).apply()

fun SharedPreferences.getNewLikedMeName() =
	getString(SP_KEY_NEW_LIKED_ME_NAME, "").toString()

private const val SP_KEY_NEW_LIKED_ME_PHOTO = "spKeyNewLikedMePhoto"

/**
 * A null photo is stored as "", so the getter returns "" whether nothing was set or null was set.
 */
fun SharedPreferences.setNewLikedMePhoto(photoUrl: String?) =
	with(photoUrl) {
		// Inside with(photoUrl), this refers to photoUrl, so the check is a null check on the
		// photo URL.
		edit().putString(SP_KEY_NEW_LIKED_ME_PHOTO, if (this != null) photoUrl else "").apply()
	}

fun SharedPreferences.getNewLikedMePhoto() =
	getString(SP_KEY_NEW_LIKED_ME_PHOTO, "").toString()

private const val SP_KEY_NEW_LIKED_ME_AGE = "spKeyNewLikedMeAge"

fun SharedPreferences.setNewLikedMeAge(age: Int) =
	edit().putInt(SP_KEY_NEW_LIKED_ME_AGE, age).apply()

/**
 * Returns 18 while no age is stored, as getNewViewedMeAge does.
 */
fun SharedPreferences.getNewLikedMeAge() =
	getInt(SP_KEY_NEW_LIKED_ME_AGE, 18)

private const val SP_KEY_NEW_LIKED_ME_IS_VERIFIED = "spKeyNewLikedMeIsVerified"

/**
 * A null verification value is stored as 0, matching the getter's default.
 */
fun SharedPreferences.setNewLikedMeIsVerified(isVerified: Int?) =
	edit().putInt(SP_KEY_NEW_LIKED_ME_IS_VERIFIED, isVerified ?: 0).apply()

fun SharedPreferences.getNewLikedMeIsVerified() =
	getInt(SP_KEY_NEW_LIKED_ME_IS_VERIFIED, 0)

private const val SP_KEY_NEW_VIEWED_ME_USER_ID = "spKeyNewViewedMeUserId"

fun SharedPreferences.setNewViewedMeUserId(userId: Long) =
	edit().putLong(SP_KEY_NEW_VIEWED_ME_USER_ID, userId).apply()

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
		edit().putString(SP_KEY_NEW_VIEWED_ME_PHOTO, if (this != null) photoUrl else "").apply()
	}

fun SharedPreferences.getNewViewedMePhoto() =
	getString(SP_KEY_NEW_VIEWED_ME_PHOTO, "").toString()

/**
 * A set of extension functions for accessing Shared Preferences
 */

// Private Keys
private const val spKeyHasDiamondPromoOfferBeenShown = "spKeyHasDiamondPromoOfferBeenShown"
private const val spukey = "spukey"


/**
 * Same text as spKeyRated; it holds the Boolean that setHasShownRatingPrompt writes.
 */
private const val spuserrated = "spuserrated"



/**
 * Uses the public constants directly, while the liked-me pairs above go through private copies;
 * both point at the same kind of entries.
 */
fun SharedPreferences.setNewViewedMeAge(age: Int) = edit().putInt(spKeyNewViewedMeAge, age).apply()
fun SharedPreferences.getNewViewedMeAge() = getInt(spKeyNewViewedMeAge, 18)

fun SharedPreferences.setNewViewedMeIsVerified(isVerified: Int?) =
    edit().putInt(spKeyNewViewedMeIsVerified, isVerified ?: 0).apply()

fun SharedPreferences.getNewViewedMeIsVerified() = getInt(spKeyNewViewedMeIsVerified, 0)

fun SharedPreferences.setIncognito(isEnabled: Int) = edit().putInt(spKeyIncognito, isEnabled).apply()
fun SharedPreferences.getIncognito() = getInt(spKeyIncognito, 0)

fun SharedPreferences.setHasPhotoGuideBeenShown(shown: Boolean) = edit().putBoolean(spKeyHasPhotoGuideBeenShown, shown).apply()
fun SharedPreferences.getHasPhotoGuideBeenShown() = getBoolean(spKeyHasPhotoGuideBeenShown, false)

/**
 * The ids are stored as one string exactly as passed in.
 */
fun SharedPreferences.setHiddenIceBreakers(userIds: String) = edit().putString(spKeyHiddenIceBreakers, userIds).apply()
fun SharedPreferences.getHiddenIceBreakers() = getString(spKeyHiddenIceBreakers, "").toString()

// Falls back to -1 when the stored value is missing or not an Int
fun SharedPreferences.getAppUpdatePreVersion() : Int {
    return try {
        getInt(spKeyAppUpdateDismissedVersion, -1)
    } catch (e: Exception) {
        -1
    }
}

/**
 * Holds the Int version of the promo last shown; 0 when none.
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
 * Defaults to 60 while nothing has been stored.
 */
fun SharedPreferences.getMaxPreviousUserIds() = getInt(spKeyMaxPrevUserIds, 60)

fun SharedPreferences.getHasAskedNotificationsPermission() = getBoolean(spKeyHasAskedNotificationsPermission, false)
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

fun SharedPreferences.setMatchFeedNeedsRefreshOnPopBackStack(rewound: Boolean) = edit().putBoolean(spKeyMatchFeedNeedsRefreshOnPopBackStack, rewound).apply()
fun SharedPreferences.getMatchFeedNeedsRefreshOnPopBackStack() = getBoolean(spKeyMatchFeedNeedsRefreshOnPopBackStack, false)

fun SharedPreferences.setHasSeenMatchesOnboarding() = edit().putBoolean(spKeyMatchesOnboarding, true).apply()
fun SharedPreferences.getHasSeenMatchesOnboarding() = getBoolean(spKeyMatchesOnboarding, false)

fun SharedPreferences.setHasSeenRewindsOnboarding() = edit().putBoolean(spKeyHasSeenRewindsOnboarding, true).apply()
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
 * The default "recent" matches the other sort getters.
 */
fun SharedPreferences.getMatchesSortBy() = getString(spKeyMatchesSortBy, "recent").toString()

fun SharedPreferences.setLikedMeSortBy(sortBy: String) = edit().putString(spKeyLikedMeSortBy, sortBy).apply()
fun SharedPreferences.getLikedMeSortBy() = getString(spKeyLikedMeSortBy, "recent").toString()

fun SharedPreferences.setMyLikesSortBy(sortBy: String) = edit().putString(spKeyMyLikesSortBy, sortBy).apply()

// Shared-preferences helpers for user, profile, paywall, tooltip and photo settings.
const val spkeyLatestTosVersion = "spKeyLatestTosVersion"

fun SharedPreferences.getUseFeetMeasurement() =
    getBoolean(spKeyUseFeetMeasurement, true)

fun SharedPreferences.setPartnerRemovedUserId(userId: Long) =
    edit().putLong(spKeyPartnerRemovedUserId, userId).apply()
/**
 * Returns -1 while no removed partner is stored.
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
 * The reason code defaults to 1 when nothing is stored.
 */
fun SharedPreferences.getPartnerRemovedReason() =
    getInt(spKeyPartnerRemovedReason, 1)

/**
 * True when the stored version is below curVer. With nothing stored the version reads as -1, so a
 * call with 270 returns true, and with update it also stores 270; the next call with 270 then
 * returns false, while 271 returns true again.
 */
fun SharedPreferences.shouldShowAppUpdateMessage(curVer: Int = 270, update: Boolean = false) =
    (getAppUpdatePreVersion() < curVer)
        .also { if(update && it) setAppUpdatePreVersion(curVer) }

// Stores the version only when it is newer than the saved one.
fun SharedPreferences.setAppUpdatePreVersion(curVer: Int = 270) {
    // Calls shouldShowAppUpdateMessage without update, so this never re-enters itself. The version
    // is written under spKeyAppUpdateDismissedVersion.
    takeIf { shouldShowAppUpdateMessage(curVer) }
        ?.edit()
        ?.putInt(spKeyAppUpdateDismissedVersion, curVer)
        ?.apply()
}

/**
 * Returns null when the key is absent or holds the literal null; malformed JSON throws. It reads
 * back what setProfilePhotos writes.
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

/**
 * Stores Date.toString() text, which getHasPromptedToReviewToday parses back.
 */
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
 * "Today" here means within the last 24 hours, not the same calendar day.
 */
fun SharedPreferences.getHasPromptedToReviewToday() =
    try {
        val today = Date()
        // An empty or unreadable stored text makes the Date(String) constructor throw, which the
        // catch turns into false, so a user never prompted reads false.
        val lastPromptDate = Date(getPromptedToReviewDate())
        val diff = today.time - lastPromptDate.time
        // toHours cuts toward zero, so 23 hours 59 minutes counts as 23 and still gives true.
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

/**
 * This flag defaults to true when unset, while the shown-flag below defaults to false.
 */
var SharedPreferences.showAdaptyWelcomeBack: Boolean
    get() = getBoolean("spShowAdaptyWelcomeBack",true)
    set(value) {
        val editor = edit()
        editor.putBoolean("spShowAdaptyWelcomeBack",value)
        editor.apply()
    }

/**
 * Defaults to false; the setter writes through its own editor.
 */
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
 * Both delays default to 30; their units come from the callers.
 */
fun SharedPreferences.getOtpResendDelay() =
    getInt("spKeyOtpResendDelay", 30)

fun SharedPreferences.setFallbackSignupMethodDelay(delay: Int) =
    edit().putInt(spKeyFallbackSignupMethodDelay, delay).apply()

fun SharedPreferences.getFallbackSignupMethodDelay() =
    getInt(spKeyFallbackSignupMethodDelay, 30)

fun SharedPreferences.setIsVDayBadgeToggleVisible(isVisible: Boolean) =
    edit().putBoolean(spKeyIsVDayBadgeToggleVisible, isVisible).apply()

fun SharedPreferences.getIsVDayBadgeToggleVisible() =
    getBoolean(spKeyIsVDayBadgeToggleVisible, false)

fun SharedPreferences.setHasSeenVDayOnboarding() =
    edit().putBoolean(spKeyHasSeenVDayBadgeOnboarding, true).apply()

fun SharedPreferences.getHasSeenVDayOnboarding() =
    getBoolean(spKeyHasSeenVDayBadgeOnboarding, false)

fun SharedPreferences.setHideFreeTrial(hideTrial: Boolean) =
    edit().putBoolean(spKeyHideFreeTrial, hideTrial).apply()

/**
 * Defaults to true, so the free trial counts as hidden until set otherwise.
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
 * Stores the whole Me object as Gson JSON, or removes the key when passed null.
 */
fun SharedPreferences.saveMe(me: Me?) {
    if (me == null) {
        edit().remove("spme").apply()
        return
    }
    edit().putString("spme", gson.toJson(me)).apply()
}

// Free Rewind Allocation Storage - Free Rewind Allocation storage helpers.

fun SharedPreferences.getFreeRewindAllocation(): FreeRewindAllocation {
    // Falls back to a default FreeRewindAllocation when the key is absent.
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
 * Writes the Gson JSON that getFreeRewindAllocation parses, under the same
 * "free_rewind_allocation" text as the private constant.
 */
fun SharedPreferences.saveFreeRewindAllocation(allocation: FreeRewindAllocation) {
    val json = Gson().toJson(allocation)
    edit().putString("free_rewind_allocation", json).apply()
}

/**
 * Encodes with the same Photo list serializer that getProfilePhotos decodes with, and the log runs
 * before apply.
 */
fun SharedPreferences.setProfilePhotos(photos: List<Photo>) =
    edit().putString("spuserphotos",Json.encodeToString(ListSerializer(Photo.serializer()),photos))
        .also { logcat("putSerializable key:spuserphotos, value:${photos}") }.apply()

/** The app's realtime socket, or null before the application has made it. */
fun getWebSocketRepo(context: Context): co.dorsator.app.util.websocket.WebSocketRepo? =
    (context.applicationContext as? co.dorsator.app.HudApplication)?.webSocketRepo
