/*
 * Waits one second in a coroutine, then shows a notification balloon for the user who liked you.
 */
package co.dorsator.app.view

import co.dorsator.app.data.models.notification.Notification
import co.dorsator.app.data.models.notification.NotificationType
import co.dorsator.app.model.models.chat.websocket.Event
import kotlinx.coroutines.delay

suspend fun showLikeNotificationAfterDelay(activity: MainActivity, like: Event.UserLikedYou) {
    delay(1000)
    activity.showNotificationBalloon(
        Notification(
            type = if (like.isSpark == 1) NotificationType.Spark else NotificationType.Like,
            userId = like.userId,
            fName = like.firstName
        )
    )
}
