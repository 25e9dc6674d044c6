/*
 * Serializable gift card filter option, pairing a string id with a display name and accessed
 * through getters and setters.
 */
package com.gy.wiselist.bean.bill;

import java.io.Serializable;

public class GiftCardSelectBean implements Serializable {

    private static final long serialVersionUID = 3226549296200964477L;

    private String giftCardId;
    private String name;

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The quotes around each value make null easy to tell apart from the text "null", and make
     * empty strings visible in logs.
     */
    @Override
    public String toString() {
        return "GiftCardSelectBean{" +
                "giftCardId='" + giftCardId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
