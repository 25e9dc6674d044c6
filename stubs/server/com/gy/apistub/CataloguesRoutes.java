// A stand-in for the app's HTTP API, written from the app's own calls: the deals tab
// (ui/catalogues CataloguesNewFragment for Coles 10 / Woolworths 20, CataloguesAldiFragment 30).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CataloguesRoutes {
    static void register() {
        // CataloguesLabelBean {categoryId, categoryName, subcategory} of data/catalogues.json.
        on("GET app/category/list", r -> {
            JsonElement c = cat().getAsJsonObject("categories").get(r.p("type", ""));
            return ok(c == null ? new JsonArray() : c);
        });
        // CataloguesBean {discount, shoppingCart}: the specials of one supermarket.
        on("GET app/product_discount/list_new", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : cat().getAsJsonArray("specials")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("type").getAsString().equals(r.p("type")) && in(d, r.p("categoryId", ""))) {
                    JsonObject o = new JsonObject();
                    o.add("discount", d);
                    o.add("shoppingCart", GroceryRoutes.cartEntry(r.user, d.get("goodsNo").getAsString()));
                    a.add(o);
                }
            }
            return ok(page(a, r));
        });
        // CataloguesAldiBean {goodsNo, name, mainImage, price, specOne, shoppingCartEntity}.
        on("GET app/aldi/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : cat().getAsJsonArray("aldi")) {
                if (in(e.getAsJsonObject(), r.p("categoryId", ""))) {
                    JsonObject o = copy(e);
                    o.add("shoppingCartEntity", GroceryRoutes.cartEntry(r.user, o.get("goodsNo").getAsString()));
                    a.add(o);
                }
            }
            return ok(page(a, r));
        });
    }

    private static JsonObject cat() {
        return data("catalogues").getAsJsonObject();
    }

    /** In the category (or its sub-category) asked for; "" asks for all. */
    private static boolean in(JsonObject item, String categoryId) {
        return categoryId.isEmpty() || categoryId.equals(item.get("categoryId").getAsString())
                || categoryId.equals(item.get("subId").getAsString());
    }
}
