// A stand-in for the app's HTTP API, written from the app's own calls: the grocery list tab
// (ui/grocerylist GroceryListFragment, GroceryItemFragment), its free-text items and MainActivity's
// push-token upload.
// The user's list "cart" (filled by app/shoppingCar/add, ProductRoutes) holds ProductBean objects:
// the product's productDetail {goodsNo, name, onePrice_10, onePrice_20, save...},
// productDiscountList, category, score, updatedate (yyyy-MM-dd, the day it was added; none: today) and
// shoppingCar {id, goodsNo, num, type "once"/"week", buy (this week's)}. Server-side fields beside
// them: bought (the Mondays of the weeks it was ticked) and until (a weekly item's first week off
// the list). A "once" item belongs to the week it was added, a "week" item to every week from that
// one. Replies go through shown().
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class GroceryRoutes {
    static void register() {
        // The week's items of a type ("once", "week", "all"), hideBuy drops the bought ones; sort 10
        // puts the items cheaper at Coles first, 20 those cheaper at Woolworths, 30 the specials,
        // none keeps the order of adding. isCategory "1" groups them as ShoppingListBean
        // {category, data}. The push token, when sent, is kept for the user.
        on("GET app/shoppingCar/list", r -> {
            if (!r.p("pushToken", "").isEmpty()) {
                r.user.vars.addProperty("pushToken", r.p("pushToken"));
            }
            String week = week(r.p("dateStart", ""));
            int sort = r.i("sort", 0);
            BigDecimal coles = BigDecimal.ZERO, wool = BigDecimal.ZERO;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : r.user.list("cart")) {
                if (in(p, r.p("type", "all"), week) && !("true".equals(r.p("hideBuy")) && bought(p, week))) {
                    items.add(shown(p, week));
                }
            }
            items.sort(Comparator.comparing(p -> sort == 30 ? (price(p, "save").signum() > 0 ? 0 : 1)
                    : sort == 10 || sort == 20 ? (price(p, sort == 10 ? "onePrice_10" : "onePrice_20")
                    .compareTo(price(p, sort == 10 ? "onePrice_20" : "onePrice_10")) < 0 ? 0 : 1) : 0));
            JsonArray flat = new JsonArray();
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : items) {
                flat.add(p);
                BigDecimal num = p.getAsJsonObject("shoppingCar").get("num").getAsBigDecimal();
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
            JsonObject o = ok(page("1".equals(r.p("isCategory")) ? groups.values() : flat, r));
            o.addProperty("colesMoney", coles.toPlainString());
            o.addProperty("woolworthMoney", wool.toPlainString());
            o.addProperty("isjointeam", r.user.var("isjointeam", 0));
            return o;
        });
        // A "once" item goes; a weekly one leaves the list from the week delDate on.
        on("POST app/shoppingCar/delete", r -> {
            JsonObject p = entry(r.user, r.i("shoppingCarId", 0));
            if (p == null) {
                return fail("This item is not on your list");
            }
            String week = week(r.p("delDate", ""));
            if ("week".equals(type(p)) && week.compareTo(from(p)) > 0) {
                p.addProperty("until", week);
            } else {
                r.user.list("cart").remove(p);
            }
            return msg(ok(), "Deleted");
        });
        on("GET app/shoppingCar/isBuy", r -> {
            JsonObject p = entry(r.user, r.i("shoppingCarId", 0));
            if (p == null) {
                return fail("This item is not on your list");
            }
            JsonPrimitive week = new JsonPrimitive(week(r.p("dateStart", "")));
            if (!p.has("bought")) {
                p.add("bought", new JsonArray());
            }
            p.getAsJsonArray("bought").remove(week);
            if ("true".equals(r.p("buy"))) {
                p.getAsJsonArray("bought").add(week);
            }
            p.getAsJsonObject("shoppingCar").addProperty("buy", bought(p, week("")));
            return ok();
        });
        // clearType 10 takes every item of the type off the list, 20 those bought this week.
        on("POST app/shoppingCar/clear", r -> {
            String week = week("");
            r.user.list("cart").removeIf(p -> ("all".equals(r.p("type")) || r.p("type", "").equals(type(p)))
                    && (r.i("clearType", 0) == 10 || r.i("clearType", 0) == 20 && bought(p, week)));
            return msg(ok(), "Cleared");
        });
        // Emails the week's list (names and quantities) to the address.
        on("GET app/shoppingCar/share", r -> {
            String week = week(r.p("dateStart", "")), to = r.p("email", "").trim();
            if (!to.contains("@")) {
                return fail("Please enter a valid email address.");
            }
            StringBuilder s = new StringBuilder("to=" + to + " list:");
            for (JsonObject p : r.user.list("cart")) {
                if (in(p, r.p("type", "all"), week) && !("true".equals(r.p("hideBuy")) && bought(p, week))) {
                    s.append(' ').append(p.getAsJsonObject("productDetail").get("name").getAsString())
                            .append(" x").append(p.getAsJsonObject("shoppingCar").get("num").getAsInt()).append(';');
                }
            }
            send(s.toString());
            return msg(ok(), "Email sent");
        });
        // CustomShoppingBean {id, content, isBuy (0/1), stockId} of list "customCart"; isHide "1"
        // drops bought ones.
        on("POST app/customShoppingCar/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : r.user.list("customCart")) {
                if (!"1".equals(r.p("isHide")) || c.get("isBuy").getAsInt() != 1) {
                    a.add(c);
                }
            }
            return ok(a);
        });
        // JSON {content[, stockId]}.
        on("POST app/customShoppingCar/add", r -> {
            JsonObject in = r.json.getAsJsonObject();
            if (!in.has("content") || in.get("content").getAsString().trim().isEmpty()) {
                return fail("Please enter custom item");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(nextId()));
            c.add("content", in.get("content"));
            c.addProperty("isBuy", 0);
            if (in.has("stockId")) {
                c.add("stockId", in.get("stockId"));
            }
            r.user.list("customCart").add(c);
            return msg(ok(), "Added to your list");
        });
        // JSON {content, id}.
        on("POST app/customShoppingCar/update", r -> {
            JsonObject in = r.json.getAsJsonObject(), c = custom(r.user, in.has("id") ? in.get("id").getAsString() : "");
            if (c == null) {
                return fail("This item is not on your list");
            }
            if (!in.has("content") || in.get("content").getAsString().trim().isEmpty()) {
                return fail("Please enter custom item");
            }
            c.add("content", in.get("content"));
            return msg(ok(), "Saved");
        });
        on("GET app/customShoppingCar/setBuyStatus", r -> {
            JsonObject c = custom(r.user, r.p("id", ""));
            if (c == null) {
                return fail("This item is not on your list");
            }
            c.addProperty("isBuy", "1".equals(r.p("isBuy")) ? 1 : 0);
            return ok();
        });
        on("GET app/customShoppingCar/delete", r -> {
            JsonObject c = custom(r.user, r.p("id", ""));
            if (c == null) {
                return fail("This item is not on your list");
            }
            r.user.list("customCart").remove(c);
            return msg(ok(), "Deleted");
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

    /** The user's shoppingCar entry for a product (buy: this week's), or null when it is not on the list. */
    static JsonObject cartEntry(User u, String goodsNo) {
        for (JsonObject p : u.list("cart")) {
            if (goodsNo.equals(p.getAsJsonObject("shoppingCar").get("goodsNo").getAsString())) {
                return p.getAsJsonObject("shoppingCar");
            }
        }
        return null;
    }

    /** The Monday of the week of a yyyy-MM-dd date, or of today's week for "". */
    private static String week(String date) {
        return (date.isEmpty() ? LocalDate.now() : LocalDate.parse(date)).with(DayOfWeek.MONDAY).toString();
    }

    private static String type(JsonObject p) {
        return p.getAsJsonObject("shoppingCar").get("type").getAsString();
    }

    private static boolean in(JsonObject p, String type, String week) {
        String from = from(p);
        return ("all".equals(type) || type.equals(type(p))) && ("once".equals(type(p)) ? from.equals(week)
                : from.compareTo(week) <= 0 && (!p.has("until") || week.compareTo(p.get("until").getAsString()) < 0));
    }

    /** The week an item was added (without a date: this week). */
    private static String from(JsonObject p) {
        return week(p.has("updatedate") ? p.get("updatedate").getAsString() : "");
    }

    private static boolean bought(JsonObject p, String week) {
        return p.has("bought") && p.getAsJsonArray("bought").contains(new JsonPrimitive(week));
    }

    /** The entry as the app gets it for the week: buy set, the server-side fields left out. */
    private static JsonObject shown(JsonObject p, String week) {
        JsonObject o = p.deepCopy();
        o.getAsJsonObject("shoppingCar").addProperty("buy", bought(p, week));
        o.remove("until");
        o.remove("bought");
        return o;
    }

    private static JsonObject entry(User u, int id) {
        return u.list("cart").stream().filter(p -> p.getAsJsonObject("shoppingCar").get("id").getAsInt() == id)
                .findFirst().orElse(null);
    }

    private static JsonObject custom(User u, String id) {
        return u.list("customCart").stream().filter(c -> c.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private static BigDecimal price(JsonObject p, String field) {
        JsonObject d = p.getAsJsonObject("productDetail");
        return d != null && d.has(field) && !d.get(field).getAsString().isEmpty()
                ? new BigDecimal(d.get(field).getAsString()) : BigDecimal.ZERO;
    }
}
