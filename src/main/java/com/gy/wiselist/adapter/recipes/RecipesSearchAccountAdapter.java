/*
 * Lists user accounts that match a search, each with a circular avatar, the nickname with the
 * search term tinted green, and a follow button styled from isfollow. setStrSearch supplies the
 * term used from the next bind onward; it does not refresh rows itself. Follow button taps reach
 * the host through the item-child click listener.
 */
package com.gy.wiselist.adapter.recipes;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.RecipesSearchUserBean;
import com.gy.wiselist.view.CircleImageView;

import java.util.List;

public class RecipesSearchAccountAdapter extends BaseQuickAdapter<RecipesSearchUserBean, BaseViewHolder> {

    /**
     * The current search term; null or empty turns highlighting off.
     */
    private String strSearch;

    public RecipesSearchAccountAdapter(List<RecipesSearchUserBean> data) {
        super(R.layout.adapter_recipes_search_account, data);
    }

    public void setStrSearch(String strSearch) {
        this.strSearch = strSearch;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesSearchUserBean item) {
        CircleImageView imgHeader = helper.getView(R.id.img_header);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .circleCrop();
        Glide.with(mContext)
                .load(item.headpath)
                .apply(options)
                .into(imgHeader);

        TextView tvName = helper.getView(R.id.tv_name);
        // Matching is case-sensitive and only the first occurrence is tinted. For example, term
        // "an" in "banana" is found at index 1, so the span covers indices 1 to 3. The term "ban"
        // does not match "Banana".
        if (!TextUtils.isEmpty(strSearch) && item.nickname.indexOf(strSearch) >= 0) {
            SpannableString spannable = new SpannableString(item.nickname);
            // INCLUSIVE_EXCLUSIVE only matters if the text is edited later; here the span simply
            // covers from start up to start plus the term length.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_green))
                    , item.nickname.indexOf(strSearch)
                    , item.nickname.indexOf(strSearch) + strSearch.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(spannable);
        } else {
            tvName.setText(item.nickname);
        }

        TextView tvFollow = helper.getView(R.id.tv_follow);

        // Zero gives the green "Follow" button and any other value the grey "Unfollow" one. Each
        // branch sets the background, color and text, so recycled rows do not keep old styling.
        if (item.isfollow == 0) {
            tvFollow.setBackgroundResource(R.drawable.shape_r16_31c882);
            tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvFollow.setText("Follow");
        } else {
            tvFollow.setBackgroundResource(R.drawable.shape_r16_f4f5f9);
            tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvFollow.setText("Unfollow");
        }

        helper.addOnClickListener(R.id.tv_follow);
    }
}
