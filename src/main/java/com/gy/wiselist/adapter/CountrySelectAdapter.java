/*
 * Binds a list of CountryBean entries to rows of the adapter_select_country layout, filling one
 * text view per row.
 */
package com.gy.wiselist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.CountryBean;

import java.util.List;

public class CountrySelectAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {


    public CountrySelectAdapter(List<CountryBean> datas) {
        super(R.layout.adapter_select_country, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryBean bean) {
        // The two fields are joined with two spaces, so a country "A" with code "+1" shows as "A
        // +1".
        holder.setText(R.id.tv_country, bean.country+"  "+bean.dialingCOde);
    }
}
