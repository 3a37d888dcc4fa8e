package co.dorsator.app.util.extensions

import java.util.Locale

object StringUtil {
	private val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$")
	private val EMAIL_REGEX2 = Regex("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}\$")
	private val SPACE_REGEX = Regex("\\s+")
	/**
	 * Removes whole runs of non-digits, e.g. "+64 21-555" -> "6421555".
	 */
	private val DIGIT_REGEX = Regex("\\D+")


	/** Converts this [String] from CamelCase to snake_case */
	fun String.camelToSnakeCase(): String {
		// The lookbehind skips the first character, e.g. "userId" -> "user_id" and "UserId" ->
		// "user_id". Locale.ROOT keeps lowercasing independent of the device locale.
		return Regex("(?<=.)[A-Z]").replace(this, "_$0").lowercase(Locale.ROOT)
	}

	fun isValidEmail(email: String): Boolean {
		return email.matches(EMAIL_REGEX)
	}

	/**
	 * Remove all whitespace in this [String].
	 */
	fun removeWhitespace(input: String): String =
		SPACE_REGEX.replace(input, "")

	/**
	 * Remove all non-digits in this [String].
	 *
	 * - If any digit exists a String of only digits is returned
	 * - If no digit exists an empty String is returned
	 */
	fun removeNonDigits(input: String): String =
		DIGIT_REGEX.replace(input, "")


	/**
	 * Unlisted codes are returned unchanged.
	 */
	fun getCurrencyCode(code: String): String {
		val usd = "$"
		val nzd = "$"
		return when (code) {
			"NZD" -> nzd
			"USD" -> usd
			else -> code
		}

	}

}
