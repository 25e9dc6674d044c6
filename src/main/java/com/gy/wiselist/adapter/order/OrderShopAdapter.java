/*
 * Shows one product line of an order in one of two field sets, chosen by the type passed to
 * setType. Type 0 reads name, num, supermarket, the matching store price and paymoney. Type 1
 * reads productname, buynum, the item's own type, spectwo and actulpaymoney.
 */
package com.gy.wiselist.adapter.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.order.OrderShopBean;

import java.util.List;

public class OrderShopAdapter extends BaseQuickAdapter<OrderShopBean, BaseViewHolder> {
    /**
     * Defaults to 0. setType affects only rows bound afterwards, so rows already bound keep their
     * old fields until they are bound again.
     */
    private int type;

    public OrderShopAdapter(List<OrderShopBean> data) {
        super(R.layout.adapter_order_shop, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderShopBean item) {
        ImageView img_shop = (ImageView) helper.getView(R.id.img_shop);
        // The same drawable serves as the placeholder while the image loads and as the fallback
        // when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_goods)
                .error(R.drawable.default_goods);
        Glide.with(mContext).load(item.mainimage).apply(options).into(img_shop);
        helper.setText(R.id.tv_spec, item.specone)
                .setText(R.id.tv_remark, item.remark);
        // A remark that is null, empty or a single space hides the remark line.
        if (TextUtils.isEmpty(item.remark) || " ".equals(item.remark)) {
            helper.setVisible(R.id.tv_remark, false);
        } else {
            helper.setVisible(R.id.tv_remark, true);
        }
        // A type other than 0 or 1 sets none of name, number, logo or price.
        if (type == 0) {
            helper.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_number, "x" + item.num);
        } else if (type == 1) {
            helper.setText(R.id.tv_name, item.productname)
                    .setText(R.id.tv_number, "x" + item.buynum);
        }
        if (type == 0) {
            // A supermarket value of 20 picks the first logo and woolworthsprice. Every other
            // value, including 0, falls to the other logo and colesprice.
            if (item.supermarket == 20) {
                helper.setImageResource(R.id.img_supermarket, R.drawable.woolworth_active);
                helper.setText(R.id.tv_spec_two, "Woolies：$" + item.woolworthsprice);
            } else {
                helper.setImageResource(R.id.img_supermarket, R.drawable.coles_active);
                helper.setText(R.id.tv_spec_two, "Coles：$" + item.colesprice);
            }
            helper.setText(R.id.tv_price, "$" + item.paymoney);
        } else if (type == 1) {
            if (item.type == 20) {
                helper.setImageResource(R.id.img_supermarket, R.drawable.woolworth_active);
            } else {
                helper.setImageResource(R.id.img_supermarket, R.drawable.coles_active);
            }
            helper.setText(R.id.tv_spec_two, item.spectwo)
                    .setText(R.id.tv_price, "$" + item.actulpaymoney);
        }
    }
}
