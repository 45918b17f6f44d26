// Stand-in for the app's backend: the endpoints of api/ApiService.kt (ApiServiceImpl) and
// EmergencyAPI, one line or block each, answering in the app's response shapes
// (data/model/response, data/model/entities) from the Store.
package com.qualevel.moyamo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Routes {

    private static final Pattern MENTION = Pattern.compile("@\\[(\\d+)]");

    private final MoyamoServer server;
    private final Store store;

    private Routes(MoyamoServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(MoyamoServer s) {
        Routes r = new Routes(s);
        Store st = s.store();

        // starting the app
        s.open("GET", "/emergency.json", q -> st.emergencyMessage == null
                ? MoyamoServer.Reply.result(404, 404, "no emergency notice", null)
                : MoyamoServer.Reply.json(200, Map.of("msg", st.emergencyMessage)));
        s.open("GET", "/v2/notices/apps/release", q -> {
            q.requiredQuery("osType");
            boolean[] answer = st.versionAnswer(q.requiredQuery("version"));
            return map("version", st.latestVersion, "forceUpdate", answer[1], "needUpdate", answer[0]);
        });
        s.open("GET", "/v2/notices", q -> r.notices(st.notices));
        s.auth("GET", "/v2/events", q -> r.notices(st.events));
        s.auth("GET", "/v2/users/me", q -> r.profile(q.user, null));
        s.auth("GET", "/v2/users/history", q -> r.histories(q.user));
        s.auth("GET", "/v2/home/all", q -> r.home(q.user));
        s.auth("GET", "/v2/home/order", q -> st.homeOrder);
        s.auth("GET", "/v2/notifications/setting", q -> r.notiSetting(q.user));
        s.auth("POST", "/v2/notifications/setting", q -> {
            Map<String, Boolean> changes = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : q.json().entrySet()) {
                changes.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsBoolean());
            }
            st.updateNotiSetting(q.user, changes);
            return r.notiSetting(q.user);
        });
        s.auth("POST", "/v2/notifications/token", q -> {
            st.addPushToken(q.user, q.jsonString("deviceId"), q.jsonString("token"));
            return null;
        });
        s.open("POST", "/v2/auth/token", q -> r.login(st.refresh(q.jsonString("refreshToken"))));
        s.open("POST", "/v2/logs", q -> {
            st.crashLog(q.jsonString("stack"));
            return null;
        });

        // accounts
        s.open("POST", "/v2/auth/login", q -> r.login(st.login(q.jsonString("email"), q.jsonString("password"))));
        s.open("GET", "/v2/auth/users", q -> {
            if (q.query("nickName") != null) {
                st.checkNicknameFree(q.query("nickName"));
                return MoyamoServer.Reply.result(200, 1000, "사용할 수 있는 닉네임입니다.", null);
            }
            st.checkEmailFree(q.requiredQuery("email"));
            return null;
        });
        s.open("POST", "/v2/auth/join", q -> r.login(new Store.Session(
                st.signUp(q.jsonString("nickName"), q.jsonString("email"), q.jsonString("password")), null, null)));
        s.open("POST", "/v2/auth/mail", q -> {
            st.sendMailCode(q.json().get("userInfoId").getAsLong());
            return null;
        });
        s.open("POST", "/v2/auth/key", q -> r.login(st.checkMailCode(q.json().get("userInfoId").getAsLong(), q.jsonString("authKey"))));
        s.open("GET", "/v2/auth/users/password/reset", q -> {
            st.sendPasswordReset(q.requiredQuery("email"));
            return true;
        });
        s.auth("DELETE", "/v2/users/me", q -> {
            st.signOut(q.user, q.requiredQuery("reason"));
            return null;
        });
        s.open("GET", "/v2/policies/page/{name}", q -> {
            if (!st.policies.containsKey(q.path("name"))) throw new Store.Refused(7004, "존재하지 않는 페이지입니다.");
            return s.baseUrl() + "pages/policies/" + q.path("name");
        });
        s.open("GET", "/pages/policies/{name}", q -> st.policies.containsKey(q.path("name"))
                ? MoyamoServer.Reply.html(st.policies.get(q.path("name")))
                : MoyamoServer.Reply.result(404, 404, "no such page", null));

        // posts
        s.auth("GET", "/v2/search", q -> r.list(q.user, r.query(q)));
        s.auth("GET", "/v2/search/count", q -> st.searchCount(q.requiredQuery("postingType"), q.query("q")));
        // the search screen's 사용자 and 쇼핑 tabs
        s.auth("GET", "/v2/search/users", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.User u : st.members(q.query("q"))) list.add(r.owner(u));
            return list;
        });
        s.auth("GET", "/v2/shops/goods", q -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject g : st.goods(r.query(q))) list.add(r.withPhoto(g));
            return list;
        });
        s.auth("GET", "/v2/shops/goods/count", q -> {
            Store.Query all = r.query(q);
            all.count = 0;
            return st.goods(all).size();
        });
        s.auth("GET", "/v2/home", q -> {
            Store.Query query = new Store.Query();
            query.postingType = q.requiredQuery("postingType");
            query.count = q.queryInt("count", 10);
            return r.list(q.user, query);
        });
        s.auth("GET", "/v2/postings/{id}", q -> r.detail(st.readPost(q.pathInt("id")), q.user));
        s.auth("DELETE", "/v2/postings/{id}", q -> r.detail(st.delete(q.user, q.pathInt("id")), q.user));
        s.auth("GET", "/v2/postings/{id}/activity", q -> {
            Store.Post p = st.post(q.pathInt("id"));
            return map("isLike", p.likes.contains(q.user.id), "isScrap", p.scraps.contains(q.user.id), "isWatch", p.watchers.contains(q.user.id));
        });
        s.auth("POST", "/v2/postings/{id}/like", q -> st.setLike(q.user, q.pathInt("id"), true));
        s.auth("DELETE", "/v2/postings/{id}/like", q -> st.setLike(q.user, q.pathInt("id"), false));
        s.auth("POST", "/v2/postings/{id}/scrap", q -> st.setScrap(q.user, q.pathInt("id"), true));
        s.auth("DELETE", "/v2/postings/{id}/scrap", q -> st.setScrap(q.user, q.pathInt("id"), false));
        s.auth("POST", "/v2/postings", q -> {
            List<MoyamoServer.Part> files = q.partsNamed("files");
            List<MoyamoServer.Part> texts = q.partsNamed("descriptions");
            List<String> descriptions = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).data.length > 0) descriptions.add(i < texts.size() ? texts.get(i).text() : "");
            }
            Map<String, String> condition = new LinkedHashMap<>();
            for (String key : Store.CONDITION_KEYS) if (q.part(key) != null) condition.put(key, q.part(key));
            Store.Post p = st.write(q.user, q.part("postingType"), q.part("title"), q.part("text"), descriptions, condition);
            int n = 0;
            for (MoyamoServer.Part f : files) if (f.data.length > 0) st.files.put(p.attachments.get(n++).file, f.data);
            return r.item(p, q.user);
        });
        s.auth("GET", "/v2/postings/{id}/similarContent", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.Post p : st.otherPosts(q.pathInt("id"), q.query("offset"), q.queryInt("count", 5))) list.add(r.item(p, q.user));
            return list;
        });
        s.auth("POST", "/v2/postings/{id}/report", q -> {
            st.report(q.user, "posting", q.pathInt("id"), q.requiredQuery("title"), q.requiredQuery("Text"));
            return true;
        });
        s.auth("POST", "/v2/photos/{id}/report", q -> {
            st.report(q.user, "photo", q.pathInt("id"), q.requiredQuery("title"), q.requiredQuery("Text"));
            return true;
        });

        // comments
        s.auth("GET", "/v2/postings/{id}/comments", q -> {
            List<Object> list = new ArrayList<>();
            int postId = q.pathInt("id");
            for (Store.Comment c : st.comments(postId, q.query("maxId"), q.queryInt("count", 20))) {
                if (!st.blockedIds(q.user.id).contains(c.ownerId)) list.add(r.comment(c, q.user));
            }
            return list;
        });
        s.auth("POST", "/v2/postings/{id}/comments", q ->
                r.comment(r.kept(st.addComment(q.user, q.pathInt("id"), null, q.part("text"), files(q) > 0, null), q), q.user));
        s.auth("POST", "/v2/comments/{id}/{commentType}", q -> {
            Store.Comment parent = st.comment(q.pathInt("id"));
            int root = parent.parentId == null ? parent.id : parent.parentId;
            return r.comment(r.kept(st.addComment(q.user, parent.postId, root, q.part("text"), files(q) > 0, q.path("commentType")), q), q.user);
        });
        s.auth("DELETE", "/v2/comments/{id}", q -> {
            Map<String, Object> deleted = r.comment(st.deleteComment(q.user, q.pathInt("id")), q.user);
            deleted.put("text", "삭제된 글입니다.");
            return deleted;
        });
        s.auth("POST", "/v2/comments/{id}/report", q -> {
            st.report(q.user, "comment", q.pathInt("id"), q.requiredQuery("title"), q.requiredQuery("Text"));
            return true;
        });
        s.auth("GET", "/v2/postings/{id}/comments/first", q -> {
            Store.Comment first = st.firstComment(q.pathInt("id"));
            return first == null || st.blockedIds(q.user.id).contains(first.ownerId) ? null : r.comment(first, q.user);
        });
        s.auth("GET", "/v2/postings/{id}/users", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.User u : st.participants(q.pathInt("id"), q.query("q"))) {
                list.add(map("id", u.id, "nickname", u.nickname, "photoUrl", r.file(u.photo)));
            }
            return list;
        });

        // notifications
        s.auth("GET", "/v2/notifications", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.Notification n : st.notifications(q.user, q.query("maxId"), q.queryInt("count", 20))) list.add(r.notification(n));
            return list;
        });
        s.auth("POST", "/v2/notifications/markRead", q -> {
            st.markRead(q.user, null);
            return true;
        });
        s.auth("POST", "/v2/notifications/{id}/markRead", q -> {
            st.markRead(q.user, q.pathInt("id"));
            return true;
        });

        // search words
        s.auth("GET", "/v2/tags/recommended", q -> "dictionary".equals(q.requiredQuery("type"))
                ? new ArrayList<>(Profiles.of(st).dictionary.keySet())
                : st.tags(q.requiredQuery("type"), null));
        s.auth("GET", "/v2/tags/autocomplete", q -> st.tags(q.query("postingType"), q.requiredQuery("q")));

        // other users, blocking
        s.auth("GET", "/v2/users/{id}", q -> {
            Store.User u = st.userById(q.pathInt("id"));
            if (u == null || u.withdrawn) throw new Store.Refused(2201, "존재하지 않는 회원입니다.");
            return r.profile(u, null);
        });
        s.auth("POST", "/v2/users/block/{blockedUserId}", q ->
                MoyamoServer.Reply.result(200, 1000, "회원을 차단했습니다.", r.block(st.block(q.user, q.pathInt("blockedUserId")))));
        s.auth("GET", "/v2/users/block/list", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.Block b : st.blocksOf(q.user)) list.add(r.block(b));
            return list;
        });
        s.auth("DELETE", "/v2/users/unblock/{blockedUserId}", q -> {
            st.unblock(q.user, q.pathInt("blockedUserId"));
            return true;
        });

        // uploaded pictures are served back; a seeded name without a file answers 404
        s.open("GET", "/files/{name}", q -> st.files.containsKey(q.path("name"))
                ? new MoyamoServer.Reply(200, "image/jpeg", st.files.get(q.path("name")))
                : MoyamoServer.Reply.result(404, 404, "no file kept", null));

        // accounts: phone number login, Kakao/Naver/Facebook, moving a phone account (Accounts.java)
        Accounts acc = new Accounts(st, "/server-seed.json");
        s.open("POST", "/v2/auth/phone", q -> {
            acc.sendPhoneCode(q.jsonString("authId"), q.jsonString("nickName"));
            return null;
        });
        s.open("POST", "/v2/auth/login/phone", q ->
                r.login(acc.phoneLogin(q.jsonString("authId"), q.jsonString("authIdKey"), q.jsonString("nickName"))));
        s.open("POST", "/v2/auth/login/{provider}", q -> r.login(acc.snsLogin(q.path("provider"), q.jsonString("accessToken"), true)));
        s.open("POST", "/v2/auth/shop/login/{provider}", q ->
                r.login(acc.snsLogin(q.path("provider"), q.jsonString("accessToken"), false)));
        s.open("POST", "/v2/auth/join/{provider}", q ->
                r.login(acc.snsJoin(q.path("provider"), q.jsonString("accessToken"), q.jsonString("nickName"))));
        s.auth("POST", "/v2/modify/providers/{provider}", q ->
                r.profile(acc.moveToSns(q.user, q.path("provider"), q.jsonString("accessToken")), null));
        s.auth("POST", "/v2/modify/providers/mail/auth", q -> {
            acc.sendMoveMailCode(q.user, q.jsonString("email"), q.jsonString("password"));
            return r.profile(q.user, null);
        });
        s.auth("POST", "/v2/modify/providers/mail", q -> {
            Store.Session session = acc.moveToMail(q.user, q.jsonString("email"), q.jsonString("authKey"));
            return r.profile(session.user, session);
        });

        // home tabs: rankings; older questions: adopted answers, searched by keyword
        Rankings.register(s);
        s.auth("GET", "/v2/users/me/adopts", q -> r.adopts(q.user, q.user.id, q));
        s.auth("GET", "/v2/users/{id}/adopts", q -> r.adopts(q.user, q.pathInt("id"), q));

        // post detail: watch, share, the adopted answer, editing a comment (helper detail)
        s.auth("POST", "/v2/postings/{id}/watch", q -> {
            Details.watch(st, q.user, q.pathInt("id"), true);
            return null;
        });
        s.auth("DELETE", "/v2/postings/{id}/watch", q -> {
            Details.watch(st, q.user, q.pathInt("id"), false);
            return null;
        });
        s.auth("POST", "/v2/postings/{id}/share", q -> Details.share(s, st.post(q.pathInt("id"))));
        s.auth("GET", "/v2/postings/{id}/comments/adopt", q -> {
            Store.Comment adopted = st.adoptedComment(st.post(q.pathInt("id")).id);
            return adopted == null ? null : r.comment(adopted, q.user);
        });
        s.auth("PUT", "/v2/comments/{id}", q -> r.comment(r.kept(Details.modifyComment(st, q.user, q.pathInt("id"),
                q.part("text"), files(q) > 0, q.part("ids")), q), q.user));

        // photo albums (Albums.java)
        Albums.register(s, st.albums);

        // profiles: my and other users' lists, profile edits, badges, the plant dictionary (Profiles.java)
        Profiles.register(s, r);

        // shop, my shopping (helper ext): in Shop.java
        Shop.register(s);

        // writing: editing a post (helper write)
        s.auth("PUT", "/v2/postings/{id}", q -> r.item(PostEdits.modify(st, q), q.user));
    }

    /** Keeps the bytes of the picture sent with a comment under its attachment's name. */
    private Store.Comment kept(Store.Comment c, MoyamoServer.Request q) {
        for (MoyamoServer.Part p : q.partsNamed("files")) {
            if (p.data.length > 0 && !c.attachments.isEmpty()) store.files.put(c.attachments.get(0).file, p.data);
        }
        return c;
    }

    /** The number of non-empty "files" parts (the app sends an empty one when there is no picture). */
    private static int files(MoyamoServer.Request q) {
        int n = 0;
        for (MoyamoServer.Part p : q.partsNamed("files")) if (p.data.length > 0) n++;
        return n;
    }

    private Store.Query query(MoyamoServer.Request q) {
        Store.Query query = new Store.Query();
        query.postingType = q.query("postingType");
        query.count = q.queryInt("count", 20);
        query.maxId = q.query("maxId");
        query.offset = q.query("offset");
        query.orderBy = q.query("orderby");
        query.mine = "true".equals(q.query("mine"));
        query.word = q.query("q");
        query.sortBy = q.query("sortby");
        query.day = q.queryInt("day", 0);
        return query;
    }

    /** The clinic posts where this user's answer was adopted, newest first, paged by maxId ("0": from the top). */
    private List<Object> adopts(Store.User requester, int userId, MoyamoServer.Request q) {
        int max = q.queryInt("maxId", 0);
        String word = q.query("q") == null ? "" : q.query("q").trim();
        List<Object> list = new ArrayList<>();
        for (Store.Post p : store.posts("clinic")) {
            Store.Comment answer = store.adoptedComment(p.id);
            if (answer == null || answer.ownerId != userId || (max > 0 && p.id > max)) continue;
            if (!word.isEmpty() && !(p.title + " " + p.text).contains(word)) continue;
            if (list.size() < q.queryInt("count", 10)) list.add(item(p, requester));
        }
        return list;
    }

    // ---- the app's shapes ----

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    String file(String name) {
        return name == null ? null : server.baseUrl() + "files/" + name;
    }

    private static String posted(Instant at) {
        return Store.POSTED.format(at);
    }

    private Map<String, Object> levelInfo(Store.User u) {
        return map("level", u.level, "badge", file(u.levelBadge), "name", u.levelName);
    }

    private Map<String, Object> owner(Store.User u) {
        return map("id", u.id, "nickname", u.nickname, "levelInfo", levelInfo(u), "photoUrl", file(u.photo),
                "role", u.withdrawn ? "leave" : u.role, "newbie", u.level <= 1);
    }

    Map<String, Object> profile(Store.User u, Store.Session session) {
        int postings = 0;
        int likesOnPhotos = 0;
        int photos = 0;
        for (Store.Post p : store.posts(null)) {
            if (p.ownerId != u.id) continue;
            postings++;
            if ("photo".equals(p.postingType)) {
                photos += p.attachments.size();
                likesOnPhotos += p.likes.size();
            }
        }
        int comments = 0;
        int adopted = 0;
        for (Store.Comment c : store.comments.values()) {
            if (c.ownerId != u.id || c.deleted) continue;
            comments++;
            if (c.adopt) adopted++;
        }
        Map<String, Object> m = map("id", u.id, "nickname", u.nickname, "role", u.role,
                "photoUrl", u.photo == null ? "" : file(u.photo), "levelInfo", levelInfo(u),
                "activity", map("postingCount", postings, "commentCount", comments, "adoptedCount", adopted),
                "security", map("email", u.email, "phoneNumber", u.phone), "provider", u.provider);
        if (session != null && session.access != null) {
            m.put("userToken", session.access.value);
            m.put("userTokenExpireAt", Store.EXPIRES.format(session.access.expiresAt));
            m.put("refreshToken", session.refresh.value);
            m.put("refreshTokenExpireAt", Store.EXPIRES.format(session.refresh.expiresAt));
        }
        m.put("badgeCount", Profiles.of(store).badgeCount(u));
        m.put("representBadge", Profiles.of(store).representBadge(u, this));
        m.put("totalPhotosCnt", photos);
        m.put("totalPhotosLikeCnt", likesOnPhotos);
        m.put("photoEnable", u.photoEnable);
        return m;
    }

    /** LoginProfileEntity; the tokens are left out when the session has none (sign-up before the code). */
    private Map<String, Object> login(Store.Session session) {
        Map<String, Object> m = map("userInfo", profile(session.user, session));
        if (session.access != null) {
            m.put("userToken", session.access.value);
            m.put("userTokenExpireAt", Store.EXPIRES.format(session.access.expiresAt));
            m.put("refreshToken", session.refresh.value);
            m.put("refreshTokenExpireAt", Store.EXPIRES.format(session.refresh.expiresAt));
        }
        return m;
    }

    private List<Object> histories(Store.User u) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> profile = profile(u, null);
        for (Store.History h : store.histories(u)) {
            // java.sql.Timestamp fields: Gson reads ISO 8601 with a zone
            String at = DateTimeFormatter.ISO_INSTANT.format(h.at.truncatedTo(ChronoUnit.SECONDS));
            list.add(map("profile", profile, "id", h.id, "createAt", at, "modifyAt", at, "accessToken", h.accessToken,
                    "event", h.event, "refreshToken", h.refreshToken, "userId", h.userId));
        }
        return list;
    }

    private Map<String, Object> notiSetting(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>(u.notiSetting);
        m.put("adNotiConfirmedAt", u.adNotiConfirmedAt == null ? null : posted(u.adNotiConfirmedAt));
        return m;
    }

    private List<Object> notices(List<JsonObject> source) {
        List<Object> list = new ArrayList<>();
        for (JsonObject o : store.current(source)) list.add(withPhoto(o));
        return list;
    }

    /** A seed object as it is, its "photo" file name turned into "photoUrl". */
    private JsonObject withPhoto(JsonObject seed) {
        JsonObject o = seed.deepCopy();
        JsonElement photo = o.remove("photo");
        if (photo != null) o.addProperty("photoUrl", photo.isJsonNull() ? null : file(photo.getAsString()));
        return o;
    }

    private List<Object> attachments(List<Store.Attachment> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Attachment a : list) {
            out.add(map("id", a.id, "photoUrl", file(a.file), "description", a.description, "dimension", "1080x1080"));
        }
        return out;
    }

    private Map<String, Object> condition(Store.Post p) {
        if (p.condition.isEmpty()) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : Store.CONDITION_KEYS) m.put(key, p.condition.getOrDefault(key, ""));
        return m;
    }

    /** HomeCommonEntity, as lists and the home feed carry it. */
    Map<String, Object> item(Store.Post p, Store.User requester) {
        Map<String, Object> m = map("id", p.id, "text", p.text, "title", p.title, "commentCount", store.commentCount(p.id),
                "likeCount", p.likes.size(), "readCount", p.readCount, "createdAt", posted(p.createdAt),
                "isLike", p.likes.contains(requester.id), "isScrap", p.scraps.contains(requester.id),
                "attachments", attachments(p.attachments), "owner", owner(store.userById(p.ownerId)));
        Store.Comment answer = store.adoptedComment(p.id);
        if (answer == null) {
            List<Store.Comment> first = store.comments(p.id, null, 0);
            answer = first.isEmpty() ? null : first.get(first.size() - 1);
        }
        if (answer != null) {
            Store.User by = store.userById(answer.ownerId);
            m.put("answer", map("postingId", p.id, "text", named(answer.text), "nickname", by.nickname, "levelInfo", levelInfo(by)));
        }
        m.put("condition", condition(p));
        m.put("postingType", p.postingType);
        m.put("timelineId", p.id);
        m.put("youtubeId", p.youtubeId);
        m.put("youtubeUrl", p.youtubeUrl);
        return m;
    }

    private List<Object> list(Store.User requester, Store.Query query) {
        List<Object> list = new ArrayList<>();
        for (Store.Post p : store.search(requester, query)) list.add(item(p, requester));
        return list;
    }

    /** CommonDetailEntity. */
    private Map<String, Object> detail(Store.Post p, Store.User requester) {
        return map("id", p.id, "text", p.text, "title", p.title, "commentCount", store.commentCount(p.id),
                "likeCount", p.likes.size(), "readCount", p.readCount, "scrapCount", p.scraps.size(),
                "createdAt", posted(p.createdAt), "isLike", p.likes.contains(requester.id),
                "isScrap", p.scraps.contains(requester.id), "attachments", attachments(p.attachments),
                "owner", owner(store.userById(p.ownerId)), "goodses", new ArrayList<>(), "condition", condition(p),
                "youtubeId", p.youtubeId, "youtubeUrl", p.youtubeUrl);
    }

    private Map<String, Object> home(Store.User requester) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> banners = new ArrayList<>();
        store.banners.forEach(b -> banners.add(withPhoto(b)));
        m.put("banner", banners);
        for (String type : List.of("magazine", "question", "clinic", "guidebook")) m.put(type, section(requester, type));
        List<Object> goods = new ArrayList<>();
        store.goods.forEach(g -> goods.add(withPhoto(g)));
        m.put("goods", goods);
        for (String type : List.of("free", "boast", "television", "photo")) m.put(type, section(requester, type));
        return m;
    }

    private List<Object> section(Store.User requester, String postingType) {
        Store.Query query = new Store.Query();
        query.postingType = postingType;
        query.count = store.homeSectionCount;
        if ("photo".equals(postingType)) query.orderBy = "popular";
        return list(requester, query);
    }

    /** A comment's text as the app shows it: each "@[id]" as "@" and that user's nickname. */
    private String named(String text) {
        Matcher matcher = MENTION.matcher(text);
        StringBuilder named = new StringBuilder();
        while (matcher.find()) {
            Store.User mentioned = store.userById(Integer.parseInt(matcher.group(1)));
            matcher.appendReplacement(named, Matcher.quoteReplacement(mentioned == null ? matcher.group() : "@" + mentioned.nickname));
        }
        return matcher.appendTail(named).toString();
    }

    /** CommentEntity; a top-level comment carries its replies as children. */
    private Map<String, Object> comment(Store.Comment c, Store.User requester) {
        Store.User by = store.userById(c.ownerId);
        List<Object> mentions = new ArrayList<>();
        Matcher matcher = MENTION.matcher(c.text);
        while (matcher.find()) {
            Store.User mentioned = store.userById(Integer.parseInt(matcher.group(1)));
            if (mentioned != null) mentions.add(map("id", mentioned.id, "nickname", mentioned.nickname));
        }
        Map<String, Object> m = map("id", c.id, "text", named(c.text), "createdAt", posted(c.createdAt), "isLike", false,
                "attachments", attachments(c.attachments), "owner", owner(by), "mentions", mentions);
        boolean mine = c.ownerId == requester.id;
        if (c.parentId == null && !c.deleted) {
            List<Object> children = new ArrayList<>();
            for (Store.Comment reply : store.replies(c.id)) {
                if (store.blockedIds(requester.id).contains(reply.ownerId)) continue;
                children.add(comment(reply, requester));
                mine |= reply.ownerId == requester.id;
            }
            m.put("children", children);
        }
        m.put("parentId", c.parentId);
        m.put("isExistMine", mine);
        m.put("adopt", c.adopt);
        m.put("isExitAdoptTrue", store.adoptedComment(c.postId) != null);
        m.put("type", c.type);
        return m;
    }

    /** UserBlockEntity; the app fills in the profile itself. */
    private Map<String, Object> block(Store.Block b) {
        String at = posted(b.createdAt);
        return map("id", b.id, "createdAt", at, "modifiedAt", at, "blockedUserId", b.blockedUserId, "userId", b.userId);
    }

    private Map<String, Object> notification(Store.Notification n) {
        Store.User from = store.userById(n.fromId);
        return map("id", n.id, "title", n.title, "description", n.description, "eventType", n.eventType,
                "photoUrl", from == null || from.photo == null ? "" : file(from.photo),
                "owner", from == null ? null : owner(from), "resource", n.resource, "unread", n.unread,
                "createdAt", posted(n.createdAt));
    }
}
