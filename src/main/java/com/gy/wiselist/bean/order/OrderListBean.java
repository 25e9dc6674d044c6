/*
 * Serializable order summary whose numeric orderstatus getStatus turns into a label; all money and
 * time fields stay strings.
 */
package com.gy.wiselist.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    public int orderid;
    public String ordersn;
    public int orderstatus;
    public String createtime;
    public String paytime;
    public String paysn;
    public int goodsnum;
    public List<String> imglist;
    public List<OrderShopBean> goodsinfo;
    public int iscomment;
    public int isShowReceipt;
    public String paymentmoney;
    public String savemoney;
    public String couponmoney;
    public String shippingmoney;
    public String username;
    public String phoneprefix;
    public String phone;
    public String address;
    public String excepttime;

    /**
     * Maps 1 to "Unpaid", 2 to "Paid", 3 to "Delivering" and 4 to "Completed". Any other value,
     * such as 0, 5 or -1, falls to "Cancelled", so a new server status shows as Cancelled until a
     * case is added.
     */
    public String getStatus() {
        switch (orderstatus) {
            case 1:
                return "Unpaid";
            case 2:
                return "Paid";
            case 3:
                return "Delivering";
            case 4:
                return "Completed";
            default:
                return "Cancelled";
        }
    }
}
