/*
 * Serializable receipt: a list of OrderReceiptGoodsBean lines and string totals for subtotal,
 * fees, adjustment, gst and total.
 */
package com.gy.wiselist.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderReceiptBean implements Serializable {

    public List<OrderReceiptGoodsBean> info;
    public String abn;
    public String subtotal;
    public String deliveryFee;
    public String serviceFee;
    public String adjustment;
    public String gst;
    public String total;
}
