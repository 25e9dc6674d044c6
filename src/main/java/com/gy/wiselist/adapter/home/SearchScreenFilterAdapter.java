/*
 * Shows filter options as tags in which index 0 acts as an "all" choice and any mix of the other
 * options can be picked. Selection lives in selects, a list of 0/1 flags parallel to the data that
 * callers read back through getSelects. Each tap edits the flags and rebinds every row. Only "all"
 * starts selected.
 */
package com.gy.wiselist.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;

import java.util.ArrayList;
import java.util.List;

public class SearchScreenFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<Integer> selects;

    public SearchScreenFilterAdapter(List<String> data) {
        super(R.layout.adapter_search_screen_filter, data);
        // The flag list is built once from the initial data, so data must not be null and the list
        // keeps that length.
        selects = new ArrayList<>();
        for (int i = 0; i<data.size(); i++) {
            if (i == 0) {
                selects.add(1);
            } else {
                selects.add(0);
            }
        }
    }

    public void clear() {
        for (int i = 0; i<selects.size(); i++) {
            selects.set(i, 0);
        }
        // Deselects every option, "all" included, and redraws.
        notifyDataSetChanged();
    }

    public List<Integer> getSelects() {
        return selects;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // The position is captured at bind time for the click handler below, and each tap rebinds
        // all rows.
        final int position = helper.getLayoutPosition();
        TextView tv = helper.getView(R.id.tv_content);
        tv.setText(item);

        if (selects.get(position) == 1) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.common_green));
            tv.setBackgroundResource(R.drawable.ic_search_sereen_select);
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tv.setBackgroundResource(R.drawable.shape_r2_333333);
        }

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果点击了all
                if (position == 0) {
                    //都没选中
                    if (selects.get(0) == 1) {
                        // Tapping a selected "all" only turns it off. The other flags are already
                        // 0 then, since picking any of them clears "all".
                        selects.set(0, 0);
                        notifyDataSetChanged();
                    } else { //都选中
                        selects.set(0, 1);
                        for (int i = 1; i<mData.size(); i++) {
                            selects.set(i, 0);
                        }
                        notifyDataSetChanged();
                    }
                } else { //点击的不是all
                    //当前未选中，点击变选中
                    if (selects.get(position) == 0) {
                        // Picking a specific option drops "all", so "all" and specific options are
                        // never selected together. For example, tapping index 2 then 3 leaves both
                        // selected.
                        selects.set(position, 1);
                        selects.set(0, 0);
                    } else { //当前选中，点击没选中
                        selects.set(position, 0);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }
}
