/*
 * Renders one receipt line that compares the ordered product with an optional replacement, using
 * two copies of one sub-layout: "normal" for the original and "replace" for the substitute. The
 * type field picks the case. Type 1 shows the original with its refund and stock note. Type 2
 * shows the original beside its replacement, with a refund only when isRefund is 1. Any other
 * value shows the original alone. Texts are filled first and visibility is decided afterwards.
 */
package com.gy.wiselist.adapter.order;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.order.OrderReceiptGoodsBean;

import java.util.List;

public class OrderReceiptAdapter extends BaseQuickAdapter<OrderReceiptGoodsBean, BaseViewHolder> {
    public OrderReceiptAdapter(List<OrderReceiptGoodsBean> data) {
        super(R.layout.adapter_receipt_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderReceiptGoodsBean item) {
        View view1 = helper.getView(R.id.normal);
        // Both sub-layouts reuse the same child ids, so each field is looked up inside its own
        // container with findViewById. A holder-wide lookup by id could not tell the two copies
        // apart.
        TextView tv_name_1 = (TextView) view1.findViewById(R.id.tv_name);
        TextView tv_spec_1 = (TextView) view1.findViewById(R.id.tv_spec);
        TextView tv_price_1 = (TextView) view1.findViewById(R.id.tv_price);
        TextView tv_total_1 = (TextView) view1.findViewById(R.id.tv_total);
        TextView tv_refund_1 = (TextView) view1.findViewById(R.id.tv_refund);

        // The quantity prefixes the name; for example, num 2 and name "Milk" give "2x Milk".
        tv_name_1.setText(item.oldProductNum + "x " + item.oldProductName);
        tv_spec_1.setText(item.oldSpecOne + " " + item.oldSpecTwo);
        tv_price_1.setText("price:$" + item.oldProductPrice);
        tv_total_1.setText("$" + item.oldProductTotal);
        tv_refund_1.setText("$" + item.refund);

        View view2 = helper.getView(R.id.replace);
        TextView tv_name_2 = (TextView) view2.findViewById(R.id.tv_name);
        TextView tv_spec_2 = (TextView) view2.findViewById(R.id.tv_spec);
        TextView tv_price_2 = (TextView) view2.findViewById(R.id.tv_price);
        TextView tv_total_2 = (TextView) view2.findViewById(R.id.tv_total);
        TextView tv_refund_2 = (TextView) view2.findViewById(R.id.tv_refund);
        tv_name_2.setText(item.newProductNum + "x " + item.newProductName);
        tv_spec_2.setText(item.newSpecOne + " " + item.newSpecTwo);
        tv_price_2.setText("price:$" + item.newProductPrice);
        tv_total_2.setText("$" + item.newProductTotal);
        // When isRefund is not 1 this text is not written, and the type 2 branch below hides the
        // replacement's refund views.
        if (item.isRefund == 1) {
            tv_refund_2.setText("$" + item.refund);
        }

        if (item.type == 1) {
            view1.findViewById(R.id.tv_refund).setVisibility(View.VISIBLE);
            view1.findViewById(R.id.tv_refund_title).setVisibility(View.VISIBLE);
            view1.findViewById(R.id.tv_stock).setVisibility(View.VISIBLE);
            // ll_replace and the replace container are hidden together so no empty replacement
            // block remains; type 2 shows the same pair together.
            helper.setVisible(R.id.ll_replace, false)
                    .setVisible(R.id.replace, false);
        } else if (item.type == 2) {
            view1.findViewById(R.id.tv_refund).setVisibility(View.GONE);
            view1.findViewById(R.id.tv_refund_title).setVisibility(View.GONE);
            view1.findViewById(R.id.tv_stock).setVisibility(View.GONE);
            helper.setVisible(R.id.ll_replace, true)
                    .setVisible(R.id.replace, true);
            view2.findViewById(R.id.tv_stock).setVisibility(View.GONE);
            if (item.isRefund == 1) {
                view2.findViewById(R.id.tv_refund).setVisibility(View.VISIBLE);
                view2.findViewById(R.id.tv_refund_title).setVisibility(View.VISIBLE);
            } else {
                view2.findViewById(R.id.tv_refund).setVisibility(View.GONE);
                view2.findViewById(R.id.tv_refund_title).setVisibility(View.GONE);
            }
        } else {
            // Any type other than 1 or 2, including 0, hides every refund and stock view and the
            // replacement block.
            view1.findViewById(R.id.tv_refund).setVisibility(View.GONE);
            view1.findViewById(R.id.tv_refund_title).setVisibility(View.GONE);
            view1.findViewById(R.id.tv_stock).setVisibility(View.GONE);
            helper.setVisible(R.id.ll_replace, false)
                    .setVisible(R.id.replace, false);
        }
    }
}
