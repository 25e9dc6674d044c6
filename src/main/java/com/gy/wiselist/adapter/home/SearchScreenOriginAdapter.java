/*
 * Shows origin options as tags of which at most one can be chosen. Flags in selects, parallel to
 * the data and read through getSelects, hold 1 for the chosen option. Index 0 starts chosen but
 * otherwise has no special role.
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

public class SearchScreenOriginAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<Integer> selects;
    public SearchScreenOriginAdapter(List<String> data) {
        super(R.layout.adapter_search_screen_filter, data);
        // Needs non-null data, and the flag list keeps the initial length.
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
        // Leaves nothing selected, index 0 included.
        notifyDataSetChanged();
    }

    public List<Integer> getSelects() {
        return selects;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // The position is captured at bind time for the click handler, and each tap rebinds all
        // rows.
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
                //循环selects集合
                for (int i = 0; i<mData.size(); i++) {
                    if (i == position) {//如果是当前位置
                        if (selects.get(position) == 0) selects.set(position, 1); //未选中，选中
                        else selects.set(position, 0); //选中，未选中
                    } else { //不是当前位置，一律未选中
                        selects.set(i, 0);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }
}
