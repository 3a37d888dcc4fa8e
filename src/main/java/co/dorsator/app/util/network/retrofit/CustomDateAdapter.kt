package co.dorsator.app.util.network.retrofit

import co.dorsator.app.util.extensions.parseDateTime
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * This adapter helps to serialize dates into 'yyyy-MM-dd'T'HH:mm:ss' format and to deserialize them from several formats.
 */
class CustomDateAdapter {
    /**
     * Order matters. Formats are tried top to bottom, and the first is also the output format.
     */
    private val dateFormats = listOf(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    )

    @FromJson
    fun fromJson(dateString: String): Date? {
        // Attempt to parse the date string using the shared date-time parser first.
        val parsedDate = dateString.parseDateTime()
        if (parsedDate != null) {
            return parsedDate
        }

        // If that parser fails, try the rest of the formats.
        for (format in dateFormats) {
            try {
                // parse may stop before the end of the string, so a longer string can still match
                // a shorter pattern.
                return synchronized(format) { format.parse(dateString) }
            } catch (e: ParseException) {
                // Ignore this exception and try the next format
            }
        }

        // If parsing fails, log the error
        Timber.e("Failed to parse date: $dateString with all available formats.")
        // Unparseable input becomes null rather than an error.
        return null
    }

    @ToJson
    fun toJson(date: Date): String {
        // The output has no zone offset and uses the default time zone.
        return dateFormats.first().let { synchronized(it) { it.format(date) } } // Use the first format for serialization
    }
}
