package co.dorsator.app.util.extensions

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.XmlResourceParser
import android.provider.Settings
import android.util.TypedValue

import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager

import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.faceverification.VerificationChangeRegistry
import co.dorsator.app.logerr
import co.dorsator.app.model.apiinteractor.UtilApiInteractor
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.alarm.GlobalTimerManager
import co.dorsator.app.util.websocket.WebSocketRepo
import co.dorsator.app.view.onboard.OnboardActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.login.LoginManager

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Logs out the currently logged-in user.
 *
 * This function performs the following actions:
 * - Writes an empty filter map to shared preferences.
 * - Checks if Facebook login is disabled and saves the state.
 * - Updates the value in the [VerificationChangeRegistry].
 * - Clears all data from the default shared preferences.
 * - Restores the Facebook disabled state.
 * - Clears all items from the [GlobalTimerManager].
 * - Removes the token through the [UtilApiInteractor].
 * - Disconnects the [webSocketRepo] asynchronously.
 * - Logs out of Facebook.
 * - Redirects the user to the onboarding screen after setting appropriate intent flags.
 */
fun Context.logOut() {
    Timber.d("logging out")
    SharedPrefUtils.write("FILTER_MAP", "")
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
    // Read the Facebook-disabled flag before the wipe below so it survives logout. It is written
    // back right after clear().
    val tempFacebookDisabled = sharedPreferences.isFacebookDisabled
    VerificationChangeRegistry.updateValue(
        0,
        true
    )
    // Wipes every default preference. The Facebook flag is the only value carried over, and the
    // FILTER_MAP write above is not kept here.
    sharedPreferences.edit().clear().apply()
    // Restores the flag saved before clear(), so this setting outlives a logout while everything
    // else is reset.
    sharedPreferences.isFacebookDisabled = tempFacebookDisabled
    GlobalContext.get().get<GlobalTimerManager>().clear()
    UtilApiInteractor().apply {
        removeToken()
    }
    // Null when the application context is not a HudApplication, in which case no disconnect
    // happens.
    webSocketRepo?.disconnectAsync()
    LoginManager.getInstance().logOut()
    // NEW_TASK is needed because the receiver may not be an Activity. Together with CLEAR_TASK it
    // drops the whole back stack, so Back cannot return to logged-in screens.
    OnboardActivity.startActivity(this, false, true) {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}

/**
 * Retrieves the current [HudApplication] instance from the context.
 *
 * @return The [HudApplication] instance if the application context is an instance of
 * [HudApplication], otherwise returns null.
 */
val Context.hudApp: HudApplication?
    get() {
        return (applicationContext as? HudApplication)
    }

/**
 * Retrieves the current [WebSocketRepo] instance from the application context.
 *
 * @return The [WebSocketRepo] instance associated with the application context if it is an instance
 * of [HudApplication], otherwise returns null.
 */
val Context.webSocketRepo: WebSocketRepo?
    get() {
        return (applicationContext as? HudApplication)?.webSocketRepo
    }

/**
 * Displays a warning dialog to the user indicating that a VPN connection has been detected.
 *
 * The dialog includes a title, a message explaining the issue, and a button to dismiss the
 * warning.
 */
fun Context.displayVPNWarning() {
    MaterialDialog(this).show {
        title(text = context.getString(R.string.vpn_detected_title))
        message(text = context.getString(R.string.vpn_detected_msg))
        negativeButton(text = context.getString(R.string.subs_helper_btn_dismiss))
        negativeButton { it.dismiss() }
    }
}

/**
 * Extension property for Context that retrieves the LifecycleOwner associated with the context.
 *
 * This traverses the context hierarchy to find an instance of LifecycleOwner. If found, it
 * returns the LifecycleOwner instance; otherwise, it returns null.
 *
 * @receiver The Context from which the LifecycleOwner is to be retrieved.
 * @return The LifecycleOwner associated with the context, or null if not found.
 */
val Context.lifecycleOwner: LifecycleOwner?
    get() {
        var context = this
        // Unwraps the ContextWrapper chain until a LifecycleOwner is found. A context that is not
        // a wrapper breaks out and yields null through the safe cast below.
        while (context !is LifecycleOwner) {
            // A wrapper whose base is itself would loop forever, so it ends the search with null.
            if (((context as? ContextWrapper)?.baseContext
                    ?: break) == context
            ) {
                return null
            }
            context = (context as ContextWrapper).baseContext
        }
        return (context as? LifecycleOwner)
    }

/**
 * Parses an XML resource file at the specified file path and returns the result of the parsing
 * operation.
 *
 * This function opens the specified XML file from the assets, applies the provided parsing
 * function to the parser and closes the parser afterwards. If the file cannot be opened or an
 * error occurs during parsing, it logs the exception and returns null.
 *
 * @param filePath The path to the XML file in the assets.
 * @param parse A function that takes an [XmlResourceParser] and returns a parsed result of
 * type [T].
 * @return The result of type [T] if the parsing is successful, or null if an error occurs.
 */
fun <T : Any> Context.loadXmlResourceParser(
    filePath: String,
    parse: (XmlResourceParser) -> T
): T?
{
    return try
    {
        // use() closes the parser even when parse throws. A null parser fails the !! and, like any
        // exception, makes the function return null.
        assets.openXmlResourceParser(filePath)
            .use { parser -> parse(parser!!) }
    }
    catch (e: Exception)
    {
        logerr("loadXmlResourceParser for file: $filePath failed: $e")
        null
    }
}

/**
 * Loads an XML resource parser from the specified resource ID.
 *
 * This function retrieves the file name associated with the resource ID and attempts to open it
 * using the application's assets. If successful, it returns an [XmlResourceParser] for the
 * specified XML file. If an exception occurs during the operation, it logs the error and returns
 * null.
 *
 * @param resourceId The resource ID for which the XML parser is to be loaded.
 * @return The [XmlResourceParser] for the specified resource, or null if an error occurs.
 */
fun Context.loadXmlResourceParser(resourceId: Int): XmlResourceParser?
{
    val resource = resourceFileName(resourceId)
    return try
    {
        // The returned parser is open and the caller must close it.
        assets.openXmlResourceParser(resource)
    }
    catch (e: Exception)
    {
        logerr("loadXmlResourceParser for resource: $resource failed: $e")
        null
    }
}

/**
 * Retrieves the file name of a resource based on its resource ID.
 *
 * This function fetches the string value associated with the specified resource ID, which
 * typically represents the name of the resource file.
 *
 * @param resourceId The resource ID for which the file name is to be retrieved.
 * @return The string representation of the resource file name.
 */
fun Context.resourceFileName(resourceId: Int): String {
    return TypedValue()
        .apply {
            // resolveRefs = true follows aliases to the final value. For a file-backed resource,
            // string holds the packaged file path that openXmlResourceParser expects. If string is
            // null, toString() yields "null" and the open below fails.
            resources.getValue(resourceId, this, true)
        }
        .string
        .toString()
}

/**
 * Opens the application's settings screen for notifications.
 *
 * This function creates an intent to navigate to the Android system's app notification settings,
 * allowing the user to manage notification preferences for the current application.
 */
fun Context.openAppSettings()
{
    Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Required because the receiver may be a non-Activity context.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The unprefixed extras cover older platform releases, and EXTRA_APP_PACKAGE covers newer
        // ones. Both are sent so either reads the package.
        putExtra("app_package", packageName)
        putExtra("app_uid", applicationInfo.uid)
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }.also(::startActivity)
}

/**
 * Schedules a rebirth of the application by starting the initial activity and exiting the current
 * process.
 *
 * This function retrieves the launch intent for the application, prepares it as a restart activity
 * task, and starts it. After launching the new activity, it exits the current process to ensure a
 * clean restart.
 */
fun Context.triggerRebirth() {
    // !! throws if the package has no launcher activity. makeRestartActivityTask clears the
    // existing task, so the app starts from its root.
    Intent.makeRestartActivityTask(packageManager.getLaunchIntentForPackage(packageName)!!.component)
        .apply {
            `package` = packageName
        }
        .let(::startActivity)
    // Kills this process right after the start request, so the relaunched activity comes up in a
    // fresh process.
    Runtime.getRuntime().exit(0)
}

/** [lifecycleOwner] in the getter-call form some callers use; null for a null context. */
@JvmName("lifecycleOwnerOf")
fun Context?.getLifecycleOwner(): LifecycleOwner? = this?.lifecycleOwner
