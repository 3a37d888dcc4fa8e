// Stand-in for io.github.sac.Socket: a SocketCluster (protocol v1) client over an OkHttp WebSocket.
package io.github.sac;

import com.neovisionaries.ws.client.WebSocketError;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Frames are JSON text: {"event","data","cid"} out, {"rid","error","data"} back for acks,
 * {"event":"#publish","data":{"channel","data"}} for channel messages, "#1"/"#2" for ping/pong.
 * OkHttp takes http(s):// URLs for a WebSocket as ws(s)://, so the URL is used as given.
 */
public class Socket {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Logger LOG = Logger.getLogger("io.github.sac");
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "sac-reconnect");
        t.setDaemon(true);
        return t;
    });

    /** True while the WebSocket is open. */
    public volatile boolean isconnected;

    private final String url;
    private final AtomicInteger cid = new AtomicInteger();
    private final Map<Integer, Pending> acks = new ConcurrentHashMap<>();
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();
    private volatile BasicListener listener;
    private volatile ReconnectStrategy strategy;
    private volatile String authToken;
    private volatile boolean logging = true;
    private volatile Connection current;
    private volatile boolean handshakeDone;
    private volatile boolean closedByClient;
    private int attempts;

    public Socket(String url) { this.url = url; }

    public void setListener(BasicListener listener) { this.listener = listener; }

    public void setReconnection(ReconnectStrategy strategy) { this.strategy = strategy; }

    public void setAuthToken(String token) { this.authToken = token; }

    public void disableLogging() { logging = false; }

    public boolean isconnected() { return isconnected; }

    /** Connects and waits until the socket is open or the attempt has failed. */
    public void connect() {
        try {
            open().await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void connectAsync() { open(); }

    public void disconnect() {
        closedByClient = true;
        Connection c = current;
        if (c != null && c.ws != null) c.ws.close(1000, "Client disconnect");
    }

    public Channel createChannel(String name) {
        Channel channel = new Channel(name);
        channels.put(name, channel);
        // In this stub a new channel is subscribed at once when the handshake is already done,
        // unlike the library's createChannel, which only registers the channel and subscribes when
        // Channel.subscribe() is called.
        if (handshakeDone) subscribe(channel);
        return channel;
    }

    public Socket emit(String event, Object data, Ack ack) {
        int id = cid.incrementAndGet();
        try {
            JSONObject frame = new JSONObject().put("event", event).put("data", data == null ? JSONObject.NULL : JSONObject.wrap(data));
            if (ack != null) {
                frame.put("cid", id);
                acks.put(id, new Pending(event, ack));
            }
            Connection c = current;
            if (c == null || c.ws == null || !isconnected || !c.ws.send(frame.toString())) {
                acks.remove(id);
                log("Not connected, dropped event " + event);
            }
        } catch (JSONException e) {
            log("Cannot encode event " + event + ": " + e);
        }
        return this;
    }

    private synchronized CountDownLatch open() {
        Connection old = current;
        if (old != null && old.ws != null) old.ws.cancel();
        closedByClient = false;
        handshakeDone = false;
        isconnected = false;
        Connection c = new Connection();
        current = c;
        c.ws = CLIENT.newWebSocket(new Request.Builder().url(url).build(), c);
        return c.done;
    }

    private void subscribe(Channel channel) {
        try {
            emit("#subscribe", new JSONObject().put("channel", channel.channelName), (n, error, data) -> {
                if (error != null) log("Subscribe to " + channel.channelName + " failed: " + error);
            });
        } catch (JSONException ignored) {
        }
    }

    private void reconnectLater() {
        ReconnectStrategy s = strategy;
        if (s == null || closedByClient || attempts >= s.getMaxAttempts()) return;
        attempts++;
        TIMER.schedule(() -> {
            if (!closedByClient) open();
        }, s.getDelay(), TimeUnit.MILLISECONDS);
    }

    private void onHandshake(Object error, Object data) {
        Object auth = data instanceof JSONObject ? ((JSONObject) data).opt("isAuthenticated") : null;
        Boolean status = error == null && auth instanceof Boolean ? (Boolean) auth : null;
        BasicListener l = listener;
        if (l != null) l.onAuthentication(this, status);
        if (status != null) {
            handshakeDone = true;
            for (Channel channel : channels.values()) subscribe(channel);
        }
    }

    private void onFrame(String text) throws JSONException {
        JSONObject frame = new JSONObject(text);
        if (frame.has("rid")) {
            Pending pending = acks.remove(frame.optInt("rid"));
            if (pending != null) pending.ack.call(pending.event, value(frame.opt("error")), value(frame.opt("data")));
            return;
        }
        // Server events other than #publish, #setAuthToken and #removeAuthToken are dropped here,
        // unlike the library, whose Socket extends Emitter and passes such events to listeners
        // registered with on(event, listener).
        String event = frame.optString("event");
        JSONObject data = frame.optJSONObject("data");
        if ("#publish".equals(event) && data != null) {
            String name = data.optString("channel");
            Channel channel = channels.get(name);
            Emitter.Listener l = channel == null ? null : channel.listener;
            if (l != null) l.call(name, value(data.opt("data")));
        } else if ("#setAuthToken".equals(event) && data != null) {
            authToken = data.optString("token");
            BasicListener l = listener;
            if (l != null) l.onSetAuthToken(authToken, this);
        } else if ("#removeAuthToken".equals(event)) {
            authToken = null;
        }
    }

    private static Object value(Object json) { return json == JSONObject.NULL ? null : json; }

    private void log(String message) { if (logging) LOG.info(message); }

    private static final class Pending {
        final String event;
        final Ack ack;

        Pending(String event, Ack ack) {
            this.event = event;
            this.ack = ack;
        }
    }

    /** One WebSocket; callbacks of a replaced one are ignored. */
    private final class Connection extends WebSocketListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile WebSocket ws;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (current != this) return;
            ws = webSocket;
            isconnected = true;
            attempts = 0;
            BasicListener l = listener;
            if (l != null) l.onConnected(Socket.this, response.headers().toMultimap());
            done.countDown();
            try {
                emit("#handshake", new JSONObject().put("authToken", authToken == null ? JSONObject.NULL : authToken), (n, e, d) -> onHandshake(e, d));
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (current != this) return;
            if ("#1".equals(text)) {
                webSocket.send("#2");
                return;
            }
            try {
                onFrame(text);
            } catch (JSONException e) {
                log("Bad frame " + text + ": " + e);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (current != this) return;
            boolean byServer = !closedByClient;
            lost(WebSocketFrame.createCloseFrame(code, reason), WebSocketFrame.createCloseFrame(byServer ? code : 1000, reason), byServer);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (current != this) return;
            if (isconnected) {
                lost(null, WebSocketFrame.createCloseFrame(1006, String.valueOf(t.getMessage())), false);
                return;
            }
            done.countDown();
            BasicListener l = listener;
            if (l != null) l.onConnectError(Socket.this, new WebSocketException(WebSocketError.SOCKET_CONNECT_ERROR, t.getMessage(), t));
            reconnectLater();
        }

        private void lost(WebSocketFrame server, WebSocketFrame client, boolean byServer) {
            isconnected = false;
            handshakeDone = false;
            acks.clear();
            done.countDown();
            BasicListener l = listener;
            if (l != null) l.onDisconnected(Socket.this, server, client, byServer);
            reconnectLater();
        }
    }

    public class Channel {
        private final String channelName;
        private volatile Emitter.Listener listener;

        Channel(String channelName) { this.channelName = channelName; }

        public String getChannelName() { return channelName; }

        /** Subscribes now, or at the handshake when not yet connected. */
        public void subscribe() {
            channels.put(channelName, this);
            if (handshakeDone) Socket.this.subscribe(this);
        }

        public void unsubscribe() {
            channels.remove(channelName, this);
            if (isconnected) emit("#unsubscribe", channelName, null);
        }

        /** The listener for messages published on this channel; a later call replaces it. */
        public void onMessage(Emitter.Listener listener) { this.listener = listener; }
    }
}
