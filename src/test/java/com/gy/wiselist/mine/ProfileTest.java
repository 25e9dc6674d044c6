/*
 * Edits the profile reached from the Mine tab and changes the password. The tests check each
 * form's validation toasts in the order the form tests its fields, then the values saved to the
 * server's user record.
 */
package com.gy.wiselist.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.google.gson.JsonObject;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.mine.ChangePwdActivity;
import com.gy.wiselist.ui.mine.MineProfileActivity;

import org.junit.Test;

public class ProfileTest extends MineTestCase {

    @Test
    public void editedProfileIsSavedAndShownOnTheTab() throws Exception {
        View tab = openMine();
        click(tab.findViewById(R.id.ll_profile));
        MineProfileActivity profile = follow(MineProfileActivity.class);
        assertEquals("61412345678", text(profile, R.id.tv_account));
        assertEquals("Sam", text(profile, R.id.et_name));
        assertEquals("2000", text(profile, R.id.et_postcode));

        // A name of a single space must be rejected just like an empty one.
        type(profile, R.id.et_name, " ");
        click(profile, R.id.tv_done);
        assertEquals("Enter your Name", lastToast());
        type(profile, R.id.et_name, "Alex");
        // Clearing the postcode while the name is valid shows that the postcode is checked after
        // the name.
        type(profile, R.id.et_postcode, "");
        click(profile, R.id.tv_done);
        assertEquals("Enter your Postcode", lastToast());

        type(profile, R.id.et_postcode, "3000");
        type(profile, R.id.et_bio, "Cooks on Sundays");
        click(profile, R.id.tv_birthday);
        AlertDialog picker = (AlertDialog) dialog();
        // DatePicker months start at 0, so month 2 is March, and the field reads 05/03/1990, day
        // first.
        datePicker(picker.getWindow().getDecorView()).updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("05/03/1990", text(profile, R.id.tv_birthday));
        click(profile, R.id.tv_done);

        // Done both saves and closes the screen, and the tab behind it must already show the new
        // name.
        assertTrue(profile.isFinishing());
        assertEquals("Alex", text(tab, R.id.tv_name));
        JsonObject info = user().info;
        assertEquals("Alex", info.get("nikeName").getAsString());
        assertEquals("3000", info.get("realZipcode").getAsString());
        assertEquals("Cooks on Sundays", info.get("bio").getAsString());
        assertEquals("05/03/1990", info.get("birthday").getAsString());
    }

    @Test
    public void passwordChangeNeedsTheOldOne() throws Exception {
        signIn();
        MineProfileActivity profile = launch(MineProfileActivity.class);
        click(profile, R.id.ll_reset);
        ChangePwdActivity change = follow(ChangePwdActivity.class);
        // Fields are checked in order: current password, then new password, then its length.
        // "short" has five characters, one under the minimum of six.
        click(change, R.id.tv_change);
        assertEquals("Enter current password", lastToast());
        type(change, R.id.et_old, "secret1");
        click(change, R.id.tv_change);
        assertEquals("Enter new password", lastToast());
        type(change, R.id.et_new, "short");
        click(change, R.id.tv_change);
        assertEquals("Make sure passrowd it's 6 characters or more", lastToast());

        // With a wrong old password the change is refused in a dialog, and the stored password
        // stays secret1.
        type(change, R.id.et_old, "wrong12");
        type(change, R.id.et_new, "better2");
        click(change, R.id.tv_change);
        assertEquals("Your old password was entered incorrectly.Please enter it again.", dialogMessage());
        assertEquals("secret1", user().password);

        type(change, R.id.et_old, "secret1");
        click(change, R.id.tv_change);
        assertEquals("Your password has been changed", lastToast());
        assertEquals("better2", user().password);
        assertFalse(change.isFinishing());
        // After success the screen stays open, then finishes on its own within 2000 ms of idle
        // time.
        idleFor(2000);
        assertTrue(change.isFinishing());
    }

    private static DatePicker datePicker(View v) {
        // Depth-first search of the dialog's views for the first DatePicker. The instanceof test
        // in the loop condition stops at a leaf view before any cast, and null means none was
        // found.
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker p = datePicker(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }
}
