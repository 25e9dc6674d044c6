/*
 * Describes a bill entry for comparison: names, link, two icon links, category, cType, the
 * isGfitCardOpen flag and a top tip.
 */
package com.gy.wiselist.bean.bill;

import java.io.Serializable;

public class BillCompareBean implements Serializable {

    public String billName;
    public String subName;
    public String billLink;
    public String iconLink;
    public String iconLinkGreen;
    /**
     * "0" puts the item in the compare list.
     */
    public String category;
    public int cType;
    public int isGfitCardOpen;
    public String topTip;
}
