/*
 * Checks the subscriptions tracker. Suggested services are found by search and added through a
 * pre-filled create screen, and own subscriptions are added once name and amount pass their
 * checks. The list totals the cost for the chosen period. Category and cycle are picked from popup
 * windows through choose(), which waits briefly before tapping. Editing changes price and cycle,
 * and a long press deletes, after which the stored "subscribe" list must be empty.
 */
package com.gy.wiselist.home;

import static com.gy.wiselist.home.DashboardTest.dashboard;
import static com.gy.wiselist.home.DashboardTest.row;
import static com.gy.wiselist.home.DashboardTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.subscribe.AddSubscribeActivity;
import com.gy.wiselist.ui.subscribe.CreateNewSubscribeActivity;
import com.gy.wiselist.ui.subscribe.MySubscribeListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The subscriptions tracker: suggested and own subscriptions, totals per cycle, edit, delete. */
public class SubscriptionsTest extends InventoryCase {

    /**
     * Opens the Subscriptions tile from a fresh dashboard and returns the list screen it starts.
     */
    static MySubscribeListActivity subscriptions() throws Exception {
        MainActivity main = dashboard();
        click(tile(main, "Subscriptions"));
        return follow(MySubscribeListActivity.class);
    }

    /** Picks an option of the open popup. */
    static void choose(String option) {
        // The 100 ms idle lets the popup appear before the application's latest popup window is
        // searched for the option.
        idleFor(100);
        click(row(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), option)));
    }

    static void submit(CreateNewSubscribeActivity create) {
        click(create, R.id.tv_submit);
    }

    /**
     * Adds a suggested subscription with its preset values by tapping its status icon and
     * submitting the create screen unchanged.
     */
    static void addSuggested(MySubscribeListActivity list, String name) {
        click(list, R.id.right_image);
        AddSubscribeActivity add = follow(AddSubscribeActivity.class);
        click(row(find(add, name)).findViewById(R.id.iv_subscribe_status));
        submit(follow(CreateNewSubscribeActivity.class));
    }

    @Test
    public void suggestedAndOwnSubscriptionsAreAddedAndTotalledPerCycle() throws Exception {
        MySubscribeListActivity list = subscriptions();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        click(list, R.id.right_image);
        AddSubscribeActivity add = follow(AddSubscribeActivity.class);
        EditText search = add.findViewById(R.id.edit_search);
        search.setText("music");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Searching "music" leaves one row in the results; "bowling" matches nothing and shows the
        // no-result view.
        assertEquals(1, ((android.view.ViewGroup) add.findViewById(R.id.view_recycler_search)).getChildCount());
        search.setText("bowling");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_no_result).getVisibility());
        click(add, R.id.iv_clear_input);
        click(row(find(add, "Video streaming")).findViewById(R.id.iv_subscribe_status));
        CreateNewSubscribeActivity create = follow(CreateNewSubscribeActivity.class);
        // A suggested subscription keeps its name locked and arrives with a Monthly cycle.
        assertFalse(create.findViewById(R.id.et_name).isEnabled());
        assertEquals("Monthly", text(create, R.id.tv_cycle));
        submit(create);
        assertEquals("Subscription added", lastToast());
        // Submitting also closes the add screen, returning to the list with the new row.
        assertTrue(add.isFinishing());
        View video = row(find(list, "Video streaming"));
        assertEquals("16.99", text(video, R.id.tv_cost));
        assertEquals("monthly", text(video, R.id.tv_period));

        click(list, R.id.right_image);
        add = follow(AddSubscribeActivity.class);
        click(row(find(add, "Video streaming")).findViewById(R.id.iv_subscribe_status));
        // Tapping a suggestion that is already added starts no screen.
        assertEquals(null, nextStarted());
        click(add, R.id.tv_create_subscribe);
        create = follow(CreateNewSubscribeActivity.class);
        submit(create);
        assertEquals("Please input subscribe name", lastToast());
        type(create, R.id.et_name, "Swim club");
        click(create, R.id.tv_category);
        choose("Health");
        click(create, R.id.tv_cycle);
        choose("Weekly");
        submit(create);
        assertEquals("Please enter the amount", lastToast());
        type(create, R.id.et_pay_price, "10");
        submit(create);
        assertEquals("Subscription added", lastToast());
        // Name is checked first and amount second; with both set, the own subscription is saved as
        // weekly.
        assertEquals("weekly", text(row(find(list, "Swim club")), R.id.tv_period));

        // A year of both: 16.99 x 12 + 10 x 52 = 723.88.
        assertEquals("Per day", text(list, R.id.tv_per_period));
        // 723.88 / 365 rounds to 1.98 per day and 723.88 / 12 to 60.32 per month, matching the two
        // sums asserted.
        assertEquals("$1.98", text(list, R.id.tv_sum));
        click(list, R.id.tv_per_period);
        choose("Monthly");
        assertEquals("Per month", text(list, R.id.tv_per_period));
        assertEquals("$60.32", text(list, R.id.tv_sum));
        assertEquals("2 items", InventoryListsTest.count(launch(MainActivity.class), "Subscriptions"));
    }

    @Test
    public void subscriptionsAreEditedAndDeleted() throws Exception {
        MySubscribeListActivity list = subscriptions();
        addSuggested(list, "Music streaming");
        click(row(find(list, "Music streaming")));
        CreateNewSubscribeActivity edit = follow(CreateNewSubscribeActivity.class);
        // The edit screen opens with the suggestion's preset price, 12.99.
        assertEquals("12.99", text(edit, R.id.et_pay_price));
        type(edit, R.id.et_pay_price, "120");
        click(edit, R.id.tv_cycle);
        choose("Quarterly");
        submit(edit);
        assertEquals("Saved", lastToast());
        View music = row(find(list, "Music streaming"));
        // The list shows the new price with two decimals, 120.00.
        assertEquals("120.00", text(music, R.id.tv_cost));
        assertEquals("quarterly", text(music, R.id.tv_period));

        music.performLongClick();
        confirmDialog();
        assertEquals("Removed", lastToast());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        // Deleting the only subscription empties both the screen and the stored list.
        assertTrue(stored("subscribe").isEmpty());
    }
}
