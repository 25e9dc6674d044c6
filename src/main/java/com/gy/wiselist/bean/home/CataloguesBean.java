/*
 * Pairs one product discount with its shopping-cart entry.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class CataloguesBean implements Serializable {

    public ProductDiscountBean discount;
    public ShoppingCarDetail shoppingCart;
}
