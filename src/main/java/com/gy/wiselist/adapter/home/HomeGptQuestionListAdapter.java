/*
 * Lists question prompts on the home screen. Here the question text view is both what is displayed
 * and the registered child-click target.
 */
package com.gy.wiselist.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.chatgpt.QuestionBean;

import java.util.List;

public class HomeGptQuestionListAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    public HomeGptQuestionListAdapter(List<QuestionBean> data) {
        super(R.layout.adapter_home_gpt_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {

       helper.setText(R.id.txt_question,item.question);
       helper.addOnClickListener(R.id.txt_question);
    }

}
