package com.gy.wiselist.bean.home;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One discount of a product; type is the store (10 or 20).
 */
public class ProductDiscountBean implements Serializable {

    public int type;
    public String goodsNo;
    public String skuname;
    public String title;
    public String imageUrl;
    public BigDecimal price;
    public String specialPrice;
    public String discount;
    public String uprice;
    public String sx;
}
