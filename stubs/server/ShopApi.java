// Stand-in for the app's backend (stubs/server): the shop, i.e. categories, products, comments, the
// user's addresses and orders. Payment answers unpaid: an order is placed unpaid, and nothing in this
// server ever marks it paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Store.dbl;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.round1;
import static server.Store.str;

class ShopApi {
    private final Store store;

    ShopApi(StubServer s) {
        store = s.store;
        s.route("GET", "api/product/category", r -> store.seed.get("categories"));
        s.route("GET", "api/product/list", r -> {
            int category = r.qi("categoryId", 0);
            List<JsonObject> out = new ArrayList<>();
            products().forEach(p -> {
                if (category == 0 || num(p, "categoryId") == category) {
                    out.add(p);
                }
            });
            return Store.page(out, r.q("current"), r.q("size"));
        });
        s.route("GET", "api/product/{}", r -> {
            for (JsonObject p : products()) {
                if (num(p, "id") == r.id) {
                    return p;
                }
            }
            throw new Store.Refused(404, "商品不存在");
        });
        s.route("GET", "api/product/likeAndNewest", r -> {
            List<JsonObject> liked = products();
            liked.sort(Comparator.comparingInt((JsonObject p) -> num(p, "scopeCount")).thenComparingDouble(p -> dbl(p, "scope")).reversed());
            List<JsonObject> newest = products();
            newest.sort(Comparator.comparingInt((JsonObject p) -> num(p, "id")).reversed());
            return obj("likeList", liked, "newestList", newest);
        });
        s.route("GET", "api/product/comment/list", r -> Store.page(comments(r.qi("productId", 0)), r.q("current"), r.q("size")));
        s.route("POST", "api/product/comment", r -> {
            JsonObject u = r.user();
            JsonObject b = r.json();
            if (str(b, "content") == null || str(b, "content").isEmpty() || dbl(b, "score") <= 0) {
                throw new Store.Refused(400, "请填写评价和评分");
            }
            String no = str(b, "outOrderNo");
            JsonObject order = no == null ? null : store.find("orders", o -> no.equals(str(o, "outTradeNo")) && num(o, "userId") == num(u, "id"));
            if (order != null) {
                order.addProperty("commented", true);
            }
            if (!b.has("fileList")) {
                b.add("fileList", new JsonArray());   // a review without photos: the app leaves its list out
            }
            b.addProperty("userId", num(u, "id"));
            b.addProperty("createTime", Store.now());
            b.add("user", obj("nickName", str(u, "nickName"), "imgUrl", str(u, "imgUrl")));
            store.insert("comments", b);
            return null;
        });
        // addresses
        s.route("GET", "api/user/address/list", r -> store.mine("addresses", r.user()));
        s.route("GET", "api/user/address/default", r -> {
            List<JsonObject> mine = store.mine("addresses", r.user());
            return mine.stream().filter(a -> a.has("isDefault") && truth(a.get("isDefault"))).findFirst()
                    .orElse(mine.isEmpty() ? null : mine.get(mine.size() - 1));
        });
        s.route("POST", "api/user/address/save", r -> {
            JsonObject b = r.json();
            b.addProperty("userId", num(r.user(), "id"));
            return address(store.insert("addresses", b), b);
        });
        s.route("POST", "api/user/address/update", r -> {
            JsonObject b = r.json();
            JsonObject a = store.mineById("addresses", r.user(), num(b, "id"));
            b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
            return address(a, b);
        });
        // orders
        s.route("GET", "api/order/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            store.mine("orders", r.user()).forEach(o -> {
                if (r.q("status") == null || r.q("status").equals(str(o, "status"))) {
                    out.add(o);
                }
            });
            return out;
        });
        s.route("POST", "api/order/confirm/receipt", r -> {
            JsonObject u = r.user();
            JsonObject o = store.find("orders", x -> String.valueOf(r.q("outOrderNo")).equals(str(x, "outTradeNo")) && num(x, "userId") == num(u, "id"));
            if (o == null || !"WAIT_COLLECT".equals(str(o, "status"))) {
                throw new Store.Refused(400, "订单不在待收货状态");
            }
            o.addProperty("status", "FINISH");
            o.addProperty("logisticsStatus", "已签收");
            return null;
        });
        s.route("POST", "api/pay/app/alipay", this::order);
    }

    /** Places the order unpaid and answers so: no payment is made here. */
    private Object order(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        int count = num(b, "count");
        store.mineById("addresses", u, num(b, "addressId"));
        for (JsonObject p : products()) {
            for (JsonElement e : p.getAsJsonArray("productskuList")) {
                JsonObject sku = e.getAsJsonObject();
                if (num(sku, "id") == num(b, "productSkuId") && count > 0) {
                    double total = round1(dbl(sku, "sellPriceDou") * count);
                    JsonObject o = store.insert("orders", obj("userId", num(u, "id"), "status", "WAIT_PAY", "logisticsStatus", "待付款",
                            "payType", String.valueOf(str(b, "payType")).matches("\\d+") ? Integer.parseInt(str(b, "payType")) : 0, "addressId", num(b, "addressId"),
                            "placeOrderTime", Store.now(), "totalFeeDou", total, "payPriceDou", total, "commented", false,
                            "productList", List.of(obj("productId", num(p, "id"), "productSkuId", num(sku, "id"), "name", str(p, "name"),
                                    "briefDesc", str(p, "briefDesc"), "imgUrl", str(sku, "imgUrl"), "count", count, "priceDou", dbl(sku, "sellPriceDou")))));
                    o.addProperty("outTradeNo", "PG" + (100000 + num(o, "id")));
                    throw new Store.Refused(402, "未支付：本机没有支付渠道，订单 " + str(o, "outTradeNo") + " 待付款");
                }
            }
        }
        throw new Store.Refused(400, "请选择规格和数量");
    }

    /** A saved address that is marked default, or the user's first one, becomes the only default. */
    private Object address(JsonObject a, JsonObject body) {
        List<JsonObject> mine = store.mine("addresses", store.find("users", x -> num(x, "id") == num(a, "userId")));
        if (mine.size() == 1 || body.has("isDefault") && truth(body.get("isDefault"))) {
            mine.forEach(x -> x.addProperty("isDefault", x == a));
        }
        return null;
    }

    private static boolean truth(JsonElement e) {
        return e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    private List<JsonObject> comments(int productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.rows("comments")) {
            if (num(c, "productId") == productId) {
                out.add(0, c);
            }
        }
        return out;
    }

    /** The products with their images, SKUs and the score and count of their comments. */
    private List<JsonObject> products() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int id = num(p, "id");
            p.addProperty("imgUrl", store.media("product" + id + ".png"));
            JsonArray imgs = new JsonArray();
            for (int i = 1; i <= 2; i++) {
                imgs.add(obj("imageUrl", store.media("product" + id + "-" + i + ".png")));
            }
            p.add("productImgs", imgs);
            JsonArray skus = p.getAsJsonArray("skus");
            skus.forEach(x -> x.getAsJsonObject().addProperty("imgUrl", store.media("sku" + num(x.getAsJsonObject(), "id") + ".png")));
            p.remove("skus");
            p.add("productskuList", skus);
            List<JsonObject> cs = comments(id);
            double sum = 0;
            for (JsonObject c : cs) {
                sum += dbl(c, "score");
            }
            p.addProperty("scope", cs.isEmpty() ? 0 : sum / cs.size());
            p.addProperty("scopeCount", cs.size());
            out.add(p);
        }
        return out;
    }
}
