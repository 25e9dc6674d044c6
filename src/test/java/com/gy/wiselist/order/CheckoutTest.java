/*
 * Walks an order from cart to paid. Checkout requires an address and a delivery slot, the slot and
 * a promo code reprice the order, and card payment goes through PaymentSheet, whose outcome the
 * test sets through PaymentSheet.nextResult. Addresses are added, edited and removed through the
 * address screens. One test shows an address saved from checkout returning to the open order
 * through the single-task checkout's onNewIntent.
 */
package com.gy.wiselist.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.AddressBean;
import com.gy.wiselist.ui.mine.AddressAddActivity;
import com.gy.wiselist.ui.mine.AddressInpuSelectActivity;
import com.gy.wiselist.ui.mine.AddressListActivity;
import com.gy.wiselist.ui.order.CartActivity;
import com.gy.wiselist.ui.order.CreateOrderActivity;
import com.gy.wiselist.ui.order.OrderDetailActivity;
import com.gy.wiselist.ui.order.OrderListActivity;
import com.gy.wiselist.ui.order.PaySuccessActivity;
import com.gy.wiselist.ui.order.PromoActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Checking out (address, slot, promo code, card) and the delivery addresses. */
public class CheckoutTest extends OrderCase {

    @Test
    public void checkOutAndPayByCard() throws Exception {
        CartActivity cart = cart();
        // The address is created through the API with isDefault=0, so checkout opens without one,
        // and the first pay tap asks for an address.
        call(token(), "GET", "app/orderonline/addorupdateaddr?firstName=Sam&lastName=Lee&phonePrefix=61&phone=412345678"
                + "&address=1%20George%20Street&isDefault=0&id=");
        click(cart, R.id.tv_order);
        CreateOrderActivity checkout = follow(CreateOrderActivity.class);
        View root = checkout.getWindow().getDecorView();
        click(checkout, R.id.tv_pay);
        assertEquals("please add address", lastToast());
        click(checkout, R.id.ll_add_address);
        AddressListActivity addresses = follow(AddressListActivity.class);
        // Choosing the first row hands the address back to checkout through returnTo.
        click(row(addresses.getWindow().getDecorView(), R.id.recyclerview, 0));
        returnTo(checkout, addresses);
        assertEquals("Sam Lee · 412345678", text(checkout, R.id.tv_address_name));
        click(checkout, R.id.tv_pay);
        assertEquals("choose a delivery time", lastToast());

        click(checkout, R.id.ll_send_time);
        // Before a slot is chosen the price is $16.20; the third slot, 18:00-20:00, adds $3.00,
        // for $19.20.
        assertEquals("$16.20", text(checkout, R.id.tv_price));
        click(row(root, R.id.recyclerview_time, 2));
        assertTrue(text(checkout, R.id.tv_send_time).endsWith(" 18:00-20:00"));
        assertEquals("$19.20", text(checkout, R.id.tv_price));
        assertEquals("Service & delivery fee included:$10.50", text(checkout, R.id.tv_save));

        click(checkout, R.id.tv_discount);
        PromoActivity promo = follow(PromoActivity.class);
        // The first code differs from the valid one in its last character, a letter O rather than
        // a zero; the accepted code is then typed in lower case.
        type(promo, R.id.et_code, "SAVE1O");
        click(promo, R.id.tv_apply);
        assertEquals("This promo code is not valid", lastToast());
        type(promo, R.id.et_code, "save10");
        click(promo, R.id.tv_apply);
        returnTo(checkout, promo);
        assertEquals("$10 Off", text(checkout, R.id.tv_discount));
        // The $10 promo takes the price from $19.20 to $9.20.
        assertEquals("$9.20", text(checkout, R.id.tv_price));

        click(checkout, R.id.img_change);
        // The first pay tap is expected to be canceled. Setting PaymentSheet.nextResult to
        // Completed makes the next tap succeed.
        click(checkout, R.id.tv_pay);
        assertEquals("Your payment has been canceled", lastToast());
        PaymentSheet.nextResult = new PaymentSheetResult.Completed();
        click(checkout, R.id.tv_pay);
        PaySuccessActivity done = follow(PaySuccessActivity.class);
        JsonObject order = user().list("orders").get(0);
        // The stored order holds the promo total, status 2, and isAgreeReplace 0 after the
        // img_change tap.
        assertEquals("9.20 2 0", order.get("totalmoney").getAsString() + " " + order.get("orderstatus").getAsInt()
                + " " + order.get("isAgreeReplace").getAsInt());
        click(done, R.id.tv_order);
        Intent orders = nextStarted();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The order button starts two screens: the order list first, then one opened with index 4.
        assertEquals(4, nextStarted().getIntExtra("index", 0));
        // The payment provider told the server: the order shows paid, with its time and pay id.
        View first = row(launch(OrderListActivity.class, orders).getWindow().getDecorView(), R.id.recyclerview, 0);
        assertEquals("Paid Re-order", text(first, R.id.tv_status) + " " + text(first, R.id.tv_order));
        click(first);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertEquals("Paid " + order.get("paytime").getAsString(), text(detail, R.id.tv_status) + " " + text(detail, R.id.tv_time));
        // Pay ids start with pi_, the prefix of Stripe payment intent ids.
        assertTrue(text(detail, R.id.tv_payid).startsWith("pi_"));
    }

    @Test
    public void manageDeliveryAddresses() throws Exception {
        signIn();
        AddressListActivity list = launch(AddressListActivity.class);
        View root = list.getWindow().getDecorView();
        // The empty notice shows until the first address is saved, and again after the last one is
        // removed.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        click(list, R.id.tv_add);
        AddressAddActivity add = follow(AddressAddActivity.class);
        type(add, R.id.et_first_name, "Sam");
        // Save checks the last name, then the searched address, each with its own toast.
        click(add, R.id.tv_save);
        assertEquals("please input last name", lastToast());
        type(add, R.id.et_last_name, "Lee");
        type(add, R.id.et_phone, "412345678");
        click(add, R.id.tv_save);
        assertEquals("please enter a address", lastToast());
        click(add, R.id.tv_address);
        AddressInpuSelectActivity search = follow(AddressInpuSelectActivity.class);
        type(search, R.id.et_input, "George Street");
        settle();
        // The George Street search is expected to return two suggestions, and the second becomes
        // the address.
        assertEquals(2, rows(search.getWindow().getDecorView(), R.id.recyclerview));
        click(row(search.getWindow().getDecorView(), R.id.recyclerview, 1));
        returnTo(add, search);
        type(add, R.id.et_detail, "Unit 4");
        click(add, R.id.tv_save);
        assertEquals("Address saved", lastToast());
        assertTrue(add.isFinishing());
        assertEquals(View.GONE, list.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("10 George Street, The Rocks NSW 2000", text(row(root, R.id.recyclerview, 0), R.id.tv_address));

        click(row(root, R.id.recyclerview, 0).findViewById(R.id.img_edit));
        AddressAddActivity edit = follow(AddressAddActivity.class);
        // Editing reopens the form with the saved unit detail, and a rename updates the list's
        // name row in place.
        assertEquals("Unit 4", text(edit, R.id.et_detail));
        type(edit, R.id.et_first_name, "Sammy");
        click(edit, R.id.tv_save);
        assertEquals("Sammy Lee · 412345678", text(row(root, R.id.recyclerview, 0), R.id.tv_name));
        click(row(root, R.id.recyclerview, 0).findViewById(R.id.img_edit));
        edit = follow(AddressAddActivity.class);
        // The right title text deletes the address being edited.
        click(edit, R.id.right_text);
        assertEquals("Address removed", lastToast());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void anAddressAddedAtCheckoutGoesStraightToTheOrder() throws Exception {
        CartActivity cart = cart();
        click(cart, R.id.tv_order);
        Intent started = nextStarted();
        // Checkout is built with a controller rather than launched, so the later newIntent reaches
        // this same instance.
        ActivityController<CreateOrderActivity> checkout = Robolectric.buildActivity(CreateOrderActivity.class, started).setup();
        settle();
        click(checkout.get(), R.id.ll_add_address);
        AddressListActivity list = follow(AddressListActivity.class);
        click(list, R.id.tv_add);
        AddressAddActivity add = follow(AddressAddActivity.class);
        type(add, R.id.et_first_name, "Sam");
        type(add, R.id.et_last_name, "Lee");
        type(add, R.id.et_phone, "412345678");
        click(add, R.id.tv_address);
        AddressInpuSelectActivity search = follow(AddressInpuSelectActivity.class);
        type(search, R.id.et_input, "Pitt");
        settle();
        click(row(search.getWindow().getDecorView(), R.id.recyclerview, 0));
        returnTo(add, search);
        click(add, R.id.tv_save);
        Intent back = nextStarted();
        assertEquals("5 Pitt Street, Sydney NSW 2000", ((AddressBean) back.getSerializableExtra(IntentConfig.INTENT_DATA)).address);
        // Saving from checkout starts checkout again with the new AddressBean. Its single-task
        // launch mode means the running instance receives it through onNewIntent, which
        // checkout.newIntent delivers here.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, add.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        checkout.newIntent(back);
        settle();
        assertEquals("5 Pitt Street, Sydney NSW 2000", text(checkout.get(), R.id.tv_address_detail));
        // The price stays at $16.20 because no delivery slot has been chosen yet.
        assertEquals("$16.20", text(checkout.get(), R.id.tv_price));
    }
}
