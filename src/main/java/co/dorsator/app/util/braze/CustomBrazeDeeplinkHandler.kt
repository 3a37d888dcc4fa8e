/*
 * Routes Braze deep links. Empty URIs go to the default handler, an open_notification_page extra
 * opens the app settings, and YouTube links only get the web view turned off. Any other link opens
 * through a subclass that starts the activity with its own intent flags.
 */
package co.dorsator.app.util.braze

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import co.dorsator.app.util.extensions.openAppSettings
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction
import timber.log.Timber

class CustomBrazeDeeplinkHandler : BrazeDeeplinkHandler() {
    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) {
        newsfeedAction.execute(context)
    }

    override fun gotoUri(context: Context, uriAction: UriAction) {
        val uri = uriAction.uri.toString()
        val extras = uriAction.extras
        Timber.d("gotoUri: $uri, extras:$extras")

        // Branch order matters, because the extras check also catches YouTube URIs.
        when {
            uri.isEmpty() -> super.gotoUri(context, uriAction)
            extras?.containsKey("open_notification_page") == true -> {
                context.openAppSettings()
            }

            uri.contains("youtube.com") -> {
                uriAction.useWebView = false
            }

            else -> {
                CustomUriAction(uriAction).execute(context)
            }
        }
    }

    class CustomUriAction(uriAction: UriAction) : UriAction(uriAction) {
        override fun openUriWithActionView(context: Context, uri: Uri, extras: Bundle?) {
            val openIntent = getActionViewIntent(context, uri, extras)
            // Assignment replaces any flags the intent already had. NEW_TASK lets a non-activity
            // context start it, and CLEAR_TOP with SINGLE_TOP reuses an existing target instance.
            openIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Skips intents that no activity can handle instead of starting them.
            if (openIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(openIntent)
            } else {
                Timber.w("Could not find appropriate activity to open for deep link $uri.")
            }
        }
    }


    companion object {
        private const val TAG = "BrazeDeeplinkHandler"
    }
}
