/*
 * Shows BillHomeBean.BillSortBean categories in adapter_bill_home_list rows, pairing each sort
 * name with a fixed icon.
 */
package com.gy.wiselist.adapter.bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.bill.BillHomeBean;

import java.util.List;

public class BillHomeAdapter extends BaseQuickAdapter<BillHomeBean.BillSortBean, BaseViewHolder> {
    public BillHomeAdapter(List<BillHomeBean.BillSortBean> datas) {
        super(R.layout.adapter_bill_home_list, datas);

    }

    @Override
    protected void convert(BaseViewHolder holder, BillHomeBean.BillSortBean bean) {
        // The icon comes from the row's layout position, not from the bean, so icons follow list
        // order. Positions 0 to 3 get four different drawables, and position 4 and beyond use the
        // same icon as position 0. Reordering the data changes which name gets which icon.
        switch (holder.getLayoutPosition()){
            case 0:
                holder.setImageResource(R.id.img_type,R.drawable.ic_bill_all);
                break;
            case 1:
                holder.setImageResource(R.id.img_type,R.drawable.ic_bill_water);
                break;
            case 2:
                holder.setImageResource(R.id.img_type,R.drawable.ic_bill_electric);
                break;
            case 3:
                holder.setImageResource(R.id.img_type,R.drawable.ic_bill_hot);
                break;
            default:
                holder.setImageResource(R.id.img_type,R.drawable.ic_bill_all);
        }


        holder.setText(R.id.tv_content,bean.sortname);
    }
}
