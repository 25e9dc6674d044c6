/*
 * Renders a two-level shopping list in which category header rows and product rows share one
 * RecyclerView adapter. The constructor maps each of the two view-type constants to its own
 * layout, and convert switches on the holder's view type to cast the entity and fill the matching
 * layout. Product rows show image, name, spec and quantity, then pick either a single-price layout
 * for the type 30 branch or a two-store price comparison that highlights the cheaper store until
 * the item is marked bought. Click ids are registered on every bind so the host's child click
 * listener receives them.
 */
package com.gy.wiselist.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ShoppingListBean;
import com.gy.wiselist.utils.NumberUtils;
import com.gy.wiselist.utils.TvUtils;
import com.gy.wiselist.view.DeleteTextView;

import java.math.BigDecimal;
import java.util.List;

public class MultiItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * convert handles only these two view-type values, since its switch has no default branch.
     */
    public final static int ITEM_GROUP_LEVEL = 1;
    public final static int ITEM_CHILD_LEVEL = 2;
    private final Context mContext;


    /**
     * Type 1 rows must be ShoppingListBean and type 2 rows ProductBean, because convert casts on
     * the view type without checking.
     */
    public MultiItemAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        mContext = context;
        addItemType(ITEM_GROUP_LEVEL, R.layout.item_home_shoppinglist_group);
        addItemType(ITEM_CHILD_LEVEL, R.layout.item_home_shoppinglist_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_GROUP_LEVEL:
                ShoppingListBean listBean = (ShoppingListBean) item;
                helper.setText(R.id.tv_category, listBean.getCategory());
                break;
            case ITEM_CHILD_LEVEL:
                String productName = "";
                final ProductBean product = (ProductBean) item;
                ImageView selectImage = helper.getView(R.id.img_select);
                ImageView specialImage = helper.getView(R.id.img_special);
                DeleteTextView nameText = helper.getView(R.id.tv_name);
                ImageView shopImage = helper.getView(R.id.img_shop);
                ImageView woolworthsImage = helper.getView(R.id.img_woolworths);
                ImageView colesImage = helper.getView(R.id.img_coles);
                TextView woolworthsPriceText = helper.getView(R.id.tv_woolworths);
                TextView colesPriceText = helper.getView(R.id.tv_coles);
                TextView aldiPriceText = helper.getView(R.id.tv_aldi);
                LinearLayout woolworthsLayout = helper.getView(R.id.ll_woolworths);
                LinearLayout colesLayout = helper.getView(R.id.ll_coles);
                LinearLayout aldiLayout = helper.getView(R.id.ll_aldi);

                // productName stays empty when productDetail is null.
                if (product.productDetail != null) {
                    RequestOptions mOption = new RequestOptions()
                            .placeholder(R.drawable.default_goods)
                            .error(R.drawable.default_goods);
                    Glide.with(mContext).load(product.productDetail.mainImage).apply(mOption).into(shopImage);
                    // TvUtils.setName writes the name into tv_name and returns the text, which the
                    // later setTv calls pass back to the same DeleteTextView together with the
                    // bought flag.
                    productName = TvUtils.setName((TextView) helper.getView(R.id.tv_name), product);
                    //显示规格
                    if (!TextUtils.isEmpty(product.productDetail.specOne_20)) {
                        // The spec prefers specOne_20 over specOne_10; the empty fallback clears
                        // text that a recycled row may still hold.
                        helper.setText(R.id.tv_spec, product.productDetail.specOne_20);
                    }else if(!TextUtils.isEmpty(product.productDetail.specOne_10)){
                        helper.setText(R.id.tv_spec, product.productDetail.specOne_10);
                    }else{
                        helper.setText(R.id.tv_spec, "");
                    }

                }
                // 显示数量
                if (product.shoppingCar != null) {
                    // Quantity is the cart's num with an x prefix, so num 3 gives "x3"; without a
                    // cart entry it reads "x0".
                    helper.setText(R.id.tv_number, "x" + product.shoppingCar.num);
                } else {
                    helper.setText(R.id.tv_number, "x" +0);
                }

                //显示逻辑
                if (product.productDetail == null) {
                    // Without product detail all three price layouts are hidden, so the row shows
                    // no price at all.
                    aldiLayout.setVisibility(View.GONE);
                    woolworthsLayout.setVisibility(View.GONE);
                    colesLayout.setVisibility(View.GONE);
                } else if (product.productDetail.type == 30) {//Aldi
                    aldiLayout.setVisibility(View.VISIBLE);
                    woolworthsLayout.setVisibility(View.GONE);
                    colesLayout.setVisibility(View.GONE);
                    aldiPriceText.setText("$"+product.productDetail.price);
                    // Bought state needs both a cart entry and its buy flag; then the box is
                    // checked, true goes to setTv and the name turns #FF888888, otherwise the
                    // unchecked box, false and #FF333333 are used.
                    if (product.shoppingCar != null && product.shoppingCar.buy) {
                        selectImage.setImageResource(R.drawable.checked_square);
                        nameText.setTv(true,productName);
                        nameText.setTextColor(Color.parseColor("#FF888888"));
                    } else {
                        selectImage.setImageResource(R.drawable.checkbox_square);
                        nameText.setTv(false,productName);
                        nameText.setTextColor(Color.parseColor("#FF333333"));
                    }
                } else {//Coles Woolworths
                    aldiLayout.setVisibility(View.GONE);
                    // Coles price comes from onePrice_10 and Woolworths from onePrice_20; a blank
                    // value becomes 0, which the steps below treat as no price. A non-empty value
                    // must be a decimal string that BigDecimal can parse.
                    BigDecimal colesPrice, woolworthsPrice;
                    if (!TextUtils.isEmpty(product.productDetail.onePrice_10)) {
                        colesPrice = new BigDecimal(product.productDetail.onePrice_10);
                    } else {
                        colesPrice = new BigDecimal("0");
                    }

                    colesPriceText.setText("$" + NumberUtils.formatBig(colesPrice));
                    if (!TextUtils.isEmpty(product.productDetail.onePrice_20)) {
                        woolworthsPrice = new BigDecimal(product.productDetail.onePrice_20);
                    } else {
                        woolworthsPrice = new BigDecimal("0");
                    }

                    woolworthsPriceText.setText("$" + NumberUtils.formatBig(woolworthsPrice));

                    // Once bought, both store logos and prices are greyed whichever store is
                    // cheaper.
                    if (product.shoppingCar != null && product.shoppingCar.buy) {//选择后
                        selectImage.setImageResource(R.drawable.checked_square);
                        nameText.setTv(true,productName);
                        nameText.setTextColor(Color.parseColor("#FF888888"));
                        woolworthsImage.setImageResource(R.drawable.woolworth_gray);
                        woolworthsPriceText.setTextColor(Color.parseColor("#FF888888"));
                        colesImage.setImageResource(R.drawable.coles_gray);
                        colesPriceText.setTextColor(Color.parseColor("#FF888888"));
                    } else {//选择前
                        selectImage.setImageResource(R.drawable.checkbox_square);
                        nameText.setTv(false,productName);
                        nameText.setTextColor(Color.parseColor("#FF333333"));
                        // A store is highlighted alone only if its price is above zero and
                        // strictly lower than the other. Example: Coles 3.50 and Woolworths 2.80
                        // make Woolworths active and Coles grey; equal prices, or Woolworths 0
                        // with Coles 3.00, fall through to the last branch, which lights both.
                        if (woolworthsPrice.compareTo(new BigDecimal("0")) > 0 && woolworthsPrice.compareTo(colesPrice) < 0) {//woolworth更便宜
                            woolworthsImage.setImageResource(R.drawable.woolworth_active);
                            colesImage.setImageResource(R.drawable.coles_gray);
                            woolworthsPriceText.setTextColor(Color.parseColor("#FF0FBD7D"));
                            colesPriceText.setTextColor(Color.parseColor("#FF888888"));
                        } else if (colesPrice.compareTo(new BigDecimal("0")) > 0 && woolworthsPrice.compareTo(colesPrice) > 0) {//coles更便宜
                            woolworthsImage.setImageResource(R.drawable.woolworth_gray);
                            colesImage.setImageResource(R.drawable.coles_active);
                            woolworthsPriceText.setTextColor(Color.parseColor("#FF888888"));
                            colesPriceText.setTextColor(Color.parseColor("#FFFF6600"));
                        } else {//价格相同或缺少价格
                            woolworthsImage.setImageResource(R.drawable.woolworth_active);
                            woolworthsPriceText.setTextColor(Color.parseColor("#FF0FBD7D"));
                            colesImage.setImageResource(R.drawable.coles_active);
                            colesPriceText.setTextColor(Color.parseColor("#FFFF6600"));
                        }
                    }
                    //显示哪个有价格
                    if (colesPrice.compareTo(new BigDecimal("0")) == 0) {//coles没有价格
                        // This visibility step runs after the highlighting and overrides it: when
                        // only one store has a price, only that store's layout stays and it is
                        // greyed. Example: Coles 0 and Woolworths 2.80 hide the Coles layout and
                        // show Woolworths in grey. If both are 0, this first branch shows
                        // Woolworths with a zero price.
                        colesLayout.setVisibility(View.GONE);
                        woolworthsLayout.setVisibility(View.VISIBLE);
                        woolworthsImage.setImageResource(R.drawable.woolworth_gray);
                        woolworthsPriceText.setTextColor(Color.parseColor("#FF888888"));
                    } else if (woolworthsPrice.compareTo(new BigDecimal("0")) == 0) {
                        woolworthsLayout.setVisibility(View.GONE);
                        colesLayout.setVisibility(View.VISIBLE);
                        colesImage.setImageResource(R.drawable.coles_gray);
                        colesPriceText.setTextColor(Color.parseColor("#FF888888"));
                    } else {//两个超市都有价格
                        colesLayout.setVisibility(View.VISIBLE);
                        woolworthsLayout.setVisibility(View.VISIBLE);
                    }
                }


                //是否有特价
                if (product.productDetail != null && !TextUtils.isEmpty(product.productDetail.save) && Float.parseFloat(product.productDetail.save) > 0) {
                    // The special badge shows only when save is non-empty and parses to a float
                    // above zero, so save must be numeric whenever it is present.
                    specialImage.setVisibility(View.VISIBLE);
                } else {
                    specialImage.setVisibility(View.GONE);
                }

                // Registering these ids lets the adapter's child click and long-click listeners
                // receive taps on the checkbox, image, ask, delete and detail views; ll_detail
                // gets both a click and a long click.
                helper.addOnClickListener(R.id.img_select);
                helper.addOnClickListener(R.id.img_shop);
                helper.addOnClickListener(R.id.iv_ask_wiselist);
                helper.addOnClickListener(R.id.img_delete);
                helper.addOnClickListener(R.id.ll_detail);
                helper.addOnLongClickListener(R.id.ll_detail);
                break;
        }
    }
}
