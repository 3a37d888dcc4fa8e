package stubserver

import com.google.gson.JsonNull
import com.google.gson.JsonObject

/** What the stand-in server holds for the safety and profile tests to check. */
object ProfileFixtures {
    /** The user reports the server received from the account with [userId]. */
    fun reports(userId: Long): List<JsonObject> = synchronized(StubServer.store) {
        StubServer.store.reports.filter { it.get("kind").asString == "report-profile" && it.get("from").asLong == userId }
    }

    /** While [failing], the server answers the safety centre with an error (one of its tips can't be read). */
    fun safetyTipsFailing(failing: Boolean) = synchronized(StubServer.store) {
        val tips = StubServer.store.safetyTips
        if (failing) tips.add(JsonNull.INSTANCE) else tips.remove(JsonNull.INSTANCE)
    }

    /** Whether the app of the account with [userId] listens on its realtime channel. */
    fun listening(userId: Long): Boolean = Realtime.listening(userId)
}
