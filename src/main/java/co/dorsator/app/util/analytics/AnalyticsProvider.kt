/*
 * Forwards events and user properties to FirebaseAnalytics. logEvent first converts its parameter
 * map, which is empty by default, into a Bundle through toBundle.
 */
package co.dorsator.app.util.analytics

import co.dorsator.app.util.extensions.toBundle
import com.google.firebase.analytics.FirebaseAnalytics

// Абстракция над аналитикой Firebase
class AnalyticsProvider(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    fun logEvent(eventName: String, params: Map<String, Any> = emptyMap()) {
        val bundle = params.toBundle()
        firebaseAnalytics.logEvent(eventName, bundle)

    }

    fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }
}
