/*
 * Holds one chat connection record for a user, where only userId is non-null and every other field
 * may be absent and stay null.
 */
package co.dorsator.app.model.models.chat

/**
 * Flags such as isMatch, requiresReveal and revealed are plain Ints, and dateInitiated is a Long
 * while the acm dates are Strings.
 */
data class Connection(

    val userId: Long,
    val status: Int?,
    val dateInitiated: Long?,
    val priorityChatStatus: Int?,
    val permToAccptPhotos: Int?,
    val permToSendPhotos: Int?,
    val permToAccptVideoChat: Int?,
    val permToSendVideoChat: Int?,
    val acmTriggeredType: Int?,
    val acmStatus: Int?,
    val acmTriggeredDate: String?,
    val acmConfirmedDate: String?,
    val isMatch: Int?,
    val requiresReveal: Int?,
    val revealed: Int?
)
