/*
 * Binds one reply row inside a comment's nested list: circular avatar, reply author, time, like
 * count, author badge and like state. Type 1 rows show plain content. Other rows prefix the
 * content with "reply@" and the name of the person being answered. Only the like icon is a child
 * click target; RecipesCommentAdapter forwards its taps, row taps and long presses to its own
 * listener.
 */
package com.gy.wiselist.adapter.recipes;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.RecipesCommentBean;
import com.gy.wiselist.view.CircleImageView;

import java.util.List;

public class RecipesReplyAdapter extends BaseQuickAdapter<RecipesCommentBean.ReplysBean, BaseViewHolder> {

    public RecipesReplyAdapter(List<RecipesCommentBean.ReplysBean> data) {
        super(R.layout.adapter_recipes_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesCommentBean.ReplysBean item) {
        CircleImageView imgHeader = helper.getView(R.id.img_header);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .circleCrop();
        Glide.with(mContext)
                .load(item.replyheadpath)
                .apply(options)
                .into(imgHeader);

        helper.setText(R.id.tv_name, item.replynickname)
                .setText(R.id.tv_time, item.createtime)
                .setText(R.id.tv_like_number, item.likenum + "");

        // For example, type 2 with bereplynickname "Sam" and content "Thanks" shows "reply@Sam
        // Thanks".
        if (item.type == 1) {//只是评论
            helper.setText(R.id.tv_content, item.content);
        } else {
            helper.setText(R.id.tv_content, "reply@" + item.bereplynickname + " " + item.content);
        }

        if (item.isauthor == 0) {
            helper.setVisible(R.id.img_auther, false);
        } else {
            helper.setVisible(R.id.img_auther, true);
        }

        // Uses the same like styling as the comment rows: iszan 0 is grey, and any other value is
        // green with the liked icon.
        if (item.iszan == 0) {
            helper.setTextColor(R.id.tv_like_number, Color.parseColor("#888888"));
            helper.setImageResource(R.id.img_like, R.drawable.ic_recipes_detail_like_normal);
        } else {
            helper.setTextColor(R.id.tv_like_number, Color.parseColor("#2CC885"));
            helper.setImageResource(R.id.img_like, R.drawable.ic_recipes_detail_liked);
        }

        helper.addOnClickListener(R.id.img_like);
    }
}
