// A stand-in for the app's HTTP API, written from the app's own calls: pantry and fridge stock
// (ui/home MyStockActivity, CreateStockActivity), notes (ui/notes) and the subscriptions tracker
// (ui/subscribe MySubscribeListActivity, AddSubscribeActivity, CreateNewSubscribeActivity).
// The user's lists are named as the dashboard counts them: pantry, fridge, notes, subscribe.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class InventoryRoutes {
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** Billing cycles by payType 1-6 and how many of each make a year. */
    private static final String[] CYCLES = {"Daily", "Weekly", "Fortnightly", "Monthly", "Quarterly", "Annually"};
    private static final int[] PER_YEAR = {365, 52, 26, 12, 4, 1};

    static void register() {
        // Stock items {id, content, expireTime dd/MM/yyyy or "", isChecked} of list "pantry" (type
        // "1") or "fridge"; sent grouped by days left (StockData), without ticked ones if asked.
        on("POST app/stock/list", r -> {
            TreeMap<Integer, JsonObject> groups = new TreeMap<>();
            LocalDate today = LocalDate.now();
            for (JsonObject s : r.user.list(stock(r))) {
                if ("1".equals(r.p("isChecked")) && s.get("isChecked").getAsInt() == 1) {
                    continue;
                }
                String exp = s.get("expireTime").getAsString();
                int days = exp.isEmpty() ? -1 : (int) ChronoUnit.DAYS.between(today, LocalDate.parse(exp, DMY));
                JsonObject b = s.deepCopy();
                b.addProperty("diffDays", days);
                b.addProperty("expiredStatus", exp.isEmpty() ? 0 : days < 0 ? 2 : 1);
                groups.computeIfAbsent(exp.isEmpty() ? Integer.MAX_VALUE : Math.max(days, -2), InventoryRoutes::label)
                        .getAsJsonArray("info").add(b);
            }
            JsonArray a = new JsonArray();
            groups.values().forEach(a::add);
            return ok(a);
        });
        on("POST app/stock/add", r -> {
            JsonObject s = new JsonObject(), bad = setStock(s, r);
            if (bad != null) {
                return bad;
            }
            s.addProperty("id", String.valueOf(nextId()));
            s.addProperty("isChecked", 0);
            r.user.list(stock(r)).add(s);
            return msg(ok(), "Added to your stock");
        });
        on("POST app/stock/update", r -> {
            JsonObject s = find(r.user.list(stock(r)), r.p("id")), bad = s == null ? fail("This item is no longer in your stock") : setStock(s, r);
            if (bad != null) {
                return bad;
            }
            if (!r.p("isChecked", "").isEmpty()) {
                s.addProperty("isChecked", "1".equals(r.p("isChecked")) ? 1 : 0);
            }
            return msg(ok(), "Saved");
        });
        on("POST app/stock/delete", r -> {
            for (String l : new String[]{"pantry", "fridge"}) {
                if (r.user.list(l).remove(find(r.user.list(l), r.p("id")))) {
                    return msg(ok(), "Removed");
                }
            }
            return fail("This item is no longer in your stock");
        });
        // Adding by barcode is for members; the product's name comes from data/inventory.json.
        on("POST app/stock/scanCodeToAdd", r -> {
            if (!SubscribeRoutes.member(r.user)) {
                return reply("400", "Adding by scan is for members");
            }
            JsonElement name = data("inventory").getAsJsonObject().getAsJsonObject("barcodes").get(r.p("barcode", ""));
            if (name == null) {
                return fail("No product found for this barcode");
            }
            JsonObject s = new JsonObject();
            s.addProperty("id", String.valueOf(nextId()));
            s.add("content", name);
            s.addProperty("expireTime", "");
            s.addProperty("isChecked", 0);
            r.user.list(stock(r)).add(s);
            return ok();
        });

        // Notes {id, title, content, tags, imgList}, newest first; tags are the #words written in
        // them. mainTag (comma-joined) keeps the notes with any of those tags.
        on("POST app/memos/list", r -> {
            List<String> want = split(r.p("mainTag", ""));
            String q = r.p("search", "").toLowerCase();
            JsonArray a = new JsonArray();
            for (JsonObject n : r.user.list("notes")) {
                if ((want.isEmpty() || !Collections.disjoint(want, split(n.get("tags").getAsString())))
                        && (n.get("title").getAsString() + " " + n.get("content").getAsString()).toLowerCase().contains(q)) {
                    a.add(n);
                }
            }
            return ok(a);
        });
        on("POST app/memos/mainTags", r -> {
            Set<String> tags = new LinkedHashSet<>();
            r.user.list("notes").forEach(n -> tags.addAll(split(n.get("tags").getAsString())));
            return ok(tags);
        });
        on("POST app/memos/add", r -> {
            JsonObject n = new JsonObject(), bad = setNote(n, r);
            if (bad != null) {
                return bad;
            }
            n.addProperty("id", nextId());
            r.user.list("notes").add(0, n);
            return msg(ok(), "Note saved");
        });
        on("POST app/memos/update", r -> {
            JsonObject n = find(r.user.list("notes"), r.p("id")), bad = n == null ? fail("This note no longer exists") : setNote(n, r);
            return bad != null ? bad : msg(ok(), "Note saved");
        });
        on("POST app/memos/delete", r -> r.user.list("notes").remove(find(r.user.list("notes"), r.p("id")))
                ? msg(ok(), "Note removed") : fail("This note no longer exists"));
        on("POST app/memos/upload", r -> r.files.isEmpty() ? fail("Please choose a photo") : ok(saveFile(r.files.get(0))));
        // A stored file goes by its URL or name; deleting one that is gone already succeeds.
        on("POST app/oss/deleteFile", r -> {
            String f = r.p("fileName", "");
            FILES.remove(f.substring(f.lastIndexOf('/') + 1));
            return ok();
        });

        // Subscriptions {id, customSubscribeId, name, iconLink, categoryId, category, payAmount,
        // payTypeName} of list "subscribe", with what they all cost per each billing cycle.
        on("POST app/customSubscribe/subscribeList", r -> {
            BigDecimal year = BigDecimal.ZERO;
            JsonArray subs = new JsonArray(), cycles = new JsonArray();
            for (JsonObject s : r.user.list("subscribe")) {
                subs.add(s);
                year = year.add(s.get("payAmount").getAsBigDecimal().multiply(BigDecimal.valueOf(PER_YEAR[cycle(s)])));
            }
            for (int i = 0; i < CYCLES.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("cycleName", CYCLES[i]);
                c.addProperty("cyclePrice", year.divide(BigDecimal.valueOf(PER_YEAR[i]), 2, RoundingMode.HALF_UP).toPlainString());
                cycles.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("subscriptions", subs);
            o.add("cycleOption", cycles);
            return ok(o);
        });
        // The suggested services of data/inventory.json whose name holds the search text.
        on("POST app/customSubscribe/choiceList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : inventory("services")) {
                JsonObject s = copy(e);
                if (s.get("name").getAsString().toLowerCase().contains(r.p("search", "").toLowerCase())) {
                    s.addProperty("isCreated", added(r.user, s.get("id").getAsString()));
                    a.add(s);
                }
            }
            return ok(a);
        });
        on("POST app/customSubscribe/categoryList", r -> ok(data("inventory").getAsJsonObject().get("categories")));
        on("POST app/customSubscribe/add", r -> {
            JsonObject s = new JsonObject(), bad = setPay(s, r);
            if (bad != null) {
                return bad;
            }
            if ("0".equals(r.p("subscribeType"))) {
                JsonObject svc = find(inventory("services"), r.p("customSubscribeId"));
                if (svc == null || added(r.user, r.p("customSubscribeId"))) {
                    return fail(svc == null ? "This service is not offered" : "This subscription is already on your list");
                }
                for (String k : new String[]{"name", "iconLink", "categoryId", "category"}) {
                    s.add(k, svc.get(k));
                }
                s.add("customSubscribeId", svc.get("id"));
            } else {
                JsonObject cat = find(inventory("categories"), r.p("categoryId"));
                if (r.p("name", "").trim().isEmpty() || cat == null) {
                    return fail(cat == null ? "Please input subscribe category" : "Please input subscribe name");
                }
                s.addProperty("name", r.p("name").trim());
                s.addProperty("iconLink", "");
                s.add("categoryId", cat.get("id"));
                s.add("category", cat.get("category"));
                s.addProperty("customSubscribeId", "");
            }
            s.addProperty("id", String.valueOf(nextId()));
            r.user.list("subscribe").add(s);
            return msg(ok(), "Subscription added");
        });
        on("POST app/customSubscribe/update", r -> {
            JsonObject s = find(r.user.list("subscribe"), r.p("id")),
                    bad = s == null ? fail("This subscription is no longer on your list") : setPay(s, r);
            return bad != null ? bad : msg(ok(), "Saved");
        });
        on("POST app/customSubscribe/delete", r -> r.user.list("subscribe").remove(find(r.user.list("subscribe"), r.p("id")))
                ? msg(ok(), "Removed") : fail("This subscription is no longer on your list"));
    }

    private static String stock(Req r) {
        return "1".equals(r.p("type")) ? "pantry" : "fridge";
    }

    /** The label of the items with so many days left (-2: expired, MAX_VALUE: no date). */
    private static JsonObject label(int days) {
        JsonObject g = new JsonObject();
        g.addProperty("expiredDesc", days == Integer.MAX_VALUE ? "No expiry date" : days < 0 ? "Expired"
                : days == 0 ? "Expires today" : days == 1 ? "Expires tomorrow" : "Expires in " + days + " days");
        g.addProperty("diffDays", days == Integer.MAX_VALUE ? -1 : days);
        g.add("info", new JsonArray());
        return g;
    }

    private static JsonObject setStock(JsonObject s, Req r) {
        String exp = r.p("expireTime", "");
        if (r.p("content", "").trim().isEmpty()) {
            return fail("Please input Stock title");
        }
        try {
            if (!exp.isEmpty()) {
                LocalDate.parse(exp, DMY);
            }
        } catch (RuntimeException e) {
            return fail("Please set a valid expiry date");
        }
        s.addProperty("content", r.p("content").trim());
        s.addProperty("expireTime", exp);
        return null;
    }

    private static JsonObject setNote(JsonObject n, Req r) {
        String title = r.p("title", "").trim(), content = r.p("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) {
            return fail(title.isEmpty() ? "Please input Note name" : "Please input Note content");
        }
        Set<String> tags = new LinkedHashSet<>();
        Matcher m = Pattern.compile("#(\\w+)").matcher(title + " " + content);
        while (m.find()) {
            tags.add(m.group(1));
        }
        JsonArray imgs = new JsonArray();
        split(r.p("imgList", "")).forEach(imgs::add);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("tags", String.join(",", tags));
        n.add("imgList", imgs);
        return null;
    }

    private static JsonObject setPay(JsonObject s, Req r) {
        int t = r.i("payType", 0);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.p("payAmount", "").trim());
        } catch (RuntimeException e) {
            amount = null;
        }
        if (amount == null || amount.signum() < 0 || t < 1 || t > CYCLES.length) {
            return fail(amount == null || amount.signum() < 0 ? "Please enter the amount" : "Please choose a billing cycle");
        }
        s.addProperty("payAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        s.addProperty("payTypeName", CYCLES[t - 1].toLowerCase());
        return null;
    }

    private static int cycle(JsonObject s) {
        int i = 0;
        while (!CYCLES[i].equalsIgnoreCase(s.get("payTypeName").getAsString())) {
            i++;
        }
        return i;
    }

    private static boolean added(User u, String serviceId) {
        return u.list("subscribe").stream().anyMatch(s -> s.get("customSubscribeId").getAsString().equals(serviceId));
    }

    private static List<JsonObject> inventory(String key) {
        List<JsonObject> l = new ArrayList<>();
        data("inventory").getAsJsonObject().getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        return list.stream().filter(o -> o.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private static List<String> split(String csv) {
        List<String> l = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                l.add(s.trim());
            }
        }
        return l;
    }
}
