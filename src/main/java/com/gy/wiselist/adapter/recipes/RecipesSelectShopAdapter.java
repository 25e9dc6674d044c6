/*
 * Binds each selectable goods item to a row showing its image, its name and a single spec line
 * chosen from two optional spec fields.
 */
package com.gy.wiselist.adapter.recipes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.RecipesSelectShopBean;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class RecipesSelectShopAdapter extends BaseQuickAdapter<RecipesSelectShopBean, BaseViewHolder> {

    public RecipesSelectShopAdapter(List<RecipesSelectShopBean> data) {
        super(R.layout.adapter_recipes_select_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesSelectShopBean item) {
        ImageView imgGoods = helper.getView(R.id.img_goods);
        GlideUtil.loadUrl(mContext, imgGoods, item.foodimg);

        helper.setText(R.id.tv_name, item.foodname);

        // specone takes priority and spectwo is shown only when specone is empty. If both are
        // empty the text is set to "" so that a recycled row does not keep the previous item's
        // spec.
        if (!TextUtils.isEmpty(item.specone)) {
            helper.setText(R.id.tv_spec, item.specone);
        } else if (!TextUtils.isEmpty(item.spectwo)) {
            helper.setText(R.id.tv_spec, item.spectwo);
        } else {
            helper.setText(R.id.tv_spec, "");
        }
    }
}
