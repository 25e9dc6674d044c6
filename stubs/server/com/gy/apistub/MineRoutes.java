// A stand-in for the app's HTTP API, written from the app's own calls: the Mine tab's screens
// (ui/mine MineCardNew, GasolineCard, Feedback, ConnectUs, MyAttention).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class MineRoutes {
    static void register() {
        // type 20 Woolworths Rewards, 10 Flybuys: the code goes into the user's card fields,
        // which app/card/list answers.
        on("GET app/card/save", r -> {
            String code = r.p("cardCode", "").trim();
            int type = r.i("type", 0);
            if (code.isEmpty()) {
                return fail("Enter a card number");
            }
            if (type != 10 && type != 20) {
                return fail("Unknown card type");
            }
            r.user.info.addProperty(type == 20 ? "woolCardCode" : "colesCardCode", code);
            return ok();
        });
        // GasolineCardBean {id, value, createTime} of list "vouchers", newest first.
        on("GET app/voucher/list", r -> ok(page(newestFirst(r.user.list("vouchers")), r)));
        on("GET app/voucher/add", r -> {
            String value = r.p("value", "").trim();
            if (value.isEmpty()) {
                return fail("Scan a fuel voucher");
            }
            List<JsonObject> all = r.user.list("vouchers");
            if (all.stream().anyMatch(v -> value.equals(v.get("value").getAsString()))) {
                return fail("This fuel voucher is already added");
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", nextId());
            v.addProperty("value", value);
            v.addProperty("createTime", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
            all.add(v);
            return ok();
        });
        on("GET app/voucher/remove", r -> r.user.list("vouchers").removeIf(v -> v.get("id").getAsInt() == r.i("id", 0))
                ? ok() : fail("This fuel voucher does not exist"));
        on("GET app/user_issus/add", r -> {
            if (r.p("content", "").trim().isEmpty()) {
                return fail("Enter your feedback");
            }
            JsonObject f = new JsonObject();
            f.addProperty("content", r.p("content"));
            r.user.list("feedback").add(f);
            return ok();
        });
        // ConnectUsBean {phone, email}.
        on("GET app/orderonline/contactus", r -> ok(data("mine").getAsJsonObject().get("contact")));
        // ProductBean of list "follows" (with the follow "id"), as app/user_follow/add keeps them.
        on("GET app/user_follow/list", r -> ok(newestFirst(r.user.list("follows"))));
    }

    private static JsonArray newestFirst(List<JsonObject> all) {
        JsonArray a = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            a.add(all.get(i));
        }
        return a;
    }
}
