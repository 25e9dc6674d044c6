/*
 * Holds an integer reminder setting together with a list of bill categories, each with an id, a
 * name and an integer flag.
 */
package com.gy.wiselist.bean.bill;

import java.util.List;

public class BillHomeBean {

    public int earlyremind;
    public List<BillSortBean> billsort;

    public static class BillSortBean {

        public int sortid;
        public String sortname;
        public int isset;
    }
}
