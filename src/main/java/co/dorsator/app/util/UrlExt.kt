/*
 * Opens URIs and Compose link annotations in a browser, preferring Custom Tabs, and pulls file
 * names or extensions out of URL strings in several ways.
 */
package co.dorsator.app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.core.net.toUri
import timber.log.Timber
import java.net.URL

fun linkAnnotationListener(context: Context): LinkInteractionListener =
  LinkInteractionListener { link ->
    (link as LinkAnnotation.Url).openInBrowser(context)
  }

fun Uri.openInBrowser(context: Context) {
  Timber.d("open Uri:${this}")
  try {
    context.apply {
      when (isChromeCustomTabsSupported(this)) {
        true -> CustomTabsIntent.Builder()
          .build().also {
            it.launchUrl(this, this@openInBrowser)
          }

        false -> Intent(Intent.ACTION_VIEW, this@openInBrowser).run {
          // Passing this app's package name lets the browser reuse one tab for links from this
          // app.
          putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
          startActivity(this)
        }
      }
    }
  } catch (e: ActivityNotFoundException) {
    Timber.e(e, e.message.toString())
  } catch (e: Exception) {
    Timber.e(e, e.message.toString())
  }
}

fun LinkAnnotation.Url.openInBrowser(context: Context) {
  this.url.toUri().openInBrowser(context)
}

private val FILE_NAME_REGEX = Regex("([^/?#]+\\.[A-Za-z0-9._-]+)(?:\\?|#|$)")
fun String.extractFileNameRegex(fileNameRegex: Regex = FILE_NAME_REGEX): String? =
  fileNameRegex.find(this)?.groupValues?.get(1)

fun String.extractFileNameFromUri(): String? {
  val segment = this.toUri().lastPathSegment ?: return null
  // Escapes are decoded, so my%20file.txt becomes my file.txt; names without a dot give null.
  val decoded = Uri.decode(segment)
  return decoded.takeIf { it.contains('.') }
}

fun String.extractFileNameFromUriSegments(): String? {
  val uri = this.toUri()
  val last = uri.pathSegments.lastOrNull() ?: return null
  val name = Uri.decode(last)
  return name.takeIf { it.contains('.') }
}

fun String.extractFileNameFromJavaUrl(): String? = runCatching {
  // A malformed URL throws inside runCatching and becomes null.
  URL(this).path.substringAfterLast('/').takeIf { it.isNotEmpty() && '.' in it }
}.getOrNull()

fun String.extractExtension(): String? =
  this.extractFileNameFromUri()?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
