/*
 * Renders recipe steps as a numbered list, each step with optional text and an optional image. A
 * divider joins the steps and is hidden after the last one. Image taps go to the item-child
 * listener.
 */
package com.gy.wiselist.adapter.recipes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.RecipesDetailBean;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class RecipesDetailStepAdapter extends BaseQuickAdapter<RecipesDetailBean.NoteContentBean, BaseViewHolder> {

    public RecipesDetailStepAdapter(List<RecipesDetailBean.NoteContentBean> data) {
        super(R.layout.adapter_recipes_detail_step, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesDetailBean.NoteContentBean item) {
        // Step numbers are one-based, taken from the layout position, so the third row shows "3".
        // Any header row would shift this numbering.
        helper.setText(R.id.tv_step, (helper.getLayoutPosition() + 1) + "");

        helper.setText(R.id.tv_content, item.text);

        ImageView img = helper.getView(R.id.img);

        if (TextUtils.isEmpty(item.text)) {
            helper.setVisible(R.id.tv_content, false);
        } else {
            helper.setVisible(R.id.tv_content, true);
        }

        // An empty image path hides the image and skips the load entirely.
        if (TextUtils.isEmpty(item.img)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            GlideUtil.loadUrl(mContext, img, item.img);
        }

        // The layout position is compared with the data size, so the last data row (for example
        // position 4 of 5 items) has no divider.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }

        helper.addOnClickListener(R.id.img);
    }
}
