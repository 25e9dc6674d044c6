/*
 * Holds one bill category and its bills split into paid and unpaid lists. Each bill carries a date
 * string, an id, a company name, a remark and an amount kept as a string.
 */
package com.gy.wiselist.bean.bill;

import java.io.Serializable;
import java.util.List;

public class BillListBean implements Serializable {

    private static final long serialVersionUID = -800778906681646294L;

    public int sortid;
    public String sortname;
    public List<BillItemBean> paid;
    public List<BillItemBean> unpaid;


    /**
     * The nested item is also Serializable, because serializing the outer bean also serializes its
     * lists of items.
     */
    public static class BillItemBean implements Serializable {

        private static final long serialVersionUID = -7533238657122583639L;

        public String bydate;
        public int id;
        public String companyname;
        public String remark;
        public String billmoney;

    }
}
