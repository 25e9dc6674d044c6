/*
 * Uses the AppTestCase helpers to reach the screen the app lands on from launch. It optionally
 * signs in first, launches StartActivity, lets 1100 ms of main-looper time pass and settles. It
 * then launches each started intent in turn until none is left. The last screen's visible texts
 * are collected depth-first and printed. Its decor view is drawn into a bitmap, which the NATIVE
 * graphics mode is there to render with real pixels.
 */
package com.gy.wiselist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gy.wiselist.ui.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): runs the app from StartActivity under Robolectric against the API
 * stand-in, follows the screens it opens, prints the one it reaches and draws it to
 * target/start.png. With -Dstart.signedIn=true it first makes an account on the stand-in and signs
 * in through the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.signedIn")) {
            signIn();
        }
        Activity screen = launch(StartActivity.class);
        // Lets delayed posts scheduled by the start screen within 1100 ms run, then settle waits
        // out the requests they start.
        idleFor(1100);
        settle();
        // Each launched screen may start another one; the loop keeps only the last screen reached.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = launch(cls, next);
        }
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Title: " + screen.getTitle());
        System.out.println("Texts: " + texts);
        // The bitmap matches the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Text views with empty text are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
