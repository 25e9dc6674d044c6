// A stand-in for the app's HTTP API, written from the app's own calls: membership (ui/subscribe
// SubscribeDescActivity, SubscribeSuccessActivity, SubscribeManageActivity; AuthBean of
// app/subscribe/getsubscribefee, which every tab reads).
// How the server learns of a payment: bymonth and oncetimepay (and an order's paynow, see
// OrderRoutes) create a payment intent and hand its
// client secret to the app's payment sheet; after paying, the app posts nothing (it only reads
// getsubscribefee again), so the payment provider tells the server (its webhook). Here the provider
// is the app's PaymentSheet stand-in: it passes the client secret to PaymentSheet.provider only when
// it reports Completed, which only a test can make it do (PaymentSheet.nextResult). register() hooks
// paid() there, in the same JVM; run alone, or by any other client, no intent is ever paid, so
// nobody becomes a member or gets a pass. No renewal is ever charged: a membership ends with its
// paid period; cancelling only stops the renewal (isRealTimeSubscribe "0", isSubscribe still "1").
// User vars: isSubscribe (1 = member; the other areas' gates ask member()), renew, paidUntil (epoch
// day); list "passes" holds the unused one-time passes {id}.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

class SubscribeRoutes {
    static void register() {
        try {
            Class.forName("com.stripe.android.paymentsheet.PaymentSheet").getField("provider")
                    .set(null, (Consumer<String>) SubscribeRoutes::paid);
        } catch (ReflectiveOperationException | LinkageError e) {
            // No payment sheet in this JVM: nothing is ever paid.
        }
        on("GET app/subscribe/getsubscribefee", r -> {
            User u = r.user;
            boolean member = member(u);
            JsonObject o = copy(data("subscribe").getAsJsonObject().get("fee"));
            o.addProperty("isSubscribe", member ? "1" : "0");
            o.addProperty("isRealTimeSubscribe", String.valueOf(u.var("renew", 0)));
            o.addProperty("isHaveOnceTime", u.list("passes").isEmpty() ? "0" : "1");
            o.addProperty("onceTimeId", u.list("passes").isEmpty() ? "" : u.list("passes").get(0).get("id").getAsString());
            String until = LocalDate.ofEpochDay(u.var("paidUntil", 0)).format(DateTimeFormatter.ofPattern("d MMMM yyyy"));
            o.addProperty("nextChargeMonth", !member ? ""
                    : (u.var("renew", 0) == 1 ? "Next payment on " : "Member until ") + until);
            // orderMode (the market dialog): "w" Woolworths, "c" Coles, "w_c" or none both. The Coles
            // items to put in a web cart are the user's grocery list, each on its Coles page.
            String mode = r.p("orderMode", "w_c");
            if ("c".equals(mode)) {
                o.addProperty("woolworthUrl", "");
            }
            JsonArray items = new JsonArray();
            for (JsonObject p : "w".equals(mode) ? new ArrayList<JsonObject>() : u.list("cart")) {
                JsonObject d = p.getAsJsonObject("productDetail"), i = new JsonObject();
                i.addProperty("title", d.get("name").getAsString());
                i.addProperty("num", p.getAsJsonObject("shoppingCar").get("num").getAsString());
                i.addProperty("url", data("subscribe").getAsJsonObject().get("colesUrl").getAsString() + d.get("goodsNo").getAsString());
                items.add(i);
            }
            o.add("colesItems", items);
            return ok(o);
        });
        // type "1" yearly, "0" monthly.
        on("GET app/subscribe/bymonth", r -> {
            User u = r.user;
            if (u.var("renew", 0) == 1) {
                return fail("You are already a member");
            }
            boolean year = "1".equals(r.p("type"));
            return ok(payment(u, () -> {
                LocalDate from = LocalDate.ofEpochDay(Math.max(LocalDate.now().toEpochDay(), u.var("paidUntil", 0)));
                u.vars.addProperty("isSubscribe", 1);
                u.vars.addProperty("renew", 1);
                u.vars.addProperty("paidUntil", (year ? from.plusYears(1) : from.plusMonths(1)).toEpochDay());
            }));
        });
        on("GET app/subscribe/oncetimepay", r -> {
            JsonObject pass = new JsonObject();
            pass.addProperty("id", String.valueOf(nextId()));
            JsonObject o = payment(r.user, () -> r.user.list("passes").add(pass));
            o.add("onceTimeId", pass.get("id"));
            return ok(o);
        });
        on("GET app/subscribe/updateonceTimeuse", r ->
                r.user.list("passes").removeIf(p -> p.get("id").getAsString().equals(r.p("onceTimeId")))
                        ? ok() : fail("This one-time pass has been used"));
        on("GET app/subscribe/cancelsubscribe", r -> {
            if (r.user.var("renew", 0) != 1) {
                return fail("You have no membership to cancel");
            }
            r.user.vars.addProperty("renew", 0);
            return ok();
        });
    }

    /** Whether the user is a member; one whose paid period has ended is one no more. */
    static boolean member(User u) {
        if (u.var("isSubscribe", 0) == 1 && LocalDate.now().toEpochDay() > u.var("paidUntil", 0)) {
            u.vars.addProperty("isSubscribe", 0);
            u.vars.addProperty("renew", 0);
        }
        return u.var("isSubscribe", 0) == 1;
    }

    /** SubscribeBean of a new payment intent; paid runs once the provider confirms it. */
    private static JsonObject payment(User u, Runnable paid) {
        String secret = "pi_" + token() + "_secret_" + token();
        intents().put(secret, paid);
        JsonObject o = new JsonObject();
        o.addProperty("clientSecret", secret);
        o.addProperty("customerId", "cus_" + u.id);
        o.addProperty("ephemeralkey", "ek_" + token());
        return o;
    }

    private static void paid(String secret) {
        synchronized (ApiServer.class) {
            Runnable r = intents().remove(secret);
            if (r != null) {
                r.run();
            }
        }
    }

    /** Open payment intents by client secret (also the orders', see OrderRoutes): what paying does. */
    static Map<String, Runnable> intents() {
        return state("paymentIntents", HashMap::new);
    }
}
