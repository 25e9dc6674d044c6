// A stand-in for the app's HTTP API, written from the app's own calls: the Ask-AI questions and
// the ask quota (HomeFragment, GroceryListFragment, GroceryItemFragment).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ChatRoutes {
    static void register() {
        // type 1 the popular questions of the dashboard, 2 the others (data/chat.json).
        on("POST app/chatgpt/questionlist", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement q : questions()) {
                if (q.getAsJsonObject().get("type").getAsInt() == r.i("type", 2)) {
                    a.add(q);
                }
            }
            return ok(a);
        });
        on("POST app/chatgpt/randomquestion", r -> ok(questions().get(RANDOM.nextInt(questions().size()))));
        // GptAccessBean: subscribers ask freely, others have the free asks left ("gptAsks" used).
        on("POST app/chatgpt/chatgptispermission", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isSubscribe", r.user.var("isSubscribe", 0));
            o.addProperty("nums", Math.max(0, data("chat").getAsJsonObject().get("freeAsks").getAsInt() - r.user.var("gptAsks", 0)));
            return ok(o);
        });
    }

    private static JsonArray questions() {
        return data("chat").getAsJsonObject().getAsJsonArray("questions");
    }
}
