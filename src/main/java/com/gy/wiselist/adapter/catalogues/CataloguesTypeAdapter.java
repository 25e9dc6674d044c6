/*
 * Shows category labels as a single-choice strip. Each row gets its categoryName, and the row
 * whose layout position equals select is drawn green on a tinted background while the others are
 * grey on white. Because select starts at 0, the first label is highlighted until setSelect is
 * called.
 */
package com.gy.wiselist.adapter.catalogues;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.catalogues.CataloguesLabelBean;

import java.util.List;

public class CataloguesTypeAdapter extends BaseQuickAdapter<CataloguesLabelBean, BaseViewHolder> {
    private int select;

    public CataloguesTypeAdapter(List<CataloguesLabelBean> data) {
        super(R.layout.adapter_catalogues_type, data);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        // Rebinds every row, so the old highlight is cleared when the new one is drawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CataloguesLabelBean item) {
        helper.setText(R.id.tv_label, item.categoryName);
        if (select == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.tv_label, R.drawable.shape_r5_330fbd7d);
            helper.setTextColor(R.id.tv_label, ContextCompat.getColor(mContext, R.color.common_green));
        } else {
            helper.setBackgroundRes(R.id.tv_label, R.drawable.shape_r5_ffffff);
            helper.setTextColor(R.id.tv_label, ContextCompat.getColor(mContext, R.color.color_666666));
        }
    }
}
