/*
 * One catalogue product with number, name, image, price and spec, plus its list entry.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class CataloguesAldiBean implements Serializable {

    public String goodsNo;
    public String name;
    public String mainImage;
    public String price;
    public String specOne;
    public ShoppingCarDetail shoppingCartEntity;
}
