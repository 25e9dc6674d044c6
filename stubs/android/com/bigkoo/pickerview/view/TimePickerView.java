/*
 * Working replacement for Android-PickerView 4.x (not served on Maven Central): only the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** A date picker dialog built by TimePickerBuilder. */
public class TimePickerView {
    private final AlertDialog mDialog;
    private final int mSubmitColor;
    private final int mCancelColor;

    public TimePickerView(AlertDialog dialog, int submitColor, int cancelColor) {
        mDialog = dialog;
        mSubmitColor = submitColor;
        mCancelColor = cancelColor;
    }

    public void show() {
        mDialog.show();
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mSubmitColor);
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCancelColor);
    }
}
