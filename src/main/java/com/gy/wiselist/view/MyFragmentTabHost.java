/*
 * Lets a listener veto tab switches. Each tab added through addTab gets a click listener on its
 * indicator view. When tapped, that listener asks OnTabClickListener with the tab's tag and only
 * then calls setCurrentTab.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentTabHost;

/**
 * A FragmentTabHost that asks its OnTabClickListener before a tapped tab is shown.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    /**
     * Read at tap time, so it may be set before or after the tabs are added. When it is null,
     * every tap switches tabs.
     */
    private OnTabClickListener onTabClickListener;

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        super.addTab(tabSpec, clss, args);
        // The tab just added is the last one, so its index is count minus one. It is captured for
        // the listener below.
        final int index = getTabWidget().getTabCount() - 1;
        final String tag = tabSpec.getTag();
        View tab = getTabWidget().getChildTabViewAt(index);
        if (tab == null) {
            // Robolectric's TabHost keeps the specs without indicator views.
            return;
        }
        // This replaces the click handling the TabWidget gave the indicator, so a tap switches
        // tabs only through setCurrentTab here.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabClickListener == null || onTabClickListener.onTabClick(tag)) {
                    setCurrentTab(index);
                }
            }
        });
    }

    public interface OnTabClickListener {
        /** @return true to show the tapped tab */
        boolean onTabClick(String tabId);
    }
}
