package co.dorsator.app.util.braze

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.util.extensions.toTypedMap
import com.braze.support.isEqualTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject
import timber.log.Timber

/**
 * Each flag is a data object subclass; debugOverride, when set, replaces whatever Braze reports
 * for that key.
 */
sealed class BrazeFeatureFlags(val key: String, val debugOverride: BrazeFeatureFlagValue? = null) {

    companion object {
        // All flag objects declared as subclasses of this sealed class
        val entries by lazy {
            BrazeFeatureFlags::class.sealedSubclasses.mapNotNull { it.objectInstance }
        }
    }

    val properties: JSONObject?
        get() = value.properties
    /**
     * Computed once when the object is created, so notifyFlagChanged never updates it, unlike
     * properties.
     */
    val propertiesMap: Map<String, Any>? = properties?.toTypedMap()

    val value: BrazeFeatureFlagValue
        get() {
            val debugOverrideSnapshot = debugOverride
            if (debugOverrideSnapshot != null) {
                Timber.i(
                    "Feature flag $key is overridden by debugOverride to $debugOverrideSnapshot, " +
                            "ignoring Braze value"
                )
                return debugOverrideSnapshot
            }

            // Every read goes to Braze and logs a feature flag impression, including reads from
            // toString, propertiesMap and the initial LiveData value.
            return try {
                BrazeInteractor.getBraze().run {
                    BrazeFeatureFlagValue(
                        enabled = getFeatureFlag(key)?.enabled == true,
                        properties = getFeatureFlag(key)?.properties
                    ).also { logFeatureFlagImpression(key) }
                }
            } catch (throwable: Throwable) {
                // Any failure, such as Braze not being ready, falls back to disabled with no
                // properties.
                Timber.e(throwable, "Error during Braze feature flag initialization for key: $key")
                BrazeFeatureFlagValue(false, null)
            }
        }

    fun isEnable(): Boolean = value.enabled

    /**
     * Seeded with a Braze read at construction; later changes arrive only through
     * notifyFlagChanged.
     */
    private val _liveData = MutableLiveData(value)
    val liveData: LiveData<BrazeFeatureFlagValue> get() = _liveData

    /**
     * No replay: collectors see only changes emitted after they subscribe, and emit suspends until
     * they all take it.
     */
    private val _valueStateFlow = MutableSharedFlow<BrazeFeatureFlagValue>()
    val valueStateFlow = _valueStateFlow as SharedFlow<BrazeFeatureFlagValue>

    suspend fun notifyFlagChanged(
        enabled: Boolean,
        properties: JSONObject?
    ) {
        val debugOverrideSnapshot = debugOverride
        if (debugOverrideSnapshot != null) {
            // The debug override always wins; only warn when Braze reports something different
            val overrideProperties = debugOverrideSnapshot.properties
            // Null override properties count as matching any Braze properties; only enabled must
            // then agree.
            val isDebugOverrideMatching = debugOverrideSnapshot.enabled == enabled &&
                    (overrideProperties == null ||
                            overrideProperties.isEqualTo(properties))
            if (isDebugOverrideMatching.not()) {
                Timber.w(
                    "Braze feature flag $key changed to enabled:$enabled properties:$properties " +
                            "but debugOverride is set to $debugOverrideSnapshot, ignoring Braze update"
                )
            }
            // Re-posted on every Braze change, even when it matches, so observers always end on
            // the override.
            _liveData.postValue(debugOverrideSnapshot)
            _valueStateFlow.emit(debugOverrideSnapshot)
            return
        }

        val newValue = BrazeFeatureFlagValue(enabled, properties)
        // Compared with a fresh Braze read, so nothing is emitted when Braze already holds the new
        // value.
        if (newValue != value) {
            // postValue hands the value to the main thread later, so liveData can trail
            // valueStateFlow.
            _liveData.postValue(newValue)
            _valueStateFlow.emit(newValue)
        }
    }

    override fun toString(): String {
        return this::class.simpleName + "(key=$key, value=$value)"
    }

    data object IsVerificationRequired : BrazeFeatureFlags(
        key = "force_verification_feature_enabled",
    )

    data object IsDefaultPremiumPlusPaywall : BrazeFeatureFlags(
        key = "is_default_premium_plus_paywall",
    )

    data object ActivityFeatureFlag : BrazeFeatureFlags(
        key = "is_activity_feature_enabled",
    )

    data object Test : BrazeFeatureFlags(
        key = "test",
    )

    data object GenderControlledFreeTrial : BrazeFeatureFlags(
        key = "gender_controlled_free_trial",
    )

    data object OtpSignatureEnforced : BrazeFeatureFlags(
        key = "otp_signature_enforced"
    )

    data object ShowPaywallsFromAdapty : BrazeFeatureFlags(
        key = "show_paywalls_from_adapty"
    )

    data object ShowIntroPromoOffer : BrazeFeatureFlags(
        key = "show_intro_promo_offer"
    ) {
        /**
         * Null when the property is missing or is not numeric.
         */
        val hours: Number?
            get() = propertiesMap?.get("hours") as? Number
    }

    data object ShowIntroPromoOfferShort : BrazeFeatureFlags(
        key = "show_intro_promo_offer_bug_fix"
    ) {
        val hours: Number?
            get() = propertiesMap?.get("hours") as? Number
    }
}
