/*
 * Renders a list of followed users, loading each avatar with Glide into a circular crop and
 * styling a follow button from the item's follow flag. Taps on that button are not handled here.
 * They are registered as child clicks, so the owning screen's item-child listener receives them
 * with the row position.
 */
package com.gy.wiselist.adapter.recipes;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.MyFollowBean;
import com.gy.wiselist.view.CircleImageView;

import java.util.List;

public class MyFollowAdapter extends BaseQuickAdapter<MyFollowBean, BaseViewHolder> {

    public MyFollowAdapter(List<MyFollowBean> data) {
        super(R.layout.adapter_my_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowBean item) {
        CircleImageView view = helper.getView(R.id.img_header);

        // The default head image shows while loading and when the load fails, so a missing or bad
        // avatar path still shows a picture.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .circleCrop();
        Glide.with(mContext)
                .load(item.headpath)
                .apply(options)
                .into(view);

        helper.setText(R.id.tv_name, item.nickname);

        TextView tvFollow = helper.getView(R.id.tv_follow);

        // Zero means not followed and gives a green filled button offering "Follow"; any other
        // value gives the grey "Unfollow" button. Both branches set the background, color and
        // text, so a recycled row never keeps another row's style.
        if (item.isfollow == 0) {
            tvFollow.setBackgroundResource(R.drawable.shape_r16_31c882);
            tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvFollow.setText("Follow");
        } else {
            tvFollow.setBackgroundResource(R.drawable.shape_r16_f4f5f9);
            tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvFollow.setText("Unfollow");
        }

        helper.addOnClickListener(R.id.tv_follow);
    }
}
