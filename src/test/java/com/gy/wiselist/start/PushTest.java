/*
 * Checks the push code table CODES in three ways: MyFirebaseMessagingService turning data messages
 * into notifications, StartActivity turning the same code and data given as extras into a started
 * screen, and SchemeUtils.handleIntent mapping link paths to intents. Every expected class and
 * extra is compared by assertOpens, so one table row drives both the service test and the start
 * test. Code 611 is also followed into MainActivity to see that tab 3 is selected. The link test
 * takes the User_Name extra from a UserBean saved in Hawk, and resets
 * MyApplication.CataloguesCurrent after the shop link sets it.
 */
package com.gy.wiselist.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import com.google.firebase.messaging.RemoteMessage;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.receiver.MyFirebaseMessagingService;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.StartActivity;
import com.gy.wiselist.ui.bill.BillListActivity;
import com.gy.wiselist.ui.bill.MyBillActivity;
import com.gy.wiselist.ui.home.MyStockActivity;
import com.gy.wiselist.ui.home.PriceReductionActivity;
import com.gy.wiselist.ui.inventory.TodoListActivity;
import com.gy.wiselist.ui.mine.RegisterActivity;
import com.gy.wiselist.ui.notes.MyCustomNoteListActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.ui.subscribe.MySubscribeListActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.SchemeUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The push service, the start's push extras (the same code table) and the in-app links of push 610. */
public class PushTest extends StartArea {

    /** code, its data "key=value" or null, the screen, then the extras it carries. */
    static final Object[][] CODES = {
            {"601", null, MainActivity.class},
            {"602", null, PriceReductionActivity.class},
            {"603", "bills=bills_42_sorts_7", BillListActivity.class, "id", 7, "billid", "42"},
            {"604", null, MainActivity.class, "index", 1},
            {"606", "recipes=recipes_1_15", RecipesDetailActivity.class, "id", "15"},
            {"608", "noteId=9", RecipesDetailActivity.class, "id", "9"},
            {"610", "link=https://example.com/app/Feed", MainActivity.class, "index", 3},
            {"611", null, MainActivity.class, "index", 3},
            {"612", null, TodoListActivity.class},
            {"613", null, MyStockActivity.class, "Stock_Type", "1"},
            {"614", null, MyStockActivity.class, "Stock_Type", "2"},
            {"700", null, MainActivity.class},
    };

    /**
     * Row layout is code, data, expected class, then key/value pairs from index 3. For row 603 the
     * pairs id=7 and billid="42" are checked, so id must be an Integer extra and billid a String,
     * because assertEquals compares with equals. The link rows reuse this layout with the path in
     * slot 0.
     */
    static void assertOpens(Object[] c, Intent intent) {
        String what = String.valueOf(c[0]);
        // The code is the assertion message, so a failure names its row.
        assertEquals(what, ((Class<?>) c[2]).getName(), intent.getComponent().getClassName());
        for (int k = 3; k < c.length; k += 2) {
            assertEquals(what, c[k + 1], intent.getExtras().get((String) c[k]));
        }
    }

    @Test
    public void messageNotifiesAndOpensItsScreen() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        for (Object[] c : CODES) {
            RemoteMessage.Builder message = new RemoteMessage.Builder("x@fcm.googleapis.com")
                    .addData("code", (String) c[0]).addData("title", "Deal " + c[0]).addData("body", "Tap to see");
            if (c[1] != null) {
                // Limit 2 splits only at the first "=", so a value containing "=" stays whole;
                // "bills=bills_42_sorts_7" gives key bills and value bills_42_sorts_7.
                String[] kv = ((String) c[1]).split("=", 2);
                message.addData(kv[0], kv[1]);
            }
            service.onMessageReceived(message.build());
        }
        settle();
        ShadowNotificationManager posted = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        // One notification per row must be posted, and the test relies on getNotification(i)
        // following receipt order, matching row i to notification i by its title "Deal <code>".
        assertEquals(CODES.length, posted.size());
        for (int i = 0; i < CODES.length; i++) {
            Notification n = posted.getNotification(i);
            assertEquals("Deal " + CODES[i][0], n.extras.getString(Notification.EXTRA_TITLE));
            // The pending intent's saved intent is what a tap would start, so the same row check
            // applies as for StartActivity.
            assertOpens(CODES[i], shadowOf(n.contentIntent).getSavedIntent());
        }
    }

    @Test
    public void newTokenIsKept() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-2");
        // Read back with default "", so the assertion fails if the token was never stored under
        // firebase_token.
        assertEquals("token-2", SharedPrefUtil.get("firebase_token", ""));
    }

    @Test
    public void startWithPushExtrasOpensItsScreen() throws Exception {
        signIn();
        for (Object[] c : CODES) {
            // Each code is launched as StartActivity extras that mirror the message data: the code
            // plus the row's one key/value pair.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("code", (String) c[0]);
            if (c[1] != null) {
                String[] kv = ((String) c[1]).split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            }
            launch(StartActivity.class, intent);
            assertOpens(c, nextStarted());
        }
    }

    @Test
    public void pushedTabShowsWhenTheMainScreenStartsFromIt() throws Exception {
        signIn();
        launch(StartActivity.class, new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("code", "611"));
        // The intent StartActivity started for 611 is itself launched as MainActivity, so the tab
        // comes from its extras; TabHost tab 3 matches index 3 in the table.
        MainActivity main = launch(MainActivity.class, nextStarted());
        assertEquals(3, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    @Test
    public void linksOpenTheScreensTheyName() {
        // The nikeName Sam is what the Subscriptions, Notes and Fridge rows expect as User_Name.
        UserBean user = new UserBean();
        user.nikeName = "Sam";
        Hawk.put("user", user);
        // Slot 1 is null in every row only to keep the CODES layout for assertOpens. Pantry
        // expects Stock_Type 1 with no User_Name check, and Fridge expects Stock_Type 2 plus
        // User_Name; assertOpens checks only the extras listed.
        Object[][] links = {
                {"app/main", null, MainActivity.class, "index", 1},
                {"app/register", null, RegisterActivity.class},
                {"app/beMembership", null, SubscribeDescActivity.class},
                {"app/Grocery", null, MainActivity.class, "index", 1},
                {"app/catalogues", null, MainActivity.class, "index", 2},
                {"app/Feed", null, MainActivity.class, "index", 3},
                {"app/WiseBill", null, MyBillActivity.class},
                {"app/ToDoList", null, TodoListActivity.class},
                {"app/Subscriptions", null, MySubscribeListActivity.class, "User_Name", "Sam"},
                {"app/Notes", null, MyCustomNoteListActivity.class, "User_Name", "Sam"},
                {"app/Fridge", null, MyStockActivity.class, "Stock_Type", "2", "User_Name", "Sam"},
                {"app/Pantry", null, MyStockActivity.class, "Stock_Type", "1"},
                {"app/shop", null, MainActivity.class, "index", 1},
        };
        Context context = RuntimeEnvironment.getApplication();
        for (Object[] l : links) {
            assertOpens(l, SchemeUtils.getInstance().handleIntent(context, "https://example.com/" + l[0]));
        }
        // The app/shop row, as in MainTest, leaves CataloguesCurrent at 2; it is reset so later
        // tests start at 0.
        assertEquals(2, MyApplication.CataloguesCurrent);
        MyApplication.CataloguesCurrent = 0;
        // A full URL outside the app paths comes back as an ACTION_VIEW intent carrying the URL
        // unchanged, while a bare unknown path or an empty string yields null.
        Intent web = SchemeUtils.getInstance().handleIntent(context, "https://example.com/page");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/page", web.getDataString());
        assertNull(SchemeUtils.getInstance().handleIntent(context, "app/unknown"));
        assertNull(SchemeUtils.getInstance().handleIntent(context, ""));
    }
}
