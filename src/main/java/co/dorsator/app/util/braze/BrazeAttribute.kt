/*
 * Describes user attributes as typed objects. Each one pairs a fixed attribute key string with a
 * value of the type that key expects. The sealed base holds the key and the value, so a when over
 * BrazeAttribute has to handle every subclass. CustomAttribute is the only route for keys chosen
 * by the caller. The other subclasses narrow value from Any? to String, Boolean, Number, the
 * SubscribeValue enum or a String array.
 */
package co.dorsator.app.util.braze

/**
 * Every subclass here keeps the false default for ignoreCacheCheck. Each typed subclass overrides
 * value and passes the same object up, so the base value and the typed override always hold one
 * instance.
 */
sealed class BrazeAttribute(val key: String, open val value: Any?, val ignoreCacheCheck: Boolean = false) {

    companion object {
        /**
         * Each entry carries its own label string, which can differ from the entry name: OptedIn
         * maps to "Opted In", with a space. Code that needs the label should read value, not name.
         */
        enum class SubscribeValue(val value: String) {
            Subscribed("Subscribed"),
            OptedIn("Opted In"),
            Unsubscribed("Unsubscribed");
        }

    }

    /**
     * Unlike the other subclasses, the key comes from the caller and value stays typed as Any?,
     * although the constructor refuses null.
     */
    class CustomAttribute(key: String, value: Any) : BrazeAttribute(key, value)

    class PushSubscribe(override val value: SubscribeValue) : BrazeAttribute("push_subscribe", value)

    class FirstName(override val value: String) : BrazeAttribute("first_name", value)

    class DateOfBirth(override val value: String) : BrazeAttribute("dob", value)

    /**
     * This is the only subclass declared open, so it alone can be extended further.
     */
    open class ExternalId(override val value: String) : BrazeAttribute("external_id", value)

    class Email(override val value: String) : BrazeAttribute("email", value)

    class Gender(override val value: String) : BrazeAttribute("gender", value)

    class Zodic(override val value: String) : BrazeAttribute("zodic", value)

    class Pronouns(override val value: String) : BrazeAttribute("pronouns", value)

    class Smoking(override val value: String) : BrazeAttribute("smoking", value)

    class Drinking(override val value: String) : BrazeAttribute("drinking", value)

    class Drugs(override val value: String) : BrazeAttribute("drugs", value)

    class PairedWithPartner(override val value: String) : BrazeAttribute("paired_with_partner", value)

    class Interests(override val value: String) : BrazeAttribute("interests", value)

    class Languages(override val value: String) : BrazeAttribute("languages", value)

    /**
     * Number accepts any numeric type, such as Int or Double.
     */
    class Height(override val value: Number) : BrazeAttribute("height", value)

    class Sexuality(override val value: String) : BrazeAttribute("sexuality", value)

    class Archetype(override val value: String) : BrazeAttribute("archetype", value)

    class IsEligibleForIntroOffer(override val value: Boolean) :
        BrazeAttribute("is_eligible_for_intro_offer", value)

    class RegisterDate(override val value: String) : BrazeAttribute("registerdate", value)

    class DarkMode(override val value: Boolean) : BrazeAttribute("dark_mode", value)

    class Country(override val value: String) : BrazeAttribute("country", value)

    /**
     * These attributes hold lists as Array<String>. Kotlin arrays compare by reference, so
     * checking two values by content needs contentEquals.
     */
    class InterestedIn(override val value: Array<String>): BrazeAttribute("interested_in", value)

    class DesiresOpenToGiving(override val value: Array<String>): BrazeAttribute("desires_open_to_giving", value)

    class DesiresOpenToReceiving(override val value: Array<String>): BrazeAttribute("desires_open_to_receiving", value)

    class LookingFor(override val value: Array<String>): BrazeAttribute("looking_for", value)

    class OpenTo(override val value: Array<String>): BrazeAttribute("open_to", value)

    class BedroomReallyIntoGiving(override val value: Array<String>): BrazeAttribute("bedroom_really_into_giving", value)

    class BedroomNotIntoGiving(override val value: Array<String>): BrazeAttribute("bedroom_not_into_giving", value)

    class BedroomReallyIntoReceiving(override val value: Array<String>): BrazeAttribute("bedroom_really_into_receiving", value)

    class BedroomNotIntoReceiving(override val value: Array<String>): BrazeAttribute("bedroom_not_into_receiving", value)

    class RelationshipStatuses(override val value: String) : BrazeAttribute("relationship_statuses", value)
}
