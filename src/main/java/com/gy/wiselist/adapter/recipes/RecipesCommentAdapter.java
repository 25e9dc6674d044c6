/*
 * Lists the comments on a recipe, each with avatar, name, time, like count, author badge and like
 * state. Every row also hosts a nested RecipesReplyAdapter for that comment's replies. When a
 * comment has more than one reply and isShowMore is 0, only the first reply shows, along with a
 * "more" link; otherwise all replies show. Taps inside the nested lists go to the listener set
 * through setListener, tagged with both the comment's and the reply's position, so that listener
 * must be set before any reply can be tapped.
 */
package com.gy.wiselist.adapter.recipes;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.RecipesCommentBean;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RecipesCommentAdapter extends BaseQuickAdapter<RecipesCommentBean.CommentBean, BaseViewHolder> {

    /**
     * Receives reply events as (null, comment position, reply position, action code). The code is
     * "0" for a tap, "1" for the reply's like icon and "2" for a long press.
     */
    private ListViewItemListener listener;

    public RecipesCommentAdapter(List<RecipesCommentBean.CommentBean> data) {
        super(R.layout.adapter_recipes_comment, data);
    }

    public void setListener(ListViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, RecipesCommentBean.CommentBean item) {
        CircleImageView imgHeader = helper.getView(R.id.img_header);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .circleCrop();
        Glide.with(mContext)
                .load(item.headpath)
                .apply(options)
                .into(imgHeader);

        helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_time, item.createtime)
                .setText(R.id.tv_like_number, item.likenum + "")
                .setText(R.id.tv_content, item.content);

        if (item.isauthor == 0) {
            helper.setVisible(R.id.img_auther, false);
        } else {
            helper.setVisible(R.id.img_auther, true);
        }

        // iszan 0 means not liked and gives a grey count with the outline icon. Any other value
        // gives the liked icon with a green count.
        if (item.iszan == 0) {
            helper.setTextColor(R.id.tv_like_number, Color.parseColor("#888888"));
            helper.setImageResource(R.id.img_like, R.drawable.ic_recipes_detail_like_normal);
        } else {
            helper.setTextColor(R.id.tv_like_number, Color.parseColor("#2CC885"));
            helper.setImageResource(R.id.img_like, R.drawable.ic_recipes_detail_liked);
        }

        RecyclerView rvComment = helper.getView(R.id.rv_comment);
        if (item.replys != null && item.replys.size() > 0) {//回复信息
            rvComment.setVisibility(View.VISIBLE);
            // When there are two or more replies and the row is collapsed (isShowMore 0), a new
            // one-element list holding the first reply is passed to the nested adapter, which
            // leaves the model's full reply list untouched. For example, three replies show as one
            // reply plus the "more" link when collapsed, and as all three when expanded.
            if (item.replys.size() > 1) {//大于一条
                if (item.isShowMore == 0) {//收起
                    helper.setVisible(R.id.tv_more, true);
                    List<RecipesCommentBean.ReplysBean> list = new ArrayList<>();
                    list.add(item.replys.get(0));
                    setReplyAdapter(rvComment, list, helper.getLayoutPosition());
                } else {
                    helper.setVisible(R.id.tv_more, false);
                    setReplyAdapter(rvComment, item.replys, helper.getLayoutPosition());
                }
            } else {
                helper.setVisible(R.id.tv_more, false);
                setReplyAdapter(rvComment, item.replys, helper.getLayoutPosition());
            }
        } else {
            // With no replies, both the nested list and the "more" link are hidden.
            rvComment.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_more, false);
        }

        // The like icon and the "more" link report taps through the item-child click listener of
        // this outer adapter.
        helper.addOnClickListener(R.id.img_like);
        helper.addOnClickListener(R.id.tv_more);
    }

    /**
     * A fresh adapter and layout manager are built on every bind, so each set of listeners
     * captures the current groupPosition. The reply position passed on is an index into the given
     * data, which holds only the first reply while the row is collapsed.
     */
    public void setReplyAdapter(RecyclerView rvComment, List<RecipesCommentBean.ReplysBean> data, final int groupPosition) {
        RecipesReplyAdapter adapter = new RecipesReplyAdapter(data);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        rvComment.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.doPassActionListener(null, groupPosition, position, "0");
            }
        });
        //子项 item 中的子控件点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_like) {
                    listener.doPassActionListener(null, groupPosition, position, "1");
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                listener.doPassActionListener(null, groupPosition, position, "2");
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }
}
