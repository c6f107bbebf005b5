// Part of the local server that stands in for the app's news/user API, WebSocket and statistics
// collector, which cannot be reached from here. State lives in memory, loaded from seed.json.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The server's state and rules: accounts with salted SHA-256 passwords, captchas and the codes
 * sent by SMS or e-mail, access and refresh tokens, profiles, columns and stories, comments and
 * replies, likes (once per user), favourites, blocks, reports, feedback, tip-offs, site messages,
 * the e-paper, search and the statistics records. Every public method is synchronized; a rule
 * broken by a request is thrown as an {@link ApiError}.
 */
final class DataStore {
    static final int PAGE = 10;
    private static final long CODE_TTL = 10 * 60 * 1000L;
    private static final long CAPTCHA_TTL = 5 * 60 * 1000L;
    /** The address reported as the commenter's and reader's: every client here is on loopback. */
    private static final String CLIENT_IP = java.net.InetAddress.getLoopbackAddress().getHostAddress();

    /** A refused request: code goes into the envelope, status is the HTTP status. */
    static final class ApiError extends RuntimeException {
        final int code;
        final int status;

        ApiError(int code, String message) {
            this(code, message, 200);
        }

        ApiError(int code, String message, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    /** A signed-in session: one access token and its refresh token. */
    static final class Session {
        final String user;
        final String access;
        final String refresh;

        Session(String user, String access, String refresh) {
            this.user = user;
            this.access = access;
            this.refresh = refresh;
        }
    }

    /** What a session should be told over the WebSocket (LocalServer delivers it). */
    interface Notifier {
        /** Ends the user's open WebSockets: they may hold a token a refresh has since replaced. */
        void kick(String userUuid);

        void notifyUser(String userUuid, JsonObject message);
    }

    final String base;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final SimpleDateFormat paperFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private Notifier notifier;

    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Session> refreshes = new HashMap<>();
    private final Map<String, Long> captchas = new LinkedHashMap<>();
    private String lastCaptcha;
    private final Map<String, String[]> codes = new HashMap<>();
    private final List<String[]> outbox = new ArrayList<>();
    private final Map<String, JsonObject> columns = new LinkedHashMap<>();
    private final List<JsonObject> topColumns = new ArrayList<>();
    private final Map<String, JsonArray> blockSets = new LinkedHashMap<>();
    private final Map<String, JsonObject> stories = new LinkedHashMap<>();
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, Set<String>> storyLikes = new HashMap<>();
    /** Per user: liked story id to the time of the like, oldest first. */
    private final Map<String, LinkedHashMap<String, Long>> userLikes = new HashMap<>();
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Long>> favorites = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> blocks = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Set<String>> readMessages = new HashMap<>();
    private final Map<String, Set<String>> deletedMessages = new HashMap<>();
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    private final Map<String, String> instagramTokens = new HashMap<>();
    /** Records kept for inspection: reports, feedback, tips, pushDevices, actions, contentStats, adReports, videoPlays. */
    final Map<String, List<JsonObject>> records = new LinkedHashMap<>();

    DataStore(String base, String seedText) {
        this.base = base;
        this.seed = JsonParser.parseString(seedText.replace("${base}", base)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(str(user, "uuid"), user);
        }
        for (JsonElement e : seed.getAsJsonArray("columns")) {
            JsonObject column = e.getAsJsonObject();
            topColumns.add(column);
            columns.put(str(column, "uuid"), column);
            for (JsonElement child : column.getAsJsonArray("children")) {
                columns.put(str(child.getAsJsonObject(), "uuid"), child.getAsJsonObject());
            }
            blockSets.put(str(column, "uuid"), column.getAsJsonArray("blocks"));
        }
        for (JsonElement e : seed.getAsJsonArray("blockSets")) {
            blockSets.put(str(e.getAsJsonObject(), "uuid"), e.getAsJsonObject().getAsJsonArray("blocks"));
        }
        for (JsonElement e : seed.getAsJsonArray("stories")) {
            JsonObject story = e.getAsJsonObject();
            long published = now - (long) (num(story, "hoursAgo") * 3600 * 1000);
            story.remove("hoursAgo");
            story.addProperty("publishedAt", published);
            story.addProperty("publishTime", timeFormat.format(published));
            if (!story.has("jsonUrl")) {
                story.addProperty("jsonUrl", base + "/json/story/" + str(story, "id") + ".json");
            }
            if (!story.has("shareUrl")) {
                story.addProperty("shareUrl", base + "/doc/story-" + str(story, "id") + ".html");
            }
            if (!story.has("url")) {
                story.addProperty("url", story.get("shareUrl").getAsString());
            }
            if (!story.has("thumbnails")) {
                story.add("thumbnails", new JsonArray());
            }
            if (!story.has("images")) {
                story.add("images", new JsonArray());
            }
            stories.put(str(story, "id"), story);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("created", now - (long) num(c, "minutesAgo") * 60000);
            c.remove("minutesAgo");
            comments.put(str(c, "uuid"), c);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("created", now - (long) num(m, "minutesAgo") * 60000);
            m.addProperty("expireTime", now + (long) num(m, "expireDays") * 24 * 3600 * 1000);
            messages.add(m);
        }
    }

    void setNotifier(Notifier notifier) {
        this.notifier = notifier;
    }

    // ===== small helpers =====

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            String k = (String) pairs[i];
            if (v == null) {
                o.add(k, null);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    private static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        size = size <= 0 ? PAGE : size;
        JsonArray content = new JsonArray();
        for (int i = Math.max(0, page) * size; i < all.size() && i < (Math.max(0, page) + 1) * size; i++) {
            content.add(all.get(i));
        }
        return obj("content", content, "totalPages", (all.size() + size - 1) / size, "totalElements", all.size(),
                "number", page, "size", size);
    }

    private String requireUser(String user) {
        if (user == null) {
            throw new ApiError(401, "請先登錄", 401);
        }
        return user;
    }

    private JsonObject user(String uuid) {
        JsonObject u = users.get(uuid);
        if (u == null) {
            throw new ApiError(404, "用戶不存在");
        }
        return u;
    }

    private String nickname(String uuid) {
        JsonObject u = users.get(uuid);
        return u == null ? "" : str(u, "nickname");
    }

    private String avatarUrl(String uuid) {
        return base + "/ucs/api/v1/avatars/" + uuid;
    }

    private JsonObject findUser(Predicate<JsonObject> test) {
        for (JsonObject u : users.values()) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6) {
            throw new ApiError(1, "密碼至少需要6位");
        }
    }

    private void setPassword(JsonObject user, String password) {
        checkPassword(password);
        String salt = token().substring(0, 16);
        user.addProperty("salt", salt);
        user.addProperty("passwordHash", sha256(salt + password));
    }

    // ===== accounts, captchas and codes =====

    /** Issues a new picture captcha and returns its text (the image is drawn by Pictures). */
    synchronized String newCaptcha() {
        String alphabet = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        captchas.put(sb.toString(), System.currentTimeMillis() + CAPTCHA_TTL);
        lastCaptcha = sb.toString();
        return lastCaptcha;
    }

    synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    /** A captcha is good once, within five minutes; case does not matter. */
    private void useCaptcha(String text) {
        Long expiry = text == null ? null : captchas.remove(text.trim().toUpperCase(Locale.ROOT));
        if (expiry == null || expiry < System.currentTimeMillis()) {
            throw new ApiError(1, "圖片驗證碼錯誤");
        }
    }

    private String issueCode(String purpose, String target) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + target, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL)});
        outbox.add(new String[]{target, code, purpose});
        return code;
    }

    private void useCode(String purpose, String target, String code) {
        String[] issued = codes.get(purpose + ":" + target);
        if (issued == null || code == null || !issued[0].equals(code.trim())
                || Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            throw new ApiError(1, "驗證碼錯誤或已過期");
        }
        codes.remove(purpose + ":" + target);
    }

    /** The last code sent to a phone number or e-mail address, or null. */
    synchronized String lastCode(String target) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(target)) {
                return outbox.get(i)[1];
            }
        }
        return null;
    }

    synchronized String userOfToken(String access) {
        Session s = access == null ? null : sessions.get(access);
        return s == null ? null : s.user;
    }

    /** New tokens for the user. Older sessions of the same account are told to leave and end. */
    private JsonObject signIn(JsonObject user) {
        String uuid = str(user, "uuid");
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            Session old = it.next();
            if (old.user.equals(uuid)) {
                it.remove();
                refreshes.remove(old.refresh);
                if (notifier != null) {
                    notifier.kick(uuid);
                }
            }
        }
        Session s = new Session(uuid, token(), token());
        sessions.put(s.access, s);
        refreshes.put(s.refresh, s);
        return obj("access_token", s.access, "refresh_token", s.refresh, "token_type", "bearer", "expires_in", 7200);
    }

    synchronized JsonObject login(String account, String password, String captcha) {
        useCaptcha(captcha);
        JsonObject u = empty(account) ? null : findUser(x -> account.equals(str(x, "username"))
                || account.equalsIgnoreCase(String.valueOf(str(x, "email"))) || account.equals(str(x, "mobile")));
        if (u == null || str(u, "passwordHash") == null
                || !sha256(str(u, "salt") + password).equals(str(u, "passwordHash"))) {
            throw new ApiError(1, "賬號或密碼錯誤");
        }
        return signIn(u);
    }

    synchronized JsonObject loginWithSms(String mobile, String smsCode, String captcha) {
        useCaptcha(captcha);
        useCode("login", mobile, smsCode);
        JsonObject u = findUser(x -> mobile.equals(str(x, "mobile")));
        if (u == null) {
            throw new ApiError(1, "該手機號碼未註冊");
        }
        return signIn(u);
    }

    /** basicAuth must be base64("ucs:" + timestamp) and a signature must come with it. */
    synchronized JsonObject loginWithThird(String basicAuth, String sign, JsonObject profile) {
        String decoded;
        try {
            decoded = new String(java.util.Base64.getDecoder().decode(basicAuth == null ? "" : basicAuth.replaceFirst("^Basic ", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            decoded = "";
        }
        if (!decoded.startsWith("ucs:") || empty(sign)) {
            throw new ApiError(401, "認證失敗", 401);
        }
        String source = str(profile, "source");
        String thirdId = str(profile, "uuid");
        if (empty(source) || empty(thirdId)) {
            throw new ApiError(1, "缺少第三方賬號信息");
        }
        String key = source + ":" + thirdId;
        JsonObject u = findUser(x -> key.equals(str(x, "thirdId")));
        if (u == null) {
            String uuid = token().substring(0, 24);
            u = obj("uuid", uuid, "username", source.toLowerCase(Locale.ROOT) + "_" + thirdId, "nickname", str(profile, "nickname"),
                    "email", str(profile, "email"), "mobile", "", "sex", "0", "voteCategory", "0", "type", "1", "thirdId", key);
            users.put(uuid, u);
        }
        return signIn(u);
    }

    synchronized JsonObject refresh(String refreshToken) {
        Session old = refreshToken == null ? null : refreshes.remove(refreshToken);
        if (old == null) {
            throw new ApiError(401, "登錄已過期，請重新登錄", 401);
        }
        sessions.remove(old.access);
        Session s = new Session(old.user, token(), token());
        sessions.put(s.access, s);
        refreshes.put(s.refresh, s);
        return obj("access_token", s.access, "refresh_token", s.refresh, "token_type", "bearer", "expires_in", 7200);
    }

    synchronized JsonObject profile(String user) {
        JsonObject u = user(requireUser(user)).deepCopy();
        u.remove("salt");
        u.remove("passwordHash");
        u.remove("thirdId");
        String first = str(u, "firstName");
        String last = str(u, "lastName");
        u.addProperty("fullName", ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim());
        u.addProperty("avatar", avatarUrl(str(u, "uuid")));
        return u;
    }

    synchronized void updateProfile(String user, JsonObject changes) {
        JsonObject u = user(requireUser(user));
        String nickname = str(changes, "nickname");
        if (nickname != null) {
            if (empty(nickname) || nickname.length() > 20) {
                throw new ApiError(1, "暱稱須為1至20個字");
            }
            u.addProperty("nickname", nickname.trim());
        }
        String mobile = str(changes, "mobile");
        if (!empty(mobile)) {
            JsonObject other = findUser(x -> mobile.equals(str(x, "mobile")) && x != u);
            if (other != null) {
                throw new ApiError(1, "該手機號碼已被使用");
            }
            u.addProperty("mobile", mobile);
        }
        String sex = str(changes, "sex");
        if (sex != null) {
            if (!sex.matches("[012]")) {
                throw new ApiError(1, "性別無效");
            }
            u.addProperty("sex", sex);
        }
        String vote = str(changes, "voteCategory");
        if (vote != null) {
            u.addProperty("voteCategory", vote);
        }
    }

    synchronized void setAvatar(String user, byte[] png) {
        requireUser(user);
        if (png == null || png.length == 0) {
            throw new ApiError(1, "請選擇圖片");
        }
        avatars.put(user, png);
    }

    synchronized byte[] avatar(String uuid) {
        return avatars.get(uuid);
    }

    synchronized void changePassword(String user, String oldPassword, String newPassword) {
        JsonObject u = user(requireUser(user));
        if (str(u, "passwordHash") == null || !sha256(str(u, "salt") + oldPassword).equals(str(u, "passwordHash"))) {
            throw new ApiError(1, "原密碼錯誤");
        }
        setPassword(u, newPassword);
    }

    synchronized void resetPassword(String email, String password, String code) {
        JsonObject u = empty(email) ? null : findUser(x -> email.equalsIgnoreCase(String.valueOf(str(x, "email"))));
        if (u == null) {
            throw new ApiError(1, "該郵箱未註冊");
        }
        useCode("reset", email.toLowerCase(Locale.ROOT), code);
        setPassword(u, password);
    }

    synchronized void sendEmailCode(String email, String purpose, String captcha) {
        if (empty(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(1, "郵箱格式不正確");
        }
        boolean known = findUser(x -> email.equalsIgnoreCase(String.valueOf(str(x, "email")))) != null;
        if ("reset".equals(purpose)) {
            useCaptcha(captcha);
            if (!known) {
                throw new ApiError(1, "該郵箱未註冊");
            }
        } else if (known) {
            throw new ApiError(1, "該郵箱已註冊");
        }
        issueCode(purpose, email.toLowerCase(Locale.ROOT));
    }

    /** A number is known under its own area code (any, when either side has none). */
    synchronized void sendSmsCode(String mobile, String areaCode, String purpose) {
        if (empty(mobile) || !mobile.matches("\\d{6,15}")) {
            throw new ApiError(1, "手機號碼格式不正確");
        }
        boolean known = findUser(x -> mobile.equals(str(x, "mobile"))
                && (empty(areaCode) || empty(str(x, "areaCode")) || areaCode.equals(str(x, "areaCode")))) != null;
        if ("register".equals(purpose) && known) {
            throw new ApiError(1, "該手機號碼已註冊");
        }
        if ("login".equals(purpose) && !known) {
            throw new ApiError(1, "該手機號碼未註冊");
        }
        issueCode(purpose, mobile);
    }

    synchronized String register(String mobile, String email, String password, String code, String voteCategory) {
        checkPassword(password);
        String target = mobile != null ? mobile : (email == null ? null : email.toLowerCase(Locale.ROOT));
        if (empty(target)) {
            throw new ApiError(1, "請輸入賬號");
        }
        if (findUser(x -> target.equals(str(x, "mobile")) || target.equalsIgnoreCase(String.valueOf(str(x, "email")))) != null) {
            throw new ApiError(1, "該賬號已註冊");
        }
        useCode("register", target, code);
        String uuid = token().substring(0, 24);
        JsonObject u = obj("uuid", uuid, "username", target, "email", email == null ? "" : target, "mobile", mobile == null ? "" : mobile,
                "nickname", "用戶" + uuid.substring(0, 6), "sex", "0", "voteCategory", voteCategory == null ? "0" : voteCategory, "type", "0");
        setPassword(u, password);
        users.put(uuid, u);
        return uuid;
    }

    synchronized JsonArray seedList(String key) {
        return seed.getAsJsonArray(key).deepCopy();
    }

    synchronized JsonElement seedValue(String key) {
        return seed.get(key).deepCopy();
    }

    synchronized void setSeedValue(String key, JsonElement value) {
        seed.add(key, value);
    }

    synchronized void record(String kind, JsonObject entry) {
        entry.addProperty("receivedAt", System.currentTimeMillis());
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
    }

    /** The push-device registry: one entry per device token, its latest registration. */
    synchronized void registerPushDevice(JsonObject entry) {
        records.computeIfAbsent("pushDevices", k -> new ArrayList<>())
                .removeIf(d -> str(entry, "deviceToken").equals(str(d, "deviceToken")));
        record("pushDevices", entry);
    }

    synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, new ArrayList<>()));
    }

    synchronized JsonObject instagramToken(String code) {
        if (empty(code)) {
            return obj("code", 400, "error_type", "OAuthException", "error_message", "Invalid authorization code");
        }
        // Any non-empty code is exchanged here for a fresh token for the seed's single Instagram
        // user, and the same code can be exchanged again and again. Instagram itself accepts only
        // a valid authorization code that it issued, and only once.
        String t = "IG" + token();
        JsonObject igUser = seed.getAsJsonObject("instagram").getAsJsonObject("user");
        instagramTokens.put(t, str(igUser, "id"));
        return obj("access_token", t, "user_id", str(igUser, "id"));
    }

    synchronized JsonObject instagramUser(String id, String accessToken) {
        String owner = accessToken == null ? null : instagramTokens.get(accessToken);
        if (owner == null || !owner.equals(id)) {
            return obj("error", obj("message", "Invalid OAuth access token", "type", "OAuthException", "code", 190));
        }
        return seed.getAsJsonObject("instagram").getAsJsonObject("user").deepCopy();
    }

    // ===== stories and columns =====

    /** A story as the app reads it, with like/favourite flags and counts for the viewer. */
    private JsonObject view(JsonObject story, String viewer) {
        JsonObject s = story.deepCopy();
        String id = str(story, "id");
        Set<String> likes = storyLikes.getOrDefault(id, new HashSet<>());
        s.addProperty("likeCount", (int) num(story, "likeCount") + likes.size());
        s.addProperty("isLike", viewer != null && likes.contains(viewer));
        s.addProperty("isCollect", viewer != null && favorites.getOrDefault(viewer, new LinkedHashMap<>()).containsKey(id));
        s.addProperty("commentCount", countComments(id));
        if (s.has("storyIds")) {
            JsonArray inner = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("storyIds")) {
                JsonObject child = stories.get(e.getAsString());
                if (child != null) {
                    inner.add(child.deepCopy());
                }
            }
            s.add("stories", inner);
            s.remove("storyIds");
        }
        return s;
    }

    private JsonArray views(Collection<JsonObject> list, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject s : list) {
            out.add(view(s, viewer));
        }
        return out;
    }

    private static final Comparator<JsonObject> NEWEST = (a, b) -> Long.compare((long) num(b, "publishedAt"), (long) num(a, "publishedAt"));

    /** The stories of a column and its sub-columns, newest first, without advertisements. */
    private List<JsonObject> columnStories(Collection<String> columnIds) {
        Set<String> ids = new HashSet<>(columnIds);
        for (String id : columnIds) {
            JsonObject c = columns.get(id);
            if (c != null && c.has("children")) {
                for (JsonElement child : c.getAsJsonArray("children")) {
                    ids.add(str(child.getAsJsonObject(), "uuid"));
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stories.values()) {
            if (ids.contains(str(s, "columnId")) && num(s, "contentType") != 6) {
                out.add(s);
            }
        }
        out.sort(NEWEST);
        return out;
    }

    synchronized JsonArray columns() {
        JsonArray out = new JsonArray();
        for (JsonObject c : topColumns) {
            JsonObject copy = c.deepCopy();
            copy.remove("blocks");
            out.add(copy);
        }
        return out;
    }

    synchronized JsonArray children(String columnId) {
        JsonObject c = columns.get(columnId);
        if (c == null) {
            throw new ApiError(404, "欄目不存在");
        }
        return c.has("children") ? c.getAsJsonArray("children").deepCopy() : new JsonArray();
    }

    /** StoryListObj: the column's blocks with their stories, and its first page of stories. */
    synchronized JsonObject columnFirstPage(String columnId, String viewer) {
        JsonArray blocksOut = new JsonArray();
        JsonArray defs = blockSets.get(columnId);
        if (defs == null && !columns.containsKey(columnId)) {
            throw new ApiError(404, "欄目不存在");
        }
        if (defs != null) {
            for (JsonElement e : defs) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement id : b.getAsJsonArray("stories")) {
                    JsonObject s = stories.get(id.getAsString());
                    if (s != null) {
                        list.add(s);
                    }
                }
                b.add("stories", views(list, viewer));
                blocksOut.add(b);
            }
        }
        List<JsonObject> list = columnStories(List.of(columnId));
        return obj("blocks", blocksOut, "stories", views(list.subList(0, Math.min(PAGE, list.size())), viewer));
    }

    /** StoryContentObj: page (0-based) of the columns' stories. */
    synchronized JsonObject columnPage(List<String> columnIds, int page, String viewer) {
        List<JsonObject> list = columnStories(columnIds);
        JsonObject p = page(views(list, viewer).asList(), page, PAGE);
        return obj("stories", p.get("content"), "totalPages", p.get("totalPages"));
    }

    synchronized JsonArray storiesOfColumns(List<String> columnIds, int limit, String viewer) {
        List<JsonObject> list = columnStories(columnIds);
        return views(list.subList(0, Math.min(limit, list.size())), viewer);
    }

    synchronized JsonArray storiesByIds(List<String> ids, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            if (stories.containsKey(id)) {
                list.add(stories.get(id));
            }
        }
        return views(list, viewer);
    }

    synchronized JsonObject story(String id, String viewer) {
        JsonObject s = stories.get(id);
        if (s == null) {
            throw new ApiError(404, "內容不存在或已下線");
        }
        JsonObject v = view(s, viewer);
        if (!v.has("content")) {
            v.addProperty("content", "<p>" + str(s, "summary") + "</p>");
        }
        return v;
    }

    /** Hot list: every story ranked by likes, comments (twice) and favourites, then by age. */
    synchronized JsonArray hot(String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : stories.values()) {
            if (num(s, "contentType") != 6 && num(s, "contentType") != 2) {
                list.add(s);
            }
        }
        Map<String, Integer> favs = new HashMap<>();
        for (Map<String, Long> f : favorites.values()) {
            for (String id : f.keySet()) {
                favs.merge(id, 1, Integer::sum);
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject s) -> -(num(s, "likeCount") + storyLikes.getOrDefault(str(s, "id"), Set.of()).size()
                + 2 * countComments(str(s, "id")) + favs.getOrDefault(str(s, "id"), 0))).thenComparing(NEWEST));
        return views(list.subList(0, Math.min(25, list.size())), viewer);
    }

    /** Search and the other paged story lists of the search host. */
    synchronized JsonObject search(Predicate<JsonObject> test, int page, int size, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : stories.values()) {
            if (num(s, "contentType") != 6 && test.test(s)) {
                list.add(s);
            }
        }
        list.sort(NEWEST);
        return page(views(list, viewer).asList(), page, size);
    }

    synchronized JsonObject searchStories(String keyword, String type, int page, String viewer) {
        if (!empty(keyword)) {
            searchCounts.merge(keyword.trim(), 1, Integer::sum);
        }
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        String t = type == null ? "all" : type.toLowerCase(Locale.ROOT);
        return search(s -> {
            String text = (str(s, "title") + " " + str(s, "summary") + " " + str(s, "content")).toLowerCase(Locale.ROOT);
            int ct = (int) num(s, "contentType");
            boolean typeOk = t.contains("all") || (t.contains("video") && (ct == 5 || ct == 3))
                    || (t.contains("gallery") && ct == 1) || (t.contains("immed") && ct == 0)
                    || (t.contains("epaper") && "epaper".equals(str(s, "source")));
            return typeOk && !k.isEmpty() && text.contains(k);
        }, page, PAGE, viewer);
    }

    synchronized JsonObject timeline(String date, int page, String viewer) {
        return search(s -> empty(date) || date.equals(dayFormat.format((long) num(s, "publishedAt"))), page, PAGE, viewer);
    }

    synchronized JsonObject related(String storyId, String viewer) {
        JsonObject story = stories.get(storyId);
        String column = story == null ? null : str(story, "columnId");
        JsonObject p = search(s -> column != null && column.equals(str(s, "columnId")) && !storyId.equals(str(s, "id")), 0, 6, viewer);
        return p;
    }

    /** Seed hot words first, then the keywords searched most often here. */
    synchronized JsonArray hotWords() {
        LinkedHashSet<String> words = new LinkedHashSet<>();
        for (JsonElement e : seed.getAsJsonArray("hotWords")) {
            words.add(e.getAsString());
        }
        searchCounts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(4).forEach(e -> words.add(e.getKey()));
        JsonArray out = new JsonArray();
        words.forEach(out::add);
        return out;
    }

    synchronized JsonObject authors(int page, int size) {
        List<JsonElement> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("authors")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("created", now - 86400000L * 30);
            a.addProperty("updated", now - 3600000L * (long) num(a, "displayOrder"));
            list.add(a);
        }
        return page(list, page, size);
    }

    /** Surveys or memos, pages counted from 1. */
    synchronized JsonArray mdList(String key, int page) {
        JsonArray all = seed.getAsJsonArray(key);
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = (Math.max(1, page) - 1) * PAGE; i < all.size() && i < Math.max(1, page) * PAGE; i++) {
            JsonObject o = all.get(i).getAsJsonObject().deepCopy();
            if ("surveys".equals(key)) {
                o.addProperty("createDate", now - 86400000L * i);
            } else {
                long start = now + (long) (num(o, "hoursFromNow") * 3600000);
                o.remove("hoursFromNow");
                o.addProperty("created", now - 86400000L);
                o.addProperty("startTime", start);
                o.addProperty("endTime", timeFormat.format(start + 2 * 3600000L));
            }
            out.add(o);
        }
        return out;
    }

    synchronized JsonObject displayArea(String storyId) {
        JsonObject cfg = seed.getAsJsonObject("displayArea");
        boolean blocked = false;
        for (JsonElement e : cfg.getAsJsonArray("blockedStoryIds")) {
            blocked |= e.getAsString().equals(storyId);
        }
        return obj("readable", blocked ? 1 : 0, "area", str(cfg, "area"), "ipAddress", CLIENT_IP, "itemId", storyId);
    }

    // ===== likes and favourites =====

    synchronized void likeStory(String user, String storyId) {
        requireUser(user);
        story(storyId, null);
        if (!storyLikes.computeIfAbsent(storyId, k -> new HashSet<>()).add(user)) {
            throw new ApiError(1, "您已經點過讚了");
        }
        userLikes.computeIfAbsent(user, k -> new LinkedHashMap<>()).put(storyId, System.currentTimeMillis());
    }

    synchronized int likeCount(String storyId) {
        JsonObject s = stories.get(storyId);
        return (int) num(s, "likeCount") + storyLikes.getOrDefault(storyId, Set.of()).size();
    }

    synchronized int liked(String user, String storyId) {
        return user != null && storyLikes.getOrDefault(storyId, Set.of()).contains(user) ? 1 : 0;
    }

    /** The user's liked stories, newest like first: itemId, title, coverUrl, created (liked at), publishTime, tag (the story). */
    synchronized JsonObject likeList(String user, int page) {
        List<JsonElement> list = new ArrayList<>();
        List<Map.Entry<String, Long>> entries = new ArrayList<>(userLikes.getOrDefault(requireUser(user), new LinkedHashMap<>()).entrySet());
        for (int i = entries.size() - 1; i >= 0; i--) {
            JsonObject s = stories.get(entries.get(i).getKey());
            if (s == null) {
                continue;
            }
            JsonArray thumbs = s.getAsJsonArray("thumbnails");
            list.add(obj("itemId", str(s, "id"), "title", str(s, "title"),
                    "coverUrl", thumbs.size() > 0 ? str(thumbs.get(0).getAsJsonObject(), "url") : null,
                    "created", entries.get(i).getValue(), "publishTime", (long) num(s, "publishedAt"), "tag", gson.toJson(view(s, user))));
        }
        return page(list, page, PAGE);
    }

    synchronized void removeLikes(String user, List<String> ids) {
        LinkedHashMap<String, Long> mine = userLikes.getOrDefault(requireUser(user), new LinkedHashMap<>());
        for (String id : ids) {
            mine.remove(id);
            storyLikes.getOrDefault(id, new HashSet<>()).remove(user);
        }
    }

    synchronized void addFavorite(String user, String storyId) {
        requireUser(user);
        story(storyId, null);
        LinkedHashMap<String, Long> f = favorites.computeIfAbsent(user, k -> new LinkedHashMap<>());
        if (f.containsKey(storyId)) {
            throw new ApiError(1, "已收藏");
        }
        f.put(storyId, System.currentTimeMillis());
    }

    synchronized void removeFavorites(String user, List<String> ids) {
        LinkedHashMap<String, Long> f = favorites.getOrDefault(requireUser(user), new LinkedHashMap<>());
        for (String id : ids) {
            f.remove(id);
        }
    }

    synchronized int favorited(String user, String storyId) {
        return user != null && favorites.getOrDefault(user, new LinkedHashMap<>()).containsKey(storyId) ? 1 : 0;
    }

    synchronized JsonObject favoriteList(String user, int page) {
        List<JsonElement> list = new ArrayList<>();
        List<Map.Entry<String, Long>> entries = new ArrayList<>(favorites.getOrDefault(requireUser(user), new LinkedHashMap<>()).entrySet());
        for (int i = entries.size() - 1; i >= 0; i--) {
            JsonObject s = stories.get(entries.get(i).getKey());
            if (s == null) {
                continue;
            }
            JsonArray thumbs = s.getAsJsonArray("thumbnails");
            list.add(obj("uuid", user + "-" + str(s, "id"), "itemId", str(s, "id"), "title", str(s, "title"), "url", str(s, "url"),
                    "coverUrl", thumbs.size() > 0 ? str(thumbs.get(0).getAsJsonObject(), "url") : null, "jsonUrl", str(s, "jsonUrl"),
                    "createdBy", user, "updatedBy", user, "created", entries.get(i).getValue(), "publishTime", (long) num(s, "publishedAt"),
                    "tag", gson.toJson(view(s, user)), "commentCount", String.valueOf(countComments(str(s, "id"))),
                    "articleFavoriteFlag", "1", "channelId", str(s, "channelId"), "columnId", str(s, "columnId")));
        }
        return page(list, page, PAGE);
    }

    // ===== blocks =====

    synchronized JsonObject block(String user, String target) {
        requireUser(user);
        JsonObject t = user(target);
        if (user.equals(target)) {
            throw new ApiError(1, "不能屏蔽自己");
        }
        blocks.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(target);
        return bannedBean(user, t);
    }

    private JsonObject bannedBean(String user, JsonObject t) {
        return obj("createdby", user, "userId", user, "ignoreUserId", str(t, "uuid"), "ignoreUserEmail", str(t, "email"),
                "ignoreUserNickname", str(t, "nickname"), "ignoreUserAvatar", avatarUrl(str(t, "uuid")));
    }

    synchronized int unblock(String user, String target) {
        return blocks.getOrDefault(requireUser(user), new LinkedHashSet<>()).remove(target) ? 1 : 0;
    }

    synchronized JsonObject blockedList(String user, int page) {
        List<JsonElement> list = new ArrayList<>();
        for (String t : blocks.getOrDefault(requireUser(user), new LinkedHashSet<>())) {
            if (users.containsKey(t)) {
                list.add(bannedBean(user, users.get(t)));
            }
        }
        return page(list, page, PAGE);
    }

    private boolean hidden(String viewer, JsonObject comment) {
        return viewer != null && blocks.getOrDefault(viewer, new LinkedHashSet<>()).contains(str(comment, "userId"));
    }

    // ===== comments and replies =====

    private int countComments(String storyId) {
        int n = 0;
        for (JsonObject c : comments.values()) {
            if (storyId.equals(str(c, "itemId")) && str(c, "parentId") == null) {
                n++;
            }
        }
        return n;
    }

    private List<JsonObject> replies(String parentId, String viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            if (parentId.equals(str(c, "parentId")) && !hidden(viewer, c)) {
                out.add(c);
            }
        }
        out.sort((a, b) -> Long.compare((long) num(b, "created"), (long) num(a, "created")));
        return out;
    }

    private JsonObject replyView(JsonObject c, String viewer) {
        String uuid = str(c, "uuid");
        Set<String> likes = commentLikes.getOrDefault(uuid, Set.of());
        JsonObject target = str(c, "commentId") == null ? null : comments.get(str(c, "commentId"));
        return obj("uuid", uuid, "itemId", str(c, "itemId"), "userId", str(c, "userId"), "nickname", nickname(str(c, "userId")),
                "content", str(c, "content"), "created", (long) num(c, "created"), "ipAddress", CLIENT_IP, "platform", "android",
                "replyLikeCount", likes.size(), "replyLikedFlag", viewer != null && likes.contains(viewer) ? 1 : 0,
                "replyedNumber", replies(uuid, viewer).size(), "updatedBy", str(c, "userId"),
                "avatar", avatarUrl(str(c, "userId")), "commentId", str(c, "commentId"),
                "replyUserId", target == null ? null : str(target, "userId"),
                "replyNickname", target == null ? null : nickname(str(target, "userId")),
                "anonym", 0, "status", 1, "score", 0);
    }

    private JsonObject commentView(JsonObject c, String viewer) {
        String uuid = str(c, "uuid");
        Set<String> likes = commentLikes.getOrDefault(uuid, Set.of());
        List<JsonObject> rs = replies(uuid, viewer);
        JsonArray wrappers = new JsonArray();
        for (JsonObject r : rs.subList(0, Math.min(2, rs.size()))) {
            wrappers.add(replyView(r, viewer));
        }
        return obj("uuid", uuid, "itemId", str(c, "itemId"), "userId", str(c, "userId"), "nickname", nickname(str(c, "userId")),
                "content", str(c, "content"), "created", (long) num(c, "created"), "createdBy", str(c, "userId"),
                "ipAddress", CLIENT_IP, "platform", "android", "commentLikeCount", likes.size(),
                "commentLikedFlag", viewer != null && likes.contains(viewer) ? 1 : 0, "commentReplyCount", rs.size(),
                "commentReplyWrappers", wrappers);
    }

    /** A story's comments, newest first; the viewer does not see comments by users they blocked. */
    synchronized JsonObject comments(String storyId, int page, int size, String viewer) {
        List<JsonElement> list = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(comments.values());
        all.sort((a, b) -> Long.compare((long) num(b, "created"), (long) num(a, "created")));
        for (JsonObject c : all) {
            if (storyId.equals(str(c, "itemId")) && str(c, "parentId") == null && !hidden(viewer, c)) {
                list.add(commentView(c, viewer));
            }
        }
        return page(list, page, size);
    }

    synchronized JsonArray barrages(String storyId, String from, String to) {
        long start = parseTime(from, 0);
        // The window's times have whole seconds: "to" takes in the whole of its second.
        long end = empty(to) ? Long.MAX_VALUE : parseTime(to, Long.MAX_VALUE - 999) + 999;
        JsonArray out = new JsonArray();
        for (JsonObject c : comments.values()) {
            long created = (long) num(c, "created");
            if (storyId.equals(str(c, "itemId")) && str(c, "parentId") == null && created >= start && created <= end) {
                JsonObject v = commentView(c, null);
                v.remove("commentReplyCount");
                v.remove("commentReplyWrappers");
                out.add(v);
            }
        }
        return out;
    }

    /** A time of the barrage window: "yyyy-MM-dd HH:mm:ss" in UTC, as the app's DateUtil sends it, or ms. */
    private long parseTime(String text, long fallback) {
        if (empty(text)) {
            return fallback;
        }
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return utc.parse(text).getTime();
        } catch (ParseException e) {
            try {
                return Long.parseLong(text.trim());
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    private String checkContent(String content) {
        if (empty(content)) {
            throw new ApiError(1, "評論內容不能為空");
        }
        if (content.length() > 500) {
            throw new ApiError(1, "評論不能超過500字");
        }
        return content.trim();
    }

    synchronized String postComment(String user, String storyId, String content) {
        requireUser(user);
        story(storyId, null);
        String uuid = token().substring(0, 24);
        comments.put(uuid, obj("uuid", uuid, "itemId", storyId, "userId", user, "content", checkContent(content),
                "created", System.currentTimeMillis()));
        return uuid;
    }

    synchronized String reply(String user, String parentId, String commentId, String content) {
        requireUser(user);
        JsonObject parent = comments.get(parentId);
        if (parent == null) {
            throw new ApiError(404, "評論不存在或已刪除");
        }
        String target = empty(commentId) || !comments.containsKey(commentId) ? parentId : commentId;
        String uuid = token().substring(0, 24);
        comments.put(uuid, obj("uuid", uuid, "itemId", str(parent, "itemId"), "userId", user, "parentId", parentId,
                "commentId", target, "content", checkContent(content), "created", System.currentTimeMillis()));
        return uuid;
    }

    /** Only the author may delete; the comment's replies go with it. */
    synchronized void deleteComment(String user, String uuid) {
        requireUser(user);
        JsonObject c = comments.get(uuid);
        if (c == null) {
            throw new ApiError(404, "評論不存在或已刪除");
        }
        if (!user.equals(str(c, "userId"))) {
            throw new ApiError(403, "只能刪除自己的評論");
        }
        List<String> doomed = new ArrayList<>(List.of(uuid));
        for (int i = 0; i < doomed.size(); i++) {
            for (JsonObject r : comments.values()) {
                if (doomed.get(i).equals(str(r, "parentId"))) {
                    doomed.add(str(r, "uuid"));
                }
            }
        }
        for (String id : doomed) {
            comments.remove(id);
            commentLikes.remove(id);
        }
    }

    synchronized void likeComment(String user, String uuid, boolean like) {
        requireUser(user);
        if (!comments.containsKey(uuid)) {
            throw new ApiError(404, "評論不存在或已刪除");
        }
        Set<String> likes = commentLikes.computeIfAbsent(uuid, k -> new HashSet<>());
        if (like ? !likes.add(user) : !likes.remove(user)) {
            throw new ApiError(1, like ? "您已經點過讚了" : "尚未點讚");
        }
    }

    synchronized JsonObject repliesPage(String parentId, int page, String viewer) {
        if (!comments.containsKey(parentId)) {
            throw new ApiError(404, "評論不存在或已刪除");
        }
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject r : replies(parentId, viewer)) {
            list.add(replyView(r, viewer));
        }
        return page(list, page, PAGE);
    }

    synchronized JsonObject myComments(String user, int page) {
        requireUser(user);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            if (user.equals(str(c, "userId"))) {
                mine.add(c);
            }
        }
        mine.sort((a, b) -> Long.compare((long) num(b, "created"), (long) num(a, "created")));
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject c : mine) {
            JsonObject s = stories.get(str(c, "itemId"));
            JsonArray thumbs = s == null ? new JsonArray() : s.getAsJsonArray("thumbnails");
            list.add(obj("uuid", str(c, "uuid"), "itemId", str(c, "itemId"), "userId", user, "nickname", nickname(user),
                    "title", s == null ? "" : str(s, "title"), "coverUrl", thumbs.size() > 0 ? str(thumbs.get(0).getAsJsonObject(), "url") : null,
                    "createdBy", nickname(user), "created", (long) num(c, "created"), "storyType", s == null ? null : str(s, "storyType"),
                    "commentLikeCount", String.valueOf(commentLikes.getOrDefault(str(c, "uuid"), Set.of()).size()),
                    "commentLikedFlag", commentLikes.getOrDefault(str(c, "uuid"), Set.of()).contains(user) ? "1" : "0",
                    "content", str(c, "content"), "platform", "android", "ipAddress", CLIENT_IP,
                    "contentType", s == null ? 0 : (int) num(s, "contentType"), "url", s == null ? null : str(s, "url"),
                    "jsonUrl", s == null ? null : str(s, "jsonUrl")));
        }
        return page(list, page, PAGE);
    }

    // ===== site messages =====

    private boolean visible(String user, JsonObject m) {
        String to = str(m, "toUser");
        return (to == null || to.equals(user)) && num(m, "expireTime") > System.currentTimeMillis()
                && !deletedMessages.getOrDefault(user, Set.of()).contains(str(m, "uuid"));
    }

    private JsonObject typeOf(String typeUuid) {
        for (JsonElement e : seed.getAsJsonArray("messageTypes")) {
            if (str(e.getAsJsonObject(), "uuid").equals(typeUuid)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private JsonObject messageView(String user, JsonObject m) {
        JsonObject type = typeOf(str(m, "typeUuid"));
        return obj("uuid", str(m, "uuid"), "title", str(m, "title"), "content", str(m, "content"), "messageId", str(m, "messageId"),
                "typeName", str(type, "typeName"), "typeIconUrl", str(type, "iconUrl"), "created", (long) num(m, "created"),
                "expireTime", (long) num(m, "expireTime"),
                "readStatus", readMessages.getOrDefault(user, Set.of()).contains(str(m, "uuid")) ? 1 : 0);
    }

    synchronized int unreadCount(String user) {
        if (user == null) {
            return 0;
        }
        int n = 0;
        for (JsonObject m : messages) {
            if (visible(user, m) && !readMessages.getOrDefault(user, Set.of()).contains(str(m, "uuid"))) {
                n++;
            }
        }
        return n;
    }

    synchronized JsonObject messageTypes(String user, int page, int size) {
        requireUser(user);
        List<JsonElement> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("messageTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("created", now - 30 * 86400000L);
            t.addProperty("updated", now - 86400000L);
            list.add(t);
        }
        return page(list, page, size);
    }

    synchronized JsonObject messages(String user, String typeUuid, int page, int size) {
        requireUser(user);
        List<JsonElement> list = new ArrayList<>();
        List<JsonObject> sorted = new ArrayList<>(messages);
        sorted.sort((a, b) -> Long.compare((long) num(b, "created"), (long) num(a, "created")));
        for (JsonObject m : sorted) {
            if (visible(user, m) && (empty(typeUuid) || typeUuid.equals(str(m, "typeUuid")))) {
                list.add(messageView(user, m));
            }
        }
        return page(list, page, size);
    }

    synchronized JsonObject message(String user, String uuid) {
        requireUser(user);
        for (JsonObject m : messages) {
            if (uuid.equals(str(m, "uuid")) && visible(user, m)) {
                readMessages.computeIfAbsent(user, k -> new HashSet<>()).add(uuid);
                return messageView(user, m);
            }
        }
        throw new ApiError(404, "消息不存在");
    }

    synchronized void deleteMessages(String user, List<String> uuids) {
        deletedMessages.computeIfAbsent(requireUser(user), k -> new HashSet<>()).addAll(uuids);
    }

    /** Marks the given messages (or, with none given, every message of the type) read or unread. */
    synchronized int markMessages(String user, String typeUuid, boolean read, List<String> uuids) {
        requireUser(user);
        Set<String> readSet = readMessages.computeIfAbsent(user, k -> new HashSet<>());
        int changed = 0;
        for (JsonObject m : messages) {
            String id = str(m, "uuid");
            boolean chosen = uuids.isEmpty() ? empty(typeUuid) || typeUuid.equals(str(m, "typeUuid")) : uuids.contains(id);
            if (chosen && visible(user, m) && (read ? readSet.add(id) : readSet.remove(id))) {
                changed++;
            }
        }
        return changed;
    }

    /** Adds a site message (for everyone when toUser is null) and pushes it over the WebSocket. */
    synchronized JsonObject pushMessage(String toUser, String typeUuid, String title, String content) {
        long now = System.currentTimeMillis();
        String uuid = "msg-" + token().substring(0, 12);
        JsonObject m = obj("uuid", uuid, "typeUuid", typeUuid, "title", title, "content", content, "messageId", uuid,
                "created", now, "expireTime", now + 30 * 86400000L, "toUser", toUser);
        messages.add(m);
        if (notifier != null) {
            JsonObject frame = obj("content", content, "title", title, "messageId", uuid, "typeId", typeUuid,
                    "createdTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US) {{
                        setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                    }}.format(now));
            for (String u : toUser == null ? new ArrayList<>(users.keySet()) : List.of(toUser)) {
                notifier.notifyUser(u, frame);
            }
        }
        return m;
    }

    // ===== e-paper =====

    private JsonObject book(String bookId) {
        JsonObject books = seed.getAsJsonObject("epaper").getAsJsonObject("books");
        if (bookId == null || !books.has(bookId)) {
            throw new ApiError(1, "暫無電子報信息");
        }
        return books.getAsJsonObject(bookId);
    }

    /** Issues appear daily for the last daysBack days, except on the seed's skipped weekdays (1 = Monday). */
    synchronized List<String> publishDates(String bookId) {
        book(bookId);
        JsonObject cfg = seed.getAsJsonObject("epaper");
        Set<Integer> skip = new HashSet<>();
        for (JsonElement e : cfg.getAsJsonArray("skipWeekdays")) {
            skip.add(e.getAsInt());
        }
        List<String> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -(int) num(cfg, "daysBack"));
        for (int i = 0; i <= num(cfg, "daysBack"); i++) {
            int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            if (!skip.contains(weekday)) {
                dates.add(paperFormat.format(c.getTime()));
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    synchronized JsonArray publishDatesUpTo(String bookId, String to) {
        JsonArray out = new JsonArray();
        for (String d : publishDates(bookId)) {
            if (empty(to) || d.compareTo(to) <= 0) {
                out.add(d);
            }
        }
        return out;
    }

    synchronized JsonArray missingDates(String bookId, String from, String to) {
        List<String> published = publishDates(bookId);
        JsonArray out = new JsonArray();
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(paperFormat.parse(from));
            String end = empty(to) ? from : to;
            for (int guard = 0; guard < 400 && paperFormat.format(c.getTime()).compareTo(end) <= 0; guard++) {
                String d = paperFormat.format(c.getTime());
                if (!published.contains(d)) {
                    out.add(d);
                }
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException | NullPointerException e) {
            throw new ApiError(1, "日期格式不正確");
        }
        return out;
    }

    synchronized JsonArray epaperPages(String bookId, String date) {
        JsonObject book = book(bookId);
        if (!publishDates(bookId).contains(date)) {
            throw new ApiError(1, "當日無出版");
        }
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : book.getAsJsonArray("sections")) {
            n++;
            String img = base + "/img/epaper/" + bookId + "/" + date + "/" + n + ".png";
            out.add(obj("uuid", bookId + "-" + date + "-" + n, "bookId", bookId, "publishDate", date, "sectionName", e.getAsString(),
                    "categoryName", str(book, "name"), "imgFastPath", img, "imgPath", img, "thumPath", base + "/img/epaper/thumb/" + bookId + "/" + date + "/" + n + ".png", "path", img,
                    "bucket", "epaper", "orderNum", n, "size", 3, "isCheck", false, "createTime", System.currentTimeMillis(),
                    "updateTime", System.currentTimeMillis()));
        }
        return out;
    }

    private JsonObject paperArticle(String pageUuid, int k) {
        String[] parts = pageUuid.split("-");
        if (parts.length != 3) {
            throw new ApiError(404, "版面不存在");
        }
        JsonObject book = book(parts[0]);
        String section = book.getAsJsonArray("sections").get(Math.max(0, Math.min(Integer.parseInt(parts[2]) - 1,
                book.getAsJsonArray("sections").size() - 1))).getAsString();
        String uuid = pageUuid + "-" + k;
        String text = str(book, "name") + " " + section + " 的第" + k + "篇報道。";
        JsonArray files = new JsonArray();
        files.add(obj("uuid", uuid + "-f", "title", "圖", "name", uuid + ".png", "type", 1, "path",
                base + "/img/epaper/article/" + uuid + ".png", "width", 600, "height", 400, "orderNum", 1));
        return obj("uuid", uuid, "newsId", uuid, "title", section + " 第" + k + "篇", "bookId", parts[0], "storyType", "ARTICLE",
                "columnName", section, "content", k == 3 ? text : "<p>" + text + "</p>",
                "contentType", "0", "orderNum", k, "createTime", System.currentTimeMillis(),
                "url", base + "/doc/epaper-" + uuid + ".html", "detailUrl", base + "/doc/epaper-" + uuid + ".html",
                // The third article of a page has no story of its own: the reader shows it itself,
                // its content as plain text.
                "jsonUrl", k == 3 ? "" : base + "/json/epaper/" + uuid + ".json",
                "files", files);
    }

    synchronized JsonArray epaperArticles(String bookId, String pageUuid) {
        if (!pageUuid.startsWith(bookId + "-")) {
            throw new ApiError(404, "版面不存在");
        }
        JsonArray out = new JsonArray();
        for (int k = 1; k <= 3; k++) {
            out.add(paperArticle(pageUuid, k));
        }
        return out;
    }

    /** An e-paper article as a StoryObj (its jsonUrl). */
    synchronized JsonObject epaperStory(String articleUuid) {
        int cut = articleUuid.lastIndexOf('-');
        JsonObject a = paperArticle(articleUuid.substring(0, cut), Integer.parseInt(articleUuid.substring(cut + 1)));
        return obj("id", articleUuid, "uuid", articleUuid, "title", str(a, "title"), "content", str(a, "content"),
                "summary", str(a, "title"), "storyType", "ARTICLE", "contentType", 0, "source", "epaper",
                "columnName", str(a, "columnName"), "publishTime", timeFormat.format(System.currentTimeMillis()),
                "thumbnails", new JsonArray(), "jsonUrl", str(a, "jsonUrl"), "url", str(a, "url"), "shareUrl", str(a, "url"),
                "channelId", "epaper");
    }

    static JsonElement json(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        return value == null ? null : new Gson().toJsonTree(value);
    }
}
