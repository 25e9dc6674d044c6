/*
 * Tests the member card screens and covers three flows. A card code is read by the barcode
 * scanner, and a second card number is typed by hand and checked for format. A paged list of fuel
 * vouchers gains entries by scan, refuses duplicates and removes an entry after confirmation. For
 * each scan, scanner() peeks at the intent the screen started for a result, and answer() later
 * pops that intent to feed the result back, so the two must be called in that order. Saved codes
 * are checked in the user's stored info, the Hawk "user" record and the dashboard tab.
 */
package com.gy.wiselist.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.mine.GasolineCardActivity;
import com.gy.wiselist.ui.mine.InputCardActivity;
import com.gy.wiselist.ui.mine.MineCardNewActivity;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class CardsTest extends MineTestCase {

    /** Opens the scanner the screen asked for, plays the camera seeing code and hands the result back. */
    private static ScanCodeActivity scanner(Activity from) {
        // Camera permission is granted up front so the scanner can be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Peeking leaves the intent queued, so answer() can take it later and match the result to
        // this request.
        Intent i = shadowOf(from).peekNextStartedActivityForResult().intent;
        return launch(ScanCodeActivity.class, i);
    }

    private static void answer(Activity from, Activity scanner) {
        ShadowActivity s = shadowOf(scanner);
        // The result is read only after the scanner or input screen has finished.
        assertTrue(scanner.isFinishing());
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, s.getResultCode(), s.getResultIntent());
        settle();
    }

    @Test
    public void rewardsCardIsScannedAndShownOnTheDashboard() throws Exception {
        View tab = openMine();
        click(tab.findViewById(R.id.ll_flybuys));
        MineCardNewActivity cards = follow(MineCardNewActivity.class);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_add).getVisibility());
        click(cards, R.id.ll_add);
        ScanCodeActivity scan = scanner(cards);
        scan.<ZXingView>findViewById(R.id.zxingview).onScanned("400638");
        // A six-digit scan leaves the stored card code empty, so that code is not accepted.
        answer(cards, scan);
        assertEquals("", user().info.get("woolCardCode").getAsString());
        click(cards, R.id.ll_add);
        scan = scanner(cards);
        scan.<ZXingView>findViewById(R.id.zxingview).onScanned("4006381333931");
        answer(cards, scan);

        assertEquals("4006381333931", user().info.get("woolCardCode").getAsString());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_card).getVisibility());
        assertEquals("4006381333931", text(cards, R.id.tv_code));
        // The saved code also appears on the first tab's card view.
        assertEquals("4006381333931", text(tab(0), R.id.tv_card));
    }

    @Test
    public void flybuysNumberIsTypedInAndChecked() throws Exception {
        signIn();
        // The code is seeded before launch, so the screen opens already showing it.
        user().info.addProperty("woolCardCode", "9780201379624");
        MineCardNewActivity cards = launch(MineCardNewActivity.class);
        assertEquals("9780201379624", text(cards, R.id.tv_code));
        click(cards, R.id.rl_flybuys);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_add).getVisibility());
        click(cards, R.id.right_text);
        ScanCodeActivity scan = scanner(cards);
        click(scan, R.id.tv_manual_input);
        // The manual input screen is launched from the intent the scanner started for a result.
        InputCardActivity input = launch(InputCardActivity.class, shadowOf(scan).peekNextStartedActivityForResult().intent);
        type(input, R.id.et_number, "4006381333932");
        click(input, R.id.tv_save);
        // A number that differs only in its last digit is refused with the format toast.
        assertEquals("Make sure you enter number in the correct format.", lastToast());
        type(input, R.id.et_number, "4006381333931");
        click(input, R.id.tv_save);
        // Results travel back one hop at a time: from the input screen to the scanner, then from
        // the scanner to the card screen.
        answer(scan, input);
        answer(cards, scan);

        assertEquals("4006381333931", user().info.get("colesCardCode").getAsString());
        // The typed number lands in colesCardCode, while woolCardCode keeps its seeded value.
        assertEquals("9780201379624", user().info.get("woolCardCode").getAsString());
        assertEquals("4006381333931", Hawk.<UserBean>get("user").colesCardCode);
        assertEquals("4006381333931", text(cards, R.id.tv_code));
    }

    @Test
    public void fuelVouchersAreAddedPagedAndRemoved() throws Exception {
        signIn();
        for (int i = 0; i < 20; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("id", ApiServer.nextId());
            // The values run from 7000000000100000 to 7000000000100019: twenty distinct 16-digit
            // codes.
            v.addProperty("value", "7000000000" + (100000 + i));
            v.addProperty("createTime", "01/05/2024 10:00");
            user().list("vouchers").add(v);
        }
        GasolineCardActivity vouchers = launch(GasolineCardActivity.class);
        // The voucher screen sets its window brightness to full.
        assertEquals(1f, vouchers.getWindow().getAttributes().screenBrightness, 0f);
        idleFor(200);
        // After 200 ms the isGuideGasoline flag is stored as true.
        assertTrue(SharedPrefUtil.get("isGuideGasoline", false));
        RecyclerView rv = vouchers.findViewById(R.id.recyclerview);
        assertEquals(20, rv.getAdapter().getItemCount());

        click(vouchers, R.id.right_image);
        ScanCodeActivity scan = scanner(vouchers);
        scan.<ZXingView>findViewById(R.id.zxingview).onScanned("9000111122223333");
        answer(vouchers, scan);
        assertEquals(21, user().list("vouchers").size());
        click(vouchers, R.id.right_image);
        scan = scanner(vouchers);
        scan.<ZXingView>findViewById(R.id.zxingview).onScanned("9000111122223333");
        answer(vouchers, scan);
        // Scanning the same code again is refused with a toast, and the stored count stays 21.
        assertEquals("This fuel voucher is already added", lastToast());
        assertEquals(21, user().list("vouchers").size());
        rv.scrollToPosition(19);
        settle();
        // Scrolling to the end loads no rows beyond the 21 vouchers.
        assertEquals(21, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        settle();
        // The newly scanned voucher is listed first.
        assertEquals("9000111122223333", text(rv.getChildAt(0), R.id.tv_card));

        click(rv.getChildAt(0).findViewById(R.id.ll_delete));
        assertEquals("Remove this fuel voucher?", dialogMessage());
        confirmDialog();
        // The expected toast includes its surrounding spaces.
        assertEquals("  Removed  ", lastToast());
        assertEquals(20, rv.getAdapter().getItemCount());
        List<JsonObject> left = user().list("vouchers");
        assertTrue(left.stream().noneMatch(v -> v.get("value").getAsString().equals("9000111122223333")));
    }
}
