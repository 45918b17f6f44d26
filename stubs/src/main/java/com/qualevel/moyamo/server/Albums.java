// Stand-in for the app's backend: photo albums. A photo is a Store.Post of the type "photo" with one
// attachment (its caption is the post's text, its likes the post's likes); every user has the album
// "전체" holding all of their photos, and albums of their own naming that hold some of them. Uploaded
// image files are kept and served back under /files/photos/. Seeded albums: server-seed.json's
// "photoAlbums".
package com.qualevel.moyamo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Albums {

    /** The album every user has, holding all of their photos. */
    public static final String TOTAL = "전체";

    public static final class Album {
        public int id;
        public int ownerId;
        public String name;
        /** The photos of an album of the user's naming; the total album reads the user's photos instead. */
        public final Set<Integer> photoIds = new LinkedHashSet<>();
    }

    private final Store store;
    private final List<Album> albums = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 9001;
    private String baseUrl;

    Albums(Store store, String seed) {
        this.store = store;
        try (Reader reader = new InputStreamReader(Albums.class.getResourceAsStream(seed), StandardCharsets.UTF_8)) {
            JsonObject o = JsonParser.parseReader(reader).getAsJsonObject();
            if (!o.has("photoAlbums")) return;
            for (JsonElement e : o.getAsJsonArray("photoAlbums")) {
                JsonObject a = e.getAsJsonObject();
                Album album = add(a.get("owner").getAsInt(), a.get("name").getAsString());
                a.getAsJsonArray("photos").forEach(id -> album.photoIds.add(id.getAsInt()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the seed " + seed, e);
        }
    }

    static void register(MoyamoServer s, Albums albums) {
        albums.baseUrl = s.baseUrl();
        s.auth("GET", "/v2/photoAlbums", q -> albums.albumList(q.user, q.queryInt("userId", 0)));
        s.auth("POST", "/v2/photoAlbums", q -> {
            Album a = albums.create(q.user, q.part("name"));
            return Routes.map("id", a.id, "name", a.name, "photoCnt", 0);
        });
        s.auth("PUT", "/v2/photoAlbums/{id}", q -> {
            albums.rename(q.user, q.pathInt("id"), q.part("name"));
            return true;
        });
        s.auth("DELETE", "/v2/photoAlbums/{id}", q -> {
            albums.delete(q.user, q.pathInt("id"));
            return true;
        });
        s.auth("GET", "/v2/photoAlbums/{photoAlbumId}", q -> albums.photoList(q.user,
                albums.page(albums.album(q.pathInt("photoAlbumId")), q.query("orderby"), q.query("maxId"),
                        q.queryInt("offset", 0), q.queryInt("count", 30))));
        s.auth("GET", "/v2/photoAlbums/{albumId}/photoCount", q -> albums.photos(albums.album(q.pathInt("albumId"))).size());
        s.auth("GET", "/v2/photoAlbums/representPhotos", q -> {
            List<Store.Post> list = albums.photos(albums.total(albums.user(q.queryInt("userId", 0)).id));
            list.sort(Comparator.comparingInt((Store.Post p) -> p.likes.size()).reversed());
            return albums.photoList(q.user, list.subList(0, Math.min(3, list.size())));
        });
        s.auth("POST", "/v2/photoAlbums/{id}/share", q -> {
            String id = String.valueOf(albums.user(q.pathInt("id")).id);
            return Routes.map("id", id, "resource", Routes.map("resourceId", id, "resourceType", "photoalbum",
                    "referenceId", id, "referenceType", "photoalbum"), "deeplink", s.baseUrl() + "photoalbum/" + id);
        });
        s.auth("GET", "/v2/photos/popularWriters", q -> {
            List<Object> list = new ArrayList<>();
            for (Store.User u : albums.writers("photoLikeCount")) {
                list.add(Routes.map("id", u.id, "nickname", u.nickname, "photoUrl", albums.file(u.photo)));
                if (list.size() == 8) break;
            }
            return list;
        });
        s.auth("GET", "/v2/search/writerUsers", q -> albums.writerList(q.user, q.query("orderby"), q.query("maxId"),
                q.queryInt("offset", 0), q.queryInt("count", 5)));
        s.auth("POST", "/v2/photos", q -> {
            List<String> names = new ArrayList<>();
            q.partsNamed("albumNames").forEach(p -> names.add(p.text()));
            List<String> texts = new ArrayList<>();
            q.partsNamed("texts").forEach(p -> texts.add(p.text()));
            return albums.photoList(q.user, albums.upload(q.user, q.partsNamed("files"), texts, names));
        });
        s.auth("GET", "/v2/photos/{photoId}", q -> albums.photo(albums.photo(q.pathInt("photoId")), q.user));
        s.auth("PUT", "/v2/photos/{id}", q -> {
            Store.Post p = albums.own(q.user, q.pathInt("id"));
            p.text = q.part("text") == null ? "" : q.part("text");
            p.attachments.get(0).description = p.text;
            return albums.photo(p, q.user);
        });
        s.auth("POST", "/v2/photos/{id}/like", q -> albums.store.setLike(q.user, albums.photo(q.pathInt("id")).id, true));
        s.auth("DELETE", "/v2/photos/{id}/like", q -> albums.store.setLike(q.user, albums.photo(q.pathInt("id")).id, false));
        s.auth("PUT", "/v2/photos/delete", q -> albums.photoList(q.user,
                albums.remove(q.user, albums.selection(q, q.part("albumName")), q.part("albumName"))));
        s.auth("PUT", "/v2/photos/move", q -> {
            List<Store.Post> photos = albums.selection(q, q.part("beforeAlbumName"));
            albums.copy(q.user, photos, List.of(q.part("afterAlbumName")));
            return albums.photoList(q.user, albums.remove(q.user, photos, q.part("beforeAlbumName")));
        });
        s.auth("PUT", "/v2/photos/copy", q -> {
            List<String> names = new ArrayList<>();
            q.partsNamed("afterAlbumNames").forEach(p -> names.add(p.text()));
            List<Store.Post> photos = albums.selection(q, q.part("currentAlbumName"));
            albums.copy(q.user, photos, names);
            return albums.photoList(q.user, photos);
        });
        s.open("GET", "/files/photos/{name}", q -> albums.files.containsKey(q.path("name"))
                ? new MoyamoServer.Reply(200, "image/jpeg", albums.files.get(q.path("name")))
                : MoyamoServer.Reply.result(404, 404, "no such file", null));
    }

    // ---- albums ----

    private Album add(int ownerId, String name) {
        Album a = new Album();
        a.id = nextId++;
        a.ownerId = ownerId;
        a.name = name;
        albums.add(a);
        return a;
    }

    private Store.User user(int id) {
        Store.User u = store.userById(id);
        if (u == null || u.withdrawn) throw new Store.Refused(2201, "존재하지 않는 회원입니다.");
        return u;
    }

    /** The user's albums, the total album first (made on first use). */
    public List<Album> albumsOf(int userId) {
        synchronized (store) {
            List<Album> list = new ArrayList<>();
            list.add(total(userId));
            for (Album a : albums) if (a.ownerId == userId && !a.name.equals(TOTAL)) list.add(a);
            return list;
        }
    }

    /** PhotoAlbumEntity of each of the user's albums, with its newest photo. */
    private List<Object> albumList(Store.User requester, int userId) {
        List<Object> list = new ArrayList<>();
        for (Album a : albumsOf(user(userId).id)) {
            List<Store.Post> photos = photos(a);
            list.add(Routes.map("id", a.id, "name", a.name,
                    "representPhoto", photos.isEmpty() ? null : photo(photos.get(0), requester), "photoCnt", photos.size()));
        }
        return list;
    }

    private Album total(int userId) {
        for (Album a : albums) if (a.ownerId == userId && a.name.equals(TOTAL)) return a;
        return add(userId, TOTAL);
    }

    private Album album(int id) {
        for (Album a : albums) if (a.id == id) return a;
        throw new Store.Refused(4104, "존재하지 않는 앨범입니다.");
    }

    private Album named(Store.User u, String name) {
        for (Album a : albumsOf(u.id)) if (a.name.equals(name)) return a;
        throw new Store.Refused(4104, "존재하지 않는 앨범입니다.");
    }

    private Album mine(Store.User u, int id) {
        Album a = album(id);
        if (a.ownerId != u.id) throw new Store.Refused(4105, "권한이 없습니다.");
        if (a.name.equals(TOTAL)) throw new Store.Refused(4106, "전체 앨범은 바꿀 수 없습니다.");
        return a;
    }

    private void checkName(Store.User u, String name) {
        if (name == null || name.isBlank()) throw new Store.Refused(4101, "앨범 이름을 입력해 주세요.");
        for (Album a : albumsOf(u.id)) {
            if (a.name.equals(name.trim())) throw new Store.Refused(4102, "이미 있는 앨범 이름입니다.");
        }
    }

    Album create(Store.User u, String name) {
        checkName(u, name);
        return add(u.id, name.trim());
    }

    void rename(Store.User u, int id, String name) {
        Album a = mine(u, id);
        checkName(u, name);
        a.name = name.trim();
    }

    void delete(Store.User u, int id) {
        albums.remove(mine(u, id));
    }

    /** The album's photos not deleted, newest first. */
    public List<Store.Post> photos(Album a) {
        synchronized (store) {
            List<Store.Post> list = new ArrayList<>();
            for (Store.Post p : store.posts("photo")) {
                if (a.name.equals(TOTAL) ? p.ownerId == a.ownerId : a.photoIds.contains(p.id)) list.add(p);
            }
            return list;
        }
    }

    /** "popular" sorts by likes, paged by offset; anything else is newest first, paged by maxId. */
    private List<Store.Post> page(Album a, String orderBy, String maxId, int offset, int count) {
        List<Store.Post> list = photos(a);
        int skip = 0;
        if ("popular".equals(orderBy)) {
            list.sort(Comparator.comparingInt((Store.Post p) -> p.likes.size()).reversed());
            skip = offset;
        } else if (maxId != null && !maxId.isBlank() && !maxId.equals("0")) {
            int max = Integer.parseInt(maxId.trim());
            list.removeIf(p -> p.id > max);
        }
        int from = Math.min(skip, list.size());
        return list.subList(from, Math.min(from + count, list.size()));
    }

    // ---- photos ----

    private Store.Post photo(int id) {
        Store.Post p = store.findPost(id);
        if (p == null || p.deleted || !"photo".equals(p.postingType)) throw new Store.Refused(4004, "게시글을 찾을 수 없습니다.");
        return p;
    }

    private Store.Post own(Store.User u, int id) {
        Store.Post p = photo(id);
        if (p.ownerId != u.id) throw new Store.Refused(4003, "권한이 없습니다.");
        return p;
    }

    /** One photo post per sent file, put in the total album and the named ones. */
    List<Store.Post> upload(Store.User u, List<MoyamoServer.Part> sent, List<String> texts, List<String> names) {
        if (!u.photoEnable) throw new Store.Refused(4301, "포토 앨범 작가만 사진을 올릴 수 있습니다.");
        List<Album> targets = new ArrayList<>();
        for (String name : names) targets.add(named(u, name));
        List<Store.Post> list = new ArrayList<>();
        for (int i = 0; i < sent.size(); i++) {
            if (sent.get(i).data.length == 0) continue;
            String text = i < texts.size() ? texts.get(i) : "";
            Store.Post p = store.write(u, "photo", null, text, List.of(text), Map.of());
            String name = "upload-" + p.id + ".jpg";
            files.put(name, sent.get(i).data);
            p.attachments.get(0).file = "photos/" + name;
            for (Album a : targets) a.photoIds.add(p.id);
            list.add(p);
        }
        if (list.isEmpty()) throw new Store.Refused(4302, "사진은 최소 1장 등록해 주세요.");
        return list;
    }

    /** The "id" parts, or the whole album when "all" is true. */
    private List<Store.Post> selection(MoyamoServer.Request q, String albumName) {
        Album a = named(q.user, albumName);
        List<Store.Post> list = new ArrayList<>();
        if ("true".equals(q.part("all"))) {
            list.addAll(photos(a));
        } else {
            for (MoyamoServer.Part p : q.partsNamed("id")) list.add(own(q.user, Integer.parseInt(p.text().trim())));
        }
        if (list.isEmpty()) throw new Store.Refused(4303, "사진을 선택해 주세요.");
        return list;
    }

    /** Out of one album; out of the total album means the photos are deleted. */
    private List<Store.Post> remove(Store.User u, List<Store.Post> photos, String albumName) {
        Album from = named(u, albumName);
        for (Store.Post p : photos) {
            if (from.name.equals(TOTAL)) {
                own(u, p.id).deleted = true;
                for (Album a : albums) a.photoIds.remove(p.id);
            } else {
                from.photoIds.remove(p.id);
            }
        }
        return photos;
    }

    private void copy(Store.User u, List<Store.Post> photos, List<String> albumNames) {
        for (String name : albumNames) {
            Album to = named(u, name);
            for (Store.Post p : photos) if (!to.name.equals(TOTAL)) to.photoIds.add(own(u, p.id).id);
        }
    }

    // ---- writers ----

    /** Users with photos: "photoLikeCount" and "photoCount" sort by those, anything else by the newest photo. */
    private List<Store.User> writers(String orderBy) {
        List<Store.User> list = new ArrayList<>();
        for (Store.Post p : store.posts("photo")) {
            Store.User u = store.userById(p.ownerId);
            if (!u.withdrawn && !list.contains(u)) list.add(u);
        }
        if ("photoLikeCount".equals(orderBy)) {
            list.sort(Comparator.comparingInt((Store.User u) -> likes(u)).reversed());
        } else if ("photoCount".equals(orderBy)) {
            list.sort(Comparator.comparingInt((Store.User u) -> photos(total(u.id)).size()).reversed());
        }
        return list;
    }

    private int likes(Store.User u) {
        int n = 0;
        for (Store.Post p : photos(total(u.id))) n += p.likes.size();
        return n;
    }

    private List<Object> writerList(Store.User requester, String orderBy, String maxId, int offset, int count) {
        List<Object> list = new ArrayList<>();
        int max = "id".equals(orderBy) && maxId != null && !maxId.isBlank() ? Integer.parseInt(maxId.trim()) : Integer.MAX_VALUE;
        List<Store.User> writers = writers(orderBy);
        for (int i = "id".equals(orderBy) ? 0 : offset; i < writers.size() && list.size() < count; i++) {
            Store.User u = writers.get(i);
            List<Store.Post> photos = photos(total(u.id));
            if (photos.get(0).id > max) continue;
            list.add(Routes.map("timelineId", photos.get(0).id,
                    "user", Routes.map("id", u.id, "nickname", u.nickname, "photoUrl", file(u.photo),
                            "totalPhotosCnt", photos.size(), "totalPhotosLikeCnt", likes(u)),
                    "photos", photoList(requester, photos.subList(0, Math.min(3, photos.size())))));
        }
        return list;
    }

    // ---- the app's shapes ----

    private String file(String name) {
        return name == null ? null : baseUrl + "files/" + name;
    }

    private List<Object> photoList(Store.User requester, List<Store.Post> photos) {
        List<Object> list = new ArrayList<>();
        for (Store.Post p : photos) list.add(photo(p, requester));
        return list;
    }

    /** PhotoAlbumDetailEntity. */
    private Map<String, Object> photo(Store.Post p, Store.User requester) {
        Store.User u = store.userById(p.ownerId);
        List<Object> attachments = new ArrayList<>();
        for (Store.Attachment a : p.attachments) {
            attachments.add(Routes.map("id", a.id, "photoUrl", file(a.file), "description", a.description, "dimension", "1080x1080"));
        }
        return Routes.map("timelineId", p.id, "id", p.id, "text", p.text, "likeCount", p.likes.size(),
                "attachments", attachments, "isLike", p.likes.contains(requester.id),
                "owner", Routes.map("id", u.id, "nickname", u.nickname, "photoUrl", file(u.photo), "role", u.role,
                        "newbie", u.level <= 1,
                        "levelInfo", Routes.map("level", u.level, "badge", file(u.levelBadge), "name", u.levelName)));
    }

    // ---- for tests ----

    /** A photo of the user's, as the upload of this file with this caption stores it. */
    public Store.Post addPhoto(int userId, String caption, byte[] file) {
        synchronized (store) {
            return upload(store.userById(userId), List.of(new MoyamoServer.Part("files", "photo.jpg", file)),
                    List.of(caption), List.of()).get(0);
        }
    }
}
