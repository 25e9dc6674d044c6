/*
 * A selectable option with an id and a name; selectId is private behind a getter and setter, while
 * name is public and also has accessors.
 */
package com.gy.wiselist.bean.bill;

import java.io.Serializable;

public class SignUpSelectBean implements Serializable {

    private String selectId;
    public String name;

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
