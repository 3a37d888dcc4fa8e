/*
 * Holds a feature flag's enabled state with its optional JSON properties, comparing properties by
 * JSON content through Braze's isEqualTo rather than by JSONObject reference.
 */
package co.dorsator.app.util.braze

import com.braze.support.isEqualTo
import org.json.JSONObject

data class BrazeFeatureFlagValue(
    val enabled: Boolean,
    val properties: JSONObject? = null
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is BrazeFeatureFlagValue) return false
        if (enabled != other.enabled) return false
        properties?.let {
            if (!it.isEqualTo(other.properties)) return false
        }
        // Reached when properties is null or isEqualTo matched, so two null property sets are
        // equal but null against non-null is not.
        return properties != null || other.properties == null
    }

    override fun hashCode(): Int {
        // A null properties object contributes 0 to the hash.
        return (31 * enabled.hashCode()) + (properties?.toString()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BrazeFeatureFlagValue enabled:$enabled properties:$properties"
    }
}
