/*
 * Holds a bill's amount, companyname and bydate, all as strings.
 */
package com.gy.wiselist.bean.bill;

import java.io.Serializable;

public class UploadBillBean implements Serializable {

    public String amount;
    public String companyname;
    public String bydate;
}
