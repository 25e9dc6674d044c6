/*
 * Lists suggested questions, one question text per row. The whole row container is registered, so
 * a tap anywhere on the row reaches the base adapter's child-click listener.
 */
package com.gy.wiselist.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.chatgpt.QuestionBean;

import java.util.List;

public class GptIssueListAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    public GptIssueListAdapter(List<QuestionBean> data) {
        super(R.layout.adapter_gpt_issue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        helper.setText(R.id.tv_question, item.question);
        helper.addOnClickListener(R.id.lay_item_view);
    }


}
