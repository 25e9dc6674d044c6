/*
 * Lists BillHomeBean.BillSortBean categories in adapter_bill_type rows, showing only each sort
 * name and, unlike BillHomeAdapter, no icon.
 */
package com.gy.wiselist.adapter.bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.bill.BillHomeBean;

import java.util.List;

public class BillTypeAdapter extends BaseQuickAdapter<BillHomeBean.BillSortBean, BaseViewHolder> {
    public BillTypeAdapter(List<BillHomeBean.BillSortBean> datas) {
        super(R.layout.adapter_bill_type, datas);

    }

    @Override
    protected void convert(BaseViewHolder holder, BillHomeBean.BillSortBean bean) {
        holder.setText(R.id.tv_content,bean.sortname);
    }
}
