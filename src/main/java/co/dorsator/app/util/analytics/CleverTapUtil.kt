/*
 * Turns the signed-in user's profile into CleverTap profile properties and sends them, and offers
 * small helpers that push single counts and events. sendUserData loads label lists from XML files
 * and maps numeric profile codes to labels, or to "NA". It expands interests, sub-genders and
 * bedroom answers into one key per list entry. Then it fetches notification settings and calls
 * onUserLogin only inside that callback. convert turns any object into another type through a Gson
 * JSON round trip, which is how bedroom answers are read by field name.
 */
package co.dorsator.app.util.analytics

import co.dorsator.app.model.apiinteractor.NotificationsApiInteractor
import co.dorsator.app.model.callback.NotificationsCallback
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.Notifications
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.getAge
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.fontFace.WordUtil

import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CleverTapUtil {

    /**
     * Used by convert, and public because convert is a public inline function whose body may only
     * reach public members.
     */
    val gson = Gson()

    fun sendUserData(cleverTap: CleverTapAPI, me: Me) {
        // Keys here become CleverTap profile property names; missing data mostly becomes the text
        // "NA".
        val profileUpdate = HashMap<String, Any?>()
        // Each list is read from its XML file on every call; most profile codes below are 1-based
        // positions in these lists.
        val zodiacList =
            PListParser.parseXmlToArrayListNoKey("zodiac.xml", 1)
        val smokeDrinkList =
            PListParser.parseXmlToArrayListNoKey("smokedrink.xml", 1)
        val sexualOrientationList = PListParser.parseXmlToArrayListNoKey(
            "sexual_orientation.xml",
            1
        )
        val pronounsList = PListParser.parseXmlToArrayListNoKey(
            "subject_pronouns.xml",
            1
        )
        val interestsList = PListParser.parseXmlToArrayListNoKey(
            "interests_new.xml",
            1
        )
        val subGendersList = PListParser.parseXmlToArrayListNoKey(
            "moregender.xml",
            1
        )
        val bedroomList = PListParser.parseXmlToArrayListNoKey(
            "bedroom.xml",
            1
        )

        profileUpdate["Name"] =
            if (!me.fName.isNullOrEmpty()) WordUtil.capitalize(me.fName) else "NA"
        profileUpdate["Username"] =
            if (!me.userName.isNullOrEmpty()) WordUtil.capitalize(me.userName) else "NA"
        profileUpdate["Identity"] = me.userId
        profileUpdate["Gender"] = if (me.gender != null) WordUtil.capitalize(me.gender) else "NA"
        if (me.age != null) {
            profileUpdate["DOB"] = me.age!!.parseDateTime()!!
        }
        if (me.age != null) {
            profileUpdate["Age"] = me.age!!.getAge()
        }
        profileUpdate["RegisterDate"] =
            if (me.registerDate != null) me.registerDate!!.parseDateTime()!! else "NA"
        // Builds the image link from picURL, the first photo's file name and ".jpg".
        profileUpdate["Photo"] = if (!me.photos.isNullOrEmpty()) picURL + me.photos?.get(0)?.fileName + ".jpg" else "NA"
        profileUpdate["Location"] = me.showPlace
        profileUpdate["Seek"] = if (!me.seek.isNullOrEmpty()) me.seek else "NA"
        profileUpdate["Height"] = if (me.height != 0) me.height else "NA"

        // Drink and Drugs are resolved only when smoke is 1 to 3; otherwise all three become "NA",
        // even if drink or drugs is set. For example, smoke 2 and drink 1 give Smoke = list[1] and
        // Drink = list[0].
        if (me.smoke in 1..3 && !smokeDrinkList.isNullOrEmpty()) {
            smokeDrinkList.run {
                profileUpdate["Smoke"] = this.getOrNull(me.smoke!! - 1)
                    ?: "NA"

                profileUpdate["Drink"] = me.drink?.let { this.getOrNull(it - 1) }
                    ?: "NA"

                profileUpdate["Drugs"] = me.drugs?.let { this.getOrNull(it - 1) }
                    ?: "NA"
            }
        } else {
            profileUpdate["Smoke"] = "NA"
            profileUpdate["Drink"] = "NA"
            profileUpdate["Drugs"] = "NA"
        }

        // A zero, null or out-of-range code gives "NA", since getOrNull returns null past the end
        // of the list.
        val zodiac = if (me.zodiac != 0 && !zodiacList.isNullOrEmpty())
            me.zodiac?.let { zodiacList.getOrNull(it - 1) } ?: "NA"
        else "NA"

        profileUpdate["Zodiac"] = zodiac
        profileUpdate["NumberOfPhotos"] = if (!me.photos.isNullOrEmpty()) me.photos!!.size else 0
        val sexuality = if (me.sexualOrientation != 0 && !sexualOrientationList.isNullOrEmpty())
            me.sexualOrientation?.let { sexualOrientationList.getOrNull(it - 1) } ?: "NA"
        else "NA"

        profileUpdate["Sexuality"] = sexuality
        profileUpdate["SubjectPronouns"] =
            if (me.pronouns != 0 && !pronounsList.isNullOrEmpty())
                pronounsList?.get(me.pronouns!! - 1)
            else "NA"
        // Sent as the text "true" or "false", unlike Instagram just below, which is a Boolean.
        profileUpdate["Verified"] = (me.isVerified == 1).toString()
        profileUpdate["Instagram"] = !me.instaUserName.isNullOrEmpty()
        profileUpdate["SignUpMethod"] = getSignUpMethod(me.signupMethod)
        profileUpdate["Subscription"] = getSubscriptionName(me.stateOfPremium, me.hasUsedTrial)

        //Populate Interests from interests_new.xml file
        if (!me.interests2.isNullOrEmpty() && me.interests2 != null) {
            // Adds one key per interest, whose value is whether the user's interest codes hold
            // that entry's 1-based position; for example, the third entry checks for 3. indexOf
            // takes the first match, so a repeated label would share one position.
            interestsList.forEach {
                profileUpdate["Interest_$it"] =
                    me.interests2!!.contains(interestsList.indexOf(it) + 1)
            }
        }

        //Populate Gender from moregender.xml file
        if (!me.sgenders.isNullOrEmpty() && me.sgenders != null) {
            // Unlike interests, sub-gender entries are checked by 0-based position, so the first
            // entry checks for 0.
            subGendersList.forEach {
                profileUpdate["SubGender_$it"] =
                    me.sgenders?.contains(subGendersList.indexOf(it))
            }
        }

        //Populate Bedroom data from bedroom.xml file
        if (me.bedroom != null) {
            // Gson reads JSON numbers into a plain map as Double, which is why defineBedroomValue
            // compares against 1.0, 2.0 and 3.0.
            val bedroomMap = serializeToMap(me.bedroom)
            bedroomList.forEach {
                profileUpdate["Bedroom_$it"] = defineBedroomValue(bedroomMap, it)
            }
        }

        //Set NotificationsApiInteractor to retrieve settings
        NotificationsApiInteractor().getNotifications(object : NotificationsCallback {
            // The profile reaches CleverTap only from these callbacks, so every key must be set
            // before getNotifications is called. AllowNotification is "true" when
            // pauseForTimestamp is zero or negative.
            override fun onSuccess(notifications: Notifications?) {
                profileUpdate["AllowNotification"] =
                    (notifications?.pauseForTimestamp!! <= 0L).toString()
                cleverTap.onUserLogin(profileUpdate)
            }

            // Without settings, the profile is still sent, just without AllowNotification.
            override fun onError() {
                cleverTap.onUserLogin(profileUpdate)
            }
        })
    }

    /**
     * Turns a list label into a field key by lowercasing it and replacing spaces with underscores,
     * e.g. "Some Label" becomes "some_label". It then maps a stored 1, 2 or 3 to Yes, No or Maybe;
     * a missing key or any other value gives "NA".
     */
    private fun defineBedroomValue(bedroomMap: Map<String, Any?>, bedroom: String): String {
        val bedroomValue = bedroom.lowercase().replace(" ", "_")
        if (bedroomMap.containsKey(bedroomValue)) {
            if (bedroomMap[bedroomValue] == 1.0) {
                return "Yes"
            }

            if (bedroomMap[bedroomValue] == 2.0) {
                return "No"
            }

            if (bedroomMap[bedroomValue] == 3.0) {
                return "Maybe"
            }
        }
        return "NA"
    }

    /**
     * Round-trips value through JSON. The anonymous TypeToken subclass keeps the reified O
     * together with its type arguments, so Gson builds, for example, a Map<String, Any> rather
     * than a raw type.
     */
    inline fun <I, reified O> convert(value: I): O {
        return gson.fromJson(gson.toJson(value), object : TypeToken<O>() {}.type)
    }

    private fun getSubscriptionName(
        stateOfPremium: Int,
        hasUsedTrial: Int
    ): String {
        // Premium with a used trial reads as "Trial/Premium", and premium without one as
        // "Premium". A premium state other than 0 or 1, or state 0 with a trial flag other than 0
        // or 1, gives an empty string.
        return when {
            (stateOfPremium == 0 && hasUsedTrial == 0) -> "NA"
            (stateOfPremium == 0 && hasUsedTrial == 1) -> "Had Trial"
            (stateOfPremium == 1 && hasUsedTrial == 1) -> "Trial/Premium"
            (stateOfPremium == 1) -> "Premium"
            else -> ""
        }
    }

    private fun getSignUpMethod(signupMethod: Int): String {
        // Any code other than 1, 2 or 3, including 0, reads as "NA".
        return when (signupMethod) {
            1 -> {
                "Email"
            }

            2 -> {
                "Facebook"
            }

            3 -> {
                "Phone"
            }

            else -> {
                "NA"
            }
        }
    }

    fun reportNumberOfLikes(cleverTap: CleverTapAPI, size: Int) {
        pushDataToCT("NumberOfLikes", cleverTap, size)
    }

    fun reportNumberOfMatches(cleverTap: CleverTapAPI, size: Int) {
        pushDataToCT("NumberOfMatches", cleverTap, size)
    }

    fun reportNumberOfViews(cleverTap: CleverTapAPI, size: Int) {
        pushDataToCT("NumberOfViews", cleverTap, size)
    }

    /**
     * Each call pushes a one-key profile update; for example, reportNumberOfLikes with 5 sends
     * {NumberOfLikes=5}.
     */
    private fun pushDataToCT(propertName: String, cleverTap: CleverTapAPI, size: Int) {
        val stats = HashMap<String, Any?>()
        stats[propertName] = size
        cleverTap.pushProfile(stats)
    }

    /**
     * Records a Signup event with the caller's properties and, unlike trackLogin, does not call
     * onUserLogin.
     */
    fun trackSignUp(cleverTap: CleverTapAPI, eventPropertyMap: HashMap<String, Any?>) {
        cleverTap.pushEvent("Signup", eventPropertyMap)
    }

    /**
     * Passes the caller's map straight to onUserLogin, the same call that sendUserData ends with.
     */
    fun trackLogin(cleverTap: CleverTapAPI, eventPropertyMap: HashMap<String, Any?>){
        cleverTap.onUserLogin(eventPropertyMap)
    }

    /**
     * The Gson round trip gives a map keyed by the value's serialized field names.
     */
    inline fun <reified T> serializeToMap(value: T): Map<String, Any> = convert(value)

    /**
     * This extension is declared inside the class, so it can only be called where a CleverTapUtil
     * is the receiver in scope, e.g. inside with(util) { ... }.
     */
    inline fun <reified T> Map<String, Any>.toDataClass(): T = convert(this)
}
