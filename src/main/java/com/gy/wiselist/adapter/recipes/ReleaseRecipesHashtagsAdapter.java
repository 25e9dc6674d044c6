/*
 * Binds hashtag chips, giving the last item in the list a distinct green style and no delete icon,
 * while every other item gets grey styling and a visible delete icon.
 */
package com.gy.wiselist.adapter.recipes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;

import java.util.List;

public class ReleaseRecipesHashtagsAdapter extends BaseQuickAdapter<HashtagsItemBean, BaseViewHolder> {

    public ReleaseRecipesHashtagsAdapter(List<HashtagsItemBean> data) {
        super(R.layout.adapter_release_recipes_hashtags, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HashtagsItemBean item) {
        helper.setText(R.id.tv_content, item.name);

        // Only the final position gets the green style. In a list of 4, position 3 is green. Both
        // branches set the text color, background and delete visibility, so a recycled chip never
        // keeps the other style.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#31C882"));
            helper.setBackgroundColor(R.id.ll_content, Color.parseColor("#E8FFF4"));
            helper.setVisible(R.id.img_delete, false);
        } else {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.ll_content, Color.parseColor("#F5F5F5"));
            helper.setVisible(R.id.img_delete, true);
        }
    }
}
