/*
 * Formats the time left until an epoch-millisecond deadline as HH:MM:SS, or all zeros once it has
 * passed.
 */
package co.dorsator.app.util

import java.util.Date
import java.util.concurrent.TimeUnit

const val ALL_ZEROS = "00:00:00"

fun getCountDownTime(expireTime: Long): String {
    val diff = expireTime - Date().time
    if (diff <= 0) return ALL_ZEROS

    // Hours are not wrapped: 3,725,000 ms gives 01:02:05.
    val hours = TimeUnit.MILLISECONDS.toHours(diff)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60

    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}
