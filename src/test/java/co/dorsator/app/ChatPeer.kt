/*
 * A second chat user driven over a websocket: construction blocks until the socket opens, then
 * sends a handshake with the token and subscribes to the channel named by the user's id. The
 * listener thread files frames carrying rid as acknowledgements and the inner data of #publish
 * frames as pushes. emit pairs each command with its acknowledgement through cid and rid, and
 * awaitPush scans the pushes while the app's main looper runs.
 */
package co.dorsator.app

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The other person in a chat: a second account on the stand-in server's realtime socket, sending
 * commands and seeing the pushes its own app would get.
 */
class ChatPeer(val token: String) : AutoCloseable {
    val userId: Long = AppHost.profile(token).get("userid").asLong
    /** Every push on this user's channel: {type, data}. */
    val pushes = CopyOnWriteArrayList<JsonObject>()
    /**
     * Written on OkHttp's listener thread and polled by the test thread, hence the concurrent map;
     * entries are never removed.
     */
    private val acks = ConcurrentHashMap<Int, JsonObject>()
    private val cid = AtomicInteger()
    private val ws: WebSocket

    init {
        val open = CountDownLatch(1)
        ws = OkHttpClient().newWebSocket(Request.Builder().url(webSocketURL).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = open.countDown()

            override fun onMessage(webSocket: WebSocket, text: String) {
                // A frame that is not a JSON object is dropped.
                val frame = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
                if (frame.has("rid")) acks[frame.get("rid").asInt] = frame
                else if (frame.get("event")?.asString == "#publish") pushes += frame.getAsJsonObject("data").getAsJsonObject("data")
            }
        })
        // If the socket does not open within ten seconds, the constructor throws before any
        // handshake is sent.
        check(open.await(10, TimeUnit.SECONDS)) { "peer socket did not open" }
        emit("#handshake", obj("authToken" to token))
        emit("#subscribe", obj("channel" to userId.toString()))
    }

    /** Sends a command and returns the server's acknowledgement. */
    fun emit(event: String, data: JsonObject): JsonObject {
        val id = cid.incrementAndGet()
        ws.send(obj("event" to event, "data" to data, "cid" to id).toString())
        // Polls every 10 ms for up to ten seconds; if no acknowledgement has come by then, check
        // throws and names the event.
        val end = System.currentTimeMillis() + 10_000
        while (!acks.containsKey(id)) {
            check(System.currentTimeMillis() < end) { "no acknowledgement of $event" }
            Thread.sleep(10)
        }
        return acks.getValue(id)
    }

    fun command(event: String, vararg fields: Pair<String, Any>) = emit(event, obj("v" to "1", *fields))

    fun send(to: Long, text: String) =
        command("chat.send", "userid" to to, "mediatype" to "0", "message" to text, "traceid" to UUID.randomUUID().toString())

    /** The first push of [type] matching [match], waiting for it while the app's looper runs. */
    fun awaitPush(type: Int, match: (JsonObject) -> Boolean = { true }): JsonObject {
        var found: JsonObject? = null
        ChatHost.wait("push $type to ${userId}") {
            // Each poll rescans every push, so a push that arrived before this call also matches.
            found = pushes.firstOrNull { it.get("type").asInt == type && match(it.getAsJsonObject("data")) }
            found != null
        }
        return found!!.getAsJsonObject("data")
    }

    override fun close() {
        ws.close(1000, null)
    }

    companion object {
        /**
         * Nested objects stay objects, numbers and booleans keep their type, and anything else
         * becomes its string: a Long user id goes out as a number, and "1" goes out as a string.
         */
        fun obj(vararg kv: Pair<String, Any>) = JsonObject().apply {
            kv.forEach { (k, v) ->
                when (v) {
                    is JsonObject -> add(k, v)
                    is Number -> addProperty(k, v)
                    is Boolean -> addProperty(k, v)
                    else -> addProperty(k, v.toString())
                }
            }
        }
    }
}
