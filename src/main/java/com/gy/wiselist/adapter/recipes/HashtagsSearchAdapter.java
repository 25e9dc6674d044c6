/*
 * Binds hashtag search results into rows that show the tag name and its user count. A row is
 * marked as selected when its name appears in the list passed to setSelectData. That list is read
 * on every bind, so it must be set before the list first draws rows.
 */
package com.gy.wiselist.adapter.recipes;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;

import java.util.List;

public class HashtagsSearchAdapter extends BaseQuickAdapter<HashtagsItemBean, BaseViewHolder> {

    /**
     * Names of the selected hashtags, matched by exact name through List.contains.
     */
    private List<String> selectData;

    public HashtagsSearchAdapter(List<HashtagsItemBean> data) {
        super(R.layout.adapter_hashtags_search, data);
    }

    public void setSelectData(List<String> selectData) {
        this.selectData = selectData;
    }

    @Override
    protected void convert(BaseViewHolder helper, HashtagsItemBean item) {

        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_users, item.usernum);

        // An item with an empty or null name always takes the unselected look. Both branches set
        // the background and the icon, so a recycled row never keeps the previous row's state.
        if (!TextUtils.isEmpty(item.name) && selectData.contains(item.name)) {

            helper.setBackgroundColor(R.id.cl_content, Color.parseColor("#D9FFF4"));
            helper.setImageResource(R.id.img_icon, R.drawable.ic_hashtags_search_select);
        } else {
            helper.setBackgroundColor(R.id.cl_content, Color.parseColor("#ffffff"));
            helper.setImageResource(R.id.img_icon, R.drawable.ic_hashtags_search_normal);
        }
    }
}
