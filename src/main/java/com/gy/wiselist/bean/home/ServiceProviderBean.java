package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class ServiceProviderBean implements Serializable {

    private String categoryName;
    private String hintStr;

    public String getCategoryName() {
        return categoryName;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
    }
}
