/*
 * Lists the delivery time slots of one date, checking the box of the slot whose layout position
 * equals select.
 */
package com.gy.wiselist.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.order.SendTimeBean;

import java.util.List;

public class SendTimeAdapter extends BaseQuickAdapter<SendTimeBean.TimesoltsBean, BaseViewHolder> {
    /**
     * -1 matches no position, so nothing is checked until setSelect is called. setSelect does not
     * refresh the list, so a change shows only once rows are bound again.
     */
    private int select = -1;

    public SendTimeAdapter(List<SendTimeBean.TimesoltsBean> data) {
        super(R.layout.adapter_send_time, data);
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTimeBean.TimesoltsBean item) {
        helper.setText(R.id.tv_time, item.timeslot);
        // A price of 0 hides the price label, so "FREE" is set but not displayed; a price of 5
        // reads "$5 extra".
        if (item.price == 0) {
            helper.setText(R.id.tv_price, "FREE");
            helper.setVisible(R.id.tv_price, false);
        } else {
            helper.setText(R.id.tv_price, "$" + item.price + " extra");
            helper.setVisible(R.id.tv_price, true);
        }
        if (helper.getLayoutPosition() == select) {
            helper.setImageResource(R.id.img_cb, R.drawable.checkbox_active_o);
        } else {
            helper.setImageResource(R.id.img_cb, R.drawable.checkbox_o);
        }
    }
}
