/*
 * Shows to-do tasks with a done checkbox, content whose struck state follows isFinish, and a due
 * date that is hidden for list type 3 and coloured by expiry.
 */
package com.gy.wiselist.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.TodoInventoryBean;
import com.gy.wiselist.view.DeleteTextView;

import java.util.List;

/**
 * home
 * 任务适配器
 */
public class TodoListAdapter extends BaseQuickAdapter<TodoInventoryBean, BaseViewHolder> {
    public TodoListAdapter(List<TodoInventoryBean> data) {
        // BaseQuickAdapter inflates adapter_todo_item for each row and calls convert with that
        // row's item.
        super(R.layout.adapter_todo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodoInventoryBean item) {
        ImageView iv_set_done = helper.getView(R.id.iv_set_done);
        DeleteTextView tv_task_content = helper.getView(R.id.tv_task_content);
        TextView tv_task_date = helper.getView(R.id.tv_task_date);

        tv_task_content.setText(item.getContent());

        //是否完成
        if (item.getIsFinish() == 1) {
            iv_set_done.setImageResource(R.drawable.checkbox_active_o);
            //有划线刷新时重新赋值
            tv_task_content.setTv(true, item.getContent());
            tv_task_content.setTextColor(Color.parseColor("#FF888888"));
        } else {
            iv_set_done.setImageResource(R.drawable.checkbox_o);
            //去除划线刷新时重新赋值
            tv_task_content.setTv(false, item.getContent());
            tv_task_content.setTextColor(Color.parseColor("#080630"));
        }
        //listType为3时隐藏时间
        tv_task_date.setVisibility(item.getListType() == 3 ? View.GONE : View.VISIBLE);
        tv_task_date.setText(item.getPlanFinishTime());
        //时间颜色
        if (tv_task_date.getVisibility() == View.VISIBLE) {
            //是否过期
            tv_task_date.setTextColor(Color.parseColor(item.getIsExpired() == 1 ? "#FFFF6B6B" : "#838297"));
        }
        //点击选择是否完成按钮
        helper.addOnClickListener(R.id.iv_set_done);
    }
}
