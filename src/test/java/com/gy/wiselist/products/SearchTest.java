/*
 * Drives the product search screen through Robolectric: each test signs in, launches the screen,
 * searches, then checks the result list, the total label and what a row's buttons change. open
 * fills the two fields that every test reads, so it has to run before search, popup or any check
 * on results. search puts words in the box, settles, fires the keyboard's search action and
 * settles again. popup reads the last popup window the application shadow recorded, which is how
 * the sort menu and the filter panel are reached. Expected names, orders and totals depend on the
 * product data the search is answered from.
 */
package com.gy.wiselist.products;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.home.SearchShopNewActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Search, adding from a search row, the watch list from a row, reporting a match. */
public class SearchTest extends ProductCase {
    /**
     * Set by open, which each test calls first, so these are filled before any lookup.
     */
    private SearchShopNewActivity screen;
    private RecyclerView results;

    private void open() throws Exception {
        signIn();
        screen = launch(SearchShopNewActivity.class);
        results = screen.findViewById(R.id.recycler_result);
    }

    /** Types the words, lets the suggestions come (a search drops unanswered ones), then searches. */
    private void search(String words) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(words);
        settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second settle lets the search answer arrive and the list bind before callers read
        // tv_total or the rows.
        settle();
    }

    /**
     * Returns the most recently shown popup, so it has to be called right after the click that
     * opens the wanted one.
     */
    private View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void typingSuggestsProductsAndSearchFindsThem() throws Exception {
        open();
        ((EditText) screen.findViewById(R.id.et_search)).setText("milk");
        settle();
        RecyclerView tips = screen.findViewById(R.id.recycler_history);
        assertEquals(Arrays.asList("Full Cream Milk", "Milk Chocolate Block"), names(tips));
        // Tapping the second suggestion searches for that one product, which is why the total
        // reads 1 item before any full search.
        click(tips.getChildAt(1));
        assertEquals("Total: 1 item", text(screen, R.id.tv_total));
        assertEquals(Collections.singletonList("Milk Chocolate Block"), names(results));
        // The full search returns both products and lists Milk Chocolate Block first, an order
        // different from the suggestions.
        search("milk");
        assertEquals("Total: 2 items", text(screen, R.id.tv_total));
        assertEquals(Arrays.asList("Milk Chocolate Block", "Full Cream Milk"), names(results));
    }

    @Test
    public void sortReordersTheResults() throws Exception {
        open();
        search("pantry");
        click(screen.findViewById(R.id.tv_sortby));
        // tv_height in the sort popup sets the label to Price High to Low and reorders the three
        // pantry results.
        click(popup().findViewById(R.id.tv_height));
        assertEquals("Price High to Low", text(screen, R.id.tv_sortby));
        assertEquals(Arrays.asList("Olive Oil", "Milk Chocolate Block", "Spaghetti Pasta"), names(results));
        click(screen.findViewById(R.id.tv_sortby));
        click(popup().findViewById(R.id.tv_lowest));
        assertEquals(Arrays.asList("Spaghetti Pasta", "Olive Oil", "Milk Chocolate Block"), names(results));
    }

    @Test
    public void filtersNarrowTheResultsDownToNone() throws Exception {
        open();
        // The single letter matches 8 products, a wide set for the filters to cut down.
        search("a");
        assertEquals("Total: 8 items", text(screen, R.id.tv_total));
        click(screen.findViewById(R.id.img_screen));
        View filter = popup();
        // With Dairy, Pantry, Australia and a maximum price of 5 applied, only Full Cream Milk
        // remains.
        click(find(filter, "Dairy"));
        click(find(filter, "Pantry"));
        click(find(filter, "Australia"));
        ((EditText) filter.findViewById(R.id.et_price_end)).setText("5");
        click(filter.findViewById(R.id.tv_finish));
        assertEquals(Collections.singletonList("Full Cream Milk"), names(results));
        // The second opening reuses the filter view captured before, so the earlier choices stay
        // and a minimum of 4 is added; the 4 to 5 range then matches nothing and ll_empty shows.
        click(screen.findViewById(R.id.img_screen));
        ((EditText) filter.findViewById(R.id.et_price_start)).setText("4");
        click(filter.findViewById(R.id.tv_finish));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void adOpensTheDealsAndMembersOnlyActionsAskToJoin() throws Exception {
        open();
        search("milk");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_ad).getVisibility());
        click(screen.findViewById(R.id.iv_ad));
        // getIntExtra falls back to 0, so reading 2 proves the ad sent an explicit index to the
        // main screen.
        Intent deals = nextStarted();
        assertEquals(MainActivity.class.getName(), deals.getComponent().getClassName());
        assertEquals(2, deals.getIntExtra("index", 0));
        // Both the skip link and the scan icon are members-only here, and each starts the
        // subscription description screen.
        for (int id : new int[]{R.id.txt_vip_skip, R.id.iv_scan}) {
            click(screen.findViewById(id));
            assertEquals(SubscribeDescActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        click(screen.findViewById(R.id.iv_close_ad));
        assertEquals(View.GONE, screen.findViewById(R.id.fl_ad).getVisibility());
    }

    @Test
    public void addToListThenUpdateTheQuantity() throws Exception {
        open();
        search("milk");
        // Tapping the row body puts a quantity of 1 on it before any add or list change.
        click(row(results, "Full Cream Milk").findViewById(R.id.ll_main));
        View row = row(results, "Full Cream Milk");
        assertEquals("1", text(row, R.id.tv_number));
        // Add raises the quantity to 2 and weekly sets the frequency, so saving records "G1002 2
        // week" and relabels the button as already in the list.
        click(row.findViewById(R.id.tv_add));
        click(row.findViewById(R.id.ll_weekly));
        click(row.findViewById(R.id.tv_addto));
        assertEquals("Already in list", text(row(results, "Full Cream Milk"), R.id.tv_addto));
        assertEquals(Collections.singletonList("G1002 2 week"), list());
        // Lowering the quantity to 1 turns the button into Update quantity, and the change is
        // saved only after the update_car confirmation.
        click(row(results, "Full Cream Milk").findViewById(R.id.tv_reduce));
        assertEquals("Update quantity", text(row(results, "Full Cream Milk"), R.id.tv_addto));
        click(row(results, "Full Cream Milk").findViewById(R.id.tv_addto));
        confirm(screen.getString(R.string.update_car));
        assertEquals(Collections.singletonList("G1002 1 week"), list());
    }

    @Test
    public void saveToWatchListAndRemove() throws Exception {
        open();
        search("milk");
        click(row(results, "Full Cream Milk").findViewById(R.id.tv_save));
        assertEquals("Saved to Watch List", lastToast());
        // The product's isfollow flag goes from 1 to 0 on the second tap, so tv_save toggles the
        // watch list both ways.
        assertEquals(1, product("G1002").isfollow);
        click(row(results, "Full Cream Milk").findViewById(R.id.tv_save));
        assertEquals("Removed from Watch List", lastToast());
        assertEquals(0, product("G1002").isfollow);
    }

    @Test
    public void reportTwoProductsAsTheSameItem() throws Exception {
        open();
        search("milk");
        click(row(results, "Full Cream Milk").findViewById(R.id.img_match));
        // The first match tap asks for a confirmation; the tap on a second row then sends the pair
        // and thanks the user.
        confirm(null);
        click(row(results, "Milk Chocolate Block").findViewById(R.id.img_match));
        assertEquals("Thank you! We will check whether these are the same item.", lastToast());
    }
}
