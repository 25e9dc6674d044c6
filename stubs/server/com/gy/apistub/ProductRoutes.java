// A stand-in for the app's HTTP API, written from the app's own calls: products (ui/home
// SearchShopNewActivity, ShopDetailActivity, PriceReductionActivity), the watch list and adding a
// product to the grocery list. Products come from data/products.json, copied on each store reset
// so that a price may change (product()); their pictures (data/files) become URLs of this server.
// Per user: list "cart" (see GroceryRoutes); list "follows" of ProductBean {productDetail,
// userFollow {id, onePrice10, onePrice20, moreNum10, ...: the prices when followed}, isfollow 1}.
// Shared "ratings" {goodsNo, user, star, content}.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductRoutes {
    static final int LIST_LIMIT = 100;

    static void register() {
        on("GET app/product/searchautotips", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : products().values()) {
                if (a.size() < 10 && matches(p, r.p("value", ""))) {
                    a.add(detail(p).get("name"));
                }
            }
            return ok(a);
        });
        on("GET app/product/productcategory", r -> {
            JsonArray a = new JsonArray();
            products().values().stream().map(p -> p.get("category")).distinct().forEach(a::add);
            return ok(a);
        });
        // value, categorys "A,B,", productplace TRUE (Australian) / FALSE, lowprice, highprice
        // (the lowest store price), sort 1 relevance, 2/3 price up/down, 4 unit price, 5 specials first.
        on("GET app/product/search", r -> {
            String value = r.p("value", ""), cats = r.p("categorys", ""), place = r.p("productplace", "");
            BigDecimal low = num(r.p("lowprice")), high = num(r.p("highprice"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : products().values()) {
                BigDecimal price = price(p);
                if (matches(p, value) && (cats.isEmpty() || Arrays.asList(cats.split(",")).contains(p.get("category").getAsString()))
                        && (place.isEmpty() || p.get("australian").getAsBoolean() == "TRUE".equals(place))
                        && (low == null || price.compareTo(low) >= 0) && (high == null || price.compareTo(high) <= 0)) {
                    found.add(p);
                }
            }
            Comparator<JsonObject> price = Comparator.comparing(ProductRoutes::price);
            switch (r.i("sort", 1)) {
                case 2: found.sort(price); break;
                case 3: found.sort(price.reversed()); break;
                case 4: found.sort(Comparator.comparing(p -> p.get("unit").getAsBigDecimal())); break;
                case 5: found.sort(Comparator.comparing(p -> num(detail(p).has("save") ? detail(p).get("save").getAsString() : null) == null)); break;
                default: found.sort(Comparator.comparing(p -> !name(p).startsWith(value.toLowerCase())));
            }
            JsonArray a = new JsonArray();
            found.forEach(p -> a.add(bean(r.user, p)));
            JsonObject o = ok(page(a, r));
            o.addProperty("count", found.size());
            return o;
        });
        // goodsNo, or the barcode when type is "1" (scanned).
        on("GET app/product/detail", r -> {
            JsonObject p = find(r);
            return p == null ? fail("This product does not exist") : ok(bean(r.user, p));
        });
        on("GET app/product/getProductScore", r -> {
            JsonObject p = find(r), o = new JsonObject();
            if (p == null) {
                return fail("This product does not exist");
            }
            o.add("score", p.get("score"));
            o.add("scoreInfoUrl", file().get("scoreInfoUrl"));
            return ok(o);
        });
        on("GET app/product/productMatching", r -> {
            JsonObject a = product(r.p("goodsno1", "")), b = product(r.p("goodsno2", "")), m = new JsonObject();
            if (a == null || b == null) {
                return fail("This product does not exist");
            }
            if (a == b) {
                return fail("Please choose two different products");
            }
            m.addProperty("goodsno1", r.p("goodsno1"));
            m.addProperty("goodsno2", r.p("goodsno2"));
            m.addProperty("user", r.user.id);
            shared("matches").add(m);
            return msg(ok(), "Thank you! We will check whether these are the same item.");
        });
        // SearchAdBean {imgPath, url}: a one-pixel picture served here.
        on("POST app/product/searchad", r -> {
            Upload u = new Upload();
            u.fileName = "ad.png";
            u.contentType = "image/png";
            u.bytes = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
            JsonObject ad = new JsonObject();
            ad.addProperty("imgPath", saveFile(u));
            ad.add("url", file().get("searchAdUrl"));
            return ok(ad);
        });
        on("GET app/user_follow/add", r -> {
            JsonObject p = product(r.p("goodsNo", ""));
            if (p == null) {
                return fail("This product does not exist");
            }
            JsonObject f = follow(r.user, r.p("goodsNo"));
            if (f == null) {
                JsonObject d = detail(p), uf = new JsonObject();
                uf.addProperty("id", String.valueOf(nextId()));
                for (String k : new String[]{"onePrice", "moreNum", "morePrice"}) {
                    for (String s : new String[]{"10", "20"}) {
                        if (d.has(k + "_" + s)) {
                            uf.add(k + s, d.get(k + "_" + s));
                        }
                    }
                }
                f = new JsonObject();
                f.add("productDetail", d);
                f.add("userFollow", uf);
                f.addProperty("isfollow", 1);
                r.user.list("follows").add(f);
            }
            return ok(f.getAsJsonObject("userFollow").get("id"));
        });
        on("GET app/user_follow/remove", r -> {
            return r.user.list("follows").removeIf(f -> f.getAsJsonObject("userFollow").get("id").getAsString().equals(r.p("id")))
                    ? ok() : fail("This product is not on your watch list");
        });
        // Watched products now cheaper at a store than when they were followed.
        on("GET app/product_discount/notify", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : r.user.list("follows")) {
                JsonObject p = product(detail(f).get("goodsNo").getAsString()), uf = f.getAsJsonObject("userFollow");
                if (p != null && (lower(detail(p), uf, "10") || lower(detail(p), uf, "20"))) {
                    a.add(bean(r.user, p));
                }
            }
            return ok(a);
        });
        // addToList / addToListDetail: id "" adds (or updates the product's entry), an id updates
        // that entry; star and content (the details screen) rate the product.
        on("POST app/shoppingCar/add", r -> {
            String goodsNo = r.p("goodsNo", "");
            JsonObject p = product(goodsNo);
            if (p == null) {
                return fail("This product does not exist");
            }
            if (r.i("num", 0) < 1 || !r.p("type", "").matches("once|week")) {
                return fail("Please choose a quantity and how often");
            }
            List<JsonObject> cart = r.user.list("cart");
            int id = r.i("id", 0);
            JsonObject car = id == 0 ? GroceryRoutes.cartEntry(r.user, goodsNo) : cart.stream()
                    .map(i -> i.getAsJsonObject("shoppingCar")).filter(c -> c.get("id").getAsInt() == id).findFirst().orElse(null);
            if (car == null && id != 0) {
                return fail("This item is no longer in your list");
            }
            if (car == null) {
                if (cart.size() >= LIST_LIMIT) {
                    return reply("501", "Your list is full");
                }
                JsonObject item = new JsonObject();
                car = new JsonObject();
                car.addProperty("id", nextId());
                car.addProperty("goodsNo", goodsNo);
                car.addProperty("buy", false);
                item.add("shoppingCar", car);
                for (String k : new String[]{"category", "score", "productDetail", "productDiscountList"}) {
                    if (p.has(k)) {
                        item.add(k, p.get(k));
                    }
                }
                item.addProperty("updatedate", LocalDate.now().toString());
                cart.add(item);
            }
            car.addProperty("num", r.i("num", 0));
            car.addProperty("type", r.p("type"));
            if (r.p("star") != null) {
                JsonObject mine = rating(r.user, goodsNo);
                if (mine == null) {
                    mine = new JsonObject();
                    mine.addProperty("goodsNo", goodsNo);
                    mine.addProperty("user", r.user.id);
                    shared("ratings").add(mine);
                }
                mine.addProperty("star", r.i("star", 0));
                mine.addProperty("content", r.p("content", ""));
            }
            return msg(ok(car.get("id")), "Saved to your list");
        });
    }

    /** The products by goodsNo, with their server-side fields (category, cats, barcode, australian, unit, score). */
    static Map<String, JsonObject> products() {
        return state("products", () -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (JsonElement e : file().getAsJsonArray("products")) {
                JsonObject p = copy(e);
                picture(detail(p), "mainImage");
                if (p.has("productDiscountList")) {
                    p.getAsJsonArray("productDiscountList").forEach(d -> picture(d.getAsJsonObject(), "imageUrl"));
                }
                m.put(detail(p).get("goodsNo").getAsString(), p);
            }
            return m;
        });
    }

    /** A product of the catalogue (its data may be changed, e.g. a price), or null. */
    public static JsonObject product(String goodsNo) {
        return products().get(goodsNo);
    }

    static JsonObject detail(JsonObject p) {
        return p.getAsJsonObject("productDetail");
    }

    /** A ProductBean for the user: the product with its list entry, watch and ratings. */
    static JsonObject bean(User u, JsonObject p) {
        String goodsNo = detail(p).get("goodsNo").getAsString();
        JsonObject o = new JsonObject(), f = follow(u, goodsNo), mine = rating(u, goodsNo);
        o.add("productDetail", detail(p));
        o.add("productDiscountList", p.get("productDiscountList"));
        o.add("shoppingCar", GroceryRoutes.cartEntry(u, goodsNo));
        o.add("userFollow", f == null ? null : f.get("userFollow"));
        o.addProperty("isfollow", f == null ? 0 : 1);
        int sum = 0, n = 0;
        for (JsonObject s : shared("ratings")) {
            if (s.get("goodsNo").getAsString().equals(goodsNo) && s.get("star").getAsInt() > 0) {
                sum += s.get("star").getAsInt();
                n++;
            }
        }
        o.addProperty("goodsstar", n == 0 ? 0 : (float) sum / n);
        o.addProperty("starusersnum", String.valueOf(n));
        if (mine != null) {
            o.add("yourstar", mine.get("star"));
            o.add("yourContent", mine.get("content"));
        }
        return o;
    }

    private static JsonObject file() {
        return data("products").getAsJsonObject();
    }

    private static JsonObject find(Req r) {
        String id = r.p("goodsNo", "");
        return "1".equals(r.p("type")) ? products().values().stream()
                .filter(p -> p.get("barcode").getAsString().equals(id)).findFirst().orElse(null) : product(id);
    }

    private static JsonObject follow(User u, String goodsNo) {
        return u.list("follows").stream().filter(f -> detail(f).get("goodsNo").getAsString().equals(goodsNo)).findFirst().orElse(null);
    }

    private static JsonObject rating(User u, String goodsNo) {
        return shared("ratings").stream().filter(s -> s.get("user").getAsInt() == u.id
                && s.get("goodsNo").getAsString().equals(goodsNo)).findFirst().orElse(null);
    }

    private static String name(JsonObject p) {
        return (detail(p).get("name").getAsString() + " " + p.get("category").getAsString()).toLowerCase();
    }

    /** Every word of the value is in the name or category. */
    private static boolean matches(JsonObject p, String value) {
        return Arrays.stream(value.toLowerCase().trim().split("\\s+")).allMatch(name(p)::contains);
    }

    /** The lowest store price. */
    private static BigDecimal price(JsonObject p) {
        return Arrays.stream(new String[]{"onePrice_10", "onePrice_20", "price"}).filter(detail(p)::has)
                .map(k -> detail(p).get(k).getAsBigDecimal()).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    private static boolean lower(JsonObject d, JsonObject followed, String store) {
        return d.has("onePrice_" + store) && followed.has("onePrice" + store)
                && d.get("onePrice_" + store).getAsBigDecimal().compareTo(followed.get("onePrice" + store).getAsBigDecimal()) < 0;
    }

    /** A positive number, or null. */
    private static BigDecimal num(String s) {
        try {
            BigDecimal b = new BigDecimal(s.trim());
            return b.signum() > 0 ? b : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
