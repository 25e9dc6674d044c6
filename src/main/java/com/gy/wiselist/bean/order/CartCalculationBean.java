/*
 * Serializable cart result with totalmoney and save as strings, plus a savecase list of
 * per-supermarket entries.
 */
package com.gy.wiselist.bean.order;

import java.io.Serializable;
import java.util.List;

public class CartCalculationBean implements Serializable {

    public String totalmoney;
    public String save;
    public List<SavecaseBean> savecase;

    public static class SavecaseBean implements Serializable {

        public String supermarkettype;
        public String moneyormsg;
        public int isbesttag;
    }
}
