/*
 * Wraps the Braze default in-app message view wrapper and passes every constructor argument
 * straight to it. The open and close overrides add a debug log after the base behaviour. Buttons
 * and close button default to null, so a caller with no button views can leave them out.
 */
package co.dorsator.app.util.braze.ui.unused

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener
import timber.log.Timber

class CustomInAppMessageViewWrapper(
    inAppMessageView: View,
    inAppMessage: IInAppMessage,
    inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
    brazeConfigurationProvider: BrazeConfigurationProvider,
    openingAnimation: Animation?,
    closingAnimation: Animation?,
    clickableInAppMessageView: View?,
    buttons: List<View>? = null,
    closeButton: View? = null,
) : DefaultInAppMessageViewWrapper(
        inAppMessageView,
        inAppMessage,
        inAppMessageViewLifecycleListener,
        brazeConfigurationProvider,
        openingAnimation,
        closingAnimation,
        clickableInAppMessageView,
        buttons,
        closeButton,
    ) {
    /**
     * The log line comes after super.open, so it is written only if the base open returns without
     * throwing.
     */
    override fun open(activity: Activity) {
        super.open(activity)
        Timber.d("CustomInAppMessageViewWrapper open")
    }

    /**
     * The log line likewise follows super.close and records that the base close has finished.
     */
    override fun close() {
        super.close()
        Timber.d("CustomInAppMessageViewWrapper close")
    }
}
