/*
 * Checks what the health score and the scanner do for users who are not members and for members,
 * the scanner screen's result on a code, and the list shown on its own screen. Most tests open the
 * Grocery tab through open(), and openAsMember() joins after that, so membership has to take
 * effect on a tab that is already showing. Results from the scanner are handed back to the main
 * activity by hand, because Robolectric does not deliver them.
 */
package com.gy.wiselist.grocerylist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.grocerylist.MyGroceryListActivity;
import com.gy.wiselist.ui.home.ShopDetailActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.IntentConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The health score and the scan for a user who is not a member and for a member, the scanner itself, and the list on its own screen. */
public class ScoreAndScanTest extends GroceryCase {

    @Test
    public void healthScoreAsksToSubscribe() throws Exception {
        open("G1001:1:once");
        // A user who is not a member gets a question in place of the score, with the blur overlay
        // over it.
        assertEquals("Health Score of your grocery list is?", text(R.id.tv_hint_score) + text(R.id.tv_grocery_list_score));
        assertEquals(View.VISIBLE, v(R.id.iv_blur).getVisibility());
        click(v(R.id.rl_grocery_score));
        // started() fails unless a subscribe screen was started, so this line is the assertion.
        started(SubscribeDescActivity.class);
    }

    @Test
    public void scanAsksToSubscribe() throws Exception {
        open();
        click(main.findViewById(R.id.iv_scan));
        started(SubscribeDescActivity.class);
    }

    @Test
    public void scannerHandsBackTheCode() throws Exception {
        // Camera permission is granted before launch so the scanner starts without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class)
                .putExtra("scanTitle", "Scan").putExtra(IntentConfig.INTENT_TYPE, 295);
        ScanCodeActivity scan = launch(ScanCodeActivity.class, intent);
        // With this INTENT_TYPE the manual-input option is GONE.
        assertEquals(View.GONE, scan.findViewById(R.id.tv_manual_input).getVisibility());
        ((ZXingView) scan.findViewById(R.id.zxingview)).onScanned("9300000000011");
        assertTrue(scan.isFinishing());
        // Finishing sets result code 101 and puts the scanned code under "scanResult".
        assertEquals(101, shadowOf(scan).getResultCode());
        assertEquals("9300000000011", shadowOf(scan).getResultIntent().getStringExtra("scanResult"));
    }

    @Test
    public void listOnItsOwnScreen() throws Exception {
        signIn();
        put("G1001:1:once");
        // main is replaced so the GroceryCase helpers read rows from this screen instead of a tab.
        main = launch(MyGroceryListActivity.class);
        assertEquals("Bananas", rows().get(1));
    }
    /** The list's tab, of a user who then joins. */
    void openAsMember(String... items) throws Exception {
        // join() comes after the tab is open, so the tests below also cover membership reaching a
        // tab already shown.
        open(items);
        join();
    }

    @Test
    public void membersSeeTheListsHealthScore() throws Exception {
        openAsMember("G1001:1:once");
        // Members see the numeric score and its level, and the blur is removed.
        assertEquals("Grocery List Health Score:92/100", text(R.id.tv_hint_score) + text(R.id.tv_grocery_list_score));
        assertEquals("Excellent", text(R.id.tv_level_score));
        assertEquals(View.GONE, v(R.id.iv_blur).getVisibility());
        click(v(R.id.rl_grocery_score));
        // A member's tap on the score opens the web screen on the score page, not the subscribe
        // screen.
        assertEquals("https://www.sampleapp.example/health-score/", started(WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void membersScanAProductToItsPage() throws Exception {
        openAsMember();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.iv_scan));
        Intent scanIntent = started(ScanCodeActivity.class);
        ScanCodeActivity scan = launch(ScanCodeActivity.class, scanIntent);
        ((ZXingView) scan.findViewById(R.id.zxingview)).onScanned("9300000000028");
        // The scanner's result is handed to the main activity by hand, and settle() then lets it
        // start the detail screen.
        shadowOf(main).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        settle();
        Intent detail = started(ShopDetailActivity.class);
        assertEquals("9300000000028", detail.getStringExtra("productID"));
        // isQrcode marks productID as a scanned code and not a product number.
        assertTrue(detail.getBooleanExtra("isQrcode", false));
    }

    /** A member closes a bills banner for good; anyone else is offered membership. */
    @Test
    public void membersCloseTheBillsBanner() throws Exception {
        open();
        click(main.findViewById(R.id.tv_close_bill_compare));
        // Closing the banner as a user who is not a member offers membership.
        started(SubscribeDescActivity.class);
        join();
        click(main.findViewById(R.id.tv_close_bill_compare));
        // After joining, the same tap hides the banner.
        assertEquals(View.GONE, main.findViewById(R.id.ll_bill_compare).getVisibility());
        // Relaunching with the same intent checks that the closed state outlives the activity,
        // while the deals banner still shows.
        main = launch(MainActivity.class, main.getIntent());
        assertEquals(View.GONE, main.findViewById(R.id.ll_bill_compare).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bill_deals).getVisibility());
    }
}
