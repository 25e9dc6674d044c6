// A stand-in for the app's HTTP API, written from the app's own calls: the membership state every
// tab reads (AuthBean of app/subscribe/getsubscribefee). Nobody pays here, so nobody is a member.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class SubscribeRoutes {
    static void register() {
        on("GET app/subscribe/getsubscribefee", r -> {
            JsonObject o = copy(data("subscribe").getAsJsonObject().get("fee"));
            o.addProperty("isSubscribe", String.valueOf(r.user.var("isSubscribe", 0)));
            o.addProperty("isRealTimeSubscribe", String.valueOf(r.user.var("isSubscribe", 0)));
            o.addProperty("isHaveOnceTime", "0");
            o.addProperty("onceTimeId", "");
            o.addProperty("nextChargeMonth", "");
            // The Coles items to put in a web cart: the user's grocery list.
            JsonArray items = new JsonArray();
            for (JsonObject p : r.user.list("cart")) {
                JsonObject d = p.getAsJsonObject("productDetail"), i = new JsonObject();
                i.addProperty("title", d.get("name").getAsString());
                i.addProperty("num", p.getAsJsonObject("shoppingCar").get("num").getAsString());
                i.addProperty("url", d.has("url_10") ? d.get("url_10").getAsString() : "");
                items.add(i);
            }
            o.add("colesItems", items);
            return ok(o);
        });
    }
}
