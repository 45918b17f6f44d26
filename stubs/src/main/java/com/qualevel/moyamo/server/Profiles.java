// Part of the backend stand-in: profiles (my and other users' lists), profile edits with
// their SMS/mail codes, badges per user, and the plant dictionary, on the Store's users and posts.
package com.qualevel.moyamo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

public final class Profiles {

    private static final Map<Store, Profiles> BY_STORE = new WeakHashMap<>();

    /** A badge of the seed's "badges" list. */
    static final class Badge {
        int id;
        String title;
        String description1;
        String description2;
        String image;
    }

    private final Store store;
    final List<Badge> badges = new ArrayList<>();
    /** Earned badge ids and the representative badge of each user. */
    private final Map<Integer, Set<Integer>> earned = new HashMap<>();
    private final Map<Integer, Integer> represent = new HashMap<>();
    /** Codes sent by SMS (by phone number) and by mail (by address) for a profile change. */
    private final Map<String, String> codes = new HashMap<>();
    /** Plant name → page HTML, from the seed's "dictionary". */
    final Map<String, String> dictionary = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Profiles(Store store) {
        this.store = store;
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/server-seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("badges")) {
                JsonObject o = e.getAsJsonObject();
                Badge b = new Badge();
                b.id = o.get("id").getAsInt();
                b.title = o.get("title").getAsString();
                b.description1 = o.get("description1").getAsString();
                b.description2 = o.get("description2").getAsString();
                b.image = o.get("image").getAsString();
                badges.add(b);
            }
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("userBadges").entrySet()) {
                JsonObject o = e.getValue().getAsJsonObject();
                int user = Integer.parseInt(e.getKey());
                Set<Integer> ids = new LinkedHashSet<>();
                o.getAsJsonArray("earned").forEach(id -> ids.add(id.getAsInt()));
                earned.put(user, ids);
                if (o.has("represent")) represent.put(user, o.get("represent").getAsInt());
            }
            seed.getAsJsonObject("dictionary").entrySet().forEach(e -> dictionary.put(e.getKey(), e.getValue().getAsString()));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the profile part of the seed", e);
        }
    }

    /** The profile state kept beside this store. */
    public static Profiles of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.computeIfAbsent(store, Profiles::new);
        }
    }

    // ---- what the tests look at ----

    public synchronized Set<Integer> earnedBy(int userId) {
        return new LinkedHashSet<>(earned.getOrDefault(userId, Set.of()));
    }

    public synchronized Integer representOf(int userId) {
        return represent.get(userId);
    }

    /** The last code sent to this phone number or mail address. */
    public synchronized String lastCode(String to) {
        return codes.get(to);
    }

    // ---- badges ----

    synchronized int badgeCount(Store.User u) {
        return earned.getOrDefault(u.id, Set.of()).size();
    }

    synchronized Map<String, Object> representBadge(Store.User u, Routes r) {
        Integer id = represent.get(u.id);
        for (Badge b : badges) {
            if (id != null && b.id == id) {
                return Routes.map("id", b.id, "title", b.title, "imageUrl", r.file(b.image),
                        "description1", b.description1, "description2", b.description2);
            }
        }
        return null;
    }

    private synchronized Map<String, Object> badgesOf(Store.User u, Routes r) {
        List<Object> all = new ArrayList<>();
        Set<Integer> mine = earned.getOrDefault(u.id, Set.of());
        for (Badge b : badges) {
            all.add(Routes.map("id", b.id, "title", b.title, "description1", b.description1,
                    "description2", b.description2, "representable", mine.contains(b.id),
                    "imageUrl", r.file(b.image), "currentRepresent", Integer.valueOf(b.id).equals(represent.get(u.id))));
        }
        return Routes.map("id", u.id, "allBadges", all);
    }

    /** An empty id clears the representative badge; only an earned badge can be chosen. */
    private synchronized void choose(Store.User u, String id) {
        if (id == null || id.isBlank()) {
            represent.remove(u.id);
            return;
        }
        int badge;
        try {
            badge = Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new MoyamoServer.BadRequest("id is not a number");
        }
        if (!earned.getOrDefault(u.id, Set.of()).contains(badge)) throw new Store.Refused(6001, "획득한 뱃지만 대표 뱃지로 설정할 수 있습니다.");
        represent.put(u.id, badge);
    }

    // ---- profile edits ----

    private synchronized String sendCode(String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(to, code);
        System.err.println("[server stand-in] code to " + to + ": " + code);
        return code;
    }

    private synchronized void checkCode(String to, String code) {
        String expected = to == null ? null : codes.get(to);
        if (expected == null || !expected.equals(code == null ? "" : code.trim())) {
            throw new Store.Refused(2202, "인증코드가 일치하지 않습니다.");
        }
        codes.remove(to);
    }

    // ---- lists ----

    /** A user's posts as CommonMyEntity rows, newest first, paged by maxId (a timelineId). */
    private List<Object> rows(Routes r, Store.User requester, Predicate<Store.Post> keep, MoyamoServer.Request q) {
        String type = q.query("postingType");
        String word = q.query("q");
        int max = maxId(q);
        int count = q.queryInt("count", 10);
        List<Object> list = new ArrayList<>();
        for (Store.Post p : store.posts(null)) {
            if (list.size() >= count) break;
            if (p.id > max || !keep.test(p)) continue;
            if (type != null && !type.isEmpty() && !type.equals(p.postingType)) continue;
            if (word != null && !word.isBlank() && !contains(p, word.trim())) continue;
            Map<String, Object> row = r.item(p, requester);
            row.put("posters", new ArrayList<>());
            row.put("modifiedAt", row.get("createdAt"));
            list.add(row);
        }
        return list;
    }

    /** The cursor of a list: the last timelineId seen minus one; none, empty or 0 is the newest. */
    private static int maxId(MoyamoServer.Request q) {
        int max = q.queryInt("maxId", 0);
        return max <= 0 ? Integer.MAX_VALUE : max;
    }

    private static boolean contains(Store.Post p, String word) {
        return (p.title != null && p.title.contains(word)) || (p.text != null && p.text.contains(word));
    }

    private boolean commentedBy(Store.Post p, int userId) {
        for (Store.Comment c : store.commentsOf(p.id)) if (c.ownerId == userId && !c.deleted) return true;
        return false;
    }

    private Store.User other(MoyamoServer.Request q) {
        Store.User u = store.userById(Integer.parseInt(q.path("id")));
        if (u == null || u.withdrawn) throw new Store.Refused(2201, "존재하지 않는 회원입니다.");
        return u;
    }

    static void register(MoyamoServer s, Routes r) {
        Store st = s.store();
        Profiles pr = of(st);

        s.auth("GET", "/v2/users/me/postings", q -> pr.rows(r, q.user, p -> p.ownerId == q.user.id, q));
        s.auth("GET", "/v2/users/me/comments", q -> pr.rows(r, q.user, p -> pr.commentedBy(p, q.user.id), q));
        s.auth("GET", "/v2/users/me/likes", q -> pr.rows(r, q.user, p -> p.likes.contains(q.user.id), q));
        s.auth("GET", "/v2/users/me/scraps", q -> pr.rows(r, q.user, p -> p.scraps.contains(q.user.id), q));
        s.auth("GET", "/v2/users/{id}/postings", q -> {
            Store.User u = pr.other(q);
            return pr.rows(r, q.user, p -> p.ownerId == u.id, q);
        });
        s.auth("GET", "/v2/users/{id}/comments", q -> {
            Store.User u = pr.other(q);
            return pr.rows(r, q.user, p -> pr.commentedBy(p, u.id), q);
        });

        s.auth("GET", "/v2/users/me/badges", q -> pr.badgesOf(q.user, r));
        s.auth("GET", "/v2/users/{id}/badges", q -> pr.badgesOf(pr.other(q), r));
        s.auth("POST", "/v2/users/me/badges/representBadge", q -> {
            pr.choose(q.user, q.part("id"));
            return pr.badgesOf(q.user, r);
        });

        s.auth("POST", "/v2/users/me/avatar", q -> {
            MoyamoServer.Part avatar = q.partsNamed("avatar").isEmpty() ? null : q.partsNamed("avatar").get(0);
            if (avatar == null || avatar.data.length == 0) throw new Store.Refused(2301, "사진을 선택해 주세요.");
            synchronized (st) {
                q.user.photo = "avatar-" + q.user.id + "-" + System.nanoTime() + ".jpg";
                st.files.put(q.user.photo, avatar.data);
            }
            return r.profile(q.user, null);
        });
        s.auth("POST", "/v2/users/me/name", q -> {
            synchronized (st) {
                st.checkNicknameFree(q.query("nickName"));
                q.user.nickname = q.query("nickName").trim();
            }
            return r.profile(q.user, null);
        });
        s.auth("POST", "/v2/users/me/password", q -> {
            String password = q.query("password");
            if (password == null || password.isEmpty()) throw new Store.Refused(2005, "비밀번호를 입력해 주세요.");
            synchronized (st) {
                q.user.password = password;
            }
            return r.profile(q.user, null);
        });
        s.auth("POST", "/v2/users/me/auth/phone", q -> {
            String phone = q.jsonString("phone");
            if (phone == null || phone.isBlank()) throw new Store.Refused(2302, "휴대폰 번호를 입력해 주세요.");
            pr.sendCode(phone.trim());
            return null;
        });
        s.auth("POST", "/v2/users/me/phone", q -> {
            String phone = q.jsonString("phone");
            pr.checkCode(phone == null ? null : phone.trim(), q.jsonString("authKey"));
            synchronized (st) {
                q.user.phone = phone.trim();
            }
            return r.profile(q.user, null);
        });
        s.auth("POST", "/v2/users/me/auth/mail", q -> {
            String email = q.jsonString("email");
            st.checkEmailFree(email);
            pr.sendCode(email.trim());
            return null;
        });
        s.auth("POST", "/v2/users/me/mail", q -> {
            String email = q.jsonString("email");
            pr.checkCode(email == null ? null : email.trim(), q.jsonString("authKey"));
            synchronized (st) {
                q.user.email = email.trim();
            }
            return r.profile(q.user, null);
        });

        s.auth("GET", "/v2/dictionaries/{name}", q -> {
            if (!pr.dictionary.containsKey(q.path("name"))) throw new Store.Refused(5004, "사전에 없는 식물입니다.");
            return s.baseUrl() + "pages/dictionary/" + q.path("name");
        });
        s.open("GET", "/pages/dictionary/{name}", q -> pr.dictionary.containsKey(q.path("name"))
                ? MoyamoServer.Reply.html(pr.dictionary.get(q.path("name")))
                : MoyamoServer.Reply.result(404, 404, "no such page", null));
    }
}
