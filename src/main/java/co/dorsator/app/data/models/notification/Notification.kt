/*
 * Carries a NotificationType plus optional details; userId falls back to -1 and interactionType to
 * null.
 */
package co.dorsator.app.data.models.notification

data class Notification(
    val type: NotificationType,
    val userId: Long = -1,
    val fName: String? = "",
    val interactionType: InteractionType? = null,
    val interactionHasComment: Boolean = false,
    val requiresReveal: Boolean = false
)
