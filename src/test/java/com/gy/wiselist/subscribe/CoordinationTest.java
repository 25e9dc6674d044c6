/*
 * Drives the shared-list screens in Robolectric and calls the teamwork API directly as the other
 * accounts, so each test mixes taps by the signed-in user with requests sent under another user's
 * token. The helpers read rows from the list's RecyclerView and walk the queue of started intents
 * to reach a screen the app opened by itself. They also script Alex's side of an invitation. Order
 * matters: a membership join must happen while its payer is signed in, and signIn switches the
 * app's session before the invitation is sent.
 */
package com.gy.wiselist.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.coordination.CoordinationActivity;
import com.gy.wiselist.ui.coordination.CoordinationAskActivity;
import com.gy.wiselist.ui.coordination.ReceiveCoordinationActivity;
import com.gy.wiselist.ui.grocerylist.GroceryItemFragment;
import com.gy.wiselist.ui.mine.CountryActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The collaborative list: invite, accept or decline, remove, leave, the owner's membership. */
public class CoordinationTest extends MemberTestCase {

    /** The texts of a list's rows, top down. */
    static List<String> names(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        List<String> l = new ArrayList<>();
        // Only attached children are read, so rows scrolled out of the RecyclerView are not
        // counted, and rows without a tv_name view are skipped rather than failing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                l.add(name.getText().toString());
            }
        }
        return l;
    }

    /** The row of a list holding the text. */
    static View row(Activity a, String text) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Returns the first row whose texts include the given one, or null if none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the screen the app started last of this class, past the others. */
    static <T extends Activity> T open(Class<T> cls) {
        Intent i;
        // Each intent started before the wanted one is taken off the queue and dropped, so later
        // calls see only what came after it. If none matches, the loop stops on null and that null
        // goes to launch.
        while ((i = nextStarted()) != null && !i.getComponent().getClassName().equals(cls.getName())) {
        }
        return launch(cls, i);
    }

    /** The user of the token accepts the invitation of the list of the signed-in user's leader. */
    static void accept(String token) throws Exception {
        // The invited user reads the group id of its pending invitation and then joins that group;
        // a code of "1" is the success answer asserted here and in alexsList.
        String group = call(token, "POST", "app/teamwork/teamworkbeinvited").getAsJsonObject("data").get("groupid").getAsString();
        assertEquals("1", call(token, "POST", "app/teamwork/join", "groupid", group).get("code").getAsString());
    }

    /** Alex pays on the app and invites Sam, who is then signed in; Alex's token. */
    static String alexInvitesSam() throws Exception {
        // Alex is signed in first so that join() pays for Alex's membership, not Sam's.
        String alex = signInAs("498765432", "Alex");
        join();
        // Signing back in as the default user makes Sam the app's session before the invitation
        // goes to Sam's number, 61412345678.
        signIn();
        call(alex, "POST", "app/teamwork/invite", "acountnum", "61412345678");
        return alex;
    }

    /** Alex puts an item on his list. */
    static void alexsList(String alex, String item) throws Exception {
        // The body is built by concatenation, so "Milk" becomes {"content":"Milk"}.
        assertEquals("1", call(alex, "POST", "app/customShoppingCar/add", "{\"content\":\"" + item + "\"}").get("code").getAsString());
    }

    static String groceries(String token) throws Exception {
        // The data comes back as JSON text, so the tests look for an item by substring.
        return call(token, "POST", "app/customShoppingCar/list").get("data").toString();
    }

    @Test
    public void membersInviteByPhoneEmailOrId() throws Exception {
        String alex = account("498765432", "Alex"), kim = account("423456789", "Kim");
        signIn();
        CoordinationActivity list = launch(CoordinationActivity.class);
        // Before anyone has joined, the list shows its empty view.
        assertTrue(list.findViewById(R.id.ll_empty).isShown());
        click(list, R.id.tv_ask);
        CoordinationAskActivity ask = follow(CoordinationAskActivity.class);
        click(ask, R.id.tv_send);
        // A send with no phone is refused before the membership check, which the next send
        // reaches.
        assertEquals("Enter a phone", lastToast());
        type(ask, R.id.et_phone, "0498765432");
        click(ask, R.id.tv_send);
        assertEquals("Shopping together needs a membership", lastToast());

        join();
        click(ask, R.id.tv_country);
        CountryActivity country = follow(CountryActivity.class);
        click(row(country, "New Zealand  64"));
        // Robolectric does not pass a finished activity's result back by itself, so the country
        // screen's result code and intent are handed to the ask screen by hand.
        shadowOf(ask).receiveResult(new Intent(ask, CountryActivity.class), shadowOf(country).getResultCode(),
                shadowOf(country).getResultIntent());
        assertEquals("NZ+64", text(ask, R.id.tv_country));
        click(ask, R.id.tv_send);
        // Alex is stored as 61498765432, so the same digits under +64 match no user.
        assertEquals("No user found with this phone, email or ID", lastToast());
        click(ask, R.id.ll_id);
        click(ask, R.id.tv_send);
        assertTrue(lastToast().endsWith(" ID"));
        // The ID typed is the user's id plus 100000, so an id of 3 goes in as "100003".
        type(ask, R.id.et_id, String.valueOf(100000 + user("498765432").id));
        click(ask, R.id.tv_send);
        assertEquals("Invitation sent to Alex", dialogMessage());
        confirmDialog();
        // Confirming the sent dialog finishes the ask screen, while the list screen stays open for
        // the next invitation.
        assertTrue(ask.isFinishing());

        click(list, R.id.tv_ask);
        ask = follow(CoordinationAskActivity.class);
        click(ask, R.id.ll_email);
        type(ask, R.id.et_email, "423456789@example.com");
        click(ask, R.id.tv_send);
        // Kim's pending invitation names its sender, Sam, the signed-in owner.
        JsonObject invite = call(kim, "POST", "app/teamwork/teamworkbeinvited").getAsJsonObject("data");
        assertEquals("Sam", invite.get("nickname").getAsString());
        accept(alex);
        accept(kim);
        // The owner comes first, then the members in the order they accepted.
        assertEquals(List.of("Sam", "Alex", "Kim"), names(launch(CoordinationActivity.class)));
    }

    @Test
    public void invitationIsDeclinedOrAcceptedFromTheDashboard() throws Exception {
        String alex = alexInvitesSam();
        alexsList(alex, "Milk");
        launch(MainActivity.class);
        // Launching the dashboard while an invitation is pending starts the receive screen; open
        // skips any other screens started on the way.
        ReceiveCoordinationActivity ask = open(ReceiveCoordinationActivity.class);
        assertEquals("Alex", text(ask, R.id.tv_name));
        click(ask, R.id.tv_cancel);
        assertEquals("Invitation declined", lastToast());
        assertTrue(ask.isFinishing());
        // After declining, Sam's groceries do not include Alex's item.
        assertFalse(groceries(token()).contains("Milk"));

        // Alex invites again so that the second dashboard launch has an invitation to accept.
        call(alex, "POST", "app/teamwork/invite", "acountnum", "61412345678");
        launch(MainActivity.class);
        click(open(ReceiveCoordinationActivity.class), R.id.tv_join);
        assertEquals("You joined Alex's list", lastToast());
        assertTrue("Sam sees Alex's list", groceries(token()).contains("Milk"));
        // Here Alex owns the list, so Alex is listed before Sam.
        assertEquals(List.of("Alex", "Sam"), names(launch(CoordinationActivity.class)));
    }

    @Test
    public void ownerRemovesAMember() throws Exception {
        String alex = account("498765432", "Alex");
        signIn();
        join();
        // Sam invites "61" plus Alex's phone, the same form user() matches, so Alex can accept.
        call(token(), "POST", "app/teamwork/invite", "acountnum", "61498765432");
        accept(alex);
        CoordinationActivity list = launch(CoordinationActivity.class);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(row(list, "Sam"));
        // Tapping the owner's own row opens no dialog, so the count of shown dialogs is unchanged.
        assertEquals("the owner's own row", dialogs, ShadowDialog.getShownDialogs().size());
        click(row(list, "Alex"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove));
        assertEquals("Alex was removed", lastToast());
        assertTrue(list.findViewById(R.id.ll_empty).isShown());
        // Once removed, Alex's cart list reports isjointeam 0.
        assertEquals(0, call(alex, "GET", "app/shoppingCar/list").get("isjointeam").getAsInt());
    }

    @Test
    public void memberLeavesTheSharedList() throws Exception {
        alexsList(alexInvitesSam(), "Milk");
        accept(token());
        CoordinationActivity list = launch(CoordinationActivity.class);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(row(list, "Alex"));
        // A member tapping the owner's row gets no dialog.
        assertEquals("only the owner removes", dialogs, ShadowDialog.getShownDialogs().size());
        click(list.findViewById(R.id.tv_bottom_logout));
        // Leaving takes the bottom button and then a confirmation.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        assertTrue(list.findViewById(R.id.ll_empty).isShown());
        // After Sam leaves, Alex's item is gone from Sam's groceries and Sam's isjointeam is 0.
        assertFalse(groceries(token()).contains("Milk"));
        assertEquals(0, call(token(), "GET", "app/shoppingCar/list").get("isjointeam").getAsInt());
    }

    @Test
    public void dashboardAndGroceryTabTellOfAnOwnerNoLongerAMember() throws Exception {
        alexInvitesSam();
        accept(token());
        // Alex's paidUntil is set to yesterday's epoch day, so the owner's membership has ended
        // while Sam still shares the list.
        user("498765432").vars.addProperty("paidUntil", LocalDate.now().minusDays(1).toEpochDay());
        MainActivity main = launch(MainActivity.class);
        assertEquals("The owner of your shared list is no longer a member. Upgrade to keep shopping together.",
                text(dialogWith(R.id.tv_content), R.id.tv_content));
        drain();
        click(dialogWith(R.id.tv_upgrade).findViewById(R.id.tv_upgrade));
        assertEquals(SubscribeDescActivity.class.getName(), nextStarted().getComponent().getClassName());

        MainActivity grocery = launch(MainActivity.class, new Intent(main, MainActivity.class).setData(Uri.parse("app://Grocery")));
        // Every dialog still shown is dismissed, so the upgrade dialog found after the refresh tap
        // is the one that tap opened.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        drain();
        View refresh = shown(grocery, GroceryItemFragment.class).getView().findViewById(R.id.tv_refresh);
        assertTrue(refresh.isShown());
        click(refresh);
        click(dialogWith(R.id.tv_upgrade).findViewById(R.id.tv_upgrade));
        assertEquals(SubscribeDescActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
