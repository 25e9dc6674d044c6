/*
 * Binds each saving option of a cart calculation into one row, deciding how the value is shown,
 * whether the row is marked as the best option, and which store logos appear. The constructor's
 * list is the data the library adapter renders, and convert runs once for each row it binds.
 */
package com.gy.wiselist.adapter.order;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.order.CartCalculationBean;

import java.util.List;

public class CartSaveAdapter extends BaseQuickAdapter<CartCalculationBean.SavecaseBean, BaseViewHolder> {
    public CartSaveAdapter(List<CartCalculationBean.SavecaseBean> data) {
        super(R.layout.adapter_cart_save, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartCalculationBean.SavecaseBean item) {
        LinearLayout ll_main = (LinearLayout) helper.getView(R.id.ll_main);
        ImageView img_woolworth = (ImageView) helper.getView(R.id.img_woolworth);
        ImageView img_coles = (ImageView) helper.getView(R.id.img_coles);
        TextView tv_and = (TextView) helper.getView(R.id.tv_and);
        TextView tv_value = (TextView) helper.getView(R.id.tv_value);
        // Numeric values are shown as an amount, anything else as a plain message
        try {
            // The parsed number is thrown away and only decides the branch. For example "12.50"
            // parses, so the row reads "$12.50" at size 18. "Products unavailable" throws
            // NumberFormatException, so it is shown unchanged at size 13.
            Double.valueOf(item.moneyormsg);
            tv_value.setText("$" + item.moneyormsg);
            tv_value.setTextSize(18);
        } catch (Exception e) {
            tv_value.setText(item.moneyormsg);
            tv_value.setTextSize(13);
        }
        if (!TextUtils.isEmpty(item.moneyormsg)) {
            if ("Products unavailable".equals(item.moneyormsg)) {

            }
        }
        // Only an isbesttag of exactly 1 shows the tv_best label with the accent colour and tinted
        // background. Every other value sets the neutral colour and background, so a recycled row
        // is reset either way.
        if (1 == item.isbesttag) {
            helper.setVisible(R.id.tv_best, true);
            tv_value.setTextColor(Color.parseColor("#FF5A5A"));
            ll_main.setBackgroundResource(R.drawable.shape_r11_1aff5a5a);
        } else {
            helper.setVisible(R.id.tv_best, false);
            tv_value.setTextColor(Color.parseColor("#212225"));
            ll_main.setBackgroundResource(R.drawable.shape_r11_f4f5f9);
        }
        // "w" and "c" each show a single logo, and "w_c" shows both logos with tv_and between
        // them. A value matching none of the three changes no visibility.
        switch (item.supermarkettype) {
            case "w":
                img_woolworth.setVisibility(View.VISIBLE);
                img_coles.setVisibility(View.GONE);
                tv_and.setVisibility(View.GONE);
                break;
            case "c":
                img_woolworth.setVisibility(View.GONE);
                img_coles.setVisibility(View.VISIBLE);
                tv_and.setVisibility(View.GONE);
                break;
            case "w_c":
                img_woolworth.setVisibility(View.VISIBLE);
                img_coles.setVisibility(View.VISIBLE);
                tv_and.setVisibility(View.VISIBLE);
                break;
        }
    }
}
