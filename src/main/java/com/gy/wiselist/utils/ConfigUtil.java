/*
 * Constant holder for the app: tab names, key strings, help page addresses, a relative page path,
 * paging defaults and picture limits. It has no methods, so all behaviour lives in the code that
 * reads these values.
 */
package com.gy.wiselist.utils;

public class ConfigUtil {
    /**
     * Tab identifiers, compared by exact string value, so renaming one changes which tab matches.
     */
    public static final String TAB_FEED = "FEED";
    public static final String TAB_DEALS = "DEALS";
    public static final String TAB_GROCERY = "GROCERY";
    public static final String TAB_DASHBOARD = "DASHBOARD";
    public static final String TAB_MINE = "MINE";
    /**
     * Key strings; the values, not the constant names, are what gets stored or looked up, so
     * changing a value breaks any data already saved under the old one.
     */
    public static final String SEARCH_ACCOUNT = "search_account";
    public static final String SEARCH_POSTS = "search_posts";
    public static final String AUTH_DATA = "auth_data";
    public static final String FIRST_WEEKLY = "firstWeekly";
    public static final String OPEN_TIMES = "open_times";
    public static final String CLOSE_BILL_DIALOG = "time_close_bill_dialog";
    public static final String COMPLETE_BILL_DIALOG = "has_complete_bill_dialog";
    public static final String FIRST_BILL = "first_bill";
    public static final String FIREBASE_TOKEN = "firebase_token";
    public static final String FLAG_CLOSE_ADS = "flag_close_ads";
    public static final String FLAG_CLOSE_BILL_COMPARE = "flag_close_bill_compare";
    public static final String FLAG_CLOSE_BILL_DEALS = "flag_close_bill_deal";
    public static final String FLAG_CLOSE_SEARCH_ADS = "flag_close_search_ad";
    public static final String ISLOGIN = "isLogin";
    public static final String ISNOTIFY = "isNotify";
    public static final String ISGUIDE_CREATE = "isGuideCreate";
    public static final String ISGUIDE_COMMENT = "isGuideComment";
    public static final String ISGUIDE_NOTIFY = "isGuideMessage";
    public static final String ISGUIDE_GASOLINE = "isGuideGasoline";
    public static final String TOKEN = "token";
    public static final String USER = "user";
    /**
     * Full web addresses of three help and terms pages.
     */
    public static final String BILL_REWARDS_URL = "https://www.app-site.example/compare-switch-and-be-rewarded-terms-and-conditions/";
    public static final String PRICE_EXPLANATION_URL = "https://www.app-site.example/help/total-amount-and-calculating-the-total-cost/";
    public static final String SUPPORT_PAGE_URL = "https://www.app-site.example/help/how-to-load-grocery-list-into-supermarket/";
    /**
     * A relative path with no host, unlike the three full addresses above.
     */
    public static final String GPT_ISSUE_URL = "static/aianalysis.html";
    /**
     * Defaults of 10 items per page and a page value of 1.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_NUMBER = 1;
    public static final String PRODUCT_LIST_DATA = "product_data";

    /**
     * Not final, unlike the rest, so an assignment anywhere changes these limits for every later
     * reader.
     */
    public static int RELEASE_CONTENT_PIC_NUM = 30;
    public static int RELEASE_BG_PIC_NUM = 9;


}
