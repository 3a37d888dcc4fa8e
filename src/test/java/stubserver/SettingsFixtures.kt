package stubserver

import com.google.gson.JsonObject

/** What the stand-in server holds for the settings tests to check. */
object SettingsFixtures {
    private fun user(token: String) = StubServer.store.byToken("JWT $token") ?: error("no account for this token")

    /** The code the server mailed for the pending email address, as the user would read it. */
    fun emailCode(token: String): String = synchronized(StubServer.store) { user(token).emailCode ?: error("no code mailed") }

    /** The account's notification settings. */
    fun notifications(token: String): JsonObject = synchronized(StubServer.store) { user(token).notif.deepCopy() }

    /** Whether the account with this token is paused. */
    fun paused(token: String): Boolean = synchronized(StubServer.store) { user(token).paused }

    /** The contact-support messages the server received from the account with [userId]. */
    fun supportMessages(userId: Long): List<JsonObject> = synchronized(StubServer.store) {
        StubServer.store.reports.filter { it.get("kind").asString == "contact_support" && it.get("from").asLong == userId }
    }

    /** The server announces an update: [text] is the title, a blank line, then the body. */
    fun announce(text: String, button: String) = synchronized(StubServer.store) {
        StubServer.store.announcement = Store.J.obj("id", "update-1", "image", "", "button_link", "market://details?id=co.dorsator.app", "button_text", button, "text", text)
    }
}
