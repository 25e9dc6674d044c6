// A stand-in for the app's HTTP API, written from the app's own calls: the cart, fast-delivery
// orders and their payment, delivery addresses and shopper applications (ui/order, ui/mine
// Address*, ShopperRequestActivity, ui/home ApplyCartDialogActivity). Fees, slots, promo codes,
// postcodes served and suggested addresses come from data/orders.json. The cart's goods are the
// user's list "cart" (see GroceryRoutes); a product's prices are those it has on the list or in an
// order of the user, else in data/products.json.
// Per user: list "addresses" (AddressBean + phonePrefix), list "orders" {orderid, ordersn,
// orderstatus 1 unpaid / 2 paid / 5 cancelled, createtime, lines, productsmoney, savemoney, then at
// checkout addr, timeslot, coupon, distributionFee, serviceFee, expectprice, freight, totalmoney,
// isAgreeReplace, intent, once paid paytime and paysn; comment}, var "promo" (the amount of the last
// promo code applied). The app reports no payment: the provider does (see SubscribeRoutes), else an
// order stays unpaid.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class OrderRoutes {
    static void register() {
        // The week's products on the list not yet bought; mode "1" (fast delivery) only where it is served.
        at("GET app/orderonline/clickonline", r -> {
            if ("1".equals(r.p("mode")) && !served(r.user)) {
                return reply("300", "Fast delivery isn't available in your area yet");
            }
            String week = monday(r.p("dateStart", LocalDate.now().toString()));
            JsonArray goods = new JsonArray();
            for (JsonObject p : r.user.list("cart")) {
                if (inWeek(p, week)) {
                    JsonObject g = p.deepCopy();
                    g.remove("bought");
                    g.remove("until");
                    g.getAsJsonObject("shoppingCar").addProperty("buy", false);
                    goods.add(g);
                }
            }
            JsonObject o = texts();
            o.add("goodsList", goods);
            return ok(o);
        });
        at("GET app/orderonline/applyzipcodeopening", r -> {
            String zip = postcode(r.p("zipcode", ""));
            if (file().getAsJsonArray("postcodes").contains(new JsonPrimitive(zip))) {
                return fail("We already deliver to " + zip);
            }
            if (shared("postcodeRequests").stream().noneMatch(q -> q.get("user").getAsInt() == r.user.id
                    && zip.equals(q.get("zipcode").getAsString()))) {
                JsonObject q = new JsonObject();
                q.addProperty("user", r.user.id);
                q.addProperty("zipcode", zip);
                shared("postcodeRequests").add(q);
            }
            return msg(ok(), "Thanks! We will let you know when we deliver to " + zip);
        });
        // CartCalculationBean: the goods bought each where cheaper, what that saves, and the
        // totals at one supermarket ("w", "c") or both ("w_c"), the cheapest tagged best.
        at("POST app/orderonline/getgoodsfeeandsave", r -> {
            Cart k = new Cart(r.user, r.json.getAsJsonObject());
            String[] types = {"w", "c", "w_c"};
            BigDecimal[] totals = {k.noW ? null : k.w, k.noC ? null : k.c, k.mix};
            int best = 2;
            for (int i = 1; i >= 0; i--) {
                best = totals[i] != null && totals[i].compareTo(totals[best]) <= 0 ? i : best;
            }
            JsonArray cases = new JsonArray();
            for (int i = 0; i < 3; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("supermarkettype", types[i]);
                c.addProperty("moneyormsg", totals[i] == null ? "Products unavailable" : m(totals[i]));
                c.addProperty("isbesttag", i == best ? 1 : 0);
                cases.add(c);
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalmoney", m(k.mix));
            o.addProperty("save", m(k.save));
            o.add("savecase", cases);
            return ok(o);
        });
        // A new order from the cart. isjudge 1 first offers an unpaid order instead (300); a new
        // order replaces (cancels) it.
        at("POST app/orderonline/ordernow", r -> {
            if (!served(r.user)) {
                return reply("400", "We don't deliver to your postcode yet");
            }
            JsonObject b = r.json.getAsJsonObject();
            Cart k = new Cart(r.user, b);
            if (k.lines.size() == 0) {
                return fail("Please choose at least one item");
            }
            if (!m(k.mix).equals(str(b, "productsmoney"))) {
                return fail("Prices have changed, please check your cart again");
            }
            for (JsonObject open : r.user.list("orders")) {
                if (open.get("orderstatus").getAsInt() == 1) {
                    if (b.get("isjudge").getAsInt() == 1) {
                        JsonObject o = reply("300", "You have an unpaid order. Would you like to continue with it?"), d = new JsonObject();
                        d.addProperty("orderid", open.get("orderid").getAsInt());
                        o.add("data", d);
                        return o;
                    }
                    open.addProperty("orderstatus", 5);
                }
            }
            JsonObject o = new JsonObject();
            int id = nextId();
            o.addProperty("orderid", id);
            o.addProperty("ordersn", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id);
            o.addProperty("orderstatus", 1);
            o.addProperty("createtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            o.add("lines", k.lines);
            o.addProperty("productsmoney", m(k.mix));
            o.addProperty("savemoney", m(k.save));
            r.user.list("orders").add(o);
            return ok(init(r.user, o));
        });
        at("POST app/orderonline/againordernow", r -> {
            JsonObject o = order(r.user, r.p("orderid", ""));
            if (!served(r.user)) {
                return reply("500", "We don't deliver to your postcode yet");
            }
            if (o.get("orderstatus").getAsInt() != 1) {
                throw new IllegalArgumentException("This order can no longer be paid");
            }
            return ok(init(r.user, o));
        });
        at("GET app/orderonline/findordergoods", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : order(r.user, r.p("orderid", "")).getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject(), d = l.getAsJsonObject("detail"), s = new JsonObject();
                s.addProperty("mainimage", str(d, "mainImage"));
                s.addProperty("specone", spec(l, "specOne"));
                s.addProperty("remark", str(l, "remark"));
                s.addProperty("name", str(d, "name"));
                s.addProperty("num", l.get("num").getAsString());
                s.add("supermarket", l.get("supermarket"));
                s.addProperty("colesprice", str(d, "onePrice_10"));
                s.addProperty("woolworthsprice", str(d, "onePrice_20"));
                s.add("paymoney", l.get("paymoney"));
                a.add(s);
            }
            return ok(a);
        });
        at("GET app/orderonline/expecttime", r -> {
            JsonArray a = new JsonArray();
            for (String day : days()) {
                JsonObject d = new JsonObject();
                JsonArray slots = file().getAsJsonArray("slots");
                boolean extra = false;
                for (JsonElement s : slots) {
                    extra |= s.getAsJsonObject().get("price").getAsInt() > 0;
                }
                d.addProperty("day", day);
                d.addProperty("isshowdesc", extra ? 1 : 0);
                d.addProperty("desc", extra ? file().get("extraDesc").getAsString() : "");
                d.add("timesolts", slots);
                a.add(d);
            }
            return ok(a);
        });
        at("GET app/orderonline/getcouponmoney", r -> {
            JsonObject promos = file().getAsJsonObject("promos");
            String code = r.p("code", "").trim().toUpperCase(Locale.ROOT);
            if (!promos.has(code)) {
                throw new IllegalArgumentException("This promo code is not valid");
            }
            r.user.vars.add("promo", promos.get(code));
            return ok(promos.get(code));
        });
        at("GET app/orderonline/gettotalmoneyandfreight", r -> ok(price(r.user, order(r.user, r.p("orderid", "")),
                r.i("addrid", 0), r.p("expectTime", ""), r.i("couponprice", 0))));
        // Fixes the order's address, slot and amounts (which must be those the app was shown) and
        // answers a new payment intent's client secret.
        at("POST app/orderonline/paynow", r -> {
            JsonObject b = r.json.getAsJsonObject(), o = order(r.user, str(b, "orderid"));
            if (o.get("orderstatus").getAsInt() != 1) {
                throw new IllegalArgumentException("This order can no longer be paid");
            }
            int addr = b.has("addrid") ? b.get("addrid").getAsInt() : 0;
            if (addr == 0 || str(b, "timeslot").isEmpty()) {
                throw new IllegalArgumentException("Please choose a delivery address and time");
            }
            JsonObject p = price(r.user, o, addr, str(b, "timeslot"), b.get("districtmoney").getAsInt());
            if (!p.get("totalmoney").getAsString().equals(str(b, "totalmoney"))) {
                throw new IllegalArgumentException("The price has changed, please check your order again");
            }
            for (String k : p.keySet()) {
                o.add(k, p.get(k));
            }
            o.add("addr", address(r.user, addr).deepCopy());
            o.addProperty("timeslot", str(b, "timeslot"));
            o.addProperty("coupon", b.get("districtmoney").getAsInt());
            o.addProperty("isAgreeReplace", b.get("isAgreeReplace").getAsInt());
            String intent = "pi_" + nextId(), secret = intent + "_secret_" + token();
            o.addProperty("intent", secret);
            SubscribeRoutes.intents().put(secret, () -> {
                if (o.get("orderstatus").getAsInt() == 1 && secret.equals(str(o, "intent"))) {
                    o.addProperty("orderstatus", 2);
                    o.addProperty("paytime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                    o.addProperty("paysn", intent);
                }
            });
            return ok(o.get("intent"));
        });
        // OrderListBean, newest first; search matches the order number or a product's name.
        at("GET app/orderonline/myorder", r -> {
            String q = r.p("search", "").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> all = r.user.list("orders");
            JsonArray a = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i);
                boolean hit = q.isEmpty() || str(o, "ordersn").contains(q);
                for (JsonElement l : o.getAsJsonArray("lines")) {
                    hit |= str(l.getAsJsonObject().getAsJsonObject("detail"), "name").toLowerCase(Locale.ROOT).contains(q);
                }
                if (hit) {
                    a.add(bean(o));
                }
            }
            return ok(page(a, r));
        });
        at("GET app/orderonline/myorderinfo", r -> ok(bean(order(r.user, r.p("orderid", "")))));
        at("GET app/orderonline/delmyorder", r -> {
            r.user.list("orders").remove(order(r.user, r.p("orderid", "")));
            return msg(ok(), "Deleted");
        });
        // OrderReceiptBean, once the order's amounts are fixed at checkout. No item was replaced;
        // GST is the tenth part of the fees (the groceries are GST-free).
        at("GET app/orderonline/myorderreceipt", r -> {
            JsonObject o = order(r.user, r.p("orderId", ""));
            if (!o.has("totalmoney")) {
                throw new IllegalArgumentException("There is no receipt for this order yet");
            }
            JsonArray info = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject(), g = new JsonObject();
                g.addProperty("type", 0);
                g.addProperty("isRefund", 0);
                g.addProperty("refund", "0.00");
                g.addProperty("oldProductName", str(l.getAsJsonObject("detail"), "name"));
                g.addProperty("oldProductNum", l.get("num").getAsString());
                g.add("oldProductPrice", l.get("price"));
                g.add("oldProductTotal", l.get("paymoney"));
                g.addProperty("oldSpecOne", spec(l, "specOne"));
                g.addProperty("oldSpecTwo", spec(l, "specTwo"));
                info.add(g);
            }
            BigDecimal delivery = num(o, "distributionFee").add(num(o, "expectprice")), service = num(o, "serviceFee");
            JsonObject c = new JsonObject();
            c.add("info", info);
            c.add("abn", file().get("abn"));
            c.add("subtotal", o.get("productsmoney"));
            c.addProperty("deliveryFee", m(delivery));
            c.add("serviceFee", o.get("serviceFee"));
            c.addProperty("adjustment", m(BigDecimal.valueOf(-o.get("coupon").getAsInt())));
            c.addProperty("gst", m(delivery.add(service).divide(BigDecimal.valueOf(11), 2, RoundingMode.HALF_UP)));
            c.add("total", o.get("totalmoney"));
            return ok(c);
        });
        at("GET app/orderonline/findordercomment", r -> {
            JsonObject o = order(r.user, r.p("orderid", ""));
            if (!o.has("comment")) {
                throw new IllegalArgumentException("This order has no feedback yet");
            }
            return ok(o.get("comment"));
        });
        at("GET app/orderonline/commentmyorder", r -> {
            JsonObject o = order(r.user, r.p("orderid", "")), c = new JsonObject();
            int stars = r.i("startnum", 0);
            if (o.has("comment")) {
                throw new IllegalArgumentException("You have already given feedback on this order");
            }
            if (stars < 1 || stars > 5) {
                throw new IllegalArgumentException("Please rate your order");
            }
            c.addProperty("startnum", stars);
            c.addProperty("content", r.p("content", ""));
            o.add("comment", c);
            return ok();
        });
        // ClickOnLineBean whose data is the order's products (ProductBean JSON) for a new cart.
        at("GET app/orderonline/againorder", r -> {
            JsonObject o = order(r.user, r.p("orderid", "")), c = texts();
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject(), p = new JsonObject(), car = new JsonObject();
                car.add("goodsNo", l.getAsJsonObject("detail").get("goodsNo"));
                car.add("num", l.get("num"));
                p.add("productDetail", l.get("detail"));
                p.add("shoppingCar", car);
                goods.add(p);
            }
            c.addProperty("data", goods.toString());
            c.add("totalmoney", o.get("productsmoney"));
            c.add("save", o.get("savemoney"));
            return ok(c);
        });
        at("GET app/orderonline/addrlist", r -> {
            JsonArray a = new JsonArray();
            r.user.list("addresses").forEach(x -> a.add(shown(x)));
            return ok(a);
        });
        // A new address (id "") or a change; a default one makes the others not default.
        at("GET app/orderonline/addorupdateaddr", r -> {
            for (String k : new String[]{"firstName", "lastName", "phone", "address"}) {
                if (r.p(k, "").trim().isEmpty()) {
                    throw new IllegalArgumentException("Please fill in the name, phone and address");
                }
            }
            JsonObject a;
            if (r.p("id", "").isEmpty()) {
                a = new JsonObject();
                a.addProperty("id", nextId());
                r.user.list("addresses").add(a);
            } else {
                a = address(r.user, r.i("id", -1));
            }
            for (String k : new String[]{"firstName", "lastName", "phonePrefix", "phone", "address", "floorNumber", "lat", "lng"}) {
                a.addProperty(k, r.p(k, "").trim());
            }
            if (r.i("isDefault", 0) == 1) {
                r.user.list("addresses").forEach(x -> x.addProperty("isDefault", 0));
            }
            a.addProperty("isDefault", r.i("isDefault", 0));
            return msg(ok(shown(a)), "Address saved");
        });
        at("GET app/orderonline/deladdr", r -> {
            r.user.list("addresses").remove(address(r.user, r.i("id", -1)));
            return msg(ok(), "Address removed");
        });
        at("GET app/orderonline/choiceaddrlist", r -> {
            String q = r.p("query", "").trim().toLowerCase(Locale.ROOT);
            JsonArray a = new JsonArray();
            for (JsonElement e : file().getAsJsonArray("addresses")) {
                if (str(e.getAsJsonObject(), "address").toLowerCase(Locale.ROOT).contains(q)) {
                    a.add(e);
                }
            }
            return ok(a);
        });
        at("GET app/orderonline/adddistributor", r -> {
            if (r.p("userName", "").trim().isEmpty() || r.p("phone", "").trim().isEmpty()) {
                throw new IllegalArgumentException("Please enter your name and phone");
            }
            if (!r.p("email", "").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new IllegalArgumentException("Please enter a valid email");
            }
            String zip = postcode(r.p("postCode", ""));
            if (shared("shoppers").stream().anyMatch(s -> s.get("user").getAsInt() == r.user.id)) {
                throw new IllegalArgumentException("You have already applied, we will be in touch soon");
            }
            JsonObject s = new JsonObject();
            s.addProperty("user", r.user.id);
            for (String k : new String[]{"userName", "phonePrefix", "phone", "email"}) {
                s.addProperty(k, r.p(k, "").trim());
            }
            s.addProperty("postCode", zip);
            shared("shoppers").add(s);
            return msg(ok(), "Thanks for applying! We will contact you soon.");
        });
    }

    /** A route whose IllegalArgumentException is a refusal with its message. */
    private static void at(String key, Route route) {
        on(key, r -> {
            try {
                return route.handle(r);
            } catch (IllegalArgumentException e) {
                return fail(e.getMessage());
            }
        });
    }

    /** The goods of a request's goodsinfo, each bought where it is cheaper. */
    private static final class Cart {
        final JsonArray lines = new JsonArray();
        BigDecimal c = BigDecimal.ZERO, w = BigDecimal.ZERO, mix = BigDecimal.ZERO, save = BigDecimal.ZERO;
        boolean noC, noW;

        Cart(User u, JsonObject body) {
            for (JsonElement e : body.getAsJsonArray("goodsinfo")) {
                JsonObject g = e.getAsJsonObject(), d = detail(u, str(g, "goodsno")), l = new JsonObject();
                int num = g.get("goodsnum").getAsInt();
                BigDecimal n = BigDecimal.valueOf(num), pc = d == null ? null : storePrice(d, "10"),
                        pw = d == null ? null : storePrice(d, "20");
                if (pc == null && pw == null) {
                    throw new IllegalArgumentException("This product is not available");
                }
                if (num < 1) {
                    throw new IllegalArgumentException("Please choose a quantity");
                }
                boolean wool = pc == null || pw != null && pw.compareTo(pc) < 0;
                BigDecimal best = wool ? pw : pc;
                noC |= pc == null;
                noW |= pw == null;
                c = pc == null ? c : c.add(pc.multiply(n));
                w = pw == null ? w : w.add(pw.multiply(n));
                mix = mix.add(best.multiply(n));
                save = pc == null || pw == null ? save : save.add(pc.subtract(pw).abs().multiply(n));
                l.add("detail", d);
                l.addProperty("num", num);
                l.addProperty("remark", str(g, "remark"));
                l.addProperty("supermarket", wool ? 20 : 10);
                l.addProperty("price", m(best));
                l.addProperty("paymoney", m(best.multiply(n)));
                lines.add(l);
            }
        }
    }

    /** OrderPayBean for an order with an address (0: none yet), a slot "day time" and a promo amount. */
    private static JsonObject price(User u, JsonObject o, int addr, String time, int coupon) {
        if (addr != 0) {
            address(u, addr);
        }
        int extra = 0;
        if (!time.isEmpty()) {
            extra = -1;
            for (String day : days()) {
                for (JsonElement s : file().getAsJsonArray("slots")) {
                    if (time.equals(day + " " + str(s.getAsJsonObject(), "timeslot"))) {
                        extra = s.getAsJsonObject().get("price").getAsInt();
                    }
                }
            }
            if (extra < 0) {
                throw new IllegalArgumentException("This delivery time is not available");
            }
        }
        if (coupon != 0 && coupon != u.var("promo", 0)) {
            throw new IllegalArgumentException("Please apply your promo code again");
        }
        BigDecimal goods = num(o, "productsmoney"), service = num(file(), "serviceFee"),
                delivery = goods.compareTo(num(file(), "freeDeliveryFrom")) >= 0 ? BigDecimal.ZERO : num(file(), "deliveryFee"),
                freight = delivery.add(service).add(BigDecimal.valueOf(extra));
        JsonObject p = new JsonObject();
        p.addProperty("totalmoney", m(goods.add(freight).subtract(BigDecimal.valueOf(coupon)).max(BigDecimal.ZERO)));
        p.addProperty("freight", m(freight));
        p.addProperty("distributionFee", m(delivery));
        p.addProperty("serviceFee", m(service));
        p.addProperty("expectprice", String.valueOf(extra));
        p.add("save", o.get("savemoney"));
        return p;
    }

    /** OrderInitBean: the order's address, else the default one. */
    private static JsonObject init(User u, JsonObject o) {
        JsonObject b = new JsonObject();
        JsonArray imgs = new JsonArray();
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("lines")) {
            imgs.add(str(e.getAsJsonObject().getAsJsonObject("detail"), "mainImage"));
            n += e.getAsJsonObject().get("num").getAsInt();
        }
        b.addProperty("orderId", o.get("orderid").getAsString());
        b.add("orderid", o.get("orderid"));
        if (o.has("addr")) {
            b.add("addr", shown(o.getAsJsonObject("addr")));
        } else {
            u.list("addresses").stream().filter(a -> a.get("isDefault").getAsInt() == 1).findFirst()
                    .ifPresent(a -> b.add("addr", shown(a)));
        }
        b.add("imgList", imgs);
        b.addProperty("productNum", n);
        b.addProperty("customer", "cus_" + u.id);
        b.addProperty("ephemeralkey", "ek_" + token());
        return b;
    }

    /** OrderListBean. */
    private static JsonObject bean(JsonObject o) {
        JsonObject b = new JsonObject(), a = o.has("addr") ? o.getAsJsonObject("addr") : new JsonObject();
        JsonArray imgs = new JsonArray(), goods = new JsonArray();
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject(), d = l.getAsJsonObject("detail"), g = new JsonObject();
            imgs.add(str(d, "mainImage"));
            n += l.get("num").getAsInt();
            g.add("type", l.get("supermarket"));
            g.addProperty("mainimage", str(d, "mainImage"));
            g.addProperty("specone", spec(l, "specOne"));
            g.addProperty("spectwo", spec(l, "specTwo"));
            g.addProperty("remark", str(l, "remark"));
            g.addProperty("productname", str(d, "name"));
            g.addProperty("buynum", l.get("num").getAsString());
            g.add("actulpaymoney", l.get("paymoney"));
            goods.add(g);
        }
        for (String k : new String[]{"orderid", "ordersn", "orderstatus", "createtime", "savemoney"}) {
            b.add(k, o.get(k));
        }
        b.addProperty("paytime", str(o, "paytime"));
        b.addProperty("paysn", str(o, "paysn"));
        b.addProperty("goodsnum", n);
        b.add("imglist", imgs);
        b.add("goodsinfo", goods);
        b.addProperty("iscomment", o.has("comment") ? 1 : 0);
        b.addProperty("isShowReceipt", o.has("totalmoney") ? 1 : 0);
        b.add("paymentmoney", o.get(o.has("totalmoney") ? "totalmoney" : "productsmoney"));
        b.addProperty("couponmoney", o.has("coupon") ? o.get("coupon").getAsString() : "0");
        b.addProperty("shippingmoney", o.has("freight") ? o.get("freight").getAsString() : "0.00");
        b.addProperty("username", (str(a, "firstName") + " " + str(a, "lastName")).trim());
        b.addProperty("phoneprefix", a.has("phonePrefix") ? "+" + str(a, "phonePrefix") : "");
        b.addProperty("phone", str(a, "phone"));
        b.addProperty("address", (str(a, "floorNumber") + " " + str(a, "address")).trim());
        b.addProperty("excepttime", str(o, "timeslot"));
        return b;
    }

    private static JsonObject order(User u, String id) {
        for (JsonObject o : u.list("orders")) {
            if (o.get("orderid").getAsString().equals(id)) {
                return o;
            }
        }
        throw new IllegalArgumentException("This order does not exist");
    }

    private static JsonObject address(User u, int id) {
        for (JsonObject a : u.list("addresses")) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        throw new IllegalArgumentException("This address does not exist");
    }

    /** AddressBean (the phone prefix stays on the server). */
    private static JsonObject shown(JsonObject a) {
        JsonObject b = a.deepCopy();
        b.remove("phonePrefix");
        return b;
    }

    /** A product's productDetail: on the user's list, in one of the user's orders, else in the products' data. */
    private static JsonObject detail(User u, String goodsNo) {
        List<JsonObject> all = new ArrayList<>();
        u.list("cart").forEach(p -> all.add(p.getAsJsonObject("productDetail")));
        u.list("orders").forEach(o -> o.getAsJsonArray("lines").forEach(l -> all.add(l.getAsJsonObject().getAsJsonObject("detail"))));
        try {
            data("products").getAsJsonObject().getAsJsonArray("products")
                    .forEach(p -> all.add(p.getAsJsonObject().getAsJsonObject("productDetail")));
        } catch (IllegalStateException noProductsData) {
            // the products' data belongs to the products' area and may be absent
        }
        return all.stream().filter(d -> goodsNo.equals(str(d, "goodsNo"))).findFirst().orElse(null);
    }

    /** The product's price at a supermarket ("10" Coles, "20" Woolworths), null where it isn't sold. */
    private static BigDecimal storePrice(JsonObject d, String store) {
        String s = str(d, "onePrice_" + store);
        return s.isEmpty() || new BigDecimal(s).signum() == 0 ? null : new BigDecimal(s);
    }

    /** The line's spec at the supermarket it is bought from. */
    private static String spec(JsonObject l, String field) {
        return str(l.getAsJsonObject("detail"), field + "_" + l.get("supermarket").getAsInt());
    }

    private static boolean served(User u) {
        return file().getAsJsonArray("postcodes").contains(u.info.get("zipCode"));
    }

    private static String postcode(String s) {
        if (!s.trim().matches("\\d{4}")) {
            throw new IllegalArgumentException("Please enter a valid postcode");
        }
        return s.trim();
    }

    /** The delivery days offered, from tomorrow, e.g. "Tue 12 May". */
    private static List<String> days() {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= file().get("days").getAsInt(); i++) {
            days.add(LocalDate.now().plusDays(i).format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)));
        }
        return days;
    }

    private static String monday(String date) {
        return LocalDate.parse(date).with(DayOfWeek.MONDAY).toString();
    }

    /** On the list in the week of that Monday and not bought in it (GroceryRoutes' fields). */
    private static boolean inWeek(JsonObject p, String week) {
        JsonObject car = p.getAsJsonObject("shoppingCar");
        String from = p.has("updatedate") ? monday(str(p, "updatedate")) : week;
        boolean in = "week".equals(str(car, "type")) ? from.compareTo(week) <= 0
                && (!p.has("until") || week.compareTo(str(p, "until")) < 0) : from.equals(week);
        return in && !(p.has("bought") ? p.getAsJsonArray("bought").contains(new JsonPrimitive(week))
                : car.has("buy") && car.get("buy").getAsBoolean());
    }

    private static JsonObject texts() {
        JsonObject o = new JsonObject();
        o.add("carttext", file().get("carttext"));
        o.add("cartStripeContent", file().get("cartStripeContent"));
        return o;
    }

    private static JsonObject file() {
        return data("orders").getAsJsonObject();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static BigDecimal num(JsonObject o, String k) {
        return new BigDecimal(o.get(k).getAsString());
    }

    private static String m(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
