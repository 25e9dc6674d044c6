/*
 * Renders messages with their time and content, styling each one by read state and showing a
 * "more" block only when the message has a URL. A readStatus of 1 greys the text and hides the
 * unread marker, and any other value shows black text with the marker.
 */
package com.gy.wiselist.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.adapter_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        View mView = helper.getView(R.id.view_noread);
        LinearLayout mLlMore = helper.getView(R.id.ll_more);
        TextView mTvContent = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_time, item.createdTime);
        helper.setText(R.id.tv_content, item.message);

        if(item.readStatus==1){
            mTvContent.setTextColor(Color.parseColor("#FF666666"));
            mView.setVisibility(View.GONE);
        }else{
            mTvContent.setTextColor(Color.parseColor("#FF000000"));
            mView.setVisibility(View.VISIBLE);
        }

        // This check runs on every bind, so a recycled row never keeps the previous message's
        // visibility. A null or empty url hides the block.
        if (TextUtils.isEmpty(item.url)) mLlMore.setVisibility(View.GONE);
        else mLlMore.setVisibility(View.VISIBLE);
    }
}
