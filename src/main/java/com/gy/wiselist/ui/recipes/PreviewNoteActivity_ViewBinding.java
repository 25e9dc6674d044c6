/*
 * Connects sixteen views of a PreviewNoteActivity to its fields. They cover the top bar, scroll
 * view, banner, note text, hashtag labels, author header and name, the shop list with its flag and
 * divider, and the bottom post and cancel buttons. Each is looked up by id under the given root,
 * or under the activity window's decor view when none is given. unbind nulls every field in the
 * same order.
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
import com.youth.banner.Banner;

public class PreviewNoteActivity_ViewBinding implements Unbinder {
  private PreviewNoteActivity target;

  public PreviewNoteActivity_ViewBinding(PreviewNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewNoteActivity_ViewBinding(PreviewNoteActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Several fields take ids that differ from their names, such as banner from banner_bg and
    // rlTop from relativelyout_top; renaming an id in the layout means editing it here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'banner'", Banner.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.labelHashtags = Utils.findRequiredViewAsType(source, R.id.label_hashtags, "field 'labelHashtags'", LabelsView.class);
    // imgHeader must be the app's own CircleImageView, not just any ImageView, or the lookup
    // throws.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShopFlag = Utils.findRequiredViewAsType(source, R.id.tv_shop_flag, "field 'tvShopFlag'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.relativelyout_top, "field 'rlTop'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // lineShop1 uses findRequiredView without a type, so any kind of View satisfies it; only its
    // presence is checked.
    target.lineShop1 = Utils.findRequiredView(source, R.id.line_shop1, "field 'lineShop1'");
  }

  @Override
  public void unbind() {
    PreviewNoteActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.scrollview = null;
    target.tvTitle = null;
    target.banner = null;
    target.tvContent = null;
    target.labelHashtags = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvShopFlag = null;
    target.rvShop = null;
    target.llBottom = null;
    target.rlTop = null;
    target.tvCancel = null;
    target.tvPost = null;
    target.tvTopTitle = null;
    target.lineShop1 = null;
  }
}
