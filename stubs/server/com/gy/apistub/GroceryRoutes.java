// A stand-in for the app's HTTP API, written from the app's own calls: the grocery list tab
// (ui/grocerylist GroceryListFragment, GroceryItemFragment) and MainActivity's push-token upload.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class GroceryRoutes {
    static void register() {
        // The user's list "cart": ProductBean objects with shoppingCar {id, goodsNo, num, type
        // "once"/"week", buy} and a category. isCategory "1" groups them as ShoppingListBean
        // {category, data}. The push token, when sent, is kept for the user.
        on("GET app/shoppingCar/list", r -> {
            if (!r.p("pushToken", "").isEmpty()) {
                r.user.vars.addProperty("pushToken", r.p("pushToken"));
            }
            String type = r.p("type", "all");
            BigDecimal coles = BigDecimal.ZERO, wool = BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : r.user.list("cart")) {
                JsonObject car = p.getAsJsonObject("shoppingCar");
                if (!"all".equals(type) && !type.equals(car.get("type").getAsString())
                        || "true".equals(r.p("hideBuy")) && car.get("buy").getAsBoolean()) {
                    continue;
                }
                items.add(p);
                BigDecimal num = car.get("num").getAsBigDecimal();
                coles = coles.add(num.multiply(price(p, "onePrice_10")));
                wool = wool.add(num.multiply(price(p, "onePrice_20")));
                String c = p.has("category") ? p.get("category").getAsString() : "Others";
                groups.computeIfAbsent(c, k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("category", k);
                    g.add("data", new JsonArray());
                    return g;
                }).getAsJsonArray("data").add(p);
            }
            JsonObject o = ok(page("1".equals(r.p("isCategory")) ? groups.values() : items, r));
            o.addProperty("colesMoney", coles.toPlainString());
            o.addProperty("woolworthMoney", wool.toPlainString());
            o.addProperty("isjointeam", r.user.var("isjointeam", 0));
            return o;
        });
        // CustomShoppingBean {id, content, isBuy, stockId} of list "customCart"; isHide "1" drops bought ones.
        on("POST app/customShoppingCar/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : r.user.list("customCart")) {
                if (!"1".equals(r.p("isHide")) || c.get("isBuy").getAsInt() != 1) {
                    a.add(c);
                }
            }
            return ok(a);
        });
        // ProductScoreBean: the mean of the listed products' scores (0 for an empty list).
        on("GET app/product/getCartScore", r -> {
            List<JsonObject> cart = r.user.list("cart");
            JsonObject o = new JsonObject();
            o.addProperty("score", (int) cart.stream().filter(p -> p.has("score"))
                    .mapToInt(p -> p.get("score").getAsInt()).average().orElse(0));
            o.addProperty("scoreInfoUrl", data("grocery").getAsJsonObject().get("scoreInfoUrl").getAsString());
            return ok(o);
        });
    }

    /** The user's shoppingCar entry for a product, or null when it is not on the list. */
    static JsonObject cartEntry(User u, String goodsNo) {
        for (JsonObject p : u.list("cart")) {
            if (goodsNo.equals(p.getAsJsonObject("shoppingCar").get("goodsNo").getAsString())) {
                return p.getAsJsonObject("shoppingCar");
            }
        }
        return null;
    }

    private static BigDecimal price(JsonObject p, String field) {
        JsonObject d = p.getAsJsonObject("productDetail");
        return d != null && d.has(field) && !d.get(field).getAsString().isEmpty()
                ? new BigDecimal(d.get(field).getAsString()) : BigDecimal.ZERO;
    }
}
