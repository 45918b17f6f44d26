// Stand-in for the app's backend: the in-memory state behind MoyamoServer (users, tokens, posts,
// comments, likes, scraps, notifications, settings), seeded from server-seed.json. Refusals are
// thrown as Store.Refused and answered with their resultCode and message.
package com.qualevel.moyamo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {

    /** createdAt and other times the app parses with "yyyy-MM-dd'T'HH:mm:ss" as UTC. */
    static final DateTimeFormatter POSTED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    /** Token expiry times, which the app parses with "yyyy-MM-dd HH:mm:ss" as UTC. */
    static final DateTimeFormatter EXPIRES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    /** The app refreshes on its own one hour before expiry, so an access token lives longer than that. */
    static final Duration ACCESS_LIFETIME = Duration.ofHours(24);
    static final Duration REFRESH_LIFETIME = Duration.ofDays(30);
    static final List<String> CONDITION_KEYS = List.of("place", "light", "water", "repotting", "fertilizer",
            "pruning", "hardinessZone", "insectDamage", "withered");
    static final Pattern HASHTAG = Pattern.compile("#([^\\s#]+)");

    /** A request the backend refuses: answered with HTTP 200 and this resultCode and message. */
    public static final class Refused extends RuntimeException {
        public final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class User {
        public int id;
        public String email;
        public String password;
        public String nickname;
        public String role = "user";
        public String provider = "email";
        public String photo;
        public String phone;
        public int level = 1;
        public String levelName;
        public String levelBadge;
        public boolean verified = true;
        public boolean withdrawn;
        public String withdrawReason;
        public boolean photoEnable;
        public final Map<String, Boolean> notiSetting = new LinkedHashMap<>();
        public Instant adNotiConfirmedAt;
        public final Map<String, String> pushTokens = new LinkedHashMap<>();
        public Instant createdAt = Instant.now();
    }

    public static final class Attachment {
        public int id;
        public String file;
        public String description;
    }

    public static final class Post {
        public int id;
        public String postingType;
        public int ownerId;
        public String title;
        public String text;
        public final List<Attachment> attachments = new ArrayList<>();
        public final Map<String, String> condition = new LinkedHashMap<>();
        public String youtubeId;
        public String youtubeUrl;
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final Set<Integer> scraps = new LinkedHashSet<>();
        public final Set<Integer> watchers = new LinkedHashSet<>();
        public int readCount;
        public Instant createdAt = Instant.now();
        public boolean deleted;
    }

    public static final class Comment {
        public int id;
        public int postId;
        public Integer parentId;
        public int ownerId;
        public String text;
        public final List<Attachment> attachments = new ArrayList<>();
        public String type;
        public boolean adopt;
        public Instant createdAt = Instant.now();
        public boolean deleted;
    }

    public static final class Notification {
        public int id;
        public int userId;
        public int fromId;
        public String title;
        public String description;
        public String eventType;
        public final Map<String, String> resource = new LinkedHashMap<>();
        public boolean unread = true;
        public Instant createdAt = Instant.now();
    }

    public static final class Token {
        public final String value;
        public final int userId;
        public Instant expiresAt;

        Token(String value, int userId, Instant expiresAt) {
            this.value = value;
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    /** The pair handed out on login, verification and refresh. */
    public static final class Session {
        public final User user;
        public final Token access;
        public final Token refresh;

        Session(User user, Token access, Token refresh) {
            this.user = user;
            this.access = access;
            this.refresh = refresh;
        }
    }

    public static final class History {
        public int id;
        public int userId;
        public String event;
        public String accessToken;
        public String refreshToken;
        public Instant at = Instant.now();
    }

    public static final class Block {
        public int id;
        public int userId;
        public int blockedUserId;
        public Instant createdAt = Instant.now();
    }

    public static final class Report {
        public final String target;
        public final int targetId;
        public final int userId;
        public final String title;
        public final String text;

        Report(String target, int targetId, int userId, String title, String text) {
            this.target = target;
            this.targetId = targetId;
            this.userId = userId;
            this.title = title;
            this.text = text;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final TreeMap<Integer, Post> posts = new TreeMap<>();
    final TreeMap<Integer, Comment> comments = new TreeMap<>();
    final TreeMap<Integer, Notification> notifications = new TreeMap<>();
    final List<History> histories = new ArrayList<>();
    final Map<Integer, String> mailCodes = new HashMap<>();
    final List<Report> reports = new ArrayList<>();
    final List<Block> blocks = new ArrayList<>();
    final List<String> crashLogs = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> goods = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<String, String> policies = new LinkedHashMap<>();
    final List<String> homeOrder = new ArrayList<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();

    public final Albums albums = new Albums(this, "/server-seed.json");
    int homeSectionCount = 10;
    String latestVersion = "0.0.0";
    boolean forceUpdate;
    String emergencyMessage;

    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();

    static Store fromSeed(String resource) {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            Store store = new Store();
            store.load(JsonParser.parseReader(reader).getAsJsonObject());
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the seed " + resource, e);
        }
    }

    private void load(JsonObject seed) {
        for (String list : List.of("users", "posts", "comments", "notifications")) {
            seed.getAsJsonArray(list).forEach(e -> seen(e.getAsJsonObject().get("id").getAsInt()));
        }
        JsonObject settings = seed.getAsJsonObject("settings");
        latestVersion = settings.get("latestVersion").getAsString();
        forceUpdate = settings.get("forceUpdate").getAsBoolean();
        emergencyMessage = str(settings, "emergencyMessage");
        homeSectionCount = settings.get("homeSectionCount").getAsInt();
        settings.getAsJsonArray("homeOrder").forEach(e -> homeOrder.add(e.getAsString()));

        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = seen(o.get("id").getAsInt());
            u.email = str(o, "email");
            u.password = str(o, "password");
            u.nickname = str(o, "nickname");
            u.role = o.has("role") ? str(o, "role") : u.role;
            u.photo = str(o, "photo");
            u.phone = str(o, "phone");
            u.level = o.get("level").getAsInt();
            u.levelName = str(o, "levelName");
            u.levelBadge = str(o, "levelBadge");
            u.photoEnable = o.has("photoEnable") && o.get("photoEnable").getAsBoolean();
            u.createdAt = time(str(o, "createdAt"));
            for (Map.Entry<String, JsonElement> s : o.getAsJsonObject("notiSetting").entrySet()) {
                u.notiSetting.put(s.getKey(), s.getValue().isJsonNull() ? null : s.getValue().getAsBoolean());
            }
            if (u.notiSetting.get("adNotiAgreement") != null) u.adNotiConfirmedAt = u.createdAt;
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = seen(o.get("id").getAsInt());
            p.postingType = str(o, "postingType");
            p.ownerId = o.get("owner").getAsInt();
            p.title = str(o, "title");
            p.text = str(o, "text");
            p.youtubeId = str(o, "youtubeId");
            p.youtubeUrl = p.youtubeId == null ? null : "https://www.youtube.com/watch?v=" + p.youtubeId;
            p.readCount = o.has("readCount") ? o.get("readCount").getAsInt() : 0;
            p.createdAt = time(str(o, "createdAt"));
            if (o.has("photos")) {
                for (JsonElement f : o.getAsJsonArray("photos")) p.attachments.add(attachment(f.getAsString(), ""));
            }
            if (o.has("descriptions")) {
                int i = 0;
                for (JsonElement d : o.getAsJsonArray("descriptions")) p.attachments.get(i++).description = d.getAsString();
            }
            if (o.has("condition")) {
                o.getAsJsonObject("condition").entrySet().forEach(c -> p.condition.put(c.getKey(), c.getValue().getAsString()));
            }
            if (o.has("likedBy")) o.getAsJsonArray("likedBy").forEach(id -> p.likes.add(id.getAsInt()));
            if (o.has("scrappedBy")) o.getAsJsonArray("scrappedBy").forEach(id -> p.scraps.add(id.getAsInt()));
            posts.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = seen(o.get("id").getAsInt());
            c.postId = o.get("post").getAsInt();
            c.parentId = o.has("parent") ? o.get("parent").getAsInt() : null;
            c.ownerId = o.get("owner").getAsInt();
            c.text = str(o, "text");
            c.adopt = o.has("adopt") && o.get("adopt").getAsBoolean();
            c.createdAt = time(str(o, "createdAt"));
            comments.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            Notification n = new Notification();
            n.id = seen(o.get("id").getAsInt());
            n.userId = o.get("user").getAsInt();
            n.fromId = o.get("from").getAsInt();
            n.title = str(o, "title");
            n.description = str(o, "description");
            n.eventType = str(o, "eventType");
            o.getAsJsonObject("resource").entrySet().forEach(r -> n.resource.put(r.getKey(), r.getValue().getAsString()));
            n.unread = o.get("unread").getAsBoolean();
            n.createdAt = time(str(o, "createdAt"));
            notifications.put(n.id, n);
        }
        seed.getAsJsonArray("banners").forEach(e -> banners.add(e.getAsJsonObject()));
        seed.getAsJsonArray("goods").forEach(e -> goods.add(e.getAsJsonObject()));
        seed.getAsJsonArray("notices").forEach(e -> notices.add(e.getAsJsonObject()));
        seed.getAsJsonArray("events").forEach(e -> events.add(e.getAsJsonObject()));
        seed.getAsJsonObject("policies").entrySet().forEach(p -> policies.put(p.getKey(), p.getValue().getAsString()));
        // Seeded members are active ones: each last signed in the day before the server started.
        for (User u : users.values()) {
            record(u.id, "login", null, null, Instant.now().minus(1, ChronoUnit.DAYS));
        }
    }

    private int seen(int id) {
        nextId = Math.max(nextId, id + 1);
        return id;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Instant time(String posted) {
        return posted == null ? Instant.now() : LocalDateTime.parse(posted).toInstant(ZoneOffset.UTC);
    }

    Attachment attachment(String file, String description) {
        Attachment a = new Attachment();
        a.id = nextId++;
        a.file = file;
        a.description = description == null ? "" : description;
        return a;
    }

    // ---- users and tokens ----

    /** Any user, withdrawn ones too (their posts stay, shown with the role "leave"). */
    public synchronized User userById(int id) {
        return users.get(id);
    }

    private User activeUser(int id) {
        User u = users.get(id);
        return u == null || u.withdrawn ? null : u;
    }

    private User find(Predicate<User> test) {
        return users.values().stream().filter(u -> !u.withdrawn && test.test(u)).findFirst().orElse(null);
    }

    /** The user a bearer token belongs to; null for an unknown or expired token (answered with 401). */
    synchronized User authenticate(String accessToken) {
        Token t = accessToken == null ? null : accessTokens.get(accessToken);
        if (t == null || !t.expiresAt.isAfter(Instant.now())) return null;
        return activeUser(t.userId);
    }

    synchronized Session login(String email, String password) {
        User u = find(x -> x.email != null && x.email.equalsIgnoreCase(email == null ? "" : email.trim()));
        if (u == null) throw new Refused(2101, "가입되지 않은 이메일입니다.");
        if (!u.password.equals(password)) throw new Refused(2102, "비밀번호가 일치하지 않습니다.");
        if (!u.verified) throw new Refused(2103, "이메일 인증이 완료되지 않았습니다.");
        return issue(u, "login");
    }

    synchronized Session refresh(String refreshToken) {
        Token r = refreshToken == null ? null : refreshTokens.get(refreshToken);
        User u = r == null ? null : activeUser(r.userId);
        if (u == null || !r.expiresAt.isAfter(Instant.now())) {
            throw new Refused(9204, "리프레시 토큰이 만료되었습니다. 다시 로그인해 주세요.");
        }
        Token access = new Token(newToken(), u.id, Instant.now().plus(ACCESS_LIFETIME));
        accessTokens.put(access.value, access);
        record(u.id, "refresh", access.value, r.value, Instant.now());
        return new Session(u, access, r);
    }

    Session issue(User u, String event) {
        Instant now = Instant.now();
        Token access = new Token(newToken(), u.id, now.plus(ACCESS_LIFETIME));
        Token refresh = new Token(newToken(), u.id, now.plus(REFRESH_LIFETIME));
        accessTokens.put(access.value, access);
        refreshTokens.put(refresh.value, refresh);
        record(u.id, event, access.value, refresh.value, now);
        return new Session(u, access, refresh);
    }

    private void record(int userId, String event, String access, String refresh, Instant at) {
        History h = new History();
        h.id = nextId++;
        h.userId = userId;
        h.event = event;
        h.accessToken = access;
        h.refreshToken = refresh;
        h.at = at;
        histories.add(h);
    }

    synchronized List<History> histories(User u) {
        List<History> list = new ArrayList<>();
        for (History h : histories) if (h.userId == u.id) list.add(0, h);
        return list;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    synchronized void checkNicknameFree(String nickname) {
        if (nickname == null || nickname.isBlank()) throw new Refused(2001, "닉네임을 입력해 주세요.");
        if (find(u -> u.nickname.equals(nickname.trim())) != null) throw new Refused(2002, "이미 사용 중인 닉네임입니다.");
    }

    synchronized void checkEmailFree(String email) {
        if (email == null || email.isBlank()) throw new Refused(2003, "이메일을 입력해 주세요.");
        if (find(u -> email.trim().equalsIgnoreCase(u.email)) != null) throw new Refused(2004, "이미 가입된 이메일입니다.");
    }

    /** A new e-mail account waits for its mailed code before it can log in. */
    synchronized User signUp(String nickname, String email, String password) {
        checkNicknameFree(nickname);
        checkEmailFree(email);
        if (password == null || password.isEmpty()) throw new Refused(2005, "비밀번호를 입력해 주세요.");
        User u = new User();
        u.id = nextId++;
        u.nickname = nickname.trim();
        u.email = email.trim();
        u.password = password;
        u.levelName = "새싹";
        u.levelBadge = "level-1.png";
        u.verified = false;
        for (String key : List.of("notiEnable", "adNotiEnable", "postingNotiEnable", "commentNotiEnable", "likeNotiEnable",
                "shopNotiEnable", "mentionNotiEnable", "replyNotiEnable", "joinCommentNotiEnable", "badgeNotiEnable",
                "adoptNotiEnable", "dormantDescriptor")) {
            u.notiSetting.put(key, true);
        }
        u.notiSetting.put("adNotiAgreement", null);
        users.put(u.id, u);
        return u;
    }

    synchronized String sendMailCode(long userId) {
        User u = activeUser((int) userId);
        if (u == null) throw new Refused(2201, "존재하지 않는 회원입니다.");
        String code = String.format("%06d", random.nextInt(1_000_000));
        mailCodes.put(u.id, code);
        System.err.println("[server stand-in] mail to " + u.email + ": code " + code);
        return code;
    }

    synchronized Session checkMailCode(long userId, String code) {
        User u = activeUser((int) userId);
        String expected = u == null ? null : mailCodes.get(u.id);
        if (expected == null || !expected.equals(code == null ? "" : code.trim())) {
            throw new Refused(2202, "인증코드가 일치하지 않습니다.");
        }
        mailCodes.remove(u.id);
        u.verified = true;
        return issue(u, "join");
    }

    /** Codes texted to phone numbers, or mailed to an address no account holds yet, by number or address. */
    final Map<String, String> sentCodes = new HashMap<>();

    /** The last code texted to this number (or mailed to this address before an account holds it), or null. */
    public synchronized String lastSentCode(String to) {
        return sentCodes.get(to);
    }

    synchronized int newId() {
        return nextId++;
    }

    /** Reset links mailed for forgotten passwords, by user id. */
    final Map<Integer, String> resetLinks = new HashMap<>();
    /** The bytes of the files the app uploaded, by name, served back under /files/{name}. */
    final Map<String, byte[]> files = new HashMap<>();

    synchronized void sendPasswordReset(String email) {
        User u = find(x -> x.email != null && x.email.equalsIgnoreCase(email == null ? "" : email.trim()));
        if (u == null) throw new Refused(2101, "가입되지 않은 이메일입니다.");
        String link = "/pages/password/reset?key=" + newToken();
        resetLinks.put(u.id, link);
        System.err.println("[server stand-in] mail to " + u.email + ": reset link " + link);
    }

    synchronized void signOut(User u, String reason) {
        u.withdrawn = true;
        u.withdrawReason = reason;
        accessTokens.values().removeIf(t -> t.userId == u.id);
        refreshTokens.values().removeIf(t -> t.userId == u.id);
    }

    synchronized void addPushToken(User u, String deviceId, String token) {
        if (token == null || token.isEmpty()) throw new Refused(3001, "푸시 토큰이 없습니다.");
        u.pushTokens.put(deviceId == null ? "" : deviceId, token);
    }

    /** Applies only the switches present in the body (the full form or the marketing consent alone). */
    synchronized void updateNotiSetting(User u, Map<String, Boolean> changes) {
        for (Map.Entry<String, Boolean> c : changes.entrySet()) {
            if (!u.notiSetting.containsKey(c.getKey())) continue;
            u.notiSetting.put(c.getKey(), c.getValue());
            if (c.getKey().equals("adNotiAgreement")) u.adNotiConfirmedAt = Instant.now();
        }
    }

    // ---- posts ----

    synchronized Post post(int id) {
        Post p = posts.get(id);
        if (p == null || p.deleted) throw new Refused(4004, "존재하지 않는 게시물입니다.");
        return p;
    }

    synchronized Post readPost(int id) {
        Post p = post(id);
        p.readCount++;
        return p;
    }

    /** The list query of the app's /v2/search and /v2/home calls. */
    static final class Query {
        String postingType;
        int count = 20;
        String maxId;
        String offset;
        String orderBy;
        boolean mine;
        String word;
        String sortBy;
        int day;
    }

    /**
     * "popular" sorts by likes and "mostComments" by comments, paged by offset; anything else
     * ("id", empty) is newest first, paged by maxId (the last id seen minus one). The older-question
     * lists send a day count (only posts older than that) and sortby: "asc" is oldest first, paged
     * by offset. A search word is counted for the keyword ranking.
     */
    synchronized List<Post> search(User requester, Query q) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.descendingMap().values()) {
            if (p.deleted) continue;
            if (q.postingType != null && !q.postingType.isEmpty() && !q.postingType.equals(p.postingType)) continue;
            if (q.mine && p.ownerId != requester.id) continue;
            if (blockedIds(requester.id).contains(p.ownerId)) continue;
            if (q.word != null && !q.word.isBlank() && !matches(p, q.word.trim())) continue;
            if (q.day > 0 && p.createdAt.isAfter(Instant.now().minus(q.day, ChronoUnit.DAYS))) continue;
            list.add(p);
        }
        if (q.word != null && !q.word.isBlank()) searches.merge(q.word.trim().replaceFirst("^#", ""), 1, Integer::sum);
        int skip = 0;
        if ("asc".equals(q.sortBy)) {
            Collections.reverse(list);
            skip = number(q.offset);
        } else if ("popular".equals(q.orderBy)) {
            list.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed());
            skip = number(q.offset);
        } else if ("mostComments".equals(q.orderBy)) {
            list.sort(Comparator.comparingInt((Post p) -> commentCount(p.id)).reversed());
            skip = number(q.offset);
        } else if (q.maxId != null && !q.maxId.isEmpty()) {
            int max = number(q.maxId);
            list.removeIf(p -> p.id > max);
        }
        return page(list, skip, q.count);
    }

    /** Other posts of the same type as this one, newest first, paged by offset. */
    synchronized List<Post> otherPosts(int postId, String offset, int count) {
        Post post = post(postId);
        List<Post> list = new ArrayList<>();
        for (Post p : posts.descendingMap().values()) {
            if (!p.deleted && p.id != post.id && p.postingType.equals(post.postingType)) list.add(p);
        }
        return page(list, number(offset), count);
    }

    synchronized int searchCount(String postingType, String word) {
        int n = 0;
        for (Post p : posts.values()) {
            if (p.deleted) continue;
            if (postingType != null && !postingType.isEmpty() && !postingType.equals(p.postingType)) continue;
            if (word == null || word.isBlank() || matches(p, word.trim())) n++;
        }
        return n;
    }

    /**
     * The shop's goods whose name holds the word: newest (highest goodsNo) first, paged by maxId;
     * "popular" and "mostComments" put the most reviewed first, paged by offset.
     */
    synchronized List<JsonObject> goods(Query q) {
        String word = q.word == null ? "" : q.word.trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) if (g.get("name").getAsString().contains(word)) list.add(g);
        list.sort(Comparator.comparingLong((JsonObject g) -> g.get("goodsNo").getAsLong()).reversed());
        int skip = 0;
        if ("popular".equals(q.orderBy) || "mostComments".equals(q.orderBy)) {
            list.sort(Comparator.comparingInt((JsonObject g) -> g.get("reviewCnt").getAsInt()).reversed());
            skip = number(q.offset);
        } else if (q.maxId != null && !q.maxId.isBlank()) {
            long max = Long.parseLong(q.maxId.trim());
            list.removeIf(g -> g.get("goodsNo").getAsLong() > max);
        }
        return page(list, skip, q.count);
    }

    /** The members (withdrawn users left out) whose nickname holds the word. */
    synchronized List<User> members(String word) {
        String w = word == null ? "" : word.trim();
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (!u.withdrawn && u.nickname.contains(w)) list.add(u);
        return list;
    }

    private static boolean matches(Post p, String word) {
        String w = word.startsWith("#") ? word.substring(1) : word;
        String lower = w.toLowerCase(Locale.ROOT);
        return (p.title != null && p.title.toLowerCase(Locale.ROOT).contains(lower))
                || (p.text != null && p.text.toLowerCase(Locale.ROOT).contains(lower));
    }

    private static int number(String s) {
        try {
            return s == null || s.isBlank() ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> List<T> page(List<T> list, int skip, int count) {
        int from = Math.min(Math.max(skip, 0), list.size());
        int to = count <= 0 ? list.size() : Math.min(from + count, list.size());
        return new ArrayList<>(list.subList(from, to));
    }

    /** Stores a written post with one attachment per sent file and its description (the routes keep the bytes). */
    synchronized Post write(User u, String postingType, String title, String text, List<String> fileDescriptions,
                            Map<String, String> condition) {
        if (postingType == null || postingType.isBlank()) throw new Refused(4001, "게시판을 선택해 주세요.");
        if ((text == null || text.isBlank()) && fileDescriptions.isEmpty()) throw new Refused(4002, "내용을 입력해 주세요.");
        Post p = new Post();
        p.id = nextId++;
        p.postingType = postingType.trim();
        p.ownerId = u.id;
        p.title = title == null || title.isBlank() ? null : title.trim();
        p.text = text == null ? "" : text;
        for (int i = 0; i < fileDescriptions.size(); i++) {
            p.attachments.add(attachment("upload-" + p.id + "-" + (i + 1) + ".jpg", fileDescriptions.get(i)));
        }
        p.condition.putAll(condition);
        posts.put(p.id, p);
        return p;
    }

    synchronized Post delete(User u, int postId) {
        Post p = post(postId);
        if (p.ownerId != u.id) throw new Refused(4003, "권한이 없습니다.");
        p.deleted = true;
        return p;
    }

    synchronized boolean setLike(User u, int postId, boolean like) {
        Post p = post(postId);
        if (like) p.likes.add(u.id); else p.likes.remove(u.id);
        return like;
    }

    synchronized boolean setScrap(User u, int postId, boolean scrap) {
        Post p = post(postId);
        if (scrap) p.scraps.add(u.id); else p.scraps.remove(u.id);
        return scrap;
    }

    // ---- comments ----

    synchronized int commentCount(int postId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.postId == postId && !c.deleted) n++;
        return n;
    }

    /** Top-level comments, newest first, paged by maxId. */
    synchronized List<Comment> comments(int postId, String maxId, int count) {
        post(postId);
        int max = maxId == null || maxId.isEmpty() ? Integer.MAX_VALUE : number(maxId);
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.descendingMap().values()) {
            if (c.postId == postId && c.parentId == null && !c.deleted && c.id <= max) list.add(c);
        }
        return page(list, 0, count);
    }

    synchronized List<Comment> replies(int commentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.parentId != null && c.parentId == commentId && !c.deleted) list.add(c);
        }
        return list;
    }

    synchronized Comment comment(int id) {
        Comment c = comments.get(id);
        if (c == null || c.deleted) throw new Refused(5004, "존재하지 않는 댓글입니다.");
        return c;
    }

    synchronized Comment adoptedComment(int postId) {
        for (Comment c : comments.values()) if (c.postId == postId && c.adopt && !c.deleted) return c;
        return null;
    }

    /** The adopted comment, else the oldest top-level one; null when the post has none. */
    synchronized Comment firstComment(int postId) {
        Comment adopted = adoptedComment(postId);
        if (adopted != null) return adopted;
        List<Comment> top = comments(postId, null, 0);
        return top.isEmpty() ? null : top.get(top.size() - 1);
    }

    /** The post's writer and commenters whose nickname contains q (all for an empty q). */
    synchronized List<User> participants(int postId, String q) {
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(post(postId).ownerId);
        for (Comment c : comments.values()) if (c.postId == postId && !c.deleted) ids.add(c.ownerId);
        List<User> list = new ArrayList<>();
        for (int id : ids) {
            User u = activeUser(id);
            if (u != null && (q == null || u.nickname.contains(q.trim()))) list.add(u);
        }
        return list;
    }

    /** A comment on a post (parentId null) or a reply to a comment; the post owner is notified. */
    synchronized Comment addComment(User u, int postId, Integer parentId, String text, boolean withFile, String type) {
        Post p = post(postId);
        if ((text == null || text.isBlank()) && !withFile) throw new Refused(5001, "댓글 내용을 입력해 주세요.");
        Comment c = new Comment();
        c.id = nextId++;
        c.postId = p.id;
        c.parentId = parentId;
        c.ownerId = u.id;
        c.text = text == null ? "" : text;
        c.type = type;
        if (withFile) c.attachments.add(attachment("comment-" + c.id + ".jpg", ""));
        comments.put(c.id, c);
        if ("adopt".equals(type) && parentId != null && p.ownerId == u.id) comment(parentId).adopt = true;
        int notified = parentId == null ? p.ownerId : comment(parentId).ownerId;
        if (notified != u.id) {
            notify(notified, u.id, parentId == null ? "comment" : "reply",
                    u.nickname + "님이 " + (parentId == null ? "게시물에 댓글을 남겼습니다." : "댓글에 답글을 남겼습니다."),
                    c.text, p, c.id);
        }
        return c;
    }

    synchronized Comment deleteComment(User u, int id) {
        Comment c = comment(id);
        if (c.ownerId != u.id) throw new Refused(5003, "권한이 없습니다.");
        c.deleted = true;
        for (Comment r : comments.values()) if (r.parentId != null && r.parentId == id) r.deleted = true;
        return c;
    }

    // ---- search words ----

    /**
     * The hashtags of the posts of one type (all types for null or empty), the most used first;
     * with a word, only those that contain it.
     */
    synchronized List<String> tags(String postingType, String word) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Post p : posts(postingType == null || postingType.isEmpty() ? null : postingType)) {
            Matcher m = HASHTAG.matcher(p.text == null ? "" : p.text);
            while (m.find()) counts.merge(m.group(1), 1, Integer::sum);
        }
        String w = word == null ? "" : word.trim().replaceFirst("^#", "").toLowerCase(Locale.ROOT);
        List<String> list = new ArrayList<>();
        for (String tag : counts.keySet()) if (tag.toLowerCase(Locale.ROOT).contains(w)) list.add(tag);
        list.sort(Comparator.comparingInt((String t) -> counts.get(t)).reversed());
        return page(list, 0, 10);
    }

    // ---- blocked users ----

    synchronized Block block(User u, int blockedUserId) {
        if (activeUser(blockedUserId) == null) throw new Refused(2201, "존재하지 않는 회원입니다.");
        if (blockedUserId == u.id) throw new Refused(2301, "자신은 차단할 수 없습니다.");
        if (blocksOf(u).stream().anyMatch(b -> b.blockedUserId == blockedUserId)) {
            throw new Refused(2302, "이미 차단한 회원입니다.");
        }
        Block b = new Block();
        b.id = nextId++;
        b.userId = u.id;
        b.blockedUserId = blockedUserId;
        blocks.add(b);
        return b;
    }

    synchronized void unblock(User u, int blockedUserId) {
        if (!blocks.removeIf(b -> b.userId == u.id && b.blockedUserId == blockedUserId)) {
            throw new Refused(2303, "차단한 회원이 아닙니다.");
        }
    }

    /** The user's blocks, newest first. */
    synchronized List<Block> blocksOf(User u) {
        List<Block> list = new ArrayList<>();
        for (Block b : blocks) if (b.userId == u.id) list.add(0, b);
        return list;
    }

    // ---- notifications, reports, logs ----

    private void notify(int userId, int fromId, String eventType, String title, String description, Post p, int resourceId) {
        Notification n = new Notification();
        n.id = nextId++;
        n.userId = userId;
        n.fromId = fromId;
        n.eventType = eventType;
        n.title = title;
        n.description = description;
        n.resource.put("resourceId", String.valueOf(resourceId));
        n.resource.put("resourceType", eventType);
        n.resource.put("referenceId", String.valueOf(p.id));
        n.resource.put("referenceType", p.postingType);
        notifications.put(n.id, n);
    }

    synchronized List<Notification> notifications(User u, String maxId, int count) {
        int max = maxId == null || maxId.isEmpty() ? Integer.MAX_VALUE : number(maxId);
        List<Notification> list = new ArrayList<>();
        for (Notification n : notifications.descendingMap().values()) {
            if (n.userId == u.id && n.id <= max) list.add(n);
        }
        return page(list, 0, count);
    }

    synchronized void markRead(User u, Integer id) {
        boolean found = id == null;
        for (Notification n : notifications.values()) {
            if (n.userId == u.id && (id == null || n.id == id)) {
                n.unread = false;
                found = true;
            }
        }
        if (!found) throw new Refused(6004, "존재하지 않는 알림입니다.");
    }

    synchronized void report(User u, String target, int id, String title, String text) {
        if ("comment".equals(target)) {
            comment(id);
        } else if (!post(id).postingType.equals("photo") && target.equals("photo")) {
            throw new Refused(4004, "존재하지 않는 사진입니다.");
        }
        reports.add(new Report(target, id, u.id, title, text));
    }

    synchronized void crashLog(String stack) {
        crashLogs.add(stack);
        System.err.println("[server stand-in] app stack log: " + stack);
    }

    // ---- version and notices ----

    /** needUpdate when the app's version is older than latestVersion; forceUpdate only then. */
    synchronized boolean[] versionAnswer(String appVersion) {
        boolean need = compareVersions(appVersion, latestVersion) < 0;
        return new boolean[] {need, need && forceUpdate};
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a.replaceAll("[^0-9.]", "")).split("\\.");
        String[] y = (b == null ? "" : b.replaceAll("[^0-9.]", "")).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** Notices or events whose start..end range holds the current time. */
    synchronized List<JsonObject> current(List<JsonObject> list) {
        String now = POSTED.format(Instant.now());
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject o : list) {
            if (o.get("start").getAsString().compareTo(now) <= 0 && o.get("end").getAsString().compareTo(now) >= 0) open.add(o);
        }
        return open;
    }

    // ---- for tests ----

    /** Makes the version check answer latestVersion, with forceUpdate as given. */
    public synchronized void setVersionAnswer(String latestVersion, boolean forceUpdate) {
        this.latestVersion = latestVersion;
        this.forceUpdate = forceUpdate;
    }

    /** Switches the emergency notice on with this message, or off with null. */
    public synchronized void setEmergencyMessage(String message) {
        emergencyMessage = message;
    }

    public synchronized User findUserByEmail(String email) {
        return find(u -> email.equalsIgnoreCase(u.email));
    }

    public synchronized User findUserByNickname(String nickname) {
        return find(u -> nickname.equals(u.nickname));
    }

    /** The last code mailed to this address, or null. */
    public synchronized String lastMailCode(String email) {
        User u = findUserByEmail(email);
        return u == null ? null : mailCodes.get(u.id);
    }

    /** The last password-reset link mailed to this address, or null. */
    public synchronized String lastPasswordResetLink(String email) {
        User u = findUserByEmail(email);
        return u == null ? null : resetLinks.get(u.id);
    }

    /** The user a valid access token belongs to, or null. */
    public synchronized User userByAccessToken(String accessToken) {
        return authenticate(accessToken);
    }

    /** Expires every access token of the user, so the next request gets 401 and the app refreshes. */
    public synchronized void expireAccessTokens(int userId) {
        Instant past = Instant.now().minusSeconds(1);
        accessTokens.values().forEach(t -> {
            if (t.userId == userId) t.expiresAt = past;
        });
    }

    /** Expires every refresh token of the user, so a refresh is refused. */
    public synchronized void expireRefreshTokens(int userId) {
        Instant past = Instant.now().minusSeconds(1);
        refreshTokens.values().forEach(t -> {
            if (t.userId == userId) t.expiresAt = past;
        });
    }

    /** Posts not deleted, of one type (all types for null), newest first. */
    public synchronized List<Post> posts(String postingType) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.descendingMap().values()) {
            if (!p.deleted && (postingType == null || postingType.equals(p.postingType))) list.add(p);
        }
        return list;
    }

    public synchronized Post findPost(int id) {
        return posts.get(id);
    }

    /** Comments and replies not deleted on a post, oldest first. */
    public synchronized List<Comment> commentsOf(int postId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) if (c.postId == postId && !c.deleted) list.add(c);
        return list;
    }

    public synchronized List<Notification> notificationsOf(int userId) {
        List<Notification> list = new ArrayList<>();
        for (Notification n : notifications.descendingMap().values()) if (n.userId == userId) list.add(n);
        return list;
    }

    /** The ids of the users this user has blocked. */
    public synchronized List<Integer> blockedIds(int userId) {
        List<Integer> list = new ArrayList<>();
        for (Block b : blocks) if (b.userId == userId) list.add(b.blockedUserId);
        return list;
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<String> crashLogs() {
        return new ArrayList<>(crashLogs);
    }
}
