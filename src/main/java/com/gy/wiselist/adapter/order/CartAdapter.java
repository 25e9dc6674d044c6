/*
 * Binds shopping cart rows and reports each user action through ListViewItemListener as an action
 * code plus the row's layout position. Per-row state lives in three host-supplied lists indexed by
 * layout position: selection flags, instruction-visibility flags and remark text. They must be set
 * before the first bind and be at least as long as the data. A row shows the image, name with an
 * optional special badge, spec, quantity and a _10/_20 price comparison in which a missing price
 * counts as zero.
 */
package com.gy.wiselist.adapter.order;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NumberUtils;
import com.gy.wiselist.utils.TvUtils;
import com.gy.wiselist.view.CenterAlignImageSpan;
import com.gy.wiselist.view.DeleteTextView;

import java.math.BigDecimal;
import java.util.List;

public class CartAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * Receives every action. In each call here the first argument is null, and the second is the
     * action code.
     */
    private ListViewItemListener listener;
    /**
     * One entry per position; 1 shows the checked checkbox, and any other value shows it
     * unchecked.
     */
    private List<Integer> selectData;
    /**
     * One entry per position; 1 shows et_instructions, and any other value hides it.
     */
    private List<Integer> instructionDatas;
    /**
     * Remark text put into et_instructions on each bind. Edits are not written back here; they are
     * only reported as action 4.
     */
    private List<String> remarkDatas;

    public CartAdapter(List<ProductBean> data, ListViewItemListener listener) {
        super(R.layout.adapter_cart_item, data);
        this.listener = listener;
    }

    public void setSelectData(List<Integer> selectData) {
        this.selectData = selectData;
    }

    public void setInstructionDatas(List<Integer> instructionDatas) {
        this.instructionDatas = instructionDatas;
    }

    public void setRemarkDatas(List<String> remarkDatas) {
        this.remarkDatas = remarkDatas;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean product) {
        ImageView imgSelect = helper.getView(R.id.img_select);
        DeleteTextView tvName = helper.getView(R.id.tv_name);
        ImageView imgShop = helper.getView(R.id.img_shop);
        ImageView imgTeamwork = helper.getView(R.id.img_teamwork);
        ImageView imgWoolworths = helper.getView(R.id.img_woolworths);
        ImageView imgColes = helper.getView(R.id.img_coles);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvWoolworths = helper.getView(R.id.tv_woolworths);
        TextView tvColes = helper.getView(R.id.tv_coles);
        LinearLayout llWoolworths = helper.getView(R.id.ll_woolworths);
        LinearLayout llColes = helper.getView(R.id.ll_coles);
        TextView tvEdit = helper.getView(R.id.tv_edit);

        // Looked up by layout position, so a null or too-short selectData throws during binding.
        if (selectData.get(helper.getLayoutPosition()) == 1) {//选中
            imgSelect.setImageResource(R.drawable.checkbox_active_o);
        } else {
            imgSelect.setImageResource(R.drawable.checkbox_o);
        }

        // Image, name and spec are set only when productDetail exists; the price code below treats
        // a missing productDetail as two zero prices.
        if (product.productDetail != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_goods)
                    .error(R.drawable.default_goods);
            Glide.with(mContext)
                    .load(product.productDetail.mainImage)
                    .apply(options)
                    .into(imgShop);

            //name  spec  包装单位
            TvUtils.setName( (TextView)helper.getView(R.id.tv_name), product);

            // Spec prefers the _20 text, then _10, and is otherwise cleared.
            if (!TextUtils.isEmpty(product.productDetail.specOne_20)) {
                helper.setText(R.id.tv_spec, product.productDetail.specOne_20);
            } else if (!TextUtils.isEmpty(product.productDetail.specOne_10)) {
                helper.setText(R.id.tv_spec, product.productDetail.specOne_10);
            } else {
                helper.setText(R.id.tv_spec, "");
            }
        }

        // Quantity shows 0 when the product has no shoppingCar entry.
        if (product.shoppingCar != null) {
            helper.setText(R.id.tv_number, product.shoppingCar.num + "");
        } else {
            helper.setText(R.id.tv_number, "0");
        }

        // Empty or missing prices become zero, and a non-numeric price string throws
        // NumberFormatException.
        BigDecimal ColesPrice;
        if (product.productDetail != null && !TextUtils.isEmpty(product.productDetail.onePrice_10)) {
            ColesPrice = new BigDecimal(product.productDetail.onePrice_10);
        } else {
            ColesPrice = new BigDecimal("0");
        }
        tvColes.setText("$" + NumberUtils.formatBig(ColesPrice));

        BigDecimal WoolworthsPrice;
        if (product.productDetail != null && !TextUtils.isEmpty(product.productDetail.onePrice_20)) {
            WoolworthsPrice = new BigDecimal(product.productDetail.onePrice_20);
        } else {
            WoolworthsPrice = new BigDecimal("0");
        }
        tvWoolworths.setText("$" + NumberUtils.formatBig(WoolworthsPrice));

        // Colors are set first. The _20 side wins when it is nonzero and strictly lower, the _10
        // side wins when it is nonzero and _20 is higher, and otherwise both are highlighted. For
        // example, _20 = 0 and _10 = 4.00 reaches the last branch.
        if (WoolworthsPrice.compareTo(new BigDecimal("0")) > 0 && WoolworthsPrice.compareTo(ColesPrice) < 0) {
            imgWoolworths.setImageResource(R.drawable.woolworth_active);
            imgColes.setImageResource(R.drawable.coles_gray);
            tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvColes.setTextColor(Color.parseColor("#FF888888"));
        } else if (ColesPrice.compareTo(new BigDecimal("0")) > 0 && WoolworthsPrice.compareTo(ColesPrice) > 0) {
            imgWoolworths.setImageResource(R.drawable.woolworth_gray);
            imgColes.setImageResource(R.drawable.coles_active);
            tvWoolworths.setTextColor(Color.parseColor("#FF888888"));
            tvColes.setTextColor(Color.parseColor("#FFFF6600"));
        } else {
            imgWoolworths.setImageResource(R.drawable.woolworth_active);
            tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
            imgColes.setImageResource(R.drawable.coles_active);
            tvColes.setTextColor(Color.parseColor("#FFFF6600"));
        }

        // These zero checks then override the colors. A zero _10 price hides that row and grays
        // the _20 side, and a zero _20 price does the reverse. Continuing the example, the _20 row
        // is hidden and the _10 side ends up gray. With both prices zero, only the _20 row stays,
        // grayed.
        if (ColesPrice.compareTo(new BigDecimal("0")) == 0) {
            llColes.setVisibility(View.GONE);
            llWoolworths.setVisibility(View.VISIBLE);
            imgWoolworths.setImageResource(R.drawable.woolworth_gray);
            tvWoolworths.setTextColor(Color.parseColor("#FF888888"));
        } else if (WoolworthsPrice.compareTo(new BigDecimal("0")) == 0) {
            llWoolworths.setVisibility(View.GONE);
            llColes.setVisibility(View.VISIBLE);
            imgColes.setImageResource(R.drawable.coles_gray);
            tvColes.setTextColor(Color.parseColor("#FF888888"));
        } else {
            llColes.setVisibility(View.VISIBLE);
            llWoolworths.setVisibility(View.VISIBLE);
        }

        // save is parsed as a float, and a non-numeric value throws. A positive value prepends a
        // placeholder character that the span replaces with the img_special badge. The name is
        // read from tvName as setName just filled it, so this step must stay after that call.
        if (product.productDetail != null && !TextUtils.isEmpty(product.productDetail.save) && Float.parseFloat(product.productDetail.save) > 0.00) {
            SpannableString text = new SpannableString("0" + tvName.getText());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.img_special);
            // The drawable's bounds start empty, so the image span would draw nothing without
            // them.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            text.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvName.setText(text);
        } else {
            tvName.setText(new SpannableString(tvName.getText()));
        }

        // ll_more is hidden first and shown again by either multi-buy branch, so it is visible
        // when at least one of moreNum_10 or moreNum_20 is non-empty.
        helper.setVisible(R.id.ll_more, false);
        if (product.productDetail != null && !TextUtils.isEmpty(product.productDetail.moreNum_10)) {
            helper.setText(R.id.tv_coles_more, product.productDetail.moreNum_10 + " for $" + product.productDetail.morePrice_10);
            helper.setVisible(R.id.tv_coles_more, true);
            helper.setVisible(R.id.img_coles_more, true);
            helper.setVisible(R.id.ll_more, true);
        } else {
            helper.setVisible(R.id.tv_coles_more, false);
            helper.setVisible(R.id.img_coles_more, false);
        }

        if (product.productDetail != null && !TextUtils.isEmpty(product.productDetail.moreNum_20)) {
            helper.setText(R.id.tv_woolworths_more, product.productDetail.moreNum_20 + " for $" + product.productDetail.morePrice_20);
            helper.setVisible(R.id.img_woolworths_more, true);
            helper.setVisible(R.id.tv_woolworths_more, true);
            helper.setVisible(R.id.ll_more, true);
        } else {
            helper.setVisible(R.id.tv_woolworths_more, false);
            helper.setVisible(R.id.img_woolworths_more, false);
        }

        // The watcher from the previous bind is stored as a tag keyed by R.id.et_instructions.
        // Removing it stops a reused field from reporting the new row's text under the old watcher
        // and stops watchers piling up.
        EditText etInstructions = helper.getView(R.id.et_instructions);
        Object oldWatcher = etInstructions.getTag(R.id.et_instructions);
        if (oldWatcher instanceof TextWatcher) {
            etInstructions.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The remark is set before the new watcher is attached, so filling the field does not fire
        // action 4.
        etInstructions.setText(remarkDatas.get(helper.getLayoutPosition()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, not at bind time, so the report
                // follows the holder's current position.
                listener.doPassActionListener(null, 4, helper.getLayoutPosition(), s.toString());
            }
        };
        etInstructions.addTextChangedListener(watcher);
        etInstructions.setTag(R.id.et_instructions, watcher);
        // This unkeyed tag stores the position as of this bind and is separate from the keyed
        // watcher tag.
        etInstructions.setTag(helper.getLayoutPosition());

        // Instruction-field visibility comes from instructionDatas at this position; it is indexed
        // the same way as selectData.
        if (instructionDatas.get(helper.getLayoutPosition()) == 1) {//选中
            etInstructions.setVisibility(View.VISIBLE);
        } else {
            etInstructions.setVisibility(View.GONE);
        }

        TextView tvAdd = helper.getView(R.id.tv_add);
        TextView tvReduce = helper.getView(R.id.tv_reduce);

        // Click listeners are replaced on each bind and read the layout position when tapped.
        // tv_add sends code 0 and tv_reduce sends code 1.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 0, helper.getLayoutPosition(), "");
            }
        });

        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 1, helper.getLayoutPosition(), "");
            }
        });
        // The checkbox sends code 2, tv_edit code 3 and tv_delete code 5. The string argument is
        // empty for every code except 4.
        imgSelect.setOnClickListener(v -> listener.doPassActionListener(null, 2, helper.getLayoutPosition(), ""));

        tvEdit.setOnClickListener(v -> listener.doPassActionListener(null, 3, helper.getLayoutPosition(), ""));

        helper.getView(R.id.tv_delete).setOnClickListener(v -> listener.doPassActionListener(null, 5, helper.getLayoutPosition(), ""));
    }
}
