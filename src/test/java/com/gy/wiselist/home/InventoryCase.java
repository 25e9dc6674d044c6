package com.gy.wiselist.home;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;

import java.util.List;

import org.robolectric.annotation.Config;

/** Screens of the dashboard's pantry, fridge, notes and subscriptions tiles, on a tall screen. */
@Config(qualifiers = "h1200dp")
public abstract class InventoryCase extends AppTestCase {

    /** Taps the title bar's "Save". */
    static void save(Activity a) {
        click(a, R.id.right_text);
    }

    /** The signed-in user's list on the stand-in. */
    static List<JsonObject> stored(String list) {
        return ApiServer.TOKENS.get(token()).list(list);
    }
}
