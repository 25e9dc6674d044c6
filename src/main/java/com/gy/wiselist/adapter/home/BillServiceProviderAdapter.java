/*
 * Lists service-provider categories, each row showing the category name as its title and a content
 * field whose hint names that category.
 */
package com.gy.wiselist.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ServiceProviderBean;

import java.util.List;

public class BillServiceProviderAdapter extends BaseQuickAdapter<ServiceProviderBean, BaseViewHolder> {

    public BillServiceProviderAdapter(List<ServiceProviderBean> data) {
        super(R.layout.item_bill_service_provider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ServiceProviderBean item) {

        TextView tvContent = helper.getView(R.id.tv_type_content);

        helper.setText(R.id.tv_type_title, item.getCategoryName());
        // Taps on the content field go to the base adapter's child-click listener and are not
        // handled here.
        helper.addOnClickListener(R.id.tv_type_content);
        tvContent.setHint("Please enter type of ".concat(item.getCategoryName()));
        // The same hint text is also stored on the item; for example, category "Water" gives
        // "Please enter type of Water".
        item.setHintStr("Please enter type of ".concat(item.getCategoryName()));
    }
}
