/*
 * Lists every kind of Notification, from messages and matches to boost and email events.
 */
package co.dorsator.app.data.models.notification

enum class NotificationType {
    Message,
    PhotoMessage,
    VideoMessage,
    Match,
    Like,
    Interaction,
    Spark,
    NoSparks,
    BoostEnding,
    EmailSent,
    EmailVerified,
    ViewedYou,
    BedroomRequest,
    BedroomFilled
}
