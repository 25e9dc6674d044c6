/*
 * A product row for the grocery list: detail, discounts, list entry, follow data, recipe images
 * and rating fields. As a MultiItemEntity it always reports the child-level item type, so the
 * multi-item adapter draws it as a sub-row under a ShoppingListBean group. parentGroup is
 * transient, so Java serialization drops it and it reads null after a round trip until set again.
 */
package com.gy.wiselist.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gy.wiselist.adapter.home.MultiItemAdapter;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable, MultiItemEntity {

    public ProductDetail productDetail;
    public List<ProductDiscountBean> productDiscountList;
    public ShoppingCarDetail shoppingCar;
    public UserFollow userFollow;
    public List<RecipesBean> mainimgs;
    public int isfollow;
    public float goodsstar;
    public String starusersnum;
    public float yourstar;
    public String yourContent;
    public int isshowstag;
    public String nickname;
    public String headpath;
    public String updatedate;
    /**
     * The group holding this product in the grocery list; set locally.
     */
    public transient ShoppingListBean parentGroup;

    @Override
    public int getItemType() {
        return MultiItemAdapter.ITEM_CHILD_LEVEL;
    }

    /**
     * Price and spec fields come in _10 and _20 pairs, one per store type, like the 10 and 20
     * types of ProductDiscountBean.
     */
    public static class ProductDetail implements Serializable {

        public String goodsNo;
        public String name;
        public String mainImage;
        /**
         * 30 is Aldi.
         */
        public int type;
        public String price;
        public String save;
        public String specOne_10;
        public String specTwo_10;
        public String specOne_20;
        public String specTwo_20;
        public String onePrice_10;
        public String onePrice_20;
        public String originalPrice_10;
        public String originalPrice_20;
        public String moreNum_10;
        public String moreNum_20;
        public String morePrice_10;
        public String morePrice_20;
    }

    /**
     * A recipe note shown with the product: its note id and main image.
     */
    public static class RecipesBean implements Serializable {

        public String notesid;
        public String mainimg;
    }
}
