/*
 * Splits to-do items into today, tomorrow and someday lists; a list that was never filled stays
 * null, so check before iterating.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;
import java.util.List;

public class TodoListData implements Serializable {

    private List<TodoInventoryBean> today;
    private List<TodoInventoryBean> tomorrow;
    private List<TodoInventoryBean> someday;

    public List<TodoInventoryBean> getToday() {
        return today;
    }

    public List<TodoInventoryBean> getTomorrow() {
        return tomorrow;
    }

    public List<TodoInventoryBean> getSomeday() {
        return someday;
    }
}
