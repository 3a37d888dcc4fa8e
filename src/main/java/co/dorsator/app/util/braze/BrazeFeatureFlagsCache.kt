/*
 * Keeps the first value seen for each flag and checks later values against it, logging an error
 * and returning false on a mismatch, while set overwrites without checking.
 */
package co.dorsator.app.util.braze

import timber.log.Timber

object BrazeFeatureFlagsCache {
    val cache = mutableMapOf<BrazeFeatureFlags, BrazeFeatureFlagValue>()

    fun set(key: BrazeFeatureFlags, value: BrazeFeatureFlagValue) {
        cache[key] = value
    }

    fun check(key: BrazeFeatureFlags, value: BrazeFeatureFlagValue): Boolean {
        val currentValue = cache[key]
        if (currentValue == null) {
            cache[key] = value
            return true
        }

        if (value == currentValue) return true

        Timber.e("current value for feature flag $key does not match, $value")
        return false
    }
}
