// Stands in for the app's backend: REST under /v1/, the SocketCluster WebSocket, presigned uploads and the media CDN (loopback only).
package stubserver;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Start: {@code java -cp <classpath> stubserver.StubServer [port]} (or -Dstubserver.port; default 18080).
 * Tests: {@link #start(int)}, {@link #stop()}, {@link #baseUrl()}, {@link #lastOtp(String, String)}, {@link #suspend(String, String, String)};
 * moderation and review: {@link #requireLiveness(String, String, boolean)}, {@link #reviewPhotoVerification(String, String, boolean)},
 * {@link #removePhoto(String, String)}, {@link #warningStrike(String, String, int)}.
 */
public final class StubServer {
    private static MockWebServer server;
    static Store store;
    static String base;

    private StubServer() {}

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 18080);
        start(port);
        System.out.println("stubserver listening on " + base + " (port " + server.getPort() + ")");
        new CountDownLatch(1).await();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with a fresh store; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getPort();
        store = new Store();
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) { return handle(r); }
        });
        s.start(InetAddress.getByName("127.0.0.1"), port);
        server = s;
        base = "http://127.0.0.1:" + s.getPort();
        return s.getPort();
    }

    public static synchronized void stop() throws IOException {
        if (server == null) return;
        Realtime.closeAll();
        server.shutdown();
        server = null;
    }

    /** Likes (not Sparks) an account without Premium may send per window of LIKE_WINDOW_MS; a test may lower it. */
    public static volatile int freeLikesPerWindow = 25;
    static final long LIKE_WINDOW_MS = 12 * 3_600_000L;

    /** Rewinds of a pass (revoke_dislike) a new account gets free; a test may change it before the account signs up. */
    public static volatile int freeRewindsPerAccount = 3;

    /** Boosts (boost_credits) a new account holds; a test may change it before the account signs up. */
    public static volatile int boostCreditsPerAccount = 0;

    /** toggle_options' v_day_badge_toggle_visible: the Valentine's Day badge section of the edit-profile hub; off unless a test turns it on. */
    public static volatile boolean vDayBadgeToggleVisible = false;

    /** toggle_options' disable_free_trial_android, turned around: the main screen's free-trial popup is offered; off (disabled) unless a test turns it on. */
    public static volatile boolean freeTrialPopup = false;

    /** toggle_options' show_paywalls_from_adapty: the app's paywalls and trial popup come from Adapty instead of its own; off unless a test turns it on. */
    public static volatile boolean paywallsFromAdapty = false;

    /** special_offer_android: Premium Plus at half price during an account's first day (SPECIAL_OFFER_MS); off unless a test turns it on. */
    public static volatile boolean specialOffer = false;
    static final long SPECIAL_OFFER_MS = 24 * 3_600_000L;

    /** The value for BuildConfig.SERVER_URL, e.g. http://127.0.0.1:18080 */
    public static String baseUrl() { return base; }

    /** The last OTP issued for a number (as the app sends it: prefix without '+', national number), or null. */
    public static String lastOtp(String countryPrefix, String nationalNumber) {
        synchronized (store) { return store.sentOtps.get(Rest.phoneKey(countryPrefix, nationalNumber)); }
    }

    /** Suspends the account that uses the number (as the app sends it), with the reason it is told. */
    public static void suspend(String countryPrefix, String nationalNumber, String reason) {
        synchronized (store) {
            for (Store.User u : store.users.values())
                if (Rest.phoneKey(countryPrefix, nationalNumber).equals(u.phone) && !u.deleted) u.suspendedReason = reason;
        }
    }

    /** A moderator requires (or stops requiring) a face liveness check of the account that uses the number before it may like. */
    public static void requireLiveness(String countryPrefix, String nationalNumber, boolean required) {
        synchronized (store) { account(countryPrefix, nationalNumber).p.addProperty("liveness_required", required ? 1 : 0); }
    }

    /**
     * A reviewer decides the account's pose verification: approved, or rejected so that it must redo it. The app hears it on
     * its realtime channel (event 19).
     */
    public static void reviewPhotoVerification(String countryPrefix, String nationalNumber, boolean approved) {
        synchronized (store) {
            Store.User u = account(countryPrefix, nationalNumber);
            u.p.addProperty("is_verified", approved ? 1 : 0);
            u.p.addProperty("verification_status", approved ? 3 : 4);
            Realtime.publish(u.id, 19, Store.J.obj("verification_status", approved ? 3 : 4, "is_verified", approved ? 1 : 0));
        }
    }

    /** A moderator removes the account's last photo; the app is told on its next get_deleted_photos. Returns the photo's name, or null. */
    public static String removePhoto(String countryPrefix, String nationalNumber) {
        synchronized (store) {
            Store.User u = account(countryPrefix, nationalNumber);
            if (u.photos().isEmpty()) return null;
            String name = Store.J.str(u.photos().remove(u.photos().size() - 1).getAsJsonObject(), "filename");
            u.deletedPhotos.add(Store.J.obj("filename", name, "folder", "photos"));
            return name;
        }
    }

    private static Store.User account(String countryPrefix, String nationalNumber) {
        for (Store.User u : store.users.values())
            if (Rest.phoneKey(countryPrefix, nationalNumber).equals(u.phone) && !u.deleted) return u;
        throw new IllegalArgumentException("No account uses +" + countryPrefix + " " + nationalNumber);
    }

    /**
     * A moderator gives the account that uses the number a warning strike of [level] (1 first, 2 final): it stays unread
     * until the app acknowledges it, and the account's socket is told at once.
     */
    public static void warningStrike(String countryPrefix, String nationalNumber, int level) {
        synchronized (store) {
            Store.User u = account(countryPrefix, nationalNumber);
            u.strikeLevel = level;
            u.strikeUnreadId = Store.J.rand(16);
            u.strikeDate = Store.dt(System.currentTimeMillis());
            Realtime.publish(u.id, 103, Store.J.obj("v", "1", "warning_strike_level", String.valueOf(level), "warning_strike_unread_id", u.strikeUnreadId));
        }
    }

    private static MockResponse handle(RecordedRequest r) {
        try {
            while (server != null && server.takeRequest(0, TimeUnit.MILLISECONDS) != null) { /* keep no history */ }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String path = r.getRequestUrl() == null ? "/" : r.getRequestUrl().encodedPath();
        if (path.startsWith("/socketcluster")) return new MockResponse().withWebSocketUpgrade(new Realtime());
        try {
            synchronized (store) {
                if (path.startsWith("/v1/")) return Rest.handle(store, r, path.substring(4).replaceAll("/+$", ""));
                if (path.startsWith("/upload/")) return upload(r, path.substring(8));
                if (path.startsWith("/media/") && r.getMethod().equals("GET")) return media(path.substring(7));
            }
            return json(404, Store.J.obj("error", "Not found"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(400, Store.J.obj("error", "Bad request: " + e.getMessage(), "error_code", 10000));
        }
    }

    /** PUT <base>/upload/<name>.<ext>?sig=... stores the bytes of a presigned slot. */
    private static MockResponse upload(RecordedRequest r, String name) {
        Long owner = store.uploadSlots.get(name);
        String sig = r.getRequestUrl().queryParameter("sig");
        if (!r.getMethod().equals("PUT") || owner == null || sig == null || !sig.equals(Rest.sign(name)))
            return new MockResponse().setResponseCode(403).setBody("<Error><Code>AccessDenied</Code></Error>");
        store.uploadSlots.remove(name);
        store.media.put(name, new Store.Media(r.getBody().readByteArray(), type(name), owner));
        return new MockResponse().setResponseCode(200);
    }

    /** GET <base>/media/<path>: the stored file, found by name with or without extension or crop suffix. */
    private static MockResponse media(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Store.Media m = findMedia(name);
        if (m == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", m.type).setBody(new Buffer().write(m.bytes));
    }

    static Store.Media findMedia(String name) {
        for (String n = name; !n.isEmpty(); n = n.substring(0, n.lastIndexOf('.'))) {
            for (String c : new String[]{n, n.replaceFirst("_\\d+$", "")}) {
                Store.Media m = store.media.get(c);
                if (m == null && store.aliases.containsKey(c)) m = store.media.get(store.aliases.get(c));
                if (m == null) m = byStem(c);
                if (m != null) return m;
            }
            if (n.lastIndexOf('.') <= 0) break;
        }
        return null;
    }

    private static Store.Media byStem(String stem) {
        for (var e : store.media.entrySet())
            if (e.getKey().startsWith(stem + ".")) return e.getValue();
        for (Store.User u : store.users.values())
            if (u.seed && stem.equals(u.photo())) return placeholder(u.name(), u.id);
        if (store.placeholders.contains(stem)) return placeholder(stem, 0);
        return null;
    }

    /** The media base's address of a stored or catalogue image. */
    static String mediaUrl(String name) { return base + "/media/" + name + ".jpg"; }

    /** Seed users and catalogue images have no uploaded bytes; theirs is a small generated JPEG in a colour of their own. */
    private static Store.Media placeholder(String key, long owner) {
        try {
            System.setProperty("java.awt.headless", "true");
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(Math.abs(key.hashCode()) & 0xFFFFFF));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "jpg", out);
            return new Store.Media(out.toByteArray(), "image/jpeg", owner);
        } catch (IOException e) {
            return null;
        }
    }

    static String type(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "mp4" -> "video/mp4";
            case "mp3" -> "audio/mpeg";
            case "m4a" -> "audio/mp4";
            default -> "application/octet-stream";
        };
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
