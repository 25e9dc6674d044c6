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
import com.google.gson.JsonParser;
import com.gy.apistub.ApiServer;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.order.CartActivity;

import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signs in with products on the grocery list and reaches the cart as the app does; calls the
 * stand-in as the app would for what a test only needs done before.
 */
abstract class OrderCase extends AppTestCase {
    private static final OkHttpClient HTTP = new OkHttpClient();

    static ApiServer.User user() {
        return ApiServer.USERS.get(0);
    }

    /**
     * Puts a product on the user's list "cart" in the shape the grocery stand-in keeps (this
     * branch has no app/shoppingCar/add to do it through): added on a date, bought this week or not.
     */
    static void put(String no, String name, String coles, String wool, int num, LocalDate added, boolean bought) {
        user().list("cart").add(JsonParser.parseString("{category:'Food',updatedate:'" + added + "',productDetail:{goodsNo:'"
                + no + "',name:'" + name + "',mainImage:'',specOne_10:'1 ea',specOne_20:'1 ea',onePrice_10:'" + coles
                + "',onePrice_20:'" + wool + "'},shoppingCar:{id:" + ApiServer.nextId() + ",goodsNo:'" + no + "',num:" + num
                + ",type:'once',buy:" + bought + "}}").getAsJsonObject());
    }

    /** Signs in with Milk x2 (Coles 3.10, Woolworths 2.90) and Bread x1 (4.00, 4.50) on this week's list. */
    static void signInWithList() throws Exception {
        signIn();
        put("G1", "Milk", "3.10", "2.90", 2, LocalDate.now(), false);
        put("G2", "Bread", "4.00", "4.50", 1, LocalDate.now(), false);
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

    static String dialogText() {
        return text(dialog().getWindow().getDecorView(), R.id.tv_message_diolag);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Row i of a list, laid out. */
    static View row(View root, int listId, int i) {
        RecyclerView rv = root.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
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

    /** A request to the stand-in with the user's token, as the app makes it: GET params, or a JSON body. */
    static JsonObject call(String method, String path, String body) throws Exception {
        Request.Builder b = new Request.Builder().url(ApiServer.baseUrl() + path).header("token", user().token);
        if (body != null) {
            b.method(method, RequestBody.create(MediaType.get("application/json"), body));
        }
        try (okhttp3.Response r = HTTP.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Orders goods "goodsNo:num,..." of the list as the cart does, a new order each time; its id. */
    static int order(String goods) throws Exception {
        StringBuilder info = new StringBuilder();
        for (String g : goods.split(",")) {
            info.append(info.length() == 0 ? "" : ",").append("{goodsno:'").append(g.split(":")[0]).append("',goodsnum:").append(g.split(":")[1]).append("}");
        }
        String money = call("POST", "app/orderonline/getgoodsfeeandsave", "{goodsinfo:[" + info + "]}")
                .getAsJsonObject("data").get("totalmoney").getAsString();
        return call("POST", "app/orderonline/ordernow", "{isjudge:0,productsmoney:'" + money + "',goodsinfo:[" + info + "]}")
                .getAsJsonObject("data").get("orderid").getAsInt();
    }

    /** Checks an order out as the checkout screen does: a new default address, the first slot, no promo. */
    static void checkOut(int id) throws Exception {
        int addr = call("GET", "app/orderonline/addorupdateaddr?firstName=Sam&lastName=Lee&phonePrefix=61&phone=412345678"
                + "&address=1%20George%20Street&isDefault=1&id=", null).getAsJsonObject("data").get("id").getAsInt();
        JsonObject day = call("GET", "app/orderonline/expecttime", null).getAsJsonArray("data").get(0).getAsJsonObject();
        String slot = day.get("day").getAsString() + " " + day.getAsJsonArray("timesolts").get(0).getAsJsonObject().get("timeslot").getAsString();
        String total = call("GET", "app/orderonline/gettotalmoneyandfreight?orderid=" + id + "&addrid=" + addr + "&couponprice=0&expectTime="
                + slot.replace(" ", "%20"), null).getAsJsonObject("data").get("totalmoney").getAsString();
        call("POST", "app/orderonline/paynow", "{orderid:'" + id + "',addrid:" + addr + ",timeslot:'" + slot
                + "',districtmoney:0,isAgreeReplace:1,totalmoney:'" + total + "'}");
    }
}
