/*
 * Collects string key-value pairs through chainable put calls. getData returns the same live map,
 * not a copy.
 */
package co.dorsator.app.util.analytics

/**
 * Набор пар ключ-значение для аналитики
 */
class AnalyticsData {
    private val data = HashMap<String, String>()

    fun put(key: String, value: String): AnalyticsData {
        data[key] = value
        return this
    }

    fun getData(): HashMap<String, String> {
        return data
    }
}
