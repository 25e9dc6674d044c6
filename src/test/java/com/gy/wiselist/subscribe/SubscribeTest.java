/*
 * Walks the membership screens in Robolectric and checks each step against the membership state
 * the next request would get, read through auth(). Joining and the one-time pass go through pay(),
 * while a plain tap on subscribe meets a payment sheet that cancels. The success screen's links
 * are checked by the class of the next started intent. The Mine tab leads to the manage screen,
 * where cancelling stops renewal. Expected dates come from date(), so they follow today's date.
 */
package com.gy.wiselist.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.coordination.CoordinationActivity;
import com.gy.wiselist.ui.home.ChatGptIssueListActivity;
import com.gy.wiselist.ui.recipes.RecipesSearchActivity;
import com.gy.wiselist.ui.subscribe.DeliveryMarketActivity;
import com.gy.wiselist.ui.subscribe.SignUpInfoActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.ui.subscribe.SubscribeManageActivity;
import com.gy.wiselist.ui.subscribe.SubscribeSuccessActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Membership: join by paying, a one-time checkout pass, the next steps, see or cancel. */
public class SubscribeTest extends MemberTestCase {

    static String date(LocalDate d) {
        // The pattern gives the day without a leading zero, the full month name in the default
        // locale and a four-digit year, matching the texts the membership state holds.
        return d.format(DateTimeFormatter.ofPattern("d MMMM yyyy"));
    }

    @Test
    public void joiningTakesAPaymentTheSheetAccepts() throws Exception {
        signIn();
        SubscribeDescActivity desc = launch(SubscribeDescActivity.class);
        // These prices show before any payment; the one-time pass section stays hidden unless the
        // screen is opened with isShowPayOnceTime.
        assertEquals("$0.99 first month $4.99,  per month", text(desc, R.id.tv_subscribe_desc));
        assertEquals("then $4.99/month", text(desc, R.id.tv_price_per_month));
        assertEquals(View.GONE, desc.findViewById(R.id.rl_pay_once_time).getVisibility());
        click(desc, R.id.tv_subscribe);
        // A tap not made through pay() is canceled, and the membership state stays at isSubscribe
        // "0".
        assertEquals("Your payment has been canceled", lastToast());
        assertEquals("0", auth().get("isSubscribe").getAsString());

        // Choosing the yearly plan is why the next charge falls one year ahead.
        click(desc, R.id.img_select_year);
        SubscribeSuccessActivity done = pay(desc, R.id.tv_subscribe);
        assertEquals("Welcome! Your membership is now active.", text(done, R.id.tv_tips));
        JsonObject auth = auth();
        assertEquals("1", auth.get("isSubscribe").getAsString());
        assertEquals("Next payment on " + date(LocalDate.now().plusYears(1)), auth.get("nextChargeMonth").getAsString());

        click(launch(SubscribeDescActivity.class), R.id.tv_subscribe);
        // A second subscribe attempt by a member is refused with a toast.
        assertEquals("You are already a member", lastToast());
    }

    @Test
    public void oneTimePassPaysForOneCheckout() throws Exception {
        signIn();
        SubscribeDescActivity desc = launch(SubscribeDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscribeDescActivity.class).putExtra("isShowPayOnceTime", true));
        assertEquals("$0.99", text(desc, R.id.tv_pay_once_price));
        SubscribeSuccessActivity done = pay(desc, R.id.fl_pay_once_time);
        assertEquals("Payment received. You can now use this feature once.", text(done, R.id.tv_tips));
        // The pass hides the scan link and leaves isSubscribe at "0"; it only sets isHaveOnceTime.
        assertEquals(View.GONE, done.findViewById(R.id.ll_scan).getVisibility());
        assertEquals("0", auth().get("isSubscribe").getAsString());
        assertEquals("1", auth().get("isHaveOnceTime").getAsString());

        click(done, R.id.ll_check_out_list);
        // The checkout link starts the delivery screen and spends the pass, so isHaveOnceTime
        // drops to "0" and a second tap only shows a toast.
        assertEquals(DeliveryMarketActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("0", auth().get("isHaveOnceTime").getAsString());
        click(done, R.id.ll_check_out_list);
        assertEquals("This one-time pass has been used", lastToast());
    }

    @Test
    public void successPageLeadsToTheMembersFeatures() throws Exception {
        signIn();
        SubscribeSuccessActivity done = join();
        // The two arrays pair by index, so each link must start the screen at the same position in
        // screens.
        int[] links = {R.id.ll_check_out_list, R.id.ll_smart_recipes, R.id.ll_sync_grocerylist, R.id.ll_scan, R.id.ll_ask_wiselist};
        Class<?>[] screens = {DeliveryMarketActivity.class, RecipesSearchActivity.class, CoordinationActivity.class,
                ScanCodeActivity.class, ChatGptIssueListActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(done, links[i]);
            // Each click's started intent is taken off the queue, so each check sees only its own
            // link's start.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        click(done, R.id.tv_back_dash_board);
        assertTrue(done.isFinishing());
    }

    @Test
    public void membershipIsSeenAndCancelledFromTheMineTab() throws Exception {
        signIn();
        join();
        // MainActivity is built and set up through a controller so that newIntent can deliver the
        // index extra to the running activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 4));
        settle();
        drain();
        click(main.get(), R.id.tv_join_or_manage);
        SubscribeManageActivity manage = follow(SubscribeManageActivity.class);
        assertEquals("Your subscription is active", text(manage, R.id.tv_status));
        // With no plan chosen, join() leads to a next payment one month ahead, unlike the yearly
        // choice in the first test.
        assertEquals("Next payment on " + date(LocalDate.now().plusMonths(1)), text(manage, R.id.tv_expire_tips));

        click(manage, R.id.tv_cancel_subscribe);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("Your subscription is cancelled", text(manage, R.id.tv_status));
        // After cancelling, the cancel button is hidden and a dialog comes up whose sure button
        // finishes the manage screen.
        assertEquals(View.GONE, manage.findViewById(R.id.tv_cancel_subscribe).getVisibility());
        Dialog back = ShadowDialog.getLatestDialog();
        click(back.findViewById(R.id.dialog_sure));
        assertTrue(manage.isFinishing());
        JsonObject auth = auth();
        assertEquals("renewal stops", "0", auth.get("isRealTimeSubscribe").getAsString());
        assertEquals("the paid month stays", "1", auth.get("isSubscribe").getAsString());
        // Cancelling keeps the paid period: the text changes from a next payment to a membership
        // end on the same date.
        assertEquals("Member until " + date(LocalDate.now().plusMonths(1)), auth.get("nextChargeMonth").getAsString());
    }

    /** The bills' member branch: a bill's rewards bar opens the switch reward form, which is sent. */
    @Test
    public void membersClaimASwitchReward() throws Exception {
        signIn();
        launch(MainActivity.class);
        join();
        // flag_bill and flag_show_tips set to 1 are the extras that show the rewards bar tapped
        // below.
        WebViewActivity web = launch(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("flag_bill", true).putExtra("flag_show_tips", 1).putExtra("url", "https://www.sampleapp.example/"));
        drain();
        click(web, R.id.lay_tips_rewards);
        SignUpInfoActivity form = follow(SignUpInfoActivity.class);
        type(form, R.id.et_name, "Sam Lee");
        type(form, R.id.et_refer_num, "REF-77");
        click(form, R.id.tv_sle_card);
        // Each choice comes from a popup opened by the tap just before, so choose reads the popup
        // shown last.
        choose("Fuel gift card");
        click(form, R.id.tv_sle_service);
        choose("Gas");
        click(form, R.id.tv_submit);
        assertEquals("Successful", lastToast());
        assertTrue(form.isFinishing());
    }

    /** Taps the row of the popup shown last. */
    static void choose(String option) {
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyler_options);
        // Every row whose option text matches is clicked, and if none matches nothing is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (option.equals(text(list.getChildAt(i), R.id.tv_select_option))) {
                click(list.getChildAt(i));
            }
        }
    }
}
