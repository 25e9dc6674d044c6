/*
 * Checks where StartActivity sends a user. With no session, or with a stored session whose guide
 * is unread, it goes to GuideActivity, whose last page leads to LoginActivity or MainActivity.
 * Once the guide has been read it goes straight to MainActivity. storedSession writes a real
 * login's token, isLogin and user into SharedPrefUtil and Hawk, as an earlier sign-in would.
 * tapLastPage moves the pager to its last page and taps the first child view that has a click
 * listener.
 */
package com.gy.wiselist.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.ui.GuideActivity;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.StartActivity;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.gy.wiselist.ui.mine.RegisterActivity;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;

/** The start's routing and the guide. */
public class StartTest extends StartArea {

    /** A session kept from an earlier sign-in whose guide the server has not marked read. */
    static void storedSession() throws Exception {
        createAccount("412345678", "secret1");
        JsonObject data = api("GET", "app/login", "userName", "412345678", "passWord", "secret1", "prefix", "61")
                .getAsJsonObject("data");
        SharedPrefUtil.put("token", data.get("token").getAsString());
        SharedPrefUtil.put("isLogin", true);
        Hawk.put("user", new Gson().fromJson(data.get("user"), UserBean.class));
    }

    static void tapLastPage(GuideActivity guide) {
        ViewPager pager = guide.findViewById(R.id.act_guide_viewpager);
        // getCount() - 1 is the last page index; with four pages that is item 3.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        settle();
        // The pager's children are the pages it has created, not only the current one, so the loop
        // taps the first with a listener and fails if none has one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.hasOnClickListeners()) {
                click(page);
                return;
            }
        }
        throw new AssertionError("the last page takes no tap");
    }

    @Test
    public void newUserIsGuidedThenSentToSignIn() {
        launch(StartActivity.class);
        GuideActivity guide = follow(GuideActivity.class);
        tapLastPage(guide);
        follow(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void signedInUserSeesGuideUntilReadThenMain() throws Exception {
        storedSession();
        launch(StartActivity.class);
        GuideActivity guide = follow(GuideActivity.class);
        tapLastPage(guide);
        follow(MainActivity.class);
        assertTrue(guide.isFinishing());

        // The second start skips the guide, so having read it once is remembered.
        launch(StartActivity.class);
        follow(MainActivity.class);
    }

    @Test
    public void staleSessionStillOpensMain() throws Exception {
        storedSession();
        // An unknown token still routes to MainActivity; only the started intent is checked, and
        // MainActivity is not launched.
        SharedPrefUtil.put("token", "gone");
        launch(StartActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideButtonsOpenSignInAndSignUp() {
        GuideActivity guide = launch(GuideActivity.class);
        click(guide, R.id.tv_login);
        follow(LoginActivity.class);
        assertTrue(guide.isFinishing());

        guide = launch(GuideActivity.class);
        click(guide, R.id.tv_register);
        follow(RegisterActivity.class);
    }
}
