/*
 * Lists the premium features that can lead to the paywall, each pairing a nullable key string with
 * a description string resource. A feature is passed between components as its ordinal in a
 * Bundle: addToBundle writes it and fromBundle reads it back.
 */
package co.dorsator.app.ui.paywall

import android.os.Bundle
import co.dorsator.app.R

enum class PremiumFeature(val feature: String?, val des: Int) {
    ACTIVITY_FILTERS("activityFilters", R.string.premium_feature_activity_filters),
    INBOX_FILTERS("inboxFilters", R.string.premium_feature_inbox_filters),
    PREMIUM_FILTERS("premiumFilters", R.string.premium_feature_premium_filters),
    INSTANT_CHAT("instantChat", R.string.premium_feature_instant_chat),
    REWINDS("rewinds", R.string.premium_feature_rewinds),
    OUT_OF_LIKES("outOfLikes", R.string.premium_feature_out_of_likes),
    OUT_OF_PROFILES("outOfProfiles", R.string.premium_feature_out_of_profiles),
    READ_RECEIPTS("readReceipts", R.string.premium_feature_read_receipts),
    PROFILE_INTERACTIONS("profileInteractions", R.string.premium_feature_profile_interactions),
    VIEWED_ME("viewedMe", R.string.premium_feature_viewed_me),
    LIKED_ME("likedMe", R.string.premium_feature_liked_me),
    MESSAGE_REVEALS("messageReveals", R.string.premium_feature_message_reveals),
    OTHER(null, R.string.premium_features),
    ;

    fun addToBundle(bundle: Bundle = Bundle()) {
        // Only the ordinal is stored, so reordering or inserting constants changes which feature
        // an existing bundle decodes to.
        bundle.putInt(KEY_FEATURE, ordinal)
    }

    companion object {
        private const val KEY_FEATURE = "premium_feature"
        fun fromBundle(bundle: Bundle): PremiumFeature? {
            // Bundle.getInt returns 0 for a missing key, so a bundle without this entry yields
            // ACTIVITY_FILTERS rather than null. Only an out-of-range ordinal, such as 13, gives
            // null.
            return bundle.getInt(KEY_FEATURE).let { entries.getOrNull(it) }
        }
    }
}
