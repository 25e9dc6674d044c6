/*
 * Fills each view field of MyStockActivity by finding its id under a root view and checking its
 * type, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as that root. unbind may run only once, because a second call finds no target and
 * throws.
 */
package com.gy.wiselist.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class MyStockActivity_ViewBinding implements Unbinder {
  private MyStockActivity target;

  public MyStockActivity_ViewBinding(MyStockActivity target) {
    // The decor view only holds these ids once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyStockActivity_ViewBinding(MyStockActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightImg0 = Utils.findRequiredViewAsType(source, R.id.right_image0, "field 'ivRightImg0'", ImageView.class);
    target.ivRightImg1 = Utils.findRequiredViewAsType(source, R.id.right_image1, "field 'ivRightImg1'", ImageView.class);
    target.ivRightImg2 = Utils.findRequiredViewAsType(source, R.id.right_image2, "field 'ivRightImg2'", ImageView.class);
    target.mRecListView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecListView'", RecyclerView.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLayEmpty'", LinearLayout.class);
    target.mIvEmptyTips = Utils.findRequiredViewAsType(source, R.id.iv_empty_tips, "field 'mIvEmptyTips'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStockActivity target = this.target;
    // A cleared target marks bindings already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.ivRightImg0 = null;
    target.ivRightImg1 = null;
    target.ivRightImg2 = null;
    target.mRecListView = null;
    target.mLayEmpty = null;
    target.mIvEmptyTips = null;
    target.mTvUserName = null;
  }
}
