/*
 * Tests the cart that the grocery list opens, using OrderCase helpers to sign in, seed cart
 * entries through put and the server API, and read the app's screens, rows and dialogs. The tests
 * check the savings dialog shown on opening, repricing as items change, the postcode check before
 * ordering, the reuse of an unpaid order, and the click-and-collect route, which depends on
 * membership.
 */
package com.gy.wiselist.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.gy.apistub.ApiServer;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.order.OrderInitBean;
import com.gy.wiselist.ui.home.ApplyCartDialogActivity;
import com.gy.wiselist.ui.order.CartActivity;
import com.gy.wiselist.ui.order.CreateOrderActivity;
import com.gy.wiselist.ui.order.OrderShopActivity;
import com.gy.wiselist.ui.subscribe.DeliveryMarketActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.ConfigUtil;
import com.gy.wiselist.utils.IntentConfig;

import java.time.LocalDate;

import org.junit.Test;

/** The cart from the grocery list, its prices, ordering and the postcode request. */
public class CartTest extends OrderCase {

    @Test
    public void groceryListOpensTheWeeksCartWithItsSavings() throws Exception {
        signInWithList();
        // put's result is passed as the shoppingCarId, so the G1003 entry is marked bought through
        // the same API the app calls.
        call(token(), "GET", "app/shoppingCar/isBuy", "shoppingCarId", String.valueOf(put("G1003:1:once")), "buy", "true");
        put("G1004:1:once");
        // The fourth cart entry is dated a week back so it falls outside this week's cart. With
        // the bought entry also left out, the cart is expected to show 2 rows.
        user().list("cart").get(3).addProperty("updatedate", LocalDate.now().minusWeeks(1).toString());
        View shop = groceryList().findViewById(R.id.rl_shopcar);
        assertEquals(View.VISIBLE, shop.getVisibility());
        click(shop);
        CartActivity cart = follow(CartActivity.class);
        View savings = dialog().findViewById(R.id.recyclerview);
        String[] cases = new String[3];
        // Each savings option is read as its value plus " best" when its best marker is visible.
        // Only the third option, $8.70, carries the marker, and the cart total matches it.
        for (int i = 0; i < 3; i++) {
            cases[i] = text(row(savings, R.id.recyclerview, i), R.id.tv_value)
                    + (row(savings, R.id.recyclerview, i).findViewById(R.id.tv_best).getVisibility() == View.VISIBLE ? " best" : "");
        }
        assertEquals("$9.20 $8.90 $8.70 best", String.join(" ", cases));
        assertEquals(2, rows(cart.getWindow().getDecorView(), R.id.recyclerview));
        assertEquals("$8.70", text(cart, R.id.tv_total));
        assertEquals("$0.70", text(cart, R.id.tv_save));
    }

    @Test
    public void changesInTheCartAreRepriced() throws Exception {
        CartActivity cart = cart();
        View root = cart.getWindow().getDecorView();
        click(cart, R.id.tv_add_item);
        Intent search = nextStarted();
        assertEquals("cart", search.getStringExtra(IntentConfig.INTENT_TYPE));
        ProductBean pasta = new Gson().fromJson("{productDetail:{goodsNo:'G1003',name:'Spaghetti Pasta',onePrice_10:'3.00',onePrice_20:'1.50'}}", ProductBean.class);
        shadowOf(cart).receiveResult(search, IntentConfig.INTENT_RESULT, new Intent().putExtra(IntentConfig.INTENT_DATA, pasta));
        settle();
        // Adding the pasta raises the total by its onePrice_20 of $1.50, from $8.70 to $10.20.
        assertEquals("$10.20", text(cart, R.id.tv_total));
        click(row(root, R.id.recyclerview, 1).findViewById(R.id.tv_add));
        // One more Bananas adds $2.80, taking the total from $10.20 to $13.00.
        assertEquals("$13.00", text(cart, R.id.tv_total));
        click(row(root, R.id.recyclerview, 2).findViewById(R.id.img_select));
        // Deselecting the third row drops its $3.10 from the total without removing the row.
        assertEquals("$9.90", text(cart, R.id.tv_total));
        click(row(root, R.id.recyclerview, 1).findViewById(R.id.tv_delete));
        assertEquals("Are you sure to remove the \"Bananas\"?", dialogMessage());
        confirmDialog();
        // Removing Bananas, now three at $2.80, takes $8.40 off $9.90, leaving $1.50 over two
        // rows.
        assertEquals(2, rows(root, R.id.recyclerview));
        assertEquals("$1.50", text(cart, R.id.tv_total));
    }

    @Test
    public void outsideTheServedPostcodesTheAppAsksForDelivery() throws Exception {
        CartActivity cart = cart();
        // Moving the user to postcode 6000 on the server record makes both the order button and
        // the grocery list's cart button open the delivery request screen.
        user().info.addProperty("zipCode", "6000");
        click(cart, R.id.tv_order);
        assertEquals(ApplyCartDialogActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(groceryList(), R.id.rl_shopcar);
        assertEquals(ApplyCartDialogActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void askForDeliveryInMyPostcode() throws Exception {
        signIn();
        ApplyCartDialogActivity apply = launch(ApplyCartDialogActivity.class);
        // An empty postcode gets a toast. A postcode already served gets an inline error and the
        // screen stays open. An unserved one is recorded in the shared postcodeRequests list, and
        // the screen closes.
        click(apply, R.id.tv_submit);
        assertEquals("please input", lastToast());
        type(apply, R.id.et_postcode, "2000");
        click(apply, R.id.tv_submit);
        assertEquals("We already deliver to 2000", text(apply, R.id.tv_error));
        assertFalse(apply.isFinishing());
        type(apply, R.id.et_postcode, "6000");
        click(apply, R.id.tv_submit);
        assertEquals("Thanks! We will let you know when we deliver to 6000", lastToast());
        assertTrue(apply.isFinishing());
        assertEquals("6000", ApiServer.shared("postcodeRequests").get(0).get("zipcode").getAsString());
    }

    @Test
    public void orderingAgainOffersTheUnpaidOrderOrANewOne() throws Exception {
        CartActivity cart = cart();
        click(cart, R.id.tv_order);
        CreateOrderActivity checkout = follow(CreateOrderActivity.class);
        assertEquals("3 items", text(checkout, R.id.tv_number));
        assertEquals("$8.70", text(checkout, R.id.tv_price));
        // orderId checks that the intent targets checkout, then reads the created order's id from
        // its OrderInitBean.
        int first = orderId(checkout.getIntent());
        click(checkout, R.id.tv_number);
        View milk = row(follow(OrderShopActivity.class).getWindow().getDecorView(), R.id.recyclerview, 0);
        // The first item row reads Bananas, two at $2.80, for $5.60.
        assertEquals("Bananas x2 Woolies：$2.80 $5.60", text(milk, R.id.tv_name) + " " + text(milk, R.id.tv_number) + " "
                + text(milk, R.id.tv_spec_two) + " " + text(milk, R.id.tv_price));

        click(cart, R.id.tv_order);
        assertEquals("You have an unpaid order. Would you like to continue with it?", dialogMessage());
        // On the unpaid-order dialog, the cancel button continues the existing order with the same
        // id, and the sure button starts a new one.
        click(dialog().findViewById(R.id.dialog_cancel));
        assertEquals(first, orderId(nextStarted()));

        click(cart, R.id.tv_order);
        click(dialog().findViewById(R.id.dialog_sure));
        int second = orderId(nextStarted());
        assertTrue(second != first);
        // After the new order is made, the first stored order is expected to have status 5.
        assertEquals(5, user().list("orders").get(0).get("orderstatus").getAsInt());
    }

    @Test
    public void clickAndCollectSendsANonSubscriberToSubscribe() throws Exception {
        signInWithList();
        click(groceryList().findViewById(R.id.ll_click_or_delivery));
        CartActivity cart = follow(CartActivity.class);
        // The savings dialog shown on opening the cart is dismissed so that the order button can
        // be tapped.
        dialog().dismiss();
        click(cart, R.id.tv_order);
        Intent subscribe = nextStarted();
        assertEquals(SubscribeDescActivity.class.getName(), subscribe.getComponent().getClassName());
        // A non-member is sent to the subscription description with isShowPayOnceTime set.
        assertTrue(subscribe.getBooleanExtra("isShowPayOnceTime", false));
    }

    @Test
    public void clickAndCollectTakesAMemberToTheMarketsSites() throws Exception {
        signInWithList();
        join();
        click(groceryList().findViewById(R.id.ll_click_or_delivery));
        CartActivity cart = follow(CartActivity.class);
        dialog().dismiss();
        click(cart, R.id.tv_order);
        click(dialog().findViewById(R.id.ll_from_c_w));
        // A member choosing this option gets a three-page ViewPager with a web view on each page;
        // page 0 loads the first market's cart page.
        DeliveryMarketActivity market = follow(DeliveryMarketActivity.class);
        ViewPager pages = market.findViewById(R.id.viewpager);
        assertEquals("https://www.sampleapp.example/woolworths-cart/", page(pages, 0));
        click(market, R.id.rl_net_coles);
        assertEquals(1, pages.getCurrentItem());
        View tab = ((FragmentAdapter) pages.getAdapter()).getItem(1).getView();
        // The second page shows one cart item at a time, as name, quantity, position and product
        // page. Next and previous step between the two items, G1001 and G1002.
        assertEquals("Bananas Qty: 2 1/2 https://www.sampleapp.example/coles-product/G1001", coles(pages));
        click(tab.findViewById(R.id.iv_next));
        assertEquals("Full Cream Milk Qty: 1 2/2 https://www.sampleapp.example/coles-product/G1002", coles(pages));
        click(tab.findViewById(R.id.iv_previous));
        assertEquals("Bananas Qty: 2 1/2 https://www.sampleapp.example/coles-product/G1001", coles(pages));
        click(market, R.id.rl_support);
        // The support button moves to page 2, which loads ConfigUtil.SUPPORT_PAGE_URL.
        assertEquals(2, pages.getCurrentItem());
        assertEquals(ConfigUtil.SUPPORT_PAGE_URL, page(pages, 2));
    }

    /** The page a market tab's web view loaded. */
    private static String page(ViewPager pages, int i) {
        View v = ((FragmentAdapter) pages.getAdapter()).getItem(i).getView();
        // Reads the URL that the page's WebView last loaded, through its Robolectric shadow.
        return shadowOf((WebView) v.findViewById(R.id.activity_webView)).getLastLoadedUrl();
    }

    /** The Coles tab's item (name, quantity, position) and its page. */
    private static String coles(ViewPager pages) {
        View v = ((FragmentAdapter) pages.getAdapter()).getItem(1).getView();
        return text(v, R.id.tv_goods_name) + " " + text(v, R.id.tv_goods_num) + " " + text(v, R.id.tv_index) + " " + page(pages, 1);
    }

    private static int orderId(Intent checkout) {
        assertEquals(CreateOrderActivity.class.getName(), checkout.getComponent().getClassName());
        return ((OrderInitBean) checkout.getSerializableExtra(IntentConfig.INTENT_DATA)).orderid;
    }
}
