/*
 * Defines the closed set of analytics events sent to Braze, each with a fixed event name, an
 * optional attribute map and an optional error. The snake-case form of the name is computed once
 * at construction through StringUtil's camelToSnakeCase and read back through
 * getEventNameSnackCase. Events without varying data are singleton objects, while events with
 * parameters are classes that build their attribute map from those parameters.
 */
package co.dorsator.app.util.braze

import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.util.extensions.StringUtil

sealed class BrazeEvent(val eventName: String, val extra: Map<String, Any>? = null, val error: Throwable? = null) {
    fun getEventNameSnackCase() = eventNameSnackCase

    private val eventNameSnackCase = with(StringUtil) { eventName.camelToSnakeCase() }

    companion object {

        private const val TAG = "BrazeEvent"
        /**
         * Shared instances that carry no error, so callers can reuse them instead of constructing
         * new ones.
         */
        val signupStatusStarted = SignupStatusStarted()
        val pairWithPartnerStart = PairWithPartnerStart()
    }

    /**
     * Both signup events use the name "signup_status" and differ only by the "status" attribute.
     */
    data object SignupStatusFinished: BrazeEvent("signup_status", (mapOf("status" to "finished")))
    data class SignupStatusStarted(val e: Throwable? = null) : BrazeEvent("signup_status", (mapOf("status" to "started")), e)
    data object BedroomUpdated: BrazeEvent("bedroom_fillout_status")
    data object PairWithPartnerShared : BrazeEvent("pair_with_partner_shared")
    data class PairWithPartnerStart(val e: Throwable? = null) : BrazeEvent("pair_with_partner_start", error = e)
    data object ChatRequestAccepted : BrazeEvent("chat_request_accepted")
    data object Profile60PercentComplete: BrazeEvent("profile_filleout_sixty")
    /**
     * When feature is null, extra stays null rather than becoming an empty map.
     */
    class PremiumScreenLaunched(feature: String?): BrazeEvent("premium_screen_launched", feature?.let { mapOf("feature" to feature) }) {
        constructor(feature: PremiumFeature?) : this(feature?.feature)
        // The cast selects the String? primary constructor; a bare null would be ambiguous between
        // it and the PremiumFeature? overload.
        constructor(): this(null as String?)
    }

    class PremiumPlusScreenLaunched(feature: String?) : BrazeEvent("premium_plus_screen_launched", feature?.let { mapOf("feature" to feature) }) {
        constructor(feature: PremiumPlusFeature?) : this(feature?.feature)
        constructor(): this(null as String?)
    }

    data object InstantChatSent: BrazeEvent("instant_chat_sent")
    data object ProfileBoostUsed: BrazeEvent("profile_boost_used")
    /**
     * The reason is always sent as the "reason" attribute, so the map is never null here.
     */
    data class DeleteAccountStarted(val reason: String, val e: Throwable? = null) : BrazeEvent("delete_reason_selected", mapOf("reason" to reason), e)
    data object SpotifyPopupShown: BrazeEvent("spotify_popup")
}
