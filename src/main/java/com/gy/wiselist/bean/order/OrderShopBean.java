package com.gy.wiselist.bean.order;

import java.io.Serializable;

/**
 * One ordered product, in two shapes: OrderShopAdapter type 0 reads name, num, supermarket and
 * paymoney; type 1 reads productname, buynum, spectwo, actulpaymoney and type (supermarket code).
 */
public class OrderShopBean implements Serializable {

    public int type;
    public String mainimage;
    public String specone;
    public String spectwo;
    public String remark;
    public String name;
    public String num;
    public int supermarket;
    public String woolworthsprice;
    public String colesprice;
    public String paymoney;
    public String productname;
    public String buynum;
    public String actulpaymoney;
}
