/*
 * Wraps a single Long target user id, stored under the field name target_userid.
 */
package co.dorsator.app.data.models

data class RequestBedroomRequest(
        val target_userid: Long
)
