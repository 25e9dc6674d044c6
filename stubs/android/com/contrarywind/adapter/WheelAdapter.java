/*
 * Working replacement for the Android-PickerView wheelview 4.x (not served on Maven Central): only
 * the members this app implements, written from its callers.
 */
package com.contrarywind.adapter;

/** The items a wheel shows. */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object o);
}
