/*
 * Builds the header map for authenticated JSON API calls, with an Accept-Language value built from
 * the device's locale list in preference order.
 */
package co.dorsator.app.util

import android.os.LocaleList
import org.koin.core.KoinComponent
import java.util.Locale

/**
 * [AuthUtil] constructs the headers necessary for authenticated API calls,
 * including an Accept-Language header built from the device locales.
 */
object AuthUtil : KoinComponent {
    fun getAuthHeaders(jwtToken: String): Map<String, String> {
        val locales = LocaleList.getDefault()
        // Only the first ten locales are used.
        val total = locales.size().coerceAtMost(10)
        var acceptLanguageHeader = ""
        for (i in 0 until total) {
            // The weight drops by 0.1 per position and is clamped at 0.1, so index 1 gives 0.9 and
            // index 9 gives 0.1.
            val quality = 1.0f - (i * 0.1f).coerceAtMost(0.9f)
            // Locale.US keeps the decimal point a dot whatever the device language.
            val qValue = String.format(Locale.US, "%.1f", quality)
            var languageTag = locales[i].toLanguageTag()
            // The first locale carries no q value, which implies 1.0.
            if (i > 0) languageTag += ";q=$qValue"
            if (i != locales.size() - 1) languageTag += ","
            acceptLanguageHeader += languageTag
        }
        return mutableMapOf(
            "Content-Type" to "application/json",
            "Accept" to "application/json",
            "Authorization" to "JWT $jwtToken"
        ).apply { put("Accept-Language", acceptLanguageHeader) }
    }
}
