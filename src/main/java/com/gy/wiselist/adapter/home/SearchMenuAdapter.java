/*
 * Shows each recipe of a product as a row whose only bound content is its mainimg, loaded into the
 * img view through GlideUtil.loadOval.
 */
package com.gy.wiselist.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

/**
 * 数据适配器
 */
public class SearchMenuAdapter extends BaseQuickAdapter<ProductBean.RecipesBean, BaseViewHolder> {

    public SearchMenuAdapter(List<ProductBean.RecipesBean> data) {
        super(R.layout.adapter_search_menu,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.RecipesBean item) {
        ImageView imageView = helper.getView(R.id.img);
        // mContext is the base adapter's context; the final argument 3 is passed through to
        // loadOval as given.
        GlideUtil.loadOval(mContext,imageView,item.mainimg,3);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
