/*
 * One search advert: an image path and a URL.
 */
package com.gy.wiselist.bean;

import java.io.Serializable;

public class SearchAdBean implements Serializable {

    public String imgPath;
    public String url;
}
