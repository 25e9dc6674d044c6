/*
 * Search filters as strings: categorys, productplace, and low and high price.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class SearchFilterBean implements Serializable {

    public String categorys;
    public String productplace;
    public String lowprice;
    public String highprice;
}
