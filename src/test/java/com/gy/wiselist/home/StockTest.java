/*
 * Covers the pantry and fridge stock screens. Items are added through the create screen with an
 * optional expiry date, grouped under coloured expiry labels, edited, ticked, hidden, removed and
 * sent to the grocery list. The fridge is the same stock activity opened with the intent a deep
 * link resolves to, and the tile counts show its items stay apart from the pantry's. Scanning runs
 * the real scanner activity and hands its result back to the stock screen; before join() a scan
 * opens the subscription page instead of adding an item.
 */
package com.gy.wiselist.home;

import static com.gy.wiselist.home.DashboardTest.dashboard;
import static com.gy.wiselist.home.DashboardTest.row;
import static com.gy.wiselist.home.DashboardTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.home.CreateStockActivity;
import com.gy.wiselist.ui.home.MyStockActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.SchemeUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Pantry and fridge stock: add and edit, expiry labels, tick, hide, remove, re-buy, scan. */
public class StockTest extends InventoryCase {

    /**
     * Opens the Pantry tile from a fresh dashboard and returns the stock screen it starts.
     */
    static MyStockActivity pantry() throws Exception {
        MainActivity main = dashboard();
        click(tile(main, "Pantry"));
        return follow(MyStockActivity.class);
    }

    /** Adds an item through the "+" screen, expiring in so many days (none if negative). */
    static void add(MyStockActivity stock, String title, int days) {
        click(stock, R.id.right_image1);
        CreateStockActivity create = follow(CreateStockActivity.class);
        type(create, R.id.et_stock_title, title);
        // A negative day count skips the date picker, so the item is saved with no expiry.
        if (days >= 0) {
            click(create, R.id.tv_set_expire_time);
            LocalDate d = LocalDate.now().plusDays(days);
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            ((DatePicker) shadowOf(picker).getView()).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        save(create);
    }

    @Test
    public void itemsAreAddedUnderTheirExpiryLabelAndEdited() throws Exception {
        MyStockActivity pantry = pantry();
        assertEquals("My Pantry", text(pantry, R.id.tv_title));
        assertEquals(View.VISIBLE, pantry.findViewById(R.id.ll_empty).getVisibility());
        click(pantry, R.id.right_image1);
        CreateStockActivity create = follow(CreateStockActivity.class);
        // Saving with no title only shows a toast; each later add() opens a fresh create screen
        // from the list.
        save(create);
        assertEquals("Please input Stock title", lastToast());
        add(pantry, "Milk", 2);
        assertEquals("Added to your stock", lastToast());
        add(pantry, "Rice", -1);
        add(pantry, "Honey", 30);

        View milk = row(find(pantry, "Milk"));
        // Milk expires in two days, so its date field shows today plus two, as dd/MM/yyyy.
        assertEquals(LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(milk, R.id.tv_expire_time));
        // The cart shortcut shows for Milk, two days from expiry, but not for Honey at thirty
        // days.
        assertEquals(View.VISIBLE, milk.findViewById(R.id.iv_add_cart).getVisibility());
        assertEquals(View.GONE, row(find(pantry, "Honey")).findViewById(R.id.iv_add_cart).getVisibility());
        assertEquals("Set expiry date", text(row(find(pantry, "Rice")), R.id.tv_expire_time));
        // Group labels are coloured by expiry: opaque red for two days, a third colour for no date
        // and opaque black for thirty days.
        assertEquals(0xFFFF0000, ((TextView) find(pantry, "Expires in 2 days")).getCurrentTextColor());
        assertEquals(0xFF31C882, ((TextView) find(pantry, "No expiry date")).getCurrentTextColor());
        assertEquals(0xFF000000, ((TextView) find(pantry, "Expires in 30 days")).getCurrentTextColor());

        click(row(find(pantry, "Rice")));
        create = follow(CreateStockActivity.class);
        assertEquals("Rice", text(create, R.id.et_stock_title));
        type(create, R.id.et_stock_title, "Brown rice");
        save(create);
        assertEquals("Saved", lastToast());
        // Saving an edit closes the create screen, and the list shows the new title in place of
        // the old one.
        assertTrue(create.isFinishing());
        assertEquals("Set expiry date", text(row(find(pantry, "Brown rice")), R.id.tv_expire_time));
        assertNull(find(pantry, "Rice"));
        // Milk, Brown rice and Honey make "3 items" on the Pantry tile.
        assertEquals("3 items", InventoryListsTest.count(launch(MainActivity.class), "Pantry"));
    }

    static boolean ticked(View row) {
        // Stock rows use their own checkbox view and active drawable, so this cannot share the
        // checklist's ticked helper.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_mark_done)).getDrawable()).getCreatedFromResId() == R.drawable.checkbox_active_o2;
    }

    @Test
    public void itemsAreTickedHiddenRemovedAndPutBackOnTheGroceryList() throws Exception {
        MyStockActivity pantry = pantry();
        add(pantry, "Milk", 1);
        add(pantry, "Rice", -1);
        click(row(find(pantry, "Milk")).findViewById(R.id.iv_mark_done));
        assertTrue(ticked(row(find(pantry, "Milk"))));
        // right_image0 toggles the hiding of ticked items: the first tap hides Milk and the second
        // shows it again.
        click(pantry, R.id.right_image0);
        assertNull(find(pantry, "Milk"));
        click(pantry, R.id.right_image0);
        click(row(find(pantry, "Milk")).findViewById(R.id.iv_mark_done));
        click(pantry, R.id.right_image0);
        // Once Milk is unticked, hiding again leaves it on screen.
        assertFalse(ticked(row(find(pantry, "Milk"))));

        click(row(find(pantry, "Rice")).findViewById(R.id.iv_delete));
        confirmDialog();
        assertEquals("Removed", lastToast());
        assertNull(find(pantry, "Rice"));

        click(row(find(pantry, "Milk")).findViewById(R.id.iv_add_cart));
        assertEquals("Added to your grocery list", lastToast());
    }

    @Test
    public void fridgeKeepsItsOwnItemsAndScanningIsForMembers() throws Exception {
        pantry();
        // The fridge screen is launched with the intent the scheme handler builds for the Fridge
        // link.
        Intent link = SchemeUtils.getInstance().handleIntent(RuntimeEnvironment.getApplication(), "https://app.example/Fridge");
        MyStockActivity fridge = launch(MyStockActivity.class, link);
        assertEquals("My Fridge", text(fridge, R.id.tv_title));
        add(fridge, "Butter", -1);
        assertEquals("0 items", InventoryListsTest.count(launch(MainActivity.class), "Pantry"));
        assertEquals("1 items", InventoryListsTest.count(launch(MainActivity.class), "Fridge"));

        scan(fridge, "9300000000011");
        // Without join(), the scan starts the subscription description screen and adds nothing.
        assertEquals(SubscribeDescActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(find(fridge, "Rolled oats 750 g"));
    }

    @Test
    public void membersAddStockByScanning() throws Exception {
        MyStockActivity pantry = pantry();
        join();
        scan(pantry, "9300000000011");
        assertNotNull(find(pantry, "Rolled oats 750 g"));
    }

    /** Scans a barcode with the stock screen's scanner, which hands it back to the screen. */
    static void scan(MyStockActivity stock, String code) {
        // Camera permission is granted before the tap so the scanner can be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(stock, R.id.right_image2);
        Intent scanIntent = nextStarted();
        ScanCodeActivity scan = launch(ScanCodeActivity.class, scanIntent);
        ((ZXingView) scan.findViewById(R.id.zxingview)).onScanned(code);
        settle();
        // The scanner's own result code and intent go back to the stock screen with the intent it
        // started, so Robolectric can match the request.
        shadowOf(stock).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        settle();
    }
}
