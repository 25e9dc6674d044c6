/*
 * Checks sharing the one-off list: the refusal when it is empty, email with address checking, a
 * copied link that the SMS reuses, and app shares that end in a cancel toast. Each share goes
 * through share(), which opens the share popup and taps one option.
 */
package com.gy.wiselist.grocerylist;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gy.apistub.ApiServer;
import com.gy.wiselist.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Sharing the list. */
public class ShareTest extends GroceryCase {

    @Test
    public void emptyListIsNotShared() throws Exception {
        open();
        share(R.id.ll_email);
        // With nothing to share, a dialog explains the list is empty.
        assertTrue(dialogText().contains("Your list is empty, please add items to share."));
    }

    @Test
    public void shareByEmail() throws Exception {
        open("G1001:1:once", "G1002:2:week");
        share(R.id.ll_email);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_email)).setText("friend@");
        // An address without a domain is refused with a toast.
        clickDialog(R.id.dialog_sure);
        assertEquals("Please enter a valid email address.", lastToast());
        share(R.id.ll_email);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_email)).setText("friend@example.com");
        clickDialog(R.id.dialog_sure);
        assertEquals("Email sent", lastToast());
        // The server outbox's last entry shows only the one-off item; the weekly item on this list
        // isn't sent.
        assertEquals("to=friend@example.com list: Bananas x1;", ApiServer.outbox().get(ApiServer.outbox().size() - 1));
    }

    @Test
    public void shareLinkBySmsCopyOrApps() throws Exception {
        open("G1001:1:once");
        share(R.id.ll_copy);
        assertEquals("Copied", lastToast());
        String link = ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The link carries the list type, the week start, hideBuy and the signed-in user's id.
        assertTrue(link, link.startsWith("https://www.sample-app.example/share?type=once&start=") && link.endsWith("&hideBuy=false&userId=" + ApiServer.USERS.get(0).id));
        share(R.id.ll_message);
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS body embeds the same link that was copied.
        assertEquals("Sam shared a grocery list with you. Visit the link at " + link, sms.getStringExtra("sms_body"));
        share(R.id.ll_facebook);
        // The app share options end with a cancel toast in this test environment.
        assertEquals("Share Canceled", lastToast());
        // Without the WeChat app nothing is sent and nothing opens.
        share(R.id.ll_wx);
        share(R.id.ll_wechat);
        // Neither of these two options starts a screen.
        assertNull(nextStarted());
        assertEquals("Share Canceled", lastToast());
    }
}
