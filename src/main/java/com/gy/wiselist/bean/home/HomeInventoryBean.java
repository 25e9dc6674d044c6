/*
 * A home list entry: id, tag, title, icon link and a nums count held as a string.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class HomeInventoryBean implements Serializable {

    private int id;
    private String tag;
    private String title;
    private String iconLink;
    private String nums;

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Only tag and title have setters; every other field can be read but not changed through this
     * class.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getNums() {
        return nums;
    }
}
