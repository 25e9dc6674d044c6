/*
 * Lists saved addresses, each with a line joining first name, last name and phone and a line with
 * the address text. When type equals IntentConfig.INTENT_TYPE_SELECT, the edit icon is hidden.
 */
package com.gy.wiselist.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.AddressBean;
import com.gy.wiselist.utils.IntentConfig;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * Mode string set by the host. It is null until setType is called, which is harmless because
     * equals is called on the constant.
     */
    private String type;

    public AddressListAdapter(List<AddressBean> data) {
        super(R.layout.adapter_address_list, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper
                .setText(R.id.tv_name, item.firstName + " " + item.lastName + " · " + item.phone)
                .setText(R.id.tv_address, item.address);
        // Edit clicks go to the adapter's child-click listener; the listener is registered even on
        // rows whose icon is then hidden.
        helper.addOnClickListener(R.id.img_edit);
        if (IntentConfig.INTENT_TYPE_SELECT.equals(type))
            helper.setVisible(R.id.img_edit, false);
    }
}
