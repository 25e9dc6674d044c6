/*
 * Renders saved cards as an accordion. The row whose layout position equals select is expanded and
 * shows a barcode built from the card value by CodeUtils.creatBarcode; every other row is
 * collapsed. The host sets and reads select through the setter and getter. Clicks on ll_top and
 * ll_delete are reported through the adapter's child-click callback.
 */
package com.gy.wiselist.adapter.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.GasolineCardBean;
import com.gy.wiselist.utils.CodeUtils;

import java.util.List;

public class GasolineCardAdapter extends BaseQuickAdapter<GasolineCardBean, BaseViewHolder> {

    /**
     * Layout position of the expanded row. It starts at 0, so the first row is open until
     * setSelect is called, and a value matching no position collapses every row.
     */
    private int select;

    public GasolineCardAdapter(List<GasolineCardBean> data) {
        super(R.layout.adapter_gasoline_card, data);
    }

    /**
     * Only stores the index; rows show the change only when they are bound again.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, GasolineCardBean item) {
        ImageView imgIcon = helper.getView(R.id.img_icon);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView imgArrow = helper.getView(R.id.img_arrow);
        ImageView imgCard = helper.getView(R.id.img_card);
        TextView tvCard = helper.getView(R.id.tv_card);
        LinearLayout llCard = helper.getView(R.id.ll_card);
        View viewLine = helper.getView(R.id.view_line);

        tvTime.setText(item.createTime);
        tvCard.setText(item.value);

        // The barcode is sized from 360×120 dp converted to pixels for the display density; at
        // density 2.0 that gives 720×240 px.
        int cardWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, mContext.getResources().getDisplayMetrics());
        int cardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, mContext.getResources().getDisplayMetrics());
        // Each branch sets the icon, text color, arrow and both visibilities, so a reused holder
        // never keeps the other state's look.
        if (select == helper.getLayoutPosition()) {
            imgIcon.setImageResource(R.drawable.icon_card_open);
            tvTime.setTextColor(Color.parseColor("#20BB73"));
            imgArrow.setImageResource(R.drawable.ic_card_arrow_green);
            viewLine.setVisibility(View.VISIBLE);
            llCard.setVisibility(View.VISIBLE);

            // An empty value clears the image instead of generating a barcode, so no earlier row's
            // barcode remains.
            if (!TextUtils.isEmpty(item.value))
                imgCard.setImageBitmap(CodeUtils.creatBarcode(item.value, cardWidth, cardHeight));
            else
                imgCard.setImageDrawable(null);
        } else {
            imgIcon.setImageResource(R.drawable.icon_card_normal);
            tvTime.setTextColor(Color.parseColor("#666666"));
            imgArrow.setImageResource(R.drawable.ic_card_arrow_gray);
            viewLine.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
        }

        // Registered on every bind so taps on these children reach the child-click listener with
        // this row's position.
        helper.addOnClickListener(R.id.ll_top);
        helper.addOnClickListener(R.id.ll_delete);
    }
}
