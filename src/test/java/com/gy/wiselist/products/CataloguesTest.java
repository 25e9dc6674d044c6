/*
 * Drives the Deals tab of the main screen, opened through its app link. It checks each store
 * page's special rows, the store switch, the category filters, adding a special to this week's
 * list, and the search buttons. open() must run first because it signs in and sets main. deals()
 * then finds the tab's fragment in main, and page() finds a store page among that fragment's child
 * fragments by its INTENT_TYPE argument. Results are checked both on screen and through list(),
 * which reads this week's list back from the API.
 */
package com.gy.wiselist.products;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.catalogues.CataloguesHomeFragment;
import com.gy.wiselist.ui.home.SearchShopNewActivity;
import com.gy.wiselist.utils.IntentConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Woolworths / Coles specials, Aldi specials, adding from them, the web catalogue search, the search's reach. */
public class CataloguesTest extends ProductCase {

    /**
     * Set by open(); deals() and page() read it, so they need open() to have run first.
     */
    private MainActivity main;

    /** Opens the Deals tab as its link does. */
    private void open() throws Exception {
        signIn();
        main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("app://catalogues")));
    }

    private Fragment deals() {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CataloguesHomeFragment) {
                return tab;
            }
        }
        // The test fails here, rather than going on with null, when the main screen holds no deals
        // fragment.
        throw new AssertionError("no deals tab");
    }

    /** The page of a store (20, 10 or 30). */
    private View page(int store) {
        for (Fragment page : deals().getChildFragmentManager().getFragments()) {
            // Pages are matched by the INTENT_TYPE argument they were created with; a store with
            // no page fails the test below.
            if (page.getArguments().getInt(IntentConfig.INTENT_TYPE) == store) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + store);
    }

    private static RecyclerView rows(View page) {
        return page.findViewById(R.id.recyclerview);
    }

    @Test
    public void specialsByStoreAndCategory() throws Exception {
        open();
        View page = page(20);
        assertEquals(Arrays.asList("Bananas", "Spaghetti Pasta"), names(rows(page)));
        // The right-hand label opens a popup of stores; picking the Coles entry relabels it and
        // reloads the page with that store's specials.
        click(page.findViewById(R.id.tv_right));
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_coles));
        assertEquals("Coles", text(page, R.id.tv_right));
        assertEquals(Arrays.asList("Bananas", "Full Cream Milk"), names(rows(page)));
        // Category tabs in the indicator filter the rows: Dairy leaves only milk, and All brings
        // both rows back.
        click(find(page.findViewById(R.id.indicator_view), "Dairy"));
        assertEquals(Collections.singletonList("Full Cream Milk"), names(rows(page)));
        click(find(page.findViewById(R.id.indicator_view), "All"));
        assertEquals(Arrays.asList("Bananas", "Full Cream Milk"), names(rows(page)));
    }

    @Test
    public void addSpecialToList() throws Exception {
        open();
        View page = page(20);
        // Opening the row shows its controls, add raises the quantity to 2, and add-to-list saves
        // it with type once; the button then reads Already in list.
        click(row(rows(page), "Spaghetti Pasta").findViewById(R.id.ll_main));
        click(row(rows(page), "Spaghetti Pasta").findViewById(R.id.tv_add));
        click(row(rows(page), "Spaghetti Pasta").findViewById(R.id.tv_addto));
        assertEquals("Already in list", text(row(rows(page), "Spaghetti Pasta"), R.id.tv_addto));
        assertEquals(Collections.singletonList("G1003 2 once"), list());
    }

    @Test
    public void aldiSpecialsByCategoryAndAdd() throws Exception {
        open();
        View page = page(30);
        assertEquals(Arrays.asList("Olive Oil", "Sourdough Loaf"), names(rows(page)));
        // The Special Buys category keeps only the loaf; choosing weekly before adding stores it
        // with quantity 1 and type week.
        click(find(page.findViewById(R.id.indicator_view), "Special Buys"));
        assertEquals(Collections.singletonList("Sourdough Loaf"), names(rows(page)));
        click(row(rows(page), "Sourdough Loaf").findViewById(R.id.ll_main));
        click(row(rows(page), "Sourdough Loaf").findViewById(R.id.ll_weekly));
        click(row(rows(page), "Sourdough Loaf").findViewById(R.id.tv_addto));
        assertEquals(Collections.singletonList("A3002 1 week"), list());
    }

    @Test
    public void searchesOfTheDealsTab() throws Exception {
        open();
        // The tab's own search icon starts the in-app shop search, while each store page's icon
        // opens a web page instead.
        click(deals().getView().findViewById(R.id.img_search));
        assertEquals(SearchShopNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        for (int store : new int[]{20, 30}) {
            View page = page(store);
            click(page.findViewById(R.id.img_search));
            WebViewActivity web = follow(WebViewActivity.class);
            String url = Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.act_webView)).getLastLoadedUrl();
            assertEquals(url, web.getIntent().getStringExtra("url"));
            // The loaded URL must equal the intent's url extra, and its query, from the first
            // question mark on, must be exactly the saved token.
            assertEquals("?token=" + SharedPrefUtil.get("token", ""), url.substring(url.indexOf('?')));
        }
    }
}
