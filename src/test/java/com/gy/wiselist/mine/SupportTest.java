package com.gy.wiselist.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.MyAttentionBean;
import com.gy.wiselist.ui.mine.ConnectUsActivity;
import com.gy.wiselist.ui.mine.FeedbackActivity;
import com.gy.wiselist.ui.mine.MyAttentionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class SupportTest extends MineTestCase {

    @Test
    public void helpShowsSupportContactsAndDeletesTheAccount() throws Exception {
        signIn();
        ConnectUsActivity help = launch(ConnectUsActivity.class);
        assertEquals("1300 000 000", ((TextView) help.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("help@sample-app.example", ((TextView) help.findViewById(R.id.tv_email)).getText().toString());
        tap(help, R.id.tv_email);
        Intent email = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"help@sample-app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        tap(help, R.id.ll_web);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        tap(help, R.id.ll_delete_user);
        dialogSure();
        assertEquals("com.gy.wiselist.ui.mine.LoginActivity", started());
        assertTrue(ApiServer.USERS.isEmpty());
    }

    @Test
    public void feedbackIsSentAndThanked() throws Exception {
        signIn();
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        type(feedback, R.id.et_content, "   ");
        tap(feedback, R.id.tv_submit);
        assertTrue(user().list("feedback").isEmpty());
        type(feedback, R.id.et_content, " More recipes please ");
        tap(feedback, R.id.tv_submit);
        assertEquals("More recipes please", user().list("feedback").get(0).get("content").getAsString());
        assertEquals("Thank you for your feedback", dialogText());
        assertFalse(feedback.isFinishing());
        dialogSure();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void watchListShowsFollowedProductsAndReloads() throws Exception {
        signIn();
        follow("G1001", "Bananas 1kg");
        tap(launch(com.gy.wiselist.ui.mine.SettingActivity.class), R.id.img_notify);
        MyAttentionActivity list = launch(MyAttentionActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_notify).getVisibility());
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        assertEquals(1, rv.getAdapter().getItemCount());

        follow("G1003", "Spaghetti 500g");
        EventBus.getDefault().post(new MyAttentionBean());
        settle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("Spaghetti 500g", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        tap(rv.getChildAt(1));
        Intent detail = nextStarted();
        assertEquals("com.gy.wiselist.ui.home.ShopDetailActivity", detail.getComponent().getClassName());
        assertEquals("G1001", detail.getStringExtra("productID"));
    }

    /** A product the user follows, as app/user_follow/add keeps it. */
    private static void follow(String goodsNo, String name) {
        JsonObject p = new JsonObject(), d = new JsonObject(), f = new JsonObject();
        d.addProperty("goodsNo", goodsNo);
        d.addProperty("name", name);
        d.addProperty("onePrice_10", "3.50");
        d.addProperty("onePrice_20", "3.00");
        f.addProperty("id", ApiServer.nextId());
        p.add("productDetail", d);
        p.add("userFollow", f);
        user().list("follows").add(p);
    }
}
