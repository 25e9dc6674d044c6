package com.gy.wiselist.bean.order;

import com.gy.wiselist.bean.home.ProductBean;

import java.io.Serializable;
import java.util.List;

public class ClickOnLineBean implements Serializable {

    public List<ProductBean> goodsList;
    /**
     * The re-order's products as a JSON array, kept in Hawk for CartActivity.
     */
    public String data;
    public String totalmoney;
    public String save;
    public String carttext;
    public String cartStripeContent;
}
