package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class CustomInventoryBean implements Serializable {

    private String content;
    private int isFinish;

    public String getContent() {
        return content;
    }

    public int getIsFinish() {
        return isFinish;
    }
}
