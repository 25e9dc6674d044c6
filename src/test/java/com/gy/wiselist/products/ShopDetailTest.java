/*
 * Checks the product detail screen, opened with a product id and a flag for whether the id came
 * from a scan. open signs in and starts the screen with productID, isQrcode and week 0 extras, and
 * tests then press its buttons and check toasts, fields, the saved list and the product's isfollow
 * flag. One test reopens the screen with the same intent to see saved values come back, and
 * another pays for a subscription between two taps on the score. Each id resolves to the product
 * name asserted next to it, and an unknown one closes the screen.
 */
package com.gy.wiselist.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RatingBar;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.home.ShopDetailActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A product's details saved with a rating and note, its health score, the watch list. */
public class ShopDetailTest extends ProductCase {

    /**
     * week is always 0 here; with scanned true the id passed is a scanned code, and the saved list
     * then shows the product as G1002.
     */
    private ShopDetailActivity open(String productId, boolean scanned) throws Exception {
        signIn();
        return launch(ShopDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class)
                .putExtra("productID", productId).putExtra("isQrcode", scanned).putExtra("week", 0));
    }

    @Test
    public void saveWithFrequencyRatingAndNote() throws Exception {
        ShopDetailActivity screen = open("G1001", false);
        assertEquals("Bananas", text(screen, R.id.tv_name));
        // Done is refused until a frequency is chosen, as the toast shows.
        click(screen.findViewById(R.id.tv_done));
        assertEquals("please select frequency", lastToast());
        // Weekly, one add and the rating and note lead to a saved quantity of 2, and the screen
        // finishes.
        click(screen.findViewById(R.id.ll_weekly));
        click(screen.findViewById(R.id.tv_add));
        ((RatingBar) screen.findViewById(R.id.rb_grade)).setRating(4);
        type(screen, R.id.et_remark, "Ripe ones");
        click(screen.findViewById(R.id.tv_done));
        assertEquals("Saved to your list", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals(Collections.singletonList("G1001 2 week"), list());

        // Reopening with the same intent shows the stored values: quantity 2, the note, rating 4
        // displayed as 4.0, and tv_plan_num 1.
        ShopDetailActivity again = launch(ShopDetailActivity.class, screen.getIntent());
        assertEquals("2", text(again, R.id.et_number));
        assertEquals("Ripe ones", text(again, R.id.et_remark));
        assertEquals("4.0", text(again, R.id.tv_grade));
        assertEquals("1", text(again, R.id.tv_plan_num));
    }

    @Test
    public void healthScoreAsksNonMemberToJoinThenShowsIt() throws Exception {
        ShopDetailActivity screen = open("G1001", false);
        // For a non-member the first tap starts the subscription screen instead of showing a
        // score.
        click(screen.findViewById(R.id.ll_loading_score));
        Intent join = nextStarted();
        assertEquals(SubscribeDescActivity.class.getName(), join.getComponent().getClassName());
        // Paying on the launched subscription screen makes the second tap show 92 with the
        // Excellent level.
        pay(launch(SubscribeDescActivity.class, join), R.id.tv_subscribe);
        click(screen.findViewById(R.id.ll_loading_score));
        assertEquals("92", text(screen, R.id.tv_score));
        assertEquals("/100  Excellent", text(screen, R.id.tv_score_level));
    }

    @Test
    public void scannedBarcodeShowsTheScoreAndAddsTheProduct() throws Exception {
        // A scanned product shows its score, 70 Good, at once with no membership step.
        ShopDetailActivity screen = open("9300000000028", true);
        assertEquals("Full Cream Milk", text(screen, R.id.tv_name));
        assertEquals("70", text(screen, R.id.tv_score));
        assertEquals("/100  Good", text(screen, R.id.tv_score_level));
        click(screen.findViewById(R.id.ll_health_score));
        assertEquals("https://www.sampleapp.example/health-score/", follow(WebViewActivity.class).getIntent().getStringExtra("url"));
        // Unlike the first test, done here saves without choosing a frequency, as quantity 1 with
        // frequency once.
        click(screen.findViewById(R.id.tv_done));
        assertEquals(Collections.singletonList("G1002 1 once"), list());
    }

    @Test
    public void saveToWatchListAndRemove() throws Exception {
        ShopDetailActivity screen = open("G1001", false);
        // Saving from tv_save asks for a confirmation first, while removing through img_attention
        // has none.
        click(screen.findViewById(R.id.tv_save));
        confirm(null);
        assertEquals("Saved to Watch List", lastToast());
        assertEquals(1, product("G1001").isfollow);
        click(screen.findViewById(R.id.img_attention));
        assertEquals("Removed from Watch List", lastToast());
        assertEquals(0, product("G1001").isfollow);
    }

    @Test
    public void unknownProductClosesTheScreen() throws Exception {
        ShopDetailActivity screen = open("G9999", false);
        assertTrue(screen.isFinishing());
        assertEquals("This product does not exist", lastToast());
    }
}
