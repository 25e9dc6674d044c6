/*
 * Holds a notice's show flag, message and link, plus an alert flag and an advert's type, id and
 * URL.
 */
package com.gy.wiselist.bean;

import java.io.Serializable;

public class ImportantBean implements Serializable {

    public int showFlag;
    public String importantMessage;
    public String importantUrl;
    public int alertIsShow;
    public int adType;
    public int adId;
    public String url;
}
