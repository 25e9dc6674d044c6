package com.gy.wiselist.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.order.CartActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signs in with products on the grocery list and reaches the cart as the app does; calls the
 * stand-in as the app would for what a test only needs done before.
 */
abstract class OrderCase extends AppTestCase {

    static ApiServer.User user() {
        return ApiServer.USERS.get(0);
    }

    /** Signs in with Bananas x2 (Coles 2.90, Woolworths 2.80) and Full Cream Milk x1 (3.10, 3.60) on this week's list. */
    static void signInWithList() throws Exception {
        signIn();
        put("G1001:2:once", "G1002:1:once");
    }

    /** The grocery list tab (its first-open guide closed). */
    static MainActivity groceryList() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("app://Grocery")));
        ShadowDialog.getLatestDialog().dismiss();
        return main;
    }

    /** Signs in with the list and opens the fast-delivery cart from the list; its savings dialog closed. */
    static CartActivity cart() throws Exception {
        signInWithList();
        click(groceryList(), R.id.rl_shopcar);
        CartActivity cart = follow(CartActivity.class);
        dialog().dismiss();
        return cart;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of a screen's own view, not one of its lists' rows of the same id. */
    static String own(Activity a, int id) {
        return ((TextView) find(a.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of a list, laid out. */
    static View row(View root, int listId, int i) {
        RecyclerView rv = root.findViewById(listId);
        rows(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int rows(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    static void returnTo(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Orders goods "goodsNo:num,..." of the list as the cart does, a new order each time; its id. */
    static int order(String goods) throws Exception {
        StringBuilder info = new StringBuilder();
        for (String g : goods.split(",")) {
            info.append(info.length() == 0 ? "" : ",").append("{goodsno:'").append(g.split(":")[0]).append("',goodsnum:").append(g.split(":")[1]).append("}");
        }
        String money = call(token(), "POST", "app/orderonline/getgoodsfeeandsave", "{goodsinfo:[" + info + "]}")
                .getAsJsonObject("data").get("totalmoney").getAsString();
        return call(token(), "POST", "app/orderonline/ordernow", "{isjudge:0,productsmoney:'" + money + "',goodsinfo:[" + info + "]}")
                .getAsJsonObject("data").get("orderid").getAsInt();
    }

    /** Checks an order out as the checkout screen does: a new default address, the first slot, no promo. */
    static void checkOut(int id) throws Exception {
        int addr = call(token(), "GET", "app/orderonline/addorupdateaddr?firstName=Sam&lastName=Lee&phonePrefix=61&phone=412345678"
                + "&address=1%20George%20Street&isDefault=1&id=").getAsJsonObject("data").get("id").getAsInt();
        JsonObject day = call(token(), "GET", "app/orderonline/expecttime").getAsJsonArray("data").get(0).getAsJsonObject();
        String slot = day.get("day").getAsString() + " " + day.getAsJsonArray("timesolts").get(0).getAsJsonObject().get("timeslot").getAsString();
        String total = call(token(), "GET", "app/orderonline/gettotalmoneyandfreight?orderid=" + id + "&addrid=" + addr + "&couponprice=0&expectTime="
                + slot.replace(" ", "%20")).getAsJsonObject("data").get("totalmoney").getAsString();
        call(token(), "POST", "app/orderonline/paynow", "{orderid:'" + id + "',addrid:" + addr + ",timeslot:'" + slot
                + "',districtmoney:0,isAgreeReplace:1,totalmoney:'" + total + "'}");
    }
}
