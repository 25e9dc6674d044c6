/*
 * Serializable option for the bill comparison settings, pairing a string id with a display name
 * and accessed through getters and setters.
 */
package com.gy.wiselist.bean.bill;

import java.io.Serializable;

public class CompareSelectBean implements Serializable {

    private static final long serialVersionUID = 8596209123962688532L;

    private String compareId;
    private String name;

    public String getCompareId() {
        return compareId;
    }

    public void setCompareId(String compareId) {
        this.compareId = compareId;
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
        return "CompareSelectBean{" +
                "compareId='" + compareId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
