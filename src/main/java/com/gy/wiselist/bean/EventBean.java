/*
 * Wraps one integer event type; the constants 1 to 16 name the kinds of update a receiver can
 * react to.
 */
package com.gy.wiselist.bean;

/**
 * EventBus payload. TYPE_REFRESH_SUBSCRIBE_STATUS, TYPE_DESTROY_SHOPPING_CART and
 * TYPE_TAG_DASH_BOARD are also posted bare as Integer, so all values differ.
 */
public class EventBean {

    /**
     * Values run 1 to 16 without gaps, so a new type should take a number not yet used here.
     */
    public static final int TYPE_UPDATE_SHOP = 1;
    public static final int TYPE_UPDATE_HOME = 2;
    public static final int TYPE_UPDATE_HOME_DATE = 3;
    public static final int TYPE_UPDATE_CATALOGUES = 4;
    public static final int TYPE_UPDATE_BILL = 5;
    public static final int TYPE_UPDATE_NOTE = 6;
    public static final int TYPE_UPDATE_STOCK = 7;
    public static final int TYPE_UPDATE_CUSTOM_SHOPPING_LIST = 8;
    public static final int TYPE_UPDATE_SUBSCRIBE = 9;
    public static final int TYPE_REFRESH_ADDRESS = 10;
    public static final int TYPE_REFRESH_FEED = 11;
    public static final int TYPE_REFRESH_FOLLOW = 12;
    public static final int TYPE_REFRESH_SUBSCRIBE_STATUS = 13;
    public static final int TYPE_DESTROY_SHOPPING_CART = 14;
    public static final int TYPE_TAG_DASH_BOARD = 15;
    public static final int TYPE_SHOW_WEEKLY = 16;

    /**
     * Set only by the constructor; nothing ties it to the constants above, so any int can be sent.
     */
    public int type;

    public EventBean(int type) {
        this.type = type;
    }
}
