// Part of the local server that stands in for the app's news/user API, WebSocket and statistics
// collector, which cannot be reached from here. Routes every path that app.api.ApiClient uses.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localserver.DataStore.ApiError;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Turns each request into a DataStore call. Paths: /ucs/... (user centre, captcha, avatars,
 * WebSocket), /api/... (content), /search/api/... (search host), /statis/api/... (statistics),
 * /admin/api/... (surveys, memos), /json/... (story JSON at each story's jsonUrl), /img/...,
 * /doc/..., /media/..., /files/... and /nls/... (generated files), /live/... (the player SDK's
 * live-room API, LiveRooms). Replies are the envelope
 * {code, message, data} except where the app reads a bare body.
 */
final class ApiDispatcher extends Dispatcher {
    private final DataStore store;
    private final LocalServer server;
    private final Gson gson = new Gson();
    private LiveRooms liveRooms;

    ApiDispatcher(DataStore store, LocalServer server) {
        this.store = store;
        this.server = server;
    }

    // ===== replies =====

    private static MockResponse json(int status, String body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private MockResponse ok(Object data) {
        return ok(data, "success");
    }

    private MockResponse ok(Object data, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("message", message);
        JsonElement d = DataStore.json(data);
        envelope.add("data", d == null ? JsonNull.INSTANCE : d);
        return json(200, gson.toJson(envelope));
    }

    private MockResponse raw(Object body) {
        return json(200, body instanceof String ? (String) body : gson.toJson(DataStore.json(body)));
    }

    private static MockResponse bytes(String type, byte[] data) {
        return new MockResponse().setHeader("Content-Type", type).setHeader("Cache-Control", "no-store").setBody(new Buffer().write(data));
    }

    private MockResponse error(int status, int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", JsonNull.INSTANCE);
        return json(status, gson.toJson(envelope));
    }

    // ===== request parts =====

    /** One request as the routes see it. */
    private final class Call {
        final RecordedRequest request;
        final String method;
        final String path;
        final HttpUrl url;
        final String user;
        private JsonObject body;

        Call(RecordedRequest request) {
            this.request = request;
            method = request.getMethod();
            url = request.getRequestUrl();
            path = url.encodedPath();
            String auth = request.getHeader("Authorization");
            user = auth != null && auth.startsWith("Bearer ") ? store.userOfToken(auth.substring(7).trim()) : null;
        }

        String q(String name) {
            return url.queryParameter(name);
        }

        int qi(String name, int fallback) {
            try {
                return Integer.parseInt(q(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        JsonObject body() {
            if (body == null) {
                String text = request.getBody().clone().readString(StandardCharsets.UTF_8);
                try {
                    JsonElement e = JsonParser.parseString(text);
                    body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    body = new JsonObject();
                }
            }
            return body;
        }

        String b(String name) {
            return DataStore.str(body(), name);
        }

        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = body().get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.getAsString());
                }
            }
            return out;
        }

        List<String> ids(String name) {
            String v = q(name);
            return v == null || v.isEmpty() ? new ArrayList<>() : Arrays.asList(v.split(","));
        }

        /** The viewer: the token's user, else the userId the app passed along. */
        String viewer() {
            String id = q("userId");
            return user != null ? user : (id == null || id.isEmpty() ? null : id);
        }
    }

    /** A multipart part: field name, file name (null for a text field) and content. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static List<Part> multipart(RecordedRequest request) {
        List<Part> parts = new ArrayList<>();
        String type = request.getHeader("Content-Type");
        Matcher bm = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (bm == null || !bm.find()) {
            return parts;
        }
        byte[] all = request.getBody().clone().readByteArray();
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(all, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(all, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(all, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(all, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null, data));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ===== routing =====

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        Call c = new Call(request);
        try {
            MockResponse r = route(c);
            return r != null ? r : error(404, 404, "Not found: " + c.method + " " + c.path);
        } catch (ApiError e) {
            return error(e.status, e.code, e.getMessage());
        } catch (RuntimeException e) {
            return error(500, 500, "Server error: " + e);
        }
    }

    /** The match of the last is() that succeeded; dispatch is synchronized, so one request uses it at a time. */
    private Matcher m;

    private boolean is(Call c, String method, String regex) {
        if (!c.method.equals(method)) {
            return false;
        }
        m = Pattern.compile(regex).matcher(c.path);
        return m.matches();
    }

    /** Path group i of the last match, percent-decoded. */
    private String g(int i) {
        return java.net.URLDecoder.decode(m.group(i).replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, DataStore.json(value));
        return o;
    }

    private MockResponse route(Call c) {
        String p = c.path;
        if (p.startsWith("/ucs/")) {
            return ucs(c);
        }
        if (p.startsWith("/search/")) {
            return search(c);
        }
        if (p.startsWith("/statis/")) {
            return statis(c);
        }
        if (p.startsWith("/admin/")) {
            if (is(c, "GET", "/admin/api/surveys")) {
                return ok(store.mdList("surveys", c.qi("page", 1)));
            }
            if (is(c, "GET", "/admin/api/memos")) {
                return ok(store.mdList("memos", c.qi("page", 1)));
            }
            return null;
        }
        if (p.startsWith("/api/")) {
            return content(c);
        }
        if (p.startsWith("/live/") && c.method.equals("POST")) {
            if (liveRooms == null) {
                liveRooms = new LiveRooms(store.seedList("liveRooms"), store.base);
            }
            JsonObject reply = liveRooms.handle(p, c.body());
            return reply == null ? null : raw(reply);
        }
        return files(c);
    }

    private MockResponse ucs(Call c) {
        if (is(c, "GET", "/ucs/ws")) {
            return server.upgrade(c.q("token"));
        }
        if (is(c, "GET", "/ucs/api/v1/captchas")) {
            return bytes("image/png", Pictures.captcha(store.newCaptcha()));
        }
        if (is(c, "POST", "/ucs/api/v1/login")) {
            return ok(store.login(c.b("account"), c.b("password"), c.b("captcha")));
        }
        if (is(c, "POST", "/ucs/api/v1/login/sms")) {
            return ok(store.loginWithSms(c.b("mobile"), c.b("smsCode"), c.b("captcha")));
        }
        if (is(c, "POST", "/ucs/api/v1/login/third")) {
            return ok(store.loginWithThird(c.request.getHeader("Authorization"), c.request.getHeader("sign"), c.body()));
        }
        if (is(c, "POST", "/ucs/api/v1/token/refresh")) {
            return ok(store.refresh(c.b("refresh_token")));
        }
        if (is(c, "GET", "/ucs/api/v1/users/me")) {
            return ok(store.profile(c.user));
        }
        if (is(c, "PUT", "/ucs/api/v1/users/me")) {
            store.updateProfile(c.user, c.body());
            return ok(null);
        }
        if (is(c, "PUT", "/ucs/api/v1/users/me/password")) {
            store.changePassword(c.user, c.b("oldPassword"), c.b("newPassword"));
            return ok(null);
        }
        if (is(c, "POST", "/ucs/api/v1/avatars")) {
            byte[] image = null;
            for (Part part : multipart(c.request)) {
                if (part.filename != null) {
                    image = part.data;
                }
            }
            store.setAvatar(c.user, image);
            return ok(null);
        }
        if (is(c, "GET", "/ucs/api/v1/avatars/([^/]+)")) {
            byte[] uploaded = store.avatar(g(1));
            return uploaded != null ? bytes("image/png", uploaded) : bytes("image/png", Pictures.avatar(g(1)));
        }
        if (is(c, "GET", "/ucs/api/v1/authorAvatar/([^/]+)")) {
            return bytes("image/png", Pictures.avatar("A" + g(1)));
        }
        if (is(c, "POST", "/ucs/api/v1/password/reset")) {
            store.resetPassword(c.b("account"), c.b("password"), c.b("token"));
            return ok(null);
        }
        if (is(c, "POST", "/ucs/api/v1/email-codes")) {
            store.sendEmailCode(c.b("email"), "reset".equals(c.b("purpose")) ? "reset" : "register", c.b("captcha"));
            return ok(null, "success");
        }
        if (is(c, "POST", "/ucs/api/v1/sms-codes")) {
            store.sendSmsCode(c.b("mobile"), c.b("areaCode"), "login".equals(c.b("purpose")) ? "login" : "register");
            return ok(null, "success");
        }
        if (is(c, "POST", "/ucs/api/v1/register/mobile")) {
            return ok(store.register(c.b("mobile"), null, c.b("password"), c.b("code"), "0"));
        }
        if (is(c, "POST", "/ucs/api/v1/register/email")) {
            store.register(null, c.b("email"), c.b("password"), c.b("code"), c.b("voteCategory"));
            return ok(null);
        }
        if (is(c, "GET", "/ucs/api/v1/vote-categories")) {
            return ok(store.seedList("voteCategories"));
        }
        if (is(c, "POST", "/ucs/api/v1/push-devices")) {
            if (DataStore.empty(c.b("deviceToken"))) {
                throw new ApiError(1, "deviceToken is required");
            }
            store.registerPushDevice(c.body().deepCopy());
            return ok(null);
        }
        if (is(c, "POST", "/ucs/api/v1/instagram/token")) {
            return raw(store.instagramToken(c.b("code")));
        }
        if (is(c, "GET", "/ucs/api/v1/instagram/users/([^/]+)")) {
            return raw(store.instagramUser(g(1), c.q("access_token")));
        }
        return null;
    }

    private MockResponse content(Call c) {
        String v = c.viewer();
        if (is(c, "GET", "/api/columns")) {
            return ok(store.columns());
        }
        if (is(c, "GET", "/api/columns/([^/]+)/children")) {
            return ok(store.children(g(1)));
        }
        if (is(c, "GET", "/api/columns/([^/]+)/stories")) {
            return c.q("page") == null ? ok(store.columnFirstPage(g(1), v)) : ok(store.columnPage(List.of(g(1)), c.qi("page", 1), v));
        }
        if (is(c, "GET", "/api/stories/multi")) {
            return ok(store.storiesOfColumns(c.ids("ids"), DataStore.PAGE, v));
        }
        if (is(c, "GET", "/api/stories/multi/more")) {
            return ok(store.columnPage(c.ids("ids"), c.qi("page", 1), v));
        }
        if (is(c, "GET", "/api/topics/children/stories")) {
            return ok(store.storiesOfColumns(c.ids("ids"), 60, v));
        }
        if (is(c, "GET", "/api/topics/([^/]+)/stories")) {
            return ok(store.storiesOfColumns(List.of(g(1)), DataStore.PAGE, v));
        }
        if (is(c, "GET", "/api/stories")) {
            return ok(store.storiesByIds(c.ids("ids"), v));
        }
        if (is(c, "GET", "/api/hot")) {
            return ok(store.hot(v));
        }
        if (is(c, "GET", "/api/authors")) {
            return ok(store.authors(c.qi("page", 0), c.qi("size", 10)));
        }
        if (is(c, "GET", "/api/stories/([^/]+)/barrages")) {
            return ok(store.barrages(g(1), c.q("from"), c.q("to")));
        }
        if (is(c, "GET", "/api/stories/([^/]+)/display-area")) {
            return raw(store.displayArea(g(1)));
        }
        if (is(c, "GET", "/api/theme")) {
            return raw(store.seedValue("theme"));
        }
        if (is(c, "GET", "/api/app/update")) {
            return raw(store.seedValue("update"));
        }
        if (is(c, "GET", "/api/app/config")) {
            return ok(store.seedValue("appConfig"));
        }
        if (is(c, "GET", "/api/services")) {
            return ok(store.seedValue("serviceMenu"));
        }
        if (is(c, "GET", "/api/report-types")) {
            return ok(store.seedList("reportTypes"));
        }
        // likes and favourites
        if (is(c, "POST", "/api/stories/([^/]+)/likes")) {
            store.likeStory(c.user, g(1));
            return ok(null);
        }
        if (is(c, "GET", "/api/stories/([^/]+)/likes")) {
            return ok(store.likeCount(g(1)));
        }
        if (is(c, "GET", "/api/stories/([^/]+)/likes/mine")) {
            return ok(store.liked(c.user, g(1)));
        }
        if (is(c, "GET", "/api/likes")) {
            return ok(store.likeList(c.user, c.qi("page", 0)));
        }
        if (is(c, "POST", "/api/likes/delete")) {
            store.removeLikes(c.user, c.list("itemIds"));
            return ok(null);
        }
        if (is(c, "GET", "/api/favorites")) {
            return ok(store.favoriteList(c.user, c.qi("page", 0)));
        }
        if (is(c, "POST", "/api/favorites")) {
            store.addFavorite(c.user, c.b("itemId"));
            return ok(null);
        }
        if (is(c, "POST", "/api/favorites/delete")) {
            store.removeFavorites(c.user, c.list("itemIds"));
            return ok(null);
        }
        if (is(c, "GET", "/api/favorites/([^/]+)")) {
            return ok(store.favorited(c.user, g(1)));
        }
        if (is(c, "DELETE", "/api/favorites/([^/]+)")) {
            store.removeFavorites(c.user, List.of(g(1)));
            return ok(null);
        }
        // comments
        if (is(c, "GET", "/api/stories/([^/]+)/comments")) {
            return ok(store.comments(g(1), c.qi("page", 0), c.qi("size", 10), v));
        }
        if (is(c, "POST", "/api/stories/([^/]+)/comments")) {
            store.postComment(c.user, g(1), c.b("content"));
            return ok(null);
        }
        if (is(c, "GET", "/api/comments/mine")) {
            return ok(store.myComments(c.user, c.qi("page", 0)));
        }
        if (is(c, "POST", "/api/comments/reports")) {
            if (c.user == null) {
                throw new ApiError(401, "請先登錄", 401);
            }
            if (DataStore.empty(c.b("optionId")) || DataStore.empty(c.b("commentId"))) {
                throw new ApiError(1, "請選擇舉報原因");
            }
            JsonObject report = c.body().deepCopy();
            report.addProperty("reporter", c.user);
            store.record("reports", report);
            return ok(null);
        }
        if (is(c, "DELETE", "/api/comments/([^/]+)")) {
            store.deleteComment(c.user, g(1));
            return ok(null);
        }
        if (is(c, "POST", "/api/comments/([^/]+)/likes")) {
            store.likeComment(c.user, g(1), true);
            return ok(null);
        }
        if (is(c, "DELETE", "/api/comments/([^/]+)/likes")) {
            store.likeComment(c.user, g(1), false);
            return ok(null);
        }
        if (is(c, "GET", "/api/comments/([^/]+)/replies")) {
            return ok(store.repliesPage(g(1), c.qi("page", 0), v));
        }
        if (is(c, "POST", "/api/comments/([^/]+)/replies")) {
            store.reply(c.user, g(1), c.b("commentId"), c.b("content"));
            return ok(null);
        }
        // blocks
        if (is(c, "POST", "/api/blocks")) {
            return ok(store.block(c.user, c.b("ignoreUserId")));
        }
        if (is(c, "DELETE", "/api/blocks/([^/]+)")) {
            return ok(store.unblock(c.user, g(1)));
        }
        if (is(c, "GET", "/api/blocks")) {
            return ok(store.blockedList(c.user, c.qi("page", 0)));
        }
        // site messages
        if (is(c, "GET", "/api/messages/unread-count")) {
            return ok(store.unreadCount(c.user));
        }
        if (is(c, "GET", "/api/message-types")) {
            return ok(store.messageTypes(c.user, c.qi("page", 0), c.qi("size", 20)));
        }
        if (is(c, "GET", "/api/messages")) {
            return ok(store.messages(c.user, c.q("typeUuid"), c.qi("page", 0), c.qi("size", 20)));
        }
        if (is(c, "POST", "/api/messages/delete")) {
            store.deleteMessages(c.user, c.list("uuids"));
            return ok(null);
        }
        if (is(c, "POST", "/api/messages/read")) {
            JsonElement read = c.body().get("read");
            return ok(store.markMessages(c.user, c.b("typeUuid"), read == null || read.getAsBoolean(), c.list("uuids")));
        }
        if (is(c, "GET", "/api/messages/([^/]+)")) {
            return ok(store.message(c.user, g(1)));
        }
        // feedback and tip-offs
        if (is(c, "POST", "/api/feedback")) {
            if (DataStore.empty(c.b("content"))) {
                throw new ApiError(1, "請填寫反饋內容");
            }
            JsonObject entry = c.body().deepCopy();
            entry.addProperty("user", c.user);
            store.record("feedback", entry);
            return ok(null);
        }
        if (is(c, "POST", "/api/tips")) {
            Map<String, String> fields = new LinkedHashMap<>();
            JsonArray files = new JsonArray();
            for (Part part : multipart(c.request)) {
                if (part.filename == null) {
                    fields.put(part.name, part.text());
                } else {
                    JsonObject f = new JsonObject();
                    f.addProperty("name", part.filename);
                    f.addProperty("size", part.data.length);
                    files.add(f);
                }
            }
            if (DataStore.empty(fields.get("content"))) {
                throw new ApiError(1, "請填寫報料內容");
            }
            JsonObject tip = gson.toJsonTree(fields).getAsJsonObject();
            tip.add("files", files);
            tip.addProperty("user", c.user);
            store.record("tips", tip);
            return ok(null);
        }
        // e-paper
        if (is(c, "GET", "/api/epaper/([^/]+)/dates")) {
            return ok(store.publishDatesUpTo(g(1), c.q("to")));
        }
        if (is(c, "GET", "/api/epaper/([^/]+)/missing-dates")) {
            return ok(store.missingDates(g(1), c.q("from"), c.q("to")));
        }
        if (is(c, "GET", "/api/epaper/([^/]+)/issues/([^/]+)/pages")) {
            return ok(store.epaperPages(g(1), g(2)));
        }
        if (is(c, "GET", "/api/epaper/([^/]+)/pages/([^/]+)/articles")) {
            return ok(store.epaperArticles(g(1), g(2)));
        }
        return null;
    }

    private MockResponse search(Call c) {
        String v = c.viewer();
        if (is(c, "GET", "/search/api/hotwords")) {
            return raw(store.hotWords());
        }
        if (is(c, "GET", "/search/api/stories/timeline")) {
            return ok(store.timeline(c.q("date"), c.qi("page", 0), v));
        }
        if (is(c, "GET", "/search/api/videos")) {
            String query = c.q("query") == null ? "" : c.q("query");
            return ok(store.search(s -> (DataStore.num(s, "contentType") == 5 || "VIDEO".equals(DataStore.str(s, "storyType")))
                    && String.valueOf(DataStore.str(s, "title")).contains(query), c.qi("page", 0), c.qi("size", 10), v));
        }
        if (is(c, "GET", "/search/api/search")) {
            return ok(store.searchStories(c.q("keyword"), c.q("type"), c.qi("page", 0), v));
        }
        if (is(c, "GET", "/search/api/related")) {
            return ok(store.related(String.valueOf(c.q("storyId")), v));
        }
        if (is(c, "GET", "/search/api/search/author")) {
            String value = c.q("filterValue");
            return ok(store.search(s -> value != null && value.equals(DataStore.str(s, "author")), c.qi("page", 0), c.qi("size", 10), v));
        }
        return null;
    }

    private MockResponse statis(Call c) {
        Map<String, String> kinds = Map.of("/statis/api/ad-reports", "adReports", "/statis/api/content-stats", "contentStats",
                "/statis/api/actions", "actions", "/statis/api/video-plays", "videoPlays");
        String kind = kinds.get(c.path);
        if (c.path.equals("/statis/ci-receiver/autotrack")) {
            // the analytics SDK's codeless-tracking config: none is released
            return json(200, "{\"release\":\"no\"}");
        }
        if (c.method.equals("POST") && (c.path.equals("/statis/ci-receiver/mbcollect")
                || c.path.equals("/statis/ubm/ubm/mbrt_collect.action"))) {
            // the analytics SDK's batch and real-time uploads: an array of sessions, each with its
            // page and event records in "Operate"; "ok" tells the SDK to drop its cache
            String text = c.request.getBody().clone().readString(StandardCharsets.UTF_8);
            for (JsonElement session : JsonParser.parseString(text).getAsJsonArray()) {
                store.record(c.path.endsWith("mbcollect") ? "sdkSessions" : "sdkEvents", session.getAsJsonObject());
            }
            return new MockResponse().setBody("ok");
        }
        if (kind == null || !c.method.equals("POST")) {
            return null;
        }
        JsonObject entry = c.body().deepCopy();
        entry.addProperty("user", c.user);
        store.record(kind, entry);
        return ok(null);
    }

    private MockResponse files(Call c) {
        if (!c.method.equals("GET") && !c.method.equals("HEAD")) {
            return null;
        }
        if (is(c, "GET", "/json/story/([^/]+)\\.json")) {
            return ok(store.story(g(1), c.user));
        }
        if (is(c, "GET", "/json/epaper/([^/]+)\\.json")) {
            return ok(store.epaperStory(g(1)));
        }
        String p = c.path;
        if (p.startsWith("/img/")) {
            boolean small = p.startsWith("/img/icon/") || p.startsWith("/img/epaper/thumb/");
            boolean tall = p.startsWith("/img/epaper/") && !p.startsWith("/img/epaper/article/") && !small;
            int w = small ? 96 : tall ? 600 : 640;
            int h = small ? 96 : tall ? 900 : 360;
            if (tall && p.endsWith("/1.png")) {
                // Each issue's front page carries a QR code of a page on this server.
                return bytes("image/png", Pictures.placeholderWithQrCode(w, h, p.substring(5),
                        store.base + "/doc/qr-" + p.substring(5).replace(".png", "").replace('/', '-') + ".html"));
            }
            return bytes("image/png", Pictures.placeholder(w, h, p.substring(5)));
        }
        if (p.startsWith("/doc/")) {
            String name = p.substring(5).replace(".html", "");
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                            + name + "</h1><p>Local server page " + p + "</p></body></html>");
        }
        if (p.startsWith("/nls/text2Audio")) {
            return bytes("audio/wav", Pictures.silentWav());
        }
        if (p.startsWith("/media/")) {
            // The body is a short UTF-8 text naming the path, sent under the MP4 or HLS playlist
            // content type, so a player that reads it as video or as an .m3u8 playlist finds
            // neither format in it.
            return bytes(p.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp4", ("local media " + p).getBytes(StandardCharsets.UTF_8));
        }
        if (p.startsWith("/files/")) {
            // The body is a short UTF-8 text naming the path, not an Android package archive as
            // the content type says, so the package installer cannot parse it.
            return bytes("application/vnd.android.package-archive", ("local file " + p).getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }
}
