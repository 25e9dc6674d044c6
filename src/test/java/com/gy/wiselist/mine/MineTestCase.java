package com.gy.wiselist.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.gy.apistub.ApiServer;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Signs in and opens the Mine tab; taps the latest dialog's buttons. */
abstract class MineTestCase extends AppTestCase {
    MainActivity main;
    private ActivityController<MainActivity> controller;

    /** Signs in, then opens MainActivity on the Mine tab (index 4) as its onNewIntent does. */
    View openMine() throws Exception {
        signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main = controller.get();
        return tab(4).findViewById(R.id.tv_copy).getRootView();
    }

    /** Switches MainActivity to a tab; the screen's root view. */
    View tab(int index) {
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", index));
        settle();
        return main.getWindow().getDecorView();
    }

    /** The user on the stand-in, as the app would see it on its next request. */
    static ApiServer.User user() {
        return ApiServer.USERS.get(0);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The class name of the next screen the app started, or null. */
    static String started() {
        Intent i = nextStarted();
        return i == null ? null : i.getComponent().getClassName();
    }
}
