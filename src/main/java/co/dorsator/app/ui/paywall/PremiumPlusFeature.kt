/*
 * Premium-plus counterpart of PremiumFeature, with the same ordinal-in-Bundle round trip. LIKED_ME
 * and VIEWED_ME reuse the premium_feature_ description strings, and OTHER has no key.
 */
package co.dorsator.app.ui.paywall

import android.os.Bundle
import co.dorsator.app.R

enum class PremiumPlusFeature(val feature: String?, val des: Int) {
    ADVANCED_FILTERS("advancedFilters", R.string.premium_plus_feature_advanced_filters),
    GO_WORLDWIDE("goWorldwide", R.string.premium_plus_feature_go_worldwide),
    INCOGNITO_MODE("incognitoMode", R.string.premium_plus_feature_incognito_mode),
    ACTIVE_TAB("activeTab", R.string.premium_plus_feature_active_tab),
    NEW_TAB("newTab", R.string.premium_plus_feature_new_tab),
    UNLIMITED_INSTANT_CHAT("unlimitedInstantChat", R.string.premium_plus_feature_unlimited_instant_chats),
    PREMIUM_PLUS_FILTERS("premiumPlusFilters", R.string.premium_plus_feature_premium_plus_filters),
    UNSEND_MESSAGES("unsendMessages", R.string.premium_plus_feature_unsend_messages),
    LIKED_ME("likedMe", R.string.premium_feature_liked_me),
    VIEWED_ME("viewedMe", R.string.premium_feature_viewed_me),
    MESSAGE_REVEALS("messageReveals", R.string.premium_plus_feature_message_reveals),
    OTHER(null, R.string.premium_plus_features),
    ;

    fun addToBundle(bundle: Bundle = Bundle()) {
        bundle.putInt(KEY_FEATURE, ordinal)
    }

    companion object {
        /**
         * This key differs from PremiumFeature's, so both features can sit in one bundle without
         * overwriting each other.
         */
        private const val KEY_FEATURE =  "premium_plus_feature"
        fun fromBundle(bundle: Bundle): PremiumPlusFeature? {
            // A missing key reads as 0 and yields ADVANCED_FILTERS. Only ordinals outside 0 to 11
            // give null.
            return bundle.getInt(KEY_FEATURE).let { entries.getOrNull(it) }
        }
    }
}
