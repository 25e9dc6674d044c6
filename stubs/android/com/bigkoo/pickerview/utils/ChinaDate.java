/*
 * Working replacement for Android-PickerView 4.x (not served on Maven Central): only the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview.utils;

/** Calendar texts for the wheels. */
public class ChinaDate {
    /** Month labels by month number, 1 to 12 (read by the checked-in MonthWheelAdapter). */
    public static final String[] nStr2 = {"", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
}
