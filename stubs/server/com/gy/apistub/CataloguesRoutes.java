// A stand-in for the app's HTTP API, written from the app's own calls: the deals tab
// (ui/catalogues CataloguesNewFragment for Coles 10 / Woolworths 20, CataloguesAldiFragment 30).
// The specials are the products' discounts (ProductRoutes); the store categories come from data/catalogues.json.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class CataloguesRoutes {
    static void register() {
        // CataloguesLabelBean {categoryId, categoryName, subcategory} of one store.
        on("GET app/category/list", r -> {
            JsonElement c = data("catalogues").getAsJsonObject().getAsJsonObject("categories").get(r.p("type", ""));
            return ok(c == null ? new JsonArray() : c);
        });
        // CataloguesBean {discount, shoppingCart}: the specials of one supermarket.
        on("GET app/product_discount/list_new", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : ProductRoutes.products().values()) {
                if (p.has("productDiscountList") && in(p, r.p("categoryId", ""))) {
                    for (JsonElement d : p.getAsJsonArray("productDiscountList")) {
                        if (d.getAsJsonObject().get("type").getAsString().equals(r.p("type"))) {
                            JsonObject o = new JsonObject();
                            o.add("discount", d);
                            o.add("shoppingCart", GroceryRoutes.cartEntry(r.user, d.getAsJsonObject().get("goodsNo").getAsString()));
                            a.add(o);
                        }
                    }
                }
            }
            return ok(page(a, r));
        });
        // CataloguesAldiBean {goodsNo, name, mainImage, price, specOne, shoppingCartEntity}.
        on("GET app/aldi/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : ProductRoutes.products().values()) {
                JsonObject d = ProductRoutes.detail(p), o = new JsonObject();
                if (d.get("type").getAsInt() == 30 && in(p, r.p("categoryId", ""))) {
                    for (String k : new String[]{"goodsNo", "name", "mainImage", "price"}) {
                        o.add(k, d.get(k));
                    }
                    o.add("specOne", d.get("specOne_10"));
                    o.add("shoppingCartEntity", GroceryRoutes.cartEntry(r.user, d.get("goodsNo").getAsString()));
                    a.add(o);
                }
            }
            return ok(page(a, r));
        });
    }

    /** In the category (or sub-category) asked for; "" asks for all. */
    private static boolean in(JsonObject p, String categoryId) {
        return categoryId.isEmpty() || p.getAsJsonArray("cats").contains(new JsonPrimitive(categoryId));
    }
}
