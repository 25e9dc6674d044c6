/*
 * Carries only the id of a bill, as a string.
 */
package com.gy.wiselist.bean.bill;

import java.io.Serializable;

public class BillAddBean implements Serializable {

    public String billid;
}
