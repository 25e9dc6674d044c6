/*
 * Shows custom shopping entries with a square checkbox whose state follows isBuy. A value of 1
 * draws the checked box with grey text, and any other value draws the empty box with dark text.
 * The entry text is passed to DeleteTextView together with that state. Taps on the checkbox and on
 * a second icon go to the base adapter's child-click listener.
 */
package com.gy.wiselist.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.CustomShoppingBean;
import com.gy.wiselist.view.DeleteTextView;

import java.util.List;

/*
 * @Description : 编辑list 添加自定义item adapter
 */
public class CustomShoppingListAdapter extends BaseQuickAdapter<CustomShoppingBean, BaseViewHolder> {

    public CustomShoppingListAdapter(List<CustomShoppingBean> data) {
        super(R.layout.item_custom_shopping_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomShoppingBean item) {

        ImageView addIv = helper.getView(R.id.iv_select);
        DeleteTextView addTv = helper.getView(R.id.txt_content);
        addTv.setText(item.content);
        if (item.isBuy == 1) {
            addIv.setImageResource(R.drawable.checked_square);
            addTv.setTv(true, item.content);
            addTv.setTextColor(Color.parseColor("#FF888888"));
        } else {
            addIv.setImageResource(R.drawable.checkbox_square);
            addTv.setTv(false, item.content);
            addTv.setTextColor(Color.parseColor("#FF333333"));
        }

        // Both child views report through the same child-click listener, which tells them apart by
        // the tapped view's id.
        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.iv_custom_select);

    }


}
