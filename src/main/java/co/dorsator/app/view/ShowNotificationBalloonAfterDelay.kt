/*
 * Shows an in-app notification as a balloon at the top of MainActivity after a 100 ms pause. The
 * notification is first dropped if the user's matching preference is switched off. If a balloon is
 * already on screen, it is appended to the activity's pending notifications instead. Otherwise a
 * balloon is built with an icon, title and description chosen by type, and it auto-dismisses after
 * five seconds. A tap routes the user by type to a chat, a profile, a paywall or another screen,
 * and every dismissal calls showNextNotification. The function reads and writes MainActivity state
 * shared between calls: notificationBalloon, currentNotificationType, notifications and
 * notificationPrefs.
 */
package co.dorsator.app.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.dorsator.app.R
import co.dorsator.app.data.models.notification.InteractionType
import co.dorsator.app.data.models.notification.Notification
import co.dorsator.app.data.models.notification.NotificationType
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Gender
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.util.extensions.getLifecycleOwner
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.editprofile.EditProfileActivity
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import kotlinx.coroutines.delay

suspend fun MainActivity.showNotificationBalloonAfterDelay(notification: Notification) {
    // Suspends before any preference or balloon state is read, so the function must run inside a
    // coroutine, and the state checked below reflects the moment after this pause.
    delay(100)
    // A notification is dropped only when its preference flag is explicitly false. A null
    // notificationPrefs or a null flag lets it through, and types outside these branches have no
    // preference check at all.
    when(notification.type) {
        // Interaction shares the newMessages switch with the three message types.
        NotificationType.Message,
        NotificationType.PhotoMessage,
        NotificationType.VideoMessage,
        NotificationType.Interaction -> {
            if (notificationPrefs?.newMessages == false) {
                return
            }
        }

        NotificationType.Match -> {
            if (notificationPrefs?.newMatch == false) {
                return
            }
        }

        // Like and Spark are both governed by the usersLikedYou switch.
        NotificationType.Like,
        NotificationType.Spark ->  {
            if (notificationPrefs?.usersLikedYou == false) {
                return
            }
        }

        NotificationType.ViewedYou -> {
            if (notificationPrefs?.views == false) {
                return
            }
        }
        else -> {}
    }

    if (notificationBalloon?.isShowing == true) {
        // A balloon is already visible: queue this notification unless an equal one is pending
        if (notification.type == NotificationType.NoSparks && currentNotificationType == NotificationType.NoSparks) {
            return
        }

        // Duplicates are matched by the same userId and type among queued entries only. For
        // example, two Like notifications from user 42 queue once, while a Like and a Spark from
        // user 42 both queue.
        if (
            notifications.any { notification.userId == it.userId && notification.type == it.type }
        ) {
            return
        }
        // Entries stay queued until showNextNotification, called from the dismiss listener below,
        // handles them.
        notifications.add(notification)
    } else {
        // Recorded so that a NoSparks arriving while this balloon is visible is dropped by the
        // check above rather than queued.
        currentNotificationType = notification.type
        // The balloon spans 95% of the width, has no arrow, and is bound to the activity's
        // lifecycle owner. The click and dismiss listeners capture this particular notification.
        notificationBalloon = Balloon.Builder(this@showNotificationBalloonAfterDelay)
            .setLayout(R.layout.alert_notification_balloon)
            .setWidthRatio(0.95f)
            .setBackgroundColorResource(R.color.dialog_background)
            .setIsVisibleArrow(false)
            .setCornerRadius(23f)
            .setMarginTop(12)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setOnBalloonClickListener(fun(view: View) {
                logcat("notificationBalloon clicked", "MainActivity")
                when(notification.type) {
                    NotificationType.Message,
                    NotificationType.PhotoMessage,
                    NotificationType.VideoMessage -> {
                        // Male users open the chat through getUserForChat, which also receives
                        // requiresReveal. Everyone else goes through resolveChatRequest with only
                        // the userId.
                        if (retrieveGender(viewModel.sharedPref) == Gender.Male) {
                            getUserForChat(notification.userId, notification.requiresReveal)
                        } else {
                            resolveChatRequest(notification.userId)
                        }
                    }

                    NotificationType.Interaction -> {
                        // An interaction that carries a comment is handled like a message. Without
                        // a comment it is handled like a like: premium users see the profile, and
                        // others get a paywall.
                        if (notification.interactionHasComment) {
                            if (retrieveGender(viewModel.sharedPref) == Gender.Male) {
                                getUserForChat(notification.userId, notification.requiresReveal)
                            } else {
                                resolveChatRequest(notification.userId)
                            }
                        } else {
                            if (isPremium(viewModel.sharedPref)) {
                                openProfileWithUserId(notification.userId.toString())
                            } else if (getShowAdaptyPaywalls(viewModel.sharedPrefs)) {
                                AdaptyPremiumBottomSheetDialog
                                    .newInstance(PremiumFeature.LIKED_ME)
                                    .show(supportFragmentManager, "premiumPaywall")
                            } else {
                                PremiumBottomSheetDialog
                                    .newInstance("likedMe")
                                    .show(supportFragmentManager, "premiumPaywall")
                            }
                        }
                    }

                    NotificationType.Match -> {
                        openProfileWithUserId(notification.userId.toString())
                    }

                    NotificationType.Like,
                    NotificationType.Spark -> {
                        if (isPremium(viewModel.sharedPref)) {
                            openProfileWithUserId(notification.userId.toString())
                        } else if (getShowAdaptyPaywalls(viewModel.sharedPrefs)) {
                            AdaptyPremiumBottomSheetDialog
                                .newInstance(PremiumFeature.LIKED_ME)
                                .show(supportFragmentManager, "premiumPaywall")
                        } else {
                            PremiumBottomSheetDialog
                                .newInstance("likedMe")
                                .show(supportFragmentManager, "premiumPaywall")
                        }
                    }

                    // Viewed-you taps still gate on isPremium, but non-premium users are shown the
                    // Premium Plus paywalls with the viewed-me feature.
                    NotificationType.ViewedYou -> {
                        if (isPremium(viewModel.sharedPref)) {
                            openProfileWithUserId(notification.userId.toString())
                        } else if (getShowAdaptyPaywalls(viewModel.sharedPrefs)) {
                            AdaptyPremiumPlusBottomSheetDialog
                                .newInstance(PremiumPlusFeature.VIEWED_ME)
                                .show(supportFragmentManager, "premiumPaywall")
                        } else {
                            PremiumPlusBottomSheetDialog
                                .newInstance("viewedMe")
                                .show(supportFragmentManager, "premiumPaywall")
                        }
                    }

                    NotificationType.NoSparks -> {
                        openOutOfSparksFragment()
                    }

                    // A bedroom request opens the profile editor with a fromScreen extra and does
                    // not use the notification's userId.
                    NotificationType.BedroomRequest -> {
                        val intent = Intent(this@showNotificationBalloonAfterDelay, EditProfileActivity::class.java)
                        intent.putExtra("fromScreen", "otherUsersBedroom")
                        startActivity(intent)
                    }

                    NotificationType.BedroomFilled -> {
                        openProfileWithUserId(notification.userId.toString())
                    }

                    else -> {}
                }
                // After routing, the view handed to this callback gets an empty click listener.
                view.setOnClickListener {}
            })
            .setOnBalloonDismissListener {
                // Runs on every dismissal, including the timed one scheduled below, so the queue
                // advances each time a balloon closes.
                showNextNotification()
            }
            .setLifecycleOwner(this@showNotificationBalloonAfterDelay.getLifecycleOwner())
            .build()

        notificationBalloon?.let { balloon ->
            balloon.getContentView().postDelayed({
                balloon.getContentView().invalidate()
                balloon.getContentView().requestLayout()
            }, 500)
            // This when is used as an expression over NotificationType and has no else branch, so
            // it must list every enum entry. A newly added type fails to compile here, and in the
            // title mapping, until it is given a mapping.
            balloon.getContentView().findViewById<ImageView>(R.id.iv_icon).setImageResource(
                when (notification.type) {
                    NotificationType.Message,
                    NotificationType.PhotoMessage,
                    NotificationType.VideoMessage -> R.drawable.ic_flame_outline_orange

                    NotificationType.Interaction -> R.drawable.ic_flame_outline_purple

                    NotificationType.Match -> R.drawable.ic_flame_outline_pink

                    NotificationType.Like -> R.drawable.ic_flame_outline_purple

                    NotificationType.Spark -> R.drawable.ic_spark_stars_outline

                    NotificationType.ViewedYou -> R.drawable.ic_flame_outline_purple
                    NotificationType.NoSparks -> R.drawable.ic_spark_stars_outline
                    NotificationType.BedroomRequest -> R.drawable.ic_do_not_disturb
                    NotificationType.BedroomFilled -> R.drawable.ic_do_not_disturb
                    NotificationType.BoostEnding -> R.drawable.ic_boost_outline
                    NotificationType.EmailSent -> R.drawable.ic_flame_outline_purple
                    NotificationType.EmailVerified -> R.drawable.ic_flame_outline_purple
                }
            )
            // The title's single format argument is WordUtil.capitalize of fName only when the
            // user is premium or the type is BedroomFilled, and fName is non-empty. Otherwise it
            // is the "someone" string. For example, a non-premium user receiving a Match still
            // sees "someone" in the title.
            balloon.getContentView().findViewById<TextView>(R.id.tv_title).text =
                getString(
                    when (notification.type) {
                        NotificationType.Message -> R.string.new_message
                        NotificationType.PhotoMessage -> R.string.new_photo_message
                        NotificationType.VideoMessage -> R.string.new_video_message
                        NotificationType.Interaction -> R.string.new_message
                        NotificationType.Match -> R.string.new_match
                        NotificationType.Like -> R.string.user_liked_you
                        NotificationType.Spark -> R.string.user_sparked_you
                        NotificationType.ViewedYou -> R.string.user_viewed_you
                        NotificationType.NoSparks -> R.string.no_more_sparks
                        NotificationType.BedroomRequest -> R.string.bedroom_request_title
                        NotificationType.BedroomFilled -> R.string.bedroom_filled_title
                        NotificationType.BoostEnding -> R.string.boost_ending_soon
                        NotificationType.EmailSent -> R.string.verification_email_sent
                        NotificationType.EmailVerified -> R.string.email_verified
                    },
                    if (
                        (
                            isPremium(viewModel.sharedPref) ||
                            notification.type == NotificationType.BedroomFilled
                        ) &&
                        !notification.fName.isNullOrEmpty()
                    )
                        WordUtil.capitalize(notification.fName!!)
                    else
                        getString(R.string.someone)
                )

            // A non-null interactionType takes priority over the notification type. In that case
            // the body is the interaction template with the name and the part of the profile that
            // was interacted with. The name is revealed to premium users or to users not stored as
            // Male.
            balloon.getContentView().findViewById<TextView>(R.id.tv_desc).text =
                notification.interactionType?.let { type ->
                    getString(
                        R.string.profile_interaction_alert_body,
                        if (
                            (
                                isPremium(viewModel.sharedPref) ||
                                retrieveGender(viewModel.sharedPref) != Gender.Male
                            ) &&
                            !notification.fName.isNullOrEmpty()
                        )
                            WordUtil.capitalize(notification.fName!!)
                        else
                            getString(R.string.someone),
                        getString(
                            when (type) {
                                InteractionType.ProfilePrompt -> R.string.your_profile_prompt
                                InteractionType.Bedroom -> R.string.your_bedroom
                                InteractionType.LookingFor -> R.string.your_looking_for
                                InteractionType.OpenTo -> R.string.your_open_to
                                InteractionType.Spotify -> R.string.your_spotify_body
                                InteractionType.Instagram -> R.string.your_instagram_body
                                InteractionType.AboutMe -> R.string.your_about_me
                            }
                        )
                    )
                } ?: getString(
                    when (notification.type) {
                        NotificationType.Message -> R.string.new_message_body
                        NotificationType.PhotoMessage -> R.string.new_photo_message_body
                        NotificationType.VideoMessage -> R.string.new_video_message_body
                        NotificationType.Match -> R.string.new_match_body
                        NotificationType.Like -> R.string.new_like_body
                        NotificationType.Spark -> R.string.new_spark_body
                        NotificationType.ViewedYou -> R.string.new_view_body
                        NotificationType.NoSparks -> R.string.no_more_sparks_body
                        NotificationType.BedroomRequest -> R.string.bedroom_request_body
                        NotificationType.BedroomFilled -> R.string.bedroom_filled_body
                        NotificationType.BoostEnding -> R.string.boost_ending_soon_body
                        NotificationType.EmailSent -> R.string.check_your_email
                        else -> R.string.you_can_update_email
                    },
                    if (
                        (
                            isPremium(viewModel.sharedPref) ||
                            !listOf(
                                NotificationType.Like,
                                NotificationType.Spark,
                                NotificationType.ViewedYou
                            ).contains(notification.type)
                        ) &&
                        !notification.fName.isNullOrEmpty()
                    )
                        WordUtil.capitalize(notification.fName!!)
                    else
                        getString(R.string.someone)
                )
            // The balloon is anchored to the top of the activity's root view, and the dismissal
            // scheduled after 5000 ms fires the dismiss listener above.
            balloon.showAlignTop(binding.root)
            balloon.dismissWithDelay(5000)
        }
    }
}
