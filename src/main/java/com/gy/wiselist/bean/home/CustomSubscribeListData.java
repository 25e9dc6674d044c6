/*
 * Bundles the subscription list with the cycle options; both fields are null until something fills
 * them.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;
import java.util.List;

public class CustomSubscribeListData implements Serializable {

    private List<CustomSubscribeBean> subscriptions;
    private List<SubscribeCycleBean> cycleOption;

    public List<CustomSubscribeBean> getSubscriptions() {
        return subscriptions;
    }

    public List<SubscribeCycleBean> getCycleOption() {
        return cycleOption;
    }
}
