package com.gy.wiselist.start;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gy.wiselist.AppTestCase;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the start and account tests. */
abstract class StartArea extends AppTestCase {

    private static long lastTap;

    /**
     * click() after the screens' 500 ms debounce has passed on the wall clock, which the screens
     * read (System.currentTimeMillis is not the looper's clock).
     */
    static void tap(View view) {
        sleep(Math.max(0, lastTap + 510 - System.currentTimeMillis()));
        click(view);
        lastTap = System.currentTimeMillis();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The latest toast's text, also of the screens' own toasts (a TextView as the toast's view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t != null && t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : lastToast();
    }
}
