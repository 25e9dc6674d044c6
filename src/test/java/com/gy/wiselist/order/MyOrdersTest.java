/*
 * Tests the order screens: the delivery hub, the paged and searchable order list, an order's
 * detail and receipt, deleting, paying or re-ordering, rating, and the shopper application form.
 * Each test signs in first. Orders are then placed or checked out straight through the API with
 * the order() and checkOut() helpers. Only after that is the screen launched, so it loads that
 * data. The newest order is always row 0 of the list. Navigation is checked through the intent
 * each click starts, read with nextStarted(), or by following into the started screen and
 * asserting on its text.
 */
package com.gy.wiselist.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;

import com.gy.apistub.ApiServer;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.order.OrderInitBean;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.home.ApplyCartDialogActivity;
import com.gy.wiselist.ui.mine.AddressListActivity;
import com.gy.wiselist.ui.mine.FastDeliveryActivity;
import com.gy.wiselist.ui.mine.ShopperRequestActivity;
import com.gy.wiselist.ui.order.CartActivity;
import com.gy.wiselist.ui.order.CreateOrderActivity;
import com.gy.wiselist.ui.order.OrderDetailActivity;
import com.gy.wiselist.ui.order.OrderListActivity;
import com.gy.wiselist.ui.order.OrderReceiptActivity;
import com.gy.wiselist.utils.IntentConfig;

import org.junit.Test;

/** The FastDelivery hub, my orders and what each row offers, and becoming a shopper. */
public class MyOrdersTest extends OrderCase {

    @Test
    public void hubShowsTheContactAndOpensItsScreens() throws Exception {
        signIn();
        FastDeliveryActivity hub = launch(FastDeliveryActivity.class);
        assertEquals("1300 000 000", text(hub, R.id.tv_phone));
        // Each row's screen is read with nextStarted() right after its click, so opened[] records
        // the targets in row order: orders, shopper request, addresses.
        String[] opened = new String[3];
        int[] rows = {R.id.ll_order, R.id.ll_sender, R.id.ll_address};
        for (int i = 0; i < 3; i++) {
            click(hub, rows[i]);
            opened[i] = nextStarted().getComponent().getClassName();
        }
        assertEquals(String.join(",", OrderListActivity.class.getName(), ShopperRequestActivity.class.getName(),
                AddressListActivity.class.getName()), String.join(",", opened));
    }

    @Test
    public void myOrdersComeTenAPageAndCanBeSearched() throws Exception {
        signInWithList();
        // Eleven banana orders plus one milk order make twelve orders, two more than the first
        // page of ten, so pulling up has a second page to load.
        for (int i = 0; i < 11; i++) {
            order("G1001:1");
        }
        // The milk order is placed last, so it is row 0: unpaid, with a Checkout action and $3.10
        // for one milk.
        order("G1002:1");
        OrderListActivity list = launch(OrderListActivity.class);
        View root = list.getWindow().getDecorView(), first = row(root, R.id.recyclerview, 0);
        assertEquals("Unpaid Checkout Total $3.10 1 Item", text(first, R.id.tv_status) + " " + text(first, R.id.tv_order)
                + " " + text(first, R.id.tv_total) + " " + text(first, R.id.tv_items));
        // The row below it is an earlier banana order, and it shows Cancelled with a Re-order
        // action instead of Checkout.
        assertEquals("Cancelled Re-order", text(row(root, R.id.recyclerview, 1), R.id.tv_status) + " "
                + text(row(root, R.id.recyclerview, 1), R.id.tv_order));
        assertEquals(10, rows(root, R.id.recyclerview));
        // Only ten of the twelve orders are loaded before this; the pull past the end loads the
        // remaining two.
        pullUp(list.findViewById(R.id.refreshlayout));
        assertEquals(12, rows(root, R.id.recyclerview));

        // The search matches goods, so "milk" leaves only the single milk order.
        search(list, "milk");
        assertEquals(1, rows(root, R.id.recyclerview));
        // No order holds pears, so the empty view replaces the list, and its button starts the
        // main screen to place an order.
        search(list, "pears");
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("Place an order now", text(list, R.id.tv_home));
        click(list, R.id.tv_home);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anOrdersDetails() throws Exception {
        signInWithList();
        // Two bananas and one milk are checked out with the helper's new default address and first
        // time slot, so the detail has an address line and a full total.
        checkOut(order("G1001:2,G1002:1"));
        OrderListActivity list = launch(OrderListActivity.class);
        click(row(list.getWindow().getDecorView(), R.id.recyclerview, 0));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("Unpaid", text(detail, R.id.tv_status));
        assertEquals("Sam Lee · +61 412345678", text(detail, R.id.tv_address_name));
        // own() is used because each goods row also has a tv_price; it skips the list and reads
        // the screen's total, while the row holds 2 × 2.80 = $5.60.
        assertEquals("$16.20", own(detail, R.id.tv_price));
        assertEquals("Bananas x2 $5.60", text(row(root, R.id.recyclerview, 0), R.id.tv_name) + " "
                + text(row(root, R.id.recyclerview, 0), R.id.tv_number) + " " + text(row(root, R.id.recyclerview, 0), R.id.tv_price));
    }

    @Test
    public void aCheckedOutOrderHasAReceipt() throws Exception {
        signInWithList();
        // The unpaid milk order comes first, so the checked-out order is newest at row 0, and the
        // unpaid one sits at row 1 without a receipt action.
        order("G1002:1");
        checkOut(order("G1001:2,G1002:1"));
        OrderListActivity list = launch(OrderListActivity.class);
        View root = list.getWindow().getDecorView();
        assertTrue(row(root, R.id.recyclerview, 1).findViewById(R.id.tv_receipt).getVisibility() != View.VISIBLE);
        click(row(root, R.id.recyclerview, 0).findViewById(R.id.tv_receipt));
        OrderReceiptActivity receipt = follow(OrderReceiptActivity.class);
        assertEquals("2x Bananas $5.60", text(row(receipt.getWindow().getDecorView(), R.id.recyclerview, 0), R.id.tv_name)
                + " " + text(row(receipt.getWindow().getDecorView(), R.id.recyclerview, 0), R.id.tv_total));
        // Subtotal 5.60 + 3.10 = 8.70, plus 5.00 delivery and 2.50 service, gives 16.20, so the
        // $0.68 GST is shown but not added on top.
        int[] ids = {R.id.tv_subtotal, R.id.tv_delivery, R.id.tv_service, R.id.tv_doorDash, R.id.tv_gst, R.id.tv_total};
        StringBuilder amounts = new StringBuilder();
        for (int id : ids) {
            amounts.append(own(receipt, id)).append(' ');
        }
        assertEquals("$8.70 $5.00 $2.50 $0.00 $0.68 $16.20 ", amounts.toString());
    }

    @Test
    public void deleteAnOrder() throws Exception {
        signInWithList();
        order("G1001:1");
        OrderListActivity list = launch(OrderListActivity.class);
        // Delete asks for confirmation first; only after confirming does the list show its empty
        // view and the user's stored orders become empty.
        click(row(list.getWindow().getDecorView(), R.id.recyclerview, 0).findViewById(R.id.tv_delete));
        assertEquals("Are you sure you want to delete ?", dialogMessage());
        confirmDialog();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        assertTrue(user().list("orders").isEmpty());
    }

    @Test
    public void finishPayingAnUnpaidOrderOrReorderAnother() throws Exception {
        signInWithList();
        // The older order is three bananas and the newer one is one milk, so row 0 is the payable
        // milk order and row 1 the older one.
        int old = order("G1001:3");
        int open = order("G1002:1");
        OrderListActivity list = launch(OrderListActivity.class);
        View root = list.getWindow().getDecorView();
        click(row(root, R.id.recyclerview, 0).findViewById(R.id.tv_order));
        // Checkout on the unpaid order starts the checkout screen with that order's id and its
        // goods money, 3.10 for one milk.
        Intent pay = nextStarted();
        assertEquals(CreateOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(open, ((OrderInitBean) pay.getSerializableExtra(IntentConfig.INTENT_DATA)).orderid);
        assertEquals("3.10", pay.getStringExtra("productsmoney"));

        // Re-order on the older row puts its goods back in the cart: one row, 3 × 2.80 = $8.40.
        click(row(root, R.id.recyclerview, 1).findViewById(R.id.tv_order));
        CartActivity cart = follow(CartActivity.class);
        assertEquals(1, rows(cart.getWindow().getDecorView(), R.id.recyclerview));
        assertEquals("$8.40", text(cart, R.id.tv_total));
        assertFalse(old == open);

        // Once the user's info holds zip code 6000, the same Checkout button starts the cart-apply
        // dialog screen instead.
        user().info.addProperty("zipCode", "6000");
        click(row(root, R.id.recyclerview, 0).findViewById(R.id.tv_order));
        assertEquals(ApplyCartDialogActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rateAnOrderOnce() throws Exception {
        signInWithList();
        order("G1001:1");
        OrderListActivity list = launch(OrderListActivity.class);
        View root = list.getWindow().getDecorView();
        click(row(root, R.id.recyclerview, 0).findViewById(R.id.tv_comment));
        View rate = dialog().getWindow().getDecorView();
        // Submitting with no stars set is refused with an error shown inside the dialog.
        click(rate.findViewById(R.id.tv_submit));
        assertEquals("Please rate your order", text(rate, R.id.tv_error_msg));
        ((RatingBar) rate.findViewById(R.id.rb_grade)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_comment)).setText("Quick and fresh");
        // With a rating and a comment, submit closes the dialog and the row's label changes to
        // mark the feedback as given.
        click(rate.findViewById(R.id.tv_submit));
        assertFalse(dialog().isShowing());
        assertEquals("Feedback√", text(row(root, R.id.recyclerview, 0), R.id.tv_comment));

        // Reopening shows the saved rating and comment with submit hidden, so an order can be
        // rated only once.
        click(row(root, R.id.recyclerview, 0).findViewById(R.id.tv_comment));
        View shown = dialog().getWindow().getDecorView();
        assertEquals(4, (int) ((RatingBar) shown.findViewById(R.id.rb_grade)).getRating());
        assertEquals("Quick and fresh", text(shown, R.id.et_comment));
        assertEquals(View.GONE, shown.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void applyToBecomeAShopper() throws Exception {
        signIn();
        ShopperRequestActivity form = launch(ShopperRequestActivity.class);
        type(form, R.id.et_name, "Sam Lee");
        type(form, R.id.et_phone, "412345678");
        // An address without an @ is refused with "please input email", and the form is not sent.
        type(form, R.id.et_email, "sam.example.com");
        click(form, R.id.tv_submit);
        assertEquals("please input email", lastToast());
        type(form, R.id.et_email, "sam@example.com");
        click(form, R.id.tv_submit);
        // Once the email passes, the postcode is checked: an empty one is asked for, and three
        // digits are refused as invalid while the form stays open.
        assertEquals("please input postCode", lastToast());
        type(form, R.id.et_postcode, "200");
        click(form, R.id.tv_submit);
        assertEquals("Please enter a valid postcode", lastToast());
        assertFalse(form.isFinishing());
        // A four-digit postcode is accepted: the form finishes and the application is stored with
        // the corrected email.
        type(form, R.id.et_postcode, "2000");
        click(form, R.id.tv_submit);
        assertEquals("Thanks for applying! We will contact you soon.", lastToast());
        assertTrue(form.isFinishing());
        assertEquals("sam@example.com", ApiServer.shared("shoppers").get(0).get("email").getAsString());
    }

    /** Pulls a list's refresh layout up past its end: load more. */
    private static void pullUp(View layout) {
        // All three events share one timestamp. The drag runs at x 100 from y 1000 up to y 400,
        // 600 pixels upward, which the refresh layout reads as a pull past the list's end.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        settle();
    }

    private static void search(OrderListActivity list, String text) {
        EditText field = list.findViewById(R.id.et_search);
        field.setText(text);
        // Setting the text alone does not search; the search editor action is sent as the
        // keyboard's search key would send it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }
}
