// Stand-in for the backend's rankings (ApiService.requestRanking, requestRankingOrder): keywords,
// users, posts and goods ranked from the Store (searches and hashtags, answers and adoptions,
// reads, comments and likes, reviews). Each answer's ranks are compared with the previous one.
package com.qualevel.moyamo.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

final class Rankings {

    private static final int COUNT = 10;
    private static final List<String> ORDER = List.of("keyword", "user", "posting", "goods");
    private static final List<String> POST_TYPES = List.of("question", "clinic", "magazine", "boast", "free");

    private final MoyamoServer server;
    private final Store store;
    /** The rank each entry had in the previous answer, per section, for the fluctuation. */
    private final Map<String, Map<String, Integer>> previous = new HashMap<>();

    private Rankings(MoyamoServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(MoyamoServer s) {
        Rankings r = new Rankings(s);
        s.open("GET", "/v2/rankings", q -> r.ranking());
        s.auth("GET", "/v2/rankings/order", q -> ORDER);
    }

    private Map<String, Object> ranking() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
        m.put("keyword", Routes.map("popularity", keywords()));
        m.put("user", Routes.map("question", users("question"), "clinic", users("clinic")));
        m.put("posting", posts());
        m.put("goods", goods());
        return m;
    }

    /** Searched words and the posts' hashtags, the most searched and used first. */
    private List<Object> keywords() {
        Map<String, Integer> score = new LinkedHashMap<>();
        for (Store.Post p : store.posts(null)) {
            Matcher m = Store.HASHTAG.matcher(p.text == null ? "" : p.text);
            while (m.find()) score.merge(m.group(1), 1, Integer::sum);
        }
        store.searches.forEach((word, n) -> score.merge(word, n, Integer::sum));
        List<Object> list = new ArrayList<>();
        for (String word : top(score)) {
            list.add(item("keyword", word, list.size() + 1, Routes.map("id", (long) list.size() + 1, "keyword", "#" + word)));
        }
        return list;
    }

    /** Users answering others' posts of this type: one point an answer, five more when adopted. */
    private List<Object> users(String postingType) {
        Map<String, Integer> score = new LinkedHashMap<>();
        for (Store.Comment c : store.comments.values()) {
            Store.Post p = store.posts.get(c.postId);
            if (c.deleted || p == null || p.deleted || !postingType.equals(p.postingType) || p.ownerId == c.ownerId) continue;
            score.merge(String.valueOf(c.ownerId), c.adopt ? 6 : 1, Integer::sum);
        }
        List<Object> list = new ArrayList<>();
        for (String id : top(score)) {
            Store.User u = store.userById(Integer.parseInt(id));
            if (u == null || u.withdrawn) continue;
            list.add(item("user-" + postingType, id, list.size() + 1,
                    Routes.map("id", (long) u.id, "thumbnail", file(u.photo), "keyword", u.nickname)));
        }
        return list;
    }

    /** Posts by reads, comments and likes. */
    private List<Object> posts() {
        Map<String, Integer> score = new LinkedHashMap<>();
        for (String type : POST_TYPES) {
            for (Store.Post p : store.posts(type)) {
                score.put(String.valueOf(p.id), p.readCount + store.commentCount(p.id) + p.likes.size());
            }
        }
        List<Object> list = new ArrayList<>();
        for (String id : top(score)) {
            Store.Post p = store.posts.get(Integer.parseInt(id));
            String text = p.title != null ? p.title : p.text;
            list.add(item("posting", id, list.size() + 1, Routes.map("id", (long) p.id,
                    "thumbnail", p.attachments.isEmpty() ? null : file(p.attachments.get(0).file),
                    "keyword", text, "text", text, "postingType", p.postingType, "readCount", p.readCount,
                    "commentCount", store.commentCount(p.id), "likeCount", p.likes.size())));
        }
        return list;
    }

    /** The shop's goods by their reviews. */
    private List<Object> goods() {
        List<JsonObject> goods = new ArrayList<>(store.goods);
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("reviewCnt").getAsInt()).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject g : goods.subList(0, Math.min(COUNT, goods.size()))) {
            String no = g.get("goodsNo").getAsString();
            list.add(item("goods", no, list.size() + 1, Routes.map("id", Long.parseLong(no),
                    "thumbnail", file(g.get("photo").getAsString()), "keyword", g.get("name").getAsString(),
                    "price", g.get("discountedPrice").getAsLong())));
        }
        return list;
    }

    /** The keys with a score above zero, the highest first, at most COUNT. */
    private static List<String> top(Map<String, Integer> score) {
        List<String> keys = new ArrayList<>();
        score.forEach((k, n) -> {
            if (n > 0) keys.add(k);
        });
        keys.sort(Comparator.comparingInt((String k) -> score.get(k)).reversed());
        return keys.subList(0, Math.min(COUNT, keys.size()));
    }

    /** RankingItemEntity: the rank, and the fluctuation since the previous answer (null when new). */
    private Map<String, Object> item(String section, String key, int rank, Map<String, Object> fields) {
        Map<String, Integer> before = previous.computeIfAbsent(section, k -> new HashMap<>());
        Integer was = before.put(key, rank);
        fields.put("rank", rank);
        fields.put("fluctuation", was == null ? null : was - rank);
        return fields;
    }

    private String file(String name) {
        return name == null ? null : server.baseUrl() + "files/" + name;
    }
}
