/*
 * A read-only category with an int id and a name, exposed through getters.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class CategoryBean implements Serializable {

    private int id;
    private String category;

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }
}
