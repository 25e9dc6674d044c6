/*
 * Binds a followed-product row: image, name, spec text and a price comparison between the two
 * price sets in productDetail, suffixed _10 and _20. Prices are parsed to BigDecimal, with an
 * empty string treated as zero, and zero means that price set is absent. When productDetail.type
 * is 30, only the ll_aldi row with the raw price is shown. Otherwise the lower nonzero price gets
 * the highlight colors, and rows whose price is zero are hidden. productDetail is read without a
 * null check, so every item must carry one.
 */
package com.gy.wiselist.adapter.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.utils.NumberUtils;
import com.gy.wiselist.utils.TvUtils;

import java.math.BigDecimal;
import java.util.List;

public class MyAttentionAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public MyAttentionAdapter(List<ProductBean> data) {
        super(R.layout.adapter_my_attention, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView imgShop = helper.getView(R.id.img_shop);
        // Glide is called only for a non-empty mainImage.
        if (!TextUtils.isEmpty(item.productDetail.mainImage))
            Glide.with(mContext).load(item.productDetail.mainImage).into(imgShop);
        TvUtils.setName( helper.getView(R.id.tv_name), item);

        // Spec text prefers the _20 value, falls back to _10, and is set to empty when both are
        // empty, so a reused row does not keep old text.
        if (!TextUtils.isEmpty(item.productDetail.specOne_20)) {
            helper.setText(R.id.tv_spec, item.productDetail.specOne_20);
        } else if (!TextUtils.isEmpty(item.productDetail.specOne_10)) {
            helper.setText(R.id.tv_spec, item.productDetail.specOne_10);
        } else {
            helper.setText(R.id.tv_spec, "");
        }

        ImageView imgWoolworths = helper.getView(R.id.img_woolworths);
        ImageView imgColes = helper.getView(R.id.img_coles);
        TextView tvWoolworths = helper.getView(R.id.tv_woolworths);
        TextView tvWoolworthsMore = helper.getView(R.id.tv_woolworths_more);
        TextView tvWoolworthsSpec = helper.getView(R.id.tv_woolworths_spec);
        TextView tvColes = helper.getView(R.id.tv_coles);
        TextView tvColesMore = helper.getView(R.id.tv_coles_more);
        TextView tvColesSpec = helper.getView(R.id.tv_coles_spec);
        TextView tvAldi = helper.getView(R.id.tv_aldi);
        TextView tvAldiMore = helper.getView(R.id.tv_aldi_more);
        TextView tvAldiSpec = helper.getView(R.id.tv_aldi_spec);

        LinearLayout llWoolworths = helper.getView(R.id.ll_woolworths);
        LinearLayout llColes = helper.getView(R.id.ll_coles);
        LinearLayout llAldi = helper.getView(R.id.ll_aldi);

        View viewLine = helper.getView(R.id.view_line);


        // An empty onePrice_10 becomes zero, which the checks below read as "no _10 price". A
        // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal ColesPrice;
        if (!TextUtils.isEmpty(item.productDetail.onePrice_10)) {
            ColesPrice = new BigDecimal(item.productDetail.onePrice_10);
        } else {
            ColesPrice = new BigDecimal("0");
        }
        tvColes.setText("$" + NumberUtils.formatBig(ColesPrice));
        tvColesSpec.setText(item.productDetail.specTwo_10);

        // The multi-buy line is shown only when moreNum_10 is non-empty; for example, moreNum_10
        // "2" and morePrice_10 "5" give "2 for $5".
        if (!TextUtils.isEmpty(item.productDetail.moreNum_10)) {
            tvColesMore.setText(item.productDetail.moreNum_10 + " for $" + item.productDetail.morePrice_10);
            tvColesMore.setVisibility(View.VISIBLE);
        } else {
            tvColesMore.setVisibility(View.GONE);
        }

        // Type 30 shows only the ll_aldi row with the unformatted price string, hides the other
        // two rows and skips the comparison.
        if (item.productDetail.type == 30) {
            llAldi.setVisibility(View.VISIBLE);
            llWoolworths.setVisibility(View.GONE);
            llColes.setVisibility(View.GONE);
            tvAldi.setText("$" + item.productDetail.price);
        } else {
            llAldi.setVisibility(View.GONE);


            // Same parsing rule as the _10 price: empty becomes zero.
            BigDecimal WoolworthsPrice;
            if (!TextUtils.isEmpty(item.productDetail.onePrice_20)) {
                WoolworthsPrice = new BigDecimal(item.productDetail.onePrice_20);
            } else {
                WoolworthsPrice = new BigDecimal("0");
            }
            tvWoolworths.setText("$" + NumberUtils.formatBig(WoolworthsPrice));
            tvWoolworthsSpec.setText(item.productDetail.specTwo_20);

            if (!TextUtils.isEmpty(item.productDetail.moreNum_20)) {
                tvWoolworthsMore.setText(item.productDetail.moreNum_20 + " for $" + item.productDetail.morePrice_20);
                tvWoolworthsMore.setVisibility(View.VISIBLE);
            } else {
                tvWoolworthsMore.setVisibility(View.GONE);
            }

            // Highlights the _20 side when the _10 price is zero, or when the _20 price is nonzero
            // and strictly lower. For example, _20 = 3.50 and _10 = 4.00 lands here, and so does
            // both zero, because the first test is already true.
            if (ColesPrice.compareTo(new BigDecimal("0")) == 0 ||
                    (WoolworthsPrice.compareTo(new BigDecimal("0")) > 0 && WoolworthsPrice.compareTo(ColesPrice) < 0)) {
                imgWoolworths.setImageResource(R.drawable.woolworth_active);
                imgColes.setImageResource(R.drawable.coles_gray);
                tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvWoolworthsMore.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvWoolworthsSpec.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvColes.setTextColor(Color.parseColor("#FF888888"));
                tvColesMore.setTextColor(Color.parseColor("#FF888888"));
                tvColesSpec.setTextColor(Color.parseColor("#FF888888"));
            } else if (WoolworthsPrice.compareTo(new BigDecimal("0")) == 0 ||
                    (ColesPrice.compareTo(new BigDecimal("0")) > 0 && WoolworthsPrice.compareTo(ColesPrice) > 0)) {
                imgWoolworths.setImageResource(R.drawable.woolworth_gray);
                imgColes.setImageResource(R.drawable.coles_active);
                tvWoolworths.setTextColor(Color.parseColor("#FF888888"));
                tvWoolworthsMore.setTextColor(Color.parseColor("#FF888888"));
                tvWoolworthsSpec.setTextColor(Color.parseColor("#FF888888"));
                tvColes.setTextColor(Color.parseColor("#FFFF6600"));
                tvColesMore.setTextColor(Color.parseColor("#FFFF6600"));
                tvColesSpec.setTextColor(Color.parseColor("#FFFF6600"));
            } else {
                imgWoolworths.setImageResource(R.drawable.woolworth_active);
                imgColes.setImageResource(R.drawable.coles_active);
                tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvWoolworthsMore.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvWoolworthsSpec.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvColes.setTextColor(Color.parseColor("#FFFF6600"));
                tvColesMore.setTextColor(Color.parseColor("#FFFF6600"));
                tvColesSpec.setTextColor(Color.parseColor("#FFFF6600"));
            }

            // Row visibility is decided apart from the colors. A zero _10 price hides its row and
            // the divider, and a zero _20 price hides the other row. Both rows and the divider
            // show only when both prices are nonzero. With both prices zero, the first test wins
            // and the _20 row stays visible with its formatted zero price.
            if (ColesPrice.compareTo(new BigDecimal("0")) == 0) {
                llColes.setVisibility(View.GONE);
                llWoolworths.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
            } else if (WoolworthsPrice.compareTo(new BigDecimal("0")) == 0) {
                llWoolworths.setVisibility(View.GONE);
                llColes.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
            } else {
                llColes.setVisibility(View.VISIBLE);
                llWoolworths.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
