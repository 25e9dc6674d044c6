package com.gy.wiselist.bean.home;

import java.io.Serializable;

/**
 * Also sent as a Gson body, which leaves out the null fields.
 */
public class CustomShoppingBean implements Serializable {

    public String id;
    public String content;
    public String stockId;
    public Integer isBuy;
}
