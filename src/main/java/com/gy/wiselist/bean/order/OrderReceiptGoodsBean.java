/*
 * Serializable receipt line holding an old and a new version of a product's name, quantity, price,
 * total and two specs, all as strings. It also has int type and isRefund flags and a refund
 * string.
 */
package com.gy.wiselist.bean.order;

import java.io.Serializable;

public class OrderReceiptGoodsBean implements Serializable {

    public int type;
    public int isRefund;
    public String refund;
    public String oldProductName;
    public String oldProductNum;
    public String oldProductPrice;
    public String oldProductTotal;
    public String oldSpecOne;
    public String oldSpecTwo;
    public String newProductName;
    public String newProductNum;
    public String newProductPrice;
    public String newProductTotal;
    public String newSpecOne;
    public String newSpecTwo;
}
