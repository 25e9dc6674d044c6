/*
 * Binds each ProductBean to one row, comparing current Coles (_10 fields) and Woolworths (_20
 * fields) prices with those in the user's follow record. When a followed price differs, it is
 * passed to the DeleteTextView's setTv with true and the current price appears beside it;
 * multi-buy offers are shown the same way. A cheaper-store rule then colours logos and texts, and
 * a separator appears only when both stores have a price. Cart state sets quantity, the
 * once/weekly choice and the add button label, while searchSelect, which must be set before
 * binding, expands or collapses each row's add panel.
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
import com.gy.wiselist.view.DeleteTextView;

import java.math.BigDecimal;
import java.util.List;

public class PriceReductionAdapter extends BaseQuickAdapter<ProductBean,BaseViewHolder> {
    /**
     * Per-row flags read by adapter position in convert; the list needs at least as many entries
     * as the data list.
     */
    private List<Integer> searchSelect;
    public PriceReductionAdapter(List<ProductBean> data) {
        super(R.layout.adapter_price_reduction, data);
    }
    /**
     * Keeps the list reference as given, so later changes to that list show up on each row's next
     * bind.
     */
    public void setSearchSelect(List<Integer> searchSelect) {
        this.searchSelect = searchSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        TextView nameText =  helper.getView(R.id.tv_name);
        ImageView shopImage =  helper.getView(R.id.img_shop);
        ImageView woolworthsImage =  helper.getView(R.id.img_woolworths);
        ImageView colesImage =  helper.getView(R.id.img_coles);
        DeleteTextView woolworthsPriceText =  helper.getView(R.id.tv_woolworths);
        TextView woolworthsMoreText =  helper.getView(R.id.tv_woolworths_more);
        TextView woolworthsMoreNewText =  helper.getView(R.id.tv_woolworths_more_new);
        TextView woolworthsSpecText =  helper.getView(R.id.tv_woolworths_spec);
        DeleteTextView colesPriceText =  helper.getView(R.id.tv_coles);
        TextView colesMoreText =  helper.getView(R.id.tv_coles_more);
        TextView colesMoreNewText =  helper.getView(R.id.tv_coles_more_new);
        TextView colesSpecText =  helper.getView(R.id.tv_coles_spec);
        TextView woolworthsNewText =  helper.getView(R.id.tv_woolworths_new);
        TextView colesNewText =  helper.getView(R.id.tv_coles_new);
        LinearLayout woolworthsLayout = helper.getView(R.id.ll_woolworths);
        LinearLayout colesLayout = helper.getView(R.id.ll_coles);
        View lineView =helper.getView(R.id.view_line);
        LinearLayout addLayout = helper.getView(R.id.ll_add);
        TextView numberText =  helper.getView(R.id.tv_number);
        TextView addToText =  helper.getView(R.id.tv_addto);
        ImageView onlyImage = helper.getView(R.id.img_only);
        ImageView weeklyImage = helper.getView(R.id.img_weekly);

        RequestOptions mOption = new RequestOptions()
                .placeholder(R.drawable.default_goods)
                .error(R.drawable.default_goods);
        // productDetail is read without a null check here and throughout, so every item must carry
        // one; mContext is the context held by the base adapter.
        Glide.with(mContext).load(item.productDetail.mainImage).apply(mOption).into(shopImage);
        //显示名称
        TvUtils.setName((TextView) helper.getView(R.id.tv_name), item);
        //显示规格
        if (!TextUtils.isEmpty(item.productDetail.specOne_20)) {
            // The spec prefers specOne_20 to specOne_10 and is cleared when both are empty, so a
            // recycled row shows no stale text.
            helper.setText(R.id.tv_spec, item.productDetail.specOne_20);
        }else if(!TextUtils.isEmpty(item.productDetail.specOne_10)){
            helper.setText(R.id.tv_spec, item.productDetail.specOne_10);
        }else{
            helper.setText(R.id.tv_spec, "");
        }
        // 显示数量
        if (item.shoppingCar != null) {
            // With a cart entry the pending changeNum is shown; changeType "once" checks the once
            // box, and any other value, null included, checks weekly.
            numberText.setText(item.shoppingCar.changeNum+"");
            if("once".equals(item.shoppingCar.changeType)){
                onlyImage.setImageResource(R.drawable.checkbox_active_o);
                weeklyImage.setImageResource(R.drawable.checkbox_o);
            }else{
                onlyImage.setImageResource(R.drawable.checkbox_o);
                weeklyImage.setImageResource(R.drawable.checkbox_active_o);
            }
            // Button label: id 0 means the product is not yet in the list; equal num and changeNum
            // plus equal type and changeType mean nothing changed; anything else offers an update.
            // Example: num 2 and changeNum 3 give "Update quantity". type must be non-null here
            // because equals is called on it.
            if(item.shoppingCar.id==0){
                addToText.setBackgroundResource(R.drawable.shape_add_list);
                addToText.setText("Add to list");
            }else if(item.shoppingCar.num==item.shoppingCar.changeNum&&item.shoppingCar.type.equals(item.shoppingCar.changeType)){
                addToText.setBackgroundResource(R.drawable.shape_add_already);
                addToText.setText("Already in list");
            }else{
                addToText.setBackgroundResource(R.drawable.shape_add_list);
                addToText.setText("Update quantity");
            }
        } else {
            // Without a cart entry the row defaults to quantity 1, the once box checked and "Add
            // to list".
            numberText.setText("1");
            onlyImage.setImageResource(R.drawable.checkbox_active_o);
            weeklyImage.setImageResource(R.drawable.checkbox_o);
            addToText.setBackgroundResource(R.drawable.shape_add_list);
            addToText.setText("Add to list");
        }
        //显示价格
        BigDecimal colesPrice,woolworthsPrice;
        // A blank onePrice_10 counts as 0, and a zero Coles price hides the whole Coles layout
        // while leaving its texts untouched.
        if(!TextUtils.isEmpty(item.productDetail.onePrice_10)){
             colesPrice=new BigDecimal(item.productDetail.onePrice_10);
        }else{
            colesPrice=new BigDecimal("0");
        }
        if(colesPrice.compareTo(new BigDecimal("0"))==0){//隐藏coles
            colesLayout.setVisibility(View.GONE);
        }else{
            colesLayout.setVisibility(View.VISIBLE);
            colesSpecText.setText(item.productDetail.specTwo_10);
            if(item.userFollow!=null&&!TextUtils.isEmpty(item.userFollow.onePrice10)){//历史价
                // compareTo ignores scale, so a followed "2.5" and a current "2.50" count as the
                // same price. When they differ, colesPriceText shows the followed price through
                // setTv(true, ...) and colesNewText the current one: followed 4.00 and current
                // 3.20 put 4.00 in colesPriceText and 3.20 in colesNewText. userFollow.onePrice10
                // must parse as a decimal.
                if(colesPrice.compareTo(new BigDecimal(item.userFollow.onePrice10))==0){//跟历史价相同
                    colesNewText.setVisibility(View.GONE);
                    colesPriceText.setText("$"+NumberUtils.formatBig(colesPrice));
                }else{
                    colesPriceText.setText("$"+NumberUtils.formatBig(new BigDecimal(item.userFollow.onePrice10)));
                    colesPriceText.setTv(true,colesPriceText.getText().toString());
                    colesNewText.setText("$"+NumberUtils.formatBig(colesPrice));
                    colesNewText.setVisibility(View.VISIBLE);
                }
            }else{
                colesPriceText.setText("$"+NumberUtils.formatBig(colesPrice));
                colesNewText.setVisibility(View.GONE);
            }
            // A followed multi-buy shows the followed count and price in colesMoreText and the
            // current morePrice_10 in colesMoreNewText; otherwise only the product's own multi-buy
            // is shown, and only when moreNum_10 is set.
            if(item.userFollow!=null&&!TextUtils.isEmpty(item.userFollow.moreNum10)){
                colesMoreText.setText(item.userFollow.moreNum10+" for $"+item.userFollow.morePrice10);
                colesMoreNewText.setText("$"+item.productDetail.morePrice_10);
                colesMoreText.setVisibility(View.VISIBLE);
                colesMoreNewText.setVisibility(View.VISIBLE);
            }else{
                colesMoreNewText.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(item.productDetail.moreNum_10)){
                    colesMoreText.setText(item.productDetail.moreNum_10+" for $"+item.productDetail.morePrice_10);
                    colesMoreText.setVisibility(View.VISIBLE);
                }else{
                    colesMoreText.setVisibility(View.GONE);
                }
            }
        }
        // The Woolworths block below mirrors the Coles one, using the _20 product fields and the
        // userFollow 20 fields.
        if(!TextUtils.isEmpty(item.productDetail.onePrice_20)){
            woolworthsPrice=new BigDecimal(item.productDetail.onePrice_20);
        }else{
            woolworthsPrice=new BigDecimal("0");
        }
        if(woolworthsPrice.compareTo(new BigDecimal("0"))==0){//隐藏Woolworths
            woolworthsLayout.setVisibility(View.GONE);
        }else{
            woolworthsLayout.setVisibility(View.VISIBLE);
            woolworthsSpecText.setText(item.productDetail.specTwo_20);
            if(item.userFollow!=null&&!TextUtils.isEmpty(item.userFollow.onePrice20)){//历史价
                if(woolworthsPrice.compareTo(new BigDecimal(item.userFollow.onePrice20))==0){//跟历史价相同
                    woolworthsNewText.setVisibility(View.GONE);
                    woolworthsPriceText.setText("$"+NumberUtils.formatBig(woolworthsPrice));
                }else{
                    woolworthsPriceText.setText("$"+NumberUtils.formatBig(new BigDecimal(item.userFollow.onePrice20)));
                    woolworthsPriceText.setTv(true,woolworthsPriceText.getText().toString());
                    woolworthsNewText.setText("$"+NumberUtils.formatBig(woolworthsPrice));
                    woolworthsNewText.setVisibility(View.VISIBLE);
                }
            }else{
                woolworthsPriceText.setText("$"+NumberUtils.formatBig(woolworthsPrice));
                woolworthsNewText.setVisibility(View.GONE);
            }
            if(item.userFollow!=null&&!TextUtils.isEmpty(item.userFollow.moreNum20)){
                woolworthsMoreText.setText(item.userFollow.moreNum20+" for $"+item.userFollow.morePrice20);
                woolworthsMoreNewText.setText("$"+item.productDetail.morePrice_20);
                woolworthsMoreText.setVisibility(View.VISIBLE);
                woolworthsMoreNewText.setVisibility(View.VISIBLE);
            }else{
                woolworthsMoreNewText.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(item.productDetail.moreNum_20)){
                    woolworthsMoreText.setText(item.productDetail.moreNum_20+" for $"+item.productDetail.morePrice_20);
                    woolworthsMoreText.setVisibility(View.VISIBLE);
                }else{
                    woolworthsMoreText.setVisibility(View.GONE);
                }
            }
        }
        // Colours follow the same cheaper-store rule, but the current price texts stay #FF888888
        // in both single-winner cases and only the winner's multi-buy and spec texts take its
        // colour. When exactly one price is 0, say Coles 0 and Woolworths 2.00, none of the three
        // branches matches and this bind leaves the colours as they were.
        if (woolworthsPrice.compareTo(new BigDecimal("0")) > 0 && woolworthsPrice.compareTo(colesPrice) < 0) {//woolworth更便宜
            woolworthsImage.setImageResource(R.drawable.woolworth_active);
            colesImage.setImageResource(R.drawable.coles_gray);
            woolworthsPriceText.setTextColor(Color.parseColor("#FF888888"));
            woolworthsMoreText.setTextColor(Color.parseColor("#FF0FBD7D"));
            woolworthsSpecText.setTextColor(Color.parseColor("#FF0FBD7D"));
            colesPriceText.setTextColor(Color.parseColor("#FF888888"));
            colesMoreText.setTextColor(Color.parseColor("#FF888888"));
            colesSpecText.setTextColor(Color.parseColor("#FF888888"));
        } else if (colesPrice.compareTo(new BigDecimal("0")) > 0 && woolworthsPrice.compareTo(colesPrice) > 0) {//coles更便宜
            woolworthsImage.setImageResource(R.drawable.woolworth_gray);
            colesImage.setImageResource(R.drawable.coles_active);
            woolworthsPriceText.setTextColor(Color.parseColor("#FF888888"));
            woolworthsMoreText.setTextColor(Color.parseColor("#FF888888"));
            woolworthsSpecText.setTextColor(Color.parseColor("#FF888888"));
            colesPriceText.setTextColor(Color.parseColor("#FF888888"));
            colesMoreText.setTextColor(Color.parseColor("#FFFF6600"));
            colesSpecText.setTextColor(Color.parseColor("#FFFF6600"));
        } else if (woolworthsPrice.compareTo(colesPrice) == 0) {//两个超市价格相同
            woolworthsImage.setImageResource(R.drawable.woolworth_active);
            woolworthsPriceText.setTextColor(Color.parseColor("#FF0FBD7D"));
            woolworthsMoreText.setTextColor(Color.parseColor("#FF0FBD7D"));
            woolworthsSpecText.setTextColor(Color.parseColor("#FF0FBD7D"));
            colesImage.setImageResource(R.drawable.coles_active);
            colesPriceText.setTextColor(Color.parseColor("#FFFF6600"));
            colesMoreText.setTextColor(Color.parseColor("#FFFF6600"));
            colesSpecText.setTextColor(Color.parseColor("#FFFF6600"));
            woolworthsNewText.setVisibility(View.GONE);
            colesNewText.setVisibility(View.GONE);
        }
        // The separator is shown only when both stores have a non-zero price, which is exactly
        // when both layouts are visible.
        if(colesPrice.compareTo(new BigDecimal("0"))==0){//没有coles价格
            lineView.setVisibility(View.GONE);
        }else{
            if(woolworthsPrice.compareTo(new BigDecimal("0"))==0){//没有woolworth价格
                lineView.setVisibility(View.GONE);
            }else{
                lineView.setVisibility(View.VISIBLE);
            }
        }
        // A 0 at this row's adapter position collapses the add panel and any other value shows it;
        // searchSelect [0, 1] shows the panel only on the second row.
        if (searchSelect.get(helper.getAdapterPosition())==0){
            addLayout.setVisibility(View.GONE);
        }else{
            addLayout.setVisibility(View.VISIBLE);
        }
        // These ids reach the host's child click listener: the add, reduce and add-to buttons and
        // the once and weekly rows.
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.tv_addto);
        helper.addOnClickListener(R.id.ll_only);
        helper.addOnClickListener(R.id.ll_weekly);
    }
}
