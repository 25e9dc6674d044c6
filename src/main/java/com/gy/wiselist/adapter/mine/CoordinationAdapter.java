/*
 * Binds each team member row: the name from nikeName and an avatar loaded with Glide from
 * headpath. The tv_top and tv_bottom views are shown only on the first row.
 */
package com.gy.wiselist.adapter.mine;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.coordination.CoordinationBean;

import java.util.List;

public class CoordinationAdapter extends BaseQuickAdapter<CoordinationBean.TeamsBean, BaseViewHolder> {
    public CoordinationAdapter(List<CoordinationBean.TeamsBean> data) {
        super(R.layout.adapter_coordination, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoordinationBean.TeamsBean item) {
        // Both branches set visibility because holders are reused, so a view bound first at
        // position 0 would otherwise keep tv_top and tv_bottom showing further down the list.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.tv_top, true);
            helper.setVisible(R.id.tv_bottom, true);
        } else {
            helper.setVisible(R.id.tv_top, false);
            helper.setVisible(R.id.tv_bottom, false);
        }
        ImageView imgHeader = helper.getView(R.id.img_header);

        // The default head image serves as both placeholder and error image, so the row shows it
        // while loading and when headpath fails to load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head);
        Glide.with(mContext)
                .load(item.headpath)
                .apply(options)
                .into(imgHeader);

        helper.setText(R.id.tv_name, item.nikeName);
    }
}
