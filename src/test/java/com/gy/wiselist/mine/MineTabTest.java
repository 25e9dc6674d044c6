/*
 * Drives the Mine tab of MainActivity through the MineTestCase helpers. Each test signs in and
 * opens the tab with openMine, taps views, and then checks three things: the next started screen,
 * the latest dialog or toast, and the records kept by ApiServer and the local Hawk and
 * SharedPrefUtil stores. started() takes intents off the started-activity queue, so each tap that
 * opens a screen is paired with one read of it, in order.
 */
package com.gy.wiselist.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.gy.apistub.ApiServer;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.orhanobut.hawk.Hawk;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class MineTabTest extends MineTestCase {

    @Test
    public void tabShowsTheUserAndCopiesTheId() throws Exception {
        View tab = openMine();
        // The ID comes from the server's user record rather than being fixed, so the header check
        // and the clipboard check both follow whatever number the record holds.
        String no = user().info.get("userNo").getAsString();
        assertEquals("Sam", text(tab, R.id.tv_name));
        assertEquals("ID:" + no, text(tab, R.id.tv_id));
        assertEquals("Join", text(tab, R.id.tv_join_or_manage));

        // Copying puts only the bare number on the clipboard, without the "ID:" prefix that the
        // header shows.
        click(tab.findViewById(R.id.tv_copy));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(no, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("WiseList ID copied", lastToast());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        View tab = openMine();
        // The two arrays run in parallel: rows[i] must open screens[i]. Both the name row and the
        // profile row open MineProfileActivity, and the Join label opens the subscription
        // description.
        int[] rows = {R.id.ll_name, R.id.ll_profile, R.id.ll_flybuys, R.id.ll_fast_delivery, R.id.ll_attention,
                R.id.ll_gasoline_card, R.id.ll_note, R.id.ll_feedback, R.id.ll_service, R.id.ll_setting, R.id.tv_join_or_manage};
        String[] screens = {"mine.MineProfileActivity", "mine.MineProfileActivity", "mine.MineCardNewActivity",
                "mine.FastDeliveryActivity", "mine.MyAttentionActivity", "mine.GasolineCardActivity", "recipes.NoteHomeActivity",
                "mine.FeedbackActivity", "mine.ConnectUsActivity", "mine.SettingActivity", "subscribe.SubscribeDescActivity"};
        String[] opened = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Each read takes the intent off the queue, so every click is checked against its own
            // screen. A row that starts nothing yields null, and the replace call then throws
            // instead of the arrays differing.
            click(tab.findViewById(rows[i]));
            opened[i] = started().replace("com.gy.wiselist.ui.", "");
        }
        assertArrayEquals(screens, opened);
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        View tab = openMine();
        String token = user().token;
        click(tab.findViewById(R.id.ll_logout));
        assertEquals("Logout?", dialogMessage());
        confirmDialog();
        assertEquals("com.gy.wiselist.ui.mine.LoginActivity", started());
        // get falls back to true when the key is absent, so false here shows that logout stored
        // false rather than only removing the flag.
        assertFalse(SharedPrefUtil.get("isLogin", true));
        assertFalse(ApiServer.TOKENS.containsKey(token));
    }

    @Test
    public void deleteAccountRemovesIt() throws Exception {
        View tab = openMine();
        click(tab.findViewById(R.id.ll_delete_user));
        click(dialog().findViewById(R.id.dialog_cancel));
        assertEquals(1, ApiServer.USERS.size());
        click(tab.findViewById(R.id.ll_delete_user));
        confirmDialog();
        assertEquals("com.gy.wiselist.ui.mine.LoginActivity", started());
        assertTrue(ApiServer.USERS.isEmpty());
        assertFalse(SharedPrefUtil.get("isLogin", true));
    }

    @Test
    public void avatarFromThePhotoPickerOrCameraIsUploaded() throws Exception {
        View tab = openMine();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3};
        // The file holds these exact bytes so the upload can be compared byte for byte with what
        // the server stored.
        Files.write(photo.toPath(), bytes);

        Intent pick = avatarPicker(tab, R.id.tvPhoto);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        // receiveResult answers the picker's request with the file URI as data, and settle lets
        // the upload and the profile update finish.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        String head = user().info.get("headpath").getAsString();
        // The server keeps each upload under the last path segment of the new headpath; for
        // example, a headpath ending in /abc.jpg is looked up as abc.jpg.
        assertArrayEquals(bytes, ApiServer.FILES.get(head.substring(head.lastIndexOf('/') + 1)).bytes);
        assertEquals(head, Hawk.<UserBean>get("user").headpath);

        LocalMedia shot = new LocalMedia();
        shot.setRealPath(photo.getPath());
        // The camera choice answers in PictureSelector's result format: a list of LocalMedia
        // carrying the file's real path instead of a data URI.
        shadowOf(main).receiveResult(avatarPicker(tab, R.id.tvCamera), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(shot))));
        settle();
        assertNotEquals(head, user().info.get("headpath").getAsString());
        assertEquals(user().info.get("headpath").getAsString(), Hawk.<UserBean>get("user").headpath);
    }

    /** Taps the avatar, then a choice of its sheet; the picker the app opened. */
    private Intent avatarPicker(View tab, int choice) {
        click(tab.findViewById(R.id.img_header));
        click(dialog().findViewById(choice));
        // peek leaves the intent on the queue, and returning it lets receiveResult answer that
        // exact request.
        return shadowOf(main).peekNextStartedActivityForResult().intent;
    }

    @Test
    public void shareTakesTheWeeksListToFacebook() throws Exception {
        View tab = openMine();
        put("G1001:1:week", "G1002:2:week");

        click(tab.findViewById(R.id.ll_share));
        // until keeps the app running until the share log tag has an entry; the first entry is
        // expected to be Canceled.
        until(() -> !ShadowLog.getLogsForTag("Facebook").isEmpty());
        assertEquals("Canceled", ShadowLog.getLogsForTag("Facebook").get(0).msg);
        // getWeekData(0) is the current week, so the logged request must ask for all items from
        // this week's start and end with the signed-in user's id.
        String week = "type=all&start=" + com.gy.wiselist.utils.TimeUtil.getWeekData(0).startTime;
        assertTrue(ShadowLog.getLogsForTag("LogUtil").stream()
                .anyMatch(l -> l.msg.contains(week) && l.msg.endsWith("userId=" + user().id)));
    }
}
