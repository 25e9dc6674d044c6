/*
 * One billing cycle option: a name and its price, both strings, read through getters.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class SubscribeCycleBean implements Serializable {

    private String cycleName;
    private String cyclePrice;

    public String getCycleName() {
        return cycleName;
    }

    public String getCyclePrice() {
        return cyclePrice;
    }
}
