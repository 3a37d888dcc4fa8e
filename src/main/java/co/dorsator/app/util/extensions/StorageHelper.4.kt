package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import co.dorsator.app.logcat
import com.google.gson.JsonObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun SharedPreferences.likedMeNeedsRefresh(): Boolean {
    // Refresh flags default to false when never set.
    return getBoolean("spKeyLikedMeNeedsRefresh", false)
}

fun SharedPreferences.setLikedMeNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyLikedMeNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.myLikesNeedsRefresh(): Boolean {
    return getBoolean("spKeyMyLikesNeedsRefresh", false)
}

fun SharedPreferences.setMyLikesNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyMyLikesNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.allActivityNeedsRefresh(): Boolean {
    return getBoolean("spKeyAllActivityNeedsRefresh", false)
}

fun SharedPreferences.setAllActivityNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyAllActivityNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.setRecentLocationsList(list: List<String>) {
    // Saved as a string set, so duplicate entries collapse and the list order is not kept on the
    // next read.
    edit().putStringSet("spKeyRecentLocationsList", list.toHashSet()).apply()
    logcat("setRecentLocationsList = ${list.toHashSet()}", "RecentLocationsList")
}

fun SharedPreferences.getRecentLocationsList(): List<String> {
    val toHashSet = hashSetOf<String>()
    val setLoc = getStringSet("spKeyRecentLocationsList", toHashSet)
    logcat("get RecentLocationsList = ${setLoc?.toMutableList()}", "RecentLocationsList")
    // Copies the set into a new list, so callers can change the result without touching the stored
    // set. With nothing saved, the result is an empty list.
    return setLoc?.toMutableList() ?: toHashSet.toMutableList()
}

fun SharedPreferences.setDoesGPSMatchWorldwideLoc(doesItMatch: Boolean) {
    edit().putBoolean("spKeyGPSLocMatchesGoWorldwideLoc", doesItMatch).apply()
}

fun SharedPreferences.getDoesGPSMatchWorldwideLoc(): Boolean {
    return getBoolean("spKeyGPSLocMatchesGoWorldwideLoc", false)
}

fun SharedPreferences.setMatchFeedNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyMatchFeedNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.getMatchFeedNeedsRefresh(): Boolean {
    return getBoolean("spKeyMatchFeedNeedsRefresh", false)
}

fun SharedPreferences.setMatchFeedNeedsRefreshIfEmpty(doesIt: Boolean) {
    edit().putBoolean("spKeyMatchFeedNeedsRefreshIfEmpty", doesIt).apply()
}

fun SharedPreferences.getMatchFeedNeedsRefreshIfEmpty(): Boolean {
    return getBoolean("spKeyMatchFeedNeedsRefreshIfEmpty", false)
}

fun SharedPreferences.setIsUserUsingGoWorldwide(isIt: Boolean) {
    edit().putBoolean("spKeyIsUserUsingGoWorldwide", isIt).apply()
}

fun SharedPreferences.isUserUsingGoWorldwide(): Boolean {
    return getBoolean("spKeyIsUserUsingGoWorldwide", false)
}

fun SharedPreferences.setViewedMeNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyViewedMeNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.getViewedMeNeedsRefresh(): Boolean {
    return getBoolean("spKeyViewedMeNeedsRefresh", false)
}

fun SharedPreferences.setUserToRemoveFromDashboardLikedViewedYou(userId: String) {
    edit().putString("spKeyUserToRemoveFromDashboardLikedViewedYou", userId).apply()
}

fun SharedPreferences.getUserToRemoveFromDashboardLikeViewedYou(): String {
    return getString("spKeyUserToRemoveFromDashboardLikedViewedYou", "").toString()
}

fun SharedPreferences.setUserToBlockOnInbox(userId: String) {
    edit().putString("spKeyUserBlockedFromMessageScreen", userId).apply()
}

fun SharedPreferences.getUserToBlock(): String {
    return getString("spKeyUserBlockedFromMessageScreen", "").toString()
}

fun SharedPreferences.setActivitySearchNeedsRefresh(doesIt: Boolean) {
    edit().putBoolean("spKeyActivitySearchNeedsRefresh", doesIt).apply()
}

fun SharedPreferences.getActivitySearchNeedsRefresh(): Boolean {
    return getBoolean("spKeyActivitySearchNeedsRefresh", false)
}

fun SharedPreferences.saveFiltersAgeTo(ageTo: Int) {
    edit().putInt("spKeFiltersAgeTo", ageTo).apply()
}

fun SharedPreferences.saveFiltersAgeFrom(ageFrom: Int) {
    edit().putInt("spKeFiltersAgeFrom", ageFrom).apply()
}

fun SharedPreferences.getFiltersAgeFrom(): Int {
    // Without a saved value, the age range defaults to 18 through 80.
    return getInt("spKeFiltersAgeFrom", 18)
}

fun SharedPreferences.getFiltersAgeTo(): Int {
    return getInt("spKeFiltersAgeTo", 80)
}

fun SharedPreferences.getFiltersAge(): List<String> {
    // The string is split on a comma and both parts are read, so the stored value must hold at
    // least one comma.
    val agesList = getString("spKeFiltersAgeFrom", "18,80")!!.split(",")
    logcat("agesList: ${agesList[0]}, ${agesList[1]}")
    return agesList
}

fun SharedPreferences.setLocationWasPicked(wasPicked: Boolean) {
    edit().putBoolean("spKeyLocationWasPicked", wasPicked).apply()
}

fun SharedPreferences.getLocationWasPicked(): Boolean {
    return getBoolean("spKeyLocationWasPicked", false)
}

fun SharedPreferences.saveLongLivedToken(token: String) {
    edit().putString("spKeyLongLivedInstagramToken", token).apply()
}

/**
 * An empty string counts as "no token"; it is also the default when nothing is saved.
 */
fun SharedPreferences.hasLongLivedTokenBeenSaved(): Boolean {
    logcat("hasLongLivedTokenBeenSaved = ${getLongLivedToken() != ""}")
    return getLongLivedToken() != ""
}

fun SharedPreferences.getLongLivedToken(): String {
    return getString("spKeyLongLivedInstagramToken", "").toString()
}

fun SharedPreferences.saveFacebookToken(token: String) {
    edit().putString("spKeyFacebookToken", token).apply()
}

fun SharedPreferences.hasFacebookTokenBeenSaved(): Boolean {
    logcat("hasFacebookTokenBeenSaved = ${getFacebookToken() != ""}")
    return getFacebookToken() != ""
}

fun SharedPreferences.getFacebookToken(): String {
    return getString("spKeyFacebookToken", "").toString()
}

// ************************* GSON Extensions *************************************************
fun JsonObject.getInt(propertyName: String): Int? {
    // Returns null when the property is missing, is not a primitive, or is not a number.
    return if (this.has(propertyName) && this[propertyName].isJsonPrimitive && this[propertyName].asJsonPrimitive.isNumber) {
        this[propertyName].asJsonPrimitive.asInt
    } else {
        null
    }
}

fun JsonObject.getString(propertyName: String): String? {
    // Both an empty string and a non-string value give null, so callers can't tell them apart.
    return if (this.has(propertyName) && this[propertyName].isJsonPrimitive && this[propertyName].asJsonPrimitive.isString && this[propertyName].asJsonPrimitive.asString.isNotEmpty()
    ) {
        this[propertyName].asJsonPrimitive.asString
    } else {
        null
    }
}

fun JsonObject.getLong(propertyName: String): Long? {
    return if (this.has(propertyName) && this[propertyName].isJsonPrimitive && this[propertyName].asJsonPrimitive.isNumber) {
        this[propertyName].asJsonPrimitive.asLong
    } else {
        null
    }
}

fun JsonObject.getBoolean(propertyName: String): Boolean? {
    // A string such as "true" is not a boolean primitive and gives null.
    return if (this.has(propertyName) && this[propertyName].isJsonPrimitive && this[propertyName].asJsonPrimitive.isBoolean) {
        this[propertyName].asJsonPrimitive.asBoolean
    } else {
        null
    }
}

// ************************* Date Extensions *************************************************
fun getAge(userDob: String): Int {
    val regEx = "-"
    val isDateCorrect = userDob.matches("\\d{4}-\\d{2}-\\d{2}.*".toRegex())

    // Make sure user's date of birth is actually formatted correctly
    if (!isDateCorrect) {
        logcat("bad dob string")
        // A string that does not start with a yyyy-MM-dd pattern gets a fixed age of 24, not an
        // error.
        return 24
    } else {
        // Convert date of birth as String into date and then get the user's age.
        val numberDash = userDob.split(regEx.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (numberDash.size < 3) {
            return 0
        } else {
            val year = numberDash[0].toInt()
            // Calendar months start at zero, so "03" becomes 2.
            val month = numberDash[1].toInt() - 1
            // Only the first two characters of the third part are used, so a trailing time such as
            // "05T10:00:00Z" still gives day 5.
            val day = numberDash[2].substring(0, 2).toInt()

            val dob = Calendar.getInstance()
            val today = Calendar.getInstance()

            dob.set(year, month, day)

            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)

            // One year is taken off when today's day of the year comes before the birthday's day
            // of the year, meaning this year's birthday has not yet come.
            if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
                age--
            }
            return age
        }
    }
}

fun parseDateTime(dateString: String?): Date? {
    if (dateString == null || dateString.isEmpty()) return null

    val isDateCorrect = dateString.matches("\\d{4}-\\d{2}-\\d{2}".toRegex())
    return if (isDateCorrect) {
        null
    } else {
        var pattern = "yyyy-MM-dd HH:mm"
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        var input = dateString
        // ISO strings like "yyyy-MM-ddTHH:mm:ssZ" become "yyyy-MM-dd HH:mm:ss+0000". The pattern
        // reads only up to the minutes and ignores the rest, so the time is taken as GMT.
        if (input.contains("T")) {
            input = input.replace('T', ' ')
        }
        if (input.contains("Z")) {
            input = input.replace("Z", "+0000")
        }

        try {
            input?.let { sdf.parse(it) }
        } catch (e: ParseException) {
            logcat("Error parsing date ${e.localizedMessage}")
            null
        }
    }
}

fun isThisDateMostRecent(dateString: String, compareToDateString: String): Boolean {
    val firstDate = parseDateTime(dateString)
    val secondDate = parseDateTime(compareToDateString)

    // Throws if either string fails to parse.
    return firstDate!!.after(secondDate)
}

fun dateFromUniqueId(uniqueId: Long): Date {
    val id = uniqueId.toString()
    // In SimpleDateFormat, "SS" means milliseconds, so the last two digits fill the millisecond
    // field, not the seconds.
    val pattern = "yyyyMMddHHmmSS"
    val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    // Throws ParseException when the id's digits do not fit the pattern.
    return sdf.parse(id)
}
