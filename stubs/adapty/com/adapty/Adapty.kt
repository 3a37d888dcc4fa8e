// Stand-in for com.adapty.Adapty: no paywall service is reachable, so every request answers with an AdaptyError and the user stays unpaid.
package com.adapty

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval
import com.adapty.utils.seconds

object Adapty {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** Answers [callback] with an AdaptyError naming [what], on the main thread, as the callbacks of the app expect. */
    internal fun <T> fail(callback: ResultCallback<T>, what: String) {
        val error = AdaptyError("Adapty is not available: $what")
        main.post { callback.onResult(AdaptyResult.Error(error)) }
    }

    fun setLogLevel(level: AdaptyLogLevel) {}

    /**
     * Ignores both arguments, whereas the real SDK starts its session here with the config's API
     * key.
     */
    fun activate(context: Context, config: AdaptyConfig) {}

    /**
     * Drops the parameters. The real SDK passes null to the callback once the profile is saved,
     * and that never happens here.
     */
    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        main.post { callback.onResult(AdaptyError("Adapty is not available: profile not updated")) }
    }

    fun getPaywall(
        placementId: String,
        locale: String? = null,
        fetchPolicy: AdaptyPlacementFetchPolicy = AdaptyPlacementFetchPolicy.Default,
        loadTimeout: TimeInterval = 5.seconds,
        callback: ResultCallback<AdaptyPaywall>,
    ) = fail(callback, "no paywall for placement $placementId")

    fun getPaywallForDefaultAudience(
        placementId: String,
        locale: String? = null,
        fetchPolicy: AdaptyPlacementFetchPolicy = AdaptyPlacementFetchPolicy.Default,
        callback: ResultCallback<AdaptyPaywall>,
    ) = fail(callback, "no paywall for placement $placementId")

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) =
        fail(callback, "no products for placement ${paywall.placement.id}")

    fun logShowPaywall(paywall: AdaptyPaywall) {}
}
