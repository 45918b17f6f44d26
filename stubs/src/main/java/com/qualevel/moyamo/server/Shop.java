// The shop's part of the backend stand-in: the redirect URLs the app asks for (a shop section, a
// goods page, a page named by a notification's resource), the pages themselves (the shop is a web
// site outside the app, so each is a plain page here) and each user's wallet. Seeded from the
// "shop" key of server-seed.json. Also the web pages a shared link or a notification names
// (resourceType "web": an event's page).
package com.qualevel.moyamo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Shop {

    private final Map<String, String> pages = new LinkedHashMap<>();
    private final Map<Integer, Object> wallets = new LinkedHashMap<>();

    static void register(MoyamoServer s) {
        Shop shop = new Shop();
        shop.load();
        Store st = s.store();
        s.auth("GET", "/v2/shops/page/{shopType}", q -> s.baseUrl() + "shop/" + shop.page(q.path("shopType")));
        s.auth("GET", "/v2/shops/page/goods/{goodsNo}", q -> s.baseUrl() + "shop/goods/" + goods(st, q.path("goodsNo")).get("goodsNo").getAsString());
        s.auth("GET", "/v2/shops/page/redirect", q -> s.baseUrl() + "shop/goods/" + goods(st, q.requiredQuery("resourceId")).get("goodsNo").getAsString());
        s.auth("GET", "/v2/shops/wallet", q -> shop.wallets.getOrDefault(q.user.id, Routes.map("mileage", 0, "deposit", 0)));
        s.auth("GET", "/v2/page/redirect", q -> {
            if (!"web".equals(q.requiredQuery("resourceType"))) throw new Store.Refused(7004, "존재하지 않는 페이지입니다.");
            return s.baseUrl() + "pages/events/" + event(st, q.requiredQuery("resourceId")).get("id").getAsString();
        });
        s.open("GET", "/pages/events/{id}", q -> {
            JsonObject e = event(st, q.path("id"));
            return MoyamoServer.Reply.html("<html><body><h1>" + e.get("title").getAsString() + "</h1><p>"
                    + e.get("description").getAsString() + "</p></body></html>");
        });
        s.open("GET", "/shop/{page}", q -> MoyamoServer.Reply.html(
                "<html><body><h1>" + shop.pages.get(shop.page(q.path("page"))) + "</h1></body></html>"));
        s.open("GET", "/shop/goods/{goodsNo}", q -> MoyamoServer.Reply.html(
                "<html><body><h1>" + goods(st, q.path("goodsNo")).get("name").getAsString() + "</h1></body></html>"));
    }

    private String page(String name) {
        if (!pages.containsKey(name)) throw new Store.Refused(7004, "존재하지 않는 페이지입니다.");
        return name;
    }

    private static JsonObject goods(Store st, String goodsNo) {
        for (JsonObject g : st.goods) if (g.get("goodsNo").getAsString().equals(goodsNo)) return g;
        throw new Store.Refused(7004, "판매하지 않는 상품입니다.");
    }

    private static JsonObject event(Store st, String id) {
        for (JsonObject e : st.events) if (e.get("id").getAsString().equals(id)) return e;
        throw new Store.Refused(7004, "존재하지 않는 페이지입니다.");
    }

    private void load() {
        try (Reader reader = new InputStreamReader(Shop.class.getResourceAsStream("/server-seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("shop");
            seed.getAsJsonObject("pages").entrySet().forEach(p -> pages.put(p.getKey(), p.getValue().getAsString()));
            for (Map.Entry<String, JsonElement> w : seed.getAsJsonObject("wallets").entrySet()) {
                wallets.put(Integer.parseInt(w.getKey()), w.getValue().getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the shop's seed", e);
        }
    }
}
