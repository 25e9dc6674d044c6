// A stand-in for the app's HTTP API, written from the app's own calls: the feed tab
// (ui/recipes RecipesFindFragment "For you", RecipesFollowFragment "Following").
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class RecipesRoutes {
    static void register() {
        // HashtagsItemBean {topicid, name, usernum}: type 1 the recommended ones of
        // data/recipes.json, otherwise those and the users' own (shared "topics"), by search.
        on("POST app/topic/topiclist", r -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement t : data("recipes").getAsJsonObject().getAsJsonArray("topics")) {
                all.add(t);
            }
            if (r.i("type", 0) != 1) {
                all.addAll(shared("topics"));
            }
            String search = r.p("search", "").toLowerCase();
            JsonArray a = new JsonArray();
            for (JsonElement e : all) {
                JsonObject t = copy(e);
                String name = t.get("name").getAsString();
                if (name.toLowerCase().contains(search)) {
                    t.addProperty("usernum", String.valueOf(notes(null, name, null).size()));
                    a.add(t);
                }
            }
            return ok(page(a, r));
        });
        // MyNoteBean items: type 1 every published post, 2 those of the people the user follows.
        on("POST app/notes/socialhome", r -> {
            JsonObject o = ok(page(notes(r.user, r.p("labelname", ""), r.i("type", 1) == 2 ? r.user : null), r));
            o.addProperty("searchkeywords", data("recipes").getAsJsonObject().get("searchkeywords").getAsString());
            return o;
        });
        // RecipesRecommendPersonBean {userid, nickname, path}: others the user neither follows nor blocked.
        on("GET app/notes/interestedusers", r -> {
            JsonArray a = new JsonArray();
            for (User u : USERS) {
                if (u != r.user && !has(r.user, "follows", u.id) && !has(r.user, "blocks", u.id) && a.size() < 10) {
                    JsonObject p = new JsonObject();
                    p.addProperty("userid", String.valueOf(u.id));
                    p.addProperty("nickname", u.info.get("nikeName").getAsString());
                    p.addProperty("path", u.info.get("headpath").getAsString());
                    a.add(p);
                }
            }
            return ok(a);
        });
    }

    /**
     * Published posts of shared "notes" (MyNoteBean plus userid and labels), newest first: with
     * label, those tagged so; with viewer, not by users the viewer blocked; with follower, only
     * by users that one follows.
     */
    static List<JsonObject> notes(User viewer, String label, User follower) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = shared("notes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i);
            int author = n.get("userid").getAsInt();
            boolean tagged = label == null || label.isEmpty();
            for (JsonElement l : n.has("labels") ? n.getAsJsonArray("labels") : new JsonArray()) {
                tagged |= l.getAsString().equals(label);
            }
            if (n.get("isupper").getAsInt() == 1 && n.get("isban").getAsInt() == 0 && tagged
                    && (viewer == null || !has(viewer, "blocks", author))
                    && (follower == null || has(follower, "follows", author))) {
                out.add(n);
            }
        }
        return out;
    }

    /** Whether the user's list (of {userid}) holds that user id. */
    static boolean has(User u, String list, int userId) {
        return u.list(list).stream().anyMatch(x -> x.get("userid").getAsInt() == userId);
    }
}
