/*
 * Tests free-text items on the Grocery tab. The inline input adds them, and tapping a row opens an
 * edit screen. The tick and the long press hide or remove them, and the search button leads to a
 * product search whose result is handed back to the tab. Each test starts from open() with no
 * products, so every free-text list asserted holds only what the test typed itself.
 */
package com.gy.wiselist.grocerylist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.home.CustomShoppingCarActivity;
import com.gy.wiselist.ui.home.SearchShopNewActivity;

import java.util.List;

import org.junit.Test;

/** Free-text items on the list. */
public class CustomItemTest extends GroceryCase {

    /**
     * Types into the tab's input and taps send; callers check the outcome through the toast,
     * customRows() and the input's text.
     */
    private void add(String text) {
        ((TextView) v(R.id.et_input_add)).setText(text);
        click(v(R.id.iv_send_custom_list));
    }

    @Test
    public void addFreeText() throws Exception {
        open();
        // Text of spaces only is rejected with a toast and nothing is added.
        add("  ");
        assertEquals("Please enter custom item", lastToast());
        add("Paper towels");
        assertEquals("Added to your list", lastToast());
        assertEquals(List.of("Paper towels"), customRows());
        // After a successful add the input is emptied again.
        assertEquals("", text(R.id.et_input_add));
    }

    @Test
    public void editFreeText() throws Exception {
        open();
        add("Paper towels");
        click(item(R.id.recycler_custom_list, "Paper towels"));
        // The edit screen is launched from the very intent the row tap started, so it gets the
        // row's extras, which here carry the item text shown in the edit box.
        CustomShoppingCarActivity edit = launch(CustomShoppingCarActivity.class, started(CustomShoppingCarActivity.class));
        assertEquals("Paper towels", text(edit, R.id.et_custom_content));
        type(edit, R.id.et_custom_content, " ");
        click(edit.findViewById(R.id.tv_do_submit));
        assertEquals("Please enter custom item", lastToast());
        // A rejected save keeps the edit screen open; only the valid save on the next steps
        // finishes it.
        assertFalse(edit.isFinishing());
        type(edit, R.id.et_custom_content, "Kitchen towels");
        click(edit.findViewById(R.id.tv_do_submit));
        assertTrue(edit.isFinishing());
        // The edited text takes the place of the old row instead of adding a second one.
        assertEquals(List.of("Kitchen towels"), customRows());
    }

    @Test
    public void tickOrDeleteFreeText() throws Exception {
        open();
        add("Paper towels");
        add("Dish soap");
        click(row(R.id.recycler_custom_list, "Paper towels", R.id.iv_select));
        // tv_hide hides ticked rows, so the ticked item leaves the shown list while the unticked
        // one stays.
        click(v(R.id.tv_hide));
        assertEquals(List.of("Dish soap"), customRows());
        item(R.id.recycler_custom_list, "Dish soap").performLongClick();
        settle();
        assertEquals("Remove|Dish soap?|Cancel|OK", dialogText());
        clickDialog(R.id.dialog_sure);
        assertEquals("Deleted", lastToast());
        // Tapping tv_hide again shows ticked rows, and with the long-pressed item deleted only the
        // ticked one is left.
        click(v(R.id.tv_hide));
        assertEquals(List.of("Paper towels"), customRows());
    }

    @Test
    public void findProductForFreeText() throws Exception {
        open();
        add("bananas");
        click(row(R.id.recycler_custom_list, "bananas", R.id.iv_custom_select));
        Intent search = started(SearchShopNewActivity.class);
        SearchShopNewActivity s = launch(SearchShopNewActivity.class, search);
        RecyclerView result = s.findViewById(R.id.recycler_result);
        rows(result);
        click(result.findViewById(R.id.tv_add));
        click(result.findViewById(R.id.ll_only));
        click(result.findViewById(R.id.tv_addto));
        assertTrue(s.isFinishing());
        // Robolectric does not pass results between activities, so the search screen's result code
        // and intent go to the main activity by hand; settle() then runs the work that the result
        // queued.
        shadowOf(main).receiveResult(search, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        settle();
        // Once a product is added for a free-text item, the tab offers to remove that item;
        // confirming empties the free-text list and the product appears in the product list.
        assertEquals("Item Added!|Remove 'bananas' from your personalised list?|Cancel|OK", dialogText());
        clickDialog(R.id.dialog_sure);
        assertEquals(List.of(), customRows());
        assertTrue(rows().contains("Bananas"));
    }

    @Test
    public void membersWhoClosedTheSearchAdFindProductForFreeTextToo() throws Exception {
        open();
        join();
        add("bananas");
        click(row(R.id.recycler_custom_list, "bananas", R.id.iv_custom_select));
        Intent search = started(SearchShopNewActivity.class);
        // The search screen is launched once and its skip button tapped, then launched again from
        // the same intent; the second launch must still fill the search box with the item text and
        // show results.
        click(launch(SearchShopNewActivity.class, search), R.id.txt_vip_skip);
        SearchShopNewActivity s = launch(SearchShopNewActivity.class, search);
        assertEquals("bananas", text(s, R.id.et_search));
        assertTrue(rows(s.findViewById(R.id.recycler_result)).size() > 0);
    }
}
