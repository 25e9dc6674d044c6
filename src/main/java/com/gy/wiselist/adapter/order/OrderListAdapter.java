/*
 * Fills one order-history row with its time, status, number, total, item count, feedback state, up
 * to five product thumbnails and the main action label. Each bind sets every one of these fields,
 * so a recycled row carries none of them over. The four tappable views are registered as child
 * clicks, so the host's item-child click listener decides what a tap does.
 */
package com.gy.wiselist.adapter.order;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.order.OrderListBean;
import com.gy.wiselist.utils.TvUtils;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    public OrderListAdapter(List<OrderListBean> data) {
        super(R.layout.adapter_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // The payment time is preferred; an order whose paytime is null or empty shows its
        // createtime instead.
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.paytime) ? item.createtime : item.paytime)
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_ordernum, "Order number：" + item.ordersn)
                .setText(R.id.tv_total, "Total $" + item.paymentmoney);
        TextView tv_ordernum = helper.getView(R.id.tv_ordernum);
        ViewTreeObserver vto2 = tv_ordernum.getViewTreeObserver();
        // A new TvUtils listener is attached to this TextView's tree observer on every bind of the
        // row.
        vto2.addOnGlobalLayoutListener(new TvUtils.OnTvGlobalLayoutListener(tv_ordernum));
        // Only counts above 1 take the plural, so 3 gives "3 Items" while 1 and 0 give "1 Item"
        // and "0 Item".
        if (item.goodsnum > 1) {
            helper.setText(R.id.tv_items, item.goodsnum + " Items");
        } else {
            helper.setText(R.id.tv_items, item.goodsnum + " Item");
        }
        if (item.iscomment == 1) {
            helper.setText(R.id.tv_comment, "Feedback√");
        } else {
            helper.setText(R.id.tv_comment, "Give feedback");
        }
        // imglist must be non-null. At most five thumbnails are shown (indexes 0 to 4).
        if (item.imglist.size() > 0) {
            // Empty slots use INVISIBLE rather than GONE, so they keep their space and the
            // thumbnails stay at fixed positions. With two images, slots 0 and 1 load and slots 2
            // to 4 are hidden.
            helper.getView(R.id.img_shop0).setVisibility(View.VISIBLE);
            GlideUtil.loadOval(mContext, (ImageView) helper.getView(R.id.img_shop0), item.imglist.get(0));
        } else {
            helper.getView(R.id.img_shop0).setVisibility(View.INVISIBLE);
        }
        if (item.imglist.size() > 1) {
            helper.getView(R.id.img_shop1).setVisibility(View.VISIBLE);
            GlideUtil.loadOval(mContext, (ImageView) helper.getView(R.id.img_shop1), item.imglist.get(1));
        } else {
            helper.getView(R.id.img_shop1).setVisibility(View.INVISIBLE);
        }
        if (item.imglist.size() > 2) {
            helper.getView(R.id.img_shop2).setVisibility(View.VISIBLE);
            GlideUtil.loadOval(mContext, (ImageView) helper.getView(R.id.img_shop2), item.imglist.get(2));
        } else {
            helper.getView(R.id.img_shop2).setVisibility(View.INVISIBLE);
        }
        if (item.imglist.size() > 3) {
            helper.getView(R.id.img_shop3).setVisibility(View.VISIBLE);
            GlideUtil.loadOval(mContext, (ImageView) helper.getView(R.id.img_shop3), item.imglist.get(3));
        } else {
            helper.getView(R.id.img_shop3).setVisibility(View.INVISIBLE);
        }
        if (item.imglist.size() > 4) {
            helper.getView(R.id.img_shop4).setVisibility(View.VISIBLE);
            GlideUtil.loadOval(mContext, (ImageView) helper.getView(R.id.img_shop4), item.imglist.get(4));
        } else {
            helper.getView(R.id.img_shop4).setVisibility(View.INVISIBLE);
        }
        // orderstatus 1 labels the tv_order button "Checkout" and every other status labels it
        // "Re-order". A tap on tv_order is reported the same way in both cases, so the label is
        // the only difference made here.
        if (item.orderstatus == 1) {
            helper.setText(R.id.tv_order, "Checkout");
        } else {
            helper.setText(R.id.tv_order, "Re-order");
        }

        if (item.isShowReceipt == 1) {
            helper.setVisible(R.id.tv_receipt, true);
        } else {
            helper.setVisible(R.id.tv_receipt, false);
        }
        // Taps on these four views are reported, with the row position, through the adapter's
        // item-child click listener. The row view itself gets no handler here.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.tv_order);
        helper.addOnClickListener(R.id.tv_receipt);
    }
}
