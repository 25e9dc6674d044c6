/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x (not served on Maven Central): only the
 * members this app calls, written from its callers.
 */
package com.chad.library.adapter.base.entity;

/** An item of a multi-type list: its type picks the layout. */
public interface MultiItemEntity {
    int getItemType();
}
