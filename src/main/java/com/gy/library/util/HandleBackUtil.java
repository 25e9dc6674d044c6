/*
 * Both public entry points take the fragment manager of an activity or a fragment and hand it to
 * one private loop, which looks only at that manager's own fragments.
 */
package com.gy.library.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Offers a back press to the visible fragments, topmost first; true when one of them took it.
 */
public class HandleBackUtil {

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks from the last added fragment back to the first, so with visible fragments [A, B],
        // B is asked first and A only if B returns false.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            // Because of the && order, onBackPressed is called only on visible fragments that
            // implement the interface, and the first true ends the loop.
            if (child instanceof HandleBackInterface && child.isVisible()
                    && ((HandleBackInterface) child).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
