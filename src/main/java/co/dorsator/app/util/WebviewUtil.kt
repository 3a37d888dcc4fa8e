/*
 * Checks whether Chrome is installed with a service that answers the Custom Tabs connection
 * action.
 */
package co.dorsator.app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
private const val CHROME_PACKAGE = "com.android.chrome"

fun isChromeCustomTabsSupported(context: Context) : Boolean{
    val serviceIntent = Intent(ACTION_CUSTOM_TABS_CONNECTION)
            .setPackage(CHROME_PACKAGE)
    val resolveInfos: List<ResolveInfo>? = context.packageManager.queryIntentServices(serviceIntent, 0)
    // A null or empty query result, such as when Chrome is absent, yields false.
    return resolveInfos?.filterNotNull()?.isNotEmpty() ?: false
}
