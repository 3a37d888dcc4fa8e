/*
 * Room type converters for Date/epoch-millisecond values and for comma-joined string lists.
 */
package co.dorsator.app.model.db

import androidx.room.TypeConverter
import java.util.ArrayList
import java.util.Date

class Converters {

    /**
     * Null passes through unchanged; otherwise the Long is read as milliseconds since the epoch.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Splits on every comma, so "a,b" becomes ["a","b"], and a stored element that contained a
     * comma comes back as two elements.
     */
    @TypeConverter
    fun toList(strings: String): List<String> {
        val list = ArrayList<String>()
        for (s in strings.split(",")) {
            list.add(s)
        }
        return list
    }

    /**
     * Joins with commas and adds none after the last element, so ["a","b"] becomes "a,b"; a null
     * list becomes "".
     */
    @TypeConverter
    fun toString(strings: List<String>?): String {
        var result = ""
        strings?.forEachIndexed { index, string ->
            result += string
            if (index != strings.size - 1) {
                result += ","
            }
        }
        return result
    }
}
