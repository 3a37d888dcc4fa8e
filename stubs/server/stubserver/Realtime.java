// Stands in for the app backend's SocketCluster (protocol v1) realtime server: handshake, one channel per user, chat and call commands.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import stubserver.Store.Conn;
import stubserver.Store.J;
import stubserver.Store.Msg;
import stubserver.Store.User;

final class Realtime extends WebSocketListener {
    private static final Set<Realtime> OPEN = ConcurrentHashMap.newKeySet();
    private final Set<String> channels = ConcurrentHashMap.newKeySet();
    private WebSocket ws;
    private volatile long user = -1;

    /** A command refused with a SocketCluster error code (see WebSocketRepo's ERROR_CODE_*). */
    private static final class Refused extends RuntimeException {
        final int code;
        Refused(int code, String text) { super(text); this.code = code; }
    }

    /** Pushes {type, data} on the user's channel to every socket of that user. */
    static void publish(long userId, int type, JsonObject data) {
        String channel = String.valueOf(userId);
        String frame = J.obj("event", "#publish", "data", J.obj("channel", channel, "data", J.obj("type", type, "data", data))).toString();
        // A socket authenticated as the user gets the frame even when it has not subscribed,
        // unlike SocketCluster, which sends a channel's publications only to sockets subscribed to
        // that channel.
        for (Realtime r : OPEN) if (r.user == userId || r.channels.contains(channel)) r.ws.send(frame);
    }

    /** Whether a socket of the user listens on its channel, so that what is published now reaches it. */
    static boolean listening(long userId) {
        for (Realtime r : OPEN) if (r.channels.contains(String.valueOf(userId))) return true;
        return false;
    }

    static void closeAll() {
        for (Realtime r : OPEN) r.ws.close(1001, "server stopping");
        OPEN.clear();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        ws = webSocket;
        OPEN.add(this);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (text.equals("#1")) webSocket.send("#2");
        JsonObject f;
        try { f = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { return; }
        String event = J.str(f, "event");
        if (event.isEmpty()) return;
        JsonElement data = f.get("data");
        Long cid = f.has("cid") && f.get("cid").isJsonPrimitive() ? f.get("cid").getAsLong() : null;
        JsonObject ack;
        synchronized (StubServer.store) {
            try {
                ack = J.obj("rid", cid, "data", handle(event, data));
            } catch (Refused e) {
                ack = J.obj("rid", cid, "error", e.getMessage(), "data", J.obj("errorcode", e.code, "error", e.getMessage()));
            } catch (RuntimeException e) {
                ack = J.obj("rid", cid, "error", "Bad command: " + e, "data", J.obj("errorcode", 10, "error", "Bad command"));
            }
        }
        if (cid != null) webSocket.send(ack.toString());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        OPEN.remove(this);
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) { OPEN.remove(this); }

    private JsonObject handle(String event, JsonElement data) {
        Store s = StubServer.store;
        JsonObject d = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        switch (event) {
            case "#handshake", "#authenticate" -> {
                User u = s.byToken("JWT " + (event.equals("#handshake") ? J.str(d, "authToken") : data == null ? "" : data.getAsString()));
                user = u == null ? -1 : u.id;
                return J.obj("id", J.rand(20), "isAuthenticated", u != null, "pingTimeout", 20000);
            }
            case "#subscribe" -> {
                String ch = data != null && data.isJsonPrimitive() ? data.getAsString() : J.str(d, "channel");
                if (user < 0 || !ch.equals(String.valueOf(user))) throw new Refused(1, "You may only subscribe to your own channel");
                channels.add(ch);
                return new JsonObject();
            }
            case "#unsubscribe" -> {
                channels.remove(data != null && data.isJsonPrimitive() ? data.getAsString() : J.str(d, "channel"));
                return new JsonObject();
            }
            case "#removeAuthToken", "#disconnect" -> { user = -1; return new JsonObject(); }
            default -> { }
        }
        User me = user < 0 ? null : s.users.get(user);
        if (me == null || me.gone()) throw new Refused(1, "Unauthorized");
        if (event.startsWith("#")) throw new Refused(9999, "Not supported");
        long now = System.currentTimeMillis();
        User t = d.has("userid") ? s.users.get(d.get("userid").getAsLong()) : null;
        if (d.has("userid") && (t == null || t.deleted)) throw new Refused(4, "Recipient user's account not found");
        if (t == me) throw new Refused(8, "Cannot send to yourself");
        Conn c = t == null ? null : s.conn(me.id, t.id);
        Msg m = findMsg(s, me.id, J.str(d, "uniqid"));
        switch (event) {
            case "chat.send" -> {
                if (t == null) throw new Refused(7, "'userid' is required");
                if (t.blocked.contains(me.id) || me.blocked.contains(t.id)) throw new Refused(6, "Recipient user blocked you");
                if (c == null || c.ms == 3) throw new Refused(23, "You can only message your matches");
                int type = Integer.parseInt(J.str(d, "mediatype"));
                String text = J.str(d, "message");
                if ((type == 1 || type == 3 || type == 4) && StubServer.findMedia(text.substring(text.lastIndexOf('/') + 1)) == null)
                    throw new Refused(10, "The media file was not uploaded");
                Msg n = new Msg();
                n.uniqid = s.newMsgId();
                n.from = me.id;
                n.to = t.id;
                n.date = now;
                n.mediatype = type;
                n.message = text;
                n.traceid = d.has("traceid") ? J.str(d, "traceid") : null;
                n.camera = d.has("camera") ? J.str(d, "camera") : null;
                n.plays = d.has("plays_allowed") ? d.get("plays_allowed").getAsInt() : -1;
                s.msgs.add(n);
                publish(t.id, 1, s.msg(n, t.id));
                publish(me.id, 1, s.msg(n, me.id));
                return J.obj("uniqid", n.uniqid, "traceid", n.traceid, "date", n.date);
            }
            case "chat.delivered", "chat.read" -> {
                if (m == null || m.to != me.id) throw new Refused(10, "No such message");
                boolean read = event.equals("chat.read");
                for (Msg x : s.msgs)
                    if (x.from == m.from && x.to == me.id && x.uniqid <= m.uniqid) {
                        if (x.delivered == 0) x.delivered = now;
                        if (read && x.read == 0) x.read = now;
                    }
                publish(m.from, read ? 16 : 15, J.obj("userid", me.id, "date", now, "uniqid", m.uniqid));
                return new JsonObject();
            }
            case "chat.stt", "chat.spt" -> {
                if (c != null && c.ms == 1) publish(t.id, event.equals("chat.stt") ? 2 : 3, J.obj("userid", me.id));
                return new JsonObject();
            }
            case "chat.react" -> {
                need(m);
                m.reactions.clear();
                if (!J.str(d, "reaction").isEmpty()) m.reactions.add(J.str(d, "reaction"));
                for (long v : new long[]{m.from, m.to})
                    publish(v, 20, J.obj("userid", v == m.from ? m.to : m.from, "uniqid", String.valueOf(m.uniqid), "reaction", J.strings(m.reactions)));
                return new JsonObject();
            }
            case "chat.unsend" -> {
                if (need(m).from != me.id) throw new Refused(10, "You can only unsend your own messages");
                m.unsent = true;
                publish(m.to, 21, J.obj("userid", me.id, "date", m.date, "uniqid", m.uniqid));
                publish(me.id, 21, J.obj("userid", m.to, "date", m.date, "uniqid", m.uniqid));
                return new JsonObject();
            }
            case "chat.deletesinglemessage" -> {
                need(m).hiddenFor.add(me.id);
                publish(me.id, 24, J.obj("userid", m.from == me.id ? m.to : m.from, "date", m.date, "uniqid", m.uniqid));
                return new JsonObject();
            }
            case "chat.delete" -> {
                long upTo = d.get("uniqid").getAsLong();
                needUser(t);
                for (Msg x : s.msgs)
                    if (x.uniqid <= upTo && ((x.from == me.id && x.to == t.id) || (x.from == t.id && x.to == me.id))) x.hiddenFor.add(me.id);
                s.clearedChats.put(me.id + ":" + t.id, new long[]{upTo, now});
                publish(me.id, 14, J.obj("userid", t.id, "date", now, "uniqid", upTo));
                return new JsonObject();
            }
            case "chat.accept", "chat.reject" -> {
                if (c == null || c.ms != 2 || c.a == me.id) throw new Refused(18, "Connection doesn't exist");
                c.ms = event.equals("chat.accept") ? 1 : 3;
                for (long v : new long[]{c.a, c.b}) publish(v, c.ms == 1 ? 11 : 13, s.connJson(c, v));
                return new JsonObject();
            }
            case "chat.priority" -> throw new Refused(15, "Insufficient credit");
            case "chat.acmconfirm" -> {
                needConn(c);
                JsonObject as = J.obj("t", 0, "s", 0, "td", "", "cd", Store.dt(now));
                for (long v : new long[]{c.a, c.b}) publish(v, 10, J.obj("userid", c.other(v), "as", as, "requires_reveal", 0));
                return new JsonObject();
            }
            case "chat.switchPhotoPermission", "chat.respondSwitchPhotoPermissionRequest" -> {
                needConn(c).photoAllow.put(me.id, "1".equals(J.str(d, d.has("allow") ? "allow" : "response")) ? 1 : 0);
                for (long v : new long[]{c.a, c.b}) publish(v, 18, s.connJson(c, v));
                return new JsonObject();
            }
            case "chat.viewtimedmedia" -> {
                if (need(m).to != me.id) throw new Refused(10, "No such message");
                if (m.plays > 0) m.plays--;
                publish(m.from, 601, J.obj("userid", String.valueOf(me.id), "plays_allowed", m.plays, "uniqid", String.valueOf(m.uniqid), "msgtype", "1"));
                publish(me.id, 601, J.obj("userid", String.valueOf(m.from), "plays_allowed", m.plays, "uniqid", String.valueOf(m.uniqid), "msgtype", "0"));
                return new JsonObject();
            }
            case "chat.blur" -> {
                need(m).blur = d.get("blur").getAsInt();
                for (long v : new long[]{m.from, m.to}) publish(v, 23, J.obj("blur", m.blur, "userid", v == m.from ? m.to : m.from, "uniqid", m.uniqid));
                return new JsonObject();
            }
            case "video.startzoomvideochat" -> {
                if (needConn(c).ms != 1) throw new Refused(24, "You are not allowed to video chat with this user");
                String call = d.has("uuid") ? J.str(d, "uuid") : J.rand(16);
                // The Zoom Video SDK needs tokens signed by Zoom: only a placeholder can be given here.
                publish(me.id, 507, J.obj("userid", t.id, "uniqid", call, "zoom_token", "stub-zoom-token", "zoom_session_name", "stub-" + call,
                        "zoom_session_password", ""));
                publish(t.id, 502, J.obj("token", "stub-zoom-token", "userid", me.id, "profilephoto", me.photo(), "fname", me.name(), "uniqid", call));
                return J.obj("uniqid", call);
            }
            case "video.changestatus" -> {
                JsonArray a = new JsonArray();
                a.add(J.str(d, "uniqid"));
                publish(needUser(t).id, 506, J.obj("type", Integer.parseInt(J.str(d, "status")), "data", a));
                return new JsonObject();
            }
            case "video.declinecall", "video.cancelcall" -> {
                publish(needUser(t).id, event.equals("video.declinecall") ? 504 : 505, J.obj("userid", me.id, "uniqid", J.str(d, "uniqid")));
                return new JsonObject();
            }
            case "video.switchVideoPermission", "video.respondSwitchCallPermissionRequest" -> {
                needConn(c).videoAllow.put(me.id, "1".equals(J.str(d, d.has("allow") ? "allow" : "response")) ? "1" : "0");
                for (long v : new long[]{c.a, c.b}) {
                    JsonObject cj = s.connJson(c, v);
                    publish(v, 503, J.obj("userid", c.other(v), "ms", String.valueOf(c.ms), "dateinitiated", c.date, "av", cj.get("av"), "mv", cj.get("mv")));
                }
                return new JsonObject();
            }
            default -> throw new Refused(9999, "Not implemented: " + event);
        }
    }

    private static Msg findMsg(Store s, long me, String uniqid) {
        for (Msg x : s.msgs) if (String.valueOf(x.uniqid).equals(uniqid) && (x.from == me || x.to == me)) return x;
        return null;
    }

    private static Msg need(Msg m) { if (m == null) throw new Refused(10, "No such message"); return m; }

    private static Conn needConn(Conn c) { if (c == null || c.ms == 3) throw new Refused(18, "Connection doesn't exist"); return c; }

    private static User needUser(User u) { if (u == null) throw new Refused(7, "'userid' is required"); return u; }
}
