// A stand-in for the app's HTTP API, written from the app's own calls: the dashboard tab
// (ui/home/HomeFragment): list tiles, messages, the important notice and the rewards cards.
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
        // MessageBean items of list "messages", newest first; num limits how many.
        on("GET app/message/list", r -> {
            List<JsonObject> all = r.user.list("messages");
            JsonArray a = new JsonArray();
            for (int i = all.size() - 1; i >= 0 && a.size() < r.i("num", all.size()); i--) {
                a.add(all.get(i));
            }
            return ok(a);
        });
        on("GET app/message/unreadnum", r ->
                ok(r.user.list("messages").stream().filter(m -> m.get("readStatus").getAsInt() == 0).count()));
        on("POST app/user/importantMsg", r -> ok(data("home").getAsJsonObject().get("important")));
        on("GET app/card/list", r -> ok(r.user.info));
    }

    private static JsonObject tile(JsonObject t, List<JsonObject> items) {
        t.addProperty("nums", String.valueOf(items.size()));
        return t;
    }
}
