// A stand-in for the app's HTTP API, written from the app's own calls: bills (ui/bill, the bill
// compare offers of the grocery tab and the reward claim of ui/subscribe/SignUpInfoActivity).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

class BillRoutes {
    static void register() {
        // BillHomeBean: the reminder (var "earlyremind", -1 off, 0 due date, n days before) and the
        // categories of list "billSorts" {sortid, sortname, isset}; the data file's ones come first,
        // isset 1 (fixed), the first of them holding every bill.
        on("GET app/bill/sortlist", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("earlyremind", r.user.var("earlyremind", 0));
            JsonArray a = new JsonArray();
            sorts(r.user).forEach(a::add);
            o.add("billsort", a);
            return ok(o);
        });
        on("POST app/bill/addsort", r -> {
            String name = r.p("sortname", "").trim();
            if (name.isEmpty() || named(r.user, name)) {
                return fail(name.isEmpty() ? "Please enter a name" : "This category already exists");
            }
            sorts(r.user).add(sort(name, 0));
            return ok();
        });
        on("POST app/bill/editsort", r -> {
            JsonObject s = own(r);
            String name = r.p("sortname", "").trim();
            if (s == null || name.isEmpty() || named(r.user, name)) {
                return fail(s == null ? "This category can't be changed" : name.isEmpty() ? "Please enter a name"
                        : "This category already exists");
            }
            s.addProperty("sortname", name);
            return ok();
        });
        // A deleted category takes its bills with it.
        on("POST app/bill/deletesort", r -> {
            JsonObject s = own(r);
            if (s == null) {
                return fail("This category can't be deleted");
            }
            sorts(r.user).remove(s);
            r.user.list("bills").removeIf(b -> b.get("sortid").getAsInt() == s.get("sortid").getAsInt());
            return ok();
        });
        // BillListBean of one category, due dates first; the first category lists every bill.
        on("POST app/bill/listbill", r -> {
            JsonObject s = find(sorts(r.user), "sortid", r.i("sortid", 0));
            if (s == null) {
                return fail("This category no longer exists");
            }
            boolean all = s == sorts(r.user).get(0);
            JsonObject o = new JsonObject();
            o.add("sortid", s.get("sortid"));
            o.add("sortname", s.get("sortname"));
            JsonArray paid = new JsonArray(), unpaid = new JsonArray();
            r.user.list("bills").stream().filter(b -> all || b.get("sortid").equals(s.get("sortid")))
                    .sorted(Comparator.comparing(b -> b.get("bydate").getAsString())).forEach(b -> {
                        JsonObject i = b.deepCopy();
                        i.remove("sortid");
                        i.remove("paid");
                        i.remove("reminded");
                        (b.get("paid").getAsBoolean() ? paid : unpaid).add(i);
                    });
            o.add("paid", paid);
            o.add("unpaid", unpaid);
            return ok(o);
        });
        // Bills of list "bills" {id, sortid, companyname, billmoney, remark, bydate, paid, reminded}.
        on("POST app/bill/addbill", r -> {
            JsonObject b = new JsonObject();
            b.addProperty("id", nextId());
            b.addProperty("paid", false);
            String error = fill(r, b);
            if (error != null) {
                return fail(error);
            }
            r.user.list("bills").add(b);
            remind(r.user);
            JsonObject o = new JsonObject();
            o.addProperty("billid", b.get("id").getAsString());
            return ok(o);
        });
        on("POST app/bill/updatebill", r -> {
            JsonObject b = find(r.user.list("bills"), "id", r.i("id", 0));
            String error = b == null ? "This bill no longer exists" : fill(r, b);
            remind(r.user);
            return error == null ? ok() : fail(error);
        });
        on("POST app/bill/deletebill", r -> r.user.list("bills").remove(find(r.user.list("bills"), "id", r.i("id", 0)))
                ? ok() : fail("This bill no longer exists"));
        on("POST app/bill/paybill", r -> {
            JsonObject b = find(r.user.list("bills"), "id", r.i("id", 0));
            if (b == null || b.get("paid").getAsBoolean()) {
                return fail(b == null ? "This bill no longer exists" : "This bill is already paid");
            }
            b.addProperty("paid", true);
            return ok();
        });
        on("POST app/bill/setremind", r -> {
            int n = r.i("num", -2);
            if (n < -1 || n > 3) {
                return fail("Unknown reminder");
            }
            r.user.vars.addProperty("earlyremind", n);
            remind(r.user);
            return ok();
        });
        // Nothing here reads photos: an empty UploadBillBean for the user to fill in.
        on("POST app/bill/ocr", r -> {
            if (r.files.isEmpty()) {
                return fail("Please choose a picture");
            }
            JsonObject o = new JsonObject();
            for (String f : new String[]{"amount", "companyname", "bydate"}) {
                o.addProperty(f, "");
            }
            return ok(o);
        });
        on("GET app/bill/comparelist", r -> ok(data("bills").getAsJsonObject().get("compare")));
        on("GET app/bill/billcompareselect", r -> ok(data("bills").getAsJsonObject().get("select")));
        // A switch reward for members (SubscribeRoutes.member), kept in list "billRewards".
        on("GET app/bill/usercompareinfosubmit", r -> {
            JsonObject select = data("bills").getAsJsonObject().getAsJsonObject("select");
            String error = !SubscribeRoutes.member(r.user) ? "Rewards are for members"
                    : r.p("fullName", "").isEmpty() ? "Please enter Full name!"
                    : r.p("referenceNumber", "").isEmpty() ? "Please enter reference number!"
                    : !has(select.getAsJsonArray("giftCardSelect"), "giftCardId", r.p("giftCardId")) ? "Please choose a gift card"
                    : !has(select.getAsJsonArray("compareSelect"), "compareId", r.p("billCompareId")) ? "Please choose a service"
                    : null;
            if (error != null) {
                return fail(error);
            }
            JsonObject c = new JsonObject();
            for (String f : new String[]{"fullName", "referenceNumber", "giftCardId", "billCompareId"}) {
                c.addProperty(f, r.p(f));
            }
            r.user.list("billRewards").add(c);
            return ok();
        });
    }

    /** Tells the user once of each unpaid bill whose reminder day (earlyremind days before due) has come. */
    private static void remind(User u) {
        int days = u.var("earlyremind", 0);
        for (JsonObject b : u.list("bills")) {
            LocalDate due = LocalDate.parse(b.get("bydate").getAsString());
            if (days >= 0 && !b.get("paid").getAsBoolean() && !b.has("reminded")
                    && !due.minusDays(days).isAfter(LocalDate.now())) {
                b.addProperty("reminded", true);
                MessageRoutes.send(u, "Your " + b.get("companyname").getAsString() + " bill of $"
                        + b.get("billmoney").getAsString() + " is due on " + due.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                        "bills_" + b.get("id").getAsInt() + "_sorts_" + b.get("sortid").getAsInt());
            }
        }
    }

    /** The user's categories, starting with the data file's. */
    private static List<JsonObject> sorts(User u) {
        List<JsonObject> l = u.list("billSorts");
        if (l.isEmpty()) {
            for (JsonElement n : data("bills").getAsJsonObject().getAsJsonArray("sorts")) {
                l.add(sort(n.getAsString(), 1));
            }
        }
        return l;
    }

    private static JsonObject sort(String name, int isset) {
        JsonObject s = new JsonObject();
        s.addProperty("sortid", nextId());
        s.addProperty("sortname", name);
        s.addProperty("isset", isset);
        return s;
    }

    /** The user's own category named by sortid, or null (unknown or fixed). */
    private static JsonObject own(Req r) {
        JsonObject s = find(sorts(r.user), "sortid", r.i("sortid", 0));
        return s == null || s.get("isset").getAsInt() == 1 ? null : s;
    }

    private static boolean named(User u, String name) {
        return sorts(u).stream().anyMatch(s -> s.get("sortname").getAsString().equalsIgnoreCase(name));
    }

    private static JsonObject find(List<JsonObject> l, String key, int id) {
        return l.stream().filter(o -> o.get(key).getAsInt() == id).findFirst().orElse(null);
    }

    private static boolean has(JsonArray a, String key, String id) {
        for (JsonElement e : a) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Checks a bill's fields as sent by BillDetailActivity and sets them; the error, or null. */
    private static String fill(Req r, JsonObject b) {
        if (find(sorts(r.user), "sortid", r.i("sortid", 0)) == null) {
            return "Please choose a category";
        }
        try {
            if (new BigDecimal(r.p("billmoney", "")).signum() <= 0) {
                return "please enter amount";
            }
        } catch (NumberFormatException e) {
            return "please enter amount";
        }
        try {
            LocalDate.parse(r.p("bydate", ""));
        } catch (RuntimeException e) {
            return "please select due date";
        }
        if (r.p("companyname", "").trim().isEmpty()) {
            return "please enter biller";
        }
        b.addProperty("sortid", r.i("sortid", 0));
        if (!b.has("bydate") || !b.get("bydate").getAsString().equals(r.p("bydate"))) {
            b.remove("reminded");
        }
        for (String f : new String[]{"companyname", "billmoney", "remark", "bydate"}) {
            b.addProperty(f, r.p(f, "").trim());
        }
        return null;
    }
}
