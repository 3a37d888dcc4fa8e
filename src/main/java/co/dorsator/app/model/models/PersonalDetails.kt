/*
 * Holds personal attributes as integer codes, with nullable optional fields and all languages in a
 * single string.
 */
package co.dorsator.app.model.models

data class PersonalDetails(
    val height: Int,
    val sexuality: Int,
    val sexualPersonality: Int?,
    val zodiac: Int,
    val pronouns: Int,
    val objectPronouns: Int?,
    val smoke: Int,
    val drink: Int,
    val drugs: Int,
    val bedroom: BedroomItems?,
    val bedroomExtraPrefs: BedroomItems?,
    val languages: String,
)
