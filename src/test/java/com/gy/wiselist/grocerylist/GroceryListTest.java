/*
 * Checks the product list of a week: how one-off and weekly items split over the tabs, the
 * per-store totals and saving, week paging, sorting, ticking, removing and clearing. Every test
 * seeds items as "goodsNo:num:type" through open(), then reads the laid-out rows and labels back.
 * The list and counter asserted after each tap depend on the tab and the week that earlier taps
 * selected, so the order of steps matters.
 */
package com.gy.wiselist.grocerylist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.gy.library.network.RetrofitUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.ui.home.ShopDetailActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The list of a week, ticking, removing and clearing. */
public class GroceryListTest extends GroceryCase {

    @Test
    public void viewMyList() throws Exception {
        // Two one-off items and one weekly item; the Only once tab shows the one-off pair grouped
        // under their categories, each row listing name, size, quantity and two store prices.
        open("G1001:1:once", "G1003:2:once", "G1002:2:week");
        assertEquals(Arrays.asList("Fruit & Veg", "Bananas", "1kg", "x1", "$2.8", "$2.9",
                "Pantry", "Spaghetti Pasta", "500g", "x2", "$1.5", "$3"), rows());
        // tv_select reads ticked/total for the shown tab, so none of its two items is ticked yet.
        assertEquals("0/2", text(R.id.tv_select));
        // Footer totals are price times quantity summed over the tab: 2.9 + 2 × 3 = 8.9 takes each
        // row's second price, while 2.8 + 2 × 1.5 = 5.8 takes the first.
        assertEquals("$8.9", ((TextView) footer(R.id.tv_coles)).getText().toString());
        assertEquals("$5.8", ((TextView) footer(R.id.tv_woolworths)).getText().toString());
        // The saving is the gap between the totals, 8.9 − 5.8 = 3.1, credited to the cheaper
        // store.
        assertEquals("Shopping at Woolworths is cheaper！Save:$3.1", text(R.id.tv_save_title) + text(R.id.tv_save));

        click(row(R.id.view_recycler, "Bananas", R.id.img_shop));
        assertEquals("G1001", started(ShopDetailActivity.class).getStringExtra("productID"));

        click(main.findViewById(R.id.ll_weekly));
        // The weekly tab holds only the milk, x2.
        assertEquals(Arrays.asList("Dairy", "Full Cream Milk", "2L", "x2", "$3.6", "$3.1"), rows());
        // 2 × 3.6 = 7.2 against 2 × 3.1 = 6.2 gives a saving of 1, and this time the other store
        // is cheaper.
        assertEquals("Shopping at Coles is cheaper！Save:$1", text(R.id.tv_save_title) + text(R.id.tv_save));
        click(main.findViewById(R.id.ll_all));
        // The All tab counts all three items.
        assertEquals("0/3", text(R.id.tv_select));
        // Next week holds the weekly item only; last week nothing, and it can't be cleared.
        String week = text(R.id.tv_week);
        click(v(R.id.img_right));
        assertNotEquals(week, text(R.id.tv_week));
        assertEquals("Full Cream Milk", rows().get(1));
        assertEquals("0/1", text(R.id.tv_select));
        click(v(R.id.img_left));
        // Two steps back from next week land on last week, which has no items.
        click(v(R.id.img_left));
        assertEquals(View.VISIBLE, v(R.id.ll_empty).getVisibility());
        assertEquals(List.of(), rows());
        // On an empty week the clear button is INVISIBLE, so the list can't be cleared there.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.img_delete).getVisibility());
    }

    @Test
    public void sortByStore() throws Exception {
        open("G1001:1:once", "G1002:1:once", "G1003:1:once");
        assertEquals("Fruit & Veg", rows().get(0));
        click(v(R.id.tv_sortby));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Choosing a store in the sort popup relabels tv_sortby and reorders the categories, so
        // Dairy comes first instead of Fruit & Veg.
        click(pop.findViewById(R.id.tv_coles));
        assertEquals("Coles first", text(R.id.tv_sortby));
        assertEquals("Dairy", rows().get(0));
    }

    @Test
    public void tickBought() throws Exception {
        open("G1001:1:once", "G1003:1:once", "G1002:1:week");
        click(row(R.id.view_recycler, "Bananas", R.id.img_select));
        assertEquals("1/2", text(R.id.tv_select));
        // Hiding ticked rows drops the ticked item and keeps the unticked one.
        click(v(R.id.tv_hide));
        assertFalse(rows().contains("Bananas"));
        assertTrue(rows().contains("Spaghetti Pasta"));
        // A weekly item ticked this week is still to buy next week.
        click(main.findViewById(R.id.ll_weekly));
        click(row(R.id.view_recycler, "Full Cream Milk", R.id.img_select));
        assertEquals("1/1", text(R.id.tv_select));
        // Moving to next week shows the weekly item unticked again, so its counter goes back to
        // 0/1.
        click(v(R.id.img_right));
        assertEquals("0/1", text(R.id.tv_select));
    }

    @Test
    public void tickingAnItemGoneElsewhereChangesNothing() throws Exception {
        open("G1001:1:once");
        // The row's list entry is deleted through the API directly, so the app still shows the row
        // it has already loaded.
        int id = tab().getDatas().get(0).shoppingCar.id;
        RetrofitUtil.createService(API.class).deleteShop(id, tab().getTimeBean().startTime).blockingFirst();
        click(row(R.id.view_recycler, "Bananas", R.id.img_select));
        // Ticking that stale row gets a toast and leaves the counter unchanged.
        assertEquals("This item is not on your list", lastToast());
        assertEquals("0/1", text(R.id.tv_select));
    }

    @Test
    public void productWithoutItsListEntryIsNotTicked() throws Exception {
        open("G1001:1:once", "G1003:1:once");
        // Nulling the product's list entry in the fragment data makes ticking a no-op, and that
        // share option then starts no screen.
        tab().getDatas().get(0).shoppingCar = null;
        click(row(R.id.view_recycler, "Bananas", R.id.img_select));
        assertEquals("0/2", text(R.id.tv_select));
        share(R.id.ll_wechat);
        assertNull(nextStarted());
    }

    @Test
    public void removeItem() throws Exception {
        open("G1001:1:once", "G1003:1:once", "G1002:1:week");
        click(row(R.id.view_recycler, "Bananas", R.id.img_delete));
        // The row's delete button asks first, naming the item.
        assertEquals("Remove|Bananas?|Cancel|OK", dialogText());
        clickDialog(R.id.dialog_sure);
        assertFalse(rows().contains("Bananas"));
        // Removing an unticked item lowers the total to 1.
        assertEquals("0/1", text(R.id.tv_select));
        // A weekly item removed from next week on stays on this week's list.
        click(main.findViewById(R.id.ll_weekly));
        // The weekly item is removed while viewing next week.
        click(v(R.id.img_right));
        click(row(R.id.view_recycler, "Full Cream Milk", R.id.img_delete));
        clickDialog(R.id.dialog_sure);
        assertEquals(View.VISIBLE, v(R.id.ll_empty).getVisibility());
        click(v(R.id.img_left));
        // Back on this week, the weekly item is still listed, so the removal only covered next
        // week onwards.
        assertTrue(rows().contains("Full Cream Milk"));
    }

    @Test
    public void clearList() throws Exception {
        open("G1001:1:once", "G1003:1:once", "G1002:1:week");
        click(row(R.id.view_recycler, "Bananas", R.id.img_select));
        click(main.findViewById(R.id.img_delete));
        // The clear dialog's tv_purchased option removes only ticked items, so the ticked item
        // goes and the pasta is left unticked.
        clickDialog(R.id.tv_purchased);
        assertEquals(Arrays.asList("Pantry", "Spaghetti Pasta"), rows().subList(0, 2));
        assertEquals("0/1", text(R.id.tv_select));
        click(main.findViewById(R.id.img_delete));
        // tv_yes clears the remaining one-off items and the empty view shows.
        clickDialog(R.id.tv_yes);
        assertEquals(View.VISIBLE, v(R.id.ll_empty).getVisibility());
        // Clearing the one-off items leaves the weekly ones.
        click(main.findViewById(R.id.ll_weekly));
        assertTrue(rows().contains("Full Cream Milk"));
    }
}
