/*
 * Checks the price-drop flow. Watched products are registered through the API, and a product's
 * price is then lowered in the server's product data. The screen of cheaper watched products is
 * shown and used. The first test reaches that screen as a user would, through the notification
 * posted for a push message with code 602, and adds the product to this week's list. The second
 * test launches the screen directly to check how a multi-buy price is shown beside its new value.
 */
package com.gy.wiselist.products;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.gy.apistub.ProductRoutes;
import com.gy.wiselist.R;
import com.gy.wiselist.receiver.MyFirebaseMessagingService;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.home.PriceReductionActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A watched product gets cheaper, the price-drop push opens the list of such products to add. */
public class PriceReductionTest extends ProductCase {

    @Test
    public void priceDropPushOpensCheaperWatchedProductsToAdd() throws Exception {
        signIn();
        // Both products are watched, but only G1001 gets a lower price below, so only it should be
        // listed.
        api().addAttention("G1001", "1", "once", "1", "").blockingFirst();
        api().addAttention("G1002", "1", "once", "1", "").blockingFirst();
        ProductRoutes.product("G1001").getAsJsonObject("productDetail").addProperty("onePrice_20", "2.50");

        // The push goes straight to the messaging service; the first posted notification's content
        // intent is the one a tap would launch.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("code", "602").addData("title", "Price drop").addData("body", "Bananas are cheaper").build());
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tapped = Shadows.shadowOf(Shadows.shadowOf(notices).getAllNotifications().get(0).contentIntent).getSavedIntent();
        PriceReductionActivity screen = launch(PriceReductionActivity.class, tapped);

        assertEquals("Total: 1 item", text(screen, R.id.tv_total));
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        assertEquals(Collections.singletonList("Bananas"), names(rows));
        // The row shows the former $2.8 beside the new $2.5 set on the product above.
        assertEquals("$2.8", text(rows.getChildAt(0), R.id.tv_woolworths));
        assertEquals("$2.5", text(rows.getChildAt(0), R.id.tv_woolworths_new));
        // Tapping the row shows its controls; add takes the quantity to 2, and weekly sets the
        // type to week before adding.
        click(rows.getChildAt(0));
        View row = rows.getChildAt(0);
        click(row.findViewById(R.id.tv_add));
        click(row.findViewById(R.id.ll_weekly));
        click(row.findViewById(R.id.tv_addto));
        assertEquals("Already in list", text(rows.getChildAt(0), R.id.tv_addto));
        assertEquals(Collections.singletonList("G1001 2 week"), list());

        // The header's right button starts the main screen with index 1.
        click(screen.findViewById(R.id.right_text));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", 0));
    }

    @Test
    public void followedMultiBuyStaysBesideTheNewOne() throws Exception {
        signIn();
        api().addAttention("G1004", "1", "once", "1", "").blockingFirst();
        JsonObject detail = ProductRoutes.product("G1004").getAsJsonObject("productDetail");
        // Both the single and the multi-buy price are lowered; the row keeps the former "2 for
        // $11.00" beside the new $10.00.
        detail.addProperty("onePrice_10", "6.00");
        detail.addProperty("morePrice_10", "10.00");
        PriceReductionActivity screen = launch(PriceReductionActivity.class);
        View row = ((RecyclerView) screen.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("2 for $11.00", text(row, R.id.tv_coles_more));
        assertEquals("$10.00", text(row, R.id.tv_coles_more_new));
    }
}
