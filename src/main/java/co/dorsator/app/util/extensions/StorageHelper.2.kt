package co.dorsator.app.util.extensions

import android.content.SharedPreferences
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Gender
import com.google.gson.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONException
import java.util.Date

inline fun <reified S> SharedPreferences.getSerializable(key: String): S? {

    val serializedString = this.getString(key, null) ?: return null

    // The string must come from putSerializable with the same type. Malformed or mismatched data
    // makes decoding throw.
    return Json.decodeFromString(
        Json.serializersModule.serializer(),
        serializedString
    )
}

inline fun <reified S> SharedPreferences.putSerializable(key: String, value: S) {

    val valueSaved = Json.encodeToString(Json.serializersModule.serializer(), value)
    logcat("putSerializable key:$key, value:$value")

    edit().putString(key, valueSaved).apply()
}

fun SharedPreferences.saveDate(key: String, date: Date, asynchronous: Boolean = true) {
    // This apply is the Kotlin scope function. Inside it, apply() writes asynchronously and
    // commit() writes synchronously, so only the chosen one persists the edit.
    edit().putLong(key, date.time).apply {
        when(asynchronous) {
            true ->{ apply() }
            false ->{ commit() }
        }
    }
}

//user specific
fun SharedPreferences.saveUserInfo(userJson: JsonObject) {
    val editor = edit()

    for ((key, value) in userJson.entrySet()) {
        try {
            // A Gson element's toString gives its JSON text, so quotes are stripped to store
            // strings bare. For example "name":"Ann" is saved under "spusername" as Ann, and
            // nested values keep their JSON text minus quotes.
            editor.putString("spuser$key", "$value".replace("\"", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Expects "blockedusers" to be an array of objects, each with a numeric "userid".
    val usersJson = userJson.getAsJsonArray("blockedusers")

    var string = ""
    usersJson.forEach {
        // Each id is wrapped in commas, so ids 5 and 7 give ",5,,7,". Splitting on commas then
        // yields "" entries plus exact ids, and lookups match whole ids only, never substrings.
        string += "," + "${it.asJsonObject["userid"].asInt}" + ","
    }

    editor.putString("spuserblockedusersalt", string)
    editor.apply()
}

fun SharedPreferences.isUserBlocked(userId: String): Boolean = if (getString(
        "spuserblockedusersalt",
        ""
    ).toString().split(",").contains(userId)
) {
    true
} else {
    false
}


fun SharedPreferences.setBlockedUsers(userIds: List<String>) {
    edit().putString(
        "spuserblockedusersalt",
        userIds.joinToString(",")
    ).apply()
}


fun SharedPreferences.setUserBlocked(userId: String): Boolean {
    val blockedUsers = getString("spuserblockedusersalt", "")

    val blockedUsersList = blockedUsers?.split(",") ?: listOf()

    // A user who is already listed is left as is, and false reports that nothing was written.
    if (blockedUsersList.isNotEmpty() && blockedUsersList.contains(userId)) return false

    // With nothing stored, "" becomes ",id". The leading empty entry is dropped by splitString.
    edit().putString("spuserblockedusersalt", "$blockedUsers,$userId").apply()
    return true
}

fun SharedPreferences.unblockUser(userId: String): Boolean {
    val blockedUsers = getString("spuserblockedusersalt", "")

    val userList = blockedUsers?.split(",") ?: listOf()

    return if (userList.isNotEmpty()) {
        if (userList.contains(userId)) {
            val newUserList = userList.filter { it != userId }
            if (newUserList.isNotEmpty()) {
                edit().putString(
                    "spuserblockedusersalt",
                    newUserList.joinToString(",")
                ).apply()
            } else {
                // Removing the key makes later reads fall back to the "" default.
                edit().remove("spuserblockedusersalt").apply()
            }
            true
        } else {
            false
        }
    } else {
        false
    }
}

fun SharedPreferences.isUserAMatch(userId: String): Boolean = if (getString(
        "spMatchedUsers",
        ""
    )!!.split(",").contains(userId)
) {
    true
} else {
    false
}

fun SharedPreferences.storeStringToList(key: String, string: String): Boolean {
    val storedValues = getString(key, "") ?: ""

    // A blank list skips the duplicate check. Values are appended behind a comma, for example ""
    // then "a" gives ",a".
    if (storedValues.isNotBlank() && storedValues.split(",").contains(string)) return false

    val newValues = "$storedValues,$string"
    edit().putString(key, newValues).apply()

    return true
}

fun SharedPreferences.storeMatches(listOfMatches: List<Long>) {
    val editor = edit()

    var matchedString = ""
    listOfMatches.forEach {
        matchedString += ",$it,"
    }

    editor.putString("spMatchedUsers", matchedString)
    editor.apply()
}

fun SharedPreferences.blockedUsers(): List<String> =
    getString("spuserblockedusersalt", "")!!.splitString()

fun SharedPreferences.matchedUsers(): List<String> =
    getString("spMatchedUsers", "")!!.splitString()

fun String.splitString(): List<String> =
    split(",").filter { it.isNotBlank() }

fun SharedPreferences.removeStringFromList(key: String, string: String) {
    var newValues = ""
    // Removes every occurrence, then rewrites the list in the ",a,,b," form. Nothing is written
    // when the string is absent.
    val storedValues = getString(key, "")!!.split(",").toMutableList()
    if (storedValues.contains(string)) {
        storedValues.removeIf {
            it == string
        }

        storedValues.filter { it != "" }
            .forEach {
                newValues += ",$it,"
            }
        edit().putString(key, newValues).apply()
    }
}

fun SharedPreferences.retrieveDate(key: String): Date {
    // A missing key reads as the current time, so isPremium, isBoosted and isWeekBeforePremium all
    // return false until an expiry is stored.
    return Date(getLong(key, Date().time))
}

fun SharedPreferences.retrieveGender(): Gender {
    // Any other or missing value falls back to Male.
    return when (getString("spusergender", "m")) {
        "f" -> Gender.Female
        "nb" -> Gender.NonBinary
        else -> Gender.Male
    }
}

fun SharedPreferences.retrieveMeID() =
    getString("spuseruserid", "").toString()

fun SharedPreferences.setGender(genderString: String) {
    edit().putString("spusergender", genderString).apply()
}

fun SharedPreferences.messageDeleted(date: Long) {
    // Only a newer date replaces the stored one, so the value never moves backwards.
    if (date > getLong("splatestdeletedmessagedate", 0)) {
        edit().putLong("splatestdeletedmessagedate", date).apply()
    }
}

fun SharedPreferences.lastDeletedMessageDate(): Long {
    return getLong("splatestdeletedmessagedate", 0)
}

fun SharedPreferences.setTheme(theme: String) = edit().putString("spkeytheme", theme).apply()
fun SharedPreferences.getTheme(): String? =
    if (!contains("spkeytheme")) {
        null
    } else {
        getString("spkeytheme", "light")
    }

fun SharedPreferences.getIsChangingConfig(): Boolean =
    getBoolean("spKeyIsChangingConfig", false)

fun SharedPreferences.setIsChangingConfig(isChangingConfig: Boolean) {
    edit().putBoolean("spKeyIsChangingConfig", isChangingConfig).apply()
}

fun SharedPreferences.isPremium(): Boolean {

    // Depends only on the expiry date, not on spuserpremium_type.
    return if (retrieveDate("spuserpremium_expire")
            .after(Date())
    ) {
        true
    } else {
        false
    }
}

fun SharedPreferences.savePremiumType(premiumType: Int, expiryDate: Date? = null) {
    edit().apply {
        putInt("spuserpremium_type", premiumType)

        // A null expiry leaves any stored expiry unchanged.
        expiryDate?.let {
            putLong("spuserpremium_expire", it.time)
        }

        apply()
    }
}
//testing membership purchase

fun SharedPreferences.removeCurrentPremiumForTesting() {
    val date = Date(1640948400000)
    saveDate("spuserpremium_expire", date)

    savePremiumType(0)
}
fun SharedPreferences.addPremiumForTesting() {
    val date = Date(1893409200000)
    logcat("date=$date", "changeMembership")
    saveDate("spuserpremium_expire", date)

    savePremiumType(1)
}
fun SharedPreferences.addDiamondForTesting() {
    val date = Date(1893409200000)
    logcat("date=$date", "changeMembership")
    saveDate("spuserpremium_expire", date)

    savePremiumType(2)
}


fun SharedPreferences.isPremiumType(): Boolean {
    val type = getInt("spuserpremium_type", 0)

    return if (type == 1) {
        true
    } else {
        false
    }
}

fun SharedPreferences.isPremiumPlusType(): Boolean {
    val type = getInt("spuserpremium_type", 0)

    return if (type == 2) {
        true
    } else {
        false
    }
}


fun SharedPreferences.hasFreeFilterBeenUsed(): Boolean =
    getBoolean("spUserHasUsedFreeFilter", false)


fun SharedPreferences.setHasFreeFilterBeenUsed(bool: Boolean)  {
    edit().putBoolean("spUserHasUsedFreeFilter", bool).apply()
}


fun SharedPreferences.isBoosted(): Boolean {
    return retrieveDate("spuserboost_expire").after(Date())
}

fun SharedPreferences.boostsPurchased(purchased: Boolean) {

    edit().putBoolean("spKeyBoostCredits", purchased).apply()
}

fun SharedPreferences.getBoostsPurchased(): Boolean {
    return getBoolean("spKeyBoostCredits", false)
}


fun SharedPreferences.setBoostCredits(credits: Int) {

    edit().putInt("spKeyBoostCount", credits).apply()
}

fun SharedPreferences.getBoostCredits(): Int {
    return getInt("spKeyBoostCount", 0)
}

fun SharedPreferences.setBoostExpire(expire: Long) {
    edit().putLong("spuserboost_expire", expire).apply()
}

fun SharedPreferences.getBoostExpire(): Long {
    return getLong("spuserboost_expire", Date().time)
}

/**
 * The window is from seven days before expiry up to expiry, where 604800000 = 7 × 86,400,000 ms.
 */
fun SharedPreferences.isWeekBeforePremium(): Boolean {
    val date = Date(
        retrieveDate("spuserpremium_expire")
            .time - 604800000
    )

    return if (Date().before(retrieveDate("spuserpremium_expire")) &&
        Date().after(date)
    ) {
        true
    } else {
        false
    }
}

//priority users
fun SharedPreferences.isUserPriority(userId: Long): Boolean = if (getString(
        "sppriorityusers",
        ""
    )!!.split(",").contains(userId.toString())
) {
    true
} else {
    false
}

///reveal users
fun SharedPreferences.revealUser(userId: Long) {
    val string = getString("spuserrevealedusers", "")

    // Appends without checking for duplicates.
    edit().putString("spuserrevealedusers", "$string,$userId").apply()
}

fun SharedPreferences.turnOffFilterExplanation(flag: Boolean) {
    if (flag) {
        edit().putString("sppremfiltersflag", "1").apply()
    } else {
        edit().putString("sppremfiltersflag", "0").apply()
    }
}
