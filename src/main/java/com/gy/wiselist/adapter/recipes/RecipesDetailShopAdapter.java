/*
 * Binds a recipe's ingredient rows: image, name and quantity, plus a cart icon and a watch button
 * whose taps go to the item-child listener. isinput decides whether the image, cart icon and watch
 * button appear at all, and isfollow picks the watch label.
 */
package com.gy.wiselist.adapter.recipes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.RecipesDetailBean;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class RecipesDetailShopAdapter extends BaseQuickAdapter<RecipesDetailBean.FoodBean, BaseViewHolder> {

    public RecipesDetailShopAdapter(List<RecipesDetailBean.FoodBean> data) {
        super(R.layout.adapter_recipes_detail_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesDetailBean.FoodBean item) {
        ImageView imgGoods = helper.getView(R.id.img_goods);
        GlideUtil.loadUrl(mContext, imgGoods, item.foodimg);

        helper.setText(R.id.tv_title, item.foodname);

        helper.setText(R.id.tv_spec, item.foodnum);

        // Zero shows the image, cart icon and watch button; any other value hides all three and
        // leaves only the name and quantity.
        if (item.isinput == 0) {
            helper.setVisible(R.id.img_goods, true);
            helper.setVisible(R.id.img_car, true);

            helper.setVisible(R.id.tv_watch, true);
        } else {
            helper.setVisible(R.id.img_goods, false);
            helper.setVisible(R.id.img_car, false);

            helper.setVisible(R.id.tv_watch, false);
        }

        // The watch label is set on every bind, including hidden rows: 0 reads "Watch" and
        // anything else reads "Watching".
        if (item.isfollow == 0) {
            helper.setText(R.id.tv_watch, "Watch");
        } else {
            helper.setText(R.id.tv_watch, "Watching");
        }

        helper.addOnClickListener(R.id.img_car);
        helper.addOnClickListener(R.id.tv_watch);
    }
}
