/*
 * A read-only custom list item: id, text content and an isFinish flag held as an int.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class CustomInventoryBean implements Serializable {

    private int id;
    private String content;
    private int isFinish;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getIsFinish() {
        return isFinish;
    }
}
