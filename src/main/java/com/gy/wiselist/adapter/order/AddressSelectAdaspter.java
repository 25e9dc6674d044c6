/*
 * Shows each address suggestion as a title taken from mainText and a detail line taken from
 * address. The adapter sets up no click handling of its own.
 */
package com.gy.wiselist.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.AddressSelectBean;

import java.util.List;

public class AddressSelectAdaspter extends BaseQuickAdapter<AddressSelectBean, BaseViewHolder> {

    public AddressSelectAdaspter(List<AddressSelectBean> data) {
        super(R.layout.adapter_address_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressSelectBean item) {
        helper
                .setText(R.id.tv_title, item.mainText)
                .setText(R.id.tv_detail, item.address);
    }
}
