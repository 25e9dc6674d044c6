/*
 * Serializable holder for two lists of options, the bill comparison choices and the gift card
 * filter choices. It exposes them both as public fields and through getters and setters, and
 * toString prints the two lists.
 */
package com.gy.wiselist.bean.bill;

import java.io.Serializable;
import java.util.List;

public class BillCompareSelectData implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after the class
     * changes.
     */
    private static final long serialVersionUID = -2677321546589106358L;

    /**
     * 账单设置对比
     */
    public List<CompareSelectBean> compareSelect;
    /**
     * 礼品卡筛选数据
     */
    public List<GiftCardSelectBean> giftCardSelect;


    public List<CompareSelectBean> getCompareSelect() {
        return compareSelect;
    }

    public void setCompareSelect(List<CompareSelectBean> compareSelect) {
        this.compareSelect = compareSelect;
    }

    public List<GiftCardSelectBean> getGiftCardSelect() {
        return giftCardSelect;
    }

    public void setGiftCardSelect(List<GiftCardSelectBean> giftCardSelect) {
        this.giftCardSelect = giftCardSelect;
    }

    @Override
    public String toString() {
        return "BillCompareSelectData{" +
                "compareSelect=" + compareSelect +
                ", giftCardSelect=" + giftCardSelect +
                '}';
    }
}
