// A stand-in for the app's HTTP API, written from the app's own calls: the dashboard tab
// (ui/home/HomeFragment): list tiles, the important notice and the rewards cards.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class HomeRoutes {
    static void register() {
        // The fixed tiles of data/home.json, then the user's own lists (list "homeCustom", tag
        // "custom"); nums counts the user's list named by the tag, or "custom<id>".
        on("POST app/home/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement t : data("home").getAsJsonObject().getAsJsonArray("tiles")) {
                a.add(tile(copy(t), r.user.list(t.getAsJsonObject().get("tag").getAsString())));
            }
            for (JsonObject t : r.user.list("homeCustom")) {
                a.add(tile(t.deepCopy(), r.user.list("custom" + t.get("id").getAsInt())));
            }
            return ok(a);
        });
        on("POST app/home/add", r -> {
            if (r.p("title", "").trim().isEmpty()) {
                return fail("Please enter a list name");
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", nextId());
            t.addProperty("tag", "custom");
            t.addProperty("title", r.p("title").trim());
            r.user.list("homeCustom").add(t);
            return ok();
        });
        on("POST app/home/update", r -> {
            JsonObject t = custom(r.user, r.i("id", 0));
            if (t == null || r.p("title", "").trim().isEmpty()) {
                return fail(t == null ? "This list no longer exists" : "Please enter a list name");
            }
            t.addProperty("title", r.p("title").trim());
            return ok();
        });
        on("POST app/home/delete", r -> {
            JsonObject t = custom(r.user, r.i("id", 0));
            if (t == null) {
                return fail("This list no longer exists");
            }
            r.user.list("homeCustom").remove(t);
            r.user.lists.remove("custom" + r.i("id", 0));
            return ok();
        });
        // The notice published now (ImportantBean): STATE "important" once set (a test may set
        // it), else data/home.json's. A click on it is counted in shared list "adClicks".
        on("POST app/user/importantMsg", r -> ok(important()));
        on("POST app/user/submitadclick", r -> {
            if (important().get("adId").getAsInt() != r.i("adId", 0)) {
                return fail("This notice has ended");
            }
            JsonObject c = new JsonObject();
            c.addProperty("adId", r.i("adId", 0));
            c.addProperty("userId", r.user.id);
            shared("adClicks").add(c);
            return ok();
        });
        on("GET app/card/list", r -> ok(r.user.info));
    }

    /** The user's custom list tile of this id, or null. */
    static JsonObject custom(User u, int id) {
        return u.list("homeCustom").stream().filter(t -> t.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static JsonObject important() {
        return state("important", () -> copy(data("home").getAsJsonObject().get("important")));
    }

    private static JsonObject tile(JsonObject t, List<JsonObject> items) {
        t.addProperty("nums", String.valueOf(items.size()));
        return t;
    }
}
