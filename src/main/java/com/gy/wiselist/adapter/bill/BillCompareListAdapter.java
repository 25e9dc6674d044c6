/*
 * Binds BillCompareBean items to item_compare_bill rows. Each row loads the bean's remote icon
 * with Glide, shows the bill name, and shows or hides a badge chosen from cType.
 */
package com.gy.wiselist.adapter.bill;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.bill.BillCompareBean;

import java.util.List;

public class BillCompareListAdapter extends BaseQuickAdapter<BillCompareBean, BaseViewHolder> {
    public BillCompareListAdapter(List<BillCompareBean> datas) {
        super(R.layout.item_compare_bill,datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillCompareBean bean) {
        ImageView iv = holder.getView(R.id.iv_bill_icon);
        // Disk and memory caching are both off, so every bind, including a rebind after scrolling,
        // fetches the icon again from iconLink.
        Glide.with(mContext).load(bean.iconLink).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        holder.setText(R.id.tv_bill_name,bean.billName);
        // A cType of 0 hides the label view. A cType of 1 shows the "new" badge, and
        // any other nonzero value shows the "hot" badge.
        holder.setVisible(R.id.iv_bill_label, bean.cType!=0);
        if (bean.cType!=0) {
            ImageView ivType = holder.getView(R.id.iv_bill_label);
            // The badge drawable is also loaded with caching off. Rows with cType 0 skip this
            // load, so their label view is only hidden and not reloaded.
            Glide.with(mContext).load(bean.cType==1?R.drawable.ic_bill_compare_new:R.drawable.ic_bill_compare_hot).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivType);
        }
    }
}
