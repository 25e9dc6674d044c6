/*
 * Covers the help screen's contacts and account deletion, sending feedback, and the
 * followed-products list. Followed products are seeded straight into the server's user record with
 * the follow helper, and the list is made to reload by posting on EventBus.
 */
package com.gy.wiselist.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
        assertEquals("1300 000 000", text(help, R.id.tv_phone));
        assertEquals("help@sample-app.example", text(help, R.id.tv_email));
        click(help, R.id.tv_email);
        // The email tap starts a chooser, and the email intent inside it carries the address list.
        Intent email = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"help@sample-app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        click(help, R.id.ll_web);
        // The web row opens a plain ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        click(help, R.id.ll_delete_user);
        confirmDialog();
        assertEquals("com.gy.wiselist.ui.mine.LoginActivity", started());
        assertTrue(ApiServer.USERS.isEmpty());
    }

    @Test
    public void feedbackIsSentAndThanked() throws Exception {
        signIn();
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        // Whitespace-only feedback is not sent at all, while a padded message is stored trimmed.
        type(feedback, R.id.et_content, "   ");
        click(feedback, R.id.tv_submit);
        assertTrue(user().list("feedback").isEmpty());
        type(feedback, R.id.et_content, " More recipes please ");
        click(feedback, R.id.tv_submit);
        assertEquals("More recipes please", user().list("feedback").get(0).get("content").getAsString());
        // The thank-you dialog keeps the screen open until it is confirmed.
        assertEquals("Thank you for your feedback", dialogMessage());
        assertFalse(feedback.isFinishing());
        confirmDialog();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void watchListShowsFollowedProductsAndReloads() throws Exception {
        signIn();
        follow("G1001", "Bananas 1kg");
        // Tapping the switch in settings turns push off (as SettingTest shows), which makes the
        // watch list show its notify notice.
        click(launch(com.gy.wiselist.ui.mine.SettingActivity.class), R.id.img_notify);
        MyAttentionActivity list = launch(MyAttentionActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_notify).getVisibility());
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        assertEquals(1, rv.getAdapter().getItemCount());

        follow("G1003", "Spaghetti 500g");
        // Posting a MyAttentionBean on the default EventBus makes the list reload and pick up the
        // product followed after launch.
        EventBus.getDefault().post(new MyAttentionBean());
        settle();
        rows(rv);
        // The newest follow is listed first, so Bananas moves to row 1, and tapping that row opens
        // its detail with productID G1001.
        assertEquals("Spaghetti 500g", text(rv.getChildAt(0), R.id.tv_name));
        click(rv.getChildAt(1));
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
        // ApiServer.nextId gives each follow record its own id. productDetail and userFollow are
        // the two parts of a stored follow.
        f.addProperty("id", ApiServer.nextId());
        p.add("productDetail", d);
        p.add("userFollow", f);
        user().list("follows").add(p);
    }
}
