/*
 * Holds app-wide constants: a factor for converting miles to kilometres, and the web addresses of
 * the legal, privacy and safety pages the app opens.
 */
package co.dorsator.app.util

object Constants {
    /**
     * Multiply a distance in miles by this to get kilometres, e.g. 10 miles × 1.60934 = 16.0934
     * km.
     */
    const val MILES_TO_KM_RATIO = 1.60934f

    const val LOCAL_SAFETY_REQUIREMENT_URL =
        "https://www.sample-site.example/underage"
    const val TERMS_AND_CONDITIONS = "https://www.sample-site.example/terms?from_app=1"
    const val PRIVACY_URL = "https://www.sample-site.example/#/privacy?from_app=1"
    const val VERIFF_PRIVACY_URL = "https://www.veriff.com/privacy-notice"
}
