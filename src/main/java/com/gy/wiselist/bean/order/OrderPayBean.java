/*
 * Serializable set of payment amounts (total, freight, fees, expected price and saving), each kept
 * as a string.
 */
package com.gy.wiselist.bean.order;

import java.io.Serializable;

public class OrderPayBean implements Serializable {

    public String totalmoney;
    public String freight;
    public String distributionFee;
    public String serviceFee;
    public String expectprice;
    public String save;
}
