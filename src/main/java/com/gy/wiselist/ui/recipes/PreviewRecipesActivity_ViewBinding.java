/*
 * Connects seventeen views of a PreviewRecipesActivity to its fields. They cover the top bar,
 * scroll view and refresh layout, banner, shop row, the ingredients and operation lists with the
 * operation container, hashtag labels, author header and name, and the bottom post and cancel
 * buttons. Each is found by id under the supplied root, or under the activity window's decor view
 * through the one-argument constructor. unbind nulls all of them.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PreviewRecipesActivity_ViewBinding implements Unbinder {
  private PreviewRecipesActivity target;

  public PreviewRecipesActivity_ViewBinding(PreviewRecipesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewRecipesActivity_ViewBinding(PreviewRecipesActivity target, View source) {
    this.target = target;

    // Every lookup here checks both presence and type and throws at once otherwise, with the field
    // name in the message. A layout missing any of these ids therefore fails at binding rather
    // than later.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // banner reads id banner_bg and rlTop reads relativelyout_top; field and id names are not
    // always the same.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'banner'", Banner.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.rvIngredients = Utils.findRequiredViewAsType(source, R.id.rv_ingredients, "field 'rvIngredients'", RecyclerView.class);
    target.rvOperation = Utils.findRequiredViewAsType(source, R.id.rv_operation, "field 'rvOperation'", RecyclerView.class);
    target.labelHashtags = Utils.findRequiredViewAsType(source, R.id.label_hashtags, "field 'labelHashtags'", LabelsView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.relativelyout_top, "field 'rlTop'", RelativeLayout.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreviewRecipesActivity target = this.target;
    // Unbinding a second time throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds these views after unbind.
    target.imgBack = null;
    target.scrollview = null;
    target.tvTitle = null;
    target.banner = null;
    target.rlShop = null;
    target.rvIngredients = null;
    target.rvOperation = null;
    target.labelHashtags = null;
    target.imgHeader = null;
    target.tvName = null;
    target.llBottom = null;
    target.rlTop = null;
    target.llOperation = null;
    target.tvCancel = null;
    target.tvPost = null;
    target.tvTopTitle = null;
    target.refreshLayout = null;
  }
}
