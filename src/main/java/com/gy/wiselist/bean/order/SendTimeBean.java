/*
 * Serializable day entry with isshowdesc and desc fields and a list of TimesoltsBean slots, each a
 * timeslot string with an int price.
 */
package com.gy.wiselist.bean.order;

import java.io.Serializable;
import java.util.List;

public class SendTimeBean implements Serializable {

    public String day;
    public int isshowdesc;
    public String desc;
    public List<TimesoltsBean> timesolts;

    public static class TimesoltsBean implements Serializable {

        public String timeslot;
        public int price;
    }
}
