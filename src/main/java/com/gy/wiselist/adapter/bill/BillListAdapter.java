/*
 * Binds BillListBean.BillItemBean bills to adapter_bill_list rows. Each row shows the company, the
 * amount with a dollar sign, a due date, and a status whose text and colour come from one
 * adapter-wide type.
 */
package com.gy.wiselist.adapter.bill;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.bill.BillListBean;
import com.gy.wiselist.utils.TimeUtil;

import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<BillListBean.BillItemBean, BaseViewHolder> {
    public BillListAdapter(List<BillListBean.BillItemBean> datas) {
        super(R.layout.adapter_bill_list,datas);
    }
    /**
     * Applies to every row: 0 shows the green waiting status and any other value shows grey Paid.
     * Rows change only when they are rebound, for example after notifyDataSetChanged.
     */
    private int type;
    public void setType(int type){
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder holder, BillListBean.BillItemBean bean) {

        holder.setText(R.id.tv_name,bean.companyname)
                .setText(R.id.tv_money,"$"+bean.billmoney)
                .setText(R.id.tv_date,"Due date:"+TimeUtil.changeShowData(bean.bydate));
        if (type==0) {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.common_green));
            holder.setText(R.id.tv_status, "Waiting for payment");

        }else {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.color_999999));
            holder.setText(R.id.tv_status, "Paid");
        }
        // These three child views report taps through the quick adapter's item child click
        // listener, not through the row click.
        holder.addOnClickListener(R.id.tv_status);
        holder.addOnClickListener(R.id.tv_photo);
        holder.addOnClickListener(R.id.tv_look);
    }
}
