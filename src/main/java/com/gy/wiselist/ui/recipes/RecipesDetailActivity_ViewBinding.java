/*
 * Looks up each view of the recipe detail screen in a view tree, casts it to its declared type and
 * writes it straight into a field of the activity, and unbind later nulls every one of those
 * fields. The one-argument constructor passes the window's decor view, so it must run after the
 * activity's content view is set. The fields are assigned from this class, so they cannot be
 * private in the activity.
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

public class RecipesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; a null value marks the bindings as cleared.
   */
  private RecipesDetailActivity target;

  public RecipesDetailActivity_ViewBinding(RecipesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException if its id is absent from source or the view is not
   * of the given class. The quoted field string names the field in that message, so one missing
   * view in the layout stops the whole binding.
   */
  public RecipesDetailActivity_ViewBinding(RecipesDetailActivity target, View source) {
    this.target = target;

    // The lookups are independent and only read source, so their order does not matter.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    // The id and the field name differ here (banner_bg fills banner), so renaming either side must
    // keep this line in step with both the layout and the activity.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is cast to the app's CircleImageView, so the layout must declare that class for
    // this id, not a plain ImageView.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Another id that differs from its field: relativelyout_top fills rlTop.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.relativelyout_top, "field 'rlTop'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tvFollowPerson = Utils.findRequiredViewAsType(source, R.id.tv_follow_person, "field 'tvFollowPerson'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvScheme = Utils.findRequiredViewAsType(source, R.id.tv_scheme, "field 'tvScheme'", TextView.class);
    target.imgSave = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'imgSave'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.llPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    // rvStep is filled from rv_operation, not from an id named after the field.
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rv_operation, "field 'rvStep'", RecyclerView.class);
    // The hashtag view is a LabelsView, so the layout and the field type must agree on that class.
    target.labelHashtags = Utils.findRequiredViewAsType(source, R.id.label_hashtags, "field 'labelHashtags'", LabelsView.class);
    target.imgMoreHashtags = Utils.findRequiredViewAsType(source, R.id.img_more_hashtags, "field 'imgMoreHashtags'", ImageView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.llNoComment = Utils.findRequiredViewAsType(source, R.id.ll_no_comment, "field 'llNoComment'", LinearLayout.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.rvIngredients = Utils.findRequiredViewAsType(source, R.id.rv_ingredients, "field 'rvIngredients'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Only the view reference is stored; this binding sets no adapter or layout manager on any of
    // the lists.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAddShop = Utils.findRequiredViewAsType(source, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
    target.tvLookUrl = Utils.findRequiredViewAsType(source, R.id.tv_look_url, "field 'tvLookUrl'", TextView.class);
    target.rlMoreIngredients = Utils.findRequiredViewAsType(source, R.id.rl_more_ingredients, "field 'rlMoreIngredients'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecipesDetailActivity target = this.target;
    // The target is read into a local first and then this.target is cleared, so any later call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops holding views after
    // teardown. A field added above needs a matching line below.
    target.imgBack = null;
    target.imgShare = null;
    target.banner = null;
    target.tvTitle = null;
    target.imgHeader = null;
    target.tvName = null;
    target.rlTop = null;
    target.scrollview = null;
    target.tvFollowPerson = null;
    target.tvFollow = null;
    target.tvScheme = null;
    target.imgSave = null;
    target.tvSave = null;
    target.llSave = null;
    target.imgLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.tvPublish = null;
    target.tvContent = null;
    target.tvLabel = null;
    target.tvOfficial = null;
    target.llOperation = null;
    target.llPublish = null;
    target.rvStep = null;
    target.labelHashtags = null;
    target.imgMoreHashtags = null;
    target.rvComment = null;
    target.refreshLayout = null;
    target.tvCommentNumber = null;
    target.tvComments = null;
    target.llNoComment = null;
    target.rlShop = null;
    target.rvIngredients = null;
    target.tvMoney = null;
    target.llBottom = null;
    target.tvAddShop = null;
    target.tvLookUrl = null;
    target.rlMoreIngredients = null;
  }
}
