/*
 * Implements the Braze view wrapper factory interface so that each wrapper it hands back is a
 * CustomInAppMessageViewWrapper. Both overloads log their call with a numbered debug message, 1 or
 * 2, which shows which one the SDK chose. They then forward their arguments by name, with the
 * configuration provider renamed to the wrapper's brazeConfigurationProvider parameter. Animations
 * and the clickable view may be null and pass through unchanged. The factory holds no state, so
 * one instance can serve any number of messages.
 */
package co.dorsator.app.util.braze.ui.unused

import android.view.View
import android.view.animation.Animation
import android.widget.Button
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.IInAppMessageViewWrapperFactory
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener
import timber.log.Timber

/**
 * Both overloads build the same wrapper type. The second also hands the wrapper the buttons and
 * close button it receives.
 */
class CustomInAppMessageViewWrapperFactory : IInAppMessageViewWrapperFactory {
    override fun createInAppMessageViewWrapper(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
        inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
        configurationProvider: BrazeConfigurationProvider,
        openingAnimation: Animation?,
        closingAnimation: Animation?,
        clickableInAppMessageView: View?,
    ): IInAppMessageViewWrapper {
        // The message is logged through its string form, so the output depends on how the
        // IInAppMessage implementation prints itself.
        Timber.d("CustomInAppMessageViewWrapperFactory createInAppMessageViewWrapper 1, inAppMessage:$inAppMessage")
        // This overload has no button views to pass, so the wrapper's buttons and closeButton stay
        // at their null defaults.
        return CustomInAppMessageViewWrapper(
            inAppMessageView = inAppMessageView,
            inAppMessage = inAppMessage,
            inAppMessageViewLifecycleListener = inAppMessageViewLifecycleListener,
            brazeConfigurationProvider = configurationProvider,
            openingAnimation = openingAnimation,
            closingAnimation = closingAnimation,
            clickableInAppMessageView = clickableInAppMessageView,
        )
    }

    /**
     * Silences the static-analysis rule on long parameter lists, because the nine parameters are
     * fixed by the interface method being overridden.
     */
    @Suppress("LongParameterList")
    override fun createInAppMessageViewWrapper(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
        inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
        configurationProvider: BrazeConfigurationProvider,
        openingAnimation: Animation?,
        closingAnimation: Animation?,
        clickableInAppMessageView: View?,
        buttons: List<View>?,
        closeButton: View?,
    ): IInAppMessageViewWrapper {
        // For each button, a Button logs its text and any other view logs its toString. Two
        // Buttons labelled OK and Cancel give "OK, Cancel", and a null list prints as null.
        Timber.d(
            "CustomInAppMessageViewWrapperFactory createInAppMessageViewWrapper 2, inAppMessage:$inAppMessage, " +
                "buttons:${
                    buttons?.joinToString(transform = { (it as? Button)?.text ?: it.toString() })
                }, closeButton:$closeButton",
        )
        // Unlike the first overload, this call forwards buttons and closeButton, which may still
        // be null.
        return CustomInAppMessageViewWrapper(
            inAppMessageView = inAppMessageView,
            inAppMessage = inAppMessage,
            inAppMessageViewLifecycleListener = inAppMessageViewLifecycleListener,
            brazeConfigurationProvider = configurationProvider,
            openingAnimation = openingAnimation,
            closingAnimation = closingAnimation,
            clickableInAppMessageView = clickableInAppMessageView,
            buttons = buttons,
            closeButton = closeButton,
        )
    }
}
