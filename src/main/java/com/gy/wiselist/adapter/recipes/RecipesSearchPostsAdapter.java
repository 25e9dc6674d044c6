/*
 * Binds each note to a list row by loading its main image through GlideUtil and showing its title,
 * with the search term tinted green. setStrSearch only stores the term, and convert reads it each
 * time a row is bound. Rows already on screen keep their old highlighting until they are bound
 * again.
 */
package com.gy.wiselist.adapter.recipes;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.MyNoteBean;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class RecipesSearchPostsAdapter extends BaseQuickAdapter<MyNoteBean, BaseViewHolder> {

    /**
     * Search term to highlight in titles. When it is null or empty, titles are shown as plain
     * text.
     */
    private String strSearch;

    public RecipesSearchPostsAdapter(List<MyNoteBean> data) {
        super(R.layout.adapter_recipes_search_posts, data);
    }

    public void setStrSearch(String strSearch) {
        this.strSearch = strSearch;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoteBean item) {
        ImageView imgFood = helper.getView(R.id.img_food);
        GlideUtil.loadUrl(mContext, imgFood, item.mainimg);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // indexOf is case-sensitive and returns the first match only. For example, the title
        // "Tomato egg soup" with the term "egg" gives index 7, so characters 7 to 10 are tinted.
        if (!TextUtils.isEmpty(strSearch) && item.title.indexOf(strSearch) >= 0) {
            SpannableString spannableString = new SpannableString(item.title);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_green));
            // INCLUSIVE_EXCLUSIVE makes the span grow if text is inserted at its start but not at
            // its end.
            spannableString.setSpan(colorSpan, item.title.indexOf(strSearch), item.title.indexOf(strSearch) + strSearch.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(item.title);
        }
    }
}
