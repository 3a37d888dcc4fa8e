// Stands in for the app backend's REST API under /v1/: every answer is computed from the in-memory Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import stubserver.Store.Conn;
import stubserver.Store.J;
import stubserver.Store.Msg;
import stubserver.Store.User;

final class Rest {
    private static final Set<String> PUBLIC = Set.of("toggle_options", "get_otp_signature_nonce", "request_otp", "swap_otp_for_code",
            "mobile_login", "mobile_signup", "google_login", "google_signup", "token_facebook_login", "token_facebook_signup",
            "returning_user_login", "userexist", "safe_signin_check", "safe_signin_connect", "contact_support", "create_upload_presigned_urls");
    private static final Set<String> INT_LISTS = Set.of("sgenders", "lookingfor", "opento", "relationship_statuses", "vibes", "lifestyle", "interests2");
    /** Fields only the server sets (credits, verification, premium state...): an account update can't write them. */
    private static final Set<String> SERVER_OWNED = Set.of("userid", "spark_credits", "boost_credits", "profile_boosting_expire", "is_verified",
            "is_liveness_verified", "liveness_required", "verification_status", "adr_rfop", "adr_rsop", "adr_rpop", "subscribed", "pcc", "num_fpcc",
            "wait_pcc", "rewards", "tos_version", "age_verification", "email_verified", "remaining_chats_count", "remaining_revoke_dislike_count",
            "remaining_bio_update_count", "is_premium", "photos", "prompts", "phone", "registerdate", "lastlogin", "filters", "location",
            "signup_location", "age", "dob", "signup_method", "braze_registered", "incognito", "ig_connected", "spotify", "spotify_connected");
    private static final Set<String> IGNORED = Set.of("mobile_login_code", "fbtoken", "auth_token", "platform", "app_ver", "aloc", "day", "month", "year", "lat", "lon");
    private static final byte[] SECRET = J.rand(32).getBytes(StandardCharsets.UTF_8);
    private static final long BOOST_MS = 30 * 60_000L;

    private final Store s;
    private final RecordedRequest r;
    private final String ep, method;
    private final Map<String, String> q = new HashMap<>();
    private final JsonElement body;
    private final User me;
    private final long now = System.currentTimeMillis();

    private Rest(Store s, RecordedRequest r, String ep) {
        this.s = s;
        this.r = r;
        this.ep = ep;
        this.method = r.getMethod();
        HttpUrl url = r.getRequestUrl();
        for (String n : url.queryParameterNames()) q.put(n, url.queryParameter(n));
        String text = r.getBody().readUtf8();
        JsonElement b;
        try { b = text.isBlank() ? null : JsonParser.parseString(text); } catch (RuntimeException e) { b = null; }
        body = b;
        me = s.byToken(r.getHeader("Authorization"));
    }

    static MockResponse handle(Store s, RecordedRequest r, String ep) {
        Rest x = new Rest(s, r, ep);
        if (x.me == null && !PUBLIC.contains(ep)) return StubServer.json(401, J.obj("error", "Invalid or missing token", "error_code", 401));
        return x.route();
    }

    private MockResponse route() {
        return switch (ep) {
            // ---- login and sign-up ----
            case "toggle_options" -> ok("android", J.obj("location_required", 0, "show_safe_signin", 0, "allow_bedroom", 1, "trial_screen_version", 1,
                    "releases", new JsonArray(), "fb_signin_disabled", 1, "max_previous_ids", 60, "latest_tos_version", Store.TOS_VERSION,
                    "trial_screen_gender", "", "show_paywalls_from_adapty", StubServer.paywallsFromAdapty ? 1 : 0, "show_premium_plus_paywall", 0, "show_verification_myProfile", 0,
                    "max_age_verification_session_retry_limit", 3, "otp_resend_countdown", 30, "fallback_signup_method_delay", 30,
                    "otp_signature_enforced", false, "v_day_badge_toggle_visible", StubServer.vDayBadgeToggleVisible ? 1 : 0, "disable_free_trial_android", StubServer.freeTrialPopup ? 0 : 1));
            case "get_otp_signature_nonce" -> { String n = J.rand(24); s.nonces.put(n, q("device_id")); yield ok("nonce", n); }
            case "request_otp" -> requestOtp();
            case "swap_otp_for_code" -> {
                String key = phoneKey(q("country_prefix"), q("national_number")), code = s.otps.get(key);
                if (blank(q("otp"))) yield fail("OTP required", 100303);
                if (code == null || !code.equals(q("otp").trim())) yield fail("invalid otp", 100306);
                s.otps.remove(key);
                String lc = J.rand(32);
                s.loginCodes.put(lc, key);
                yield ok("mobile_login_code", lc);
            }
            case "mobile_login" -> {
                String key = s.loginCodes.get(q("mobile_login_code"));
                if (key == null) yield http(400, "Invalid login code", 3);
                User u = byPhone(key);
                if (u != null && u.suspendedReason != null) yield StubServer.json(400, J.obj("error", u.suspendedReason, "error_code", 2,
                        "username", u.name(), "is_premium", 0, "email", J.str(u.p, "email")));
                yield u == null ? http(404, "No account uses this number yet", 1) : ok("success", 1, "token", s.issueToken(u));
            }
            case "mobile_signup" -> signup();
            case "google_login", "token_facebook_login" -> http(400, "This sign-in method is not available; use your phone number", 100102);
            case "google_signup", "token_facebook_signup" -> fail("This sign-up method is not available; use your phone number", 100102);
            case "returning_user_login" -> http(400, "Not a returning user on this device", 1);
            case "userexist" -> ok("success", s.users.values().stream().anyMatch(u -> !u.deleted && !blank(q("email"))
                    && q("email").equalsIgnoreCase(J.str(u.p, "email"))) ? "1" : "0");
            case "safe_signin_check" -> {
                JsonArray a = new JsonArray();
                User u = byPhone(s.loginCodes.get(q("mobile_login_code")));
                if (u != null) a.add(J.obj("profile_photo", u.photo(), "signup_method", "1", "registerdate", J.str(u.p, "registerdate"), "userid", u.id,
                        "lastlogin", J.str(u.p, "lastlogin"), "is_premium", 0, "fname", u.name(), "recently_messaged", new JsonArray()));
                yield ok("accounts", a);
            }
            case "safe_signin_connect" -> {
                User u = byPhone(s.loginCodes.get(q("mobile_login_code")));
                yield u == null ? ok("success", 0, "error", "No account uses this number") : ok("success", 1, "token", s.issueToken(u));
            }
            case "logout" -> { s.tokens.remove(r.getHeader("Authorization").substring(4).trim()); yield ok("success", 1); }
            case "accept_tos" -> {
                if (qi("response", 1) == 1) me.p.addProperty("tos_version", qi("version", Store.TOS_VERSION));
                yield ok("success", 1);
            }
            case "send_email_verification" -> {
                if (blank(q("email")) || !q("email").contains("@")) yield fail("Please enter a valid email", 100601);
                me.p.addProperty("email", q("email").trim());
                me.p.addProperty("email_verified", 0);
                me.emailCode = String.valueOf(J.digits(6));
                System.out.println("[stubserver] email to " + q("email") + ": your verification code is " + me.emailCode);
                yield ok("success", 1);
            }
            case "verify_email" -> {
                if (me.emailCode == null || !me.emailCode.equals(J.str(b(), "code"))) yield fail("Invalid code", 100602);
                me.emailCode = null;
                me.p.addProperty("email_verified", 1);
                yield ok("success", 1);
            }
            case "add_login_method" -> ok("success", 0, "token", null, "error", "Google and Facebook sign-in are not available");
            case "add_login_method_check" -> ok("accounts", new JsonArray());
            case "remove_login_method" -> ok("success", 0, "error", "That login method is not linked");
            case "braze_sdk_auth" -> ok("token", "stub-braze-" + me.id);
            case "announcement" -> StubServer.json(200, s.announcement);
            case "braze_register" -> { me.p.addProperty("braze_registered", 1); yield ok("success", 1); }
            case "androidtoken2" -> http(400, "The integrity verdict could not be verified", 10000);

            // ---- own profile and account ----
            case "myprofile" -> ok("count", arr(s.me(me)));
            case "quickbalance" -> ok("premium_expire", "1970-01-01 00:00:00", "is_premium", 0, "msg_refresh", 0, "number_of_home_profiles", 20,
                    "balance", 0, "tos_version", me.p.get("tos_version").getAsInt(), "deleted", me.paused ? 1 : 0, "show_android_apology", 0,
                    "premium_screen_text", J.obj("offer_discount", "", "offer_duration", "", "offer_renews_at", "", "button_title", "Get Premium"),
                    "home_match_options", J.obj("min_distance_increment", 10, "max_distance_increment", 100, "default_increment", 10,
                            "default_range", 400, "max_range", 1000));
            case "account" -> {
                String err = apply(me, q);
                yield err == null ? ok("success", "Your profile was updated successfully") : ok("error", err);
            }
            case "interests" -> { me.p.addProperty("interest", q("interests")); me.p.add("interests2", ints(q("interests"))); yield ok("success", 1); }
            case "languages" -> { me.p.addProperty("languages", q("languages")); yield ok("success", 1); }
            case "update_location" -> { locate(me, "", q("lat"), q("lon")); yield ok("success", 1); }
            case "update_gps_location" -> { locate(me, "_gps", q("lat_gps"), q("lon_gps")); yield ok("success", 1); }
            case "location_history" -> {
                if (method.equals("POST")) {
                    JsonObject b = b();
                    if (b.has("data") && b.get("data").isJsonArray()) { me.locations.asList().clear(); me.locations.addAll(b.getAsJsonArray("data")); }
                    else me.locations.add(b);
                }
                yield ok("success", 1, "data", me.locations);
            }
            case "world_wide_location_reset" -> {
                JsonObject home = me.p.has("signup_location") ? me.p.getAsJsonObject("signup_location") : me.p.getAsJsonObject("location");
                me.p.add("location", home.deepCopy());
                yield ok("success", 1, "signup_location", home);
            }
            case "update_filters" -> {
                JsonObject f = me.p.getAsJsonObject("filters"), b = b();
                for (String k : new String[]{"agefrom", "ageto"}) if (b.has(k)) f.add(k, b.get(k));
                yield ok("success", 1);
            }
            case "set_incognito" -> ok("success", 0, "incognito", me.p.get("incognito").getAsInt(), "message", "Incognito mode needs Premium Plus");
            case "notifications" -> ok("output", arr(me.notif));
            case "notificationsupdate" -> {
                q.forEach((k, v) -> me.notif.add(k, J.el(v.matches("-?\\d+") ? (Object) Long.parseLong(v) : v)));
                yield ok("update", 1);
            }
            case "get_prompts2" -> {
                JsonArray out = new JsonArray();
                for (JsonElement c : s.promptCatalog) {
                    JsonObject mine = myPrompt(J.str(c.getAsJsonObject(), "id"));
                    out.add(mine != null ? mine : J.put(c.deepCopy().getAsJsonObject(), "selected", 0, "answer_type", 0, "answer", null));
                }
                for (JsonElement e : out) e.getAsJsonObject().add("accepted_answer_types", arr(0, 1, 2));
                yield ok("prompts", out);
            }
            case "update_prompts" -> {
                JsonArray mine = new JsonArray();
                for (JsonElement e : b().getAsJsonArray("prompts")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("selected").getAsInt() != 1 || blank(J.str(p, "answer"))) continue;
                    JsonObject pr = s.prompt(J.str(p, "id"), J.str(p, "answer"), p.has("answer_type") ? p.get("answer_type").getAsInt() : 0);
                    if (pr == null) yield ok("error", "Unknown prompt " + J.str(p, "id"));
                    mine.add(pr);
                }
                me.p.add("prompts", mine);
                yield ok("prompts", mine);
            }
            case "audio_file_for_prompt_answer_uploaded" -> mine(q("filename")) ? ok("filename", q("filename")) : ok("error", "That file was not uploaded");
            case "generate_intro" -> {
                StringBuilder t = new StringBuilder("Hi, I'm " + me.name());
                if (!blank(J.str(me.p, "show_place"))) t.append(" from ").append(J.str(me.p, "show_place"));
                t.append('.');
                for (JsonElement e : me.p.getAsJsonArray("prompts"))
                    t.append(' ').append(J.str(e.getAsJsonObject(), "question")).append(": ").append(J.str(e.getAsJsonObject(), "answer")).append('.');
                yield ok("intro", t.toString());
            }
            case "bedroom2" -> { me.p.add("bedroom2", b().get("bedroom2")); yield ok("success", 1, "bedroom2", me.p.get("bedroom2")); }
            case "get_icebreakers" -> ok("icebreakers", s.icebreakers);
            case "delaccount" -> {
                me.paused = qi("delete", 1) == 1;
                yield ok("success", me.paused ? "Your account has now been deactivated." : "Your account has now been reactivated.");
            }
            case "delete_account_permanently" -> {
                me.deleted = true;
                s.tokens.values().removeIf(id -> id == me.id);
                for (Conn c : s.conns.values()) if (c.a == me.id || c.b == me.id) Realtime.publish(c.other(me.id), 101, J.obj("userid", me.id, "date", now));
                yield ok("success", "Your account has been deleted.");
            }
            case "download_my_data_via_email" -> {
                if (me.p.get("email_verified").getAsInt() != 1) yield ok("success", 0, "error", "Please verify your email address first");
                JsonArray liked = new JsonArray(), matches = new JsonArray(), messages = new JsonArray();
                for (var e : s.likes.entrySet())
                    if (e.getKey().startsWith(me.id + ":")) liked.add(J.obj("userid", Long.parseLong(e.getKey().split(":")[1]), "date", Store.dt(e.getValue())));
                for (Conn c : s.conns.values())
                    if (c.match && (c.a == me.id || c.b == me.id)) matches.add(J.obj("userid", c.other(me.id), "date", Store.dt(c.date)));
                for (Msg m : s.msgs) if (m.from == me.id || m.to == me.id) messages.add(s.msg(m, me.id));
                JsonObject export = J.obj("profile", s.me(me), "likes", liked, "matches", matches, "messages", messages);
                System.out.println("[stubserver] email to " + J.str(me.p, "email") + ": your data, as we hold it\n" + export);
                yield ok("success", 1);
            }
            case "get_blocked_contacts" -> ok("blocked_contacts", me.contacts);
            case "add_blocked_contacts" -> {
                for (JsonElement e : b().getAsJsonArray("to_add")) {
                    String n = J.str(e.getAsJsonObject(), "number");
                    if (me.contacts.asList().stream().noneMatch(c -> n.equals(J.str(c.getAsJsonObject(), "number"))))
                        me.contacts.add(J.put(e.getAsJsonObject().deepCopy(), "contact_id", J.rand(12)));
                }
                yield ok("success", 1);
            }
            case "delete_blocked_contacts" -> {
                Set<String> del = new LinkedHashSet<>();
                b().getAsJsonArray("to_delete").forEach(e -> del.add(e.getAsString()));
                me.contacts.asList().removeIf(c -> del.contains(J.str(c.getAsJsonObject(), "number")) || del.contains(J.str(c.getAsJsonObject(), "contact_id")));
                yield ok("success", 1);
            }
            case "safety_centre" -> {
                JsonArray tips = new JsonArray();
                for (JsonElement e : s.safetyTips) {
                    JsonObject t = e.getAsJsonObject();
                    tips.add(J.obj("title", J.str(t, "title"), "page_link", J.str(t, "page_link"),
                            "low_quality_image_link", StubServer.mediaUrl(J.str(t, qi("dark_mode", 0) == 1 ? "image_dark" : "image_light"))));
                }
                yield ok("safety_tips", tips);
            }
            case "contact_support", "report-profile" -> {
                JsonObject rep = b().deepCopy();
                rep.addProperty("from", me == null ? 0 : me.id);
                rep.addProperty("kind", ep);
                s.reports.add(rep);
                yield ok("success", 1, "message", "Thanks, we have received your message.");
            }
            case "warning_strike_state", "ack_warning_strike" -> {
                if (ep.equals("ack_warning_strike")) {
                    if (!J.str(b(), "warning_strike_unread_id").equals(me.strikeUnreadId)) yield fail("No such warning to acknowledge", 10000);
                    me.strikeUnreadId = null;
                }
                yield ok("success", 1, "warning_strike_level", me.strikeLevel, "warning_strike_ack_required", me.strikeUnreadId == null ? 0 : 1,
                        "warning_unread", me.strikeUnreadId == null ? null : J.obj("warning_strike_unread_id", me.strikeUnreadId, "created_at", me.strikeDate));
            }

            // ---- photos and media ----
            case "create_upload_presigned_urls" -> presign();
            case "update_photos2" -> updatePhotos();
            case "user_media_uploaded" -> {
                String f = q("filename");
                if (!mine(f)) yield ok("error", "That file was not uploaded", "error_code", 101302);
                String orig = blank(q("photo_crop_original_file_name")) ? stem(f) : stem(q("photo_crop_original_file_name"));
                int crop = qi("photo_crop_type", 1);
                if (!orig.equals(stem(f))) s.aliases.put(orig + "_" + crop, key(f));
                putPhoto(orig, crop, q("old_photo_filename"), qi("is_profile", 0) == 1);
                yield ok("success", 1, "result", J.obj("filename", orig, "approved", 1, "s3", 1, "photo_crop_type", crop));
            }
            case "user_media_uploaded_multiple" -> {
                JsonArray res = new JsonArray();
                for (JsonElement e : b().getAsJsonArray("images")) {
                    String f = e.isJsonObject() ? J.str(e.getAsJsonObject(), "filename") : e.getAsString();
                    if (!mine(f)) continue;
                    putPhoto(stem(f), 1, null, false);
                    res.add(J.obj("approved", 1, "filename", stem(f), "s3", 1, "profilephoto", 0, "mark", 0, "mt", 1));
                }
                yield ok("result", res);
            }
            case "setprofilephoto" -> {
                JsonObject ph = findPhoto(q("filename"));
                if (ph == null) yield ok("error", "No such photo");
                me.photos().remove(ph);
                me.photos().asList().add(0, ph);
                yield ok("success", 1);
            }
            case "deletephoto" -> {
                JsonObject ph = findPhoto(q("filename"));
                if (ph == null) yield ok("error", "No such photo");
                me.photos().remove(ph);
                yield ok("success", 1);
            }
            case "organise_photos" -> {
                List<JsonElement> list = me.photos().asList();
                List<String> order = Arrays.asList(q("order").split(","));
                list.sort(Comparator.comparingInt(e -> {
                    int i = order.indexOf(J.str(e.getAsJsonObject(), "filename"));
                    return i < 0 ? Integer.MAX_VALUE : i;
                }));
                yield ok("success", 1, "result", J.obj("order", q("order")));
            }
            case "get_deleted_photos" -> {
                JsonArray told = me.deletedPhotos.deepCopy();
                me.deletedPhotos.asList().clear();
                yield ok("deleted_photos", told);
            }
            case "chatting_media_uploaded" -> mine(q("filename")) ? ok("filename", q("filename")) : ok("error", "That file was not uploaded");
            case "request_photo_verification" -> {
                if (me.pose == null) me.pose = J.str(s.poses.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(s.poses.size())).getAsJsonObject(), "image");
                yield ok("success", 1, "pose_image_url", StubServer.mediaUrl(me.pose));
            }
            case "verification_media_uploaded" -> {
                if (!mine(q("filename"))) yield ok("error", "That file was not uploaded");
                me.p.addProperty("verification_status", 1);
                yield ok("success", "Your photo was submitted for review");
            }
            case "create_session" -> ok("session_id", null, "error", "Face liveness is not available on this server", "error_code", 102201);
            case "cognito_login" -> http(503, "Face liveness is not available on this server", 102301);
            case "verify_liveness" -> ok("error", "Face liveness is not available on this server", "error_code", 102201);
            case "age_verification_media_uploaded" -> {
                if (!mine(J.str(b(), "filename_front"))) yield http(400, "That file was not uploaded", 10000);
                JsonObject av = J.obj("status", 40, "count", me.p.has("age_verification") ? me.p.getAsJsonObject("age_verification").get("count").getAsInt() + 1 : 1);
                me.p.add("age_verification", av);
                Realtime.publish(me.id, 902, av);
                yield ok("success", 1);
            }

            // ---- discover ----
            case "home_matches" -> homeMatches();
            case "like" -> like();
            case "dislike" -> {
                User t = other(q("userid"));
                if (t == null) yield ok("error", "That user does not exist");
                s.passes.put(Store.k(me.id, t.id), now);
                s.likes.remove(Store.k(me.id, t.id));
                yield ok("success", 1, "user_likes_me", s.liked(t.id, me.id) ? 1 : 0);
            }
            case "revoke_dislike" -> {
                int left = me.p.get("remaining_revoke_dislike_count").getAsInt();
                if (left <= 0) yield ok("success", 0, "remaining_revoke_dislike_count", 0, "error", "You have no rewinds left", "error_code", 103101);
                User t = find(q("userid"));
                if (t == null || s.passes.remove(Store.k(me.id, t.id)) == null) yield ok("success", 0, "remaining_revoke_dislike_count", left, "error", "You have not passed this user");
                me.p.addProperty("remaining_revoke_dislike_count", left - 1);
                yield ok("success", 1, "remaining_revoke_dislike_count", left - 1);
            }
            case "disliked" -> {
                List<User> list = related(s.passes, true, u -> true);
                yield ok("count", page(list, u -> s.pub(u, me)), "total_num", list.size());
            }
            case "profile" -> {
                User t = other(q("userid"));
                if (t == null || s.blockedEither(me, t)) yield ok("error", "This profile is not available");
                if (t != me) {
                    s.views.put(Store.k(me.id, t.id), now);
                    if (me.p.get("incognito").getAsInt() == 0)
                        Realtime.publish(t.id, 404, J.obj("userid", me.id, "fname", me.name(), "profilephoto", me.photo(), "age", me.p.get("age"), "is_verified", me.p.get("is_verified")));
                }
                yield ok("count", arr(s.pub(t, me)), "error", null);
            }
            case "brief_profiles" -> {
                List<String> ids = new ArrayList<>();
                if (method.equals("POST")) b().getAsJsonArray("userids").forEach(e -> ids.add(e.getAsString()));
                else if (!blank(q("userids"))) ids.addAll(Arrays.asList(q("userids").split(",")));
                JsonArray out = new JsonArray();
                for (String id : ids) { User u = find(id); if (u != null && !u.deleted) out.add(s.brief(u, me)); }
                yield ok("profiles", out);
            }
            case "request_bedroom" -> {
                User t = other(J.str(b(), "target_userid"));
                if (t == null) yield ok("error", "That user does not exist");
                Realtime.publish(t.id, 903, new JsonObject());
                yield ok("success", 1);
            }
            case "create_profile_sharing" -> {
                String id = J.rand(12);
                s.shares.put(id, b().has("shared_user_id") ? b().get("shared_user_id").getAsLong() : me.id);
                yield ok("profile_sharing_id", "dorsator://profile/" + id);   // the app's link; the manifest opens it at the splash
            }
            case "get_shared_user_id" -> s.shares.containsKey(q("profile_sharing_id")) ? ok("shared_user_id", s.shares.get(q("profile_sharing_id")))
                    : ok("error", "This link is not valid", "error_code", 101701);
            case "block" -> { User t = other(q("userid")); if (t != null) me.blocked.add(t.id); yield ok("success", 1); }
            case "unblock" -> { User t = find(q("userid")); if (t != null) me.blocked.remove(t.id); yield ok("success", 1); }
            case "blocklist" -> {
                JsonArray a = new JsonArray();
                for (long id : me.blocked) a.add(s.brief(s.users.get(id), me));
                yield ok("count", a);
            }
            case "unmatch" -> {
                User t = other(q("userid"));
                if (t == null) yield ok("error", "That user does not exist");
                s.conns.remove(Store.pair(me.id, t.id));
                s.likes.remove(Store.k(me.id, t.id));
                s.likes.remove(Store.k(t.id, me.id));
                Realtime.publish(t.id, 403, J.obj("userid", me.id));
                yield ok("success", 1);
            }
            case "use_boost" -> {
                // The client reads an HTTP error whose integer error is 1 (already boosting) or 2 (no boosts left).
                if (J.str(me.p, "profile_boosting_expire").compareTo(Store.dt(now)) > 0) yield StubServer.json(400, J.obj("error", 1, "message", "Your profile is already boosted"));
                int credits = Integer.parseInt(J.str(me.p, "boost_credits"));
                if (credits <= 0) yield StubServer.json(400, J.obj("error", 2, "message", "You have no boosts left"));
                me.p.addProperty("boost_credits", String.valueOf(credits - 1));
                me.p.addProperty("profile_boosting_expire", Store.dt(now + BOOST_MS));
                yield ok("success", 1, "boost_credits", credits - 1, "profile_boosting_expire", J.str(me.p, "profile_boosting_expire"));
            }
            case "claim_rewards" -> {
                JsonObject rw = me.p.getAsJsonObject("rewards");
                String credit = Map.of("profile_completion_boost", "boost_credits", "profile_completion_spark", "spark_credits").get(q("reward"));
                if (rw.has(q("reward")) && rw.get(q("reward")).getAsInt() == 1) yield ok("success", 0, "error", "This reward has already been claimed");
                if (!rw.has(q("reward")) || credit == null) yield ok("success", 0, "error", "This reward is not available");
                rw.addProperty(q("reward"), 1);
                int n = Integer.parseInt(J.str(me.p, credit)) + 1;
                if (credit.equals("boost_credits")) me.p.addProperty(credit, String.valueOf(n)); else me.p.addProperty(credit, n);
                yield ok("success", 1, credit, n);
            }
            case "promo_show_ui" -> ok("show", 0);
            case "rate_call" -> { s.reports.add(J.obj("kind", ep, "from", me.id, "rating", q("rating"), "other", q("other_userid"))); yield ok("success", 1); }
            case "reveal_message" -> ok("revealed", 0, "remaining_reveals_in_window", 0, "error", "No reveals left", "errorcode", 10000);
            case "reveal_message_status" -> ok("remaining_reveals_in_window", 0);

            // ---- lists and chat ----
            case "get_likeme" -> list(s.likes, false, u -> !s.matched(u.id, me.id) && !s.passes.containsKey(Store.k(me.id, u.id)), "data");
            case "get_my_liked" -> list(s.likes, true, u -> !s.matched(u.id, me.id), "data");
            case "get_viewedme" -> list(s.views, false, u -> true, "data");
            case "viewedme" -> {
                List<User> l = related(s.views, false, u -> true);
                yield ok("count", page(l, u -> s.pub(u, me)), "total_num", l.size());
            }
            case "get_mutual_matches" -> {
                List<Conn> cs = new ArrayList<>();
                for (Conn c : s.conns.values())
                    if (c.match && (c.a == me.id || c.b == me.id) && visible(s.users.get(c.other(me.id)))) cs.add(c);
                cs.sort(Comparator.comparingLong((Conn c) -> c.date).reversed());
                yield ok("data", page(cs, c -> s.entry(s.users.get(c.other(me.id)), me, c.date)), "count", cs.size());
            }
            case "realtime_changes7" -> changes();

            // ---- couples pairing ----
            case "create_pairing_request" -> {
                String id = J.rand(16);
                s.pairings.put(id, J.obj("pairing_request_id", id, "sender_id", me.id, "receiver_id", 0, "created_at", Store.dt(now), "status", "pending"));
                yield ok("pairing_request_id", id);
            }
            case "get_pairing_request" -> {
                JsonObject pr = s.pairings.get(q("pairing_request_id"));
                yield pr == null ? http(404, "No such pairing request", 101501) : StubServer.json(200, pr);
            }
            case "get_pending_pairing_requests_created_by_me" -> {
                JsonArray a = new JsonArray();
                for (JsonObject pr : s.pairings.values())
                    if (pr.get("sender_id").getAsLong() == me.id && "pending".equals(J.str(pr, "status"))) a.add(pr);
                yield StubServer.json(200, a);
            }
            case "accept_pairing_request", "decline_pairing_request" -> {
                JsonObject pr = s.pairings.get(J.str(b(), "pairing_request_id"));
                if (pr == null || !"pending".equals(J.str(pr, "status")) || pr.get("sender_id").getAsLong() == me.id)
                    yield ok("success", 0, "error", "This pairing request is not available");
                pr.addProperty("receiver_id", me.id);
                pr.addProperty("status", ep.startsWith("accept") ? "accepted" : "declined");
                yield ok("success", 1);
            }
            case "saw_pairing_removed_notification" -> {
                long id = b().get("userid").getAsLong();
                me.removedPairings.asList().removeIf(e -> e.getAsJsonObject().get("initiator_id").getAsLong() == id);
                yield ok("success", 1);
            }
            case "stop_pairing" -> {
                long id = b().get("userid").getAsLong();
                boolean any = s.pairings.values().removeIf(pr -> "accepted".equals(J.str(pr, "status"))
                        && Set.of(me.id, id).equals(Set.of(pr.get("sender_id").getAsLong(), pr.get("receiver_id").getAsLong())));
                User o = s.users.get(id);
                if (any && o != null) {
                    JsonObject n = J.obj("initiator_id", me.id, "initiator_fname", me.name(), "reason", 0);
                    o.removedPairings.add(J.put(n.deepCopy(), "created_at", Store.dt(now)));
                    Realtime.publish(id, 801, n);
                }
                yield ok("success", any ? 1 : 0);
            }

            // ---- purchases and outside services: never granted ----
            case "iap_premium_android", "iap_spark_android", "iap_result_android", "iap_profile_boosting_android" ->
                    http(400, "This purchase could not be verified", 10000);
            case "get_product_data" -> ok("offer_button_title", "Start my free week", "offer_header", "Try Premium Plus free for 7 days",
                    "offer_product_code", "com.hud.d1w", "offer_product_title", "Premium Plus, weekly", "offer_subheader", "Cancel any time before your trial ends");
            case "special_offer_android" -> StubServer.specialOffer && now < me.created + StubServer.SPECIAL_OFFER_MS
                    ? ok("promoVersion", 1, "show_offer", 1, "image", StubServer.mediaUrl("special_offer"), "bannerImage", "",
                    "header", "<b>50% off</b> Premium Plus", "subheader_1", "For your first day only", "subheader_2", "", "subheader_3", "",
                    "subheader_4", "", "color1", "6C3BFF", "color2", "F57C00", "backgroundColor", "FFF8E1", "textColor1", "FFFFFF",
                    "textColor2", "212121", "expires", (me.created + StubServer.SPECIAL_OFFER_MS) / 1000, "show_once", 1,
                    "product_id", "com.hud.d1m", "offer_id", "fiftyoff")
                    : ok("promoVersion", 0, "show_offer", 0, "image", "", "bannerImage", "", "header", "", "subheader_1", "",
                    "subheader_2", "", "subheader_3", "", "subheader_4", "", "color1", "", "color2", "", "backgroundColor", "", "textColor1", "",
                    "textColor2", "", "expires", 0, "show_once", 1, "product_id", "", "offer_id", "");
            case "spotify_connect2", "spotify_connect", "instagram_connect", "insta_connect", "insta_get_token" ->
                    fail("Connecting this service is not available on this server", 102901);
            case "spotify_get_trending_tracks", "spotify_search_tracks", "spotify_get_my_playlists", "spotify_get_my_top_artists",
                 "instagram_get_images", "instagram_save_images", "spotify_update_selections" ->
                    ok("success", 0, "error", "This service is not connected", "error_code", 102905, "tracks", new JsonArray(),
                            "playlists", new JsonArray(), "artists", new JsonArray(), "ig_imgs", new JsonArray());
            case "spotify_disconnect2", "spotify_disconnect", "instagram_disconnect", "insta_disconnect" -> ok("success", 1, "message", "Disconnected");
            case "spotify_initialise_artists" -> StubServer.json(200, new JsonArray());
            default -> StubServer.json(404, J.obj("error", "Unknown endpoint " + ep, "error_code", 9999));
        };
    }

    // ---- handlers ----
    private MockResponse requestOtp() {
        String cc = q("country_prefix"), nn = q("national_number");
        if (blank(nn)) return fail("No phone number supplied", 100001);
        if (blank(cc)) return fail("No country code supplied", 100002);
        String key = phoneKey(cc, nn);
        if (!key.matches("\\d{1,4}\\|\\d{4,14}")) return fail("Please check your phone number", 100003);
        if (q("nonce") != null) s.nonces.remove(q("nonce"));   // the signature's salt is hidden in the app, so it is not checked
        String code = String.valueOf(J.digits(6));
        s.otps.put(key, code);
        s.sentOtps.put(key, code);
        System.out.println("[stubserver] SMS to +" + key.replace('|', ' ') + ": your code is " + code);
        return ok("success", 1);
    }

    private MockResponse signup() {
        String key = s.loginCodes.get(q("mobile_login_code"));
        if (key == null) return fail("Invalid mobile login code", 100501);
        if (byPhone(key) != null) return fail("An account already uses this number", 7);
        if (!"2".equals(q("platform"))) return fail("Invalid platform", 100505);
        String g = gender(q("gender"));
        if (g == null || blank(q("fname"))) return fail("Please enter your name and gender", 100500);
        LocalDate dob;
        try { dob = LocalDate.of(Integer.parseInt(q("year")), Integer.parseInt(q("month")), Integer.parseInt(q("day"))); }
        catch (RuntimeException e) { return fail("Please enter your date of birth", 100500); }
        if (Store.age(dob) < 18) return fail("You must be 18 or over to join", 100500);
        User u = s.newUser(s.nextUser++, q("fname").trim(), g, dob);
        u.phone = key;
        String err = apply(u, q);
        if (err != null) { s.users.remove(u.id); return fail(err, 100500); }
        u.p.add("signup_location", u.p.get("location").deepCopy());
        return ok("success", 1, "userid", u.id);
    }

    /** Writes query fields into a profile (sign-up and account). Returns an error text or null. */
    private String apply(User u, Map<String, String> m) {
        if (m.containsKey("year") && !blank(m.get("year"))) {
            try {
                LocalDate dob = LocalDate.of(Integer.parseInt(m.get("year")), Integer.parseInt(m.get("month")), Integer.parseInt(m.get("day")));
                if (Store.age(dob) < 18) return "You must be 18 or over";
                u.p.addProperty("dob", dob.toString());
                u.p.addProperty("age", Store.age(dob));
            } catch (RuntimeException e) { return "Invalid date of birth"; }
        }
        for (var e : m.entrySet()) {
            String k = e.getKey(), v = e.getValue() == null ? "" : e.getValue();
            if (IGNORED.contains(k) || SERVER_OWNED.contains(k)) continue;
            switch (k) {
                case "intro" -> u.p.addProperty("selfintroduction", v);
                case "zodiac" -> u.p.addProperty("zodiac_i", Integer.parseInt(v));
                case "language" -> u.p.addProperty("languages", v);
                case "purpose" -> u.p.addProperty("for", Integer.parseInt(v));
                case "gender" -> { if (gender(v) == null) return "Invalid gender"; u.p.addProperty("gender", gender(v)); }
                case "seek2" -> { JsonArray a = new JsonArray(); for (String x : v.split(",")) if (!x.isBlank()) a.add(x.trim()); u.p.add("seek2", a); }
                case "bedroom_reset" -> { if (v.equals("1")) u.p.remove("bedroom2"); }
                case "email" -> { if (!v.equalsIgnoreCase(J.str(u.p, "email"))) u.p.addProperty("email_verified", 0); u.p.addProperty("email", v); }
                default -> u.p.add(k, INT_LISTS.contains(k) ? ints(v) : J.el(v.matches("-?\\d{1,9}") ? (Object) Integer.parseInt(v) : v));
            }
        }
        if (m.containsKey("lat") && m.containsKey("lon")) locate(u, "", m.get("lat"), m.get("lon"));
        return null;
    }

    private void locate(User u, String suffix, String lat, String lon) {
        try {
            JsonObject loc = J.obj("lat", Double.parseDouble(lat), "lon", Double.parseDouble(lon));
            u.p.add(suffix.isEmpty() ? "location" : "location_gps", loc);
        } catch (RuntimeException ignored) { /* no usable position sent */ }
        for (String f : new String[]{"gm_cnt", "gm_aal1", "gm_aal2", "gm_loc"}) if (q.containsKey(f + suffix)) u.p.addProperty(f + suffix, q(f + suffix));
        if (suffix.isEmpty() && q.containsKey("gm_loc")) u.p.addProperty("show_place", q("gm_loc"));
    }

    private MockResponse presign() {
        JsonObject b = b();
        int n = b.has("request_presign_number") ? b.get("request_presign_number").getAsInt() : 0;
        String ext = J.str(b, "file_extention_name").toLowerCase();
        if (!b.has("request_presign_number")) return fail("request_presign_number is required", 102501);
        if (n > 10) return fail("Too many files", 102502);
        if (n < 1) return fail("Too few files", 102503);
        if (!Set.of("jpg", "png", "mp4", "mp3", "m4a").contains(ext)) return fail("File type not supported", 102504);
        JsonArray urls = new JsonArray();
        for (int i = 0; i < n; i++) {
            String name = J.rand(20) + "." + ext;
            s.uploadSlots.put(name, me == null ? 0L : me.id);
            urls.add(StubServer.base + "/upload/" + name + "?sig=" + sign(name));
        }
        return ok("urls", urls);
    }

    private MockResponse updatePhotos() {
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().isEmpty()) return fail("The photos array can not be empty", 101301);
        JsonArray crops = new JsonArray(), origs = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().getAsJsonObject("original_image"), c = e.getAsJsonObject().getAsJsonObject("cropped_image");
            String of = J.str(o, "filename"), cf = c == null ? "" : J.str(c, "filename");
            if (!mine(of)) return fail("Invalid original image filename", 101302);
            int crop = c == null ? 1 : c.get("photo_crop_type").getAsInt();
            if (c != null && !mine(cf)) return fail("Invalid cropped image filename", 101307);
            if (c != null) s.aliases.put(stem(of) + "_" + crop, key(cf));
            putPhoto(stem(of), crop, J.str(o, "old_photo_filename"), false);
            crops.add(J.obj("approved", 1, "filename", stem(cf), "s3", 1, "profilephoto", 0, "mark", 0, "mt", 1));
            origs.add(J.obj("approved", 1, "filename", stem(of), "s3", 1, "profilephoto", 0, "mark", 0, "mt", 1, "photo_crop_type", crop));
        }
        return ok("result", J.obj("processed_cropped_images", crops, "processed_original_images", origs));
    }

    private void putPhoto(String name, int crop, String old, boolean first) {
        JsonObject ph = Store.photo(name, crop);
        JsonObject prev = blank(old) ? findPhoto(name) : findPhoto(old);
        List<JsonElement> list = me.photos().asList();
        if (prev != null) list.set(list.indexOf(prev), ph);
        else if (first) list.add(0, ph);
        else list.add(ph);
    }

    private MockResponse homeMatches() {
        Set<String> prev = new LinkedHashSet<>(Arrays.asList(q("previous_userids") == null ? new String[0] : q("previous_userids").split(",")));
        Set<String> seek = blank(q("seek2")) ? Set.of() : Set.of(q("seek2").split(","));
        boolean strictAge = qi("expand_age", 0) != 1;
        int from = qi("agefrom", 18), to = qi("ageto", 99), per = 20, pageNo = qi("pagenum", 1);
        boolean onlyNew = q("new_profiles") != null && !"0".equals(q("new_profiles")) && !"false".equals(q("new_profiles"));
        List<User> out = new ArrayList<>(), later = new ArrayList<>();
        for (User u : s.users.values()) {
            int age = u.p.get("age").getAsInt();
            if (u == me || !visible(u) || s.liked(me.id, u.id) || s.passes.containsKey(Store.k(me.id, u.id)) || s.matched(me.id, u.id) || s.blockedEither(me, u)
                    || (!seek.isEmpty() && !seek.contains(J.str(u.p, "gender")))
                    || (strictAge && (age < from || age > to)) || (onlyNew && now - u.created > 7 * 86_400_000L)) continue;
            // The app sends its whole last batch, shown or not: those come after the others.
            (prev.contains(String.valueOf(u.id)) ? later : out).add(u);
        }
        out.addAll(later);
        List<User> pageList = out.subList(Math.min(out.size(), (pageNo - 1) * per), Math.min(out.size(), pageNo * per));
        JsonArray a = new JsonArray();
        for (User u : pageList) a.add(s.pub(u, me));
        return ok("count", a, "error", null, "expand_data", J.obj("range", qi("range", 400), "previous_range", 0, "next_pagenum", pageNo + 1),
                "can_like_top_profiles", 1, "can_like_new_profiles", 1);
    }

    private MockResponse like() {
        JsonObject b = method.equals("GET") ? J.obj("userid", q("userid"), "is_spark", q("is_spark"), "silent", q("silent")) : b();
        User t = other(J.str(b, "userid"));
        if (t == null || t == me) return ok("error", "That user does not exist", "error_code", 100903);
        if (me.p.get("liveness_required").getAsInt() == 1 && me.p.get("is_liveness_verified").getAsInt() != 1)
            return ok("error", "Please verify yourself with a face liveness check first", "error_code", 100910);
        if (me.blocked.contains(t.id)) return ok("error", "You have blocked this user", "error_code", 100907);
        if (!blank(J.str(b, "comment"))) return ok("error", "Comments need Premium", "error_code", 100901);
        boolean spark = "1".equals(J.str(b, "is_spark"));
        if (spark && me.p.get("spark_credits").getAsInt() <= 0) return ok("error", "You have no Sparks left", "error_code", 100906);
        if (s.liked(me.id, t.id)) return ok("error", "You have already liked that user", "error_code", 100915);
        if (!spark) {
            int used = 0;
            long oldest = now;
            for (var e : s.likes.entrySet())
                if (e.getKey().startsWith(me.id + ":") && e.getValue() > now - StubServer.LIKE_WINDOW_MS && !s.sparks.containsKey(e.getKey())) {
                    used++;
                    oldest = Math.min(oldest, e.getValue());
                }
            if (used >= StubServer.freeLikesPerWindow)
                return ok("error", "You have no likes left", "error_code", 100904, "free_non_spark_likes_allocation", StubServer.freeLikesPerWindow,
                        "like_window_seconds_remaining", (oldest + StubServer.LIKE_WINDOW_MS - now) / 1000);
        }
        s.likes.put(Store.k(me.id, t.id), now);
        s.passes.remove(Store.k(me.id, t.id));
        if (spark) {
            s.sparks.put(Store.k(me.id, t.id), now);
            me.p.addProperty("spark_credits", me.p.get("spark_credits").getAsInt() - 1);
        }
        boolean reach = !t.blocked.contains(me.id);
        if (reach && !"1".equals(J.str(b, "silent")))
            Realtime.publish(t.id, 402, J.obj("userid", me.id, "fname", me.name(), "profilephoto", me.photo(), "age", me.p.get("age"),
                    "is_verified", me.p.get("is_verified"), "is_spark", spark ? 1 : 0));
        if (reach && s.liked(t.id, me.id)) {
            Conn c = s.conns.computeIfAbsent(Store.pair(me.id, t.id), k -> new Conn(me.id, t.id, now));
            c.match = true;
            c.ms = 1;
            c.date = now;
            Realtime.publish(me.id, 401, J.obj("userid", t.id, "fname", t.name()));
            Realtime.publish(t.id, 401, J.obj("userid", me.id, "fname", me.name()));
        }
        JsonObject res = s.brief(t, me);
        J.put(res, "success", 1, "spark_credits", me.p.get("spark_credits"));
        return StubServer.json(200, res);
    }

    private MockResponse list(Map<String, Long> rel, boolean mineFirst, Predicate<User> keep, String field) {
        List<User> l = related(rel, mineFirst, keep);
        return ok(field, page(l, u -> s.entry(u, me, rel.get(mineFirst ? Store.k(me.id, u.id) : Store.k(u.id, me.id)))), "count", l.size());
    }

    /** Users on the other side of a relation with me (mine = I am the subject), newest first. */
    private List<User> related(Map<String, Long> rel, boolean mine, Predicate<User> keep) {
        List<Map.Entry<String, Long>> es = new ArrayList<>(rel.entrySet());
        es.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<User> out = new ArrayList<>();
        for (var e : es) {
            String[] ab = e.getKey().split(":");
            long subj = Long.parseLong(ab[0]), obj = Long.parseLong(ab[1]);
            User u = s.users.get(mine ? obj : subj);
            if ((mine ? subj : obj) == me.id && visible(u) && !s.blockedEither(me, u) && keep.test(u)) out.add(u);
        }
        return out;
    }

    private <T> JsonArray page(List<T> all, java.util.function.Function<T, JsonObject> f) {
        int per = Math.max(1, qi("perpage", 50)), p = Math.max(1, qi("pagenum", 1));
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * per; i < Math.min(all.size(), p * per); i++) a.add(f.apply(all.get(i)));
        return a;
    }

    /** realtime_changes7: everything newer than the client's markers. */
    private MockResponse changes() {
        long conn = ql("conn_timestamp"), msg = ql("message_uniqid"), dlv = ql("delivered_timestamp"), rd = ql("read_timestamp"), del = ql("deleted_timestamp");
        JsonArray messages = new JsonArray(), conns = new JsonArray(), requests = new JsonArray(), delivered = new JsonArray(), read = new JsonArray(),
                unsent = new JsonArray(), reactions = new JsonArray(), deleted = new JsonArray();
        for (Conn c : s.conns.values()) {
            if ((c.a != me.id && c.b != me.id) || c.date <= conn) continue;
            conns.add(s.connJson(c, me.id));
            if (c.ms == 2) requests.add(s.connJson(c, me.id));
        }
        for (Msg m : s.msgs) {
            if ((m.from != me.id && m.to != me.id) || m.hiddenFor.contains(me.id)) continue;
            long o = m.from == me.id ? m.to : m.from;
            if (m.uniqid > msg) messages.add(s.msg(m, me.id));
            if (m.from == me.id && m.delivered > dlv) delivered.add(J.obj("userid", o, "date", m.delivered, "uniqid", m.uniqid));
            if (m.from == me.id && m.read > rd) read.add(J.obj("userid", o, "date", m.read, "uniqid", m.uniqid));
            if (m.unsent) unsent.add(J.obj("userid", o, "date", m.date, "uniqid", m.uniqid));
            if (!m.reactions.isEmpty()) reactions.add(J.obj("uniqid", m.uniqid, "reactions", J.strings(m.reactions)));
        }
        for (var e : s.clearedChats.entrySet())
            if (e.getKey().startsWith(me.id + ":") && e.getValue()[1] > del)
                deleted.add(J.obj("userid", Long.parseLong(e.getKey().split(":")[1]), "date", e.getValue()[1], "uniqid", e.getValue()[0]));
        return ok("status", J.obj("message", messages, "request", requests, "conn", conns, "delivered", delivered, "read", read,
                "deleted", deleted, "unsent", unsent, "brief", new JsonArray(), "reactions", reactions, "timed_media", new JsonArray()));
    }

    // ---- helpers ----
    static String sign(String name) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            StringBuilder b = new StringBuilder();
            for (byte x : mac.doFinal(name.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.substring(0, 32);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String phoneKey(String cc, String nn) {
        return (cc == null ? "" : cc.replaceAll("\\D", "").replaceFirst("^0+", "")) + "|" + (nn == null ? "" : nn.replaceAll("\\D", "").replaceFirst("^0+", ""));
    }

    private User byPhone(String key) {
        if (key == null) return null;
        for (User u : s.users.values()) if (key.equals(u.phone) && !u.deleted) return u;
        return null;
    }

    private static String gender(String g) {
        return switch (g == null ? "" : g) { case "female", "f" -> "f"; case "male", "m" -> "m"; case "nb" -> "nb"; default -> null; };
    }

    private JsonObject myPrompt(String id) {
        for (JsonElement e : me.p.getAsJsonArray("prompts")) if (J.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject().deepCopy();
        return null;
    }

    private JsonObject findPhoto(String name) {
        if (blank(name)) return null;
        for (JsonElement e : me.photos()) if (J.str(e.getAsJsonObject(), "filename").equals(stem(name))) return e.getAsJsonObject();
        return null;
    }

    /** True when the named upload exists and belongs to the caller. */
    private boolean mine(String name) {
        if (blank(name)) return false;
        Store.Media m = StubServer.findMedia(name.substring(name.lastIndexOf('/') + 1));
        return m != null && me != null && m.owner == me.id;
    }

    private String key(String name) {
        String n = name.substring(name.lastIndexOf('/') + 1);
        for (String k : s.media.keySet()) if (k.equals(n) || k.startsWith(stem(n) + ".")) return k;
        return n;
    }

    private static String stem(String name) {
        String n = name.substring(name.lastIndexOf('/') + 1);
        return n.contains(".") ? n.substring(0, n.indexOf('.')) : n;
    }

    private User find(String id) {
        try { return id == null ? null : s.users.get(Long.parseLong(id.trim())); } catch (NumberFormatException e) { return null; }
    }

    private User other(String id) { User u = find(id); return visible(u) ? u : null; }

    private static boolean visible(User u) { return u != null && !u.gone(); }

    private static JsonArray ints(String csv) {
        JsonArray a = new JsonArray();
        // The app sends some lists as "2,4" and others as "[2, 4]".
        if (csv != null) for (String x : csv.replaceAll("[\\[\\]]", "").split(",")) if (x.trim().matches("-?\\d+")) a.add(Integer.parseInt(x.trim()));
        return a;
    }

    private static JsonArray arr(Object... xs) { JsonArray a = new JsonArray(); for (Object x : xs) a.add(J.el(x)); return a; }

    private JsonObject b() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

    private String q(String k) { return q.get(k); }

    private int qi(String k, int def) { try { return Integer.parseInt(q.get(k).trim()); } catch (RuntimeException e) { return def; } }

    private long ql(String k) { try { return Long.parseLong(q.get(k).trim()); } catch (RuntimeException e) { return 0L; } }

    private static boolean blank(String v) { return v == null || v.isBlank(); }

    private static MockResponse ok(Object... kv) { return StubServer.json(200, J.obj(kv)); }

    private static MockResponse fail(String error, int code) { return ok("error", error, "error_code", code); }

    private static MockResponse http(int status, String error, int code) { return StubServer.json(status, J.obj("error", error, "error_code", code)); }
}
