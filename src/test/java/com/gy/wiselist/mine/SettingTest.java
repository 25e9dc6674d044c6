/*
 * Exercises the push and notification switches, cache clearing, the support email and logout from
 * settings. Switch state is read from the drawable resource each ImageView was created from. Saved
 * flags are read from the server's user record and from Hawk's cached UserBean.
 */
package com.gy.wiselist.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.gy.apistub.ApiServer;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.ui.mine.NotificationsActivity;
import com.gy.wiselist.ui.mine.SettingActivity;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SettingTest extends MineTestCase {

    private static int icon(android.app.Activity a, int id) {
        // getCreatedFromResId returns the resource the drawable was built from. The tests pair
        // dianji02 with a flag of 1 and dianji01 with 0.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pushSwitchTurnsPushOffAndOn() throws Exception {
        signIn();
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals(R.drawable.dianji02, icon(setting, R.id.img_notify));
        // Each tap flips push on the server and in the cached UserBean: 1 to 0 here, then 0 back
        // to 1 on the next tap, with the icon following each change.
        click(setting, R.id.img_notify);
        assertEquals(0, user().info.get("push").getAsInt());
        assertEquals(0, Hawk.<UserBean>get("user").push);
        assertEquals(R.drawable.dianji01, icon(setting, R.id.img_notify));
        click(setting, R.id.img_notify);
        assertEquals(1, user().info.get("push").getAsInt());
        assertEquals(R.drawable.dianji02, icon(setting, R.id.img_notify));
    }

    @Test
    public void notificationTypesAreSwitched() throws Exception {
        signIn();
        NotificationsActivity n = launch(NotificationsActivity.class);
        assertEquals(R.drawable.dianji02, icon(n, R.id.img_like));
        assertEquals(R.drawable.dianji01, icon(n, R.id.img_only));
        // The like switch starts on and the only-fans-comments switch starts off; one tap on each
        // swaps them, so the server flags become 0 and 1.
        click(n, R.id.img_like);
        click(n, R.id.img_only);
        assertEquals(0, user().info.get("ispushzancollect").getAsInt());
        assertEquals(1, user().info.get("isonlyfanscomment").getAsInt());
        assertEquals(R.drawable.dianji01, icon(n, R.id.img_like));
        assertEquals(R.drawable.dianji02, icon(n, R.id.img_only));
        // These two taps are expected to leave their flags at 0.
        click(n, R.id.img_followers);
        click(n, R.id.img_comments);
        assertEquals(0, user().info.get("ispushaddfollow").getAsInt());
        assertEquals(0, user().info.get("ispushcomment").getAsInt());
    }

    @Test
    public void clearCacheEmptiesCacheAndSearchHistory() throws Exception {
        signIn();
        SettingActivity setting = launch(SettingActivity.class);
        File cached = new File(setting.getCacheDir(), "img/1.jpg");
        // A file inside a subfolder of the cache shows that clearing also removes nested files.
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        Hawk.put("search_posts", Collections.singletonList("pasta"));
        click(setting, R.id.ll_clear);
        // The checks run after 2000 ms of idle time, which the clear needs before it finishes and
        // shows its toast.
        idleFor(2000);
        assertEquals("Clear cache success.", lastToast());
        assertFalse(cached.exists());
        // Search history must be emptied, not removed: get still has to return a list for isEmpty
        // to be called on it.
        assertTrue(Hawk.<List<String>>get("search_posts").isEmpty());
    }

    @Test
    public void supportOpensAnEmailToSupport() throws Exception {
        signIn();
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.ll_suport);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email intent is wrapped in a chooser and is taken back out of its EXTRA_INTENT
        // extra.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@sample-app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void logoutFromSettings() throws Exception {
        signIn();
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_logout);
        // Cancelling keeps the session, so the user's token is still known to the server.
        click(dialog().findViewById(R.id.dialog_cancel));
        assertTrue(ApiServer.TOKENS.containsKey(user().token));
        click(setting, R.id.tv_logout);
        confirmDialog();
        assertEquals("com.gy.wiselist.ui.mine.LoginActivity", started());
        assertTrue(setting.isFinishing());
        // Confirming clears the token on the user record itself, and the screen finishes after
        // opening the login screen.
        assertNull(user().token);
        assertFalse(SharedPrefUtil.get("isLogin", true));
    }
}
