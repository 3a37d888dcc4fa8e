package co.dorsator.app.util.extensions

import com.google.gson.Gson

/**
 * These are field names in stored records, so each value must stay exactly as written even where
 * it differs from the constant's name. For example, dbFieldDistance is "range", dbFieldEthnicity
 * is "race", and dbFieldSeek and dbFieldInterests carry a "2" suffix.
 */
const val dbFieldSeek: String = "seek2"
const val dbFieldLifestylePreferences: String = "lifestyle"
const val dbFieldDrinking: String = "drink"
const val dbFieldDistance: String = "range"
const val dbFieldAgeFrom: String = "agefrom"
const val dbFieldAgeTo: String = "ageto"
/**
 * These use an "expanded_" prefix while dbFieldExpandAge uses "expand_". Each field name is stored
 * independently, so neither spelling can be unified with the other.
 */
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
 * Each preference key below names a saved entry. Changing a value orphans whatever was saved under
 * the old string, and readers fall back to their default. Keys are case-sensitive, so mixed-case
 * values such as "spKeyIsChangingConfig" must be kept character for character. Every value must be
 * unique, because two constants sharing a string would read and overwrite one entry.
 */
const val spKeySubsOnHoldShown = "spkeysubsonhold"
const val spKeyTheme = "spkeytheme"
const val spKeyLikesCount = "spkeylikescount"
const val spKeyDislikesCount = "spkeydislikescount"
const val spKeySpotifyConnected = "spkeyspotifyconnected"
const val spKeyPremiumCloseBtnCount = "spkeypremiumclosebtncount"
const val spKeyChatRequestOnboard = "spchatrequestonboard"
/**
 * The constant name omits "Key", but the stored value still begins with "spkey".
 */
const val spPopupsPerSession = "spkeypopupspersession"
const val spKeySession = "spkeysession"
const val spKeyIsFirstLaunch = "spkeyisfirstlaunch"
const val spKeySignUpMethod = "spkeysignupmethod"
const val spKeyhasOnboardingBeenShown = "spkeyhasonboardingbeenshown"
const val spKeyFilterExplanationShow = "sppremfiltersflag"
const val spKeyLikedYoyExplanationShow = "splikedyouflag"
const val spKeyViewedMeExplanationShow = "spviewedmeflag"
const val spKeyRewindExplanationShow = "sppriorityusersflag"
const val spKeySessionTimeMillis = "spkeysessiontimemillis"
/**
 * This value keeps its camel case, while most keys in this group are all lower case.
 */
const val spKeyIsChangingConfig = "spKeyIsChangingConfig"
const val spKeyProfileOnboard = "spprofileonboard"
const val spKeyProfileCompletionPercentage = "spKeyProfileCompletionPercentage"

const val spKeyDayLastOpened = "spdaylastopened"
const val spKeyProfilePhoto = "spuserprofilephoto"
const val spKeyToken = "spusertoken"
const val spKeyMe = "spme"
const val spKeySID = "spusersid"
const val spKeyGender = "spusergender"
const val spKeyPremiumExpire = "spuserpremium_expire"
const val spKeyPremiumType = "spuserpremium_type"
const val spKeyUserPhotos = "spuserphotos"
const val spKeyUID = "spuseruserid"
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
const val spKeyPriorityUsers = "sppriorityusers"
const val spKeyRecentlyLikedYouUser = "sprecentlikedyouuser"
const val spKeyRecentlyViewedYouUser = "sprecentviewedyouuser"
const val spKeySubsRecover = "spkeysubsrecover"
/**
 * Stored data lives under the "alt" value, not under a string matching the constant's name.
 */
const val spKeyBlockedUsers = "spuserblockedusersalt"
const val spKeyRevealedUsers = "spuserrevealedusers"
const val spKeyExploreArea = "spKeyExploreArea"
/**
 * The constant says "Picked" but the key says "Entered". spKeyLocationAddedToToken,
 * spKeyDiamondPromoVersionShown, spKeyMatchesLikesFragmentVisibility, spKeyMatchesNeedsRefresh and
 * spKeyBoostsPurchased likewise store under strings that differ from their names.
 */
const val spKeyPickedLocation = "spKeyEnteredLocation"
const val spKeyExpandAge = "spKeyExpandAge"
const val spKeySafeSignInIsEnabled = "spKeySafeSignInIsEnabled"
const val spKeyIsEmailPending = "spKeyIsEmailPending"
const val spKeyIncognito = "spKeyIncognito"

const val spKeyAppVersionName = "spKeyAppVersionName"
/**
 * The value is spelled "spKe..." without the "y". It must stay that way for settings already saved
 * under it, and the same holds for spKeyFiltersAgeTo.
 */
const val spKeyFiltersAgeFrom = "spKeFiltersAgeFrom"
const val spKeyFiltersAgeTo = "spKeFiltersAgeTo"
const val spKeyBedroomFeatureIsEnabled = "spKeyBedroomFeatureIsEnabled"
const val spKeyLocationCheckIsEnabled = "spKeyLocationCheckIsEnabled"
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
const val spKeyAppUpdateDismissedVersion = "spKeyAppUpdateDismissedVersion"
const val spKeyOnboardingVersionShown = "spKeyOnboardingVersionShown"
const val spKeyTrialScreenGender = "spKeyTrialScreenGender"
const val spKeyHasUsedTrial = "spkeyhasusedtrial"
const val spKeyFreeSparkClaimed = "spKeyFreeSparkClaimed"
const val spKeyPartnerFirstName = "spKeyPartnerFirstName"
const val spKeyIsVerified = "spKeyIsVerified"
const val spKeyLatestTosVersion = "spKeyLatestTosVersion"
const val spKeyLivenessVerificationPopupShown = "spKeyLivenessVerificationPopupShown"
const val spKeyMaxPrevUserIds = "spKeyMaxPrevUserIds"
const val spKeyLongLivedInstagramToken = "spKeyLongLivedInstagramToken"
const val spKeyFacebookToken = "spKeyFacebookToken"
const val spKeyFacebookDisabled = "spKeyFacebookDisabled"
const val spKeyLatestLikedUserId = "spKeyLatestLikedUserId"
const val spKeyIsVDayBadgeToggleVisible = "spKeyIsVDayBadgeToggleVisible"
const val spKeyDashboardViewedMeNeedsRefresh = "spKeyDashboardViewedMeNeedsRefresh"
const val spKeyDashboardLikedMeNeedsRefresh = "spKeyDashboardLikedMeNeedsRefresh"
const val spKeyDiamondPromoVersionShown = "spKeyHasDiamondPromoOfferBeenShown"
const val spKeyGPSLocMatchesGoWorldwideLoc = "spKeyGPSLocMatchesGoWorldwideLoc"
const val spKeyActivitySearchNeedsRefresh = "spKeyActivitySearchNeedsRefresh"
const val spKeyMatchesOnboarding = "spKeyMatchesOnboarding"
const val spKeyHiddenIceBreakers = "spKeyHiddenIceBreakers"

const val spKeyActivityCount = "spKeyActivityCount"
const val spKeyActivityLikesCount = "spKeyActivityLikesCount"
const val spKeyActivityMatchesCount = "spKeyActivityMatchesCount"
const val spKeyInboxCount = "spKeyInboxCount"
const val spKeyLikedUsersCount = "spKeyLikedUsersCount"
const val spKeySparkCount = "spKeySparkCount"

/**
 * Constants from here to the end of the list are in alphabetical order by name, with the private
 * key included. A new key should be placed by its name, not by feature.
 */
const val spHasTriedWiderSearch = "spkeyhastriedwidersearch"
const val spKeyAllActivityNeedsRefresh = "spKeyAllActivityNeedsRefresh"
/**
 * There is one key per quiz question, ten in all. Alphabetical placement puts them out of question
 * order, so look up a question by its word, not by position.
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
const val spKeyBoostCount = "spKeyBoostCount"
/**
 * Like spKeyPremiumExpire, this value uses a "spuser" prefix with an underscore, unlike its
 * camel-case neighbours.
 */
const val spKeyBoostExpire = "spuserboost_expire"
const val spKeyBoostsPurchased = "spKeyBoostCredits"
const val spKeyCanLikeNewProfiles = "spKeyCanLikeNewProfiles"
const val spKeyCanLikeTopProfiles = "spKeyCanLikeTopProfiles"
const val spKeyDiamondFeaturesDialogBeenShown = "spKeyDiamondFeaturesDialogBeenShown"
const val spKeyFallbackSignupMethodDelay = "spKeyFallbackSignupMethodDelay"
const val spKeyFiltersOnboarding = "spKeyFiltersOnboarding"
/**
 * This key is private, so only code in this file can use it. Its value is lower snake case with no
 * "sp" prefix, unlike the other preference keys.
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
const val spKeyLatestDeletedMessageDate = "splatestdeletedmessagedate"
const val spKeyLikedMeNeedsRefresh = "spKeyLikedMeNeedsRefresh"
const val spKeyLivenessVerificationRequired = "spKeyLivenessVerificationRequired"
const val spKeyLocationWasPicked = "spKeyLocationWasPicked"
const val spKeyMatchFeedNeedsRefresh = "spKeyMatchFeedNeedsRefresh"
const val spKeyMatchFeedNeedsRefreshIfEmpty = "spKeyMatchFeedNeedsRefreshIfEmpty"
const val spKeyMatchFeedNeedsRefreshOnPopBackStack = "spKeyMatchFeedNeedsRefreshOnPopBackStack"
const val spKeyMatchesLikesFragmentVisibility = "spKeyViewsMatchesVisibility"
const val spKeyMatchesNeedsRefresh = "spKeyMatchesLikesNeedsRefresh"
const val spKeyMessageDeletedFromConvo = "spKeyMessageDeletedFromConvo"
const val spKeyMessageDrafts = "spKeyMessageDrafts"
const val spKeyMessageRevealsRemaining = "spKeyMessageRevealsRemaining"
const val spKeyMessagesNotificationPromptBeenShown = "spKeyMessagesNotificationPromptBeenShown"
const val spKeyMyLikesNeedsRefresh = "spKeyMyLikesNeedsRefresh"
/**
 * Together these five keys describe one liked-me user. Updating only some of them can leave a
 * stored name, photo and id from different users.
 */
const val spKeyNewLikedMeAge = "spKeyNewLikedMeAge"
const val spKeyNewLikedMeIsVerified = "spKeyNewLikedMeIsVerified"
const val spKeyNewLikedMeName = "spKeyNewLikedMeName"
const val spKeyNewLikedMePhoto = "spKeyNewLikedMePhoto"
const val spKeyNewLikedMeUserId = "spKeyNewLikedMeUserId"
/**
 * Together these five keys describe one viewed-me user, and they are subject to the same set-wise
 * rule as the liked-me keys above.
 */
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
const val spKeyPrevUserIds = "spKeyPrevUserIds"
const val spKeyProfileNeedsRefresh = "spKeyProfileNeedsRefresh"
const val spKeyPromptToReview = "spKeyPromptToReview"
const val spKeyPromptedToReviewDate = "spKeyPromptedToReviewDate"
const val spKeyPushNotificationsAlert = "spKeyPushNotificationsAlert"
const val spKeyRecentLocationsList = "spKeyRecentLocationsList"
const val spKeyRegisterPhotosNewCroppedPhotoResultMapping = "spKeyRegisterPhotosNewCroppedPhotoResultMapping"
const val spKeyRegisterPhotosToAdd = "spKeyRegisterPhotosToAdd"
const val spKeyRegisterPhotosToAddForNewCroppedPhotos = "spKeyRegisterPhotosToAddForNewCroppedPhotos"
const val spKeyRewindPopupSession = "spKeyRewindPopupSession"
const val spKeySeenProfileInteractionLikeOnboarding = "spKeySeenProfileInteractionLikeOnboarding"
const val spKeySeenProfileInteractionSparkOnboarding = "spKeySeenProfileInteractionSparkOnboarding"
const val spKeySessionNewProfiles = "spKeySessionNewProfiles"
const val spKeySessionTopProfiles = "spKeySessionTopProfiles"
/**
 * The stored key says "Shown" while the constant says "Disabled", so search by the string value to
 * find every use of this entry.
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
const val spKeyViewedProfiles = "spKeyViewedProfiles"
const val spKeyWinBackOfferProductId = "spKeyWinBackOfferProductId"
const val spNumberOfTimesAppOpened = "spNumberOfTimesAppOpened"
const val spShowAdaptyWelcomeBack = "spShowAdaptyWelcomeBack"
const val spShowAdaptyWelcomeBackHadShown = "spShowAdaptyWelcomeBackHadShown"

/**
 * The instance is built on first access only and is shared by everything in this file. Kotlin's
 * default lazy is synchronized, so concurrent first callers still get a single instance.
 */
private val gson by lazy { Gson() }
