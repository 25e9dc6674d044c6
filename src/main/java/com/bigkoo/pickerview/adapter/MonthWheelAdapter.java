/*
 * Feeds a wheel picker a contiguous slice of the ChinaDate.nStr2 labels, from minValue to maxValue
 * inclusive, with wheel positions counted as offsets from minValue.
 */
package com.bigkoo.pickerview.adapter;

import com.bigkoo.pickerview.utils.ChinaDate;
import com.contrarywind.adapter.WheelAdapter;

import java.util.Arrays;

//滚轮Adapter
public class MonthWheelAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;

    public MonthWheelAdapter(int minValue, int maxValue) {

        this.minValue = minValue;
        this.maxValue = maxValue;

    }

    /**
     * Index 0 maps to nStr2[minValue]; an index outside 0..count-1 yields an empty string instead
     * of throwing.
     */
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return ChinaDate.nStr2[value];
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        // Both bounds are inclusive, so minValue 1 and maxValue 12 give 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            return Arrays.asList(ChinaDate.nStr2).indexOf(o) - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
