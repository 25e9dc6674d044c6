/*
 * Hides or shows the soft keyboard through one InputMethodManager cached in a static field. The
 * manager is fetched from whichever context reaches a method first and is reused by every later
 * call.
 */
package com.gy.library.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoard {

    private static InputMethodManager imm;

    public static void dismissKeyBoard(EditText editText) {
        if (imm == null)
            imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened, and focus is then cleared from the
        // field.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    public static void dismissKeyBoard(Context context, EditText editText) {
        if (imm == null)
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    public static void dismissKeyBoard(Context context, View view) {
        if (imm == null)
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void dismissKeyBoard(Context context, IBinder token) {
        if (imm == null)
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only this variant checks isActive before hiding.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    public static void showKeyBoard(View view) {
        if (imm == null)
            imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested twice: first by toggling, then, after the view takes focus, by
        // showSoftInput with no flags.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,InputMethodManager.HIDE_NOT_ALWAYS);
        view.requestFocus();
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        imm.showSoftInput(view,0);
    }
}
