/*
 * Shows suggested people, each with a circular avatar and a nickname. The avatar, the name and the
 * attention button are all registered as child click targets. The host's item-child listener
 * therefore receives taps on any of them and can tell them apart by view id. The attention
 * button's look is not bound here.
 */
package com.gy.wiselist.adapter.recipes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.RecipesRecommendPersonBean;
import com.gy.wiselist.view.CircleImageView;

import java.util.List;

public class RecipesHomeFollowPersonAdapter extends BaseQuickAdapter<RecipesRecommendPersonBean, BaseViewHolder> {

    public RecipesHomeFollowPersonAdapter(List<RecipesRecommendPersonBean> data) {
        super(R.layout.adapter_recipes_home_follow_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesRecommendPersonBean item) {
        CircleImageView img = helper.getView(R.id.img_header);

        // The placeholder and the error image are both the default head, so a row never shows an
        // empty avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .circleCrop();
        Glide.with(mContext)
                .load(item.path)
                .apply(options)
                .into(img);

        helper.setText(R.id.tv_name, item.nickname);

        helper.addOnClickListener(R.id.img_header);
        helper.addOnClickListener(R.id.tv_name);
        helper.addOnClickListener(R.id.tv_attention);
    }
}
