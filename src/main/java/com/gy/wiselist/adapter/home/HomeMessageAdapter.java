/*
 * Renders each message by showing only its message text, with no click handling or read-state
 * styling.
 */
package com.gy.wiselist.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.MessageBean;

import java.util.List;

public class HomeMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public HomeMessageAdapter(List<MessageBean> data) {
        super(R.layout.adapter_home_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_content, item.message);
    }
}
