/*
 * Holds an id and onePrice, moreNum and morePrice values, each with suffix 10 and 20.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class UserFollow implements Serializable {

    public String id;
    public String onePrice10;
    public String onePrice20;
    public String moreNum10;
    public String moreNum20;
    public String morePrice10;
    public String morePrice20;
}
