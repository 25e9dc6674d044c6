package com.gy.wiselist.utils;

/**
 * Hands an action from a list item, popup or dialog to the screen that owns it.
 */
public interface ListViewItemListener {
    <T> void doPassActionListener(T t, int position, int type, String data);
}
