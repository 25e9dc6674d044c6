/*
 * Binds the goods attached to a note, showing the image, name, quantity and a delete button.
 * setType switches the list into a mode where the delete button is hidden.
 */
package com.gy.wiselist.adapter.recipes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.RecipesSelectShopBean;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class ReleaseNoteShopAdapter extends BaseQuickAdapter<RecipesSelectShopBean, BaseViewHolder> {

    /**
     * Display mode. With value 1 the delete button is hidden; with the default 0 or any other
     * value, the layout's own visibility is left as it is.
     */
    private int type;

    public ReleaseNoteShopAdapter(List<RecipesSelectShopBean> data) {
        super(R.layout.adapter_release_note_shop, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesSelectShopBean item) {
        ImageView imgGoods = helper.getView(R.id.img_goods);
        // Whether the image is shown depends on goodsno, but the image itself is loaded from
        // foodimg.
        if (TextUtils.isEmpty(item.goodsno)) {
            imgGoods.setVisibility(View.GONE);
        } else {
            imgGoods.setVisibility(View.VISIBLE);
            GlideUtil.loadUrl(mContext, imgGoods, item.foodimg);
        }

        helper.setText(R.id.tv_name, item.foodname);
        helper.addOnClickListener(R.id.tv_delete);

        // An empty quantity is written as "" so that a recycled row does not show the previous
        // item's number.
        if (TextUtils.isEmpty(item.foodnum)) {
            helper.setText(R.id.tv_number, "");
        } else {
            helper.setText(R.id.tv_number, item.foodnum);
        }

        if (type == 1) {
            helper.setVisible(R.id.tv_delete, false);
        }
    }
}
