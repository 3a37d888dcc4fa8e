package stubserver

/** Test fixtures on the stand-in server's state for the chat tests. */
object ChatFixtures {
    /** A chat request from [fromId] to [toId] with its first message, as the server holds and pushes one. */
    fun pendingRequest(fromId: Long, toId: Long, text: String) = synchronized(StubServer.store) {
        val s = StubServer.store
        val now = System.currentTimeMillis()
        val conn = Store.Conn(fromId, toId, now).apply { ms = 2 }
        s.conns[Store.pair(fromId, toId)] = conn
        val m = Store.Msg().apply {
            uniqid = s.newMsgId()
            from = fromId
            to = toId
            date = now
            mediatype = 0
            message = text
        }
        s.msgs.add(m)
        Realtime.publish(toId, 12, s.connJson(conn, toId))
        Realtime.publish(toId, 1, s.msg(m, toId))
    }

    /** The request's state on the server: 1 accepted, 2 pending, 3 declined. */
    fun requestState(a: Long, b: Long): Int = synchronized(StubServer.store) { StubServer.store.conn(a, b).ms }

    /** Closes every realtime socket, as a server restart would. */
    fun dropSockets() = Realtime.closeAll()
}
