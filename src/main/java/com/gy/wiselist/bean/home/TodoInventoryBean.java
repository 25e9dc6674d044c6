/*
 * A read-only to-do item: id, content, finished and expired flags as ints, a list type and a
 * planned finish time string.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class TodoInventoryBean implements Serializable {

    private int id;
    private String content;
    private int isFinish;
    private int isExpired;
    /**
     * 3 is someday, which has no date.
     */
    private int listType;
    /**
     * With list type 3 there is no date, so code reading this should not expect one for such
     * items.
     */
    private String planFinishTime;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public int getListType() {
        return listType;
    }

    public String getPlanFinishTime() {
        return planFinishTime;
    }
}
