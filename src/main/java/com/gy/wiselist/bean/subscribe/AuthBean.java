package com.gy.wiselist.bean.subscribe;

import java.io.Serializable;
import java.util.List;

/**
 * Subscription status and prices; "1" in isSubscribe, isRealTimeSubscribe and isHaveOnceTime
 * means yes. Kept in Hawk under "auth_data".
 */
public class AuthBean implements Serializable {

    public String isSubscribe;
    public String isRealTimeSubscribe;
    public String nextChargeMonth;
    public String isHaveOnceTime;
    public String onceTimeId;
    public String cartExportFeeOnce;
    public String discountPrice;
    public String discountPriceDesc;
    public String crossedPrice;
    public String crossedPriceDesc;
    public String woolworthUrl;
    public List<ColesItem> colesItems;

    public static class ColesItem implements Serializable {

        public String title;
        public String num;
        public String url;
    }
}
