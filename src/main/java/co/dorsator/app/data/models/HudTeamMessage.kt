/*
 * Plain holder of five required text values for one message.
 */
package co.dorsator.app.data.models

data class HudTeamMessage(
    val title: String,
    val body: String,
    val link: String,
    val message_preview: String,
    val button: String
)
