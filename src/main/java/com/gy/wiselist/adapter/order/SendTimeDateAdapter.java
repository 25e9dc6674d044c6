/*
 * Shows the selectable delivery dates as chips and highlights the one at the stored position.
 */
package com.gy.wiselist.adapter.order;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.order.SendTimeBean;

import java.util.List;

public class SendTimeDateAdapter extends BaseQuickAdapter<SendTimeBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first date is highlighted before any call to setSelect. setSelect does
     * not redraw by itself, and getSelect returns the position last stored.
     */
    private int select;

    public SendTimeDateAdapter(List<SendTimeBean> data) {
        super(R.layout.adapter_send_time_date, data);
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTimeBean item) {
        helper.setText(R.id.tv_date, item.day);
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // highlight from an earlier position.
        if (helper.getLayoutPosition() == select) {
            helper.setBackgroundRes(R.id.ll_main, R.drawable.shape_r11_0fbd7d);
            helper.setTextColor(R.id.tv_date, Color.parseColor("#ffffff"));
        } else {
            helper.setBackgroundRes(R.id.ll_main, R.drawable.shape_r11_f4f5f9);
            helper.setTextColor(R.id.tv_date, Color.parseColor("#222222"));
        }
    }
}
