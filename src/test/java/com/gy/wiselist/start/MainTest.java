/*
 * Drives MainActivity under Robolectric after a sign-in. It checks which tab fragment is visible
 * in R.id.realtabcontent for each index extra and each launch link, which screen a link starts,
 * and whether MainActivity finishes. It also checks when the rating dialog appears and what a
 * server-side logout clears. open builds the launch intent from a path under one https base.
 * shownTab reads the visible fragment's class so it can be compared against TABS by index. The
 * static MyApplication.CataloguesCurrent is set back to 0 after the check that changes it.
 */
package com.gy.wiselist.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.bill.MyBillActivity;
import com.gy.wiselist.ui.catalogues.CataloguesHomeFragment;
import com.gy.wiselist.ui.grocerylist.GroceryListFragment;
import com.gy.wiselist.ui.home.HomeFragment;
import com.gy.wiselist.ui.mine.FeedbackActivity;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.gy.wiselist.ui.mine.MineFragment;
import com.gy.wiselist.ui.mine.RegisterActivity;
import com.gy.wiselist.ui.mine.ResetPasswordActivity;
import com.gy.wiselist.ui.recipes.RecipesFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity: its five tabs, the launch links it handles, the rating prompt and the forced logout. */
public class MainTest extends StartArea {

    /**
     * Ordered so that a tab index is its position here: index 0 is HomeFragment and index 4 is
     * MineFragment, and the tests look up the expected fragment as TABS[i].
     */
    static final Class<?>[] TABS = {HomeFragment.class, GroceryListFragment.class, CataloguesHomeFragment.class,
            RecipesFragment.class, MineFragment.class};

    static Class<?> shownTab(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
        // Fails the test if the fragment in the tab container exists but is hidden; a null
        // fragment would throw here instead.
        assertTrue(f.isVisible());
        return f.getClass();
    }

    static MainActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link != null) {
            // Without a link the intent carries no data, which the rating and logout tests use for
            // a plain open.
            intent.setData(Uri.parse("https://example.com/app/" + link));
        }
        return launch(MainActivity.class, intent);
    }

    @Test
    public void fiveTabsOpenByIndex() throws Exception {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(HomeFragment.class, shownTab(controller.get()));
        // The order ends on 0 right after 4, so Home must be reselected from MineFragment rather
        // than merely remaining shown from the start.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            controller.newIntent(new Intent().putExtra("index", i));
            settle();
            assertEquals(TABS[i], shownTab(controller.get()));
        }
        // Two intents arrive in a row and the second has no index extra; the assertion below
        // expects Home rather than tab 3 after both.
        controller.newIntent(new Intent().putExtra("index", 3)).newIntent(new Intent());
        settle();
        assertEquals(HomeFragment.class, shownTab(controller.get()));
    }

    @Test
    public void launchLinksPickTabOrScreen() throws Exception {
        signIn();
        // Each pair is a link path and the expected TABS index: "main" and "Grocery" both expect
        // tab 1, and a path the links do not name, such as "other", expects tab 0.
        String[][] tabs = {{"main", "1"}, {"Grocery", "1"}, {"catalogues", "2"}, {"Feed", "3"}, {"other", "0"}};
        for (String[] t : tabs) {
            assertEquals(t[0], TABS[Integer.parseInt(t[1])], shownTab(open(t[0])));
        }
        // The shop link also sets the static CataloguesCurrent to 2, so it is zeroed before,
        // making the check meaningful, and after, so later tests start from 0.
        MyApplication.CataloguesCurrent = 0;
        assertEquals(GroceryListFragment.class, shownTab(open("shop")));
        assertEquals(2, MyApplication.CataloguesCurrent);
        MyApplication.CataloguesCurrent = 0;

        MainActivity main = open("WiseBill");
        // WiseBill starts MyBillActivity while MainActivity stays open, whereas register and
        // resetPwd below finish MainActivity after starting their screen.
        assertEquals(MyBillActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(main.isFinishing());
        Object[][] screens = {{"register", RegisterActivity.class}, {"resetPwd", ResetPasswordActivity.class}};
        for (Object[] s : screens) {
            main = open((String) s[0]);
            assertEquals(((Class<?>) s[1]).getName(), nextStarted().getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }

    static List<Dialog> ratePrompts() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_rate) != null).toList();
    }

    @Test
    public void secondOpenAsksForRating() throws Exception {
        signIn();
        open(null);
        assertEquals(0, ratePrompts().size());
        open(null);
        assertEquals(1, ratePrompts().size());
        // The prompt is recognised by its R.id.tv_rate view, and tapping its R.id.tv_feedback view
        // must start FeedbackActivity.
        click(ratePrompts().get(0).findViewById(R.id.tv_feedback));
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        // getShownDialogs keeps every dialog shown during the test, so a count still at 1 means
        // this third open raised no new prompt after feedback was chosen.
        open(null);
        assertEquals(1, ratePrompts().size());
    }

    @Test
    public void signInOnAnotherDeviceLogsOut() throws Exception {
        signIn();
        // The same account signs in elsewhere: the stand-in ends this device's session.
        api("GET", "app/login", "userName", "412345678", "passWord", "secret1", "prefix", "61");
        // The second login request above is made before this open, and the logout dialog is
        // expected to come from this open.
        MainActivity main = open(null);
        assertEquals("You are logged out.Your account was logged into a new device.", dialogMessage());
        confirmDialog();
        // isLogin is read with default true and token with default "x", so the asserts pass only
        // if a stored false and a stored empty token are found.
        assertFalse(SharedPrefUtil.get("isLogin", true));
        assertEquals("", SharedPrefUtil.get("token", "x"));
        assertTrue(main.isFinishing());
        follow(LoginActivity.class);
    }
}
