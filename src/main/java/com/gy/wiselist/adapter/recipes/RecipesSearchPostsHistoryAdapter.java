package com.gy.wiselist.adapter.recipes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;

import java.util.List;

/**
 * Recipe and user search history. The delete icon is reported as a child click.
 */
public class RecipesSearchPostsHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecipesSearchPostsHistoryAdapter(List<String> data) {
        super(R.layout.adapter_recipes_search_posts_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        helper.addOnClickListener(R.id.img_delete);
    }
}
