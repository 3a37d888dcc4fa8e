/*
 * Wraps a single Long sender_userid; unlike its neighbours it carries no key annotations.
 */
package co.dorsator.app.data.models.messageReveals

data class RevealMessageBody(
	val sender_userid: Long,
)
