// Stand-in for khronos (com.github.hotchemi:khronos): the date arithmetic and formatting the app calls.
package khronos

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** An amount of one Calendar field, e.g. 20 minutes. */
class Duration(internal val field: Int, internal val amount: Int)

val Int.minute get() = Duration(Calendar.MINUTE, this)
val Int.minutes get() = minute
val Int.hour get() = Duration(Calendar.HOUR_OF_DAY, this)
val Int.hours get() = hour
val Int.day get() = Duration(Calendar.DAY_OF_MONTH, this)

private fun Date.shift(field: Int, amount: Int): Date =
    Calendar.getInstance().apply { time = this@shift; add(field, amount) }.time

operator fun Date.plus(duration: Duration): Date = shift(duration.field, duration.amount)
operator fun Date.minus(duration: Duration): Date = shift(duration.field, -duration.amount)

class DateRange(override val start: Date, override val endInclusive: Date) : ClosedRange<Date>

operator fun Date.rangeTo(other: Date) = DateRange(this, other)

val Date.beginningOfDay: Date
    get() = Calendar.getInstance().apply {
        time = this@beginningOfDay
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

fun Date.toString(format: String): String = SimpleDateFormat(format).format(this)

object Dates {
    val yesterday: Date get() = Date().minus(1.day)
}
