/*
 * Binds each search-result product row: it loads the image with Glide and shows the name, spec and
 * cart state, then the prices of two stores, and highlights the cheaper one. Prices come from the
 * productDetail fields ending in _10 and _20 and are parsed as BigDecimal. An empty value counts
 * as zero, and zero also means the store has no price, which hides that store's row. The
 * per-position flags passed in through setSearchSelect decide whether the +/- quantity row shows,
 * so they must be set, one per adapter position, before rows are bound. Taps on the quantity, add
 * and frequency controls are not handled here but are passed on as child clicks to the adapter's
 * listener.
 */
package com.gy.wiselist.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.utils.NumberUtils;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.utils.TvUtils;

import java.math.BigDecimal;
import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * One flag per adapter position: 0 hides that row's +/- section and any other value shows it.
     * The reference is kept as given, so later changes the caller makes to the list take effect on
     * the next bind.
     */
    private List<Integer> searchSelect;

    public SearchResultAdapter(List<ProductBean> data) {
        super(R.layout.adapter_search_result, data);
    }

    public void setSearchSelect(List<Integer> searchSelect) {
        this.searchSelect = searchSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView imgShop = helper.getView(R.id.img_shop);
        ImageView imgWoolworths = helper.getView(R.id.img_woolworths);
        ImageView imgColes = helper.getView(R.id.img_coles);
        TextView tvWoolworths = helper.getView(R.id.tv_woolworths);
        TextView tvWoolworthsMore = helper.getView(R.id.tv_woolworths_more);
        TextView tvWoolworthsSpec = helper.getView(R.id.tv_woolworths_spec);
        TextView tvColes = helper.getView(R.id.tv_coles);
        TextView tvColesMore = helper.getView(R.id.tv_coles_more);
        TextView tvColesSpec = helper.getView(R.id.tv_coles_spec);
        LinearLayout llWoolworths = helper.getView(R.id.ll_woolworths);
        LinearLayout llColes = helper.getView(R.id.ll_coles);
        View viewLine = helper.getView(R.id.view_line);
        LinearLayout llAdd = helper.getView(R.id.ll_add);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvAddto = helper.getView(R.id.tv_addto);
        ImageView imgOnly = helper.getView(R.id.img_only);
        ImageView imgWeekly = helper.getView(R.id.img_weekly);

        // The same default_goods drawable is shown while the image loads and again if loading
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_goods)
                .error(R.drawable.default_goods);
        Glide.with(mContext)
                .load(item.productDetail.mainImage)
                .apply(options)
                .into(imgShop);

        //商品名称
        TvUtils.setName(helper.getView(R.id.tv_name), item);
        //商品规格
        if (!TextUtils.isEmpty(item.productDetail.specOne_20)) {
            // Spec text prefers specOne_20 and falls back to specOne_10. Otherwise it is set to
            // empty, so a recycled row does not keep the previous product's spec.
            helper.setText(R.id.tv_spec, item.productDetail.specOne_20);
        } else {
            if (!TextUtils.isEmpty(item.productDetail.specOne_10)) {
                helper.setText(R.id.tv_spec, item.productDetail.specOne_10);
            } else {
                helper.setText(R.id.tv_spec, "");
            }
        }
        //数量
        if (item.shoppingCar != null){
            // The quantity and the ticked box come from the pending changeNum and changeType, not
            // from the saved num and type. A changeType of "once" ticks the once box, and any
            // other value ticks the weekly box.
            tvNumber.setText(item.shoppingCar.changeNum + "");
            if ("once".equals(item.shoppingCar.changeType)) {
                imgOnly.setImageResource(R.drawable.checkbox_active_o);
                imgWeekly.setImageResource(R.drawable.checkbox_o);
            } else {
                imgOnly.setImageResource(R.drawable.checkbox_o);
                imgWeekly.setImageResource(R.drawable.checkbox_active_o);
            }
            //按钮
            if (item.shoppingCar.id == 0 ) { //添加
                // With an id of 0 the button offers adding the product.
                tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                tvAddto.setText("Add to list");
            } else { //已加入
                // A saved entry reads "Already in list" only when both quantity and type are
                // unchanged. For example, num 2 with changeNum 3 gives "Update quantity".
                if (item.shoppingCar.num == item.shoppingCar.changeNum && item.shoppingCar.type.equals(item.shoppingCar.changeType)) {
                    tvAddto.setBackgroundResource(R.drawable.shape_add_already);
                    tvAddto.setText("Already in list");
                } else {
                    tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                    tvAddto.setText("Update quantity");
                }
            }
        } else {
            // Without cart data the row defaults to quantity 1, the once option and the add
            // button.
            tvNumber.setText("1");
            imgOnly.setImageResource(R.drawable.checkbox_active_o);
            imgWeekly.setImageResource(R.drawable.checkbox_o);
            tvAddto.setBackgroundResource(R.drawable.shape_add_list);
            tvAddto.setText("Add to list");
        }

        //coles价格 + 规格
        BigDecimal BigDecimalColes;
        // An empty onePrice_10 counts as 0, which later marks this store as having no price. A
        // non-empty value that is not a decimal number makes the BigDecimal constructor throw.
        if (!TextUtils.isEmpty(item.productDetail.onePrice_10)) {
            BigDecimalColes = new BigDecimal(item.productDetail.onePrice_10);
        } else {
            BigDecimalColes = new BigDecimal("0");
        }
        tvColes.setText("$" + NumberUtils.formatBig(BigDecimalColes));
        tvColesSpec.setText(item.productDetail.specTwo_10);
        if (!TextUtils.isEmpty(item.productDetail.moreNum_10)) {
            // A multi-buy offer reads as moreNum, then " for $", then morePrice, e.g. "2 for $5".
            // With no moreNum the line is hidden.
            tvColesMore.setText(item.productDetail.moreNum_10 + " for $" + item.productDetail.morePrice_10);
            tvColesMore.setVisibility(View.VISIBLE);
        } else {
            tvColesMore.setVisibility(View.GONE);
        }

        //woolworths价格 + 规格
        BigDecimal BigDecimalWoolworths;
        // Same parsing, zero default and offer line as above, for the _20 store.
        if (!TextUtils.isEmpty(item.productDetail.onePrice_20)) {
            BigDecimalWoolworths = new BigDecimal(item.productDetail.onePrice_20);
        } else {
            BigDecimalWoolworths = new BigDecimal("0");
        }
        tvWoolworths.setText("$" + NumberUtils.formatBig(BigDecimalWoolworths));
        tvWoolworthsSpec.setText(item.productDetail.specTwo_20);
        if (!TextUtils.isEmpty(item.productDetail.moreNum_20)) {
            tvWoolworthsMore.setText(item.productDetail.moreNum_20 + " for $" + item.productDetail.morePrice_20);
            tvWoolworthsMore.setVisibility(View.VISIBLE);
        } else {
            tvWoolworthsMore.setVisibility(View.GONE);
        }

        // The _20 store is highlighted when the _10 price is 0, or when its own price is positive
        // and lower. The _10 store is highlighted when the _20 price is 0, or when it is the
        // cheaper positive price. Otherwise both are highlighted. For example, _20 at 2.50 against
        // _10 at 3.00 takes the first branch, 3.00 against 2.50 the second, and 2.50 against 2.50
        // the third. With both at 0 the first branch wins. compareTo ignores scale, so "2.5" and
        // "2.50" count as equal.
        if (BigDecimalColes.compareTo(new BigDecimal("0")) == 0 ||
                (BigDecimalWoolworths.compareTo(new BigDecimal("0")) > 0 && BigDecimalWoolworths.compareTo(BigDecimalColes) < 0)) { //coles无价格或woolworths更便宜
            imgWoolworths.setImageResource(R.drawable.woolworth_active);
            imgColes.setImageResource(R.drawable.coles_gray);
            tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvWoolworthsMore.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvWoolworthsSpec.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvColes.setTextColor(Color.parseColor("#FF888888"));
            tvColesMore.setTextColor(Color.parseColor("#FF888888"));
            tvColesSpec.setTextColor(Color.parseColor("#FF888888"));
        } else if (BigDecimalWoolworths.compareTo(new BigDecimal("0")) == 0 ||
                (BigDecimalColes.compareTo(new BigDecimal("0")) > 0 && BigDecimalWoolworths.compareTo(BigDecimalColes) > 0)) { //woolworths无价格或coles更便宜
            // The _10 store wins here: its views get the active drawable and its own colour, and
            // the _20 views get the gray drawable and the muted colour.
            imgWoolworths.setImageResource(R.drawable.woolworth_gray);
            imgColes.setImageResource(R.drawable.coles_active);
            tvWoolworths.setTextColor(Color.parseColor("#FF888888"));
            tvWoolworthsMore.setTextColor(Color.parseColor("#FF888888"));
            tvWoolworthsSpec.setTextColor(Color.parseColor("#FF888888"));
            tvColes.setTextColor(Color.parseColor("#FFFF6600"));
            tvColesMore.setTextColor(Color.parseColor("#FFFF6600"));
            tvColesSpec.setTextColor(Color.parseColor("#FFFF6600"));
        } else { //价格相同
            imgWoolworths.setImageResource(R.drawable.woolworth_active);
            imgColes.setImageResource(R.drawable.coles_active);
            tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvWoolworthsMore.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvWoolworthsSpec.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvColes.setTextColor(Color.parseColor("#FFFF6600"));
            tvColesMore.setTextColor(Color.parseColor("#FFFF6600"));
            tvColesSpec.setTextColor(Color.parseColor("#FFFF6600"));
        }

        // Rows are hidden by a price of 0, and the _10 store is checked first, so when both prices
        // are 0 only the _20 row stays. The divider shows only when both rows show.
        if (BigDecimalColes.compareTo(new BigDecimal("0")) == 0) { //只有woolworths
            llColes.setVisibility(View.GONE);
            llWoolworths.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
        } else if (BigDecimalWoolworths.compareTo(new BigDecimal("0")) == 0) { //只有coles
            llWoolworths.setVisibility(View.GONE);
            llColes.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
        } else { // 都有
            llColes.setVisibility(View.VISIBLE);
            llWoolworths.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }

        //+- 部分
        if (searchSelect.get(helper.getAdapterPosition()) == 0) {
            // The flag is read at getAdapterPosition, so searchSelect needs an entry for that
            // position or the get throws.
            llAdd.setVisibility(View.GONE);
        } else {
            llAdd.setVisibility(View.VISIBLE);
        }

        //添加点击事件
        helper.addOnClickListener(R.id.tv_add);
        // These views, like tv_add on the line above, report taps to the base adapter's item-child
        // click listener rather than handling them here.
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.tv_addto);
        helper.addOnClickListener(R.id.ll_only);
        helper.addOnClickListener(R.id.ll_weekly);
    }
}
