package com.gy.wiselist.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Screens of the dashboard's pantry, fridge, notes and subscriptions tiles, on a tall screen. */
@Config(qualifiers = "h1200dp")
public abstract class InventoryCase extends AppTestCase {

    /** Screens of earlier tests stay subscribed to the app's event bus otherwise. */
    @Before
    public void freshEventBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The user waits until the app shows toasts again (it shows at most one each 1.5 s of real time). */
    static void pause() {
        ReflectionHelpers.setStaticField(ToastUtils.class, "lastToastTime", 0L);
    }

    /** Taps the title bar's "Save". */
    static void save(Activity a) {
        pause();
        click(a, R.id.right_text);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The signed-in user's list on the stand-in. */
    static List<JsonObject> stored(String list) {
        return ApiServer.TOKENS.get(SharedPrefUtil.get("token", "")).list(list);
    }
}
