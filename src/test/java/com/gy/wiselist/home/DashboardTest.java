/*
 * Checks the dashboard of MainActivity: the tiles and the screens they start, custom lists added
 * and removed, the notice dialog with its link and close button, the prompt for a missing email,
 * and messages with their read state. The static helpers are shared with AskAiTest. Several tests
 * seed server state first, the notice or messages, so it is already there when MainActivity is
 * launched.
 */
package com.gy.wiselist.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.apistub.MessageRoutes;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.bill.MyBillActivity;
import com.gy.wiselist.ui.grocerylist.MyGroceryListActivity;
import com.gy.wiselist.ui.home.MessageActivity;
import com.gy.wiselist.ui.home.MyStockActivity;
import com.gy.wiselist.ui.inventory.CustomInventoryActivity;
import com.gy.wiselist.ui.inventory.TodoListActivity;
import com.gy.wiselist.ui.notes.MyCustomNoteListActivity;
import com.gy.wiselist.ui.recipes.MyFollowActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.ui.subscribe.MySubscribeListActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.IntentConfig;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard: list tiles, custom lists, the notice, the email question, messages. */
public class DashboardTest extends AppTestCase {

    /**
     * Signs in first so MainActivity opens on a signed-in dashboard.
     */
    static MainActivity dashboard() throws Exception {
        signIn();
        return launch(MainActivity.class);
    }

    /** The dashboard tile titled so, or null. */
    static View tile(Activity main, String title) {
        // Only tiles the RecyclerView has laid out as children are searched.
        RecyclerView list = main.findViewById(R.id.type_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static void open(Class<?> cls) {
        Intent next = nextStarted();
        // A missing intent is compared as null, so the assertion fails with the expected name and
        // does not throw.
        assertEquals(cls.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void tilesOpenTheirLists() throws Exception {
        MainActivity main = dashboard();
        // Pairs each tile title with the screen its tap must start.
        Object[][] tiles = {{"Grocery List", MyGroceryListActivity.class}, {"Notes", MyCustomNoteListActivity.class},
                {"To-do List", TodoListActivity.class}, {"Bills", MyBillActivity.class}, {"Subscriptions", MySubscribeListActivity.class}};
        for (Object[] t : tiles) {
            click(tile(main, (String) t[0]));
            open((Class<?>) t[1]);
        }
        click(tile(main, "Fridge"));
        Intent stock = nextStarted();
        assertEquals(MyStockActivity.class.getName(), stock.getComponent().getClassName());
        // The Fridge tile opens the stock screen with Stock_Type "2".
        assertEquals("2", stock.getStringExtra("Stock_Type"));
    }

    /** The showing notice with this message (other dialogs of the dashboard may open after it). */
    static AlertDialog notice(String message) {
        // Every dialog shown so far is scanned, not only the latest, because other dashboard
        // dialogs may open after the notice.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                return (AlertDialog) d;
            }
        }
        throw new AssertionError("no notice shows " + message);
    }

    /** Makes a custom list through the dashboard's "Add" tile. */
    static void addList(MainActivity main, String title) {
        click(tile(main, "Add"));
        // dialogWith picks the dialog holding the submit button; the typed title is then
        // submitted.
        Dialog add = dialogWith(R.id.tv_submit);
        ((TextView) add.findViewById(R.id.et_content)).setText(title);
        click(add.findViewById(R.id.tv_submit));
    }

    @Test
    public void customListIsAddedAsATileThatOpensIt() throws Exception {
        MainActivity main = dashboard();
        addList(main, " ");
        Dialog add = dialogWith(R.id.tv_submit);
        // A blank title keeps the dialog open with an inline error.
        assertEquals("Please enter a list name", text(add, R.id.tv_error));
        ((TextView) add.findViewById(R.id.et_content)).setText("Camping");
        click(add.findViewById(R.id.tv_submit));
        // A valid title closes the dialog and adds a tile that opens the list under that title.
        assertFalse(add.isShowing());
        click(tile(main, "Camping"));
        Intent list = nextStarted();
        assertEquals(CustomInventoryActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Camping", list.getStringExtra("Custom_Title"));
    }

    @Test
    public void customListIsRemovedOnLongPress() throws Exception {
        MainActivity main = dashboard();
        addList(main, "Camping");
        tile(main, "Camping").performLongClick();
        confirmDialog();
        assertNull(tile(main, "Camping"));
        // The long press with confirmation removes only the custom tile; built-in tiles stay.
        assertNotNull(tile(main, "Notes"));
    }

    /** Puts a notice (a dialog with a link to the to-do list) on the stand-in. */
    static void postNotice() {
        JsonObject notice = new JsonObject();
        notice.addProperty("adId", 7);
        notice.addProperty("adType", 1);
        notice.addProperty("alertIsShow", 1);
        notice.addProperty("importantMessage", "Plan your week");
        notice.addProperty("url", "https://app.example/ToDoList");
        // Stored under "important", it is picked up by the next MainActivity launch.
        ApiServer.STATE.put("important", notice);
    }

    @Test
    public void noticeOpensItsLinkOrOffersMembershipToCloseAds() throws Exception {
        postNotice();
        dashboard();
        // The positive button follows the notice's link to the to-do screen and records one ad
        // click.
        notice("Plan your week").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        open(TodoListActivity.class);
        assertEquals(1, ApiServer.shared("adClicks").size());

        launch(MainActivity.class);
        // For a user who is not a member, the neutral button offers membership.
        notice("Plan your week").getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle();
        open(SubscribeDescActivity.class);
    }

    @Test
    public void membersCloseTheAdsForGood() throws Exception {
        postNotice();
        signIn();
        join();
        launch(MainActivity.class);
        notice("Plan your week").getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle();
        // For a member the neutral button starts nothing.
        assertNull(nextStarted());
        launch(MainActivity.class);
        // Shown dialogs collect over the whole test, so a count of one means the relaunch did not
        // show the notice again.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "Plan your week".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count());
    }

    @Test
    public void emailIsAskedForUntilOneIsSaved() throws Exception {
        createAccount("498765432", "secret2");
        signIn();
        ApiServer.User user = ApiServer.TOKENS.get(SharedPrefUtil.get("token", ""));
        user.email = null;
        // The email is cleared both on the user and in its info, so the dashboard asks for one.
        user.info.addProperty("email", "");
        launch(MainActivity.class);
        Dialog ask = dialogWith(R.id.et_content);
        // An empty address and one without "@" are both refused, and the dialog stays.
        for (String bad : new String[]{"", "priya-at-example"}) {
            ((TextView) ask.findViewById(R.id.et_content)).setText(bad);
            click(ask.findViewById(R.id.dialog_sure));
            assertEquals("Please enter a valid email address.", lastToast());
            assertTrue(ask.isShowing());
        }
        // Nothing was saved by the refused tries.
        assertEquals("", user.info.get("email").getAsString());
        ((TextView) ask.findViewById(R.id.et_content)).setText("498765432@example.com");
        click(ask.findViewById(R.id.dialog_sure));
        // An address already in use is refused, and the dialog stays open.
        assertEquals("This email is already registered", lastToast());
        assertTrue(ask.isShowing());
        ((TextView) ask.findViewById(R.id.et_content)).setText("sam@example.com");
        click(ask.findViewById(R.id.dialog_sure));
        assertEquals("Email saved", lastToast());
        assertFalse(ask.isShowing());
        // A valid new address is saved to the user's info and the dialog closes.
        assertEquals("sam@example.com", user.info.get("email").getAsString());
    }

    /** The list row holding this view. */
    static View row(View v) {
        // Walks up the parents until the view whose parent is the RecyclerView, which is the row
        // the tap goes to.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void messagesShowNewestAndAreRead() throws Exception {
        signIn();
        ApiServer.User user = ApiServer.TOKENS.get(SharedPrefUtil.get("token", ""));
        MessageRoutes.send(user, "Ana started following you", "follow");
        MessageRoutes.send(user, "Your electricity bill is due", "");
        MessageRoutes.send(user, "Ben commented on your recipe", "comment_5");
        MainActivity main = launch(MainActivity.class);
        // The unread badge counts all three messages.
        assertEquals("3", text(main, R.id.view_noread));
        // The dashboard shows the newest messages and leaves out the oldest.
        assertNull(find(main, "Ana started following you"));
        click(row(find(main, "Ben commented on your recipe")));
        Intent recipe = nextStarted();
        assertEquals(RecipesDetailActivity.class.getName(), recipe.getComponent().getClassName());
        // The "comment_5" type opens the recipe with id "5".
        assertEquals("5", recipe.getStringExtra(IntentConfig.INTENT_ID));
        // Opening one message marks only that one read, leaving two unread.
        assertEquals(2, user.list("messages").stream().filter(m -> m.get("readStatus").getAsInt() == 0).count());

        click(main, R.id.ll_view_all);
        MessageActivity all = follow(MessageActivity.class);
        click(row(find(all, "Ana started following you")));
        // The "follow" type opens the follow screen.
        open(MyFollowActivity.class);
        click(find(all, "Mark as read"));
        // "Mark as read" sets every message's readStatus to 1.
        assertTrue(user.list("messages").stream().allMatch(m -> m.get("readStatus").getAsInt() == 1));
    }
}
