/*
 * Holds a user's notification switches and a pause setting, and builds two separate maps from
 * them: toMap writes each boolean under a short key as 1 or 0, and toMapPauseOnly carries just
 * pauseFor. pauseForTimestamp goes into neither map.
 */
package co.dorsator.app.model.models

data class Notifications(
        var newMessages: Boolean = false,
        var views: Boolean = false,
        var push: Boolean = false,
        var favorite: Boolean = false,
        var fromHud: Boolean = false,
        var usersLikedYou: Boolean = false,
        var newMatch: Boolean = false,
        var likesRefilled: Boolean = false,
        var pauseFor: Int = 0,
        var pauseForTimestamp: Long = 0,
        var videoChats: Boolean = false
) {
    /**
     * Encodes booleans as ints, so newMessages = true with the rest false gives "mailn" to 1 and
     * every other key to 0; pauseFor is left out.
     */
    fun toMap(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("mailn", if (newMessages) 1 else 0)
            put("viewn", if (views) 1 else 0)
            put("push", if (push) 1 else 0)
            put("favoriten", if (favorite) 1 else 0)
            put("fromhudn", if (fromHud) 1 else 0)
            put("likedyoun", if (usersLikedYou) 1 else 0)
            put("matchn", if (newMatch) 1 else 0)
            put("likesrefilledn", if (likesRefilled) 1 else 0)
            put("videon", if (videoChats) 1 else 0)
        }
    }

    fun toMapPauseOnly(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("pause_for", pauseFor)
        }
    }
}
