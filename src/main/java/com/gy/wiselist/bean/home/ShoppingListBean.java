/*
 * Groups the products of one category; it reports the group-level item type and level 0, so the
 * expandable adapter shows it as a top row. The data list is separate from the sub-items kept by
 * AbstractExpandableItem, and nothing here copies one into the other.
 */
package com.gy.wiselist.bean.home;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gy.wiselist.adapter.home.MultiItemAdapter;

import java.util.List;

/**
 * One category of the grocery list; its products become the sub-items.
 */
public class ShoppingListBean extends AbstractExpandableItem<ProductBean> implements MultiItemEntity {

    private String category;
    private List<ProductBean> data;

    public String getCategory() {
        return category;
    }

    public List<ProductBean> getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return MultiItemAdapter.ITEM_GROUP_LEVEL;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
