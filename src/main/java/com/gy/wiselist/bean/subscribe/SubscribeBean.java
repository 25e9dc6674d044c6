/*
 * Serializable payment setup data: clientSecret, customerId, ephemeralkey and onceTimeId strings.
 */
package com.gy.wiselist.bean.subscribe;

import java.io.Serializable;

public class SubscribeBean implements Serializable {

    public String clientSecret;
    public String customerId;
    public String ephemeralkey;
    public String onceTimeId;
}
