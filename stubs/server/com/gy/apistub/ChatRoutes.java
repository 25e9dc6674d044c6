// A stand-in for the app's HTTP API, written from the app's own calls: the Ask-AI questions, the
// ask quota and the answer page (HomeFragment, ChatGptIssueListActivity, GroceryListFragment,
// GroceryItemFragment).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ChatRoutes {
    static void register() {
        // type 1 the popular questions of the dashboard, 2 the others; with a goodsNo, the
        // questions about that product (data/chat.json).
        on("POST app/chatgpt/questionlist", r -> {
            JsonArray a = new JsonArray();
            String goods = r.p("goodsNo", "");
            for (JsonElement q : goods.isEmpty() ? questions() : chat().getAsJsonArray("productQuestions")) {
                JsonObject o = q.getAsJsonObject();
                if (goods.isEmpty() ? o.get("type").getAsInt() == r.i("type", 2) : goods.equals(o.get("goodsNo").getAsString())) {
                    a.add(q);
                }
            }
            return ok(a);
        });
        on("POST app/chatgpt/randomquestion", r -> ok(questions().get(RANDOM.nextInt(questions().size()))));
        // GptAccessBean: subscribers ask freely, others have the free asks left ("gptAsks" used).
        on("POST app/chatgpt/chatgptispermission", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isSubscribe", SubscribeRoutes.member(r.user) ? 1 : 0);
            o.addProperty("nums", left(r.user));
            return ok(o);
        });
        on("POST app/oss/uploadGptMessage", r -> r.files.isEmpty() ? fail("Please choose a picture") : ok(saveFile(r.files.get(0))));
        // The answer page the app opens in a WebView (id 0 = a typed question); each answer uses
        // one free ask of a user who does not subscribe.
        for (String page : new String[]{"appsecond", "listsecond", "listapp"}) {
            PAGES.put(page + "/static/aianalysis.html", r -> {
                User u = TOKENS.get(r.p("token", ""));
                if (u == null) {
                    return reply("100", "Please log in again");
                }
                if (!SubscribeRoutes.member(u) && left(u) == 0) {
                    return fail("Subscribe to ask more questions");
                }
                u.vars.addProperty("gptAsks", u.var("gptAsks", 0) + 1);
                JsonObject a = new JsonObject();
                a.addProperty("question", r.p("question", ""));
                JsonElement answer = chat().get("answer");
                for (String k : new String[]{"questions", "productQuestions"}) {
                    for (JsonElement q : chat().getAsJsonArray(k)) {
                        if (q.getAsJsonObject().get("id").getAsString().equals(r.p("id"))) {
                            answer = q.getAsJsonObject().get("answer");
                        }
                    }
                }
                a.addProperty("answer", answer.getAsString());
                return ok(a);
            });
        }
    }

    private static int left(User u) {
        return Math.max(0, chat().get("freeAsks").getAsInt() - u.var("gptAsks", 0));
    }

    private static JsonObject chat() {
        return data("chat").getAsJsonObject();
    }

    private static JsonArray questions() {
        return chat().getAsJsonArray("questions");
    }
}
