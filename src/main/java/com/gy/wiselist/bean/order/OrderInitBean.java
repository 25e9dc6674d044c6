/*
 * Serializable order-start data holding both a String orderId and an int orderid, an AddressBean,
 * image strings, a product count and two more strings.
 */
package com.gy.wiselist.bean.order;

import com.gy.wiselist.bean.mine.AddressBean;

import java.io.Serializable;
import java.util.List;

public class OrderInitBean implements Serializable {

    public String orderId;
    public int orderid;
    public AddressBean addr;
    public List<String> imgList;
    public int productNum;
    public String customer;
    public String ephemeralkey;
}
