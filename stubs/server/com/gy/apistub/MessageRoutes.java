// A stand-in for the app's HTTP API, written from the app's own calls: a user's messages
// (ui/home/HomeFragment, MessageActivity). The areas make them with send() on the events that
// tell a user something (a new follower, a comment, a like, a bill due...).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class MessageRoutes {
    static void register() {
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
        on("GET app/message/read", r -> {
            JsonObject m = r.user.list("messages").stream()
                    .filter(x -> x.get("messageId").getAsString().equals(r.p("messageId"))).findFirst().orElse(null);
            if (m == null) {
                return fail("This message no longer exists");
            }
            m.addProperty("readStatus", 1);
            return ok();
        });
        on("GET app/message/allread", r -> {
            r.user.list("messages").forEach(m -> m.addProperty("readStatus", 1));
            return ok();
        });
    }

    /**
     * Tells a user something. The url picks the screen the app opens: "bills_<billId>_sorts_<sortId>",
     * "comment_<recipeId>", "zan_<recipeId>" (a like), "follow" (new followers), another link
     * (a web page) or "" (the message list).
     */
    public static void send(User to, String text, String url) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", String.valueOf(nextId()));
        m.addProperty("message", text);
        m.addProperty("createdTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        m.addProperty("url", url);
        m.addProperty("readStatus", 0);
        to.list("messages").add(m);
    }
}
