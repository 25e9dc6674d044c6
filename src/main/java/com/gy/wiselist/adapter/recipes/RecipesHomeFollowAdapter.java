/*
 * Binds feed cards for notes from followed users, showing author name, release date and title. The
 * main dish image loads through GlideUtil, and a circular avatar loads with Glide. No child click
 * targets are registered, so only row-level listeners set by the host apply.
 */
package com.gy.wiselist.adapter.recipes;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.MyNoteBean;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class RecipesHomeFollowAdapter extends BaseQuickAdapter<MyNoteBean, BaseViewHolder> {

    public RecipesHomeFollowAdapter(List<MyNoteBean> data) {
        super(R.layout.adapter_recipes_home_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoteBean item) {

        helper.setText(R.id.tv_name, item.nickname);
        helper.setText(R.id.tv_date, item.releasedate);
        helper.setText(R.id.tv_title, item.title);

        ImageView imgFood = helper.getView(R.id.img_food);
        GlideUtil.loadUrl(mContext, imgFood, item.mainimg);

        ImageView imgHeader = helper.getView(R.id.img_header);
        // The default head image covers the loading state and any failed or missing avatar path.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .circleCrop();
        Glide.with(mContext)
                .load(item.headpath)
                .apply(options)
                .into(imgHeader);
    }
}
