/*
 * Robolectric tests that drive the bill screens end to end by launching activities, tapping views,
 * dialogs and popups, and then checking toasts, row texts, loaded URLs and started intents. Most
 * tests sign in and open the bills home through billHome, which dismisses the first-visit hint.
 * Test data is created through backend calls (addBill, sortId) instead of the UI, so only the
 * behaviour under test goes through the screens. Views are located by their visible text: row
 * searches a RecyclerView's attached children, and top finds the newest window that is not an
 * activity's base window, which is the dialog or popup currently open. The photo flows are fed a
 * small JPEG written into the app's cache directory, and draft waits for the detail screen that
 * the upload opens.
 */
package com.gy.wiselist.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.receiver.MyFirebaseMessagingService;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.WebAboutActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.bill.BillDetailActivity;
import com.gy.wiselist.ui.bill.BillListActivity;
import com.gy.wiselist.ui.bill.BillPhotoActivity;
import com.gy.wiselist.ui.bill.MyBillActivity;
import com.gy.wiselist.ui.subscribe.SignUpInfoActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.IntentConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Bills: categories, reminders, bills by hand or photo, provider offers, rewards. */
public class BillTest extends AppTestCase {

    @Test
    public void billHomeShowsCategoriesAndKeepsTheReminder() throws Exception {
        signIn();
        MyBillActivity home = launch(MyBillActivity.class);
        // On a first visit the hint dialog sits above the home, so top() returns it. Its first
        // text is the message, and dialog_sure closes it before the home's own texts are read.
        assertTrue(texts(top()).get(0).startsWith("Add your bills here"));
        click(top().findViewById(R.id.dialog_sure));
        assertTrue(texts(home).containsAll(List.of("All bills", "Water", "Electricity", "Gas", "On the due date")));
        // ll_time opens the reminder options as a popup, and choose taps the matching option in
        // that topmost window.
        click(home, R.id.ll_time);
        choose("2 days before due date");
        assertTrue(texts(home).contains("2 days before due date"));

        // A fresh launch checks two things: the chosen reminder is kept, and no dialog or popup
        // window opens this time.
        home = launch(MyBillActivity.class);
        assertNull("the hint shows on the first visit only", top());
        assertTrue(texts(home).contains("2 days before due date"));
        click(home, R.id.ll_time);
        choose("Turn off notifications");
        assertTrue(texts(launch(MyBillActivity.class)).contains("Turn off notifications"));
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() throws Exception {
        MyBillActivity home = billHome();
        // Adding a name that already exists, such as "Water", is refused with a toast. "Phone" is
        // new, so it is accepted.
        click(home, R.id.tv_add);
        nameInDialog("Water");
        assertEquals("This category already exists", lastToast());
        click(home, R.id.tv_add);
        nameInDialog("Phone");
        longPress(row(home, R.id.recyclerview, "Water"));
        assertNull("fixed categories have no edit menu", top());

        longPress(row(home, R.id.recyclerview, "Phone"));
        // The edit dialog opens with the category's current name already filled in, and
        // nameInDialog then overwrites it.
        click(top().findViewById(R.id.tv_edit));
        assertEquals("Phone", text(top(), R.id.et_content));
        nameInDialog("Mobile");
        // A bill is placed under the renamed category through the backend, so the test can show
        // that deleting the category also removes its bills.
        addBill("Mobile", "Telco", "30");
        longPress(row(home, R.id.recyclerview, "Mobile"));
        click(top().findViewById(R.id.tv_delete));
        assertEquals("Are you sure you want to delete Mobile?", texts(top()).get(0));
        click(top().findViewById(R.id.dialog_sure));
        assertFalse(texts(home).contains("Mobile"));
        assertNull("its bills go with it", row(openCategory(home, "All bills"), R.id.recyclerview, "Telco"));
    }

    @Test
    public void billIsAddedByHand() throws Exception {
        BillListActivity list = openCategory(billHome(), "Water");
        assertEquals("Water", text(list, R.id.title));
        click(list, R.id.right_text);
        click(top().findViewById(R.id.tv_input));
        BillDetailActivity detail = follow(BillDetailActivity.class);
        // Saving checks the fields in a fixed order: amount, then due date, then biller. Each
        // toast only appears once the fields before it are filled.
        click(detail, R.id.tv_save);
        assertEquals("please enter amount", lastToast());
        type(detail, R.id.et_amount, "42.50");
        click(detail, R.id.tv_save);
        assertEquals("please select due date", lastToast());
        click(detail, R.id.ll_date);
        pickDate();
        // pickDate confirms the picker's first date, which is today, and the screen shows it in
        // the form dd/MM/yyyy.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals(today, text(detail, R.id.tv_date));
        click(detail, R.id.tv_save);
        assertEquals("please enter biller", lastToast());
        type(detail, R.id.et_biller, "City Water");
        click(detail, R.id.tv_save);
        assertEquals("Your bill is added", lastToast());
        assertTrue(detail.isFinishing());
        // Row texts appear in layout order. The amount "42.50" is shown with a "$" prefix, and the
        // date follows the "Due date:" label.
        assertEquals(List.of("City Water", "$42.50", "Due date:" + today, "Photo", "Details", "Waiting for payment"),
                texts(row(list, R.id.recyclerview, "City Water")));
        assertNotNull("the first category lists every bill",
                row(openCategory(launch(MyBillActivity.class), "All bills"), R.id.recyclerview, "City Water"));
    }

    @Test
    public void billMovesToAnotherCategoryWhenEdited() throws Exception {
        MyBillActivity home = billHome();
        addBill("Water", "City Water", "40");
        BillListActivity list = openCategory(home, "Water");
        // tv_look opens the saved bill for editing, with its amount loaded back as typed ("40",
        // with no "$").
        click(row(list, R.id.recyclerview, "City Water").findViewById(R.id.tv_look));
        BillDetailActivity detail = follow(BillDetailActivity.class);
        assertEquals("40", text(detail, R.id.et_amount));
        type(detail, R.id.et_amount, "55");
        click(detail, R.id.ll_sortname);
        choose("Gas");
        // Changing the category to Gas and saving closes the detail screen and removes the row
        // from the Water list. Under Gas the amount "55" shows as "$55", with no decimals added.
        click(detail, R.id.tv_save);
        assertTrue(detail.isFinishing());
        assertNull(row(list, R.id.recyclerview, "City Water"));
        assertEquals("$55", ((TextView) row(openCategory(launch(MyBillActivity.class), "Gas"), R.id.recyclerview,
                "City Water").findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void billIsMarkedPaid() throws Exception {
        MyBillActivity home = billHome();
        addBill("Gas", "Gas Co", "80");
        BillListActivity list = openCategory(home, "Gas");
        // Tapping the status of an unpaid bill asks for confirmation. Confirming moves the bill
        // off the unpaid list and onto the paid tab, which rl_paid switches to.
        click(row(list, R.id.recyclerview, "Gas Co").findViewById(R.id.tv_status));
        assertEquals("Are you sure you have paid this bill?", texts(top()).get(0));
        click(top().findViewById(R.id.dialog_sure));
        assertEquals("Bill is moved to paid tab successfully.", lastToast());
        assertNull(row(list, R.id.recyclerview, "Gas Co"));
        click(list, R.id.rl_paid);
        View paid = row(list, R.id.recyclerview, "Gas Co");
        assertTrue(texts(paid).contains("Paid"));
        click(paid.findViewById(R.id.tv_status));
        assertNull("a paid bill can't be paid again", top());
    }

    @Test
    public void billIsDeleted() throws Exception {
        MyBillActivity home = billHome();
        addBill("Gas", "Gas Co", "80");
        BillListActivity list = openCategory(home, "Gas");
        // A long press on a bill row opens its menu. Deleting from there removes the bill from its
        // category and from All bills.
        longPress(row(list, R.id.recyclerview, "Gas Co"));
        click(top().findViewById(R.id.tv_delete));
        assertEquals("Delete this bill?", texts(top()).get(0));
        click(top().findViewById(R.id.dialog_sure));
        assertNull(row(list, R.id.recyclerview, "Gas Co"));
        assertNull(row(openCategory(launch(MyBillActivity.class), "All bills"), R.id.recyclerview, "Gas Co"));
    }

    @Test
    public void billFromPhotoStartsEmptyAndKeepsThePhoto() throws Exception {
        BillListActivity list = openCategory(billHome(), "Electricity");
        click(list, R.id.right_text);
        // tv_pic starts a system image pick. The test answers that intent with a file Uri to
        // photo(), just as a picker result would arrive.
        click(top().findViewById(R.id.tv_pic));
        Intent pick = nextStarted();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        BillDetailActivity detail = draft();
        // Both fields start empty, which matches the toast that draft() checks.
        assertEquals("", text(detail, R.id.et_amount));
        assertEquals("", text(detail, R.id.et_biller));
        type(detail, R.id.et_amount, "120");
        type(detail, R.id.et_biller, "Power Co");
        click(detail, R.id.ll_date);
        pickDate();
        click(detail, R.id.tv_save);
        assertEquals("Your bill is added", lastToast());

        // Because this bill was made from a photo, its photo button opens the viewer and passes
        // the file path in INTENT_FILE.
        click(row(list, R.id.recyclerview, "Power Co").findViewById(R.id.tv_photo));
        BillPhotoActivity shown = follow(BillPhotoActivity.class);
        assertEquals(photo().getPath(), shown.getIntent().getStringExtra(IntentConfig.INTENT_FILE));
    }

    @Test
    public void billFromCameraComesAfterTheTips() throws Exception {
        BillListActivity list = openCategory(billHome(), "Electricity");
        click(list, R.id.right_text);
        // The camera choice shows photo tips first, and the picture selector's camera activity
        // only starts after they are confirmed.
        click(top().findViewById(R.id.tv_camera));
        assertTrue(texts(top()).get(0).startsWith("Put the bill on a flat, contrasting surface."));
        click(top().findViewById(R.id.dialog_sure));
        Intent camera = nextStarted();
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), camera.getComponent().getClassName());
        LocalMedia shot = new LocalMedia();
        shot.setRealPath(photo().getPath());
        // The camera result is built with the library's own putIntentResult, holding a single
        // LocalMedia whose real path is the test photo.
        shadowOf(list).receiveResult(camera, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(shot))));
        assertEquals(photo().getPath(), draft().getIntent().getStringExtra(IntentConfig.INTENT_FILE));
    }

    @Test
    public void billPhotoIsOnlyForBillsWithOne() throws Exception {
        MyBillActivity home = billHome();
        addBill("Water", "City Water", "40");
        BillListActivity list = openCategory(home, "Water");
        // A bill added without a photo starts nothing when its photo button is tapped.
        click(row(list, R.id.recyclerview, "City Water").findViewById(R.id.tv_photo));
        assertNull(nextStarted());
    }

    @Test
    public void providerOffersOpenTheirPageAndRewardsAskNonMembersToJoin() throws Exception {
        MyBillActivity home = billHome();
        assertNull("only category 0 is compared", row(home, R.id.list_bill_type, "Internet"));
        // The Electricity offer loads the energy comparison page, and the rewards bar stays hidden
        // there.
        click(row(home, R.id.list_bill_type, "Electricity"));
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals("https://www.sampleapp.example/compare/energy/",
                shadowOf((WebView) web.findViewById(R.id.act_webView)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.lay_tips_rewards).getVisibility());

        // The Gas offer shows the rewards bar with its gift-card text. For a signed-in non-member,
        // tapping the bar opens the subscription description.
        click(row(home, R.id.list_bill_type, "Gas"));
        web = follow(WebViewActivity.class);
        assertTrue(web.findViewById(R.id.lay_tips_rewards).isShown());
        assertEquals("Switch and get a $50 gift card",
                text(web, R.id.tv_tips_rewards));
        click(web, R.id.lay_tips_rewards);
        assertEquals(SubscribeDescActivity.class.getName(), nextStarted().getComponent().getClassName());

        // tv_get_rewards on the home opens the about page in its own activity.
        click(home, R.id.tv_get_rewards);
        assertEquals(WebAboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void providerPageWhoseCertificateFailsIsNotLoaded() throws Exception {
        MyBillActivity home = billHome();
        click(row(home, R.id.list_bill_type, "Electricity"));
        WebView page = follow(WebViewActivity.class).findViewById(R.id.act_webView);
        List<String> answers = new ArrayList<>();
        // The SSL error callback is called directly with a null error, which should make the
        // page's client show a dialog.
        shadowOf(page).getWebViewClient().onReceivedSslError(page, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        }, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Both dialog buttons are tapped, positive first. Across both taps the handler must see
        // exactly one cancel and no proceed.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(List.of("cancel"), answers);
    }

    @Test
    public void rewardClaimNeedsNameReferenceAndMembership() throws Exception {
        signIn();
        // Only members reach the form (from the rewards bar); this user is none.
        SignUpInfoActivity form = launch(SignUpInfoActivity.class);
        // Submit checks the full name before the reference number. The card and service are then
        // picked from popups, and each pick shows in its field.
        click(form, R.id.tv_submit);
        assertEquals("Please enter Full name!", lastToast());
        type(form, R.id.et_name, "Sam Lee");
        click(form, R.id.tv_submit);
        assertEquals("Please enter reference number!", lastToast());
        type(form, R.id.et_refer_num, "REF-77");
        click(form, R.id.tv_sle_card);
        choose("Fuel gift card");
        click(form, R.id.tv_sle_service);
        choose("Gas");
        assertEquals("Fuel gift card", text(form, R.id.tv_sle_card));
        assertEquals("Gas", text(form, R.id.tv_sle_service));
        // With every field filled, a non-member is still refused, and the form stays open.
        click(form, R.id.tv_submit);
        assertEquals("Rewards are for members", lastToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void billsAreReachedFromReminderAndPush() throws Exception {
        signIn();
        // The bill is added before MainActivity launches and falls due today, so the main screen
        // can show a reminder for it.
        String billId = addBill("Gas", "Gas Co", "80");
        MainActivity main = launch(MainActivity.class);
        drain();
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The reminder text is built from the biller, the amount with "$" and today's date.
        // Tapping it opens that bill's category list.
        choose(main.getWindow().getDecorView(), "Your Gas Co bill of $80 is due on " + today);
        assertNotNull("the reminder opens its bills", row(follow(BillListActivity.class), R.id.recyclerview, "Gas Co"));

        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The push payload carries the code "603" and a "bills" value in the form
        // bills_<billid>_sorts_<sortid>, with the ids taken from the backend.
        service.onMessageReceived(new RemoteMessage.Builder("x@fcm.googleapis.com").addData("code", "603")
                .addData("bills", "bills_" + billId + "_sorts_" + sortId("Gas")).addData("title", "Gas Co")
                .addData("body", "Your bill is due").build());
        settle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The content intent of the first posted notification is replayed as a launch. It must
        // open the Gas list showing the bill.
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        BillListActivity list = launch(BillListActivity.class, tap);
        assertEquals("Gas", text(list, R.id.title));
        assertNotNull(row(list, R.id.recyclerview, "Gas Co"));
    }

    // ---- helpers ----

    /** Signs in and opens the bills home, past the first-visit hint. */
    private static MyBillActivity billHome() throws Exception {
        signIn();
        MyBillActivity home = launch(MyBillActivity.class);
        // This assumes the hint dialog is showing. If top() returns null, the call throws.
        click(top().findViewById(R.id.dialog_sure));
        return home;
    }

    private static BillListActivity openCategory(MyBillActivity home, String name) {
        // openCategory taps the category's row in the home list and returns the activity that tap
        // started. If the category has no row, the click gets null.
        click(row(home, R.id.recyclerview, name));
        return follow(BillListActivity.class);
    }

    private static void nameInDialog(String name) throws Exception {
        ((TextView) top().findViewById(R.id.et_content)).setText(name);
        click(top().findViewById(R.id.dialog_sure));
    }

    /** A small photo of a bill in the app's cache. */
    private static File photo() throws Exception {
        // The file is rewritten at the same path on each call, so tests can compare a screen's
        // path with photo().getPath(). The image is a 40×30 bitmap compressed to JPEG at quality
        // 90.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bill.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Waits out the photo's upload (compressed on a thread of its own); the draft it opens. */
    private static BillDetailActivity draft() {
        // Polling is needed because the upload runs off the main thread, so the start is not
        // pending straight after the result is delivered.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals("We were unable to capture your bill details. Please enter your bill's detail here", lastToast());
        assertEquals(BillDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is launched with the intent that was started, so extras such as
        // INTENT_FILE reach it unchanged.
        return launch(BillDetailActivity.class, next);
    }

    /** Confirms the date picker on its first date (today). */
    private static void pickDate() {
        // Only the most recently shown dialog is used, so this must follow the date click
        // directly.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void longPress(View v) {
        // idleFor(600) runs before the long click and settle() after it, so the menu is up before
        // the caller reads top().
        idleFor(600);
        v.performLongClick();
        settle();
    }

    /** Adds a bill on the stand-in as the app does (due today); its id. */
    private static String addBill(String category, String biller, String amount) throws Exception {
        // The due date is sent in ISO form (yyyy-MM-dd, from LocalDate.toString), unlike the
        // dd/MM/yyyy shown on screen. The bill's id is read from data.billid.
        return call(token(), "POST", "app/bill/addbill", "sortid", sortId(category), "companyname", biller, "billmoney", amount,
                "remark", "", "bydate", LocalDate.now().toString())
                .getAsJsonObject("data").get("billid").getAsString();
    }

    private static String sortId(String name) throws Exception {
        // sortId fetches the category list on every call and compares names exactly. It returns
        // the id of the first match and fails the test if no name matches.
        for (var s : call(token(), "GET", "app/bill/sortlist").getAsJsonObject("data").getAsJsonArray("billsort")) {
            if (s.getAsJsonObject().get("sortname").getAsString().equals(name)) {
                return s.getAsJsonObject().get("sortid").getAsString();
            }
        }
        throw new AssertionError("no category " + name);
    }

    /** The row of a list holding the text, or null. */
    private static View row(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        // Only the children currently attached to the RecyclerView are searched, so a row scrolled
        // out of view is not found. When several rows hold the text, the first one wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The topmost dialog or popup shown, or null. */
    private static View top() throws Exception {
        // Reflection reads the root views that WindowManagerGlobal keeps, in the order their
        // windows were added.
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        List<?> views = (List<?>) f.get(g.getMethod("getInstance").invoke(null));
        // The walk runs from the newest window back and returns the first one whose type is not
        // TYPE_BASE_APPLICATION. Activity windows are skipped, so only a dialog or popup can be
        // returned.
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = (View) views.get(i);
            if (((WindowManager.LayoutParams) v.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                return v;
            }
        }
        return null;
    }

    /** Taps the text in the topmost dialog or popup (its row, in a list). */
    private static void choose(String text) throws Exception {
        choose(top(), text);
    }

    private static void choose(View root, String text) {
        View v = find(root, text);
        // The walk climbs from the view holding the text to the first ancestor with a click
        // listener, or to a direct child of a RecyclerView (a list row). That view receives the
        // click.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static List<String> texts(Activity a) {
        // Texts are gathered from the whole decor view, so the title bar is included along with
        // the content.
        return texts(a.getWindow().getDecorView());
    }
}
