/*
 * Working replacement for Android-PickerView 4.x (not served on Maven Central): only the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a dialog holding a DatePicker limited to the range, opened on the date; confirming it
 * reports that day (at the given date's time of day) to the listener.
 */
public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private String mSubmitText;
    private String mCancelText;
    private int mSubmitColor;
    private int mCancelColor;
    private Calendar mDate;
    private Calendar mStartDate;
    private Calendar mEndDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setSubmitText(String text) {
        mSubmitText = text;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        mCancelText = text;
        return this;
    }

    /** Unit texts after year, month, day, hours, minutes, seconds; the DatePicker shows none (the app passes empty ones). */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        mSubmitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mCancelColor = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        return this;
    }

    public TimePickerView build() {
        final DatePicker picker = new DatePicker(mContext);
        final Calendar date = (Calendar) (mDate != null ? mDate : Calendar.getInstance()).clone();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Set after the date, so a date outside the range moves to its nearest end.
        picker.setMinDate(mStartDate.getTimeInMillis());
        picker.setMaxDate(mEndDate.getTimeInMillis());
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(picker)
                .setPositiveButton(mSubmitText, (d, which) -> {
                    date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    mListener.onTimeSelect(date.getTime(), picker);
                })
                .setNegativeButton(mCancelText, null)
                .create();
        return new TimePickerView(dialog, mSubmitColor, mCancelColor);
    }
}
