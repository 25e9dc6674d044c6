/*
 * A read-only subscription record: two ids, name, icon link, category id and name, payment amount
 * and type name, and a created flag.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class CustomSubscribeBean implements Serializable {

    private String id;
    /**
     * Kept apart from id; nothing here links the two values.
     */
    private String customSubscribeId;
    private String name;
    private String iconLink;
    private int categoryId;
    private String category;
    /**
     * Held as a string, so any arithmetic on the amount needs parsing first.
     */
    private String payAmount;
    private String payTypeName;
    private boolean isCreated;

    public String getId() {
        return id;
    }

    public String getCustomSubscribeId() {
        return customSubscribeId;
    }

    public String getName() {
        return name;
    }

    public String getIconLink() {
        return iconLink;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategory() {
        return category;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public boolean isCreated() {
        return isCreated;
    }
}
