/*
 * Immutable record of a weekly usage count, a week start value and a version, all with defaults.
 */
package co.dorsator.app.util.extensions

data class FreeRewindAllocation(
    val usedThisWeek: Int = 0,
    val weekStartDate: Long = 0L,
    val version: Int = 1
)
