/*
 * One stock item with id, content, expiry date string, expiry status, days left and an isChecked
 * int; it always reports the item-level type of the stock list adapter. parentLabel is transient,
 * so Java serialization drops it and it reads null after a round trip until set again.
 */
package com.gy.wiselist.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gy.wiselist.ui.home.MyStockActivity;

import java.io.Serializable;

public class StockBean implements Serializable, MultiItemEntity {

    private String id;
    private String content;
    private String expireTime;
    /**
     * 0 green, 1 dark, 2 expired.
     */
    private int expiredStatus;
    private int diffDays;
    private int isChecked;
    /**
     * The label group holding this item; set locally.
     */
    public transient StockData parentLabel;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getExpiredStatus() {
        return expiredStatus;
    }

    public int getDiffDays() {
        return diffDays;
    }

    public int getIsChecked() {
        return isChecked;
    }

    @Override
    public int getItemType() {
        return MyStockActivity.StockListAdapter.ITEM_ITEM_LEVEL;
    }
}
