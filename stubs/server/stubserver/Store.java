// Stands in for the app backend's database: accounts, tokens, profiles, likes, matches, messages and media, in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class Store {
    static final int TOS_VERSION = 1;

    static final class User {
        final long id;
        final JsonObject p;                       // profile, keyed by the wire names of myprofile
        String phone;                             // "prefix|national number"
        boolean seed, paused, deleted;
        final Set<Long> blocked = new LinkedHashSet<>();
        final JsonArray contacts = new JsonArray(), locations = new JsonArray(), removedPairings = new JsonArray();
        final JsonObject notif = J.obj("mailn", 1, "viewn", 1, "push", 1, "favoriten", 1, "fromhudn", 1, "likedyoun", 1,
                "matchn", 1, "likesrefilledn", 1, "videon", 1, "pause_notifications_until", 0);
        final long created = System.currentTimeMillis();
        String emailCode, suspendedReason;        // a suspended account can't sign in
        String pose;                              // the pose handed out for photo verification
        final JsonArray deletedPhotos = new JsonArray();   // {filename, folder} removed by a moderator, not yet told
        int strikeLevel;                          // warning strikes given by a moderator
        String strikeUnreadId, strikeDate;        // the latest strike, until the app acknowledges it
        User(long id, JsonObject p) { this.id = id; this.p = p; }
        String name() { return J.str(p, "fname"); }
        JsonArray photos() { return p.getAsJsonArray("photos"); }
        String photo() { return photos().isEmpty() ? "" : J.str(photos().get(0).getAsJsonObject(), "filename"); }
        boolean gone() { return deleted || paused; }
    }

    static final class Msg {
        long uniqid, from, to, date, delivered, read;
        int mediatype, plays = -1, blur = 1;
        String message, traceid, camera;
        boolean unsent;
        final Set<Long> hiddenFor = new LinkedHashSet<>();
        final List<String> reactions = new ArrayList<>();
    }

    static final class Conn {
        final long a, b;
        int ms = 1, pc;                           // ms: 1 approved, 2 pending, 3 rejected
        long date;
        boolean match;
        final Map<Long, Integer> photoAllow = new HashMap<>();
        final Map<Long, String> videoAllow = new HashMap<>();
        Conn(long a, long b, long date) { this.a = a; this.b = b; this.date = date; }
        long other(long me) { return me == a ? b : a; }
    }

    static final class Media { final byte[] bytes; final String type; final long owner; Media(byte[] b, String t, long o) { bytes = b; type = t; owner = o; } }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>(), sentOtps = new HashMap<>(), loginCodes = new HashMap<>(), nonces = new HashMap<>();
    final Map<String, Long> likes = new LinkedHashMap<>(), passes = new LinkedHashMap<>(), views = new LinkedHashMap<>(), sparks = new HashMap<>();
    final Map<String, Conn> conns = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<String, Media> media = new HashMap<>();
    final Map<String, String> aliases = new HashMap<>();          // "<photo>_<crop type>" -> stored media name
    final Map<String, Long> uploadSlots = new HashMap<>();        // presigned names not yet uploaded -> owner
    final Map<String, Long> shares = new HashMap<>();
    final Map<String, long[]> clearedChats = new HashMap<>();   // "me:other" -> {last uniqid, date} of a deleted conversation
    final Map<String, JsonObject> pairings = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    /** The announcement the app asks for on its main screen; an empty id announces nothing. */
    JsonObject announcement = J.obj("id", "", "image", "", "button_link", "", "button_text", "", "text", "");
    final JsonArray promptCatalog, icebreakers, safetyTips, poses;
    /** Catalogue images (safety tips, poses, the special offer's) the media base serves as generated placeholders. */
    final Set<String> placeholders = new LinkedHashSet<>();
    long nextUser = 1000, nextMsg = 1000;

    /** A new message's uniqid: the app reads the message's date from its digits (yyyyMMddHHmm in GMT, then two more). */
    long newMsgId() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm'00'");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return nextMsg = Math.max(nextMsg + 1, Long.parseLong(f.format(new Date())));
    }

    Store() {
        JsonObject seed = loadSeed();
        promptCatalog = seed.getAsJsonArray("prompts");
        icebreakers = seed.getAsJsonArray("icebreakers");
        safetyTips = seed.getAsJsonArray("safety_tips");
        poses = seed.getAsJsonArray("poses");
        for (JsonElement e : safetyTips) { placeholders.add(J.str(e.getAsJsonObject(), "image_light")); placeholders.add(J.str(e.getAsJsonObject(), "image_dark")); }
        for (JsonElement e : poses) placeholders.add(J.str(e.getAsJsonObject(), "image"));
        placeholders.add("special_offer");
        long id = 100;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = newUser(id++, J.str(s, "fname"), s.get("gender").getAsString(), LocalDate.now().minusYears(s.get("age").getAsInt()).minusDays(40));
            u.seed = true;
            for (String k : s.keySet()) if (!k.equals("age") && !k.equals("photo") && !k.equals("prompts")) u.p.add(k, s.get(k).deepCopy());
            u.photos().add(photo(J.str(s, "photo"), 1));
            for (JsonElement pr : s.getAsJsonArray("prompts"))
                u.p.getAsJsonArray("prompts").add(prompt(J.str(pr.getAsJsonObject(), "id"), J.str(pr.getAsJsonObject(), "answer"), 0));
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Path f = Path.of(System.getProperty("stubserver.seed", "stubs/server/stubserver/seed.json"));
            return JsonParser.parseString(Files.readString(f)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver: cannot read seed.json", e);
        }
    }

    User newUser(long id, String fname, String gender, LocalDate dob) {
        long now = System.currentTimeMillis();
        JsonObject p = J.obj("userid", id, "username", "user" + id, "fname", fname, "gender", gender, "age", age(dob),
                "dob", dob.toString(), "selfintroduction", "", "interest", "", "interests2", new JsonArray(), "email", "",
                "email_verified", 0, "incognito", 0, "sgenders", new JsonArray(), "sgenders_visible", 0, "status", 0,
                "seek2", new JsonArray(), "seek", 0, "for", 1, "languages", "", "height", 0, "sex_o", 0, "sex_p", 0,
                "zodiac_i", 0, "pronouns", 0, "object_pronouns", 0, "smoke_i", 0, "drink_i", 0, "drugs", 0, "show_place", "",
                "gm_cnt", "", "gm_loc", "", "location", J.obj("lat", 0.0, "lon", 0.0), "profile_boosting_expire", "1970-01-01 00:00:00",
                "boost_credits", String.valueOf(StubServer.boostCreditsPerAccount), "ig_connected", 0, "ig_imgs", new JsonArray(), "ig_un", "", "signup_method", 1,
                "num_fpcc", 0, "pcc", 0, "wait_pcc", 0, "adr_rfop", 0, "subscribed", 0, "adr_rsop", 0, "is_verified", 0,
                "is_liveness_verified", 0, "liveness_required", 0, "verification_status", 0, "registerdate", dt(now),
                "lastlogin", dt(now), "spark_credits", 0, "rewards", J.obj("profile_completion_boost", 0, "profile_completion_spark", 0, "android_apology_offer", 0),
                "lookingfor", new JsonArray(), "opento", new JsonArray(), "prompts", new JsonArray(), "archetype", 0,
                "remaining_chats_count", 0, "relationship_statuses", new JsonArray(), "tos_version", 0, "braze_registered", 0,
                "acm", 0, "acm_badge", 0, "remaining_revoke_dislike_count", StubServer.freeRewindsPerAccount, "political_leanings", 0, "vibes", new JsonArray(),
                "lifestyle", new JsonArray(), "v_day_badge", 0, "remaining_bio_update_count", 3, "hosting", 0, "bedroom_locked", 0,
                "photos", new JsonArray(), "spotify", J.obj("connected", 0), "spotify_connected", 0, "filters",
                J.obj("expand_range", 1, "expand_age", 1, "agefrom", 18, "ageto", 99));
        User u = new User(id, p);
        users.put(id, u);
        return u;
    }

    static int age(LocalDate dob) { return Period.between(dob, LocalDate.now()).getYears(); }

    static JsonObject photo(String name, int crop) {
        return J.obj("filename", name, "s3", 1, "profilephoto", 0, "verified", 0, "has_face", 1, "photo_crop_type", crop);
    }

    JsonObject prompt(String id, String answer, int type) {
        for (JsonElement c : promptCatalog)
            if (J.str(c.getAsJsonObject(), "id").equals(id))
                return J.obj("id", id, "selected", 1, "answer_type", type, "question", J.str(c.getAsJsonObject(), "question"), "answer", answer);
        return null;
    }

    // ---- relations ----
    static String k(long a, long b) { return a + ":" + b; }
    static String pair(long a, long b) { return Math.min(a, b) + ":" + Math.max(a, b); }
    boolean liked(long a, long b) { return likes.containsKey(k(a, b)); }
    boolean blockedEither(User a, User b) { return a.blocked.contains(b.id) || b.blocked.contains(a.id); }
    Conn conn(long a, long b) { return conns.get(pair(a, b)); }
    boolean matched(long a, long b) { Conn c = conn(a, b); return c != null && c.match; }

    User byToken(String header) {
        if (header == null || !header.startsWith("JWT ")) return null;
        Long id = tokens.get(header.substring(4).trim());
        User u = id == null ? null : users.get(id);
        return u == null || u.deleted ? null : u;
    }

    String issueToken(User u) {
        String t = J.rand(32);
        tokens.put(t, u.id);
        u.p.addProperty("lastlogin", dt(System.currentTimeMillis()));
        return t;
    }

    // ---- renderings ----
    JsonObject me(User u) {
        JsonObject m = u.p.deepCopy();
        JsonArray photos = m.getAsJsonArray("photos");
        for (int i = 0; i < photos.size(); i++) photos.get(i).getAsJsonObject().addProperty("profilephoto", i == 0 ? 1 : 0);
        JsonArray blocked = new JsonArray();
        for (long b : u.blocked) blocked.add(J.obj("userid", b, "date", ""));
        String[] ph = u.phone == null ? new String[]{"", ""} : u.phone.split("\\|", 2);
        m.add("blockedusers", blocked);
        m.add("phone", J.obj("number", "+" + ph[0] + ph[1], "national_number", ph[1], "country_prefix", ph[0]));
        m.addProperty("has_phone", u.phone == null ? 0 : 1);
        m.add("login_methods", J.obj("facebook", 0, "google", 0, "facebook_display", "", "google_display", "", "phone_display", "+" + ph[0] + ph[1]));
        JsonArray pairs = new JsonArray();
        for (JsonObject pr : pairings.values())
            if ("accepted".equals(J.str(pr, "status")) && (pr.get("sender_id").getAsLong() == u.id || pr.get("receiver_id").getAsLong() == u.id)) {
                User o = users.get(pr.get("sender_id").getAsLong() == u.id ? pr.get("receiver_id").getAsLong() : pr.get("sender_id").getAsLong());
                if (o != null) pairs.add(brief(o, u));
            }
        m.add("pairings", pairs);
        m.add("pairing_removed_notifications", u.removedPairings.deepCopy());
        m.addProperty("is_premium", 0);
        m.add("spotify_artists", new JsonArray());
        return m;
    }

    /** A profile as others see it: the superset of the User, ChatUser, BriefUser and list-entry shapes. */
    JsonObject pub(User u, User viewer) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"userid", "username", "fname", "age", "gender", "sgenders", "sgenders_visible", "selfintroduction",
                "show_place", "languages", "interest", "height", "zodiac_i", "smoke_i", "drink_i", "sex_o", "sex_p", "pronouns",
                "object_pronouns", "drugs", "seek2", "lookingfor", "opento", "vibes", "lifestyle", "relationship_statuses",
                "political_leanings", "archetype", "bedroom2", "v_day_badge", "is_verified", "is_liveness_verified", "verification_status",
                "registerdate", "lastlogin", "status"})
            if (u.p.has(key)) o.add(key, u.p.get(key).deepCopy());
        JsonArray all = new JsonArray();
        for (JsonElement e : u.photos()) {
            JsonObject ph = e.getAsJsonObject();
            all.add(J.obj("filename", J.str(ph, "filename"), "photo_crop_type", ph.get("photo_crop_type").getAsInt(), "verified2", ph.get("verified").getAsInt()));
        }
        JsonArray prompts = new JsonArray();
        for (JsonElement e : u.p.getAsJsonArray("prompts"))
            if (e.getAsJsonObject().get("answer").isJsonPrimitive()) prompts.add(e.deepCopy());
        long v = viewer == null ? -1 : viewer.id;
        Conn c = viewer == null ? null : conn(u.id, v);
        J.put(o, "profilephoto", u.photo(), "allphotos", all, "photo", all.size(), "introapproved", 1, "prompts", prompts,
                "spotify_artists", new JsonArray(), "matched_desires", J.obj("into", new JsonArray(), "open_to", new JsonArray()),
                "matched_desires_count", 0, "is_match", matched(u.id, v) ? 1 : 0, "is_liked", liked(v, u.id) ? 1 : 0,
                "is_disliked", passes.containsKey(k(v, u.id)) ? 1 : 0, "likes_me", liked(u.id, v) ? 1 : 0,
                "spark", sparks.containsKey(k(u.id, v)) ? 1 : 0, "spark_me_date", sparks.getOrDefault(k(u.id, v), 0L),
                "is_favorite", 0, "deleted", u.gone() ? 1 : 0, "suspended", 0, "is_deceptive", 0, "distance", 0, "ghost", 0,
                "pairings", new JsonArray(), "matched_date", c != null && c.match ? dt(c.date) : null);
        return o;
    }

    /** ChatUser / BriefUser shape: date is epoch ms here. */
    JsonObject brief(User u, User viewer) {
        JsonObject o = pub(u, viewer);
        o.addProperty("date", System.currentTimeMillis());
        return o;
    }

    /** A list entry (MatchLikeView, MatchViewedMe, MinimalUser): date is the event time as text. */
    JsonObject entry(User u, User viewer, long when) {
        JsonObject o = pub(u, viewer);
        o.addProperty("date", dt(when));
        o.addProperty("is_new", System.currentTimeMillis() - when < 86_400_000L ? 1 : 0);
        return o;
    }

    JsonObject msg(Msg m, long viewer) {
        User from = users.get(m.from);
        return J.obj("del", false, "message", m.unsent ? "" : m.message, "uniqid", m.uniqid, "userid", m.from == viewer ? m.to : m.from,
                "date", m.date, "mediatype", m.mediatype, "status", "0", "date_started", null, "date_ended", null,
                "msgtype", m.to == viewer ? 0 : 1, "plays_allowed", m.plays, "camera", m.camera, "fname", from == null ? "" : from.name(),
                "reactions", J.strings(m.reactions), "traceid", m.traceid, "delivered", m.delivered > 0, "blur", m.blur,
                "requires_reveal", 0, "revealed", 1);
    }

    /** Event.Request shape (conn[]/request[] and events 11, 12, 13, 18), as seen by viewer. */
    JsonObject connJson(Conn c, long viewer) {
        long o = c.other(viewer);
        User other = users.get(o);
        return J.obj("userid", o, "ms", c.ms, "dateinitiated", c.date, "pc", c.pc, "mp", c.photoAllow.getOrDefault(viewer, 0),
                "ap", c.photoAllow.getOrDefault(o, 0), "av", c.videoAllow.getOrDefault(o, "0"), "mv", c.videoAllow.getOrDefault(viewer, "0"),
                "fname", other == null ? "" : other.name(), "as", null, "is_match", c.match ? 1 : 0, "requires_reveal", 0, "revealed", 1);
    }

    static String dt(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(ms));
    }

    /** Small JSON helpers. */
    static final class J {
        static final Gson GSON = new Gson();
        private static final java.security.SecureRandom RND = new java.security.SecureRandom();

        static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

        static JsonObject put(JsonObject o, Object... kv) {
            for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
            return o;
        }

        static JsonElement el(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement e) return e;
            if (v instanceof Number n) return new JsonPrimitive(n);
            if (v instanceof Boolean b) return new JsonPrimitive(b);
            return new JsonPrimitive(v.toString());
        }

        static JsonArray strings(Iterable<String> xs) { JsonArray a = new JsonArray(); for (String x : xs) a.add(x); return a; }

        static String str(JsonObject o, String key) {
            JsonElement e = o == null ? null : o.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static String rand(int n) {
            String cs = "abcdefghijklmnopqrstuvwxyz0123456789";
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < n; i++) b.append(cs.charAt(RND.nextInt(cs.length())));
            return b.toString();
        }

        static int digits(int n) { return RND.nextInt((int) Math.pow(10, n - 1), (int) Math.pow(10, n)); }
    }
}
