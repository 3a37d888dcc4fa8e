/*
 * Static helpers for app-level details: the installed version name, the package name, whether a
 * dark look applies, and opening a store page. Package names are read from GiphyPingbacks.context
 * rather than from a passed Context, so these helpers depend on that context being available.
 * openPlayStore builds view intents from candidate URLs and starts the first one that an installed
 * app can handle.
 */
package co.dorsator.app.common

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri

import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.getTheme

import com.giphy.sdk.analytics.GiphyPingbacks

class HudUtils {
    companion object {
        /**
         * Never null in practice, because getVersionNameOrNull already turns a lookup failure or a
         * missing name into an empty string.
         */
        fun Context.getVersionNumber(): String = getVersionNameOrNull().orEmpty()

        fun Context.getVersionNameOrNull(): String? {
            return try {
                // The package comes from GiphyPingbacks.context, while the receiver only supplies
                // the PackageManager.
                val packageName = GiphyPingbacks.context.packageName
                packageManager
                    .getPackageInfo(packageName, 0)
                    .versionName.orEmpty()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }

        fun getPackageName(): String {
            return GiphyPingbacks.context.packageName
        }

        /**
         * True if either the system is in night mode or the stored theme equals "dark", so system
         * night mode applies even when the stored theme differs.
         */
        fun isDarkMode(sharedPrefs: SharedPreferences): Boolean {
            val currentNightMode =
                GiphyPingbacks.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            return currentNightMode == Configuration.UI_MODE_NIGHT_YES || sharedPrefs.getTheme()
                .equals("dark")
        }

        fun Context.openPlayStore(
            url: String?,
            packageId: String = packageName,
            tryOpenSelfPageIfFailed: Boolean = false,
        ) {
            // Order matters: the caller's url is tried first, then the market page for packageId.
            // With a null url and the flag off, the list is empty and nothing opens.
            val urlList = mutableListOf<String>().apply {
                if (!url.isNullOrEmpty()) add(url)
                if (tryOpenSelfPageIfFailed) {
                    add("market://details?id=${packageId}")
                }
            }
            var isSucceed = false
            val intentList = urlList.map {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it),
                ).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) }
            }
            intentList.forEach { intent ->
                try {
                    // Skips URLs that no installed app can handle instead of calling startActivity
                    // on them.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        isSucceed = true
                    }
                } catch (e: Exception) {
                    // A failure only logs, and the loop goes on to the next candidate.
                    logcat("unable to open playstore for:${intent.data}")
                }
                // Stop at the first intent that could be opened
                if (isSucceed) return
            }
        }
    }
}
