/*
 * Plain enum of eighteen origins, each prefixed FROM_; the constants carry no fields or methods,
 * so only their identity distinguishes them.
 */
package co.dorsator.app.ui.paywall

enum class FromScreen {
    FROM_MESSAGE,
    FROM_INBOX,
    FROM_VIEW_ME,
    FROM_MATCHES,
    FROM_SETTINGS,
    FROM_FILTER,
    FROM_SIGNUP,
    FROM_DASHBOARD,
    FROM_WHO_LIKED_YOU,
    FROM_WHO_VIEWED_YOU,
    FROM_ALL_ACTIVITY,
    FROM_POPUP,
    FROM_NOTIFICATION,
    FROM_FEATURES,
    FROM_HIGHLIGHTS,
    FROM_WORLDWIDE,
    FROM_OUT_OF_SPARKS,
    FROM_PROFILE_INTERACTION
}
