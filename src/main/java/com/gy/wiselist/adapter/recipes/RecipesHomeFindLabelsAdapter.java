/*
 * Shows hashtag labels where at most one, identified by its layout position, is highlighted in
 * green with white text. setSelsect stores the position and redraws every label, so the old and
 * new highlights change together. The starting value of -1 highlights none.
 */
package com.gy.wiselist.adapter.recipes;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;

import java.util.List;

public class RecipesHomeFindLabelsAdapter extends BaseQuickAdapter<HashtagsItemBean, BaseViewHolder> {

    /**
     * The selected layout position; -1, or any value outside the list, leaves every label
     * unhighlighted.
     */
    private int selsect = -1;

    public RecipesHomeFindLabelsAdapter(List<HashtagsItemBean> data) {
        super(R.layout.adapter_recipes_home_find_labels, data);

    }

    public int getSelsect() {
        return selsect;
    }

    public void setSelsect(int selsect) {
        this.selsect = selsect;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HashtagsItemBean item) {

        helper.setText(R.id.tv_label, item.name);

        if (selsect == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.tv_label, R.drawable.shape_r5_31c882);
            helper.setTextColor(R.id.tv_label, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_label, R.drawable.shape_r5_ffffff);
            helper.setTextColor(R.id.tv_label, ContextCompat.getColor(mContext, R.color.color_666666));
        }
    }
}
