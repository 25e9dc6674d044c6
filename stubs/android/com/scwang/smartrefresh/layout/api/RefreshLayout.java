/*
 * Working replacement for SmartRefreshLayout 1.x (not served on Maven Central): only the members
 * this app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

/** What the refresh and load-more listeners may do with the layout that called them. */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enabled);
}
