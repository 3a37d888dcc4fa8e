@file:JvmName("StorageHelperKt")

package co.dorsator.app.util.extensions

import android.content.SharedPreferences

// SharedPreferences extension functions: sort orders, user id lists, onboarding and quiz flags,
// quiz answers and measurement settings.

fun SharedPreferences.getMyLikesSortBy(): String {
    // toString() turns the nullable String? into String. Since the default is not null, this
    // yields "recent" when nothing is stored.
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
 * An empty string means no user is pending chat delete.
 */
fun SharedPreferences.getUserIdForChatDelete(): String {
    return getString("spKeyUserIdForChatDelete", "").toString()
}

fun SharedPreferences.setUserIdForChatDelete(userId: String) {
    edit().putString("spKeyUserIdForChatDelete", userId).apply()
}

/**
 * The ids are kept as one string, and callers decide its format. An empty string means none are
 * stored.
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

/**
 * Only ever writes true. Nothing in this file sets it back to false.
 */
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
 * -1 means no partner id has been stored.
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
 * 0 is both the default and the cleared value, so a real answer must never be stored as 0 or it
 * counts as unanswered.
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
 * Counts answers that are not 0, since 0 is the unanswered value. Gaps are allowed: answers 4, 0,
 * 2 and seven zeros give progress 2, not 1.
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
 * Always ten entries in question order one to ten, with 0 for any question not yet answered.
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
 * Writes 0 rather than removing the keys. The getters default to 0, so both read as unanswered and
 * progress drops to 0. Each apply() updates memory at once, so reads right after this call see all
 * ten zeros.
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
 * Defaults to true, unlike the other flags here, so miles are used until set otherwise.
 */
fun SharedPreferences.getUseMilesMeasurement(): Boolean {
    return getBoolean("spKeyUseMilesMeasurement", true)
}

/**
 * Reads of this key must use getBoolean, because getBoolean throws if the key holds another type.
 */
fun SharedPreferences.setUseFeetMeasurement(useFeet: Boolean) {
    edit().putBoolean("spKeyUseFeetMeasurement", useFeet).apply()
}
