package com.gy.wiselist.bean.home;

import java.io.Serializable;

/**
 * A product's list entry. num and type are saved; changeNum and changeType are being edited.
 */
public class ShoppingCarDetail implements Serializable {

    public int id;
    public String goodsNo;
    public int num;
    public String type;
    public int changeNum;
    public String changeType;
    public boolean buy;
}
