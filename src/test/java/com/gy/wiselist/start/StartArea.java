package com.gy.wiselist.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.apistub.ApiServer;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.mine.CountryActivity;

import java.io.InputStream;
import java.net.URL;

/** Helpers of the start and account tests. */
abstract class StartArea extends AppTestCase {

    /** The view of the screen's fragment of the given class (a page of its pager). */
    static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Picks the country of this row in the country list the host screen opened; the list answers the host. */
    static void pickCountry(Activity host, int row) {
        Intent started = nextStarted();
        CountryActivity country = launch(CountryActivity.class, started);
        RecyclerView list = country.findViewById(R.id.recyclerview);
        rows(list);
        click(list.getChildAt(row));
        shadowOf(host).receiveResult(started, shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());
        settle();
    }

    /** Opens the link of the last email the stand-in sent to this address, as the user would. */
    static void openEmailLink(String email) throws Exception {
        String link = null;
        for (String line : ApiServer.outbox()) {
            if (line.startsWith("to=" + email + " ")) {
                link = line.substring(line.indexOf("link=") + 5);
            }
        }
        try (InputStream in = new URL(link).openStream()) {
            in.readAllBytes();
        }
    }
}
