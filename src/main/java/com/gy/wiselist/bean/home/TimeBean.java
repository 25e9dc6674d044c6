package com.gy.wiselist.bean.home;

import java.io.Serializable;

/**
 * A week: yyyy-MM-dd bounds and a "D Mon - D Mon" label.
 */
public class TimeBean implements Serializable {

    public String startTime;
    public String endTime;
    public String desc;
}
