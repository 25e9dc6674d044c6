package com.gy.wiselist.bean.home;

import java.io.Serializable;

/**
 * A product's list entry. num and type are saved; changeNum and changeType are being edited,
 * starting as the rows show a product not yet listed: 1, once.
 */
public class ShoppingCarDetail implements Serializable {

    public int id;
    public String goodsNo;
    public int num;
    public String type;
    public int changeNum = 1;
    public String changeType = "once";
    public boolean buy;
}
