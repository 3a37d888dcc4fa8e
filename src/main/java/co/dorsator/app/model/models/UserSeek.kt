/*
 * Pairs two integer values, seek and seekFor, in one object.
 */
package co.dorsator.app.model.models

data class UserSeek(
        val seek:Int,
        val seekFor:Int
)
