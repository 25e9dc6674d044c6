/*
 * Groups stock items under one expiry description and day count, reporting the label-level type
 * and level 0 of the stock list adapter so each group is a top row. The info list is separate from
 * the sub-items kept by AbstractExpandableItem, and nothing here copies one into the other.
 */
package com.gy.wiselist.bean.home;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gy.wiselist.ui.home.MyStockActivity;

import java.util.List;

/**
 * Stock items grouped under one expiry label.
 */
public class StockData extends AbstractExpandableItem<StockBean> implements MultiItemEntity {

    private String expiredDesc;
    /**
     * Days until expiry; -1 when no date is set.
     */
    private int diffDays;
    private List<StockBean> info;

    public String getExpiredDesc() {
        return expiredDesc;
    }

    public int getDiffDays() {
        return diffDays;
    }

    public List<StockBean> getInfo() {
        return info;
    }

    @Override
    public int getItemType() {
        return MyStockActivity.StockListAdapter.ITEM_LABEL_LEVEL;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
