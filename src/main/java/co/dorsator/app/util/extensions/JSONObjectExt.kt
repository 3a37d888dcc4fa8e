/*
 * Turns a JSON object of keyed type/value nodes into a map, coercing each value by its declared
 * type and dropping non-object or valueless entries.
 */
package co.dorsator.app.util.extensions

import org.json.JSONObject

fun JSONObject.toTypedMap(): Map<String, Any?> = keys().asSequence().mapNotNull { key ->
    val node = optJSONObject(key) ?: return@mapNotNull null
    val valueType = node.optString("type")
    var value: Any = node.opt("value") ?: return@mapNotNull null
    when (valueType) {
        "string" -> value = value.toString()
        "number" -> value = parseNumber(value)
        "boolean" -> value = (value as? Boolean) ?: value.toString().toBoolean()
    }
    key to value
}.toMap()

private fun parseNumber(value: Any): Number {
    if (value is Number) return value
    if (value is String) {
        val asDouble = value.toDoubleOrNull() ?: 0.0
        // Whole numbers become Long, so "3.0" gives 3L and "3.5" stays 3.5, while an unparseable
        // string gives 0L.
        if (asDouble % 1.0 == 0.0) return asDouble.toLong()
        return asDouble
    }
    return 0
}
