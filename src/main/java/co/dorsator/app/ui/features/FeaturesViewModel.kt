/*
 * Builds the rows of a table comparing membership tiers and adapts them to the stored gender. It
 * also hides the try-premium button for premium members and posts events that go back or open
 * purchase screens. The row list is filled and trimmed once in init, so the read-only premiumItems
 * view shows its final contents as soon as the view model exists. A preference listener registered
 * in init and removed in onCleared sends the user back whenever the stored premium type changes.
 */
package co.dorsator.app.ui.features

import android.content.SharedPreferences
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.model.models.Gender
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.retrieveGender

class FeaturesViewModel(resourceProvider: ResourceProvider) : BaseViewModel<FeaturesEvent>() {

    companion object {
        /**
         * Position of the daily instant chats row in the initial list; the unlimited instant chats
         * row follows it at 9.
         */
        private const val INDEX_DAILY_INSTANT_CHATS = 8
        const val MEMBERSHIP_PREMIUM = "premium"
    }

    /**
     * Twenty rows in this order. The third argument marks the feature as in Premium Plus and the
     * fourth as in Premium, so daily instant chats is Premium only. The indexes used in init refer
     * to this order.
     */
    private val mutablePremiumItems = mutableListOf(
        CompareMembershipsItem(resourceProvider.getString(R.string.trialFragment_unlimited_likes_text), resourceProvider.getString(R.string.toolTip_text_unlimited_likes), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.unlimited_daily_profiles), resourceProvider.getString(R.string.toolTip_text_unlimited_profiles), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.filterFragment_premium_filters_title_text), resourceProvider.getString(R.string.toolTip_text_premium_filters), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.premium_plus_filters), resourceProvider.getString(R.string.toolTip_text_premium_plus_filters), true, false),
        CompareMembershipsItem(resourceProvider.getString(R.string.active_status), resourceProvider.getString(R.string.toolTip_text_recently_active_users), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.trialFragment_read_receipts_text), resourceProvider.getString(R.string.toolTip_text_read_receipts), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.activity_filters), resourceProvider.getString(R.string.toolTip_text_activity_filters), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.trialFragment_unlimited_rewinds_text), resourceProvider.getString(R.string.toolTip_text_unlimited_rewinds), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.daily_instant_chats), resourceProvider.getString(R.string.toolTip_text_daily_instant_chats), false, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.trialFragment_unlimited_instant_chats_text), resourceProvider.getString(R.string.toolTip_text_unlimited_instant_chats), true, false),
        CompareMembershipsItem(resourceProvider.getString(R.string.weekly_boosts), resourceProvider.getString(R.string.toolTip_text_free_weekly_boosts), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.daily_sparks), resourceProvider.getString(R.string.toolTip_text_free_sparks_daily), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.see_matching_desires), resourceProvider.getString(R.string.toolTip_text_see_matching_desires), true, false),
        CompareMembershipsItem(resourceProvider.getString(R.string.new_and_active_tabs), resourceProvider.getString(R.string.toolTip_text_new_active_tabs), true, false),
        CompareMembershipsItem(resourceProvider.getString(R.string.see_who_liked_you), resourceProvider.getString(R.string.toolTip_text_see_who_liked_you), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.see_who_viewed_you), resourceProvider.getString(R.string.toolTip_text_see_who_viewed_you), true, true),
        CompareMembershipsItem(resourceProvider.getString(R.string.onboardingActivty_unsend_text), resourceProvider.getString(R.string.toolTip_text_unsend_messages), true, false),
        CompareMembershipsItem(resourceProvider.getString(R.string.go_worldwide_heading), resourceProvider.getString(R.string.toolTip_text_go_worldwide), true, false),
        CompareMembershipsItem(resourceProvider.getString(R.string.incognito_mode), resourceProvider.getString(R.string.toolTip_text_incognito_mode), true, false),
        CompareMembershipsItem(resourceProvider.getString(R.string.advanced_profile_interactions), resourceProvider.getString(R.string.toolTip_text_advanced_profile_interactions), true, true)
    )
    /**
     * Same list object typed as read-only, so the insertions and removals made in init show
     * through it.
     */
    val premiumItems: List<CompareMembershipsItem> = mutablePremiumItems

    /**
     * Posted only from init when the stored type is premium; otherwise it never gets a value.
     */
    private val _membershipType = MutableLiveData<String>()

    /**
     * GONE only for the premium membership string; any other value gives VISIBLE.
     */
    val tryPremiumButtonVisibility: LiveData<Int> = _membershipType.mapWithDefault(View.VISIBLE) {
        if (it == MEMBERSHIP_PREMIUM) View.GONE else View.VISIBLE
    }

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly. Any change to the
     * premium type key posts GoBack, whatever the new value; other keys are ignored.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "spuserpremium_type" -> postEvent(FeaturesEvent.GoBack)
        }
    }

    /**
     * Runs after all property initializers above, so spListener already exists when it is
     * registered.
     */
    init {
        // postValue hands the value to the main thread later rather than setting it at once.
        if(isPremiumType(sharedPrefs)) {
            _membershipType.postValue(MEMBERSHIP_PREMIUM)
        }
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
        // For men two chat reveal rows are added, giving 22 rows: unlimited reveals at 2, then
        // daily reveals at 12, between weekly boosts (shifted to 11) and daily sparks. The second
        // index assumes the first insertion has already shifted the list.
        if (retrieveGender(sharedPrefs) == Gender.Male) {
            mutablePremiumItems.add(2, CompareMembershipsItem(resourceProvider.getString(R.string.unlimited_chat_reveals), resourceProvider.getString(R.string.toolTip_text_unlimited_instant_chat_reveals), true,false))
            mutablePremiumItems.add(12, CompareMembershipsItem(resourceProvider.getString(R.string.daily_chat_reveals), resourceProvider.getString(R.string.toolTip_text_daily_instant_chat_reveals), false,true))
        } else {
            // Drops the daily and the unlimited instant chat rows
            mutablePremiumItems.removeAt(INDEX_DAILY_INSTANT_CHATS)
            // Same index again because the first removal shifts unlimited instant chats from 9
            // down to 8; 18 rows remain.
            mutablePremiumItems.removeAt(INDEX_DAILY_INSTANT_CHATS)
        }

    }

    fun onBackPressed() {
        postEvent(FeaturesEvent.GoBack)
    }

    override fun onCleared() {
        // Unregistered before the view model goes away so preference changes no longer reach it.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
        super.onCleared()
    }

    fun onTryPremiumClick() {
        postEvent(FeaturesEvent.OpenPremiumScreen)
    }

    fun onTryPremiumPlusClick() {
        // The premium flag is read at click time and carried in the event.
        postEvent(FeaturesEvent.OpenPremiumPlusScreen(isPremium(sharedPrefs)))
    }

    /**
     * With the defaults a row counts as Premium Plus only.
     */
    data class CompareMembershipsItem(
        val title : String,
        val description : String,
        val isPremiumPlus: Boolean = true,
        val isPremium: Boolean = false
    )
}
